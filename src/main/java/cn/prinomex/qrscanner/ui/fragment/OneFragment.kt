/*
 * Runs the scan screen. Decoded text arrives in b, either from the live preview or from a picked
 * image, which is decoded into a bitmap and handed with the scanner view to a ScanTask on the
 * thread pool. A non-empty result becomes a QRCodeData, is saved to history and opens a screen or
 * an external app chosen by its type; an empty one shows a tip and arms the preview again. Scanner
 * setup needs the camera permission granted in initView, and the pause, resume and destroy
 * callbacks touch the scanner view only while the view model reports cameraReady.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Vibrator
import android.view.View

import androidx.lifecycle.Observer

import action.DelayedViewAction

import callback.PermissionResultCallback

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.app.base.VBBindFragment
import cn.prinomex.qrscanner.data.annotation.CodeEnum
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.databinding.FragmentOneBinding
import cn.prinomex.qrscanner.ui.activity.ScanCodeActivity
import cn.prinomex.qrscanner.ui.activity.ScanCodeResultActivity
import cn.prinomex.qrscanner.ui.viewmodel.OneFragmentViewModel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.j_2

import global.AppHolder

import me.hgj.mvvmhelper.ext.a_2

import media.SoundPlayer

import permission.PermissionLists
import permission.PermissionRequester

import scan.ScanTask

import listeners.TextCarousel

/**
 * Implements QRCodeView.b_2 so that initView can pass this fragment to setDelegate on the scanner
 * view.
 */
