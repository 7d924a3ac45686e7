/*
 * Lets the user book scanned articles into a storage location. The camera decodes QR and EAN-13
 * codes continuously. A QR code is first read as a JSON object reference and otherwise treated as
 * an article code; storage references load a storage hierarchy, while article lookups add rows
 * with amount 1.0 to a shared list shown by the adapter. After each accepted scan, decoding is
 * ignored until the continue button is pressed. Sending is possible only once both a storage and
 * at least one article are set; it books the leaf storage's id with each article id and amount.
 */
package de.belsara.cargo.localapp.ui.storage

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.ObjectReference
import de.belsara.cargo.localapp.data.model.RepairShopArticle
import de.belsara.cargo.localapp.data.model.Storage
import de.belsara.cargo.localapp.data.model.containers.ArticleInfo
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity
import de.belsara.cargo.localapp.ui.repairorders.RepairShopOrderViewModel
import de.belsara.cargo.localapp.ui.views.modelviews.ArticleView
import de.belsara.cargo.localapp.util.BeepHelper

import java.io.IOException

class StoreFragment : Fragment() {

    companion object {
        private const val TAG = "StoreFragment"
    }

    /**
     * Both view models are scoped to the hosting activity rather than the fragment, so other
     * fragments of the same activity share their instances.
     */
    private lateinit var viewModel: RepairShopOrderViewModel
    private lateinit var storageViewModel: StorageViewModel

    private lateinit var scannerView: DecoratedBarcodeView
    private lateinit var storeLocationNameView: TextView
    private lateinit var storeLocationDescrView: TextView
    private lateinit var storeLocationBranchView: TextView
    private lateinit var storeLocationModuleView: TextView
    private lateinit var articleListView: RecyclerView
    private lateinit var adapter: ArticleAdapter
    private lateinit var sendButton: MaterialButton
    private lateinit var continueButton: MaterialButton

    private lateinit var deleteStorageButton: MaterialButton

    /**
     * Each entry pairs an article with its amount. Scanning the same article again after pressing
     * continue appends a second row rather than merging. The adapter reads this list directly, so
     * every change must be followed by notifyDataSetChanged.
     */
    private val articleInfoList = mutableListOf<Pair<RepairShopArticle, Double>>()
    /**
     * Null or empty means no storage is chosen; otherwise the last element is the target storage
     * used by sendData.
     */
    private var storageHierarchy: List<Storage>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[RepairShopOrderViewModel::class.java]
        storageViewModel = ViewModelProvider(requireActivity())[StorageViewModel::class.java]

