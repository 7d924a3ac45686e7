/*
 * Binds a nullable String to an EditText and reports user edits. Text the user types goes through
 * the text watcher to the listener as (tag, text), and an empty field is reported as null. Writes
 * to value update the EditText with omitListener raised, so programmatic changes are not echoed
 * back to the listener. The editable flag maps onto the EditText's enabled state. Each constructor
 * looks up the EditText and attaches the watcher.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

import de.belsara.cargo.localapp.R

class FieldVarCharView : AbstractFieldView<String> {

    companion object {
        private const val TAG = "FieldVarCharView"
    }

    override var desiredValue: String? = null
    /**
     * Writing this replaces the shown text. The flag is raised around setText because the
     * watcher's afterTextChanged runs during that call.
     */
    override var value: String? = null
        set(value) {
            field = value
            omitListener = true
            valueView.setText(value)
            omitListener = false
        }
    override var editable: Boolean = true
        set(value) {
            field = value
            valueView.isEnabled = value
        }

    override val viewRes: Int
        get() = R.layout.view_field_varchar

    // Suppresses listener callbacks while the value is set programmatically
    private var omitListener = false

    private val valueView: EditText
    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The listener gets this view's tag as the column name, so tag must hold a String.
            // Deleting the last character reports null rather than an empty string.
            if (!omitListener) listener?.invoke(tag as String, s.toString().let {
                if (it.isEmpty()) null else it
            })
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    constructor(context: Context) : super(context) {
        valueView = findViewById(R.id.value)

        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView = findViewById(R.id.value)

        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        valueView = findViewById(R.id.value)

        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        valueView = findViewById(R.id.value)

        valueView.addTextChangedListener(textWatcher)
    }
}
