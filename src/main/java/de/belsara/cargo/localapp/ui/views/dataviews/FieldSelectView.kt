/*
 * Shows a single-choice field as a Spinner whose row 0 is a "-" placeholder and whose other rows
 * are the labels from valueList, and converts between spinner positions and entry keys. Setting
 * valueList rebuilds the adapter. Setting value moves the selection to the matching row. A user's
 * choice is reported through listener as the view's tag plus the chosen key, or null for the
 * placeholder. Each constructor finds the Spinner and installs the same callback and adapter, and
 * the XML-aware ones then read a title label; valueList must be filled before value is set, or
 * every key falls back to the placeholder.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import de.belsara.cargo.localapp.R

class FieldSelectView : AbstractFieldView<String> {
    companion object {
        private const val TAG = "FieldSelectView"
    }
    /**
     * Looked up from R.id.value after the superclass constructor has run; it is a non-null type,
     * so that id must already be in the hierarchy.
     */
    private val valueView: Spinner
    /**
     * Holds only display strings: adapter row n stands for valueList[n - 1], and row 0 is the
     * placeholder.
     */
    private val adapter: ArrayAdapter<String>
    override val viewRes: Int
        get() = R.layout.view_field_select

    constructor(context: Context) : super(context) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Row 3, for example, reports valueList[2][0]; tag is cast to String, so the view
            // needs a String tag before any selection arrives.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position 0 is the "-" placeholder entry
                listener?.invoke(tag as String, if(position == 0) null else valueList[position - 1][0])
            }

            // Reports the field as cleared, the same result as choosing the placeholder.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.i(TAG, "onNothingSelected")
                listener?.invoke(tag as String, null)
            }
        }

        adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item)
        valueView.adapter = adapter
    }

    /**
     * Same wiring as the context-only constructor, then applies the XML title as label.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.invoke(tag as String, if(position == 0) null else valueList[position - 1][0])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.i(TAG, "onNothingSelected")
                listener?.invoke(tag as String, null)
            }
        }
        adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item)
        valueView.adapter = adapter
        setAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.invoke(tag as String, if(position == 0) null else valueList[position - 1][0])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.i(TAG, "onNothingSelected")
                listener?.invoke(tag as String, null)
            }
        }
        adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item)
        valueView.adapter = adapter
        setAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.invoke(tag as String, if(position == 0) null else valueList[position - 1][0])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.i(TAG, "onNothingSelected")
                listener?.invoke(tag as String, null)
            }
        }
        adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item)
        valueView.adapter = adapter
        setAttrs(attrs)
    }

    /**
     * Reads only android:title, and only as a string resource reference: a literal title gives
     * resource id 0 and leaves label unchanged. Any lookup error is logged and dropped, and the
     * TypedArray is recycled in every case.
     */
    private fun setAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes: IntArray = intArrayOf(android.R.attr.title)

            val a: TypedArray = context.obtainStyledAttributes(attrs, attributes)
            try {
                val resourceId = a.getResourceId(0, 0)
                if (resourceId != 0)
                    label = resources.getString(resourceId)
            } catch (e: Exception) {
                Log.e(TAG, "error: ", e)
            } finally {
                a.recycle()
            }
        }
    }

    override var editable: Boolean = true
        set(value) {
            field = value
            // Disabling the spinner stops the user from changing the choice while the field is not
            // editable.
            valueView.isEnabled = value
        }

    // each entry holds the key at index 0 and the display label at index 1
    var valueList: List<List<String>> = mutableListOf()
        set(value) {
            field = value
            // This setter never calls setSelection, so after a rebuild value must be set again to
            // point the spinner at the right row.
            adapter.clear()
            // The placeholder is always row 0, which is why positions are shifted by one
            // elsewhere; every entry needs at least two strings, or the map below throws.
            adapter.add("-")
            adapter.addAll(value.map{ listItem -> listItem[1] })
        }

    override var desiredValue: String? = null

    override var value: String? = null
        set(value) {
            field = value
            var pos : Int = 0
            // Keys are matched at index 0. A missing key makes indexOfFirst return -1, so pos
            // becomes 0 and the placeholder shows; with keys [a, b], value b gives 1 + 1 = row 2.
            if (value != null)
                pos = valueList.indexOfFirst{ item -> item[0] == value} + 1
            valueView.setSelection(pos)
        }
}
