/*
 * Serves vehicle, checklist, damage and rent-order data to the UI as LiveData. Searches and counts
 * return the local database's LiveData queries directly. Backend operations run inside
 * executeInBackground: each closure gets the holder `data` and posts ApiResult.Success, or
 * ApiResult.Error when a BackendException is caught. Checklist entries from the backend have their
 * base64 image fields written to a per-entry attachment folder, and the content then holds file
 * names instead of bytes. Advancing a rent order is the reverse path: it uploads the entry and its
 * attachment files, then re-keys the local row and folder to the id the server returns.
 */
package de.belsara.cargo.localapp.ui

import android.app.Application
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import de.belsara.androidlib.ApiResult
import de.belsara.androidlib.BackendException
import de.belsara.androidlib.extensions.executeInBackground
import de.belsara.cargo.localapp.data.enums.FreeFormFieldType
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import de.belsara.cargo.localapp.data.model.FreeForm
import de.belsara.cargo.localapp.data.model.RentOrder
import de.belsara.cargo.localapp.data.model.Vehicle
import de.belsara.cargo.localapp.data.model.VehicleDamage
import de.belsara.cargo.localapp.data.model.VehicleExtraData
import de.belsara.cargo.localapp.ui.viewmodel.CargoViewModel
import de.belsara.cargo.localapp.util.ChecklistAttachmentService

import java.io.File

class MainViewModel(app: Application) : CargoViewModel(app) {

    companion object {
        private const val TAG = "MainViewModel"
    }

    fun updateVehicles(): LiveData<ApiResult<List<Vehicle>>> = MutableLiveData()

    /**
     * The search text is wrapped in LIKE wildcards, so "ab" becomes "%ab%" and a null search
     * becomes "%%", which matches every row; an empty filter selects the DAO overload that takes
     * no filter list.
     */
    fun queryVehicleCount(searchString: String?, filter: List<String>): LiveData<Int?> {
        if (filter.isEmpty()) {
            return db.vehicleDao().queryCountAsync("%${searchString ?: ""}%")
        } else {
            return db.vehicleDao().queryCountAsync("%${searchString ?: ""}%", filter)
        }
    }

    /**
     * Unlike the other queries, search is passed through unchanged, so the caller must add any
     * wildcards; limit and offset page through the results, 60 rows from offset 0 by default.
     */
    fun queryVehicles(
        search: String, orderBy: String = "id ASC",
        limit: Int = 60, offset: Int = 0
    ): LiveData<List<Vehicle>> =
        db.vehicleDao().queryAsync(search, orderBy, limit, offset)

    fun querySingleVehicle(search: String, offset: Int, orderBy: String): LiveData<Vehicle?> {
        // With a limit of 1, offset selects the single vehicle at that position in the given
        // order, for example offset 3 gives the fourth match; an offset past the end yields an
        // empty list, and firstOrNull turns it into null.
        return db.vehicleDao().queryAsync("%$search%", orderBy, 1, offset).map { data -> data.firstOrNull() }
    }

    /**
     * Same positional lookup as above, but narrowed by filter when it is non-empty; this overload
     * takes no orderBy.
     */
    fun querySingleVehicle(search: String, filter: List<String>, offset: Int): LiveData<Vehicle?> {
        val data = if (filter.isEmpty()) {
            db.vehicleDao().queryAsync("%$search%", 1, offset)
        } else {
            db.vehicleDao().queryAsync("%$search%", filter, 1, offset)
        }
        return data.map { data -> data.firstOrNull() }
    }

    fun getVehicle(id: String): LiveData<ApiResult<Vehicle>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // Local-first lookup: a cached vehicle is returned without a network call, and
                // only on a cache miss is it fetched and stored, so later calls are served from
                // the database.
                val vehicle = db.vehicleDao().getVehicleById(id) ?: run {
                    val remoteVehicle = api.getVehicle(id)
                    db.vehicleDao().insertOrReplace(remoteVehicle)
                    remoteVehicle
                }

