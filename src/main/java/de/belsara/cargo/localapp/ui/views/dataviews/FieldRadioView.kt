/*
 * A single-choice form field that shows its options as radio buttons in a RadioGroup, with a text
 * line for desiredValue. valueList builds one button per entry, and each button's tag equals its
 * label. That tag ties the two directions together: setting value looks up the button by tag, and
 * a user's check reports the checked button's tag. omitListener keeps code-driven selection
 * changes from reaching the listener. editable enables or disables the group and each button, and
 * newly built buttons take the current editable state.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import de.belsara.cargo.localapp.R

class FieldRadioView : AbstractFieldView<String> {

    companion object {
        private val TAG = "FieldRadioView"
    }

    override var desiredValue: String? = null
        set(v) {
            field = v
            // A null value shows as empty text.
            desiredValueView.text = field ?: ""
        }

    // Suppresses listener callbacks while the selection is set programmatically
    private var omitListener = false

    override var value: String? = null
        set(v) {
            field = v
            omitListener = true
            // A null or "" value clears the selection. A value with no matching tag finds no
            // button, so the previous check stays as it is.
            if (field.isNullOrEmpty()) {
                valueView.clearCheck()
            } else {
                val checkedButton = findViewWithTag<RadioButton?>(field)
                checkedButton?.isChecked = true
            }
            omitListener = false
        }

    override var editable: Boolean = true
        set(v) {
            field = v
            valueView.isEnabled = v
            // Disabling a ViewGroup does not disable its children, so each button is switched on
            // its own.
            for (child in valueView.children) {
                child.isEnabled = v
            }
        }

    /**
     * Only the first element of each inner list is used, and each inner list must be non-empty.
     * For example, [["Yes","y"],["No","n"]] yields buttons labelled and tagged "Yes" and "No".
     */
    var valueList: List<List<String>> = ArrayList()
        set(v) {
            field = v
            updateValues()
        }

    override val viewRes: Int
        get() = R.layout.view_field_radio

    private val valueView: RadioGroup = findViewById(R.id.radiogroup)
    private val desiredValueView: TextView = findViewById(R.id.desired_value)

    private fun updateValues() {
        // Clearing first means a new list replaces the old buttons instead of adding to them.
        valueView.removeAllViews()

        for (v in valueList) {
            addRadioButton(v[0])
        }
    }

    private fun addRadioButton(label: String) {
        val button = RadioButton(context)
        button.text = label
        button.tag = label

        // Buttons added after editable was set would otherwise stay enabled.
        button.isEnabled = editable

        valueView.addView(button)
    }

    constructor(context: Context) : super(context) {
        // RadioGroup gives id-less buttons generated positive ids and reports -1 after clearCheck,
        // so the else branch reports a cleared selection as null.
        valueView.setOnCheckedChangeListener { _, checkedId ->
            if (!omitListener) {
                listener?.let {
                    if (checkedId > 0) {
                        it(tag as String, (valueView.findViewById(checkedId) as RadioButton).tag as String)
                    } else {
                        it(tag as String, null)
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Same check-change handling as the one-argument constructor.
        valueView.setOnCheckedChangeListener { _, checkedId ->
            if (!omitListener) {
                listener?.let {
                    if (checkedId > 0) {
                        it(tag as String, (valueView.findViewById(checkedId) as RadioButton).tag as String)
                    } else {
                        it(tag as String, null)
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Same check-change handling as the one-argument constructor.
        valueView.setOnCheckedChangeListener { _, checkedId ->
            if (!omitListener) {
                listener?.let {
                    if (checkedId > 0) {
                        it(tag as String, (valueView.findViewById(checkedId) as RadioButton).tag as String)
                    } else {
                        it(tag as String, null)
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Same check-change handling as the one-argument constructor.
        valueView.setOnCheckedChangeListener { _, checkedId ->
            if (!omitListener) {
                listener?.let {
                    if (checkedId > 0) {
                        it(tag as String, (valueView.findViewById(checkedId) as RadioButton).tag as String)
                    } else {
                        it(tag as String, null)
                    }
                }
            }
        }
    }
}
