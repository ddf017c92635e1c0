// Stand-in for a screen-adaptation library's AutoSizeUtils (not served on Maven Central): dp to pixels.
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
