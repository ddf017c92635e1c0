/*
 * Runnable that sets the given view to GONE whenever it runs.
 */
package action

import android.view.View

/** Hides [view] when run. */
class DelayedViewAction(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
