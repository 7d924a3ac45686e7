/*
 * Small view helpers: a callback with the text after each edit of an EditText, a theme color
 * looked up by attribute, and a click listener on a RecyclerView holder that reports the item's
 * position.
 */
package de.belsara.cargo.localapp.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs is true, so a reference to another attribute or color resource is followed down
    // to the final color value in data.
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/**
 * A click on the item reports its adapter position and view type.
 */
fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
    itemView.setOnClickListener {
        // The position is read at click time, so it follows moves of the item; it can be
        // RecyclerView.NO_POSITION while the layout is updating.
        event.invoke(bindingAdapterPosition, itemViewType)
    }
    return this
}
