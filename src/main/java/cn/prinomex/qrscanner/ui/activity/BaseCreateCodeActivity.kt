/*
 * Base for the create screens. It shows the layout passed in, runs initView, and on btn_confirm
 * asks the subclass for content(). A null result stops there; otherwise a QRCodeData of the fixed
 * kind is marked created, added to the history and handed to ScanCodeActivity.Launcher.show. input
 * and required read trimmed text from a TextView by id, and LinkCodeActivity builds its content as
 * a prefix plus one input.
 */
package cn.prinomex.qrscanner.ui.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.TextView
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.annotation.CodeEnum
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import com.blankj.utilcode.util.ToastUtils
import me.hgj.mvvmhelper.base.BaseVmActivity
import java.util.Calendar

/** A create page: on confirm its inputs become a code of [kind], saved as created and shown. */
abstract class BaseCreateCodeActivity(private val layout: Int, private val kind: CodeEnum) : BaseVmActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(layout, null))
        // initView runs before the confirm button is wired, and the layout must contain
        // btn_confirm.
        initView()
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { confirm() }
    }

    open fun initView() {}

    /** The code's content, or null when a required input is missing (already told). */
    abstract fun content(): String?

    fun input(id: Int) = findViewById<TextView>(id).text.toString().trim()

    /** The input [id], or null after telling that [name] is missing. */
    fun required(id: Int, name: String) = input(id).ifEmpty {
        // The text is already trimmed, so input of only spaces counts as missing; this lambda's
        // null becomes the result of required.
        ToastUtils.a("Please enter the $name")
        null
    }

    /** Asks for a date from today; [then] gets its year, month (1..12) and day. */
    fun pickDate(then: (Int, Int, Int) -> Unit) {
        val now = Calendar.getInstance()
        // The dialog's month is 0-based, so February arrives as 1 and is passed on as 2.
        DatePickerDialog(this, { _, y, m, d -> then(y, m + 1, d) },
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun confirm() {
        // A null content returns here, so nothing is saved or shown.
        val data = QRCodeData(type = kind.value, content = content() ?: return, created = true)
        // addHistory sets id and time on this same object before it is shown.
        DataRepository.addHistory(data)
        ScanCodeActivity.Launcher.show(this, data)
    }
}

/** A page that makes a link: [prefix] and one input. */
abstract class LinkCodeActivity(layout: Int, kind: CodeEnum, private val prefix: String, private val input: Int, private val name: String) :
    BaseCreateCodeActivity(layout, kind) {
    override fun content() = required(input, name)?.let { prefix + it }
}
