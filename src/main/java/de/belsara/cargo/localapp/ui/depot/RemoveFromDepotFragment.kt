/*
 * Lets the user take an amount of one article out of one store's depot. onCreate reads the store
 * id, article id and maximum amount from the arguments. onViewCreated binds the views, wires the
 * remove button to doRemove and calls loadData to show the store name and an article label. Both
 * read and write requests go through the DepotViewModel that is shared with the activity. Each
 * result is observed against the view lifecycle, and a successful removal returns to the depot
 * screen.
 */
package de.belsara.cargo.localapp.ui.depot

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.Article
import de.belsara.cargo.localapp.data.model.Store
import de.belsara.cargo.localapp.ui.BaseFragment

class RemoveFromDepotFragment : BaseFragment() {

    companion object {
        private const val TAG = "RemoveFromDepotFragment"

        const val ARG_STORE_ID = "store_id"
        const val ARG_ARTICLE_ID = "article_id"
        const val ARG_MAX_AMOUNT = "max_amount"
    }

    /**
     * activityViewModels hands this fragment the same DepotViewModel instance as its host activity
     * and the activity's other fragments.
     */
    private val depotViewModel: DepotViewModel by activityViewModels()

    private var storeId: Long? = null
    private var articleId: Long? = null
    /**
     * Upper bound for a removal; doRemove refuses any amount above it.
     */
    private var maxAmount: Long? = null

    private lateinit var storeView: TextView
    private lateinit var articleView: TextView

    private lateinit var amountView: TextInputEditText
    private lateinit var detailsView: TextInputEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so any arguments bundle makes all three
        // fields non-null. Only a missing bundle leaves them null.
        arguments?.let {
            articleId = it.getLong(ARG_ARTICLE_ID)
            storeId = it.getLong(ARG_STORE_ID)
            maxAmount = it.getLong(ARG_MAX_AMOUNT)
        }

        // Throwing here stops creation when no arguments were given, and the !! uses in doRemove
        // depend on that.
        if (articleId == null || storeId == null) {
            throw RuntimeException("storeId und/order articleId nicht gesetzt")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_remove_from_depot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeView = view.findViewById(R.id.store)
        articleView = view.findViewById(R.id.article)

        amountView = view.findViewById(R.id.amount)
        detailsView = view.findViewById(R.id.details)

        view.findViewById<MaterialButton>(R.id.remove_btn).setOnClickListener {
            doRemove()
        }

        // loadData observes with viewLifecycleOwner, so it must run after the view exists and not
        // in onCreate.
        loadData()
    }

    private fun doRemove() {
        // Empty or non-numeric input gives null; only a positive amount is removed.
        val amount = amountView.text.toString().toLongOrNull()
        val details = detailsView.text.toString()

        // Without a known maximum amount nothing is removed
        if (amount == null || amount <= 0) {
            Toast.makeText(context, "Ungültige Menge", Toast.LENGTH_LONG).show()
        } else if (maxAmount != null && amount > maxAmount!!) {
            Toast.makeText(context, "Menge größer als vorhanden", Toast.LENGTH_LONG).show()
        } else if (maxAmount != null) {
            // Every valid click sends a new request and attaches a new observer to its result.
            val data = depotViewModel.removeFromDepot(articleId!!, storeId!!, amount, details)
            data.observe(viewLifecycleOwner){
                val nc = findNavController()
                when(it) {
                    is ApiResult.Error -> Toast.makeText(context, "Fehler: (${it.exception.status}) ${it.exception.apiMessage}", Toast.LENGTH_LONG).show()
                    ApiResult.Loading -> {}
                    is ApiResult.Success<*> -> {
                        Toast.makeText(context, "Entnommen!", Toast.LENGTH_LONG).show()
                        // The depot screen is shown only after the server reports success, so on
                        // an error the user stays here to correct the input.
                        nc.navigate(R.id.depotFragment)
                    }
                }
            }
        }
    }

    private fun loadData() {
        Log.i(TAG, "storeId: $storeId")
        Log.i(TAG, "articleId: $articleId")
        storeId?.let { id ->
            depotViewModel.getStore(id).observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Error -> {
                        Toast.makeText(context, "Fehler: (${it.exception.status}) ${it.exception.apiMessage}", Toast.LENGTH_LONG).show()
                    }
                    ApiResult.Loading -> {}
                    is ApiResult.Success<*> -> {
                        // The result is cast to Store?, so a null store clears the label.
                        val store = it.data as Store?

                        storeView.text = store?.name
                    }
                }
            }
        }

        articleId?.let { id ->
            depotViewModel.getArticle(id).observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Error -> {
                        Toast.makeText(context, "Fehler: (${it.exception.status}) ${it.exception.apiMessage}", Toast.LENGTH_LONG).show()
                    }
                    ApiResult.Loading -> {}
                    is ApiResult.Success<*> -> {
                        val article = it.data as Article?

                        if (article != null) {
                            // Blank parts are left out: name "Kiste", number "A12" and details
                            // "rot" give "Kiste (A12): rot", and with no number the result is
                            // "Kiste: rot".
                            var text = article.name
                            if (!article.articleNumber.isNullOrBlank())
                                text += " (${article.articleNumber})"

                            if (!article.details.isNullOrBlank())
                                text += ": ${article.details}"

                            articleView.text = text
                        }
                    }
                }

            }
        }
    }
}
