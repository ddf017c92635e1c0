/*
 * Holds a class finder, a ScopeResolver and a concurrent map from ClassIdentifier to MemberScope;
 * the constructor stores the first two and creates the map empty.
 */
package app.metadata;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import naming.ClassIdentifier;

public final class ScopeCache {

   public final kotlin.reflect.jvm.internal.impl.load.kotlin.a_2 classFinder;

   public final ScopeResolver resolver;

   public final ConcurrentHashMap<ClassIdentifier, MemberScope> scopes;

   public ScopeCache(kotlin.reflect.jvm.internal.impl.load.kotlin.a_2 classFinder, ScopeResolver resolver) {
      this.classFinder = classFinder;
      this.resolver = resolver;
      this.scopes = new ConcurrentHashMap<>();
   }
}