        scannerView = view.findViewById(R.id.scanner)
        val formatsList = listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.EAN_13
        )
        scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formatsList)
        // Decoding starts active, so the first code is accepted without pressing continue.
        scannerView.decodeContinuous(scanCallback)

        storeLocationNameView = view.findViewById(R.id.store_location_name)
        storeLocationDescrView = view.findViewById(R.id.store_location_descr)
        storeLocationBranchView = view.findViewById(R.id.store_location_branch)
        storeLocationModuleView = view.findViewById(R.id.store_location_module)
        articleListView = view.findViewById(R.id.article_list)
        articleListView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ArticleAdapter()
        articleListView.adapter = adapter

        sendButton = view.findViewById(R.id.send_btn)
        sendButton.setOnClickListener { sendData() }

        continueButton = view.findViewById(R.id.continue_btn)
        continueButton.setOnClickListener { setProcessing() }

        deleteStorageButton = view.findViewById(R.id.delete_storage_btn)
        // Passing null clears the storage fields and, through validate, disables sending.
        deleteStorageButton.setOnClickListener { bindStorage(null) }
    }

    private fun sendData() {
        // The send button is enabled only when validate finds a non-empty hierarchy, which is what
        // lets last() pick the leaf here.
        val lastStorage = storageHierarchy!!.last()
        val returnData = storageViewModel.addToStorage(lastStorage.id, articleInfoList.map { ArticleInfo(it.first.id, it.second) })
        // Each press creates and observes a new result. Only on success is the list cleared; on
        // error the rows stay so the user can send again.
        returnData.observe((viewLifecycleOwner)) {
            when (it) {
                is ApiResult.Success -> {
                    showMessage("Erfolg")
                    articleInfoList.clear()
                    adapter.notifyDataSetChanged()
                    validate()
                }

                is ApiResult.Error -> showMessage("Fehler: ${it.exception.apiMessage}")
                is ApiResult.Loading -> {}
            }
        }
    }

    /**
     * With true, the continue button is hidden and scanCallback is attached again; with false, the
     * button is shown and frames go to doNothingCallback. Clearing lastText lets the same code be
     * accepted again after continuing.
     */
    private fun setProcessing(processing: Boolean = true) {
        lastText = ""
        continueButton.visibility = if (processing) View.GONE else View.VISIBLE
        scannerView.decodeContinuous(
            if (processing) scanCallback else doNothingCallback
        )
    }

    private fun validate() {
        // The elvis operator binds tighter than &&, so a null hierarchy counts as false before the
        // list check.
        sendButton.isEnabled = storageHierarchy?.isNotEmpty() ?: false && articleInfoList.isNotEmpty()
    }



    /**
     * Text of the last accepted scan; continuous decoding reports the same code on many frames,
     * and this suppresses the repeats.
     */
    private var lastText: String = ""

    /**
     * The camera is stopped while the fragment is paused and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        scannerView.pause()
    }

    override fun onResume() {
        super.onResume()
        scannerView.resume()
    }

    private val scanCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Null results and repeats of the previous text are dropped before the beep, so each
            // code beeps once.
            if (result.text == null || result.text == lastText) return
            lastText = result.text!!
            Log.i(TAG, result.text)
            BeepHelper.beep(QRScannerActivity.BEEP_DURATION)
            // Jackson's parse failures are IOExceptions, so a QR code that is not a valid
            // reference falls back to a lookup by its raw text. EAN-13 codes go straight to the
            // code lookup.
            if (result.barcodeFormat == BarcodeFormat.QR_CODE) {
                try {
                    val objectReference =
                        jacksonObjectMapper().readValue(result.text, ObjectReference::class.java)
                    handleObjectReference(objectReference)
                } catch (e: IOException) {
                    Log.i(TAG, "IOException", e)
                    loadAndDisplayArticleByCode(result.text)
                }
            } else {
                loadAndDisplayArticleByCode(result.text)
            }
            // Decoding is switched off right after dispatch, before any asynchronous lookup has
            // answered.
            setProcessing(false)
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        }

    }

    /**
     * Swapped in by setProcessing(false) so decoded frames are ignored while waiting for continue.
     */
    private val doNothingCallback = BarcodeCallback { }



    /**
     * Types without a branch are ignored silently. For an article, a numeric id such as "123"
     * loads by id 123, while "A-7" throws NumberFormatException and is looked up as a code.
     */
    private fun handleObjectReference(objectReference: ObjectReference) {
        when (objectReference.type) {
            "WARTIKEL" -> {
                try {
                    loadAndDisplayArticle(objectReference.id.toLong())
                } catch (e: NumberFormatException) {
                    loadAndDisplayArticleByCode(objectReference.id)
                }
            }
            "LAGER" -> loadAndDisplayStoreLocation(objectReference.id)
            "WAUFTRAG" -> showMessage("Werkstattaufträge scannen wird an der Stelle nicht unterstützt")
            "GFAHRZEU" -> showMessage("Fahrzeuge scannen wird an der Stelle nicht unterstützt")
            "VAUFTRAG" -> showMessage("Vermietaufträge scannen wird an der Stelle nicht unterstützt")
        }
    }

    private fun showMessage(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    /**
     * On success the article is appended with amount 1.0. An error status of 204 is shown as a
     * not-found message instead of the API message.
     */
    private fun loadAndDisplayArticle(articleId: Long) {
        viewModel.getRepairShopArticle(articleId).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> addArticle(it.data!!)
                is ApiResult.Error -> showMessage("Fehler beim Abholen des Artikels: ${if(it.exception.status == 204) "Artikel nicht gefunden" else it.exception.apiMessage}")
                is ApiResult.Loading -> {}
            }
        }
    }

    /**
     * Same handling as loadAndDisplayArticle, but the article is resolved from a scanned code.
     */
    private fun loadAndDisplayArticleByCode(articleCode: String) {
        viewModel.getRepairShopArticleByCode(articleCode).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> addArticle(it.data!!)
                is ApiResult.Error -> showMessage("Fehler beim Abholen des Artikels: ${if(it.exception.status == 204) "Artikel nicht gefunden" else it.exception.apiMessage}")
                is ApiResult.Loading -> {}
            }
        }
    }

    private fun loadAndDisplayStoreLocation(storeLocationId: String) {
        // A non-numeric id shows a message and sends no request.
        val id = storeLocationId.toLongOrNull() ?: return showMessage("Ungültiger Lagerplatz")
        storageViewModel.getStorageHierarchy(id)
            .observe(viewLifecycleOwner) {
                when(it) {
                    is ApiResult.Success -> bindStorage(it.data)
                    is ApiResult.Error -> showMessage(it.exception.apiMessage)
                    is ApiResult.Loading -> {}
                }
            }
    }

    /**
     * For a hierarchy [A, B, C], C is the leaf, and its name, domain and modul fill the top
     * fields. The remaining entries are reversed, with null names skipped, giving the description
     * "B - A". A null or empty list clears all fields. Sending is re-validated either way.
     */
    private fun bindStorage(storage: List<Storage>?) {
        storageHierarchy = storage
        if(storage?.isNotEmpty() == true) {
            val leaf = storage.last()
            val hierarchy = storage
                .subList(0, storage.size - 1)
                .filter { it.name != null }
                .asReversed()
                .joinToString(separator = " - ") { it.name!! }
            storeLocationNameView.text = leaf.name
            storeLocationBranchView.text = leaf.domain
            storeLocationModuleView.text = leaf.modul
            storeLocationDescrView.text = hierarchy
        } else {
            storeLocationNameView.text = ""
            storeLocationBranchView.text = ""
            storeLocationModuleView.text = ""
            storeLocationDescrView.text = ""
        }
        validate()
    }

    /**
     * A new row is always added with amount 1.0, and validate may now enable sending.
     */
    private fun addArticle(article: RepairShopArticle) {
        articleInfoList.add(Pair(article, 1.0))
        adapter.notifyDataSetChanged()
        validate()
    }

    /**
     * The position comes from the row's delete listener bound in onBindViewHolder.
     */
    private fun removeArticle(position: Int) {
        articleInfoList.removeAt(position)
        adapter.notifyDataSetChanged()
        validate()
    }

    /**
     * Opens a dialog with the current amount, accepting signed decimals. Confirming replaces the
     * entry with the parsed value, and an unparsable entry keeps the old amount. Validate is not
     * needed here because the row count is unchanged.
     */
    private fun updateAmount(position: Int) {
        activity?.let { fragmentContext ->
            val data = articleInfoList[position]
            val alertDialog = MaterialAlertDialogBuilder(fragmentContext)
            alertDialog.setTitle("Menge angeben")
            val editText = EditText(fragmentContext)
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            editText.setText(data.second.toString())
            alertDialog.setView(editText)
            alertDialog.setNegativeButton(R.string.cancel) { _, _ -> }
            alertDialog.setPositiveButton(R.string.accept) { _, _ ->
                // An entry that is no number keeps the amount
                articleInfoList[position] = Pair(data.first, editText.text.toString().toDoubleOrNull() ?: data.second)
                adapter.notifyDataSetChanged()
            }
            alertDialog.show()
        }
    }

    /**
     * Inner class so it reads the fragment's articleInfoList and can call its remove and update
     * methods.
     */
    inner class ArticleAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view = layoutInflater.inflate(R.layout.list_item_article_amount, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return articleInfoList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(articleInfoList[position])
            // Both listeners capture the position at bind time. Because every list change calls
            // notifyDataSetChanged, all rows are rebound and the captured positions are refreshed.
            holder.articleView.onDeleteListener = {
                Log.i(TAG, "onDeleteListener called!")
                removeArticle(position)
            }
            holder.itemView.setOnClickListener {
                updateAmount(position)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val articleView: ArticleView = itemView.findViewById(R.id.article)
        val amountView: TextView = itemView.findViewById(R.id.amount)

        fun bind(pair: Pair<RepairShopArticle, Double>) {
            articleView.article = pair.first
            // Shows the amount followed by the article's unit, for example 2.5 with unit "kg"
            // gives "2.5 kg".
            amountView.text = "${pair.second} ${pair.first.unit}"
        }
    }
}
