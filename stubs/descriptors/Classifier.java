// Stand-in for a reflection library's classifier descriptor (not served on Maven Central).
package descriptors;

public interface Classifier extends Descriptor {
}
