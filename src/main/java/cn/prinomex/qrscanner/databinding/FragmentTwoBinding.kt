/*
 * Binding of fragment_two, a LinearLayout holding one RecyclerView; the static inflate is what
 * VBBindActivity.inflateBinding calls by reflection.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.prinomex.qrscanner.R

/** Hand-written view binding of res/layout/fragment_two.xml. */
class FragmentTwoBinding(val root: LinearLayout) {
    val rlvList: RecyclerView = root.findViewById(R.id.rlv_list)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentTwoBinding(inflater.inflate(R.layout.fragment_two, parent, attach) as LinearLayout)
    }
}
