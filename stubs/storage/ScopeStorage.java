// Stand-in for a reflection library's storage manager (not served on Maven Central).
package storage;

public final class ScopeStorage {
}
