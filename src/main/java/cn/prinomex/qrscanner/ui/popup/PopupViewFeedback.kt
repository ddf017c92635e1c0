/*
 * Collects free-text feedback in a centred popup. When the trimmed text is not blank, it opens a
 * mail composer with the app name as subject and the text as body. A blank entry keeps the popup
 * open.
 */
package cn.prinomex.qrscanner.ui.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import cn.prinomex.qrscanner.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

/** Asks for feedback and hands it to a mail app. */
class PopupViewFeedback(private val activity: Activity) : CenterPopupView(activity) {
    override fun getImplLayoutId() = R.layout.popup_view_feedback

    override fun onCreate() {
        super.onCreate()
        findViewById<android.view.View>(R.id.btn_confirm).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_input).text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.a(activity.getString(R.string.app_feedback_tip))
            } else {
                // A bare mailto: with ACTION_SENDTO limits the choice to mail apps and leaves the
                // recipient for the user to fill in.
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, text))
                dismiss()
            }
        }
    }
}
