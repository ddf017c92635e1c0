// Stand-in for an MVVM helper library's base activity (not served on Maven Central): its content gets a LoadService.
package me.hgj.mvvmhelper.base;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.state.ActivityReloadListener;
import loadstate.LoadService;
import loadstate.LoadSirManager;

public class BaseVmActivity extends AppCompatActivity {
    /** Reloads asked for by a tap on a state view. */
    public static int w;
    public LoadService uiStatusManger;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ActivityReloadListener l = new ActivityReloadListener(this);
        uiStatusManger = LoadSirManager.getInstance().register(view, v -> {
            w++;
            l.onReload(v);
        });
    }
}
