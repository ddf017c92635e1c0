// Stand-in for a load-state library's Callback (not served on Maven Central): one state a LoadService can show.
package me.hgj.mvvmhelper.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The view shown for this state; the success state shows the registered content instead. */
    public View onCreateView(Context context) {
        return null;
    }
}
