/*
 * Form field holding a Date, shown as separate date and time texts that each open a Material
 * picker on tap while editable. The date picker replaces the whole value, the time picker changes
 * the hours and minutes of the current value or of now, and the clear button sets null. Each of
 * these paths then calls listener with the view tag, which must be a String. Assigning value from
 * code only refreshes the texts and does not notify.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.util.UiUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FieldDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbstractFieldView<Date>(context, attrs, defStyle, defStyleRes) {
    companion object {
        private const val TAG = "FieldDateTimeView"
    }

    /**
     * Both formats use the device locale and time zone, and an empty text means no value.
     */
    private val sdfDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    private val dateValueView: TextView
    private val timeValueView: TextView

    override var value: Date? = null
        set(value) {
            field = value
            dateValueView.text = if (value != null) { sdfDate.format(value) } else { "" }
            timeValueView.text = if (value != null) { sdfTime.format(value) } else { "" }
        }

    override var desiredValue: Date? = null

    override var editable: Boolean = true
        set(value) {
            field = value
            dateValueView.isEnabled = value
            timeValueView.isEnabled = value
        }

    init {
        dateValueView = findViewById(R.id.value_date)
        timeValueView = findViewById(R.id.value_time)

        dateValueView.setOnClickListener {
            if (editable) {
                showDatePicker()
            }
        }

        timeValueView.setOnClickListener {
            if (editable) {
                showTimePicker()
            }
        }

        findViewById<MaterialButton>(R.id.clear_btn).setOnClickListener {
            if (!editable) return@setOnClickListener
            value = null
            listener?.invoke(tag as String, value)
        }
    }

    private fun showDatePicker() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Datum wählen")
            .build()

        // The selection is a millisecond timestamp; it is turned into a Date and passed to both
        // the view and the listener.
        picker.addOnPositiveButtonClickListener { selection ->
            val date = Date(selection)
            value = date
            listener?.invoke(tag as String, date)
        }

        // When no fragment manager is found, the picker is not shown.
        UiUtils.getFragmentManager(context)?.let { picker.show(it, "datepicker") }
    }

    private fun showTimePicker() {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setTitleText("Datum wählen")
            .build()

        // Changes the existing Date instance in place and keeps its seconds: a stored 10:15:42
        // with 08:30 picked becomes 08:30:42. With no value, today's date and the current seconds
        // are used. Reassigning value refreshes both texts.
        picker.addOnPositiveButtonClickListener {
            val date = value ?: Date()
            date.hours = picker.hour
            date.minutes = picker.minute
            value = date
            listener?.invoke(tag as String, value)
        }

        UiUtils.getFragmentManager(context)?.let { picker.show(it, "timepicker") }
    }

    override val viewRes: Int get() {
        return R.layout.view_field_date_time
    }
}
