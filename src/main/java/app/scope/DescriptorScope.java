/*
 * Lookup interface for descriptors: a single classifier by name and lookup location, or a
 * collection narrowed by a DescriptorFilter and a name predicate. Defaults applies default
 * arguments to the collection lookup.
 */
package app.scope;

import java.util.Collection;

import descriptors.Classifier;
import descriptors.Descriptor;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import naming.SymbolName;

public interface DescriptorScope {

   Classifier getContributedClassifier(SymbolName name, NoLookupLocation location);

    Collection<Descriptor> getContributedDescriptors(DescriptorFilter filter, Function1<? super SymbolName, Boolean> nameFilter);

    static final class Defaults {

      // Fills in the default filters selected by the bits of mask
      public static Collection getContributedDescriptors(DescriptorScope scope, DescriptorFilter filter, int mask) {
         // Example: mask 3 gives DEFAULT and Companion.b; mask 0 passes the caller's filter and a
         // null nameFilter, so implementations must accept null.
         if((mask & 1) != 0) {
            filter = DescriptorFilter.DEFAULT;
         }

         Object nameFilter;
         if((mask & 2) != 0) {
            MemberScope.a_5.getClass();
            nameFilter = MemberScope.Companion.b;
         } else {
            nameFilter = null;
         }

         return scope.getContributedDescriptors(filter, (Function1)nameFilter);
      }
   }
}
