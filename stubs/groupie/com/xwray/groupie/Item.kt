// Stand-in for the groupie library (not served by any registry): one row of a GroupAdapter, its layout is its view type.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> {
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)
}