class OneFragment : VBBindFragment<OneFragmentViewModel, FragmentOneBinding>(),
    QRCodeView.b_2 {
    /**
     * Used to recognise the picker's result in onActivityResult; results with any other request
     * code are ignored.
     */
    val pickImageRequestCode = 55621
    var carouselIndex = 0
    /**
     * Lazy because getString needs the fragment attached to a context, so the three tip strings
     * are read on first access, not at construction.
     */
    val texts = lazy {
        listOf(getString(R.string.one_fragment_qr_tips_1), getString(R.string.one_fragment_qr_tips_2), getString(R.string.one_fragment_qr_tips_3))
    }


    override fun a() {
    }

    override fun initView() {
        val handler = Handler()
        // TextCarousel runs first 3000 ms after initView, on this thread's looper.
        handler.postDelayed(TextCarousel(this, handler), 3000)

        // The request is built on whatever activity is on top, which need not be this fragment's
        // host.
        val requester = PermissionRequester(ActivityUtils.getTopActivity())
        requester.permissions(PermissionLists.asList(arrayOf("android.permission.CAMERA")))
        // On grant, the fragment becomes the delegate and the view is armed with the same steps as
        // showScan. On denial no scanner setup runs, and only a toast is shown.
        requester.request(PermissionResultCallback(viewModel) { granted: Boolean ->
            if (granted) {
                mBind.zxing.setDelegate(this)
                mBind.zxing.g()
                mBind.zxing.w = true
                mBind.zxing.g()
                // The preview callback is requested only when w is set and t.c() holds; an
                // exception there is printed and ignored, so u is still made visible.
                if (mBind.zxing.w && mBind.zxing.t.c()) {
                    try {
                        mBind.zxing.n.setOneShotPreviewCallback(mBind.zxing)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mBind.zxing.u?.visibility =
                    View.VISIBLE
            } else {
                ToastUtils.a("Failed to get camera permission, unable to enable QR code recognition function!")
            }
        })
    }

    override fun onBindViewClick() {
        mBind.apply {
            // One click handler serves both icons; the clicked view is matched against each
            // binding field in turn.
            a_2.a(arrayOf<View>(ivAlbum, ivTorch)) {
                when (it) {
                    ivAlbum -> {
                        val intent = Intent()
                        // ACTION_OPEN_DOCUMENT returns a document URI, which is what allows the
                        // persistable read grant taken in onActivityResult.
                        intent.action = Intent.ACTION_OPEN_DOCUMENT
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        intent.type = "image/*"
                        startActivityForResult(intent, pickImageRequestCode)

                    }
                    ivTorch -> {
                        // The torch icon is not changed here; it follows the torchOn LiveData
                        // observed in initObserver.
                        viewModel.toggleTorch(zxing)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        when (requestCode) {
            // A cancelled pick or a result without a data URI does nothing.
            pickImageRequestCode -> if (resultCode == Activity.RESULT_OK) {
                val uri = imageReturnedIntent?.data
                uri?.let {
                    val contentResolver = mActivity.contentResolver
                    // Keeps read access to the picked document after this result has been handled.
                    contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    // decodeStream returns null for data it cannot decode, and that null is passed
                    // to ScanTask as is. The stream is closed once decoded.
                    val bitmap =
                        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    val scanTask = ScanTask(bitmap, mBind.zxing)
                    scanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    // The task is stored on the view only after it has been started.
                    mBind.zxing.x = scanTask
                }
            }
        }
    }


    override fun initObserver() {
        // The icon shows the opposite state: torchOn true sets icon_torch_off, and false sets
        // icon_torch_on.
        viewModel.torchOn.observe(this, Observer { isOpen ->
            mBind.ivTorch.setImageResource(if (isOpen) R.drawable.icon_torch_off else R.drawable.icon_torch_on)
        })
    }

    /**
     * Called with the decoded text, which may be null. Both branches end either by arming the
     * preview again or by leaving this screen for a result screen or an external app.
     */
    override fun b(text: String?) {
        j_2.a(text)
        // A null or empty result vibrates whatever vibrateEnabled says, shows the tip and
        // schedules DelayedViewAction on it after 2000 ms, then arms the preview for the next
        // frame.
        if (text.isNullOrEmpty()) {
            context?.let {
                (it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
            }
            mBind.tvNoQrCodeTip.visibility = View.VISIBLE
            mBind.tvNoQrCodeTip.postDelayed(DelayedViewAction(mBind.tvNoQrCodeTip), 2000)
            mBind.zxing.w = true
            mBind.zxing.g()
            if (mBind.zxing.w && mBind.zxing.t.c()) {
                try {
                    mBind.zxing.n.setOneShotPreviewCallback(mBind.zxing)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Each announcement is gated by its own setting, so a result may vibrate, play a
            // sound, show a toast, do any mix of these or do none.
            if (DataRepository.vibrateEnabled) {
                context?.let {
                    (it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
                }
            }

            if (DataRepository.soundEnabled) {
                // The SoundPlayer instance is created on first use. The sound below plays through
                // its own MediaPlayer built on the default notification URI.
                if (SoundPlayer.instance == null) {
                    SoundPlayer.instance = SoundPlayer()
                }
                // MediaPlayer.create returns null when the sound cannot be prepared, hence the
                // safe call. The player is released when the sound ends.
                val mediaPlayer = MediaPlayer.create(
                    AppHolder.app,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                )
                mediaPlayer?.setOnCompletionListener { it.release() }
                mediaPlayer?.start()
            }
            if (DataRepository.toastEnabled) {
                e_2.a(text)
                ToastUtils.a(getString(R.string.scan_completed))
            }


            // Every non-empty result goes into history before dispatch, even when the fragment is
            // detached and nothing is launched.
            val qrCodeData = QRCodeData(text)
            DataRepository.addHistory(qrCodeData)


            // With no activity attached the result stays saved but no screen opens.
            if (activity != null) {
                // TEXT and URL results open ScanCodeActivity, and the seven structured types open
                // ScanCodeResultActivity. Any other type has its content treated as a URI and
                // opened with ACTION_VIEW.
                when (qrCodeData.type) {
                    //文本文字
                    CodeEnum.TEXT.value,
                    //url
                    CodeEnum.URL.value -> {
                        ScanCodeActivity.Launcher.start(requireActivity(), qrCodeData, true)
                    }

                    CodeEnum.WIFI.value,
                    CodeEnum.SMS.value,
                    CodeEnum.TEL.value,
                    CodeEnum.EMAIL.value,
                    CodeEnum.CONTACT.value,
                    CodeEnum.CALENDAR.value,
                    CodeEnum.CARD.value -> {
                        ScanCodeResultActivity.Launcher.start(
                            mActivity,
                            qrCodeData,
                            true
                        )
                    }

                    else -> {
                        // The prefix checks run in order and at most one matches. A match pins the
                        // intent to one app package and adds FLAG_ACTIVITY_NEW_TASK; content
                        // matching no prefix keeps no package, so the system picks any handler.
                        val url = qrCodeData.content
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (url.startsWith("https://www.facebook.com/")) {
                            intent.setPackage("com.facebook.katana")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else if (url.startsWith("https://www.youtube.com/")) {
                            intent.setPackage("com.google.android.youtube")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else if (url.startsWith("https://wa.me/") || url.startsWith("https://api.whatsapp.com/")) {
                            intent.setPackage("com.whatsapp")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        } else if (url.startsWith("https://www.instagram.com/")) {
                            intent.setPackage("com.instagram.android")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else if (url.startsWith("viber://")) {
                            intent.setPackage("com.viber.voip")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else if (url.startsWith("https://twitter.com/")) {
                            intent.setPackage("com.twitter.android")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        val resolveInfo =
                            intent.resolveActivity(mActivity.packageManager)
                        // If a pinned app is not installed, resolveActivity returns null. The
                        // package is then cleared so any handler of the URI can open it, except
                        // Viber links, which only show a toast, as does a link that no app opens.
                        if (resolveInfo != null) {
                            startActivity(intent)
                        } else {
                            intent.setData(Uri.parse(url))
                            // The package is read back from the intent, so the branch below
                            // depends on which prefix matched above.
                            val packageName = intent.getPackage()
                            if (packageName == "com.viber.voip") {
                                ToastUtils.a("Viber is not installed")
                            } else {
                                intent.setPackage(null)
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    ToastUtils.a("No app can open this link")
                                }
                            }
                        }

                    }
                }
            }
        }
    }


    override fun c() {
    }

    //扫码
    private fun showScan() {
        mBind.zxing.w = true
        mBind.zxing.g()
        // ask the camera for the next preview frame to decode
        if (mBind.zxing.w && mBind.zxing.t.c()) {
            try {
                mBind.zxing.n.setOneShotPreviewCallback(mBind.zxing)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBind.zxing.u?.visibility =
            View.VISIBLE
    }

    /**
     * The scanner view is left untouched unless cameraReady is set, and it is handled before
     * super.onDestroy.
     */
    override fun onDestroy() {

        if(viewModel.cameraReady){
            mBind.zxing.h()
            mBind.zxing.v = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if(viewModel.cameraReady) {
            mBind.zxing.h()
            mBind.zxing.i()
            // A lit torch goes through toggleTorch, the same path the torch button uses, so
            // torchOn and the icon change with it.
            if (viewModel.torchOn.value!!) {
                viewModel.toggleTorch(mBind.zxing)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // g() is called here and then again as the second step inside showScan.
        if(viewModel.cameraReady) {
            mBind.zxing.g()
            showScan()
        }
    }


}
