/*
 * Pairs a ScopeStorage with a ScopeCache in final fields set once by the constructor.
 */
package app.metadata;

import storage.ScopeStorage;

public final class ScopeContext {

   public final ScopeStorage storage;

   public final ScopeCache cache;

   public ScopeContext(ScopeStorage storage, ScopeCache cache) {
      this.storage = storage;
      this.cache = cache;
   }
}
