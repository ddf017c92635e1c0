// Stand-in for a utility library's SpanUtils (not served on Maven Central): builds styled text for a TextView.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    public SpanUtils(TextView view) {
        this.view = view;
    }

    public SpanUtils append(CharSequence s) {
        start = text.length();
        text.append(s);
        return this;
    }

    public SpanUtils appendLine(CharSequence s) {
        append(s).text.append("\n");
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        view.setText(text);
        return text;
    }
}
