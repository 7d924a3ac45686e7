package de.belsara.cargo.localapp.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import de.belsara.cargo.localapp.R

class LabeledContainer : LinearLayout {

    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attributeSet: AttributeSet?): this(context, attributeSet, 0) {}
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int): this(context, attributeSet, defStyleAttr, 0)
    /**
     * LayoutInflater attaches the template through addView(View, LayoutParams) before the frame is
     * known, so label and frame land in this layout itself.
     */
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_labeled_container, this, true)
        labelView = findViewById(R.id.label)
        valueView = findViewById(R.id.value)

        val styledAttrs = context?.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.textColor, android.R.attr.title))
        // A missing textColor falls back to black. A null context skips all styling and leaves
        // label null.
        styledAttrs?.getColor(0, Color.BLACK)?.let { labelView.setTextColor(it) }
        label = styledAttrs?.getString(1)
        // The TypedArray is handed back here, so every read must come before this line.
        styledAttrs?.recycle()
    }

    var label: String? = null
    set(value) {
        field = value
        labelView.text = value
    }

    private val labelView: TextView
    private lateinit var valueView: FrameLayout

    // children go into the value frame, replacing any previous one
    override fun addView(child: View) {
        valueView.apply {
            removeAllViews()
            addView(child)
        }
    }

    // the same for children declared in a layout file, which the inflater adds with their params
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (!::valueView.isInitialized) return super.addView(child, params)
        valueView.apply {
            removeAllViews()
            addView(child, params)
        }
    }

    /**
     * Only the value frame is searched, so the label and the frame themselves are never removed by
     * this call.
     */
    override fun removeView(view: View) {
        valueView.removeView(view)
    }
}
