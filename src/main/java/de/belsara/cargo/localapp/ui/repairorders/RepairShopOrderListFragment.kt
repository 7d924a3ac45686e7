/*
 * Shows repair shop orders as a paged, searchable list and opens a details screen when a row is
 * tapped. In onViewCreated the fragment gets the view model, builds the adapter and starts an
 * empty search. Each search cancels the previous collection, collects the view model's paging data
 * on the IO dispatcher and submits each emission to the adapter on the main thread. Once a refresh
 * finishes loading, the list scrolls back to the top. A tap travels from ViewHolder.listen to
 * showOrder, which navigates with the order's id.
 */
package de.belsara.cargo.localapp.ui.repairorders

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.RepairShopOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class RepairShopOrderListFragment: Fragment() {

    private lateinit var viewModel: RepairShopOrderViewModel
    /**
     * Holds the collection of the current query, so that only one query feeds the adapter at a
     * time.
     */
    private var searchJob: Job? = null

    companion object {
        private const val TAG = "RepairShopOrderListFragment"
    }

    /** Lifecycle **/
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search field never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_repair_shop_order_list, container, false)
    }

    /** Views **/
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: RepairShopOrderAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The instance is tied to the activity, not to this fragment, so it outlives this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(
            RepairShopOrderViewModel::class.java
        )

        recyclerView = view.findViewById(R.id.recyclerview)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = RepairShopOrderAdapter()
        recyclerView.adapter = adapter
        // Runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                // Only emit when the REFRESH LoadState changes.
                .distinctUntilChangedBy { it.refresh }
                // Only react when REFRESH completes, i.e. NotLoading.
                .filter { it.refresh is LoadState.NotLoading }
                // Jump back to the top of the freshly loaded list.
                .collect { recyclerView.scrollToPosition(0) }
        }
        // Must run after viewModel and adapter are assigned, because search uses both.
        search("")
    }

    /** Menu Options **/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
       inflater.inflate(R.menu.fragment_repairshoporder_list, menu)
        val item = menu.findItem(R.id.search)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored, but the submit is still reported as handled.
                query?.let { terms ->
                    search(terms)
                }
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only a submit or a close does.
                return true
            }
        })

        // Closing resets to the empty query; returning false leaves the SearchView's default close
        // handling in place.
        searchView.setOnCloseListener {
            search("")
            false
        }

    }

    /** Navigation **/
    fun showOrder(repairShopOrder: RepairShopOrder?) {
        repairShopOrder?.let {
            // Only the order's id is passed, under the key "order_id"; a null order does nothing.
            findNavController().navigate(R.id.action_repairShopOrderListFragment_to_repairOrderDetailsFragment,
                bundleOf("order_id" to it.id)
            )
        }
    }


    /** RecyclerView **/
        inner class RepairShopOrderAdapter: PagingDataAdapter<RepairShopOrder, ViewHolder>(RepairShopOrderComparator()){

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // getItem can return null for a placeholder, and bind accepts null.
                val item = getItem(position)
                holder.bind(item)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = layoutInflater.inflate(R.layout.list_item_repair_shop_order, parent, false)
                // Each holder gets its click handler once, at creation; the view type argument is
                // ignored.
                return ViewHolder(view).listen { repairShopOrder, _ ->
                        showOrder(repairShopOrder)
                }
            }
        }

    /** ViewHolder **/
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val textView: TextView = itemView.findViewById(R.id.mtrl_list_item_text)
        private val secondaryTextView: TextView = itemView.findViewById(R.id.mtrl_list_item_secondary_text)
        private val tertiaryTextView: TextView = itemView.findViewById(R.id.mtrl_list_item_tertiary_text)
        /**
         * Records the last bound order, which a click reads, so a recycled holder reports its
         * current row.
         */
        private var repairShopOrder: RepairShopOrder? = null

        fun bind(model: RepairShopOrder?) {
            repairShopOrder = model
            // Uses two decimals, so an id of 42 shows as 42.00; a null model shows 0.00.
            textView.text = DecimalFormat("0.00").format(model?.id ?: 0.0)
            val licence = model?.cVLicencePlate ?: ""
            val brand = model?.cVBrand ?: ""
            // Missing fields become empty strings, so a null model shows " - " followed by a
            // trailing space.
            secondaryTextView.text = "$licence - $brand "
            tertiaryTextView.text = model?.clerk ?: ""
        }

        /**
         * Returns the holder itself, so it can be chained onto the constructor.
         */
        fun listen(event: (repairShopOrder: RepairShopOrder?, type: Int) -> Unit): ViewHolder {
            itemView.setOnClickListener {
                event.invoke(repairShopOrder, itemViewType)
            }
            return this
        }
    }

    class RepairShopOrderComparator: DiffUtil.ItemCallback<RepairShopOrder>() {
        override fun areItemsTheSame(oldItem: RepairShopOrder, newItem: RepairShopOrder): Boolean {
            // Rows are matched by id, and equals then decides whether a matched row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RepairShopOrder, newItem: RepairShopOrder): Boolean {
            return oldItem == newItem
        }

    }


    /** Searching **/
        private fun search(query: String) {
            // Make sure we cancel the previous job before creating a new one
            searchJob?.cancel()
            // Each submission is launched as a child of this job, so cancelling the job on a new
            // search also stops any pending submission.
            searchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                viewModel.getOrderPagingData(query).collect {
                    launch (Dispatchers.Main){
                        adapter.submitData(it)
                    }
                }


            }
        }
}
