// Stand-in for a load-state library's LoadService (not served on Maven Central): a frame in the content's place showing it or one state view.
package loadstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;
import me.hgj.mvvmhelper.loadsir.callback.Callback;

public class LoadService extends FrameLayout {
    private final View target;
    private final LoadSirManager.LoadSirBuilder builder;
    private final Callback.OnReloadListener listener;
    private final HashMap<Class<?>, View> views = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, LoadSirManager.LoadSirBuilder builder, Callback.OnReloadListener listener) {
        super(target.getContext());
        this.target = target;
        this.builder = builder;
        this.listener = listener;
        current = builder.successCallback;
        wrap();
    }

    public void showCallback(Class<? extends Callback> c) {
        if (c == builder.successCallback) {
            showSuccess();
            return;
        }
        View v = views.get(c);
        // A callback class never added is ignored and the call runs on the caller's thread, unlike
        // LoadSir, which throws IllegalArgumentException and posts to the main thread.
        if (v == null) for (Callback cb : builder.callbacks) if (cb.getClass() == c) {
            v = cb.onCreateView(getContext());
            v.setOnClickListener(listener::onReload);
            views.put(c, v);
            addView(v);
        }
        if (v != null) show(c, v);
    }

    public void showSuccess() {
        show(builder.successCallback, target);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    private void show(Class<? extends Callback> c, View v) {
        wrap();
        current = c;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(getChildAt(i) == v ? VISIBLE : GONE);
    }

    // Puts this frame where the target is and the target in it (again, if a host such as ViewPager2 took it out).
    private void wrap() {
        ViewGroup p = (ViewGroup) target.getParent();
        if (p == this) return;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (p != null) {
            int i = p.indexOfChild(target);
            p.removeView(target);
            p.addView(this, i, target.getLayoutParams());
        }
        addView(target, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
