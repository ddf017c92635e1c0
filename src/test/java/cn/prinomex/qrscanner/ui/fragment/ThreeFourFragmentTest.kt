/*
 * Robolectric tests for MainActivity's third and fourth pages. ThreeFragment lists history under
 * SCAN, CREATE and FAVORITES tabs and may add a banner ad. FourFragment holds settings switches,
 * an image banner, the version, website and feedback entries. open() builds MainActivity, jumps
 * the pager to a page without animation, idles the looper, and returns the activity with the
 * single fragment of the requested type. Each test writes ConfigManager.config and DataRepository
 * before open() so the pages are built from those values.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.prinomex.qrscanner.MainActivity
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.ApiResponse
import cn.prinomex.qrscanner.data.response.AppData
import cn.prinomex.qrscanner.data.response.BannerData
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.ui.activity.ScanCodeActivity
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThreeFourFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified F> open(page: Int): Pair<MainActivity, F> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.pager.setCurrentItem(page, false)
        idle()
        return a to a.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Each tab has its own HistoryFragment, and only the resumed one is the one on screen.
     */
    private fun ThreeFragment.shown() = mActivity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single { it.isResumed }.mBind.root

    /**
     * Reads each visible row's text: tv_item_content for history rows, otherwise the row's first
     * child TextView, which is how the empty-list row "No records yet" is read.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_item_content)?.text ?: ((getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text }.map { "$it" }

    @Test
    fun tabsSwitchPagesListingCodesNewestFirstAndClickOpensResult() {
        // Only "b" is marked created, so it appears under CREATE, while "a" and "c" are scans.
        // Newest first, SCAN lists c then a.
        listOf("a", "b", "c").forEach { DataRepository.addHistory(QRCodeData(it).apply { created = it == "b" }) }
        val (a, f) = open<ThreeFragment>(2)
        val tabs = f.mBind.tabLayout
        assertEquals(listOf("SCAN", "CREATE", "FAVORITES"), (0..2).map { (tabs.getChildAt(it) as TextView).text })
        assertEquals(0, f.mBind.adContainer.childCount)
        val ca = listOf("c", "a")
        // Each pair is the tab to click and the texts it should list. FAVORITES is empty at first
        // and lists "a" after the second SCAN visit.
        for ((t, want) in listOf(0 to ca, 1 to listOf("b"), 2 to listOf("No records yet"), 0 to ca, 2 to listOf("a"))) {
            // back on SCAN: mark "a" a favourite
            if (t == 0 && want != f.shown().texts()) DataRepository.setFavorite(DataRepository.history().last(), 1)
            tabs.getChildAt(t).performClick()
            idle()
            assertEquals(t, f.mBind.viewPager.currentItem)
            assertEquals(want, f.shown().texts())
        }
        // Clicking the only favourite row opens ScanCodeActivity with that record as "data".
        f.shown().getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ScanCodeActivity::class.java.name, next.component!!.className)
        assertEquals("a", next.getParcelableExtra<QRCodeData>("data")!!.content)
    }

    @Test
    fun bannerWithPlacementIsAddedLoadedWhenShownAndRemovedOnClose() {
        // A placement id under qrCodeConfig.data is expected to make the page add an ATBannerView,
        // whereas with no config the container stays empty.
        ConfigManager.config = JsonParser.parseString("""{"qrCodeConfig":{"data":{"placementId":"p1"}}}""").asJsonObject
        val (_, f) = open<ThreeFragment>(2)
        val b = f.mBind.adContainer.getChildAt(0) as ATBannerView
        val d = f.resources.displayMetrics.density
        // The banner extras are 320 by 50 dp converted to pixels with +0.5 rounding. For example,
        // density 2 gives 640 and 100.
        assertEquals(mapOf("key_width" to (320 * d + .5f).toInt(), "key_height" to (50 * d + .5f).toInt()), b.field("extra"))
        // With no network, loading is skipped and only logged under LogUtils.
        assertEquals("No network: no banner to load", ShadowLog.getLogsForTag("LogUtils").last().msg)
        // Calling onBannerClose through the listener read by reflection must remove the view from
        // the container.
        b.field<ATBannerListener>("listener").onBannerClose(ATAdInfo())
        assertEquals(0, f.mBind.adContainer.childCount)
    }

    /**
     * Reads a private field by reflection. The cast to T is unchecked, so a wrong type fails only
     * where the value is used.
     */
    private fun <T> ATBannerView.field(n: String) = javaClass.getDeclaredField(n).run { isAccessible = true; get(this@field) as T }

    @Test
    fun switchesShowAndSetSettingsKeptAcrossRestart() {
        // Each round uses a fresh activity. Round 0 sees all switches on and turns beep off. Round
        // 1 still sees beep off, which shows the value persisted, and turns auto-clipboard off.
        for (i in 0..1) {
            val (a, f) = open<FourFragment>(3)
            val sw = f.mBind.run { listOf(swBeep, swAutoClipboard, swVibration) }
            assertEquals(listOf(i == 0, true, true), sw.map { it.isChecked })
            sw[i].performClick()
            assertEquals(listOf(false, i == 0, true), DataRepository.run { listOf(isBeep, isAutoClipboard, isVibration) })
            MMKV.i(a) // restart
        }
    }

    @Test
    fun emptyBannerStaysHiddenAppDataBannerShowsAndOpensLink() {
        // With no appData in the config, the banner stays hidden.
        assertEquals(View.GONE, open<FourFragment>(3).second.mBind.banner.visibility)
        val img = "android.resource://cn.prinomex.qrscanner/${R.drawable.ic_history_empty}"
        // appData is an ApiResponse wrapping AppData, whose payload is the BannerData list
        // serialised to a JSON string, so the data is JSON nested inside JSON.
        ConfigManager.config = Gson().toJsonTree(mapOf("appData" to ApiResponse(AppData(Gson().toJson(listOf(BannerData(img, "https://x.example/"))))))).asJsonObject
        val (a, f) = open<FourFragment>(3)
        val banner = f.mBind.banner
        assertEquals(View.VISIBLE, banner.visibility)
        idle()
        val iv = (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView
        // The image loads off the main thread, so the test polls up to 50 times, 50 ms apart
        // (about 2.5 s), idling between tries.
        repeat(50) { if (iv.drawable == null) { Thread.sleep(50); idle() } }
        assertNotNull(iv.drawable)
        iv.performClick()
        assertEquals("https://x.example/", shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun versionFeedbackAndWebsite() {
        val (a, f) = open<FourFragment>(3)
        val b = f.mBind
        assertEquals("Version 1.2.1.0", b.tvVersion.text)
        b.itemWebsite.performClick()
        assertEquals("https://app-site.example/", shadowOf(a).nextStartedActivity.dataString)
        b.itemFeedback.performClick()
        val d = ShadowDialog.getLatestDialog()
        // Confirming with an empty box only shows app_feedback_tip. Confirming with " hi " sends a
        // SENDTO to "mailto:" with the trimmed text and closes the dialog.
        d.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(a.getString(R.string.app_feedback_tip), ShadowToast.getTextOfLatestToast())
        d.findViewById<EditText>(R.id.et_input).setText(" hi ")
        d.findViewById<View>(R.id.btn_confirm).performClick()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", "hi"), listOf(i.action, i.dataString, i.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals(false, d.isShowing)
    }
}
