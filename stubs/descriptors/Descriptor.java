// Stand-in for a reflection library's declaration descriptor (not served on Maven Central): a named declaration.
package descriptors;

import naming.SymbolName;

public interface Descriptor {
    SymbolName getName();
}
