/*
 * Converts dates between iCal form, the screens' dash-separated form and epoch milliseconds. The
 * length of the string alone decides whether a value has a time or is all-day. Each call builds
 * fresh formatters, and a malformed string makes parse throw.
 */
package com.google.gson.internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** iCal date-times ("yyyyMMdd'T'HHmmss", an optional Z for UTC, or "yyyyMMdd") and the text the screens show. */
object ICalDates {
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US)
    /**
     * A length over 8 means a time part follows. The trailing Z is not in the pattern because
     * parse(String) ignores characters after the match; switching the zone to UTC is what gives
     * the Z its meaning.
     */
    private fun ical(value: String) = format(if (value.length > 8) "yyyyMMdd'T'HHmmss" else "yyyyMMdd").apply {
        if (value.endsWith("Z")) timeZone = TimeZone.getTimeZone("UTC")
    }

    /** iCal -> shown text ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"). */
    @JvmStatic
    fun toShownText(value: String): String {
        val v = value.trim()
        return format(if (v.length > 8) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd").format(ical(v).parse(v)!!)
    }

    /** Shown text -> iCal in the default zone. */
    @JvmStatic
    fun toICal(text: String): String {
        val t = text.trim()
        val timed = t.length > 10
        return format(if (timed) "yyyyMMdd'T'HHmmss" else "yyyyMMdd")
            .format(format(if (timed) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd").parse(t)!!)
    }

    /** iCal -> epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(value: String) = ical(value).parse(value)!!.time

    /** The index just after [sub] in [s]. */
    @JvmStatic
    fun indexAfter(s: String, sub: String) = s.indexOf(sub) + sub.length
}
