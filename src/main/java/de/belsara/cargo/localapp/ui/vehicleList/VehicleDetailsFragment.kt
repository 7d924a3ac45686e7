/*
 * Shows one vehicle's details and its most recent checklist entries, and leads on to the
 * pre-damage and checklist screens. onCreate reads the vehicle id from the arguments, and
 * onViewCreated wires up the views and the list before loadData starts observing. Vehicle records
 * from the local database go through bindVehicle, which also caches the vehicle for the checklist
 * navigation methods. Checklist entries come from the activity-scoped MainViewModel and land in
 * ChecklistAdapter.list. The refresh menu item asks the view model to reload the vehicle and only
 * reports the outcome in a toast.
 */
package de.belsara.cargo.localapp.ui.vehicleList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.extensions.listen
import de.belsara.cargo.localapp.ui.BaseFragment
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.util.DateTime
import de.belsara.cargo.localapp.util.EnumLabelMapper

class VehicleDetailsFragment : BaseFragment() {
    companion object{
        private const val TAG = "VehicleDetailsFragment"
        /**
         * Argument key for the vehicle id; onCreate requires a non-null string under it.
         */
        const val ARG_ID = "id"
    }
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Set only by bindVehicle; while it is null, showCheckList and openCheckList do nothing.
     */
    private var vehicle:Vehicle? =null
    /**
     * Assigned only when arguments exist, and the !! throws if the key is absent; loadData, the
     * button handlers and refresh all read it.
     */
    private lateinit var vehicleId:String
    private lateinit var numberView: TextView
    private lateinit var typeView: TextView
    private lateinit var licensePlateView: TextView
    private lateinit var kategorieView: TextView
    private lateinit var internalVehicleTypeView: TextView
    private lateinit var progressView: ProgressBar
    private lateinit var listView: RecyclerView
    private lateinit var editPreDamageBtn: MaterialButton
    private lateinit var addChecklistButton: MaterialButton
    private lateinit var checklistAdapter: ChecklistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the refresh item never appears.
        setHasOptionsMenu(true)

        arguments?.let {
            vehicleId = it.getString(ARG_ID)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vehicle_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberView = view.findViewById(R.id.number)
        typeView = view.findViewById(R.id.vehicle_type)
        licensePlateView = view.findViewById(R.id.license_plate)
        kategorieView = view.findViewById(R.id.kategorie)
        internalVehicleTypeView = view.findViewById(R.id.internal_vehicle_type)
        listView = view.findViewById(R.id.list)
        editPreDamageBtn = view.findViewById(R.id.edit_pre_damage_btn)
        editPreDamageBtn.setOnClickListener {
            // Uses the argument id rather than the cached vehicle, so this works before the
            // vehicle has loaded.
            findNavController().navigate(R.id.action_vehicleDetailsFragment_to_preDamageFragment, bundleOf(Pair("vehicle_id", vehicleId)))
        }
        addChecklistButton = view.findViewById(R.id.add_checklist_button)
        addChecklistButton.setOnClickListener {
            showCheckList()
        }
        progressView = view.findViewById(R.id.progress)


        // The adapter must exist before loadData, because the checklist observer assigns its list.
        checklistAdapter = ChecklistAdapter()

        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.addItemDecoration(DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL))
        listView.adapter = checklistAdapter

