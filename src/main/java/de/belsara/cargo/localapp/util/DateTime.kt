/*
 * Formats dates with the device locale, using a shared set of patterns. A null date gives an empty
 * string in every method.
 */
package de.belsara.cargo.localapp.util

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTime {
    const val DESCRIPTIVE = "dd. MMM, yyyy HH:mm"
    const val TIMESTAMP = "yyyy-MM-dd HH:mm"
    const val TIMESTAMP_FILE = "yyyyMMdd_HHmmssSSS"
    const val LONG = "dd.MM.yy HH:mm"
    const val SHORT = "dd.MM HH:mm"
    const val TIME = "HH:mm"
    const val TIME_LONG = "HH:mm:ss"
    const val DATE = "dd.MM.yyyy"
    fun format(date: Date?): String {
        if (date == null) {
            return ""
        }
        return SimpleDateFormat(DESCRIPTIVE, Locale.getDefault()).format(date)
    }

    fun shortFormat(date: Date?): String {
        if (date == null) {
            return ""
        }
        // Today's dates show only the time, such as "14:05"; any other day uses the full
        // DESCRIPTIVE pattern through format(date).
        if (DateUtils.isToday(date.time)) {
            return SimpleDateFormat(TIME, Locale.getDefault()).format(date)
        } else {
            return format(date)
        }
    }

    /**
     * A null pattern is handed straight to SimpleDateFormat, which rejects it.
     */
    fun format(date: Date?, format: String?): String {
        if (date == null) {
            return ""
        }
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
