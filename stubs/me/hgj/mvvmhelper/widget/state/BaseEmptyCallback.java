// Stand-in for an MVVM helper library's empty state (not served on Maven Central): a centred "Nothing here" text.
package me.hgj.mvvmhelper.widget.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import me.hgj.mvvmhelper.loadsir.callback.Callback;

public class BaseEmptyCallback extends Callback {
    @Override
    public View onCreateView(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setText("Nothing here");
        return v;
    }
}
