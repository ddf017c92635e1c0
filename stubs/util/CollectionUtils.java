// Stand-in for an ad adapter's task helper (not served on Maven Central): runs a task on the main looper.
package util;

import android.os.Handler;
import android.os.Looper;

public final class CollectionUtils {
    public static void runTask(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
