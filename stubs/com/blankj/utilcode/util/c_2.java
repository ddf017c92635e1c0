// Stand-in for a utility library's obfuscated run flag holder (not served on Maven Central).
package com.blankj.utilcode.util;

public final class c_2 {
    public static boolean b_4;
}
