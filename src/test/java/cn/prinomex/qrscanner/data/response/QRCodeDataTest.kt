/*
 * Checks that QRCodeData picks a code's kind from its text. The samples cover Wi-Fi, SMS with or
 * without a body, tel, mailto, vCards, events, links with or without a scheme, and host-specific
 * links. A vCard with a bday or ADR line counts as a card and one without as a contact, while a
 * link inside other words stays text.
 */
package cn.prinomex.qrscanner.data.response

import cn.prinomex.qrscanner.data.annotation.CodeEnum.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRCodeDataTest {
    @Test
    fun kindFollowsFormat() {
        mapOf(
            "WIFI:S:a;T:WPA;P:b;;" to WIFI, "sms:1?body=hi" to SMS, "sms:1" to SMS, "TEL:1" to TEL, "mailto:a@b.c" to EMAIL,
            "BEGIN:VCARD\nN:a\nTEL:1\nEND:VCARD" to CONTACT, "BEGIN:VCARD\nN:a\nbday:20000101\nEND:VCARD" to CARD,
            "BEGIN:VCARD\nN:a\nADR;WORK:;;x\nEND:VCARD" to CARD, "BEGIN:VEVENT\nSUMMARY:x\nEND:VEVENT" to CALENDAR,
            "https://x.org/a" to URL, "www.x.org" to URL, "https://www.facebook.com/a" to FACEBOOK,
            "https://www.youtube.com/v" to YOUTUBE, "https://wa.me/1" to WHATSAPP, "https://api.whatsapp.com/send" to WHATSAPP,
            "https://www.instagram.com/a" to INSTAGRAM, "viber://chat?number=1" to VIBER, "https://twitter.com/a" to TWITTER,
            "see https://x.org" to TEXT, "hello" to TEXT,
        ).forEach { (text, kind) -> assertEquals(text, kind.value, QRCodeData(text).type) }
    }
}
