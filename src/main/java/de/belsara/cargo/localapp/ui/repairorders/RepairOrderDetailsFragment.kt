/*
 * Shows one repair shop order with its positions and lets the user add articles to it by scanning
 * a barcode or QR code. The order id comes from the fragment arguments in onCreate, and
 * onViewCreated wires the views and then starts loading both the order and its positions. Each
 * load observes LiveData from a RepairShopOrderViewModel that is scoped to the activity. Loaded
 * positions are stored in the positions field, which the inner PositionAdapter reads directly. A
 * scan resolves to an article by id or code, a dialog asks for the amount, and a successful send
 * reloads the positions.
 */
package de.belsara.cargo.localapp.ui.repairorders

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.ObjectReference
import de.belsara.cargo.localapp.data.model.RepairShopArticle
import de.belsara.cargo.localapp.data.model.RepairShopOrder
import de.belsara.cargo.localapp.data.model.RepairShopPosition
import de.belsara.cargo.localapp.data.model.containers.ArticleInfo
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity
import de.belsara.cargo.localapp.ui.views.DateTimeView
import java.io.IOException
import java.text.DecimalFormat
import java.util.Date

class RepairOrderDetailsFragment : Fragment() {
    /**
     * Stays 0.0 when the fragment has no arguments. Every view model call in this class uses this
     * value as the order key.
     */
    private var orderId: Double = 0.0

    private lateinit var viewModel: RepairShopOrderViewModel
    private lateinit var idView: TextView
    private lateinit var kundeView: TextView
    private lateinit var licensePlateView: TextView
    private lateinit var brandView: TextView
    private lateinit var kfzTypView: TextView
    private lateinit var clerkView: TextView
    private lateinit var scanForPositionFab: FloatingActionButton
    private lateinit var repairDateView: DateTimeView
    private lateinit var acceptDateView: DateTimeView
    private lateinit var invoiceDateView: DateTimeView
    private lateinit var positionsView: RecyclerView
    private lateinit var reloadPosButton: MaterialButton
    private lateinit var adapter: PositionAdapter
    /**
     * Null until the first successful load. While it is null the adapter reports zero rows.
     */
    private var positions: List<RepairShopPosition>? = null

