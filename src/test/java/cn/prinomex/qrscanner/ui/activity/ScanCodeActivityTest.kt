/*
 * Robolectric tests for the two result screens: ScanCodeActivity, which handles plain text and
 * links, and ScanCodeResultActivity, which handles typed content (Wi-Fi, SMS, tel, mailto, vCard,
 * calendar event). The helper open() saves a QRCodeData into DataRepository history, launches the
 * result screen with the "data" and "isShowAd" extras, and drains the main looper. The helper
 * click() fires one named action from the screen's RecyclerView. next(), toast() and clip() then
 * read what the action produced. All tests share the Application and DataRepository state. Each
 * next() call consumes one started intent, so the order of next() calls in a test matters.
 */
package cn.prinomex.qrscanner.ui.activity

import android.Manifest.permission.*
import android.app.Application
import android.app.SearchManager
import android.content.*
import android.content.pm.*
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract.*
import android.provider.ContactsContract.Intents.Insert
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import callback.WifiNetworkCallback
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.ui.adapter.ScanCodeResultAdapter
import com.google.zxing.*
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScanCodeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each call removes the oldest recorded started-activity intent from the shadow application,
     * so null means nothing further was started.
     */
    private fun next() = shadowOf(app).nextStartedActivity
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The !! fails the test with an exception when nothing was ever copied.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * The record is added to history before launch so the screen opens a stored entry. Idling the
     * main looper after setup lets work the activity posted during creation run before any
     * assertion.
     */
    private fun open(content: String, ad: Boolean = false) = QRCodeData(content).let {
        DataRepository.addHistory(it)
        Robolectric.buildActivity(ScanCodeResultActivity::class.java, Intent().putExtra("data", it).putExtra("isShowAd", ad)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }
    private val ScanCodeResultActivity.text get() = getBinding().tvContent.text.toString()
    private fun ScanCodeResultActivity.click(name: String) = getBinding().rvFunction.run {
        // In a Robolectric test a RecyclerView has no size until it is measured and laid out, so
        // no view holders exist before this call. Rows outside the 900 by 2000 box would still
        // have no holder, and the !! below would throw.
        measure(0, 0); layout(0, 0, 900, 2000)
        // The action is found by its label in the adapter data. An unknown label gives index -1,
        // and the lookup then finds no holder.
        findViewHolderForAdapterPosition((adapter as ScanCodeResultAdapter).data.indexOfFirst { it.name == name })!!.itemView.performClick()
    }
    /**
     * A shared vCard with name, cell phone, email, work address, a compact BDAY and a note. The
     * first test expects it to show as "My card" with four extra actions, while a vCard with only
     * N and TEL shows as "Contact".
     */
    private val card = "BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nTEL;TYPE=CELL:555\nEMAIL:j@x.org\nADR;WORK:;;1 Main St\nBDAY:19900215\nNOTE:hi\nEND:VCARD"

    @Test
    fun textAndUrlScreenActs() {
        // The plain Activity only supplies a context for Launcher.start. The resulting intent is
        // then taken with next() to build the real screen.
        val main = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        for (t in listOf("hello world", "www.x.org")) {
            ScanCodeActivity.Launcher.start(main, QRCodeData(t), true)
            val a = Robolectric.buildActivity(ScanCodeActivity::class.java, next()).setup().get()
            // Every button click is followed by next(), so each click yields exactly one started
            // intent, or null for copy.
            fun click(id: Int) = a.findViewById<View>(id).performClick().let { next() }
            assertEquals(t, a.getBinding().tvValue.text.toString())
            click(R.id.btn_code_copy)
            assertEquals(t, clip())
            assertEquals("Copied to the clipboard", toast())
            assertEquals(t, click(R.id.btn_code_share).getStringExtra(Intent.EXTRA_TEXT))
            val s = click(R.id.btn_code_search)
            if (t[0] == 'h') assertEquals(t, s.getStringExtra(SearchManager.QUERY)) else assertEquals("http://www.x.org", s.dataString)
        }
    }

    @Test
    fun resultScreenShowsEachKind() {
        // GMT+2 makes DTSTART 20240102T080000Z display as 10:00 local, while the date-only DTEND
        // is shown unchanged. setDefault(null) at the end returns to the JVM's own default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"))
        // Each row holds the raw content, the expected tvContent text (labels use the full-width
        // colon ：), the type label, the icon suffix, and the actions between Copy and Share, each
        // followed by a comma. The second Wi-Fi row swaps T and S and puts a colon in the
        // password. The second SMS row has no body.
        for ((content, shown, name, icon, actions) in listOf(
            listOf("WIFI:S:home;T:WPA;P:secret12;;", "Network name：home\nPassword：secret12", "Wi-Fi", "wifi", "Connect to Wi-Fi,Copy password,"),
            listOf("WIFI:T:WPA;S:home;P:a:b;;", "Network name：home\nPassword：a:b", "Wi-Fi", "wifi", "Connect to Wi-Fi,Copy password,"),
            listOf("sms:123?body=hi", "Tel：123\nContent：hi", "SMS", "sms", "Send SMS,"),
            listOf("sms:123", "Tel：123\nContent：", "SMS", "sms", "Send SMS,"),
            listOf("tel:555", "555", "Tel", "tel", "Call,Add to contacts,"),
            listOf("mailto:a@b.c", "a@b.c", "Email", "email", "Send Email,Add to contacts,"),
            listOf("BEGIN:VCARD\nN:Doe\nTEL:555\nEND:VCARD", "Name：Doe\nTel：555\n", "Contact", "contact", "Call,Add to contacts,"),
            listOf(card, "Name：Doe;John\nTel：555\nEmail：j@x.org\nAddress：1 Main St\nBrithday：19900215\nNote：hi\n", "My card", "my_card", "Call,Add to contacts,Show the map,Send email,"),
            listOf("BEGIN:VEVENT\nSUMMARY:Talk\nDTSTART:20240102T080000Z\nDTEND:20240102\nDESCRIPTION:room\nEND:VEVENT",
                "Subject：Talk\nStart：2024-01-02 10:00\nEnd：2024-01-02\nNote：room\n", "Calendar", "calender", "Add to events,"),
        )) {
            val a = open(content)
            with(a.getBinding()) {
                assertEquals(shown, a.text)
                assertEquals(name, tvType.text)
                // createdFromResId maps the displayed drawable back to its resource id, so the
                // entry name must be ic_code_enum_type_ plus the suffix, e.g.
                // ic_code_enum_type_sms.
                assertEquals("ic_code_enum_type_$icon", a.resources.getResourceEntryName(shadowOf(ivType.drawable).createdFromResId))
                // Because actions ends with a comma, "Copy," + "Send SMS," + "Share" produces the
                // joined list "Copy,Send SMS,Share".
                assertEquals("Copy,${actions}Share", (rvFunction.adapter as ScanCodeResultAdapter).data.joinToString(",") { it.name })
                val b = (ivCode.drawable as BitmapDrawable).bitmap
                // The generated image is read as a 200 by 200 ARGB grid. getPixels throws if the
                // bitmap is smaller than that.
                val px = IntArray(200 * 200).also { b.getPixels(it, 0, 200, 0, 0, 200, 200) }
                // Decoding the image with ZXing and comparing the result to the raw content checks
                // that the code holds the original string, not the formatted display text.
                assertEquals(content, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(200, 200, px)))).text)
            }
        }
        TimeZone.setDefault(null)
    }

    @Test
    fun wifiCopiesAndRequestsTheNetwork() {
        val a = open("WIFI:S:home;T:WPA;P:secret12;;")
        a.click("Copy")
        // Copy places the whole displayed text on the clipboard, whereas Copy password places only
        // the P field.
        assertEquals(a.text, clip())
        assertEquals("Copied to the clipboard", toast())
        a.click("Copy password")
        assertEquals("secret12", clip())
        a.click("Connect to Wi-Fi")
        // single() fails unless exactly one network callback was registered by the connect action.
        // Calling onAvailable with a shadow network imitates the system reporting that network.
        val cb = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single() as WifiNetworkCallback
        cb.onAvailable(ShadowNetwork.newInstance(1))
        assertEquals("Connected to home", toast())
    }

    @Test
    fun actionsSendTheirIntents() {
        for ((content, action, out) in listOf(listOf("sms:1?body=hi", "Send SMS", "sms:1?body=hi"), listOf("tel:5", "Call", "tel:5"),
            listOf("mailto:a@b", "Send Email", "mailto:a@b"), listOf(card, "Call", "tel:555"), listOf(card, "Send email", "mailto:j@x.org"))) {
            open(content).click(action)
            next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(out, it.dataString) }
        }
        open("tel:5").click("Share")
        assertEquals("5", next().getStringExtra(Intent.EXTRA_TEXT))
        val a = open(card)
        a.click("Show the map")
        // While no app resolves the geo intent, Show the map only toasts. Registering a resolver
        // for geo:0,0 with the URL-encoded address "1 Main St" makes the same click start it.
        assertEquals("Map information not found", toast())
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=1%20Main%20St")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "m"; name = "M" } })
        a.click("Show the map")
        assertEquals("geo:0,0?q=1%20Main%20St", next().dataString)
    }

    @Test
    fun addToContactsInsertsFoundFields() {
        open("tel:555").click("Add to contacts")
        assertEquals("555", next().getStringExtra(Insert.PHONE))
        open("mailto:a@b.c").click("Add to contacts")
        assertEquals("a@b.c", next().getStringExtra(Insert.EMAIL))
        // The card is tried with BDAY written as 19900215 and as 1990-02-15. Both forms must yield
        // 1990-02-15.
        for (c in listOf(card, card.replace("19900215", "1990-02-15"))) open(c).click("Add to contacts").also { next().run {
            assertEquals(Intent.ACTION_INSERT, action)
            assertEquals(listOf("Doe;John", "555", "j@x.org", "1 Main St", "hi"), listOf(Insert.NAME, Insert.PHONE, Insert.EMAIL, Insert.POSTAL, Insert.NOTES).map { getStringExtra(it) })
            // The birthday goes into the DATA list rather than a plain extra. Its first
            // ContentValues holds the date under data1.
            assertEquals("1990-02-15", getParcelableArrayListExtra<ContentValues>(Insert.DATA)!![0].getAsString("data1"))
        } }
        // A vCard holding only a NOTE is expected to toast and start nothing.
        open("BEGIN:VCARD\nNOTE:x\nEND:VCARD").click("Add to contacts")
        assertEquals("Contact information not found", toast())
        assertNull(next())
    }

    @Test
    fun addEventAsksPermissionsThenInserts() {
        // These times have no Z, so they are local times. The expected millis below are parsed in
        // the same default zone, which makes the check independent of that zone.
        val a = open("BEGIN:VEVENT\nSUMMARY:Talk\nDTSTART:20240102T100000\nDTEND:20240102T113000\nDESCRIPTION:room\nEND:VEVENT")
        a.click("Add to events")
        // This discards whatever the first click started, so the assertNull below sees only what
        // follows the permission result.
        next()
        val req = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(READ_CALENDAR, WRITE_CALENDAR), req.requestedPermissions.toList())
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED. With READ denied and WRITE
        // granted, the screen is expected to toast and insert nothing.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(-1, 0))
        assertEquals("没有日历权限", toast())
        assertNull(next())
        // After both permissions are granted, the next click is expected to start the insert
        // intent directly.
        shadowOf(app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        a.click("Add to events")
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm")
        next().run {
            assertEquals(Events.CONTENT_URI, data)
            assertEquals(listOf("Talk", "room"), listOf(getStringExtra(Events.TITLE), getStringExtra(Events.DESCRIPTION)))
            assertEquals(f.parse("2024-01-02 10:00")!!.time, getLongExtra(EXTRA_EVENT_BEGIN_TIME, 0))
            assertEquals(f.parse("2024-01-02 11:30")!!.time, getLongExtra(EXTRA_EVENT_END_TIME, 0))
        }
    }

    @Test
    fun onAdScreenActionRunsAfterTheReward() {
        // With isShowAd true the call is deferred: nothing starts on click. Idling the looper runs
        // the posted reward work, after which the intent appears exactly once.
        open("tel:5", true).click("Call")
        assertNull(next())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tel:5", next().dataString)
        assertNull(next())
    }

    @Test
    fun titleBarTogglesTheFavourite() {
        val d = QRCodeData("tel:5").also { DataRepository.addHistory(it) }
        // This is built without open(), so no isShowAd extra is set and the looper is not idled
        // first.
        val c = Robolectric.buildActivity(ScanCodeResultActivity::class.java, Intent().putExtra("data", d)).setup()
        val icon = c.get().findViewById<ImageView>(R.id.iv_right)
        fun shown() = shadowOf(icon.drawable).createdFromResId
        assertEquals(R.drawable.ic_favorite_normal, shown())
        icon.performClick()
        // State 1 means favourite and 0 means not, as setFavorite is used below.
        assertEquals(1, DataRepository.getFavoriteState(d.id))
        assertEquals(R.drawable.ic_favorite_collect, shown())
        // The flag is cleared in the repository directly, then the activity is paused and resumed.
        // The icon should return to normal, which shows it is read from DataRepository on resume.
        DataRepository.setFavorite(QRCodeData(d.id), 0)
        c.pause().resume()
        assertEquals(R.drawable.ic_favorite_normal, shown())
    }
}