                // transfer it into the response
                data.postValue(ApiResult.Success(vehicle))
            } catch (e: BackendException) {
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun loadVehicle(id: String): LiveData<ApiResult<Vehicle>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // Always goes to the backend and overwrites the cached row, unlike getVehicle,
                // which prefers the cache.
                val vehicle = api.getVehicle(id)
                db.vehicleDao().insertOrReplace(vehicle)

                // transfer it into the response
                data.postValue(ApiResult.Success(vehicle))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun loadVehicleExtraData(id: String): LiveData<ApiResult<VehicleExtraData>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // Extra data is only passed to the observer and is never written to the database.
                val extraData = api.getVehicleExtraData(id)
                // transfer it into the response
                data.postValue(ApiResult.Success(extraData))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun getLastVehicleDamage(id: String): LiveData<ApiResult<VehicleDamage>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                val lastDamage = api.getLastVehicleDamage(id)
                data.postValue(ApiResult.Success(lastDamage))
            } catch (e: BackendException) {
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun setVehicleDamage(vehicleDamage: VehicleDamage): LiveData<ApiResult<Unit>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                api.setVehicleDamage(vehicleDamage)
                data.postValue(ApiResult.Success(Unit))
            } catch (e: BackendException) {
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    /**
     * Observers can receive two values: first the locally persisted entries, then the refreshed
     * backend entries. If the backend fails after the first post, an Error follows the cached
     * Success.
     */
    fun loadLastChecklistEntries(id: String): LiveData<ApiResult<List<ChecklistEntry>>> {
        // show the last locally saved data first
        return executeInBackground(this) { data ->
            try {
                // Finds only rows whose state is "PERSISTED", which is the state extractImages
                // assigns before the backend entries are stored below.
                val persistedEntries = db.checklistEntryDao().getChecklistEntryByVehicleIdAndState(id, "PERSISTED")
                data.postValue(ApiResult.Success(persistedEntries))

                // load all backend data and all form data
                val checklistEntries = api.getVehicleChecklistEntries(id)
                // The vehicle's form is fetched here because its field types decide which content
                // values are treated as images.
                val freeForm = api.getFreeFormForVehicle(id)

                // extract all images
                val imageStorageEntries = extractImages(checklistEntries, freeForm)

                // store the backend entries locally
                db.checklistEntryDao().insertOrReplace(*imageStorageEntries.toTypedArray())

                // transfer it into the response
                data.postValue(ApiResult.Success(imageStorageEntries))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    /**
     * Mutates the given entries in place, setting state and replacing image content, and returns
     * them in the same order.
     */
    private fun extractImages(entries: List<ChecklistEntry>, freeForm: FreeForm):
            List<ChecklistEntry> {
        val returnValue = ArrayList<ChecklistEntry>()

        for (entry in entries) {
            // Setting this state before storing is what makes the entry visible to the local query
            // at the start of loadLastChecklistEntries.
            entry.state = "PERSISTED"
            returnValue.add(extractImages(entry, freeForm))
        }

        return returnValue
    }

    private fun extractImages(entry: ChecklistEntry, freeForm: FreeForm): ChecklistEntry {
        // Entries with null or empty content are returned as they are, so no attachment folder is
        // requested for them.
        if (entry.content.isNullOrEmpty()) {
            return entry
        }
        val attachmentsFolder =
            ChecklistAttachmentService.getEntryAttachmentFolder(getApplication<Application>(), entry.id)

        for (field in freeForm.formFields) {
            // Content is keyed by field name; fields absent from the entry give null and are left
            // untouched.
            val contentValue = entry.content?.get(field.fieldName)

            when (field.fieldType) {
                FreeFormFieldType.SIGNATURE, FreeFormFieldType.GALLERY -> {
                    // Process all given images
                    if (contentValue != null) {
                        // A gallery value is a list: each element is cast to String, decoded and
                        // written as its own file, and the whole list is replaced by the list of
                        // file names, so two base64 strings become two names.
                        if (contentValue is ArrayList<*>) {
                            val galleryReplacement = ArrayList<String>()
                            for (imageData in contentValue) {
                                val image = Base64.decode(imageData as String, Base64.NO_WRAP)
                                val file =
                                    ChecklistAttachmentService.storeAttachmentFile(
                                        attachmentsFolder,
                                        image
                                    )
                                galleryReplacement.add(file.nameWithoutExtension)
                            }
                            entry.content?.put(field.fieldName, galleryReplacement)
                        } else if (contentValue is String) {
                            val decodedBytes = Base64.decode(contentValue, Base64.NO_WRAP)
                            val file = ChecklistAttachmentService
                                .storeAttachmentFile(attachmentsFolder, decodedBytes)

                            // Only the name without extension is stored, so the content now points
                            // at a file in the entry's attachment folder rather than holding image
                            // data.
                            entry.content?.put(field.fieldName, file.nameWithoutExtension)
                        }
                    }
                }
                else -> {
                    // other field types keep their content unchanged
                }
            }
        }

        return entry
    }

    fun loadRentOrders(): LiveData<ApiResult<List<RentOrder>>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // Only orders with the codes "OC" and "OF" are requested. The local table is
                // cleared only after this call succeeds, so a failed request leaves the previously
                // cached orders in place.
                val rentOrders = api.getRentOrders(listOf("OC", "OF"))

                // Clear the current set of data
                db.rentOrderDao().deleteAll()

                // add the new rentOrders
                db.rentOrderDao().insertOrReplace(*rentOrders.toTypedArray())

                // transfer it into the response
                data.postValue(ApiResult.Success(rentOrders))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun loadRentOrder(id: Double): LiveData<ApiResult<RentOrder>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // The fetched order replaces any cached row with the same key without clearing the
                // table.
                val rentOrder = api.getRentOrder(id)
                db.rentOrderDao().insertOrReplace(rentOrder)

                // transfer it into the response
                data.postValue(ApiResult.Success(rentOrder))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    /**
     * checklistEntry.content must be non-null because of the !! below. The backend call runs first
     * and returns the id that the attachments and the re-keyed local row use.
     */
    fun advanceRentOrderStatus(orderId: Double, vehicleId: String, checklistEntry: ChecklistEntry): LiveData<ApiResult<Long>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // Send data to backend
                val id = api.advanceRentOrderStatus(orderId, vehicleId, checklistEntry.content!!)

                // sync images
                val attachmentsFolder =
                    ChecklistAttachmentService.getEntryAttachmentFolder(
                        getApplication<Application>(),
                        checklistEntry.id
                    )
                // When the entry has no folder, nothing is uploaded and the status change still
                // succeeds.
                if (attachmentsFolder.exists() && attachmentsFolder.isDirectory) {
                    val images: Array<File>? = attachmentsFolder.listFiles()
                    // listFiles can return null, in which case the safe call uploads nothing; each
                    // file is attached to the new server-side id.
                    images?.forEach { image -> api.addAttachmentsToChecklistEntry(id, image) }
                }

                // remove the local entry stored under the old id
                db.checklistEntryDao().delete(checklistEntry)

                //rename folder
                checklistEntry.id = id
                // Delete runs before the id is reassigned, while the entry still carries its old
                // id. The folder is then renamed in the same parent directory to the new id, and
                // the entry is stored again under that id.
                if (attachmentsFolder.exists() && attachmentsFolder.isDirectory) {
                    val newFolderFile = File(attachmentsFolder.parentFile, id.toString())
                    attachmentsFolder.renameTo(newFolderFile)
                }

                db.checklistEntryDao().insertOrReplace(checklistEntry)

                // transfer it into the response
                data.postValue(ApiResult.Success(id))
            } catch (e: BackendException) {
                Log.e(TAG, "Exception", e)
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    fun getChecklistForVehicle(id: String): LiveData<ApiResult<FreeForm>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // The form is always fetched from the backend and is not cached locally.
                val freeForm = api.getFreeFormForVehicle(id)
                data.postValue(ApiResult.Success(freeForm))
            } catch (e: BackendException) {
                data.postValue(ApiResult.Error(e))
            }
        }
    }

    /**
     * @param jpeg binary file array, of jpeg image data
     */
    fun uploadImageFor(type: String, id: String, jpeg: ByteArray): LiveData<ApiResult<Void>> {
        // start the execution
        return executeInBackground(this) { data ->
            try {
                // The jpeg bytes are sent as they are, with no local copy kept.
                api.uploadImageFor(type, id, jpeg)

                // Success carries null because the result type is Void, which has no instance.
                data.postValue(ApiResult.Success(null))
            } catch (e: BackendException) {
                data.postValue(ApiResult.Error(e))
            }
        }
    }

}
