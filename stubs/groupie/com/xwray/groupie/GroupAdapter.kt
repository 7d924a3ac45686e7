// Stand-in for the groupie library (not served by any registry): a RecyclerView adapter over expandable groups of items.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out its ExpandableGroups as rows in the order added, with each item's layout as its view
 * type; add takes only an ExpandableGroup, unlike groupie, which accepts any Group.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = ArrayList<ExpandableGroup>()

    fun add(group: ExpandableGroup) {
        val start = itemCount
        groups.add(group)
        group.adapter = this
        notifyItemRangeInserted(start, group.itemCount)
    }

    fun clear() {
        groups.forEach { it.adapter = null }
        groups.clear()
        notifyDataSetChanged()
    }

    internal fun positionOf(group: ExpandableGroup): Int = groups.takeWhile { it !== group }.sumOf { it.itemCount }

    private fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in groups) {
            if (rest < group.itemCount) return group.getItem(rest)
            rest -= group.itemCount
        }
        throw IndexOutOfBoundsException("position $position, count $itemCount")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int = getItem(position).getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        return item.createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) = (getItem(position) as Item<VH>).bind(holder, position)
}
