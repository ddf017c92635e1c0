// Stand-in for a reflection library's descriptor kind filter (not served on Maven Central): tells whether a descriptor is accepted.
package app.scope;

import descriptors.Descriptor;

public interface DescriptorFilter {
    DescriptorFilter DEFAULT = descriptor -> true;

    boolean accepts(Descriptor descriptor);
}
