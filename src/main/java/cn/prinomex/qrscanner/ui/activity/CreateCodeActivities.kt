/*
 * The concrete create screens. Each builds its content text in a fixed format: URL and text as
 * typed, WIFI:, sms:, tel: and mailto: strings, vCard and VEVENT blocks joined with newlines, and
 * link prefixes for social accounts. The prefixed formats match those QRCodeData.typeOf looks for.
 * Pickers for Wi-Fi security, dates and times write into TextViews, which content() later reads as
 * plain input.
 */
package cn.prinomex.qrscanner.ui.activity

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.annotation.CodeEnum
import java.util.Calendar

class CreateURLCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_url_code, CodeEnum.URL) {
    override fun initView() {
        val url = findViewById<EditText>(R.id.et_input_url)
        mapOf(R.id.btn_www to R.string.app_create_url_www, R.id.btn_com to R.string.app_create_url_com,
            R.id.btn_cn to R.string.app_create_url_cn, R.id.btn_symbol to R.string.app_create_url_symbol).forEach { (id, text) ->
            findViewById<TextView>(id).setOnClickListener { url.text.insert(url.selectionStart.coerceAtLeast(0), getString(text)) }
        }
        findViewById<TextView>(R.id.btn_clear_url).setOnClickListener { url.text.clear() }
    }

    /**
     * The typed URL is saved as is, with kind URL whatever its form.
     */
    override fun content() = required(R.id.et_input_url, "URL")
}

class CreateTextCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_text_code, CodeEnum.TEXT) {
    override fun content() = required(R.id.et_input, "text")
}

class CreateWifiCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_wifi_code, CodeEnum.WIFI) {
    /**
     * The first entry is the default shown; nopass goes into the T field as written.
     */
    private val types = arrayOf("WPA", "WEP", "nopass")
    private val auth get() = findViewById<TextView>(R.id.tv_wifi_authentication)

    override fun initView() {
        auth.text = types[0]
        auth.setOnClickListener {
            AlertDialog.Builder(this).setItems(types) { _, which -> auth.text = types[which] }.show()
        }
    }

    override fun content(): String? {
        val ssid = required(R.id.et_input_ssid, "network name") ?: return null
        // For example, network Home, WPA and password pw give "WIFI:S:Home;T:WPA;P:pw;;"; an empty
        // password gives "P:;;".
        return "WIFI:S:$ssid;T:${auth.text};P:${input(R.id.et_input_password)};;"
    }
}

class CreateSMSCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_sms_code, CodeEnum.SMS) {
    /**
     * The message is optional: phone 123 with no message gives "sms:123?body=".
     */
    override fun content() = required(R.id.et_input_phone, "phone number")?.let { "sms:$it?body=${input(R.id.et_input_message)}" }
}

class CreateTelCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_tel_code, CodeEnum.TEL) {
    override fun content() = required(R.id.et_input_phone, "phone number")?.let { "tel:$it" }
}

class CreateEmailCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_email_code, CodeEnum.EMAIL) {
    override fun content() = required(R.id.et_input_email, "email")?.let { "mailto:$it" }
}

/** A vCard of the name, phone and email, with [extra] lines after them. */
abstract class VCardCodeActivity(layout: Int, kind: CodeEnum) : BaseCreateCodeActivity(layout, kind) {
    /**
     * Pairs of line prefix and input view id; the base card adds none.
     */
    open fun extra() = emptyList<Pair<String, Int>>()

    override fun content(): String? {
        val name = required(R.id.et_input_name, "name") ?: return null
        val lines = (listOf("TEL:" to R.id.et_input_phone, "EMAIL:" to R.id.et_input_email) + extra())
            .mapNotNull { (key, id) -> input(id).takeIf { it.isNotEmpty() }?.let { key + it } }
        // For example, name Ann and phone 12 alone give five lines: BEGIN:VCARD, VERSION:3.0,
        // N:Ann, TEL:12, END:VCARD.
        return (listOf("BEGIN:VCARD", "VERSION:3.0", "N:$name") + lines + "END:VCARD").joinToString("\n")
    }
}

/**
 * With no extra lines, its text is what typeOf calls CONTACT.
 */
class CreateContactsCodeActivity : VCardCodeActivity(R.layout.activity_create_contacts_code, CodeEnum.CONTACT)

