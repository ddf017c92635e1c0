/*
 * Builds a three-tab page whose tab bar, filled from tabTitles, reports selections to
 * TabSwitchListener, and whose pager takes no swipe input. A banner ad view is created and added
 * to adContainer only when the config has loaded and has a non-empty placementId. loadBanner
 * fetches an ad into that view later and does nothing when no banner was created.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.view.ViewGroup
import android.widget.FrameLayout

import cn.prinomex.qrscanner.app.base.VBBindFragment
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.databinding.FragmentThreeBinding
import cn.prinomex.qrscanner.ui.adapter.ThreePageAdapter
import cn.prinomex.qrscanner.ui.viewmodel.OneFragmentViewModel

import com.anythink.banner.api.ATBannerView

import java.util.ArrayList
import java.util.HashMap

import listeners.BannerAdListener
import listeners.TabSwitchListener
import support.TitleTab

import tab.TabItem

class ThreeFragment : VBBindFragment<OneFragmentViewModel, FragmentThreeBinding>() {
    var bannerView: ATBannerView? = null
    /**
     * The list order sets the tab order, and each title becomes one TitleTab.
     */
    val tabTitles: ArrayList<String> = arrayListOf("SCAN", "CREATE", "FAVORITES")
    override fun initView() {
        mBind.apply {
            tabLayout.setOnTabSelectListener(TabSwitchListener(this@ThreeFragment))

            tabLayout.setTabData(ArrayList<TabItem>().apply {
                tabTitles.forEach {
                    add(TitleTab(it))
                }
            })

            if (DataRepository.isConfigLoaded()) {
                val config = DataRepository.qrCodeConfig()
                // A null config, null data, or a null or empty placementId each skip the banner.
                val haveAd = null != config && null != config.data && config.data!!.placementId?.isNotEmpty() == true

                if (haveAd) {
                    bannerView = ATBannerView(mActivity)
                    bannerView?.setPlacementId(DataRepository.qrCodeConfig()?.data?.placementId)
                    val screenWidth = resources.displayMetrics.widthPixels
                    bannerView?.layoutParams = FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    adContainer.addView(bannerView)
                    bannerView?.setBannerAdListener(BannerAdListener(bannerView!!))

                    val map: MutableMap<String, Any> = HashMap()
                    // 320 by 50 dp are turned into pixels with rounding. At density 2.0 this gives
                    // 320*2+0.5 = 640.5, stored as 640, and 50*2+0.5 = 100.5, stored as 100.
                    map["key_width"] = (320 * resources.displayMetrics.density + 0.5f).toInt()
                    map["key_height"] = (50 * resources.displayMetrics.density + 0.5f).toInt()
                    bannerView?.setLocalExtra(map)
                }
            }

            viewPager.adapter = ThreePageAdapter(requireActivity())
            // With swiping off, touch gestures on the pager do not change pages.
            viewPager.isUserInputEnabled = false
        }
    }

    /**
     * If initView created no banner, bannerView is null and no ad is requested.
     */
    override fun loadBanner() {

        bannerView?.loadAd()

    }


}
