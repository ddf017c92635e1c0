/*
 * Lists each kind of code with the fixed integer saved in QRCodeData.type and in the stored
 * history.
 */
package cn.prinomex.qrscanner.data.annotation

/** The kinds of code content; [value] is what QRCodeData.type holds. */
enum class CodeEnum(val value: Int) {
    TEXT(0), URL(1), WIFI(2), SMS(3), TEL(4), EMAIL(5), CONTACT(6), CALENDAR(7), CARD(8), CLIPBOARD(9),
    FACEBOOK(10), YOUTUBE(11), WHATSAPP(12), INSTAGRAM(13), VIBER(14), TWITTER(15)
}
