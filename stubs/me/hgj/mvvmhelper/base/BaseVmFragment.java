// Stand-in for an MVVM helper library's base fragment (not served on Maven Central): its view gets a LoadService.
package me.hgj.mvvmhelper.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.state.FragmentReloadListener;
import loadstate.LoadService;
import loadstate.LoadSirManager;

public class BaseVmFragment extends Fragment {
    /** Reloads asked for by a tap on a state view. */
    public static int w;
    public LoadService uiStatusManger;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentReloadListener l = new FragmentReloadListener(this);
        uiStatusManger = LoadSirManager.getInstance().register(view, v -> {
            w++;
            l.onReload(v);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment manager takes out only its own view: the frame must go too.
        if (uiStatusManger != null && uiStatusManger.getParent() != null) ((ViewGroup) uiStatusManger.getParent()).removeView(uiStatusManger);
    }
}
