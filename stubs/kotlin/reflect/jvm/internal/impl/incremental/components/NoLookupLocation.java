// Stand-in for a reflection library's lookup location (not served on Maven Central).
package kotlin.reflect.jvm.internal.impl.incremental.components;

public final class NoLookupLocation {
}
