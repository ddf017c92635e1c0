/*
 * Binding of fragment_history_scan, whose whole layout is a single RecyclerView, so root is the
 * only view; inflate is static so VBBindActivity.inflateBinding can call it by reflection.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.prinomex.qrscanner.R

/** Hand-written view binding of res/layout/fragment_history_scan.xml. */
class FragmentHistoryScanBinding(val root: RecyclerView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentHistoryScanBinding(inflater.inflate(R.layout.fragment_history_scan, parent, attach) as RecyclerView)
    }
}
