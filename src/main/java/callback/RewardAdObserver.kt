/*
 * Observer that runs the activity's selected action on any change and ignores the posted value.
 */
package callback

import androidx.lifecycle.Observer
import cn.prinomex.qrscanner.ui.activity.ScanCodeResultActivity

/** Runs the selected action once the rewarded ad has given its reward. */
class RewardAdObserver(private val activity: ScanCodeResultActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // With no action selected the event is dropped, so a reward with nothing chosen does
        // nothing.
        if (activity.selectedAction != null) activity.onActionClick()
    }
}
