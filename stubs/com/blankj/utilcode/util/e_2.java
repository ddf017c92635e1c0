// Stand-in for a utility library's obfuscated clipboard helper (not served on Maven Central): same as ClipboardUtils.copyText.
package com.blankj.utilcode.util;

public final class e_2 {
    public static void a(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
