// Stand-in for an ad adapter's obfuscated error type (not served on Maven Central).
package com.unity3d.scar.adapter.common;

public final class h_2 {
}
