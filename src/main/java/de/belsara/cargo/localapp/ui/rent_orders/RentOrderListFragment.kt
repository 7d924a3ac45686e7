/*
 * Shows a paged list of rent orders that can be narrowed by status toggles in the options menu and
 * by a submitted search text, and lets the user open one order's details. Every change to the
 * filter goes through search(), which cancels the previous collection and then feeds each
 * PagingData from RentOrderViewModel into RentOrderAdapter on the main thread. The adapter's load
 * states scroll the list back to the top after each finished refresh. Each bound row also observes
 * a vehicle lookup from MainViewModel, and a row tap or a number typed into the open dialog
 * navigates to the details screen by sb_nr. The statuses set is state shared by the menu and by
 * search(); search() needs viewLifecycleOwner, so it can only run once a view exists.
 */
package de.belsara.cargo.localapp.ui.rent_orders

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.extensions.listen
import de.belsara.cargo.localapp.ui.BaseFragment
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.ui.views.DateTimeView
import de.belsara.cargo.localapp.ui.views.RentOrderStatusView
import de.belsara.cargo.localapp.util.Summary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * onCreate turns on the options menu, and onViewCreated builds the list and starts the first
 * search, so the menu callbacks and the list are both ready before either is used.
 */
class RentOrderListFragment : BaseFragment() {

        /**
         * Assigned in onViewCreated; reading either field earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var recyclerView: RecyclerView
        lateinit var adapter: RentOrderAdapter

        /**
         * Found in onCreateOptionsMenu, where their checked state is restored from statuses.
         */
        private var menuReserved: MenuItem? = null
        private var menuReleased: MenuItem? = null
        private var menuReturned: MenuItem? = null
        /**
         * The coroutine currently collecting paging data; kept so the next search can cancel it
         * before starting its own.
         */
        private var searchJob: Job? = null

        private val mainViewModel: MainViewModel by activityViewModels()
        private val rentOrderViewModel: RentOrderViewModel by activityViewModels()

        companion object {
                private const val TAG = "RentOrderListFragment"
                private const val KEY_RESERVED = "RESERVED"
                private const val KEY_RELEASED = "RELEASED"
                private const val KEY_RETURNED = "RETURNED"
        }

        /**
         * Holds the status codes the user has checked ("OC", "OF", "OO"); it starts empty, so the
         * first search passes an empty set.
         */
        private val statuses = HashSet<String>()

        /**
         * A single sheet instance is reused, and showFilterDlg toggles it between shown and
         * dismissed.
         */
        private val filterBottomSheet = FilterBottomSheet()

        /**
         * Its methods only log. Not passed to the sheet: its onDismiss and onCancel would close it at once.
         */
        private val filterDlgInterface = object : DialogInterface {

                override fun cancel() {
                        Log.i(TAG, "cancel")
                }

                override fun dismiss() {
                        Log.i(TAG, "dismiss")
                }
        }

        /**
         * Looks up the child views once per holder. The vehicle text is filled by bindVehicle,
         * separately from bind, because it arrives later from a LiveData.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                private val workOrderNumberView: TextView =
                        itemView.findViewById(R.id.workOrderNumber)

                private val statusView: RentOrderStatusView = itemView.findViewById(R.id.status)
                private val vehicleView: TextView = itemView.findViewById(R.id.vehicle)
                private val contractorView: TextView = itemView.findViewById(R.id.contractor)
                private val startTime: DateTimeView = itemView.findViewById(R.id.start_time)
                private val endTime: DateTimeView = itemView.findViewById(R.id.end_time)
                /**
                 * The vehicle LiveData this holder observes now; kept so that a rebind can detach
                 * it before the holder shows another row.
                 */
                var vehicleData: LiveData<*>? = null

                /**
                 * The start time falls back to leistungsdatum/eins_a when hol_dat is null; the end
                 * time is set only when frei_dat is present, else cleared.
                 */
                fun bind(rentOrder: RentOrder) {
                        // sb_nr is a Double here, so an order number 1234 displays as "1234.0".
                        workOrderNumberView.text = rentOrder.sb_nr.toString()
                        statusView.status = rentOrder.status
                        // If either field is null, the string template prints "null" in its place.
                        contractorView.text = "${rentOrder.a_geber_kz}: ${rentOrder.a_geber}"
                        if (rentOrder.hol_dat != null)
                                startTime.setDateTime(rentOrder.hol_dat, rentOrder.hol_uhr) else startTime.setDateTime(rentOrder.leistungsdatum, rentOrder.eins_a)
                        if (rentOrder.frei_dat != null)
                                // Clearing matters because holders are recycled: without it, a row
                                // without frei_dat would show the previous row's end time.
                                endTime.setDateTime(rentOrder.frei_dat, rentOrder.frei_uhr) else endTime.dateTime = null
                }

