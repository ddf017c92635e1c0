// Stand-in for a utility library's LogUtils (not served on Maven Central): debug log of its arguments.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    public static void a(Object... contents) {
        Log.d("LogUtils", TextUtils.join(" ", contents));
    }
}
