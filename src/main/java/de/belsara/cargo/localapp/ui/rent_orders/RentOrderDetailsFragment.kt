/*
 * Shows one rent order read from the local database and lets the user refresh it or open a
 * checklist for its vehicle. onCreate reads the order number from the arguments. onViewCreated
 * looks up the views and then starts observing the database row, and each emission runs
 * bindRentOrder. bindRentOrder keeps the order, fills the text fields, and through bindStatus and
 * bindVehicle chooses the action button and fetches a vehicle summary from the shared
 * MainViewModel. The refresh menu item only reports its outcome in a toast, so the screen itself
 * is redrawn only by the database observation.
 */
package de.belsara.cargo.localapp.ui.rent_orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.ui.views.DateTimeView
import de.belsara.cargo.localapp.ui.views.RentOrderStatusView
import de.belsara.cargo.localapp.util.Summary

class RentOrderDetailsFragment : Fragment() {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Stays null only when the fragment has no arguments; Bundle.getDouble returns 0.0 when the
     * key is missing.
     */
    private var rentOrderId: Double? = null
    /**
     * Holds the last value the database observation delivered; showCheckList and bindStatus read
     * it.
     */
    private var rentOrder: RentOrder? = null

    private lateinit var idView: TextView
    private lateinit var statusButton: RentOrderStatusView
    private lateinit var artView: TextView
    private lateinit var vehicleView: TextView
    private lateinit var katView: TextView
    private lateinit var clientView: TextView
    private lateinit var contractorView: TextView
    private lateinit var sendNewOrderStatusBtn: MaterialButton

    private lateinit var startTimeView: DateTimeView
    private lateinit var endTimeView: DateTimeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the refresh item does not
        // appear.
        setHasOptionsMenu(true)

