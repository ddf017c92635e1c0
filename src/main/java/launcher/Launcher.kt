/*
 * Points the given intent at cls, keeping its extras, and starts it.
 */
package launcher

import android.app.Activity
import android.content.Intent

/** Starts [cls] with the extras of [intent]. */
fun launchActivity(activity: Activity, cls: Class<*>, intent: Intent) {
    activity.startActivity(intent.setClass(activity, cls))
}
