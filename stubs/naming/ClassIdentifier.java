// Stand-in for a reflection library's class id (not served on Maven Central): a class id compared by its fully qualified name.
package naming;

public record ClassIdentifier(String fqName) {
}
