// Stand-in for a reflection library's name type (not served on Maven Central): a name compared by its text.
package naming;

public record SymbolName(String name) {
}
