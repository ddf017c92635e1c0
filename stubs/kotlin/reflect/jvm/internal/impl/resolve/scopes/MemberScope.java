// Stand-in for a reflection library's member scope (not served on Maven Central): a scope type and its all-names filter.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import kotlin.jvm.functions.Function1;

public interface MemberScope {
    Companion a_5 = new Companion();

    final class Companion {
        public static final Function1<Object, Boolean> b = name -> true;
    }
}