        arguments?.let {
            rentOrderId = it.getDouble(ARG_SB_NR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rent_order_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        idView = view.findViewById(R.id.id)
        statusButton = view.findViewById(R.id.advance_status)
        artView = view.findViewById(R.id.art)
        vehicleView = view.findViewById(R.id.vehicle)
        katView = view.findViewById(R.id.kat)
        clientView = view.findViewById(R.id.client)
        contractorView = view.findViewById(R.id.contractor)
        sendNewOrderStatusBtn = view.findViewById(R.id.send_new_status_btn)

        sendNewOrderStatusBtn.setOnClickListener {
            showCheckList()
        }

        startTimeView = view.findViewById(R.id.start_time)
        endTimeView = view.findViewById(R.id.end_time)

        // Runs last because bindRentOrder writes to the lateinit views, and reading one before it
        // is assigned throws.
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_rentorder_details, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.refresh) {
            loadRentOrder()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showCheckList() {
        // Does nothing before the first database emission, or after an emission that was null.
        val rentOrder = this.rentOrder ?: return
        if (rentOrder.fzgnumm.isNullOrBlank()) {
            Toast.makeText(context, "Kein Fahrzeug im Auftrag hinterlegt! Aktion nicht möglich!", Toast.LENGTH_LONG).show()
            return
        }

        // The bundle keys have to match the arguments the checklist destination reads.
        this.findNavController()
            .navigate(
                R.id.action_rentOrderDetailsFragment_to_checkListFragment, bundleOf(
                    "order_sb_nr" to rentOrder.sb_nr,
                    "vehicle_id" to rentOrder.fzgnumm
                )
            )
    }

    private fun loadData() {
        val activity = activity ?: return
        // With no order number nothing is observed, and the fields keep their layout defaults.
        rentOrderId?.let { sbNr ->
            val database = (activity.application as LocalApp).database

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // stale views are never written.
            database.rentOrderDao()
                .getRentOrderBySbNrAsync(sbNr)
                .observe(viewLifecycleOwner) { rentOrder ->
                    bindRentOrder(rentOrder)
                }
        }
    }

    private fun loadRentOrder() {
        rentOrderId?.let {
            // Only Success and Error produce a toast; any other ApiResult state is ignored.
            mainViewModel.loadRentOrder(it)
                .observe(viewLifecycleOwner) {
                    if (it is ApiResult.Success) {
                        Toast.makeText(context, "Auftrag aktualisiert", Toast.LENGTH_LONG).show()
                    }
                    if (it is ApiResult.Error) {
                        Toast.makeText(context, "Fehler: ${it.exception.message}", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    private fun bindRentOrder(rentOrder: RentOrder?) {
        // Assigned before the null check, so a null row also clears the old order and stops
        // showCheckList from running.
        this.rentOrder = rentOrder

        if (rentOrder == null) {
            Toast.makeText(context, "Auftgasobjekt ist ungültig!", Toast.LENGTH_LONG).show()
            return
        } else {
            idView.text = rentOrder.sb_nr.toString()

            // Must come after the assignment above, because bindStatus reads the release fields
            // from this.rentOrder.
            bindStatus(rentOrder.status)
            bindVehicle(rentOrder.fzgnumm)

            contractorView.text = "${rentOrder.a_geber_kz}: ${rentOrder.a_geber}"

            katView.text = rentOrder.kategor
            artView.text = rentOrder.art

            clientView.text = rentOrder.kunde

            // set values for DateTimeView
            if (rentOrder.hol_dat != null) {
                // When hol_dat is missing, the start falls back to leistungsdatum and eins_a.
                startTimeView.setDateTime(rentOrder.hol_dat, rentOrder.hol_uhr)
            } else {
                startTimeView.setDateTime(rentOrder.leistungsdatum, rentOrder.eins_a)
            }

            // When frei_dat is null the end view is not touched, so a value from an earlier bind
            // stays visible.
            if (rentOrder.frei_dat != null) {
                endTimeView.setDateTime(rentOrder.frei_dat, rentOrder.frei_uhr)
            }
        }
    }

    private fun bindStatus(status: String?) {
        statusButton.status = status
        // && binds tighter than ||, so "OF" always shows get back. A status comparing at or above
        // "OR" as a string, for example "OS", needs a null frei_dat, a frei_uhr that is null or
        // 0.0, and a blank frei_nam. "OQ" sorts below "OR" and falls through to the hidden case.
        if (status == "OC") {
            sendNewOrderStatusBtn.setText(R.string.give_out)
            sendNewOrderStatusBtn.visibility = View.VISIBLE
        } else if (status == "OF" || status?.compareTo("OR")?.let { it >= 0 } == true &&
            rentOrder?.frei_dat == null &&
            (rentOrder?.frei_uhr == null || rentOrder?.frei_uhr == 0.0) &&
            rentOrder?.frei_nam.isNullOrBlank()
        ) {
            // Status "OF", or "OR" and later without any release data
            sendNewOrderStatusBtn.setText(R.string.get_back)
            sendNewOrderStatusBtn.visibility = View.VISIBLE
        } else {
            sendNewOrderStatusBtn.setText(R.string.no_action)
            // GONE also removes the button from the layout, not only its text.
            sendNewOrderStatusBtn.visibility = View.GONE
        }
    }

    private fun bindVehicle(fzgnumm: String?) {
        if (!fzgnumm.isNullOrBlank()) {
            // Each bind with a vehicle number starts a new observation of the view model's lookup.
            val liveData = mainViewModel.getVehicle(fzgnumm)
            liveData.observe(viewLifecycleOwner) { vehicleApiResult ->
                if (vehicleApiResult is ApiResult.Success) {
                    vehicleView.text = Summary.forVehicle(vehicleApiResult.data)
                } else if (vehicleApiResult is ApiResult.Error) {
                    // On error the raw vehicle number is shown instead of the summary.
                    vehicleView.text = fzgnumm
                    Toast.makeText(requireContext(), "Fehler beim Ermitteln des Fahrzeugs! ${vehicleApiResult.exception.message}", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            vehicleView.text = "Kein Fahrzeug!"
        }
    }

    companion object {
        private const val TAG = "RentOrderDetailsFragment"
        /**
         * Callers must store the order number with putDouble under this key, because onCreate
         * reads it with getDouble.
         */
        const val ARG_SB_NR = "sb_nr"
    }
}
