/*
 * One history entry, passed between screens as a Parcelable and stored by DataRepository through
 * Gson. The text constructor uses typeOf to classify raw content into a CodeEnum value by its
 * prefix or shape. id and time stay 0 until DataRepository.addHistory sets them.
 */
package cn.prinomex.qrscanner.data.response

import android.os.Parcel
import android.os.Parcelable
import cn.prinomex.qrscanner.data.annotation.CodeEnum

/** One code of the history: its content, kind, origin (scanned or created) and favourite state. */
class QRCodeData(
    var id: Long = 0,
    var type: Int = CodeEnum.TEXT.value,
    var content: String = "",
    var favorite: Int = 0,
    var created: Boolean = false,
    var time: Long = 0,
) : Parcelable {
    /**
     * type comes from typeOf; every other field keeps its default.
     */
    constructor(text: String) : this(type = typeOf(text), content = text)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel.
        dest.writeLong(id); dest.writeInt(type); dest.writeString(content)
        dest.writeInt(favorite); dest.writeInt(if (created) 1 else 0); dest.writeLong(time)
    }

    companion object {
        /**
         * Checked in this order against the original text, so these prefixes are case-sensitive.
         */
        private val links = listOf(
            "https://www.facebook.com/" to CodeEnum.FACEBOOK, "https://www.youtube.com/" to CodeEnum.YOUTUBE,
            "https://wa.me/" to CodeEnum.WHATSAPP, "https://api.whatsapp.com/" to CodeEnum.WHATSAPP,
            "https://www.instagram.com/" to CodeEnum.INSTAGRAM, "viber://" to CodeEnum.VIBER,
            "https://twitter.com/" to CodeEnum.TWITTER,
        )

        /** Tells the kind of [text] from its format. */
        fun typeOf(text: String): Int {
            // Scheme checks use the upper-cased copy, so "wifi:" and "WIFI:" both match.
            val upper = text.uppercase()
            return when {
                upper.startsWith("WIFI:") -> CodeEnum.WIFI
                upper.startsWith("SMS:") -> CodeEnum.SMS
                upper.startsWith("TEL:") -> CodeEnum.TEL
                upper.startsWith("MAILTO:") -> CodeEnum.EMAIL
                // A vCard with any ADR, BDAY or NOTE line is CARD, otherwise CONTACT; MULTILINE
                // lets ^ match at each line start. "BEGIN:VCARD\nN:Ann\nNOTE:hi" gives CARD, while
                // one with only N and TEL gives CONTACT.
                upper.startsWith("BEGIN:VCARD") ->
                    if (Regex("^(ADR|BDAY|NOTE)[;:]", RegexOption.MULTILINE).containsMatchIn(upper)) CodeEnum.CARD else CodeEnum.CONTACT
                upper.startsWith("BEGIN:VEVENT") || upper.startsWith("BEGIN:VCALENDAR") -> CodeEnum.CALENDAR
                else -> links.firstOrNull { text.startsWith(it.first) }?.second
                    ?: if (Regex("^(https?://|www\\.)\\S+$", RegexOption.IGNORE_CASE).matches(text)) CodeEnum.URL else CodeEnum.TEXT
            }.value
        }

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<QRCodeData> {
            override fun createFromParcel(p: Parcel) =
                QRCodeData(p.readLong(), p.readInt(), p.readString()!!, p.readInt(), p.readInt() == 1, p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<QRCodeData>(size)
        }
    }
}
