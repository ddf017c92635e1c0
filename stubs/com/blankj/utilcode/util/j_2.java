// Stand-in for a utility library's obfuscated logger (not served on Maven Central): same as LogUtils.a.
package com.blankj.utilcode.util;

public final class j_2 {
    public static void a(Object... contents) {
        LogUtils.a(contents);
    }
}
