/*
 * Feeds a pager three HistoryFragment pages, passing each position as the page number that decides
 * which codes that page keeps.
 */
package cn.prinomex.qrscanner.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.prinomex.qrscanner.ui.fragment.HistoryFragment

/** The history pages: scanned, created and favourite codes. */
class ThreePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int) = HistoryFragment.newInstance(position)
}
