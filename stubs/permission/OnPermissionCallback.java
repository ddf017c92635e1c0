// Stand-in for a permission library's result callback (not served on Maven Central).
package permission;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> denied, boolean never);
}