        // Runs last because its observers write to the views bound above.
        loadData()
    }

    /**
     * Starts a new checklist: there is no form_entry_id, order_sb_nr is passed as 0.0, and the id
     * comes from the loaded vehicle. A blank id only shows a toast.
     */
    private fun showCheckList() {
        vehicle?.let {vehicle->
            if(vehicle.id.isNullOrBlank()){
                Toast.makeText(context, "Fahrzeug is ungültig!", Toast.LENGTH_LONG).show()
            }else{
                findNavController().navigate(R.id.action_vehicleDetailsFragment_to_checkListFragment, bundleOf("order_sb_nr" to 0.0, "vehicle_id" to vehicle.id))
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_vehicle_details, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the refresh item is handled here; every other item falls through to super.
        when(item.itemId){
            R.id.refresh -> {
                loadVehicle()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val timestampView = itemView.findViewById<TextView>(R.id.timestamp)
        private val createdByView = itemView.findViewById<TextView>(R.id.createdBy)
        private val statusView = itemView.findViewById<TextView>(R.id.status)

        fun bind(entry: ChecklistEntry) {
            timestampView.text = DateTime.format(entry.lastmodified)
            createdByView.text = entry.id.toString()
            // Maps the status code to a display label; a null status leaves the text empty.
            statusView.text = entry.status?.let{EnumLabelMapper.getString(it, itemView.resources)} ?: ""
            entry.status?.let {status->
                statusView.text = EnumLabelMapper.getString(status, itemView.resources)
                // The colour is picked by the raw status code, so "TAKING_BACK" is red and any
                // code not listed is black.
                statusView. setTextColor(when (status) {
                    "TAKING_BACK" -> Color.RED
                    "HANDING_OVER" -> Color.GREEN
                    "BETWEEN" -> Color.BLUE
                    else -> Color.BLACK
                })

            }

        }

    }

    /**
     * Reopens an existing entry by passing its id as form_entry_id, with the same blank-id guard
     * as showCheckList.
     */
    private fun openCheckList(entry: ChecklistEntry) {
        vehicle?.let {vehicle->
            if (vehicle.id.isNullOrBlank()) {
                Toast.makeText(context, "Fahrzeug is ungültig!", Toast.LENGTH_LONG).show()
            } else {
                findNavController().navigate(
                    R.id.action_vehicleDetailsFragment_to_checkListFragment,
                    bundleOf("form_entry_id" to entry.id, "vehicle_id" to vehicle.id)
                )
            }
        }
    }

    /**
     * An inner class, so it can use the fragment's layoutInflater and openCheckList.
     */
    inner class ChecklistAdapter : RecyclerView.Adapter<ViewHolder>(){
        /**
         * Every assignment redraws the whole list; null counts as zero items.
         */
        var list:List<ChecklistEntry>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.list_item_checklist_entry, parent, false)
            // The click position indexes the current list; with no list yet, the click is
            // ignored.
            return ViewHolder(view).listen { position, _ ->
                list?.let {
                    openCheckList(it[position])
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            list?.let {
                holder.bind(it[position])
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

    }

    private fun loadData() {
            // Returns early when the fragment is not attached to an activity, so neither loader
            // runs.
            if(activity == null)
                return
            // an empty id shows a blank vehicle instead of querying the database
            if(vehicleId == ""){
                bindVehicle(Vehicle(""))
            }
            else {
                // Observed with viewLifecycleOwner, so updates stop when the view is destroyed;
                // each emission, including null, is bound again.
                localApp.database.vehicleDao().getVehicleByIdAsync(vehicleId)
                    .observe(viewLifecycleOwner) { vehicle ->
                        bindVehicle(vehicle)
                    }
            }

            // Runs for the empty id too, so the view model is then asked for entries with an empty
            // id.
            loadLastChecklistEntries()
    }

    private fun loadVehicle(){
        // Each refresh adds a new observer. The result is only reported in a toast and is not
        // bound here.
        mainViewModel.loadVehicle(vehicleId).observe(viewLifecycleOwner){res->
            if(res is ApiResult.Success){
                Toast.makeText(context, "Fahrzeug aktualisiert", Toast.LENGTH_LONG).show()
            }
            if(res is ApiResult.Error){
                Toast.makeText(context, "Fehler: ${res.exception.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun loadLastChecklistEntries(){
        // The spinner stays visible until the first result arrives, whether it succeeds or fails.
        progressView.isVisible = true
            mainViewModel.loadLastChecklistEntries(vehicleId).observe(viewLifecycleOwner){res->
                progressView.isVisible = false
                if(res is ApiResult.Success){
                    // Newest first by id, so ids 3, 7 and 5 are shown as 7, 5, 3. A Success result
                    // is expected to carry data.
                    checklistAdapter.list = res.data!!.sortedByDescending { it.id }
                }else{
                    Toast.makeText(context,"letzte Checklisten konnten nicht geladen werden!",Toast.LENGTH_LONG).show()
                }
            }
    }

    private fun bindVehicle(vehicle: Vehicle?) {
        // Passing null clears every field to an empty string and clears the cache, which makes the
        // add-checklist button and list clicks do nothing.
        this.vehicle = vehicle

        numberView.text = vehicle?.number ?: ""
        licensePlateView.text = vehicle?.licencePlate ?: ""
        typeView.text = vehicle?.vehicleType ?: ""
        kategorieView.text = vehicle?.kategorie ?: ""
        internalVehicleTypeView.text = vehicle?.fzgId ?: ""

    }


}
