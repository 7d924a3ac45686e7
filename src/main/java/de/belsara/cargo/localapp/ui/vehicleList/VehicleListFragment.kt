/*
 * Shows a paged, searchable list of vehicles and opens a details screen for a tapped vehicle or
 * for a new one. The view model supplies a flow of paging data for a query. search cancels the
 * previous collection, collects the new one on the IO dispatcher and hands each emission to
 * VehicleAdapter on the main thread. The adapter creates ViewHolders whose click handler navigates
 * with the bound vehicle's id, and VehicleComparator lets it diff updates. A load-state collector
 * scrolls back to the top after each finished refresh.
 */
package de.belsara.cargo.localapp.ui.vehicleList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.backend.Api
import de.belsara.cargo.localapp.data.model.Vehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import okhttp3.Credentials

class VehicleListFragment : Fragment() {

    companion object {
        private const val TAG = "VehicleListFragment"
    }
    /**
     * Holds the collection started by search. It is cancelled before each new search so that only
     * one query feeds the adapter at a time.
     */
    private var searchJob: Job? = null
    private lateinit var viewModel: VehicleViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: VehicleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search, refresh and add items
        // never appear.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vehicle_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        adapter = VehicleAdapter()
        recyclerView.adapter = adapter

        // Scroll to top when a refresh of the list has finished
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy lets through only changes of the refresh state. With the
            // filter, the scroll runs once each time a refresh reaches NotLoading, not on every
            // append or prepend emission.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { recyclerView.scrollToPosition(0) }
        }

        // An empty query loads the unfiltered list. It must run here or later because search
        // launches in viewLifecycleOwner's scope, which exists only once the view is created.
        search("")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_vehicle_list, menu)
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored. True is still returned, which marks the submit as
                // handled by this listener.
                query?.let {
                    search(query)
                }
                return true
            }

            // Typing alone never searches; only a submit or closing the view changes the list.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })
        // Closing the search view reloads the unfiltered list. Returning false leaves the
        // SearchView's own close behaviour in place.
        searchView.setOnCloseListener {
            search("")
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // Refresh reuses search with an empty query, so it also drops any active filter.
            R.id.refresh -> {
                search("")
                true
            }
            R.id.add -> {
                addVehicle()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The submitData launch is a child of searchJob. Cancelling searchJob therefore stops pending
     * submissions too, so pages from an old query cannot overwrite those of a new one.
     */
    private fun search(query: String){
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            viewModel.getVehiclePagingData(query).collect{ items ->
                launch(Dispatchers.Main){
                    adapter.submitData(items)
                }
            }
        }
    }

    private fun addVehicle() {
        // Uses the same navigation action as showDetails and differs only by passing an empty id.
        findNavController().navigate(R.id.action_vehicleListFragment_to_vehicleDetailsFragment, bundleOf("id" to ""))
    }

    private fun showDetails(vehicleId: String){
        findNavController().navigate(R.id.action_vehicleListFragment_to_vehicleDetailsFragment, bundleOf("id" to vehicleId))
    }

    inner class VehicleAdapter : PagingDataAdapter<Vehicle, ViewHolder>(VehicleComparator()){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = layoutInflater.inflate(R.layout.list_item_vehicle, parent,false)
            // The click listener is set once per holder and reads the holder's vehicle at click
            // time, so a recycled holder opens whichever vehicle was bound last. A null item, such
            // as a placeholder, does nothing.
            return ViewHolder(itemView).listen { item, _ ->
                item?.let { showDetails (item.id) }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    class VehicleComparator : DiffUtil.ItemCallback<Vehicle>(){
        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            // Items match by id, and their contents are compared with Vehicle's equals. A vehicle
            // whose fields change but whose id stays the same is treated as an update, not a
            // removal and insert.
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return (oldItem == newItem)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView: ImageView = itemView.findViewById(R.id.mtrl_list_item_icon)
        private val textView: TextView  = itemView.findViewById(R.id.mtrl_list_item_text)
        private val secondaryTextView: TextView  = itemView.findViewById(R.id.mtrl_list_item_secondary_text)
        private val tertiaryTextView: TextView  = itemView.findViewById(R.id.mtrl_list_item_tertiary_text)
        private var vehicle : Vehicle? = null
        /**
         * model can be null for unloaded positions. The texts then become empty, with the
         * secondary line just two spaces, and no image is requested. For art "Van" and plate "X1"
         * the secondary line reads "Van  X1".
         */
        fun bind(model: Vehicle?) {
            this.vehicle = model
            textView.text = model?.id ?: ""
            secondaryTextView.text = (model?.art?:"") + "  " + (model?.licencePlate ?:"")
            tertiaryTextView.text = (model?.vehicleType ?: "")
            model?.let{
                // This is the fragment's context, which is null while the fragment is detached;
                // the image load is skipped then.
                context?.let{ context ->
                    val url = Api.getLocalApiUrl(context)
                            .addPathSegment("vehicles")
                            .addPathSegment(model.id)
                            .addPathSegment("Image")
                            .build().toString()
                    val localApp = (context.applicationContext as LocalApp)
                    val password = localApp.getPassword()
                    // Only the part before the first "@" is sent. "a@b" becomes "a", and a name
                    // without "@" is sent whole.
                    val username = localApp.getUserName().split("@")[0]
                    // The request targets the vehicles/<id>/Image path of the local API and
                    // carries a Basic Authorization header built from the stored credentials.
                    val glideUrl = GlideUrl(url, LazyHeaders.Builder()
                            .addHeader(Api.HEADER_AUTHORIZATION, Credentials.basic(username, password))
                            .build())
                    Glide.with(context).load(glideUrl).into(iconView)
                }
            }
        }

        /**
         * Returns the holder itself so it can be chained in onCreateViewHolder. itemViewType is
         * passed as the event type.
         */
        fun listen(event: (item: Vehicle?, type: Int) -> Unit): ViewHolder {
            itemView.setOnClickListener {
                event.invoke(vehicle, itemViewType)
            }
            return this
        }

    }

}
