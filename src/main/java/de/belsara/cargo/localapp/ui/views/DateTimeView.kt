/*
 * Text view that renders a Date through DateTime.format. It shows the date alone when onlyDate is
 * set, otherwise a two-digit year with 24-hour time. Setting either property re-renders the text
 * immediately.
 */
package de.belsara.cargo.localapp.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import de.belsara.cargo.localapp.util.DateTime

import java.util.Calendar
import java.util.Date

class DateTimeView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var dateTime: Date? = null
        set(value) {
            field = value
            updateView()
        }

    var onlyDate: Boolean = false
        set(value) {
            field = value
            updateView()
        }

    /** [time] is hours with the minutes as decimal fraction, e.g. 13.45 for 13:45 */
    fun setDateTime(date: java.util.Date?, time: Double?) {
        val dt = Calendar.getInstance()
        // A null date means now, and seconds and milliseconds keep the values from that date.
        dt.time = date ?: Date()
        val t = time ?: 0.0
        val h = t.toInt()
        dt.set(Calendar.HOUR_OF_DAY, h)
        // For 13.45, h is 13 and 100 times 0.4499… rounds to 45 minutes, so rounding absorbs
        // floating-point error.
        dt.set(Calendar.MINUTE, Math.round(100 * (t - h)).toInt())
        dateTime = dt.time
    }

    private fun updateView() {
        this.text =
            DateTime.format(dateTime, if (onlyDate) "dd.MM.yyyy" else "dd.MM.yy HH:mm")
    }
}
