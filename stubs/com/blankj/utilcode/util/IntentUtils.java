// Stand-in for a utility library's IntentUtils (not served on Maven Central): the share-text intent.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class IntentUtils {
    public static Intent a(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
