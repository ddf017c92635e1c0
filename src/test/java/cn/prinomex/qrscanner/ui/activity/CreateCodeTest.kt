/*
 * Robolectric checks of the create flow. The grid on the second pager page must open each kind's
 * create screen. Each create screen, once filled and confirmed, must store a created code and
 * start a result screen whose title, value and action names are compared as one string. Date and
 * time pickers are driven through their dialogs, and a missing required field must start nothing.
 */
package cn.prinomex.qrscanner.ui.activity

import android.app.*
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import cn.prinomex.qrscanner.*
import cn.prinomex.qrscanner.R.id.*
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.ui.adapter.ScanCodeResultAdapter
import cn.prinomex.qrscanner.ui.fragment.TwoFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class CreateCodeTest {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun gridOpensEachKindsPage() {
        val m = buildActivity(MainActivity::class.java).setup().get()
        m.pager.setCurrentItem(1, false)
        idle()
        val f = m.supportFragmentManager.fragments.filterIsInstance<TwoFragment>().single()
        val list = f.requireView().findViewById<RecyclerView>(rlv_list)
        // measure(0, 0) is UNSPECIFIED in both directions, and a layout 5000 pixels tall lets all
        // fifteen holders exist, so each position has a view to click.
        list.run { measure(0, 0); layout(0, 0, 900, 5000) }
        val pages = "URL Text Wifi SMS Tel Contacts MyCard Calender Facebook Youtube Whatsapp Instagram Viber Twitter Email".split(" ")
        val names = "URL,Text,Wi-Fi,SMS,Tel,Contact,My card,Calendar,Facebook,YouTube,WhatsApp,Instagram,Viber,Twitter,Email".split(",")
        for (i in 14 downTo 0) {
            val item = f.mAdapter.data[i]
            assertEquals(i + 1, item.kind)
            // The icon's resource name comes from the shown name, so My card gives
            // ic_create_code_type_my_card and Wi-Fi gives ic_create_code_type_wifi.
            assertEquals("ic_create_code_type_" + names[i].lowercase().replace(' ', '_').replace("-", ""), m.resources.getResourceEntryName(item.image))
            val v = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(names[i], v.findViewById<TextView>(tv_create_name).text)
            v.performClick()
            // pages holds the class-name part, which differs from the shown name for several
            // kinds; for example, Calendar opens CreateCalenderCodeActivity.
            assertEquals(".ui.activity.Create${pages[i]}CodeActivity", shadowOf(m).nextStartedActivity.component!!.shortClassName)
            // Going down from 14, the flag must stay false until the Text tile at 1 is tapped,
            // then stay true for URL at 0.
            assertEquals(i < 2, f.createPageOpened)
        }
    }

    fun shown(cls: KClass<out Activity>, vararg input: Pair<Int, String>, prep: (Activity) -> Unit = {}): String {
        val a = buildActivity(cls.java).setup().get()
        // prep runs before the listed fields are filled in.
        prep(a)
        input.forEach { (id, s) -> a.findViewById<TextView>(id).text = s }
        a.click(btn_confirm)
        val i = shadowOf(a).nextStartedActivity
        // The newest history entry is read at index 0; it must be marked created and match the
        // code sent to the result screen.
        val d = DataRepository.history()[0]
        assertTrue(d.created)
        assertEquals(d.content, i.getParcelableExtra<QRCodeData>("data")!!.content)
        val r = buildActivity(Class.forName(i.component!!.className).asSubclass(Activity::class.java), i).setup().get()
        // actions is null when the result screen has no rlv_list; otherwise it holds the action
        // names in order, printed like [Copy, Share].
        val actions = (r.findViewById<RecyclerView?>(rlv_list)?.adapter as ScanCodeResultAdapter?)?.data?.map { it.name }
        return "${r.findViewById<TextView>(tv_qr_code_name).text}|${r.findViewById<TextView>(tv_code_value).text}|$actions"
    }

    fun pick(a: Activity, id: Int, m: Int) {
        a.click(id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2024, m, 2); getButton(-1).performClick() }
        idle()
    }

    @Test
    fun urlAndText() {
        assertEquals("URL|www..com.cn/|[Copy, Share]", shown(CreateURLCodeActivity::class) { a ->
            a.findViewById<TextView>(et_input_url).text = "x"
            listOf(btn_clear_url, btn_www, btn_com, btn_cn, btn_symbol).forEach { a.click(it) }
        })
        // Surrounding spaces are trimmed from the stored text.
        assertEquals("Text|hi|[Copy, Share]", shown(CreateTextCodeActivity::class, et_input to " hi "))
    }

    @Test
    fun wifiWithAuthentication() {
        assertEquals("Wi-Fi|Network name：h\nPassword：p|[Copy, Connect to Wi-Fi, Copy password, Share]",
            shown(CreateWifiCodeActivity::class, et_input_ssid to "h", et_input_password to "p") {
                it.click(tv_wifi_authentication)
                // Item 1 of the authentication list is the WEP choice, as the stored content
                // shows.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            })
        assertEquals("WIFI:S:h;T:WEP;P:p;;", DataRepository.history()[0].content)
    }

    @Test
    fun smsTelAndEmail() {
        assertEquals("SMS|Tel：1\nContent：hi|[Copy, Send SMS, Share]",
            shown(CreateSMSCodeActivity::class, et_input_phone to "1", et_input_message to "hi"))
        assertEquals("Tel|1|[Copy, Call, Add to contacts, Share]", shown(CreateTelCodeActivity::class, et_input_phone to "1"))
        assertEquals("Email|a@b|[Copy, Send Email, Add to contacts, Share]", shown(CreateEmailCodeActivity::class, et_input_email to "a@b"))
    }

    @Test
    fun myCard() {
        // The picked birthday, March 2, is shown as 20240302 in iCal date form.
        assertEquals("My card|Name：A\nTel：5\nEmail：a@b\nAddress：St\nBrithday：20240302\nNote：hi\n|[Copy, Call, Add to contacts, Show the map, Send email, Share]",
            shown(CreateMyCardCodeActivity::class, et_input_name to "A", et_input_phone to "5", et_input_email to "a@b",
                et_input_address to "St", et_input_note to "hi") { pick(it, tv_input_birthday, 2) })
    }

    @Test
    fun calendarTimedAndAllDay() {
        val cls = CreateCalenderCodeActivity::class
        assertEquals("Calendar|Subject：M\nStart：2024-01-02 10:30\nEnd：2024-01-02 11:00\nNote：\n|[Copy, Add to events, Share]",
            shown(cls, et_input_title to "M", tv_input_end_time to "2024-01-02 11:00") {
                // Month 0 with the time 10:30 gives the start 2024-01-02 10:30.
                pick(it, tv_input_start_time, 0)
                (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(10, 30); getButton(-1).performClick() }
                idle()
            })
        assertTrue(shown(cls, et_input_title to "O", tv_input_end_time to "2024-02-02") {
            // With the all-day switch on, only the date picker is used and both dates show without
            // a time.
            it.findViewById<Switch>(switch_all).isChecked = true
            pick(it, tv_input_start_time, 0)
        }.contains("Start：2024-01-02\nEnd：2024-02-02\n"))
    }

    @Test
    fun socialLinks() {
        assertEquals("Facebook|https://www.facebook.com/me|[Copy, Share]", shown(CreateFacebookCodeActivity::class, et_input to "me"))
    }

    @Test
    fun emptyRequiredFieldMakesNothing() {
        val a = buildActivity(CreateSMSCodeActivity::class.java).setup().get()
        a.click(btn_confirm)
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast())
        // The missing phone number must start nothing and add nothing to the history.
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(DataRepository.history().isEmpty())
    }
}
