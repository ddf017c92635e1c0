/*
 * Binding of the activity_scan_code layout, whose root must be a LinearLayout; each view is looked
 * up once when the binding is made. The static inflate and the getRoot of the root property are
 * what VBBindActivity.inflateBinding calls by reflection.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.prinomex.qrscanner.R

/** Hand-written view binding of res/layout/activity_scan_code.xml. */
class ActivityScanCodeBinding(val root: LinearLayout) {
    /**
     * Each id must exist in the layout, since these non-null properties are set at construction.
     */
    val ivType: ImageView = root.findViewById(R.id.iv_qr_code_icon)
    val tvType: TextView = root.findViewById(R.id.tv_qr_code_name)
    val tvValue: TextView = root.findViewById(R.id.tv_code_value)
    val btnCopy: Button = root.findViewById(R.id.btn_code_copy)
    val btnSearch: Button = root.findViewById(R.id.btn_code_search)
    val btnShare: Button = root.findViewById(R.id.btn_code_share)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ActivityScanCodeBinding(inflater.inflate(R.layout.activity_scan_code, parent, attach) as LinearLayout)
    }
}
