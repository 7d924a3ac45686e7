/*
 * Lets the user scan a QR code whose text is JSON for an object reference, then shows the matching
 * article and allows taking photos for it. The scan callback parses the reference, and
 * displayObject stores its type and id and dispatches on the type. Only article references load
 * data; they go through the activity-scoped view model, and the result fills the article view and
 * sets the photo button's enabled state. The photo button starts picture capture for the last
 * stored type and id.
 */
package de.belsara.cargo.localapp.ui.imagesfor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.button.MaterialButton
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.ObjectReference
import de.belsara.cargo.localapp.ui.camera.TakePictureActivity
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity
import de.belsara.cargo.localapp.ui.repairorders.RepairShopOrderViewModel
import de.belsara.cargo.localapp.ui.views.modelviews.ArticleView

import java.io.IOException

class ImagesForFragment : Fragment() {

    private lateinit var repairShopViewModel: RepairShopOrderViewModel
    private lateinit var articleView: ArticleView
    private lateinit var addPhotoButton: MaterialButton
    private var type : String? = null
    private var objectId: String? = null

    private val scanOptions = ScanOptions().apply {
            setCaptureActivity(QRScannerActivity::class.java)
        }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the activity
     * result API requires. A cancelled scan gives null contents and is skipped.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        Log.i(TAG, "contents: " + result.contents);
        result.contents?.let {
            val objectMapper = jacksonObjectMapper();
            try {
                val objectReference = objectMapper.readValue(it, ObjectReference::class.java)
                displayObject(objectReference)
            } catch (e: IOException) {
                Log.i(TAG, "IOException", e)
                Toast.makeText(activity, "Object konnte nicht gelesen werden!", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_images_for, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so the view model is shared with other fragments of that
        // activity rather than owned by this fragment.
        repairShopViewModel = ViewModelProvider(activity).get(RepairShopOrderViewModel::class.java)
        articleView = view.findViewById(R.id.article)
        articleView.setOnClickListener { scan() }
        addPhotoButton = view.findViewById(R.id.picture_btn)
        addPhotoButton.setOnClickListener {
            val activity = getActivity()
            // type and objectId stay null until a scan has been parsed, so a press before any scan
            // does nothing.
            if (activity != null && type != null && objectId != null) {
                TakePictureActivity.takePictureFor(activity, type!!, objectId!!)
            }
        }
    }

    private fun scan() {
            barcodeLauncher.launch(scanOptions)
    }

    private fun showMessage(message: String) {
        val activity = getActivity()
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun displayObject(objectReference: ObjectReference) {
        // The type and id are stored before the type switch, so unsupported or unmatched types
        // still become the photo target. Only the article load path changes the button's enabled
        // state.
        type = objectReference.type
        objectId = objectReference.id
        when (objectReference.type) {
            "WARTIKEL" -> loadAndDisplayArticle(objectReference.id.toLong())
            "VAUFTRAG" -> showMessage("Vermietauftr\u00e4ge scannen wird an der Stelle nicht unterst\u00fctzt")
            "WAUFTRAG" -> showMessage("Werkstattauftr\u00e4ge scannen wird an der Stelle nicht unterst\u00fctzt")
            "GFAHRZEU" -> showMessage("Fahrzeuge scannen wird an der Stelle nicht unterst\u00fctzt")
            "LAGER" -> loadAndDisplayStoreLocation(objectReference.id)
        }
    }

    private fun loadAndDisplayArticle(articleId: Long) {
        repairShopViewModel.getRepairShopArticle(articleId)
            .observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Success -> {
                        articleView.article = it.data
                    }
                    is ApiResult.Error -> {
                        showMessage("Fehler beim abholen des Artikels: ${it.exception.apiMessage}")
                    }
                }
                // Runs for every emission, including Loading, so the button follows whether any
                // article is shown. After an error, an article shown earlier keeps the button
                // enabled.
                addPhotoButton.isEnabled = articleView.article != null
            }
    }

    private fun loadAndDisplayStoreLocation(locationId: String) {
    }

    companion object {
        private const val TAG = "ImagesForFragment"
    }
}
