/*
 * Shows a paged list of stored articles that can be narrowed by store, and opens a removal screen
 * for a tapped row. onViewCreated wires the list, builds one checkable chip per store once the
 * store list arrives, and starts an unfiltered search. Each chip change restarts the search with
 * the full set of checked store ids, cancelling the previous collection so only one PagingData
 * stream feeds the adapter. Rows first show raw ids, then swap in article and store names as their
 * lookups succeed.
 */
package de.belsara.cargo.localapp.ui.depot

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.Store
import de.belsara.cargo.localapp.data.model.StoredArticle
import de.belsara.cargo.localapp.extensions.listen
import de.belsara.cargo.localapp.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class DepotFragment : BaseFragment() {

    companion object {
        private const val TAG = "DepotFragment"
    }

    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val depotViewModel: DepotViewModel by activityViewModels()

    private lateinit var recyclerView: RecyclerView
    private lateinit var chipGroup: ChipGroup
    private lateinit var filterView: MaterialCardView

    private lateinit var adapter: DepotAdapter

    /**
     * Mirrors the last successful store result; it is cleared and refilled on every success so the
     * chips never hold duplicates.
     */
    private val stores: MutableList<Store> = mutableListOf()

    /**
     * Reference to the running paging collection, kept so the next search can cancel it before
     * starting its own.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_depot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chipGroup = view.findViewById(R.id.chipGroup)
        filterView = view.findViewById(R.id.filter_view)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // Set up the adapter
        adapter = DepotAdapter()
        recyclerView.adapter = adapter

        // Scroll to top on refresh
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy passes a state only when refresh changes, and filter keeps
            // NotLoading, so the list jumps to the top once per finished refresh rather than on
            // every append.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { recyclerView.scrollToPosition(0) }
        }

        // Registers the store observer first, then search() with no ids starts the unfiltered list
        // before any chip exists.
        initStoreData()
        search()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_depot, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter -> {
                // Only GONE counts as hidden, so an INVISIBLE card is switched to GONE; returning
                // true marks the item as handled.
                if (filterView.visibility == View.GONE) {
                    filterView.visibility = View.VISIBLE
                } else {
                    filterView.visibility = View.GONE
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initStoreData() {
        // Only Success rebuilds the chips, so Loading and Error keep the previous ones; the !!
        // throws if a Success carries null data.
        depotViewModel.getStores().observe(viewLifecycleOwner) {
            if (it is ApiResult.Success) {
                stores.clear()
                stores.addAll(it.data!!)

                updateStoreList()
            }
        }
    }

    private fun updateStoreList() {
        // Clearing first keeps the chips one-to-one with the stores list when the result is
        // emitted again.
        chipGroup.removeAllViews()

        stores.forEach {
            val chip = createFilterChip(it)
            chipGroup.addView(chip)
        }
    }

    private fun createFilterChip(store: Store): Chip {
        val chip = Chip(context)
        chip.text = store.name
        // The tag carries the store id that getSelectedStoreIds later reads back, cast to Long.
        chip.tag = store.id
        chip.isCheckable = true

        // Both checking and unchecking rerun the search with the whole selection; for example,
        // with chips for stores 3 and 7 checked it searches {3, 7}, and unchecking both searches
        // the empty set, as the first call does.
        chip.setOnCheckedChangeListener { _, _ ->
            search(storeIds = getSelectedStoreIds())
        }

        return chip
    }

    private fun getSelectedStoreIds(): MutableSet<Long> {
        val selectedStoreIds: MutableSet<Long> = HashSet()

        // checkedChipIds yields view ids, so each one is mapped back to its chip to reach the
        // tagged store id.
        chipGroup.checkedChipIds.forEach {
            val chip: Chip = chipGroup.findViewById(it)
            selectedStoreIds.add(chip.tag as Long)
        }

        return selectedStoreIds
    }

    private fun search(storeIds: Set<Long> = HashSet()) {
        Log.i(TAG, storeIds.toString())

        // Kill a possible running job
        searchJob?.cancel()

        // Create new search
        searchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Collected on IO, while each page is handed to the adapter on Main; the inner launch
            // is a child of searchJob, so cancelling the job also drops submissions that have not
            // run yet.
            depotViewModel.getStoredArticlePagingData(HashSet(), storeIds).collect {
                launch(Dispatchers.Main) {
                    adapter.submitData(it)
                }
            }
        }
    }

    /**
     * Inner so it can reach layoutInflater, findNavController and depotViewModel of the enclosing
     * fragment.
     */
    inner class DepotAdapter :
        PagingDataAdapter<StoredArticle, ViewHolder>(StoredArticleComparator()) {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // getItem can return null for a position whose data is not loaded, and such a row is
            // then left unbound.
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.list_item_stored_article, parent, false)).listen { position, _ ->
                // Get item from position
                val item = getItem(position)

                // The row's stored amount becomes max_amount, so a row holding 12 units opens the
                // removal screen with a limit of 12.
                if (item != null) {
                    // Create args for the RemoveFromDepotFragment
                    val args = bundleOf("article_id" to item.articleId,
                        "store_id" to item.storeId,
                        "max_amount" to item.amount)

                    // Navigate to RemoveFromDepotFragment
                    findNavController().navigate(R.id.removeFromDepotFragment, args)
                }
            }
        }
    }

    /**
     * Rows count as the same item when ids match, and are redrawn only when equals reports changed
     * content.
     */
    class StoredArticleComparator : DiffUtil.ItemCallback<StoredArticle>() {
        override fun areItemsTheSame(oldItem: StoredArticle, newItem: StoredArticle): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StoredArticle, newItem: StoredArticle): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val articleView: TextView = itemView.findViewById(R.id.article)
        private val storeView: TextView = itemView.findViewById(R.id.store)
        private val amountView: TextView = itemView.findViewById(R.id.amount)
        /**
         * The LiveData each lookup last observed through this holder, kept so the next bind can
         * detach it before the holder shows another row.
         */
        private var articleData: LiveData<*>? = null
        private var storeData: LiveData<*>? = null

        fun bind(storedArticle: StoredArticle) {
            // Default to ids
            articleView.text = storedArticle.articleId.toString()
            storeView.text = storedArticle.storeId.toString()

            amountView.text = storedArticle.amount.toString()

            // The lookups of the holder's former row no longer write into it
            articleData?.removeObservers(viewLifecycleOwner)
            storeData?.removeObservers(viewLifecycleOwner)

            // Get Article
            depotViewModel.getArticle(storedArticle.articleId).also { articleData = it }
                .observe(viewLifecycleOwner) { articleResult ->
                    when (articleResult) {
                        is ApiResult.Success -> {
                            // If data found, get name
                            articleResult.data?.apply {
                                // Set the article name
                                articleView.text = "$name ($articleNumber): $details"
                            }
                        }
                        is ApiResult.Loading -> {
                        }
                        is ApiResult.Error -> {
                        }
                    }
                }

            // Get Store
            depotViewModel.getStore(storedArticle.storeId).also { storeData = it }
                .observe(viewLifecycleOwner) { storeResult ->
                    when (storeResult) {
                        is ApiResult.Success -> {
                            // Update store name
                            storeView.text = storeResult.data?.name
                        }
                        is ApiResult.Loading -> {
                        }
                        is ApiResult.Error -> {
                        }
                    }
                }
        }
    }
}
