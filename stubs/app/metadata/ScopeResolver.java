// Stand-in for a reflection library's scope resolver (not served on Maven Central).
package app.metadata;

public final class ScopeResolver {
}
