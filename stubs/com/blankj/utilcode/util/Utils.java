// Stand-in for a utility library's Utils (not served on Maven Central): keeps the app and its live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;

public final class Utils {
    static final ArrayList<Activity> ACTIVITIES = new ArrayList<>();
    private static final Life LIFE = new Life();
    private static Application app;

    public static void init(Application a) {
        if (a == app) return;
        if (app != null) app.unregisterActivityLifecycleCallbacks(LIFE);
        ACTIVITIES.clear();
        app = a;
        a.registerActivityLifecycleCallbacks(LIFE);
    }

    public static Application getApp() {
        // Gives null before init here, unlike the library, which finds the application by
        // reflection.
        return app;
    }

    private static final class Life implements Application.ActivityLifecycleCallbacks {
        private static void top(Activity a) {
            ACTIVITIES.remove(a);
            ACTIVITIES.add(a);
        }

        public void onActivityCreated(Activity a, Bundle b) { top(a); }
        public void onActivityResumed(Activity a) { top(a); }
        public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
        public void onActivityStarted(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    }
}