                fun bindVehicle(vehicle: Vehicle?) {
                        vehicleView.text = Summary.forVehicle(vehicle)
                }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for
                // this fragment.
                setHasOptionsMenu(true)
        }

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                Log.i(TAG, "onCreateView")
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                return inflater.inflate(R.layout.fragment_rent_order_list, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                Log.i(TAG, "onViewCreated")
                recyclerView = view.findViewById(R.id.recyclerview)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                val dividerItemDecoration = DividerItemDecoration(
                        activity,
                        DividerItemDecoration.VERTICAL
                )
                recyclerView.addItemDecoration(dividerItemDecoration)
                // A new adapter is made for each view, so a recreated view starts empty until
                // search() submits data again.
                adapter = RentOrderAdapter()
                recyclerView.adapter = adapter

                // Tied to the view lifecycle, so the collection stops when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                        // Each new search or status change ends in a completed refresh, so the
                        // list jumps to its first row; appends alone leave refresh unchanged and
                        // do not scroll.
                        adapter.loadStateFlow
                                // Only emit when the REFRESH LoadState changes.
                                .distinctUntilChangedBy { it.refresh }
                                // Only react when REFRESH completes, i.e. NotLoading.
                                .filter { it.refresh is LoadState.NotLoading }
                                .collect { recyclerView.scrollToPosition(0) }
                }

                // Runs with the current statuses and no query; statuses survive a view recreation
                // because they live on the fragment instance.
                search()
        }


        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
                inflater.inflate(R.menu.fragment_rentorder_list, menu)
                Log.i(TAG, "onCreateOptionsMenu")

                menuReserved = menu.findItem(R.id.OC)
                // The menu is rebuilt when the fragment's menu is recreated, so the checked marks
                // are restored from statuses rather than from the old items.
                menuReserved?.isChecked = statuses.contains("OC")

                menuReleased = menu.findItem(R.id.OF)
                menuReleased?.isChecked = statuses.contains("OF")

                menuReturned = menu.findItem(R.id.OO)
                menuReturned?.isChecked = statuses.contains("OO")

                // search view
                val searchView = menu.findItem(R.id.search).actionView as SearchView

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                                Log.i(TAG, "onQueryTextSubmit: $query")
                                // Only a submitted text triggers a search; returning true marks
                                // the submit as handled.
                                query?.let {
                                        search(it)
                                }
                                return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                                // Typing alone does not search.
                                return true
                        }
                })
                searchView.setOnCloseListener {
                        // Closing the search view drops the text filter; returning false keeps
                        // SearchView's default close behavior.
                        search()
                        false
                }
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                Log.i(TAG, "onOptionsItemSelected")
                // Handle item selection
                return when (item.itemId) {
                        R.id.refresh -> {
                                // The refresh item toggles the filter sheet; it does not reload
                                // the list.
                                showFilterDlg()
                                true
                        }
                        R.id.open -> {
                                showOpenDlg()
                                true
                        }
                        R.id.OC -> {
                                // Checkable menu items do not flip themselves on click, so the
                                // check is toggled here first and the new state then decides
                                // whether the code is added to or removed from statuses.
                                item.isChecked = !item.isChecked
                                addOrRemoveStatus("OC", item.isChecked)
                                true
                        }
                        R.id.OF -> {
                                item.isChecked = !item.isChecked
                                addOrRemoveStatus("OF", item.isChecked)
                                true
                        }
                        R.id.OO -> {
                                item.isChecked = !item.isChecked
                                addOrRemoveStatus("OO", item.isChecked)
                                true
                        }
                        else -> super.onOptionsItemSelected(item)
                }
        }

        /**
         * Every change reruns search() without a query, so a previously submitted text is not
         * kept. Example: with {OC} selected, checking OF gives {OC, OF} and a new search.
         */
        private fun addOrRemoveStatus(status: String, add: Boolean = true) {
                if (add) {
                        statuses.add(status)
                } else {
                        statuses.remove(status)
                }
                search()
        }

        private fun search(query: String? = null) {
                // Cancelling the parent job also cancels its pending Main children, so an older
                // result cannot be submitted after a newer one.
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

                        // The flow is collected on IO, while each emission is handed to the
                        // adapter on Main.
                        rentOrderViewModel.getRentOrderPagingData(statuses, query).collect {
                                // submitData suspends while that PagingData stays in use, so each
                                // emission gets its own child coroutine and the collector can move
                                // on to the next one.
                                launch(Dispatchers.Main) {
                                        Log.i(TAG, "test: $it")
                                        adapter.submitData(it)
                                }
                        }
                }
        }

        /**
         * Declared inner so it can reach the fragment's layoutInflater, view models and
         * navigation.
         */
        inner class RentOrderAdapter :
                PagingDataAdapter<RentOrder, ViewHolder>(RentOrderComparator()) {

                override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                ): ViewHolder {
                        val view = layoutInflater.inflate(
                                R.layout.list_item_rent_order,
                                parent,
                                false
                        )
                        val vh = ViewHolder(view)
                        // A click reads the item at the reported position; a null item opens
                        // nothing, because showDetails ignores null.
                        return vh.listen { position, type ->
                                showDetails(getItem(position))
                        }
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                        val rentOrder = getItem(position)
                        // Positions whose item is null are not bound.
                        if (rentOrder != null) {
                                holder.bind(rentOrder)
                                // The lookup of the holder's former row no longer writes into it
                                holder.vehicleData?.removeObservers(viewLifecycleOwner)
                                val fzgnumm = rentOrder.fzgnumm
                                if (!fzgnumm.isNullOrBlank()) {
                                        // Each bind requests a fresh LiveData and stores it on the
                                        // holder so the next rebind can detach it. Success writes
                                        // the vehicle summary, Error shows a toast, and any other
                                        // result is ignored.
                                        mainViewModel.getVehicle(fzgnumm).also { holder.vehicleData = it }.observe(viewLifecycleOwner)
                                        {
                                                when (it) {
                                                        is ApiResult.Success -> {
                                                                holder.bindVehicle(it.data)
                                                        }
                                                        is ApiResult.Error -> {
                                                                showError(it.exception)
                                                        }
                                                        else -> {}
                                                }
                                        }
                                } else {
                                        // A row without a vehicle number passes null, which
                                        // overwrites any vehicle text left from the holder's
                                        // previous row.
                                        holder.bindVehicle(null)
                                }
                        }
                }
        }

        /**
         * Rows match by sb_nr and are equal in content by equals, so an order with the same number
         * but changed fields is rebound in place instead of being removed and inserted again.
         */
        class RentOrderComparator : DiffUtil.ItemCallback<RentOrder>() {
                override fun areItemsTheSame(oldItem: RentOrder, newItem: RentOrder): Boolean {
                        return oldItem.sb_nr == newItem.sb_nr
                }

                override fun areContentsTheSame(oldItem: RentOrder, newItem: RentOrder): Boolean {
                        return oldItem == newItem
                }
        }

        /**
         * Guards against null items coming from the adapter.
         */
        private fun showDetails(rentOrder: RentOrder?) {
                rentOrder?.let { showDetails(it.sb_nr) }
        }

        private fun showDetails(sbnr: Double) {
                // The destination receives the order number as a Double under the key "sb_nr".
                findNavController().navigate(
                        R.id.action_rentOrderListFragment_to_rentOrderDetailsFragment,
                        bundleOf("sb_nr" to sbnr)
                )
        }

        private fun showError(e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }

        /**
         * A nested class that is not inner, so the framework can recreate it without an instance
         * of the outer fragment.
         */
        class FilterBottomSheet : BottomSheetDialogFragment() {

                override fun onCreateView(
                        inflater: LayoutInflater, container: ViewGroup?,
                        savedInstanceState: Bundle?
                ): View? {
                        return inflater.inflate(R.layout.dlg_rentorder_filter, container, false)
                }

        }

        private fun showOpenDlg() {
                // Does nothing while the fragment has no context.
                context?.let {
                        val builder = MaterialAlertDialogBuilder(it)
                        builder.setTitle(R.string.open)
                        val input = EditText(it)
                        input.inputType = InputType.TYPE_CLASS_NUMBER
                        builder.setView(input)
                        builder.setPositiveButton(R.string.open) { _, _ ->
                                Log.i(TAG, "POSITIVE")
                                input.text.toString().toDoubleOrNull()?.let {
                                        showDetails(
                                                it
                                        )
                                }
                        }
                        // The empty handler only closes the dialog, which buttons do by default.
                        builder.setNegativeButton(R.string.cancel) { dialog, _ -> }
                        builder.show()
                }
        }

        private fun showFilterDlg() {
                // isVisible is false again after a dismiss, so the next tap shows the same sheet
                // instance once more.
                if (filterBottomSheet.isVisible) {
                        filterBottomSheet.dismiss()
                } else {
                        filterBottomSheet.show(childFragmentManager, "FILTER_SHEET")
                }
        }
}
