/*
 * Robolectric tests for OneFragment, the scan page hosted in MainActivity. They cover the camera
 * permission, decoding a raw preview frame or a picked image, what follows a decoded code under
 * the beep, vibration and clipboard settings, the torch button, and the tip carousel. start()
 * optionally grants CAMERA, sets up MainActivity and drains the looper. page finds its single
 * OneFragment. Settings live in DataRepository and are changed between scans within one test.
 * started() consumes the started intents in order.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.Manifest.permission.CAMERA
import android.app.Activity.RESULT_OK
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.prinomex.qrscanner.App
import cn.prinomex.qrscanner.MainActivity
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.ui.activity.ScanCodeActivity
import cn.prinomex.qrscanner.ui.activity.ScanCodeResultActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val vib get() = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Returns the class name of the next started activity and consumes it. It returns null when
     * nothing was started.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    private fun start(grant: Boolean = true) = Robolectric.buildActivity(MainActivity::class.java).also {
        // The grant has to precede setup so the permission already holds when the page starts.
        // Without it a runtime request is made, which deniedCameraShowsToast answers.
        if (grant) shadowOf(app).grantPermissions(CAMERA)
        it.setup(); looper.idle()
    }

    private val org.robolectric.android.controller.ActivityController<MainActivity>.page
        get() = get().supportFragmentManager.fragments.filterIsInstance<OneFragment>().single()

    /**
     * Returns a ZXing BitMatrix of w by h pixels. m[x, y] is true for a dark pixel.
     */
    private fun code(text: String, w: Int, h: Int) = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h)

    @Test
    fun grantedCameraDecodesPreviewFrame() {
        val z = start().page.mBind.zxing
        assertEquals(View.VISIBLE, z.u.visibility)
        val m = code("hello scan", 640, 480)
        // The 640 by 720 buffer is 640*480*3/2 bytes: a 640 by 480 luminance plane followed by a
        // half-size block. Dark pixels are 0 and every other byte is -1 (0xFF).
        shadowOf(z.n).invokePreviewCallback(ByteArray(640 * 720) { if (it < 640 * 480 && m[it % 640, it / 640]) 0 else -1 })
        assertEquals(ScanCodeActivity::class.java.name, started())
        // The decoded text becomes the first entry of history.
        assertEquals("hello scan", DataRepository.history()[0].content)
    }

    @Test
    fun deniedCameraShowsToast() {
        val c = start(false)
        val req = shadowOf(c.get()).lastRequestedPermission
        c.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertEquals("Failed to get camera permission, unable to enable QR code recognition function!", ShadowToast.getTextOfLatestToast())
        assertNull(c.page.mBind.zxing.n)
    }

    private fun pick(c: org.robolectric.android.controller.ActivityController<MainActivity>, text: String?) {
        val b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // As ARGB ints, -1 is opaque white and -0x1000000 is opaque black. A null text leaves the
        // image blank.
        b.eraseColor(-1)
        text?.let { val m = code(it, 300, 300); for (x in 0 until 300) for (y in 0 until 300) if (m[x, y]) b.setPixel(x, y, -0x1000000) }
        // For null the URI ends in "null". Registering the PNG bytes lets the content resolver
        // open that URI.
        val uri = Uri.parse("content://pics/$text")
        val png = ByteArrayOutputStream().also { b.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStream(uri, png.inputStream())
        c.page.mBind.ivAlbum.performClick()
        val i = shadowOf(c.get()).nextStartedActivityForResult.intent
        // The album button must ask for an image document, and the result is then delivered as if
        // the user had picked the URI.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "image/*", i.action to i.type)
        shadowOf(c.get()).receiveResult(i, RESULT_OK, Intent().setData(uri))
        c.page.mBind.zxing.x.get()
        looper.idle()
    }

    @Test
    fun pickedImageWithoutCodeTipsAndRescansWithCodeOpensResult() {
        val c = start().pause()
        val f = c.page
        pick(c, null)
        // An image with no code triggers a vibration and shows the tip, and two seconds of looper
        // time hide the tip again.
        assertTrue(vib.isVibrating)
        assertEquals(View.VISIBLE, f.mBind.tvNoQrCodeTip.visibility)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, f.mBind.tvNoQrCodeTip.visibility)
        assertTrue(f.mBind.zxing.w && f.mBind.zxing.n != null)
        assertNull(started())
        // A Wi-Fi code opens the typed result screen, unlike plain text, which goes to
        // ScanCodeActivity.
        pick(c, "WIFI:S:home;T:WPA;P:pw;;")
        assertEquals(ScanCodeResultActivity::class.java.name, started())
    }

    @Test
    fun codeFollowsSettingsAndKind() {
        val f = start().page
        val clip = app.getSystemService(ClipboardManager::class.java)
        val players = mutableListOf<MediaPlayer>()
        // Each source gets an empty MediaInfo so ShadowMediaPlayer accepts it. The create listener
        // records every player, which lets the beeps be counted.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        DataRepository.isBeep = false
        // With beep off, plain text is expected to vibrate, play nothing, toast scan_completed,
        // copy the text and open ScanCodeActivity.
        f.b("plain words")
        assertTrue(vib.isVibrating && players.isEmpty())
        assertEquals(app.getString(R.string.scan_completed), ShadowToast.getTextOfLatestToast())
        assertEquals("plain words", clip.primaryClip!!.getItemAt(0).text)
        assertEquals(ScanCodeActivity::class.java.name, started())
        looper.idleFor(Duration.ofSeconds(1))
        DataRepository.isBeep = true; DataRepository.isVibration = false
        val fb = "https://www.facebook.com/me"
        // With beep on and vibration off, the link is expected to play one sound, show a second
        // toast, be copied, and open as ACTION_VIEW with no target package.
        f.b(fb)
        assertFalse(vib.isVibrating)
        assertTrue(players.single().isPlaying)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(fb, clip.primaryClip!!.getItemAt(0).text)
        DataRepository.isAutoClipboard = false
        val i = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, fb, null), listOf(i.action, i.dataString, i.`package`))
        f.b("viber://chat?number=1")
        assertEquals("Viber is not installed", ShadowToast.getTextOfLatestToast())
        assertNull(started())
        // History lists all three codes newest first, including the custom-scheme link that could
        // not be opened.
        assertEquals(listOf("viber://chat?number=1", fb, "plain words"), DataRepository.history().map { it.content })
        // From here on, startActivity throws when no activity matches. That is why the https link
        // is expected to reach the "No app can open this link" toast.
        shadowOf(app).checkActivities(true)
        f.b("https://twitter.com/me")
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun torchFollowsButtonAndPauseTurnsItOff() {
        val c = start()
        val f = c.page
        val t = f.mBind.ivTorch
        for (on in listOf(true, false, true)) {
            t.performClick()
            // The flash mode alternates between "torch" and "off". The icon shows the opposite
            // action, icon_torch_off while lit.
            assertEquals(if (on) "torch" else "off", f.mBind.zxing.n.parameters.flashMode)
            assertEquals(if (on) R.drawable.icon_torch_off else R.drawable.icon_torch_on, shadowOf(t.drawable).createdFromResId)
        }
        c.pause()
        // Pausing resets torchOn to false and the icon to icon_torch_on, even though the last
        // click had turned the torch on.
        assertEquals(false, f.viewModel.torchOn.value)
        assertEquals(R.drawable.icon_torch_on, shadowOf(t.drawable).createdFromResId)
    }

    @Test
    fun tipsTurnEveryThreeSeconds() {
        val tv = start().page.mBind.carouselText
        // At 2.9 s the carousel is still empty. Each further three seconds shows the next tip,
        // wrapping from the third back to the first.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals("", tv.text.toString())
        for (id in listOf(R.string.one_fragment_qr_tips_1, R.string.one_fragment_qr_tips_2, R.string.one_fragment_qr_tips_3, R.string.one_fragment_qr_tips_1)) {
            looper.idleFor(Duration.ofSeconds(3))
            assertEquals(app.getString(id), tv.text.toString())
        }
    }
}
