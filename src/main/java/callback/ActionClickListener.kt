/*
 * Handles a tap on an action item in ScanCodeResultActivity. The tapped item is stored on the
 * activity first. Without ads the activity runs it at once. Otherwise a rewarded handler posts
 * true to the showRewardVideoAdSuccess channel, which RewardAdObserver is built to turn into the
 * action run.
 */
package callback

import android.view.View
import adinfo.AdPlacementInfo
import app.ads.ScarAdsAdapter
import bus.EventBus
import cn.prinomex.qrscanner.ui.activity.ScanCodeResultActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
import model.ActionItem

/** Runs the clicked action; on a screen that shows ads, once the rewarded ad has given its reward. */
class ActionClickListener(private val activity: ScanCodeResultActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before the branch so the reward path still finds it: RewardAdObserver only runs
        // the action while selectedAction is set.
        activity.selectedAction = adapter.data[position] as ActionItem
        if (!activity.showAd) return activity.onActionClick()
        ScarAdsAdapter(null, "").a(activity, AdPlacementInfo("reward", ""), object : ScarRewardedAdHandler() {
            // Only the earned-reward callback is overridden, so nothing is posted unless the
            // reward is earned.
            override fun onUserEarnedReward() = EventBus.get("showRewardVideoAdSuccess").setValue(true)
        })
    }
}
