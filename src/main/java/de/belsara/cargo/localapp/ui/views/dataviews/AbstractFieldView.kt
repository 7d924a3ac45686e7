/*
 * Base for labelled form fields: the constructor inflates the layout chosen by viewRes into this
 * frame and looks up the shared container, label, error text and error icon views. Subclasses then
 * look up their own value views in the same layout and report edits through listener as the view
 * tag plus the new value. Setting error switches the whole field between its normal and error
 * look.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.extensions.getColorFromAttr

abstract class AbstractFieldView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), FieldView<T> {
    /**
     * Subclasses call this with the view's tag and the new value, or null when the field is
     * cleared or set to unknown.
     */
    override var listener: ((String, T?) -> Unit)? = null

    /**
     * A null message hides the error text and icon and tints the container with colorOnSurface.
     * Any other string, even an empty one, shows both and tints the container with colorError.
     */
    override var error: String? = null
        set(value) {
            field = value

            if (value == null) {
                errorView.text = ""
                errorView.visibility = View.GONE
                errorIndicatorView.visibility = View.GONE
                layout.backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorOnSurface))
            } else {
                errorView.text = value
                errorView.visibility = View.VISIBLE
                errorIndicatorView.visibility = View.VISIBLE
                layout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorError))
            }
        }

    override var label: String? = null
        set(v) {
            field = v
            labelView.text = v ?: ""
        }

    protected val layout: ConstraintLayout
    protected val errorIndicatorView: ImageView
    protected val labelView: TextView
    protected val errorView: TextView

    init {
        // This runs inside the base constructor, before any subclass property is set, so
        // viewRes overrides must return a constant and read no subclass state.
        View.inflate(context, viewRes, this)

        layout = findViewById(R.id.layout)
        errorIndicatorView = findViewById(R.id.error_indicator)
        labelView = findViewById(R.id.label)
        errorView = findViewById(R.id.error)
    }

    abstract val viewRes: Int
}
