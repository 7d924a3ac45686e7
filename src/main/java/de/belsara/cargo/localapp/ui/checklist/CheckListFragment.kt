/*
 * Shows an editable checklist form for one vehicle, optionally tied to a rent order, and sends it
 * through the shared MainViewModel. Two independent async paths feed the screen: initData fetches
 * the FreeForm definition (and vehicle target data), while loadChecklistEntry (run on every
 * onResume) loads or creates the local ChecklistEntry. Whichever finishes second lets updateView
 * build grouped, expandable Groupie items whose views write edits into checklistEntry.content
 * through changeListener. Validation results are kept per field name in validMap and shown on
 * rebind. The entry moves from EDIT to VALID on a passing check, is uploaded from VALID, then
 * marked PERSISTED and stored before the screen pops.
 */
package de.belsara.cargo.localapp.ui.checklist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.AppDatabase
import de.belsara.cargo.localapp.data.enums.FreeFormFieldType
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import de.belsara.cargo.localapp.data.model.FreeForm
import de.belsara.cargo.localapp.data.model.FreeFormField
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.data.model.VehicleExtraData
import de.belsara.cargo.localapp.ui.BaseFragment
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.ui.camera.TakePictureActivity
import de.belsara.cargo.localapp.ui.views.dataviews.FieldBoolView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldDateTimeView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldDateView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldGalleryView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldNumView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldRadioView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldSelectView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldSignatureView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldVarCharView
import de.belsara.cargo.localapp.util.ChecklistAttachmentService
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Called by the field views with the field name and its new value; a null value means the field
 * was cleared and removes its key from the entry content.
 */
typealias OnValueChangeListener = (id: String, value: Any?) -> Unit

/**
 * Receives the field name of a gallery field whose view asks for a new picture.
 */
typealias OnImageRequestListener = (fieldName: String) -> Unit

/**
 * Read three optional arguments (see the companion keys), keeps the entry in the local Room
 * database while the screen is shown, and hosts all row item and holder classes as inner classes
 * so they can read the fragment's entry, editable flag and validMap.
 */
class CheckListFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the LiveData it returns for forms, extra data, status changes and
     * rent orders is shared with other screens of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds 0.0 rather than null when the fragment got arguments without this key, and 0.0 is
     * treated everywhere as "no rent order".
     */
    private var rentOrderId: Double? = null
    private var vehicleId: String? = null
    /**
     * A value other than 0L selects an existing stored entry; 0L means the entry is looked up by
     * order or vehicle instead.
     */
    private var formEntryId: Long? = null
    private var rentOrder: RentOrder? = null
    private lateinit var database: AppDatabase
    private lateinit var freeForm: FreeForm
    /**
     * Optional target state of the vehicle; only radio items use it, taking the desired value for
     * their field name from desiredState.
     */
    private var vehicleExtraData: VehicleExtraData? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Assigned from an IO coroutine in loadChecklistEntry; methods that run earlier must check
     * isInitialized, as onPause and updateView do.
     */
    private lateinit var checklistEntry: ChecklistEntry
    /**
     * Read by every item on bind; true only in the EDIT state, so a state change needs a full
     * rebind to reach the views.
     */
    private var editable = true

    private lateinit var nextButton: Button
    private lateinit var layout: View
    internal lateinit var progressBar: ProgressBar

    /**
     * Only set once onCreateOptionsMenu has run; setChecklistState relies on it.
     */
    private lateinit var editMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // Bundle.getDouble and getLong return 0 for missing keys, which is why later checks
            // compare against 0.0 and 0L.
            rentOrderId = it.getDouble(ORDER_SB_NR)
            formEntryId = it.getLong(FORM_ENTRY_ID)
            vehicleId = it.getString(VEHICLE_ID)
        }
        // The application database is used for the rent order lookup here, while entry loads and
        // stores go through localApp.
        database = (requireContext().applicationContext as LocalApp).database
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_check_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // GroupAdapter wird die eigentliche Liste verwalten
        groupAdapter = GroupAdapter<GroupieViewHolder>()
        recyclerView.adapter = groupAdapter

        nextButton = view.findViewById(R.id.next_button)

        // The button drives the state machine: in EDIT it validates and may switch to VALID, in
        // VALID it uploads. Other states hide the button in setChecklistState, so the else branch
        // is not expected to be reached.
        nextButton.setOnClickListener {
            when (checklistEntry.state) {
                "EDIT" -> {
                    updateValidity()
                }
                "VALID" -> {
                    uploadChecklist()
                }
                else -> {
                    Toast.makeText(
                        activity,
                        "Dieser Status sollte gar nicht gedrückt werden könnnen!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        layout = view.findViewById(R.id.layout)
        progressBar = view.findViewById(R.id.progress)

        // Starts fetching the form definition; the entry itself is loaded in onResume, which runs
        // after this.
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_checklist, menu)
        // Kept so setChecklistState can show the edit entry only while the checklist is VALID.
        editMenuItem = menu.findItem(R.id.edit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.check_validity) {
            updateValidity()
            return true
        } else if (id == R.id.edit) {
            // Returns a VALID checklist to EDIT, making all fields editable again and showing the
            // check button.
            setChecklistState("EDIT")
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Saves the current answers whenever the screen leaves the foreground; the guard covers a
        // pause before the entry has finished loading.
        if (::checklistEntry.isInitialized) storeChecklistEntry()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the entry on every resume, so changes stored by onPause or by the picture screen
        // are picked up.
        loadChecklistEntry()
    }

    /**
     * Swaps the whole form layout with the progress bar, so only one of them is visible at a time.
     */
    private fun setLoading(isLoading: Boolean) {
        layout.visibility = if (isLoading) View.GONE else View.VISIBLE
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun updateView() {
        // Both values arrive from separate async calls; the call that completes last gets past
        // this check and builds the list.
        if (::freeForm.isInitialized && ::checklistEntry.isInitialized) {
            setChecklistState(checklistEntry.state)
            // Only re-checks and marks errors on load; passing false keeps a stored EDIT entry
            // from being promoted to VALID without the user asking.
            updateValidity(setEntryState = false)
            updateRecyclerView()
        }
    }

    private fun uploadChecklist() {
        progressBar.visibility = View.VISIBLE

        // Falls back to the vehicle of the loaded rent order when no vehicle id was passed;
        // rentOrderId must be set for the call below.
        var vehicleId = vehicleId
        if (vehicleId == null) {
            vehicleId = rentOrder!!.fzgnumm
        }
        val advanceStatusResult = mainViewModel.advanceRentOrderStatus(
            rentOrderId!!,
            vehicleId!!,
            checklistEntry
        )
        // On success the entry is finalised and the screen closes; ApiResult states other than
        // Success and Error are ignored here.
        advanceStatusResult.observe(viewLifecycleOwner, Observer { result ->
            if (result is ApiResult.Success) {
                Toast.makeText(
                    context,
                    "Checkliste versendet",
                    Toast.LENGTH_LONG
                ).show()
                cleanupAndClose()
            } else if (result is ApiResult.Error) {
                // On failure the entry stays VALID, so the send button stays visible and the
                // upload can be tried again.
                progressBar.visibility = View.GONE
                Toast.makeText(
                    context,
                    "Fehler beim Versenden der Checkliste: ${result.exception.message}",
                    Toast.LENGTH_LONG
                ).show()
            }

        })
    }

    /**
     * Marks and stores the uploaded entry on the IO dispatcher, then leaves the screen. When
     * rentOrderId is null nothing happens and the screen stays open.
     */
    private fun cleanupAndClose() {
        val rentOrderId = rentOrderId
        if (rentOrderId != null) {
            launch(Dispatchers.IO) {
                // The state must be PERSISTED before the row is written. The onPause that follows
                // popBackStack() then skips storeChecklistEntry instead of saving the entry again.
                checklistEntry.state = "PERSISTED"
                localApp.database.checklistEntryDao()
                    .insertOrReplace(checklistEntry)
                ChecklistAttachmentService.getEntryAttachmentFolder(
                    requireContext(),
                    checklistEntry.id
                )
                // popBackStack() must run on the main thread, so it is posted back from the IO
                // coroutine after the row is stored.
                launch(Dispatchers.Main) {
                    // 0.0 stands for a vehicle-only checklist, so there is no rent order to
                    // refresh before leaving.
                    if (rentOrderId == 0.0) {
                        findNavController().popBackStack()
                    }
                    else {
                        // Reloads the rent order so the previous screen sees its advanced status,
                        // and pops only once that LiveData emits.
                        mainViewModel.loadRentOrder(rentOrderId).observe(viewLifecycleOwner) {
                            progressBar.visibility = View.GONE
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the vehicle id either from the rent order (when a non-zero order number was passed) or
     * from the vehicle argument, then requests the form definition and the vehicle extra data in
     * parallel.
     */
    private fun initData() {
        setLoading(true)
        // Example: an order number of 4711.0 takes the rent order path; 0.0 falls through to the
        // vehicle path.
        if (rentOrderId != null && rentOrderId != 0.toDouble()) {
            database.rentOrderDao().getRentOrderBySbNrAsync(rentOrderId!!)
                .observe(viewLifecycleOwner, Observer { repoResult ->
                    rentOrder = repoResult
                    // The rent order must exist locally and carry a vehicle number; the form is
                    // chosen by that vehicle, not by the vehicle argument.
                    val vehicleId = rentOrder!!.fzgnumm!!
                    // Only this form result ends the loading state; the extra data result below
                    // does not affect it.
                    val freeFormResult = mainViewModel.getChecklistForVehicle(vehicleId)
                    freeFormResult.observe(viewLifecycleOwner, Observer { result ->
                        setLoading(false)
                        // Clears the spinner on both success and error, so after an error the
                        // empty form layout is shown together with the toast.
                        if (result is ApiResult.Success) {
                            freeForm = result.data!!
                            updateView()
                        } else if (result is ApiResult.Error) {
                            Log.e(TAG, "ApiResult.Error", result.exception)
                            Toast.makeText(
                                context,
                                "Kein Formular ermittelbar!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })

                    // No rebind is triggered when this arrives; radio items pick the desired
                    // values up on their next bind.
                    val extraDataResult = mainViewModel.loadVehicleExtraData(vehicleId)
                    extraDataResult.observe(viewLifecycleOwner, Observer { result ->
                        if (result is ApiResult.Success) {
                            vehicleExtraData = result.data
                        } else if (result is ApiResult.Error) {
                            Log.e(TAG, "ApiResult.Error", result.exception)
                            Toast.makeText(
                                context,
                                "Sollzustand nicht ermittelbar!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
                })
        } else {
            // With neither a non-zero order number nor a vehicle id, nothing is requested and the
            // progress bar stays visible.
            if (vehicleId != null) {
                val freeFormResult = mainViewModel.getChecklistForVehicle(vehicleId!!)
                freeFormResult.observe(viewLifecycleOwner, Observer { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        freeForm = result.data!!
                        updateView()
                    } else if (result is ApiResult.Error) {
                        Log.e(TAG, "ApiResult.Error", result.exception)
                        Toast.makeText(
                            context,
                            "Kein Formular ermittelbar!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
                val extraDataResult = mainViewModel.loadVehicleExtraData(vehicleId!!)
                extraDataResult.observe(viewLifecycleOwner, Observer { result ->
                    if (result is ApiResult.Success) {
                        vehicleExtraData = result.data
                    } else if (result is ApiResult.Error) {
                        Log.e(TAG, "ApiResult.Error", result.exception)
                        Toast.makeText(
                            context,
                            "Sollzustand nicht ermittelbar!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        }
    }

    /**
     * Rebuilds all rows from scratch: one expandable header per run of fields sharing a group
     * name, with one typed item per field beneath it.
     */
    private fun updateRecyclerView() {
        groupAdapter.clear()

        var group: ExpandableGroup? = null
        var lastGroup: String? = null

        for (field in freeForm.formFields) {
            // Only consecutive fields share a header. Example: groups A, A, B, A produce three
            // headers A, B, A, each holding its own run.
            if (lastGroup == null || lastGroup != field.group) {
                lastGroup = field.group

                // Every field must carry a group name, because the header title is taken from it
                // with a non-null assertion.
                group = ExpandableGroup(
                    ExpandableHeaderItem(
                        field.group!!,
                        null
                    )
                )
                groupAdapter.add(group)
            }

            // Always set here, since the first field always opens a new group.
            val currentGroup = group!!

            // Unknown or missing field types fall back to a plain text item.
            val item = when (field.fieldType) {
                FreeFormFieldType.TEXT -> FieldVarCharItem(field)
                FreeFormFieldType.CHECKBOX -> FieldBoolItem(field)
                FreeFormFieldType.SELECT -> FieldSelectItem(field)
                FreeFormFieldType.NUMERIC -> FieldIntItem(field)
                FreeFormFieldType.GALLERY -> FieldGalleryItem(field)
                FreeFormFieldType.RADIO_GROUP -> FieldRadioItem(field)
                FreeFormFieldType.SIGNATURE -> FieldSignatureItem(field)
                FreeFormFieldType.DATE -> FieldDateItem(field)
                FreeFormFieldType.DATE_TIME -> FieldDateTimeItem(field)
                else -> FieldVarCharItem(field)
            }

            currentGroup.add(item)
        }
    }

    /**
     * Creates the content map lazily on the first edit. Removing the key on null makes a cleared
     * field count as missing for the required check in isFieldValid.
     */
    private val changeListener: OnValueChangeListener = { id: String, value: Any? ->
        checklistEntry.content = checklistEntry.content ?: HashMap()
        if (value == null) checklistEntry.content!!.remove(id) else checklistEntry.content!![id] = value
    }

    /**
     * Opens the picture screen for this entry and field only while an activity is attached and
     * rentOrderId is not null.
     */
    private val imageRequestListener: OnImageRequestListener = {
        activity?.let { mActivity ->
            if (rentOrderId != null) {
                TakePictureActivity.takePictureForChecklist(mActivity, checklistEntry.id, it)
            }
        }
    }

    private fun loadChecklistEntry() {
        // With a non-zero formEntryId the stored entry is loaded by id and must exist. A null
        // formEntryId also enters this branch, where the let is skipped and no entry is loaded.
        if (formEntryId == null || formEntryId != 0L) {
            formEntryId?.let {
                launch(Dispatchers.IO) {
                    checklistEntry = localApp
                        .database.checklistEntryDao().getChecklistEntryById(it)!!
                    Log.i(TAG, "checkliste geladen!")
                    launch(Dispatchers.Main) {
                        updateView()
                    }
                }
            }
        } else if (rentOrderId != null && rentOrderId != 0.toDouble()) {
            launch(Dispatchers.IO) {
                checklistEntry = localApp
                    .database
                    .checklistEntryDao()
                    .getChecklistEntryByOrderIdAndNotPersisted(rentOrderId!!)
                    ?: run {
                        // New local entries get an id below all stored ones. Example: minimum id
                        // -3 gives -4; an empty table gives 0 - 1 = -1. This branch needs
                        // vehicleId to be non-null.
                        val minId: Long =
                            localApp.database.checklistEntryDao().getMinId() ?: 0L
                        Log.i(TAG, "minId: $minId new Entry")
                        ChecklistEntry(minId - 1, rentOrderId!!, vehicleId = vehicleId!!, state = "EDIT")
                    }
                launch(Dispatchers.Main) {
                    updateView()
                }
            }
        } else {
            // Vehicle-only checklists are matched by vehicle id and carry a null order id; with an
            // empty or missing vehicle id no entry is loaded.
            if (vehicleId != null && vehicleId!!.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    checklistEntry =
                        localApp
                            .database.checklistEntryDao()
                            .getChecklistEntryByVehicleIdAndNotPersisted(
                                vehicleId!!
                            )
                            ?: run {
                                // Same id rule as the order branch: one below the current minimum,
                                // or -1 for an empty table.
                                val minId: Long =
                                    localApp.database.checklistEntryDao().getMinId() ?: 0L
                                Log.i(TAG, "minId: $minId new Entry")
                                ChecklistEntry(minId - 1, null, vehicleId = vehicleId!!, state = "EDIT")
                            }
                    launch(Dispatchers.Main) {
                        updateView()
                    }
                }
            }
        }
    }

    /**
     * Writes the entry on the IO dispatcher; an entry already marked PERSISTED is skipped so the
     * uploaded state is not overwritten.
     */
    private fun storeChecklistEntry() {
        // Captured locally so the coroutine stores this object even if loadChecklistEntry assigns
        // a new entry before it runs.
        val chklEntry = this.checklistEntry
        if (chklEntry.state == "PERSISTED") {
            Log.i(TAG, "Nicht speichern, wurde schon auf den Server übertragen")
            return
        }
        launch(Dispatchers.IO) {
            localApp.database.checklistEntryDao().insertOrReplace(chklEntry)
            Log.i(TAG, "Checkliste gespeichert!")
        }
    }

    /**
     * Prueft alle formulierten Regeln, upgestet auch die GUI ard notifyDataSetChanged.
     */
    private fun isChecklistValid(): Boolean {
        if (!::freeForm.isInitialized) return false

        val fields = freeForm.formFields ?: return false

        var valid = true
        // Every field is checked without stopping at the first failure, so validMap gets a result
        // for all fields before the rebind.
        for (field in fields) {
            if (!isFieldValid(field)) valid = false
        }
        groupAdapter.notifyDataSetChanged()
        return valid
    }

    /**
     * The state decides editable, the edit menu entry and the button. The rebind pushes the new
     * editable flag into every field view.
     */
    private fun setChecklistState(newState: String) {
        checklistEntry.state = newState
        if (newState == "EDIT") {
            editMenuItem.isVisible = false
            nextButton.visibility = View.VISIBLE
            nextButton.setText(R.string.check_validity)
            editable = true
            groupAdapter.notifyDataSetChanged()
        } else if (newState == "VALID") {
            editMenuItem.isVisible = true
            nextButton.visibility = View.VISIBLE
            nextButton.setText(R.string.send)
            editable = false
            groupAdapter.notifyDataSetChanged()
        } else {
            // Any other state, such as PERSISTED, makes the form read-only and hides both the edit
            // entry and the button.
            editMenuItem.isVisible = false
            nextButton.visibility = View.GONE
            editable = false
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Checks one field against the current content and records the outcome in validMap as a side
     * effect: null for valid, else the error text shown by the field view.
     */
    private fun isFieldValid(field: FreeFormField): Boolean {
        return when (field.fieldType) {
            FreeFormFieldType.GALLERY -> {
                if (field.min == null) {
                    setFieldValidity(field, null)
                    true
                } else {
                    // Gallery content is a list of image names. Example: min 3 with two stored
                    // images fails; a missing key counts as zero images.
                    val valueList = checklistEntry.content?.get(field.fieldName) as List<*>?
                    val valid = (valueList?.count() ?: 0) >= field.min!!
                    if (!valid) {
                        setFieldValidity(
                            field,
                            "Element muss mindestens ${field.min} Bilder enthalten"
                        )
                        false
                    } else {
                        setFieldValidity(
                            field,
                            null
                        )
                        true
                    }
                }
            }
            else -> {
                // Only required fields are checked, and only for presence: an empty string counts
                // as filled, since the test is just for null.
                if (field.required == true) {
                    val value = checklistEntry.content?.get(field.fieldName)
                    val valid = (value != null)
                    if (!valid) {
                        setFieldValidity(
                            field,
                            "Pflichtfeld"
                        )
                        false
                    } else {
                        setFieldValidity(
                            field,
                            null
                        )
                        true
                    }
                } else {
                    setFieldValidity(field, null)
                    true
                }
            }
        }
    }

    /**
     * Shows a toast for either outcome, also on the silent re-check from updateView; only the
     * explicit check moves the entry to VALID.
     */
    private fun updateValidity(setEntryState: Boolean = true) {
        if (isChecklistValid()) {
            Toast.makeText(
                activity,
                "Checkliste ist gültig!",
                Toast.LENGTH_LONG
            ).show()

            if (setEntryState) {
                setChecklistState(
                    "VALID"
                )
            }

        } else {
            Toast.makeText(
                activity,
                "Checkliste ist ungültig! Bitte füllen Sie alle Pflichtfelder aus!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Storing null for a valid field overwrites an earlier error, so fixed fields lose their
     * message on the next rebind.
     */
    private fun setFieldValidity(field: FreeFormField, errorMsg: String?) {
        validMap[field.fieldName] = errorMsg
    }

    /**
     * Maps each field name to its current error text; a missing key and a null value both read as
     * valid.
     */
    private val validMap = HashMap<String, String?>()

    /**
     * Shared base for all field rows; each row keeps its FreeFormField and reads its validation
     * result from the fragment's validMap by field name.
     */
    abstract inner class FieldBaseItem<T : GroupieViewHolder>(protected val field: FreeFormField) :
        Item<T>() {

        abstract override fun createViewHolder(itemView: View): T

        fun isValid(): Boolean {
            val result = validMap[field.fieldName]
            return result == null
        }
    }

    inner class FieldBoolItem(f: FreeFormField) : FieldBaseItem<FieldBoolHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_checkbox
        }

        override fun bind(viewHolder: FieldBoolHolder, position: Int) {
            viewHolder.editorChb.label = field.label
            viewHolder.editorChb.listener = changeListener
            // The tag carries the field name, which is also the key used in the entry content and
            // in validMap.
            viewHolder.editorChb.tag = field.fieldName
            viewHolder.editorChb.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                // Checkbox values are stored as Boolean; any other stored type makes this cast
                // throw.
                viewHolder.editorChb.value = value as Boolean?
            } else {
                viewHolder.editorChb.value = null
            }

            viewHolder.editorChb.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldBoolHolder {
            return FieldBoolHolder(itemView)
        }
    }

    /**
     * Looks up the checkbox editor once per recycled holder, so bind only sets values.
     */
    inner class FieldBoolHolder(view: View) : GroupieViewHolder(view) {
        val editorChb: FieldBoolView

        init{
            editorChb = root
                .findViewById(R.id.editor_chb)
        }
    }

    /**
     * Date row; the value may come back as a Date or as epoch milliseconds, and both are shown as
     * a Date.
     */
    inner class FieldDateItem(f: FreeFormField) : FieldBaseItem<FieldDateHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_date
        }

        override fun bind(viewHolder: FieldDateHolder, position: Int) {
            viewHolder.editorDate.label = field.label
            viewHolder.editorDate.listener = changeListener
            viewHolder.editorDate.tag = field.fieldName
            viewHolder.editorDate.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                when (value) {
                    is Date -> {
                        viewHolder.editorDate.value = value
                    }
                    is Long -> {
                        // A Long is read as epoch milliseconds. Any other type leaves the view's
                        // value untouched.
                        viewHolder.editorDate.value = Date(value)
                    }
                    else -> {
                    }
                }
            } else {
                viewHolder.editorDate.value = null
            }
            viewHolder.editorDate.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldDateHolder {
            return FieldDateHolder(
                itemView
            )
        }
    }

    inner class FieldDateHolder(view: View) : GroupieViewHolder(view) {
        val editorDate: FieldDateView

        init{
            editorDate = root
                .findViewById(R.id.editor_date)
        }
    }

    /**
     * Same handling as the date row, using the date-and-time editor.
     */
    inner class FieldDateTimeItem(f: FreeFormField) :
        FieldBaseItem<FieldDateTimeHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_date_time
        }

        override fun bind(viewHolder: FieldDateTimeHolder, position: Int) {
            viewHolder.editorDateTime.label = field.label
            viewHolder.editorDateTime.listener = changeListener
            viewHolder.editorDateTime.tag = field.fieldName
            viewHolder.editorDateTime.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                when (value) {
                    is Date -> {
                        viewHolder.editorDateTime.value = value
                    }
                    is Long -> {
                        viewHolder.editorDateTime.value = Date(value)
                    }
                    else -> {
                    }
                }
            } else {
                viewHolder.editorDateTime.value = null
            }
            viewHolder.editorDateTime.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldDateTimeHolder {
            return FieldDateTimeHolder(
                itemView
            )
        }
    }

    inner class FieldDateTimeHolder(view: View) : GroupieViewHolder(view) {
        val editorDateTime: FieldDateTimeView

        init{
            editorDateTime = root
                .findViewById(R.id.editor_date_time)
        }
    }

    inner class FieldGalleryItem(f: FreeFormField) : FieldBaseItem<FieldGalleryHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_gallery
        }

        override fun bind(viewHolder: FieldGalleryHolder, position: Int) {
            // Pictures live in a folder per entry id, so the view is pointed at that folder before
            // it gets the stored list of image names.
            viewHolder.editorGallery.imageFolder = (
                ChecklistAttachmentService.getEntryAttachmentFolder(context!!, checklistEntry.id)
            )
            viewHolder.editorGallery.label = field.label
            viewHolder.editorGallery.listener = changeListener
            viewHolder.editorGallery.imageRequestListener = imageRequestListener
            viewHolder.editorGallery.tag = field.fieldName
            viewHolder.editorGallery.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                viewHolder.editorGallery.value = value as List<String>?
            } else {
                viewHolder.editorGallery.value = null
            }
            viewHolder.editorGallery.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldGalleryHolder {
            return FieldGalleryHolder(
                itemView
            )
        }
    }

    inner class FieldGalleryHolder(view: View) : GroupieViewHolder(view) {
        val editorGallery: FieldGalleryView

        init{
            editorGallery = root
                .findViewById(R.id.editor_gallery)
        }
    }

    inner class FieldIntItem(f: FreeFormField) : FieldBaseItem<FieldIntHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_int
        }

        override fun bind(viewHolder: FieldIntHolder, position: Int) {
            viewHolder.editorInt.label = field.label
            viewHolder.editorInt.listener = changeListener
            viewHolder.editorInt.tag = field.fieldName
            viewHolder.editorInt.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                when (value) {
                    is String -> {
                        // A numeric value stored as text is parsed; a string that is not an
                        // integer throws NumberFormatException.
                        viewHolder.editorInt.value = value.toInt()
                    }
                    else -> {
                        viewHolder.editorInt.value = value as Number?
                    }
                }
            } else {
                viewHolder.editorInt.value = null
            }
            viewHolder.editorInt.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldIntHolder {
            return FieldIntHolder(
                itemView
            )
        }
    }

    inner class FieldIntHolder(view: View) : GroupieViewHolder(view) {
        val editorInt: FieldNumView

        init{
            editorInt = root
                .findViewById(R.id.editor_int)
        }
    }

    inner class FieldRadioItem(f: FreeFormField) : FieldBaseItem<FieldRadioHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_radio
        }

        override fun bind(viewHolder: FieldRadioHolder, position: Int) {
            viewHolder.editorRadio.label = field.label
            viewHolder.editorRadio.listener = changeListener
            viewHolder.editorRadio.tag = field.fieldName
            viewHolder.editorRadio.editable = editable

            // The choice list is only replaced when the field defines values, keeping whatever the
            // view already holds otherwise.
            field.values?.let { viewHolder.editorRadio.valueList = it }

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                viewHolder.editorRadio.value = value as String?
            } else {
                viewHolder.editorRadio.value = null
            }

            // Shows the target value for this field from the vehicle's desired state, when that
            // data has arrived; without it, nothing is set here.
            if (vehicleExtraData != null && vehicleExtraData!!.desiredState != null) {
                viewHolder.editorRadio.desiredValue = (
                    vehicleExtraData!!.desiredState!![field.fieldName] as String?)
            }

            viewHolder.editorRadio.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldRadioHolder {
            return FieldRadioHolder(
                itemView
            )
        }
    }

    inner class FieldRadioHolder(view: View) : GroupieViewHolder(view) {
        val editorRadio: FieldRadioView

        init{
            editorRadio = root
                .findViewById(R.id.editor_radio)
        }
    }

    /**
     * Select row; the stored value is the chosen option as a String, and its options come from the
     * field's values.
     */
    inner class FieldSelectItem(f: FreeFormField) : FieldBaseItem<FieldSelectHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_select
        }

        override fun bind(viewHolder: FieldSelectHolder, position: Int) {
            viewHolder.editorSelect.label = field.label
            viewHolder.editorSelect.listener = changeListener
            viewHolder.editorSelect.tag = field.fieldName
            viewHolder.editorSelect.editable = editable

            field.values?.let { viewHolder.editorSelect.valueList = it }

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                viewHolder.editorSelect.value = value as String?
            } else {
                viewHolder.editorSelect.value = null
            }
            viewHolder.editorSelect.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldSelectHolder {
            return FieldSelectHolder(
                itemView
            )
        }
    }

    inner class FieldSelectHolder(view: View) : GroupieViewHolder(view) {
        val editorSelect: FieldSelectView

        init{
            editorSelect = root
                .findViewById(R.id.editor_select)
        }
    }

    inner class FieldSignatureItem(f: FreeFormField) :
        FieldBaseItem<FieldSignatureHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_signature
        }

        override fun bind(viewHolder: FieldSignatureHolder, position: Int) {
            // The signature view gets the same per-entry attachment folder as the gallery, and its
            // stored value is a single String.
            viewHolder.editorSignature.imageFolder = (
                ChecklistAttachmentService.getEntryAttachmentFolder(context!!, checklistEntry.id)
            )
            viewHolder.editorSignature.label = field.label
            viewHolder.editorSignature.listener = changeListener
            viewHolder.editorSignature.tag = field.fieldName
            viewHolder.editorSignature.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                viewHolder.editorSignature.value = value as String?
            } else {
                viewHolder.editorSignature.value = null
            }
            viewHolder.editorSignature.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldSignatureHolder {
            return FieldSignatureHolder(
                itemView
            )
        }
    }

    inner class FieldSignatureHolder(view: View) : GroupieViewHolder(view) {
        val editorSignature: FieldSignatureView

        init{
            editorSignature = root
                .findViewById(R.id.editor_signature)
        }
    }

    /**
     * Text row, also used as the fallback for unknown field types; the stored value must be a
     * String.
     */
    inner class FieldVarCharItem(f: FreeFormField) : FieldBaseItem<FieldVarCharHolder>(f) {
        override fun getLayout(): Int {
            return R.layout.form_field_text
        }

        override fun bind(viewHolder: FieldVarCharHolder, position: Int) {
            viewHolder.editorTxt.label = field.label
            viewHolder.editorTxt.listener = changeListener
            viewHolder.editorTxt.tag = field.fieldName
            viewHolder.editorTxt.editable = editable

            val value = checklistEntry.content?.get(field.fieldName)
            if (value != null) {
                viewHolder.editorTxt.value = value as String?
            } else {
                viewHolder.editorTxt.value = null
            }
            viewHolder.editorTxt.error = validMap[field.fieldName]
        }

        override fun createViewHolder(itemView: View): FieldVarCharHolder {
            return FieldVarCharHolder(
                itemView
            )
        }
    }

    inner class FieldVarCharHolder(view: View) : GroupieViewHolder(view) {

        val editorTxt: FieldVarCharView

        init{
            editorTxt = root
                .findViewById(R.id.editor_txt)
        }
    }


    /**
     * Collects every field with this group name, including those under a later header of the same
     * name.
     */
    private fun getFieldsInGroup(groupName: String): List<FreeFormField> {
        return freeForm.formFields.filter { it.group == groupName }
    }

    /**
     * Plain group header with a title and an optional subtitle.
     */
    open class HeaderItem(
        protected val titleString: String,
        protected val subtitleString: String? = null
    ) : Item<HeaderHolder>() {
        override fun getLayout() = R.layout.list_item_group_header

        override fun createViewHolder(itemView: View): HeaderHolder {
            return HeaderHolder(
                itemView
            )
        }

        override fun bind(viewHolder: HeaderHolder, position: Int) {
            viewHolder.title.text = titleString

            // Reset before the check because holders are recycled; without it a subtitle from an
            // earlier row could stay visible.
            viewHolder.subTitle.visibility = View.GONE
            if (subtitleString != null) {
                viewHolder.subTitle.visibility = View.VISIBLE
                viewHolder.subTitle.text = subtitleString
            }
        }

    }

    inner class ExpandableHeaderItem(titleString: String, subtitleString: String?)
        : HeaderItem(titleString, subtitleString), ExpandableItem {

        /**
         * Optional extra callback, invoked after the group has toggled and the icon has been
         * updated.
         */
        var clickListener: ((ExpandableHeaderItem) -> Unit)? = null
        private lateinit var expandableGroup: ExpandableGroup

        /**
         * Beyond the base header, shows the expand state icon, toggles on tap and shows the valid
         * indicator when any field of the group fails.
         */
        override fun bind(viewHolder: HeaderHolder, position: Int) {
            super.bind(viewHolder, position)

            val icon = viewHolder.icon
            icon.visibility = View.VISIBLE
            icon.setImageResource(
                if (expandableGroup.isExpanded)
                    R.drawable.ic_expand_less_48px
                else
                    R.drawable.ic_expand_more_48px
            )

            // Only the icon is rebound after a toggle; the row itself is not rebound.
            viewHolder.itemView.setOnClickListener {
                expandableGroup.onToggleExpanded()
                bindIcon(viewHolder)
                clickListener?.invoke(this)
            }

            viewHolder.validIndicator.visibility = if (isValid()) View.GONE else View.VISIBLE
        }

        /**
         * Re-runs isFieldValid, so binding a header also refreshes validMap for its fields. Once a
         * field fails, the && skips isFieldValid for the remaining fields. Example: with two
         * invalid fields, only the first is re-evaluated.
         */
        private fun isValid(): Boolean {
            val fields = getFieldsInGroup(titleString)

            var valid = true
            for (field in fields) {
                if (valid && isFieldValid(field)) {
                    continue
                }
                valid = false
            }

            return valid
        }

        private fun bindIcon(viewHolder: HeaderHolder) {
            viewHolder.icon.let {
                val iconDrawable =
                    if (expandableGroup.isExpanded)
                        R.drawable.ic_expand_less_48px
                    else
                        R.drawable.ic_expand_more_48px

                it.setVisibility(View.VISIBLE)
                it.setImageResource(iconDrawable)
            }
        }

        /**
         * Groupie hands over the owning group when the ExpandableGroup is built from this header;
         * every group starts expanded.
         */
        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
            onToggleListener.setExpanded(true)
        }
    }

    /**
     * Holds the title, subtitle, expand icon and valid indicator of a group header row.
     */
    class HeaderHolder(view: View) : GroupieViewHolder(view) {

        val title: TextView
        val subTitle: TextView
        val icon: AppCompatImageView
        val validIndicator: AppCompatImageView

        init{

            title = root
                .findViewById(R.id.title)

            subTitle = root
                .findViewById(R.id.subtitle)

            icon = root
                .findViewById(R.id.icon)

            validIndicator = root
                .findViewById(R.id.valid_indicator)
        }
    }

    /**
     * Argument keys; callers must put the order number as a double and the entry id as a long to
     * match the getters in onCreate.
     */
    companion object {
        private const val TAG = "CheckListFragment"
        const val ORDER_SB_NR = "order_sb_nr"
        const val VEHICLE_ID = "vehicle_id"
        const val FORM_ENTRY_ID = "form_entry_id"
    }
}
