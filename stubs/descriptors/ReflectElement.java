// Stand-in for a reflection library's element type (not served on Maven Central).
package descriptors;

public interface ReflectElement {
    void prepare();
}
