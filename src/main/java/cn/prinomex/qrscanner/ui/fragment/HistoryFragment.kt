/*
 * Lists one slice of the stored code history and opens a tapped row on its result screen. The page
 * number comes from the arguments that newInstance sets. onResume reloads and filters the full
 * history every time, so codes added or marked as favourite elsewhere show up on return. Each row
 * shows an icon, the content, a date-time and the kind name, taken from QrCodeViewModel's tables.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.app.base.VBBindFragment
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.databinding.FragmentHistoryScanBinding
import cn.prinomex.qrscanner.ui.activity.ScanCodeActivity
import cn.prinomex.qrscanner.ui.viewmodel.QrCodeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DateFormat
import java.util.Date

/** One history page: 0 scanned, 1 created, 2 favourite codes, newest first. */
class HistoryFragment : VBBindFragment<QrCodeViewModel, FragmentHistoryScanBinding>() {
    val adapter = object : BaseQuickAdapter<QRCodeData, BaseViewHolder>(R.layout.layout_history_date_list_item) {
        override fun convert(holder: BaseViewHolder, item: QRCodeData) {
            // item.time is read as epoch milliseconds and formatted in the device's default locale
            // and time zone.
            holder.setImageResource(R.id.iv_item_icon, viewModel.getTypeIcon(item.type))
                .setText(R.id.tv_item_content, item.content)
                .setText(R.id.tv_date, DateFormat.getDateTimeInstance().format(Date(item.time)))
                .setText(R.id.tv_item_type, viewModel.getTypeName(item.type))
        }
    }

    override fun initView() {
        mBind.root.layoutManager = LinearLayoutManager(mActivity)
        mBind.root.adapter = adapter
        adapter.setEmptyView(R.layout.layout_history_child_empty)
        // Going through Launcher.show keeps the row's screen choice the same as everywhere else
        // codes are opened.
        adapter.setOnItemClickListener { _, _, position -> ScanCodeActivity.Launcher.show(mActivity, adapter.data[position]) }
    }

    override fun onResume() {
        super.onResume()
        // requireArguments throws if the fragment was built without newInstance.
        val page = requireArguments().getInt("page")
        adapter.setList(DataRepository.history().filter {
            // Any page number other than 0 or 1 falls to the favourites filter, where any nonzero
            // favourite state counts.
            when (page) { 0 -> !it.created; 1 -> it.created; else -> it.favorite != 0 }
        })
    }

    companion object {
        fun newInstance(page: Int) = HistoryFragment().apply { arguments = Bundle().apply { putInt("page", page) } }
    }
}
