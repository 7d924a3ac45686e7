/*
 * Shows a checkable list where each valueList row is a key/label pair and value holds the checked
 * keys. Tapping a row while editable toggles its key in value, redraws the list and reports the
 * full selection to listener with the view's tag. Setting value or valueList redraws the rows
 * through the adapter, which reads both fields directly. The three constructors that take an
 * AttributeSet also read a label resource from android:title.
 */
package de.belsara.cargo.localapp.ui.views.dataviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListView
import de.belsara.cargo.localapp.R

class FieldMultiSelectView : AbstractFieldView<List<String>> {

    private val valueView: ListView

    private val adapter: Adapter

    override var desiredValue: List<String>? = null

    override var value: List<String>? = null
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    /**
     * Each row is [key, label]. Index 0 is what value stores and index 1 is the text shown, so
     * every row needs at least two entries, or getView throws.
     */
    var valueList: List<List<String>> = ArrayList()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    /**
     * Disables the ListView. Row taps are also ignored inside the adapter's click handler when
     * this is false.
     */
    override var editable: Boolean = true
        set(value) {
            field = value
            valueView.isEnabled = value
        }

    constructor(context: Context) : super(context) {
        valueView = findViewById(R.id.value)
        // Fires on ListView selection changes, such as focus or key navigation, not on row taps.
        // It reports only the selected row's key as a one-element list and leaves value unchanged.
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selection = mutableListOf<String>().apply {
                    // There is no placeholder row: position maps to valueList[position], e.g.
                    // position 2 gives valueList[2][0].
                    add(valueList[position][0])
                }

                listener?.invoke(tag as String, selection)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Reports null rather than an empty list when the selection is lost.
                listener?.invoke(tag as String, null)
            }
        }
        adapter = Adapter(this.context)
        valueView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selection = mutableListOf<String>().apply {
                    add(valueList[position][0])
                }

                listener?.invoke(tag as String, selection)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.invoke(tag as String, null)
            }
        }
        adapter = Adapter(this.context)
        valueView.adapter = adapter
        setAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        valueView = findViewById(R.id.value)
        valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selection = mutableListOf<String>().apply {
                    add(valueList[position][0])
                }

                listener?.invoke(tag as String, selection)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.invoke(tag as String, null)
            }
        }
        adapter = Adapter(this.context)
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
                val selection = mutableListOf<String>().apply {
                    add(valueList[position][0])
                }

                listener?.invoke(tag as String, selection)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.invoke(tag as String, null)
            }
        }
        adapter = Adapter(this.context)
        valueView.adapter = adapter
        setAttrs(attrs)
    }

    /**
     * Reads android:title as a resource id, so only a reference sets the label; a literal string
     * or a missing attribute gives 0 and leaves label unchanged. Any failure is logged, and the
     * TypedArray is recycled either way.
     */
    private fun setAttrs(attrs : AttributeSet?) {
        if (null != attrs) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
            try {
                val labelId = a.getResourceId(0, 0)
                if (0 != labelId) label = resources.getString(labelId)
            } catch (e: Exception) {
                Log.e(TAG, "error: ", e)
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Returns false while value is null, so no row is checked.
     */
    private fun selectionContains(value: String): Boolean = this.value?.contains(value) ?: false

    /**
     * Toggles a key. For example, with value ["a"], toggling "b" gives ["a", "b"] and toggling "a"
     * again gives ["b"]. The listener receives the new list after value has been replaced.
     */
    private fun addRemoveSelection(value: String) {
        val selection = this.value?.toMutableList() ?: mutableListOf()

        if (selection.contains(value)) {
            selection.remove(value)
        } else {
            selection.add(value)
        }
        this.value = selection
        adapter.notifyDataSetChanged()
        listener?.invoke(tag as String, selection)

    }

    /**
     * Overrides count and item lookup to read valueList, so the ArrayAdapter's own storage stays
     * empty and notifyDataSetChanged is what redraws the rows.
     */
    private inner class Adapter(context: Context) : ArrayAdapter<List<String>>(context, android.R.layout.simple_list_item_1) {

        override fun getCount(): Int = valueList.size

        override fun getItem(position: Int): List<String> {
            return valueList[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val listItem = getItem(position)
            // Reuses convertView when possible, so every property and the click handler are set
            // again on each call.
            val item = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_checked, parent, false)

            val text = item.findViewById<CheckedTextView>(android.R.id.text1)

            text.text = listItem[1]
            // Both the selected and the checked state follow whether the row's key is in value.
            text.isSelected = selectionContains(listItem[0])
            text.isChecked = selectionContains(listItem[0])

            item.setOnClickListener {
                if (editable) addRemoveSelection(listItem[0])
            }

            return item
        }
    }

    override val viewRes: Int get() = R.layout.view_field_multi_select

    companion object {
        private const val TAG = "FieldMultiSelectView"
    }
}
