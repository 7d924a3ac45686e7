// Stand-in for the groupie library (not served by any registry): a header item and its children, shown only while expanded.
package com.xwray.groupie

class ExpandableGroup(private val parent: Item<*>) {
    private val children = ArrayList<Item<*>>()
    private var expanded = false
    internal var adapter: GroupAdapter<*>? = null

    val isExpanded: Boolean get() = expanded

    init {
        (parent as? ExpandableItem)?.setExpandableGroup(this)
    }

    /** rows in the adapter: the header, and the children while expanded */
    internal val itemCount: Int get() = if (expanded) 1 + children.size else 1

    internal fun getItem(position: Int): Item<*> = if (position == 0) parent else children[position - 1]

    fun add(item: Item<*>) {
        children.add(item)
        if (expanded) adapter?.let { it.notifyItemInserted(it.positionOf(this) + children.size) }
    }

    fun setExpanded(expanded: Boolean) {
        if (this.expanded == expanded) return
        this.expanded = expanded
        adapter?.let {
            val first = it.positionOf(this) + 1
            if (expanded) it.notifyItemRangeInserted(first, children.size) else it.notifyItemRangeRemoved(first, children.size)
        }
    }

    fun onToggleExpanded() = setExpanded(!expanded)
}