    companion object {
        private const val TAG = "RepairOrdDetFrag"
        const val ARG_ORDER_ID = "order_id"
        private const val SCAN_REQUEST_CODE = 12
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getDouble returns 0.0 when the key is missing.
            orderId = it.getDouble(ARG_ORDER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_repair_shop_order_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the activity, so this fragment shares the view model instance
        // with anything else in the same activity that requests it.
        viewModel = ViewModelProvider(requireActivity())[RepairShopOrderViewModel::class.java]

        idView = view.findViewById(R.id.id)
        kundeView = view.findViewById(R.id.kunde)
        licensePlateView = view.findViewById(R.id.license_plate)
        brandView = view.findViewById(R.id.brand)
        kfzTypView = view.findViewById(R.id.kfz_typ)
        clerkView = view.findViewById(R.id.clerk)

        scanForPositionFab = view.findViewById(R.id.scan_for_pos_fab)
        scanForPositionFab.setOnClickListener { scanForPosition() }
        acceptDateView = view.findViewById<DateTimeView>(R.id.accept_date).apply { onlyDate = true }
        invoiceDateView = view.findViewById<DateTimeView>(R.id.invoice_date).apply { onlyDate = true }
        repairDateView = view.findViewById<DateTimeView>(R.id.repair_date).apply { onlyDate = true }

        positionsView = view.findViewById(R.id.positions)
        positionsView.layoutManager = LinearLayoutManager(context)
        adapter = PositionAdapter()
        positionsView.adapter = adapter
        view.findViewById<TextView>(R.id.positions_label).apply {
            // ORing the flag keeps the paint flags already set and adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        reloadPosButton = view.findViewById(R.id.reload_btn)
        // Each click calls loadPositions again and adds another observation tied to
        // viewLifecycleOwner.
        reloadPosButton.setOnClickListener { loadPositions() }
        loadOrder()
        loadPositions()
    }

    private fun loadOrder() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Loading
        // states are ignored, so the views keep their previous content until a result arrives.
        viewModel.getOrder(orderId).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Error -> showMessage(it.exception.apiMessage)
                is ApiResult.Success -> bind(it.data as RepairShopOrder)
                is ApiResult.Loading -> {}
            }
        }
    }

    /**
     * activity is null after the fragment detaches, and then no toast is shown.
     */
    private fun showMessage(msg: String) {
        activity?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
    }

    private fun loadPositions() {
        viewModel.getRepairShopPositions(orderId).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Error -> showMessage("Keine Postitionen gefunden!")
                is ApiResult.Success -> {
                    // The new list replaces the one the adapter reads. notifyDataSetChanged
                    // redraws every row because the code does not track which items changed.
                    positions = it.data as List<RepairShopPosition>
                    adapter.notifyDataSetChanged()
                }
                is ApiResult.Loading -> {}
            }
        }
    }

    /**
     * A null order only triggers a toast; execution continues and fills the views with defaults.
     * The id shows "0.00", the texts are empty, the accept and repair dates show the current time,
     * and the invoice date is null.
     */
    private fun bind(order: RepairShopOrder?) {

        if (order == null)
            Toast.makeText(activity, "Auftrag konnte nicht abgeholt werden!", Toast.LENGTH_LONG).show()

        // "0.00" always prints two decimals with the locale's separator, for example 1234.5
        // becomes "1234.50".
        idView.text = DecimalFormat("0.00").format(order?.id ?: 0.0)
        // This status text is overwritten by the customer line computed further down.
        kundeView.text = order?.status ?: ""
        acceptDateView.dateTime = order?.acceptDate ?: Date()
        invoiceDateView.dateTime = order?.invoiceDate
        clerkView.text = order?.clerk ?: ""
        licensePlateView.text = order?.cVLicencePlate ?: ""
        brandView.text = order?.cVBrand ?: ""
        repairDateView.dateTime = order?.repairDate ?: Date()
        kfzTypView.text = order?.kfzTyp ?: ""
        // Without customer data the invoice customer is shown instead
        kundeView.text = order?.run {
            when {
                (kundenNr != 0 || !vorname.isNullOrBlank() || !nachname.isNullOrBlank()) ->
                    "$kundenNr: $vorname $nachname"
                (rechKundenNr != 0 || !rechVorname.isNullOrBlank() || !rechNachname.isNullOrBlank()) ->
                    "$rechKundenNr: $rechVorname $rechNachname"
                else -> ""
            }
        } ?: ""
    }

    private fun scanForPosition() {
        // The scanner opens with scanOptions, and its result is delivered to barcodeLauncher.
        barcodeLauncher.launch(scanOptions)
    }

    /**
     * code is Any? because the caller passes either a Long article id or a String barcode, and it
     * is printed as it is.
     */
    private fun showArticleNotFoundDlg(code: Any?) {
        context?.let {
            MaterialAlertDialogBuilder(it).apply {
                setTitle("Artikel nicht gefunden!")
                // The message is parsed as HTML so that the code shows in bold between line
                // breaks.
                setMessage(
                    fromHtml(
                        "Der Artikel zu dem Barcode<br><b>$code</b><br>" +
                                "konnte in der Datenbank nicht gefunden werden!<br>Ist er wirklich hinterlegt?"
                    )
                )
                // The empty listener only closes the dialog.
                setPositiveButton(R.string.accept) { _, _ -> }
            }.show()
        }
    }

    private fun showArticleDlg(article: RepairShopArticle) {
        Log.i(TAG, "article: $article")
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx).apply {
                setTitle("Artikel: ${article.id}")
                // The layout is inflated without a parent because the dialog hosts it. run returns
                // the amount field, so anzahl refers to that field later, when the accept button
                // is pressed.
                val anzahl = layoutInflater.inflate(R.layout.scanned_article, null, false).run {
                    findViewById<TextView>(R.id.unit_type).text = article.unit
                    // The amount starts at 1, so accepting without typing adds one unit.
                    val amountView = findViewById<TextInputEditText>(R.id.amount).apply { setText("1") }
                    findViewById<TextView>(R.id.description).text = article.description
                    findViewById<TextView>(R.id.price).text = DecimalFormat("0.00").format(article.price)
                    setView(this)
                    amountView
                }
                setPositiveButton(R.string.accept) { _, _ ->
                    val menge: Double = ("${anzahl.text}").toDoubleOrNull() ?: 1.0
                    sendArticle(ArticleInfo(article.id, menge))
                }
                // Cancelling sends nothing to the server.
                setNegativeButton(R.string.cancel) { _, _ -> }
            }.show()
        }
    }

    private fun getArticle(id: Long) {
        // Status 204 is treated as "no such article" and opens the not-found dialog. Any other
        // error shows a toast with the server message.
        viewModel.getRepairShopArticle(id).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Error -> if (it.exception.status == 204) {
                            showArticleNotFoundDlg(id)
                        } else {
                            showMessage("Fehler beim Abholen des Artikels: " + it.exception.apiMessage)
                        }
                is ApiResult.Success -> showArticleDlg(it.data as RepairShopArticle)
                is ApiResult.Loading -> {}
            }
        }
    }

    private fun getArticleByCode(code: String) {
        // Follows the same flow as getArticle but looks the article up by the scanned code text.
        viewModel.getRepairShopArticleByCode(code).observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Error -> if (it.exception.status == 204) {
                            showArticleNotFoundDlg(code)
                        } else {
                            showMessage("Fehler beim Abholen des Artikels: " + it.exception.apiMessage)
                        }
                is ApiResult.Success -> showArticleDlg(it.data as RepairShopArticle)
                is ApiResult.Loading -> {}
            }
        }
    }

    private fun sendArticle(article: ArticleInfo) {
        // A single article is sent as a one-element list. Every state shows a toast, so "Lade" can
        // appear before "Erfolg" or "Fehler". Only a success triggers a positions reload.
        viewModel.addArticlesToRepairShopOrder(orderId, listOf(article)).observe(viewLifecycleOwner) {
            showMessage(
                when (it) {
                    is ApiResult.Error -> "Fehler"
                    is ApiResult.Success -> {
                        loadPositions()
                        "Erfolg"
                    }
                    is ApiResult.Loading -> "Lade"
                }
            )
        }
    }

    // A scanned JSON object is an object reference, anything else is an article code
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result ->
        Log.i(TAG, "contents: ${result.contents}")
        // contents is null when the scan is cancelled, and then nothing happens.
        result.contents?.let {
            // when(true) picks the first branch whose condition evaluates to true. Any text not
            // starting with "{" is treated as an article code.
            when (true) {
                it.startsWith("{") -> {
                    try {
                        // Jackson parse and mapping errors are subclasses of IOException, so
                        // malformed or mismatched JSON lands in the catch below.
                        val objectReference: ObjectReference = jacksonObjectMapper().readValue(it, ObjectReference::class.java)
                        // Only references of type WARTIKEL are looked up; their id is converted
                        // with toLong and used for the lookup by id.
                        if (objectReference.type == "WARTIKEL")
                            getArticle(objectReference.id.toLong())
                        else
                            Toast.makeText(activity, "Objekt Referenz nicht vom Typ WARTIKEL", Toast.LENGTH_LONG)
                                .show()
                    } catch (e: IOException) {
                        Toast.makeText(
                            activity,
                            "QRCode konnte nicht zu einer Objekt Referenz aufgelöst werden",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> getArticleByCode(it)
            }
        }
    }
    /**
     * Like barcodeLauncher, this is set during construction. That meets the rule that
     * registerForActivityResult must be called before the fragment is created, and both values
     * exist before any click.
     */
    private val scanOptions = ScanOptions().apply {
        setCaptureActivity(QRScannerActivity::class.java)
    }

    private fun fromHtml(msg: String): Spanned {
        // The flag value 0 is Html.FROM_HTML_MODE_LEGACY, and this two-argument overload requires
        // API level 24.
        return Html.fromHtml(msg, 0)
    }

    /**
     * Declared inner so it can read the fragment's positions and layoutInflater without copying
     * them.
     */
    inner class PositionAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                layoutInflater.inflate(
                    R.layout.list_item_repair_shop_position, parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The !! holds as long as positions stays non-null once set, because getItemCount
            // returns 0 while it is null and no row is bound then.
            holder.bind(positions!![position])
        }

        override fun getItemCount() = positions?.size ?: 0
    }

    /**
     * The row views are looked up once per holder and reused each time RecyclerView rebinds a
     * recycled row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val posnrView: TextView = itemView.findViewById(R.id.posnr)
        private val descriptionView: TextView = itemView.findViewById(R.id.description)
        private val mengeView: TextView = itemView.findViewById(R.id.menge)
        private val unitView: TextView = itemView.findViewById(R.id.unit)
        private val priceView: TextView = itemView.findViewById(R.id.preis)

        fun bind(position: RepairShopPosition) {
            // Numeric fields are shown with two decimals, for example a position number of 3 is
            // shown as "3.00".
            posnrView.text = DecimalFormat("0.00").format(position.posnr)
            descriptionView.text = position.description
            mengeView.text = DecimalFormat("0.00").format(position.menge)
            unitView.text = position.unit
            priceView.text = DecimalFormat("0.00").format(position.preis)
        }
    }
}
