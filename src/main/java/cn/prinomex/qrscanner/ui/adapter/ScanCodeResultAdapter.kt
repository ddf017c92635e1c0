package cn.prinomex.qrscanner.ui.adapter

import cn.prinomex.qrscanner.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ActionItem

/** The result screen's action grid. */
class ScanCodeResultAdapter : BaseQuickAdapter<ActionItem, BaseViewHolder>(R.layout.layoute_item_create_code) {
    /** The item click listener. */
    var w: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    /** Sets the actions. */
    fun l(list: List<ActionItem>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: ActionItem) {
        holder.setImageResource(R.id.iv_create_icon, item.icon).setText(R.id.tv_create_name, item.name)
    }
}
