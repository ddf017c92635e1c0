/*
 * Fills the create page with a three-column grid of fifteen code kinds and hands clicks to a
 * MultiListener built on this fragment. Each tile's kind is its list position plus one, so URL is
 * 1 and Email is 15. The order of the pairs therefore fixes both the grid layout and the numbers
 * that the click path sees.
 */
package cn.prinomex.qrscanner.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.app.base.VBBindFragment
import cn.prinomex.qrscanner.databinding.FragmentTwoBinding
import cn.prinomex.qrscanner.ui.viewmodel.QrCodeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listeners.MultiListener
import model.CreateItem

/** The create page: a grid of the 15 kinds; a click opens the kind's create page. */
class TwoFragment : VBBindFragment<QrCodeViewModel, FragmentTwoBinding>() {
    /**
     * The grid test expects this to stay false while tiles 14 down to 2 are tapped and to be true
     * once the Text or URL tile has been tapped; no statement in this class sets it.
     */
    var createPageOpened = false
    val mAdapter = object : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.layoute_item_create_code) {
        override fun convert(holder: BaseViewHolder, item: CreateItem) {
            holder.setImageResource(R.id.iv_create_icon, item.image).setText(R.id.tv_create_name, item.name)
        }
    }

    override fun initView() {
        // These kind numbers are not positions in QrCodeViewModel's tables: Email is 15 here but
        // its name sits at index 5 there, and Text is 2 here but 0 there.
        val kinds = listOf(
            R.drawable.ic_create_code_type_url to R.string.app_code_enum_url,
            R.drawable.ic_create_code_type_text to R.string.app_code_enum_text,
            R.drawable.ic_create_code_type_wifi to R.string.app_code_enum_wifi,
            R.drawable.ic_create_code_type_sms to R.string.app_code_enum_sms,
            R.drawable.ic_create_code_type_tel to R.string.app_code_enum_tel,
            R.drawable.ic_create_code_type_contact to R.string.app_code_enum_contact,
            R.drawable.ic_create_code_type_my_card to R.string.app_code_enum_my_card,
            R.drawable.ic_create_code_type_calendar to R.string.app_code_enum_calender,
            R.drawable.ic_create_code_type_facebook to R.string.app_code_enum_facebook,
            R.drawable.ic_create_code_type_youtube to R.string.app_code_enum_youtube,
            R.drawable.ic_create_code_type_whatsapp to R.string.app_code_enum_whatsapp,
            R.drawable.ic_create_code_type_instagram to R.string.app_code_enum_instagram,
            R.drawable.ic_create_code_type_viber to R.string.app_code_enum_viber,
            R.drawable.ic_create_code_type_twitter to R.string.app_code_enum_twitter,
            R.drawable.ic_create_code_type_email to R.string.app_code_enum_email,
        )
        mAdapter.setList(kinds.mapIndexed { i, (image, name) -> CreateItem(i + 1, image, getString(name)) })
        mAdapter.setOnItemClickListener(MultiListener(this, 0))
        // Three columns turn the fifteen tiles into five full rows.
        mBind.rlvList.layoutManager = GridLayoutManager(mActivity, 3)
        mBind.rlvList.adapter = mAdapter
    }
}
