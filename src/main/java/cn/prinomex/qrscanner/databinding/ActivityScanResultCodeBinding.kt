/*
 * Binding of the activity_scan_result_code layout, whose root must be a LinearLayout; each view is
 * found once at construction, so every id must exist. The static inflate and root's getRoot serve
 * VBBindActivity.inflateBinding by reflection.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.prinomex.qrscanner.R

/** Hand-written view binding of res/layout/activity_scan_result_code.xml. */
class ActivityScanResultCodeBinding(val root: LinearLayout) {
    val ivType: ImageView = root.findViewById(R.id.iv_qr_code_icon)
    val tvType: TextView = root.findViewById(R.id.tv_qr_code_name)
    /**
     * Uses tv_code_value, the same id the scan page binds as tvValue.
     */
    val tvContent: TextView = root.findViewById(R.id.tv_code_value)
    val ivCode: ImageView = root.findViewById(R.id.iv_qr_code)
    val rvFunction: RecyclerView = root.findViewById(R.id.rlv_list)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ActivityScanResultCodeBinding(inflater.inflate(R.layout.activity_scan_result_code, parent, attach) as LinearLayout)
    }
}
