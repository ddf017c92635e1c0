// Stand-in for a permission library's PermissionLists (not served on Maven Central): names the permissions to request.
package permission;

import java.util.Arrays;
import java.util.List;

public final class PermissionLists {
    public static List<String> asList(String[] permissions) {
        return Arrays.asList(permissions);
    }
}
