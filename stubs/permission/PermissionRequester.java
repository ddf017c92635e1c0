// Stand-in for a permission library's PermissionRequester (not served on Maven Central): asks the activity for runtime permissions.
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    private final Activity activity;
    private List<String> permissions;
    private ActivityResultLauncher<String[]> launcher;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequester permissions(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(toString(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    List<String> left = denied();
                    if (left.isEmpty()) callback.onGranted(permissions, true);
                    else callback.onDenied(left, !ActivityCompat.shouldShowRequestPermissionRationale(activity, left.get(0)));
                });
        launcher.launch(denied.toArray(new String[0]));
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }
}
