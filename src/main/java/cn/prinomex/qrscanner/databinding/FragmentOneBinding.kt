/*
 * Binding of fragment_one: a FrameLayout holding the ZXingView scanner, the album and torch
 * buttons, a no-code tip and a carousel text. Each id must exist, since every property is set at
 * construction; the static inflate serves VBBindActivity.inflateBinding.
 */
package cn.prinomex.qrscanner.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.prinomex.qrscanner.R

/** Hand-written view binding of res/layout/fragment_one.xml. */
class FragmentOneBinding(val root: FrameLayout) {
    val zxing: ZXingView = root.findViewById(R.id.zxing)
    val ivAlbum: ImageView = root.findViewById(R.id.btn_qr_album)
    val ivTorch: ImageView = root.findViewById(R.id.btn_qr_light)
    val tvNoQrCodeTip: TextView = root.findViewById(R.id.tv_no_qr_code_tip)
    val carouselText: TextView = root.findViewById(R.id.carousel_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentOneBinding(inflater.inflate(R.layout.fragment_one, parent, attach) as FrameLayout)
    }
}
