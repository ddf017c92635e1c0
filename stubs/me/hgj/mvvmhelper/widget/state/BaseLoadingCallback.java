// Stand-in for an MVVM helper library's loading state (not served on Maven Central): a centred "Loading…" text.
package me.hgj.mvvmhelper.widget.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import me.hgj.mvvmhelper.loadsir.callback.Callback;

public class BaseLoadingCallback extends Callback {
    @Override
    public View onCreateView(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setText("Loading…");
        return v;
    }
}
