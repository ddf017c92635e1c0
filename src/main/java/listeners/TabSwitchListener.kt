/*
 * Moves the fragment's view pager to the selected tab's page without animation, and ignores a
 * cleared tab selection.
 */
package listeners

import cn.prinomex.qrscanner.ui.fragment.ThreeFragment
import tabs.OnTabSelectListener

class TabSwitchListener(private val fragment: ThreeFragment) : OnTabSelectListener {
    override fun onTabCleared() {}
    override fun onTabSelect(position: Int) {
        fragment.mBind.viewPager.setCurrentItem(position, false)
    }
}
