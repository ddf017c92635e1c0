/*
 * Checks that the application object is the one AppHolder holds and that the bottom bar has four
 * tabs with these titles. It also checks that selecting each tab moves the pager to that index and
 * resumes the matching page fragment.
 */
package cn.prinomex.qrscanner

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.prinomex.qrscanner.ui.fragment.FourFragment
import cn.prinomex.qrscanner.ui.fragment.OneFragment
import cn.prinomex.qrscanner.ui.fragment.ThreeFragment
import cn.prinomex.qrscanner.ui.fragment.TwoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import global.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithFourTabsAndEachTabShowsItsPage() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, AppHolder.app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.mainNavigation)
        assertEquals(listOf("Scan", "Create", "History", "Settings"), List(nav.menu.size()) { nav.menu.getItem(it).title.toString() })
        val pages = listOf(OneFragment::class, TwoFragment::class, ThreeFragment::class, FourFragment::class)
        // Walking from the last tab down means each selection after the first lands on a different
        // page from the one before.
        for (i in 3 downTo 0) {
            nav.selectedItemId = nav.menu.getItem(i).itemId
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, activity.pager.currentItem)
            // FragmentStateAdapter keeps off-screen pages below RESUMED, so exactly one page
            // fragment is resumed.
            val shown = activity.supportFragmentManager.fragments.single { it.isResumed && pages.any { p -> p.isInstance(it) } }
            assertTrue(pages[i].isInstance(shown))
            println("Started: tab ${nav.menu.getItem(i).title} shows ${shown.javaClass.simpleName}")
        }
    }
}
