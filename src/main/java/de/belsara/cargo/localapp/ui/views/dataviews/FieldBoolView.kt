/*
 * Tri-state form field that maps a three-state checkbox to a nullable Boolean: unknown is null,
 * unchecked is false and checked is true. User changes go to listener with the view tag, which
 * must be a String. Writes through value from code do not notify.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.util.AttributeSet
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.ui.views.CheckBoxTriStates

class FieldBoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbstractFieldView<Boolean>(context, attrs, defStyle, defStyleRes) {
    companion object {
        private const val TAG = "FieldBoolView"
    }

    private val valueView: CheckBoxTriStates

    // Suppresses the listener while the state is being set programmatically
    private var omitListener = false

    /**
     * Reads always come from the checkbox state, so the backing field only mirrors the last
     * assignment. The checkbox is enabled during the write and then set back to match editable.
     */
    override var value: Boolean? = null
        get() = toValue(valueView.state)
        set(v) {
            field = v
            omitListener = true
            valueView.isEnabled = true
            valueView.state = toState(v)
            valueView.isEnabled = editable
            omitListener = false
        }

    override var desiredValue: Boolean? = null

    /**
     * The initial true is stored without running this setter, so the checkbox keeps its layout's
     * enabled state until editable is assigned.
     */
    override var editable: Boolean = true
        set(value) {
            field = value
            valueView.isEnabled = value
        }

    init {
        valueView = findViewById(R.id.value)

        valueView.changeListener = { state ->
            if (!omitListener) { listener?.invoke(tag as String, toValue(state)) }
        }
    }

    private fun toValue(state: Int) : Boolean? {
        return when (state) {
            CheckBoxTriStates.UNKNOWN -> null
            CheckBoxTriStates.UNCHECKED -> false
            CheckBoxTriStates.CHECKED -> true
            else -> null
        }
    }

    private fun toState(value: Boolean?) : Int {
        return when (value) {
            null -> CheckBoxTriStates.UNKNOWN
            true -> CheckBoxTriStates.CHECKED
            false -> CheckBoxTriStates.UNCHECKED
        }
    }

    override val viewRes: Int get() {
        return R.layout.view_field_bool
    }
}
