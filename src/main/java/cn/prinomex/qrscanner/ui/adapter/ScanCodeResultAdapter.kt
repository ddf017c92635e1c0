/*
 * Binds each ActionItem's icon and name into the same item layout that the create grid uses, one
 * cell per action.
 */
package cn.prinomex.qrscanner.ui.adapter

import cn.prinomex.qrscanner.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ActionItem

/** The result screen's action grid. */
class ScanCodeResultAdapter : BaseQuickAdapter<ActionItem, BaseViewHolder>(R.layout.layoute_item_create_code) {
    override fun convert(holder: BaseViewHolder, item: ActionItem) {
        holder.setImageResource(R.id.iv_create_icon, item.icon).setText(R.id.tv_create_name, item.name)
    }
}
