/*
 * Shows a rent order status as white text on a rounded background whose tint depends on the
 * status. Assigning `status` updates both the label and the colour, and the init block adds 4 dp
 * of padding on every side.
 */
package de.belsara.cargo.localapp.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.enums.RentOrderStatus
import de.belsara.cargo.localapp.util.UiUtils

class RentOrderStatusView : AppCompatTextView {
    companion object {
        private const val TAG = "RentOrderStatusView"
    }

    var status: String? = null
        set(value) {
            field = value
            updateView()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        val padding  = UiUtils.dpToPx(4)
        setPadding(padding, padding, padding, padding)
    }

    private fun updateView() {
        // Reads the property once into a local so the label and the colour choice use the same
        // value.
        val status = status
        setText(RentOrderStatus.getLabel(status))
        setTextColor(Color.WHITE)

        // mutate() gives this view its own drawable state, so the tint does not change other users
        // of the same drawable.
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_rounded)!!.mutate()
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(
                context,
                if (status == "OO") {
                    R.color.green
                } else if (status == "OF") {
                    R.color.yellow
                } else {
                    R.color.red
                }
            )
        )
        background = drawable
    }
}
