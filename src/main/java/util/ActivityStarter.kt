/*
 * Starts cls through launchActivity, and does nothing when activity is null.
 */
package util

import android.app.Activity
import android.content.Intent
import launcher.launchActivity

object ActivityStarter {
    fun startActivity(activity: Activity?, cls: Class<*>, intent: Intent) {
        activity?.let { launchActivity(it, cls, intent) }
    }
}
