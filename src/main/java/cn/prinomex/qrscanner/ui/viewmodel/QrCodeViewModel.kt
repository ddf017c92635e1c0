/*
 * Draws text as a square QR bitmap with ZXing and maps a kind number to its name string and icon
 * drawable. The two lookup tables run side by side with sixteen entries each, so an index must
 * mean the same kind in both. Any number outside 0..15 falls back to the text name and icon.
 */
package cn.prinomex.qrscanner.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import cn.prinomex.qrscanner.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws codes and names each kind of code (indexed by CodeEnum.value). */
open class QrCodeViewModel : ViewModel() {
    fun createQrCode(content: String, size: Int): Bitmap {
        // The UTF-8 hint lets non-ASCII content be encoded, and MARGIN 1 keeps a quiet zone one
        // module wide; the writer scales the modules to fill size by size pixels.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // Pixels run row by row: index it maps to x = it % size and y = it / size. With size 300,
        // index 301 is the module at (1, 1). Set bits become black and clear bits white.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /**
     * getOrElse guards the index, so -1 or 16 yields the text name instead of throwing.
     */
    fun getTypeName(type: Int) = names.getOrElse(type) { R.string.app_code_enum_text }

    fun getTypeIcon(type: Int) = icons.getOrElse(type) { R.drawable.ic_code_enum_type_text }

    companion object {
        private val names = intArrayOf(R.string.app_code_enum_text, R.string.app_code_enum_url, R.string.app_code_enum_wifi,
            R.string.app_code_enum_sms, R.string.app_code_enum_tel, R.string.app_code_enum_email, R.string.app_code_enum_contact,
            R.string.app_code_enum_calender, R.string.app_code_enum_my_card, R.string.app_code_enum_clipboard,
            R.string.app_code_enum_facebook, R.string.app_code_enum_youtube, R.string.app_code_enum_whatsapp,
            R.string.app_code_enum_instagram, R.string.app_code_enum_viber, R.string.app_code_enum_twitter)
        private val icons = intArrayOf(R.drawable.ic_code_enum_type_text, R.drawable.ic_code_enum_type_url,
            R.drawable.ic_code_enum_type_wifi, R.drawable.ic_code_enum_type_sms, R.drawable.ic_code_enum_type_tel,
            R.drawable.ic_code_enum_type_email, R.drawable.ic_code_enum_type_contact, R.drawable.ic_code_enum_type_calender,
            R.drawable.ic_code_enum_type_my_card, R.drawable.ic_code_enum_type_clipboard, R.drawable.ic_code_enum_type_facebook,
            R.drawable.ic_code_enum_type_youtube, R.drawable.ic_code_enum_type_whatsapp, R.drawable.ic_code_enum_type_instagram,
            R.drawable.ic_code_enum_type_viber, R.drawable.ic_code_enum_type_twitter)
    }
}
