/*
 * Date-only form field: tapping the text opens a Material date picker while editable, and the
 * chosen day replaces value and is passed to listener with the view tag. The clear button sets
 * value to null and reports that as well. Assigning value from code only rewrites the "dd.MM.yyyy"
 * text and never calls listener.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.util.UiUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FieldDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbstractFieldView<Date>(context, attrs, defStyle, defStyleRes) {
    companion object {
        private const val TAG = "FieldDateView"
    }

    private val sdfDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * This initializer runs after the base constructor has inflated the layout, so the lookup
     * finds the inflated view.
     */
    private val valueView = findViewById<TextView>(R.id.value)

    override var value: Date? = null
        set(value) {
            field = value
            valueView.text = if (value != null) { sdfDate.format(value) } else { "" }
        }

    override var desiredValue: Date? = null

    override var editable: Boolean = true
        set(value) {
            field = value
            valueView.isEnabled = value
        }

    init {
        valueView.setOnClickListener {
            if (editable) {
                showDatePicker()
            }
        }

        // Ignored when not editable; otherwise the null empties the text and is passed to the
        // listener.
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

        picker.addOnPositiveButtonClickListener { selection ->
            val date = Date(selection)
            value = date
            listener?.invoke(tag as String, date)
        }

        // No picker is shown if no fragment manager is found for this context.
        UiUtils.getFragmentManager(context)?.let { picker.show(it, "datepicker") }
    }

    override val viewRes: Int get() {
        return R.layout.view_field_date
    }
}
