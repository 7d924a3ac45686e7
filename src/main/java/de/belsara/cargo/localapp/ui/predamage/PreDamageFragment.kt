/*
 * Shows a vehicle damage editor, fills it with the vehicle's type and its latest recorded damage
 * points from the activity-scoped MainViewModel, and saves the edited points when the save menu
 * action is chosen. onCreate reads the vehicle id, onViewCreated binds the views and starts both
 * loads, and every request's result is observed against the view lifecycle. Loading states are
 * ignored, and errors show a toast.
 */
package de.belsara.cargo.localapp.ui.predamage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.data.model.VehicleDamage
import de.belsara.cargo.localapp.ui.BaseFragment
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.ui.views.PreDamageEditor

class PreDamageFragment : BaseFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var vehicle: Vehicle
    /**
     * Set only when arguments exist; a missing key gives an empty string, but with no arguments at
     * all it stays uninitialized and loadData would throw.
     */
    private lateinit var vehicleId: String
    private lateinit var preDamageEditor: PreDamageEditor
    private lateinit var progressBar: ProgressBar

    companion object {
        const val TAG = "PreDamageFragment"
        const val ARG_VEHICLE_ID = "vehicle_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the save action never appears.
        setHasOptionsMenu(true)
        arguments?.let {
            vehicleId = it.getString(ARG_VEHICLE_ID, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_pre_damage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preDamageEditor = view.findViewById(R.id.pre_damage_editor)
        // Fallback type shown until the vehicle load succeeds and replaces it with fzgId.
        preDamageEditor.vehicleType = "PKW"
        progressBar = view.findViewById(R.id.progress_bar)

        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_pre_damage, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // Returning true marks the click as handled, so it is not passed on.
            setVehicleDamage()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadData() {
        progressBar.visibility = View.VISIBLE

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never
        // touch views that have been released.
        mainViewModel.getVehicle(vehicleId).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> {
                    vehicle = it.data!!
                    preDamageEditor.vehicleType = vehicle.fzgId
                }
                is ApiResult.Error -> Toast.makeText(this.context, "Fahrzeug konnte nicht geladen werden! ${it.exception.cause}", Toast.LENGTH_LONG).show()
                ApiResult.Loading -> {}
            }
        }

        mainViewModel.getLastVehicleDamage(vehicleId).observe(viewLifecycleOwner) {
            // The progress bar follows only this request and is hidden on any emission, whatever
            // state the vehicle request is in.
            progressBar.visibility = View.GONE
            when (it) {
                is ApiResult.Success -> {
                    Toast.makeText(this.context, "Letze Schadenerfassung geladen!", Toast.LENGTH_LONG).show()
                    // Replaces any points already in the editor with the stored ones.
                    preDamageEditor.values = it.data!!.points
                }
                is ApiResult.Error -> Toast.makeText(this.context, it.exception.message, Toast.LENGTH_LONG).show()
                ApiResult.Loading -> {}
            }
        }
    }

    private fun setVehicleDamage() {
        // Takes the editor's current points at press time. Each press starts a new request with
        // its own observer.
        val vehicleDamage = VehicleDamage(points = preDamageEditor.values, vehicleId = vehicleId)
        mainViewModel.setVehicleDamage(vehicleDamage).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> Toast.makeText(this.context, "Schadenerfassung gespeichert!", Toast.LENGTH_LONG).show()
                is ApiResult.Error -> Toast.makeText(this.context, it.exception.message, Toast.LENGTH_LONG).show()
                ApiResult.Loading -> {}
            }
        }
    }
}
