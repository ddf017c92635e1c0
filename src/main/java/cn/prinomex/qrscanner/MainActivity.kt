/*
 * Builds the main screen: a ViewPager2 of four fragment pages that only the bottom navigation
 * drives. The menu's item ids, kept in menu order, map each item to the page at the same index,
 * and the page count follows the menu size.
 */
package cn.prinomex.qrscanner

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.prinomex.qrscanner.ui.fragment.FourFragment
import cn.prinomex.qrscanner.ui.fragment.OneFragment
import cn.prinomex.qrscanner.ui.fragment.ThreeFragment
import cn.prinomex.qrscanner.ui.fragment.TwoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import me.hgj.mvvmhelper.base.BaseVmActivity

/** Hosts the scan, create, history and settings pages behind the bottom navigation. */
class MainActivity : BaseVmActivity() {
    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_main, null))
        val nav = findViewById<BottomNavigationView>(R.id.mainNavigation)
        // A position in this list is a page position; the adapter count and the selection listener
        // both rely on it.
        val items = List(nav.menu.size()) { nav.menu.getItem(it).itemId }
        pager = findViewById(R.id.mainViewPager)
        // Swiping is off, so the page changes only through the navigation.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = items.size
            // Positions 0 to 3 pick One to Four, so the menu must have at most four items.
            override fun createFragment(position: Int): Fragment =
                listOf(::OneFragment, ::TwoFragment, ::ThreeFragment, ::FourFragment)[position]()
        }
        nav.setOnItemSelectedListener {
            // false jumps to the page without the scroll animation; returning true keeps the
            // tapped item shown as selected.
            pager.setCurrentItem(items.indexOf(it.itemId), false)
            true
        }
    }
}