class CreateMyCardCodeActivity : VCardCodeActivity(R.layout.activity_create_my_card_code, CodeEnum.CARD) {
    override fun initView() {
        val birthday = findViewById<TextView>(R.id.tv_input_birthday)
        // Written as eight digits (year, month, day), which the BDAY line takes as entered.
        birthday.setOnClickListener { pickDate { y, m, d -> birthday.text = "%04d%02d%02d".format(y, m, d) } }
    }

    /**
     * Any of these lines makes typeOf see CARD. If all three are empty, the text alone looks like
     * a contact, though the entry is still saved as CARD.
     */
    override fun extra() = listOf("ADR;WORK:;;" to R.id.et_input_address, "BDAY:" to R.id.tv_input_birthday, "NOTE:" to R.id.et_input_note)
}

class CreateCalenderCodeActivity : BaseCreateCodeActivity(R.layout.activity_create_calender_code, CodeEnum.CALENDAR) {
    /**
     * Read at each use, so the pickers follow the switch as it stands.
     */
    private val allDay get() = findViewById<Switch>(R.id.switch_all).isChecked

    override fun initView() {
        listOf(R.id.tv_input_start_time, R.id.tv_input_end_time).forEach { id ->
            val view = findViewById<TextView>(id)
            view.setOnClickListener {
                pickDate { y, m, d ->
                    val date = "%04d-%02d-%02d".format(y, m, d)
                    view.text = date
                    // When not all-day, a time picker follows, starting at the current hour and
                    // minute 0 in 24-hour form, and it replaces the date with date plus time.
                    // Dismissing it leaves the date already written.
                    if (!allDay) TimePickerDialog(this, { _, h, min -> view.text = "%s %02d:%02d".format(date, h, min) },
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY), 0, true).show()
                }
            }
        }
        // Any toggle clears both fields, so no value in the other format is kept.
        findViewById<Switch>(R.id.switch_all).setOnCheckedChangeListener { _, _ ->
            listOf(R.id.tv_input_start_time, R.id.tv_input_end_time).forEach { findViewById<TextView>(it).text = "" }
        }
    }

    override fun content(): String? {
        val title = required(R.id.et_input_title, "title") ?: return null
        // Checked in the order title, start, end; the first missing one stops with its own
        // message.
        val start = required(R.id.tv_input_start_time, "start") ?: return null
        val end = required(R.id.tv_input_end_time, "end") ?: return null
        // The description line is always written, empty when no note is given.
        return listOf("BEGIN:VEVENT", "SUMMARY:$title", "DTSTART:" + com.google.gson.internal.ICalDates.toICal(start),
            "DTEND:" + com.google.gson.internal.ICalDates.toICal(end), "DESCRIPTION:" + input(R.id.et_input_note), "END:VEVENT").joinToString("\n")
    }
}

/**
 * This prefix is also in the links of QRCodeData, so typeOf gives FACEBOOK for the result.
 */
class CreateFacebookCodeActivity :
    LinkCodeActivity(R.layout.activity_create_facebook_code, CodeEnum.FACEBOOK, "https://www.facebook.com/", R.id.et_input, "Facebook ID")

/**
 * Also in those links, so typeOf gives YOUTUBE.
 */
class CreateYoutubeCodeActivity :
    LinkCodeActivity(R.layout.activity_create_youtube_code, CodeEnum.YOUTUBE, "https://www.youtube.com/", R.id.et_input, "YouTube channel or video")

/**
 * wa.me is one of the two WhatsApp prefixes typeOf knows.
 */
class CreateWhatsappCodeActivity :
    LinkCodeActivity(R.layout.activity_create_whatsapp_code, CodeEnum.WHATSAPP, "https://wa.me/", R.id.et_input_number, "phone number")

class CreateInstagramCodeActivity :
    LinkCodeActivity(R.layout.activity_create_instagram_code, CodeEnum.INSTAGRAM, "https://www.instagram.com/", R.id.et_input, "Instagram username")

/** Viber takes a phone number, as WhatsApp does, and shares its page. */
class CreateViberCodeActivity :
    LinkCodeActivity(R.layout.activity_create_whatsapp_code, CodeEnum.VIBER, "viber://chat?number=", R.id.et_input_number, "phone number")

/**
 * Also in those links, so typeOf gives TWITTER.
 */
class CreateTwitterCodeActivity :
    LinkCodeActivity(R.layout.activity_create_twitter_code, CodeEnum.TWITTER, "https://twitter.com/", R.id.et_input, "Twitter username")
