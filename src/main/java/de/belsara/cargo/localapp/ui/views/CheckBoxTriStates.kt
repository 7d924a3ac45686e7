/*
 * Checkbox widget whose state is a three-valued integer, shown only through the button drawable.
 * Each constructor draws the initial icon and installs the same listener. The listener advances
 * the state from UNKNOWN to UNCHECKED to CHECKED and back on every platform toggle, then redraws
 * and forwards the new state to changeListener. Assigning state directly only redraws and does not
 * call changeListener.
 */
package de.belsara.cargo.localapp.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import de.belsara.cargo.localapp.R

/**
 * The checkbox cycles UNKNOWN, UNCHECKED, CHECKED, back to UNKNOWN on each toggle. Only the drawable
 * shows this state, and the platform checked flag is ignored.
 */
class CheckBoxTriStates : AppCompatCheckBox {
    constructor(context: Context) : super(context) {
        updateBtn()
        setOnCheckedChangeListener { buttonView, isChecked ->
            state = when (state) {
                // Because state is a plain Int, any value other than the three constants falls
                // through to the else branch and resets to UNCHECKED.
                UNKNOWN -> UNCHECKED
                UNCHECKED -> CHECKED
                CHECKED -> UNKNOWN
                else -> UNCHECKED
            }
            updateBtn()
            // This runs after the redraw, so the listener sees the widget already showing the new
            // state.
            changeListener?.invoke(state)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateBtn()
        setOnCheckedChangeListener { buttonView, isChecked ->
            state = when (state) {
                UNKNOWN -> UNCHECKED
                UNCHECKED -> CHECKED
                CHECKED -> UNKNOWN
                else -> UNCHECKED
            }
            updateBtn()
            changeListener?.invoke(state)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        updateBtn()
        setOnCheckedChangeListener { buttonView, isChecked ->
            state = when (state) {
                UNKNOWN -> UNCHECKED
                UNCHECKED -> CHECKED
                CHECKED -> UNKNOWN
                else -> UNCHECKED
            }
            updateBtn()
            changeListener?.invoke(state)
        }
    }

    var changeListener: ((state: Int) -> Unit)? = null

    /**
     * The setter redraws at once; any value other than CHECKED or UNCHECKED shows the
     * indeterminate icon.
     */
    var state: Int = UNKNOWN
        set(value) {
            field = value
            updateBtn()
        }

    private fun updateBtn() {
        setButtonDrawable(
            when (state) {
                CHECKED -> R.drawable.ic_check_box_24px
                UNCHECKED -> R.drawable.ic_check_box_outline_blank_24px
                else -> R.drawable.ic_indeterminate_check_box_24px
            }
        )
    }

    companion object {
        const val UNKNOWN = -1
        const val UNCHECKED = 0
        const val CHECKED = 1
    }
}
