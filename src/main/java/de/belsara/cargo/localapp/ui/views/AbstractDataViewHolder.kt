/*
 * RecyclerView holder that loads its item as LiveData for each position and renders only the first
 * value delivered. bind(pos) detaches observers from the previous LiveData and asks the subclass
 * for the new one. It then observes until the first emission and removes its observer after
 * binding it. listen installs a click handler that reports that LiveData's current value, the
 * adapter position and the view type.
 */
package de.belsara.cargo.localapp.ui.views

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractDataViewHolder<T>(
    view: View,
    val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(view) {
    companion object {
        private const val TAG = "AbstractDataViewHolder"
    }

    private var liveData: LiveData<T>? = null

    fun bind(pos: Int) {
        liveData?.let {
            // Clearing observers first keeps a late value for the previous position from binding
            // into a reused holder.
            if (it.hasObservers())
                it.removeObservers(viewLifecycleOwner)
        }

        liveData = getModelLiveData(pos)
        liveData?.apply {
            // bind the first delivered value only, then stop observing
            observe(viewLifecycleOwner) {
                bind(it)
                liveData?.let {
                    if (it.hasObservers())
                        it.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    abstract fun getModelLiveData(pos: Int): LiveData<T>?

    abstract fun bind(model: T)

    fun listen(event: (item: T?, position: Int, type: Int) -> Unit): AbstractDataViewHolder<T> {
        itemView.setOnClickListener {
            // The item is null if the LiveData has not yet received a value.
            event.invoke(liveData?.value, adapterPosition, itemViewType)
        }
        return this
    }
}
