// Stand-in for a load-state library's manager (not served on Maven Central): wraps views in LoadServices.
package loadstate;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback;

public class LoadSirManager {
    private static final LoadSirManager INSTANCE = new LoadSirManager();
    public LoadSirBuilder builder = new LoadSirBuilder();

    public static LoadSirManager getInstance() {
        return INSTANCE;
    }

    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(target, builder, listener);
    }

    public static class LoadSirBuilder {
        public final List<Callback> callbacks = new ArrayList<>();
        public Callback errorCallback, emptyCallback, loadingCallback;
        public Class<? extends Callback> successCallback = SuccessCallback.class;
    }
}
