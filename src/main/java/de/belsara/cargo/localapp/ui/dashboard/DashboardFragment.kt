/*
 * Shows the dashboard, whose scan button starts a barcode scan with QRScannerActivity as the
 * capture screen. The scanned text is read as JSON into an ObjectReference, and its type picks the
 * details destination that the navigation controller opens with the reference's id as argument. A
 * read failure is logged and shown as a long toast.
 */
package de.belsara.cargo.localapp.ui.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.button.MaterialButton
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.ObjectReference
import de.belsara.cargo.localapp.ui.BaseFragment
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity

import java.io.IOException

class DashboardFragment : BaseFragment() {
    companion object {
        private const val TAG = "DashboardFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scanButton: MaterialButton = view.findViewById(R.id.scan_btn)
        scanButton.setOnClickListener {
            scanObject()
        }
    }

    /**
     * Built once per fragment and reused by every launch of the scanner.
     */
    private val scanOptions = ScanOptions().apply {
        this.setCaptureActivity(QRScannerActivity::class.java)
    }

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the fragment is started; registering inside the click handler would fail.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        Log.i(TAG, "contents: ${result.contents}")
        // A scan that returns no contents, such as a cancelled one, leaves the screen unchanged.
        result.contents?.let {
            try {
                // Jackson reports malformed or mismatched JSON through IOException subclasses,
                // which the catch below turns into the toast.
                val objectRef = jacksonObjectMapper().readValue(it, ObjectReference::class.java)
                showObject(objectRef)
            } catch (e: IOException) {
                Log.i(TAG, "IOException", e)
                Toast.makeText(activity, "Object konnte nicht gelesen werden!", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun scanObject() {
        barcodeLauncher.launch(scanOptions)
    }

    private fun showObject(objectReference: ObjectReference) {
        val navController = findNavController()
        // Types other than these four strings match no branch, so nothing opens.
        when(objectReference.type) {
            "GFAHRZEU" -> {
                navController.navigate(R.id.vehicleDetailsFragment, bundleOf(
                    "id" to objectReference.id
                ))
            }
            "VAUFTRAG" -> {
                // The order and repair screens take their key as a Double, so an id of 42 arrives
                // as 42.0, while vehicles get the id unchanged under "id".
                navController.navigate(R.id.rentOrderDetailsFragment, bundleOf(
                    "sb_nr" to objectReference.id.toDouble()
                ))
            }
            "WAUFTRAG" -> {
                navController.navigate(R.id.repairOrderDetailsFragment, bundleOf(
                    "order_id" to objectReference.id.toDouble()
                ))
            }
            "WARTIKEL" -> {
                Toast.makeText(activity, "Noch nicht implementiert", Toast.LENGTH_LONG).show()
            }
        }
    }
}
