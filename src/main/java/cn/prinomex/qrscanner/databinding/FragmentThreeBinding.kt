/*
 * Binding of fragment_three: a LinearLayout with a CommonTabLayout, an ad container and a
 * ViewPager2. Views are found once at construction and must exist; the static inflate serves
 * VBBindActivity.inflateBinding.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import cn.prinomex.qrscanner.R
import tabs.CommonTabLayout

/** Hand-written view binding of res/layout/fragment_three.xml. */
class FragmentThreeBinding(val root: LinearLayout) {
    val tabLayout: CommonTabLayout = root.findViewById(R.id.tab_layout)
    val adContainer: FrameLayout = root.findViewById(R.id.fl_ad_rootl)
    val viewPager: ViewPager2 = root.findViewById(R.id.tab_viewPager)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentThreeBinding(inflater.inflate(R.layout.fragment_three, parent, attach) as LinearLayout)
    }
}
