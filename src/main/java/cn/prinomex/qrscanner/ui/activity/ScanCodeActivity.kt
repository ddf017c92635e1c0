/*
 * Shows a non-created text or URL code with buttons to copy it, search or open it, and share it.
 * It also decides which result screen a code opens in. The code arrives as the parcelable extra
 * "data" and is read once, then shared by every click handler. isUrl is worked out again from the
 * code's type each time it is used. Launcher.show is the entry point for history rows: only
 * non-created text and URL codes land on this screen, and every other code goes to
 * ScanCodeResultActivity.
 */
package cn.prinomex.qrscanner.ui.activity

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.app.base.VBBindActivity
import cn.prinomex.qrscanner.data.annotation.CodeEnum
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.databinding.ActivityScanCodeBinding
import cn.prinomex.qrscanner.ui.viewmodel.QrCodeViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import launcher.launchActivity

/** The result of a text or URL code: the value, copy, search (or open) and share. */
class ScanCodeActivity : VBBindActivity<QrCodeViewModel, ActivityScanCodeBinding>() {
    /**
     * Lazy and non-null asserted: the first access throws if the intent has no "data" extra, which
     * Launcher.start always supplies.
     */
    private val data by lazy { intent.getParcelableExtra<QRCodeData>("data")!! }
    private val isUrl get() = data.type == CodeEnum.URL.value

    override fun initView() = with(getBinding()) {
        tvValue.text = data.content
        tvType.text = getString(getViewModel().getTypeName(data.type))
        ivType.setImageResource(getViewModel().getTypeIcon(data.type))
        if (isUrl) btnSearch.text = "Open"
        btnCopy.setOnClickListener {
            ClipboardUtils.copyText(data.content)
            ToastUtils.a(getString(R.string.code_copied))
        }
        btnSearch.setOnClickListener {
            startActivity(if (isUrl) Intent(Intent.ACTION_VIEW, Uri.parse(
                if (data.content.startsWith("www.", true)) "http://" + data.content else data.content))
            else Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, data.content))
        }
        btnShare.setOnClickListener { startActivity(IntentUtils.a(data.content)) }
    }

    override fun refreshFavorite() {
        // getFavoriteState returns -1 for an id the repository does not know, and in that case the
        // favourite flag from the intent is kept. A state of 0 then selects the plain icon, and
        // any other value the filled one.
        DataRepository.getFavoriteState(data.id).takeIf { it != -1 }?.let { data.favorite = it }
        getTitleBar().setRightIcon(ContextCompat.getDrawable(this,
            if (data.favorite == 0) R.drawable.ic_favorite_normal else R.drawable.ic_favorite_collect))
    }

    object Launcher {
        fun start(context: Activity, data: QRCodeData, showAd: Boolean) {
            launchActivity(context, ScanCodeActivity::class.java,
                Intent().putExtra("data", data).putExtra("isShowAd", showAd))
        }

        /** Opens the result screen that fits [data]: a created code shows with its picture. */
        fun show(context: Activity, data: QRCodeData) {
            if (!data.created && (data.type == CodeEnum.TEXT.value || data.type == CodeEnum.URL.value)) start(context, data, false)
            else ScanCodeResultActivity.Launcher.start(context, data, false)
        }
    }
}
