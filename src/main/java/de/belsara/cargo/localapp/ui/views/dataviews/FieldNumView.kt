/*
 * A numeric form field that shows a Number in an EditText and reports the user's edits to the
 * listener. Setting value writes its text form into the box while omitListener is raised, so
 * code-driven updates are not echoed back as edits. Typed text is parsed as a Float or an Int,
 * depending on numberClass, and text that does not parse is reported as null. Every constructor
 * attaches the same text watcher after the superclass constructor has run.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import de.belsara.cargo.localapp.R
import kotlin.reflect.KClass

class FieldNumView : AbstractFieldView<Number> {

    companion object {
        private val TAG = "FieldIntView"
    }

    /**
     * Stored only: this view never displays it.
     */
    override var desiredValue: Number? = null

    // Suppresses listener callbacks while the text is set programmatically
    private var omitListener = false

    /**
     * For example, 3.5f shows "3.5", and null empties the box.
     */
    override var value: Number? = null
        set(v) {
            field = v
            omitListener = true
            valueView.setText(field?.toString() ?: "")
            omitListener = false
        }

    /**
     * Any class other than Float, such as Int or Long, takes the integer path: digits-only input
     * here and toIntOrNull parsing in the watcher.
     */
    var numberClass: KClass<out Number> = Float::class
        set(value) {
            field = value
            valueView.inputType = if (field == Float::class) {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        }

    override var editable: Boolean = true
        set(v) {
            field = v
            valueView.isEnabled = v
        }

    override val viewRes: Int
        get() = R.layout.view_field_int

    private val valueView: EditText = findViewById(R.id.value)

    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (!omitListener) {
                listener?.let {
                    try {
                        // The listener gets this view's tag and the parsed value. For example,
                        // "2.5" gives 2.5f under Float but null under Int, and "" or "-" gives
                        // null.
                        it(tag as String, if (numberClass == Float::class) {
                            s.toString().toFloatOrNull()
                        } else s.toString().toIntOrNull())
                    } catch (e: NumberFormatException) {
                        it(tag as String, null)
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    constructor(context: Context) : super(context) {
        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        valueView.addTextChangedListener(textWatcher)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        valueView.addTextChangedListener(textWatcher)
    }
}
