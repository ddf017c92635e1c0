/*
 * Handles banner ad events for one banner view. Load and auto-refresh failures pass the error's
 * description, which may be null, to j_2.a, closing the banner detaches the view, and every other
 * event is ignored.
 */
package listeners

import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.j_2

class BannerAdListener(private val view : ATBannerView) : ATBannerListener {
    override fun onBannerLoaded() {}
    override fun onBannerFailed(adError: AdError?) {
        j_2.a(adError?.desc)
    }
    override fun onBannerClicked(adInfo: ATAdInfo?) {}
    override fun onBannerShow(adInfo: ATAdInfo?) {}
    override fun onBannerClose(adInfo: ATAdInfo) {
        // The parent check stops a null cast when the view is already detached. The cast assumes
        // the parent is a ViewGroup.
        if(view.parent!=null) (view.parent as ViewGroup).removeView(view)
    }
    override fun onBannerAutoRefreshFail(adError: AdError?) {
        j_2.a(adError?.desc)
    }
    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {}
}
