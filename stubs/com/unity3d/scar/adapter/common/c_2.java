// Stand-in for an ad adapter's obfuscated error handler type (not served on Maven Central).
package com.unity3d.scar.adapter.common;

public interface c_2<T> {
}
