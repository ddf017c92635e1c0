/*
 * Robolectric checks of app start-up: how InitTask picks a thread, the config that CoreInit loads
 * and saves, and storage that survives a second onCreate. It also checks the default refresh and
 * status views and the reload on tapping an error view. Main-looper posts only run when idle()
 * drains them.
 */
package app.init

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.prinomex.qrscanner.*
import cn.prinomex.qrscanner.data.repository.DataRepository as Repo
import cn.prinomex.qrscanner.data.response.QRCodeData
import com.blankj.utilcode.util.c_2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import loadstate.LoadService
import me.hgj.mvvmhelper.base.*
import me.hgj.mvvmhelper.widget.state.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import task.InitTask

@RunWith(RobolectricTestRunner::class)
class InitTasksTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    /**
     * Finds the one LoadService child whose visibility is VISIBLE (0); single fails if none or
     * several are shown.
     */
    private fun shown(s: LoadService) = (0 until s.childCount).map(s::getChildAt).single { it.visibility == 0 }

    @Test
    fun initTask() {
        val seen = mutableListOf<String>()
        val done = CountDownLatch(1)
        fun task(id: String, main: Boolean) = object : InitTask(id, main) {
            override fun init(name: String) {
                seen += name + (Looper.myLooper() == Looper.getMainLooper())
                done.countDown()
            }
        }
        task("c", false).start()
        // Waiting on the latch puts c's off-main record first, before a runs.
        done.await()
        task("a", true).start()
        // b is started from a worker thread, so it is posted and stays out of seen until the
        // looper is drained.
        thread { task("b", true).start() }.join()
        assertEquals(listOf("cfalse", "atrue"), seen)
        idle()
        assertEquals("btrue", seen[2])
    }

    @Test
    fun coreInit() {
        assertTrue(Repo.isBeep && Repo.isVibration && Repo.toastEnabled)
        // The shipped config has empty placement and banner values.
        assertEquals("", Repo.qrCodeConfig()!!.data!!.placementId)
        assertEquals("", Repo.appDataData!!.data!!.banner)
        assertTrue(ShadowLog.getLogsForTag("LogUtils").any { it.msg.startsWith("startup {\"qrCodeConfig\"") })
        val saved = File(app.filesDir, "config.json").apply { delete() }
        // c_2.b_4 is cleared before the first run, and the expected result is that only the second
        // CoreInit run creates the saved file.
        c_2.b_4 = false
        CoreInit().start()
        assertFalse(saved.exists())
        CoreInit().start()
        assertTrue(saved.exists())
        saved.writeText("""{"qrCodeConfig":{"data":{"placementId":"p1"}}}""")
        // A saved file now exists, so its p1 wins over the shipped value.
        CoreInit().start()
        assertEquals("p1", Repo.qrCodeConfig()!!.data!!.placementId)
    }

    @Test
    fun storageOutlivesRestart() {
        Repo.isBeep = false
        Repo.addHistory(QRCodeData("https://a.b"))
        Repo.setFavorite(Repo.history()[0], 1)
        val kv = MMKV.defaultMMKV()
        // A second onCreate must give a new default MMKV instance yet return the same stored
        // settings and history.
        app.onCreate()
        assertNotSame(kv, MMKV.defaultMMKV())
        assertFalse(Repo.soundEnabled)
        assertTrue(Repo.isVibration)
        val h = Repo.history().single()
        assertEquals("https://a.b" to 1, h.content to h.favorite)
        assertEquals(1, Repo.getFavoriteState(h.id))
        // An unknown id yields -1, the value that ScanCodeActivity.refreshFavorite treats as
        // unknown.
        assertEquals(-1, Repo.getFavoriteState(h.id + 1))
    }

    @Test
    fun uiDefaults() {
        val a = main()
        val l = SmartRefreshLayout(a)
        (a.window.decorView as ViewGroup).addView(l)
        assertTrue(l.refreshHeader is ClassicsHeader && l.refreshFooter is ClassicsFooter)
        // The private flag is read by reflection, and auto load-more must be off by default.
        assertFalse(SmartRefreshLayout::class.java.getDeclaredField("mEnableAutoLoadMore").apply { isAccessible = true }.getBoolean(l))
        val s = a.uiStatusManger
        s.showCallback(BaseLoadingCallback::class.java)
        assertEquals("Loading…", (shown(s) as TextView).text)
        s.showCallback(BaseEmptyCallback::class.java)
        assertEquals("Nothing here", (shown(s) as TextView).text)
    }

    @Test
    fun errorTapReloads() {
        val a = main()
        val f = a.supportFragmentManager.fragments.filterIsInstance<BaseVmFragment>().first()
        BaseVmActivity.w = 0
        BaseVmFragment.w = 0
        for (s in listOf(a.uiStatusManger, f.uiStatusManger)) {
            s.showCallback(BaseErrorCallback::class.java)
            shown(s).performClick()
        }
        // One tap on each error view must move BaseVmActivity.w and BaseVmFragment.w from 0 to 1.
        assertEquals(1 to 1, BaseVmActivity.w to BaseVmFragment.w)
    }
}
