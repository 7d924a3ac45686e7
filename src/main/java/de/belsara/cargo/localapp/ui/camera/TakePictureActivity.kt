/*
 * Takes captured camera frames and stores each one as a JPEG. It either uploads the image to the
 * backend for an object type and id, or saves it as an attachment file and records the file's id
 * in a checklist entry's content. Callers start it through the two companion functions, which set
 * the intent action and extras. onCreate reads the checklist extras, while onImage reads the
 * upload extras from the intent later. Saving runs on the IO dispatcher, and the result message is
 * shown on the main dispatcher after processing is cleared.
 */
package de.belsara.cargo.localapp.ui.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.belsara.androidlib.BackendException
import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.ui.MainViewModel
import de.belsara.cargo.localapp.util.ChecklistAttachmentService
import de.belsara.takepicturelib.BaseTakePictureActivity
import de.belsara.cargo.localapp.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakePictureActivity : BaseTakePictureActivity() {

    private lateinit var localApp: LocalApp
    private lateinit var mainViewModel: MainViewModel

    /**
     * Set from the intent action in onCreate. onImage branches on it, and a null or unknown value
     * produces an error message.
     */
    private var action: String? = null

    private var freeFormEntryId: Long? = null
    private var freeFormEntryKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localApp = application as LocalApp
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        val intent = intent ?: return
        this.action = intent.action
        when(action) {
            ACTION_TAKE_PICTURE_FOR_CHECKLIST -> {
                // A missing id extra reads as 0.
                this.freeFormEntryId = intent.getLongExtra(PARAM_FREE_FORM_ENTRY_ID, 0)
                this.freeFormEntryKey = intent.getStringExtra(PARAM_FREE_FORM_ENTRY_KEY)
            }
        }
    }

    @ExperimentalGetImage
    override fun onImage(image: ImageProxy): Boolean {
        val bitmap = ImageUtils.convertImageProxyToBitmap(image)
        // Encodes the bitmap as JPEG and passes ImageUtils a limit of 1024 * 1024 * 2 = 2,097,152
        // bytes.
        val imageData = ImageUtils.bitmapToJPGByteArray(bitmap, 1024 * 1024 * 2)
        // Releases the camera frame once the bitmap exists, since the later steps use only
        // imageData.
        image.close()

        lifecycleScope.launch(Dispatchers.IO) {

            // Default message, which any failing upload or action branch overwrites.
            var userMessage = "Bild gespeichert!"

            when(action) {
                ACTION_TAKE_PICTURE_FOR -> {
                    val objectType = intent.getStringExtra(PARAM_OBJECT_TYPE)
                    val objectId = intent.getStringExtra(PARAM_OBJECT_ID)
                    if (objectType != null && objectId != null) {
                        try {
                            // Backend errors become a message that carries the API text. Other
                            // exceptions are not caught here.
                            localApp.api.uploadImageFor(objectType, objectId, imageData)
                        } catch(e: BackendException) {
                            userMessage = "Fehler beim hochladen des Bildes: ${e.apiMessage}"
                        }
                    } else {
                        userMessage = "Ungültige Informationen um Bild zu speichern..."
                    }
                }
                ACTION_TAKE_PICTURE_FOR_CHECKLIST -> {
                    // Loads the entry from the local database. If the entry is missing, this
                    // throws instead of showing a message.
                    val checkListEntry =
                        localApp.database.checklistEntryDao()
                            .getChecklistEntryById(freeFormEntryId!!)
                            ?: throw RuntimeException("CheckListEntry existiert nicht $freeFormEntryId")

                    // Writes the bytes into the entry's attachment folder. The stored file's name,
                    // without its extension, becomes the attachment id.
                    val attachmentId =
                        ChecklistAttachmentService.storeAttachmentFile(
                            ChecklistAttachmentService.getEntryAttachmentFolder(
                                this@TakePictureActivity,
                                checkListEntry.id
                            ),
                            imageData,
                            "JPG"
                        ).nameWithoutExtension
                    if (checkListEntry.content == null)
                        checkListEntry.content = HashMap()
                    // Appends to the list already stored under the key, or to a new list when
                    // there is none. For example, [a1] becomes [a1, a2].
                    val entryAttachments = checkListEntry.content!![freeFormEntryKey!!] as MutableList<Any?>? ?: arrayListOf()
                    entryAttachments.add(attachmentId)
                    checkListEntry.content!![freeFormEntryKey!!] = entryAttachments
                    // Writes the whole entry back through the DAO so that the updated attachment
                    // list is stored.
                    localApp.database.checklistEntryDao().insert(checkListEntry)
                }
                else -> {
                    userMessage = "Unbekannt Aktion $action kann nicht ausgeführt werden!"
                }
            }

            // Switches the UI calls back to the main thread. setProcessing(false) clears the
            // processing flag of the base class.
            lifecycleScope.launch(Dispatchers.Main) {
                setProcessing(false)
                showSnackbar(userMessage)
            }

        }
        // Returns false at once, before the background save has finished.
        return false
    }

    override fun onImageError(exception: ImageCaptureException) {
    }


    companion object {

        private const val TAG = "TakePictureActivity"

        private const val ACTION_TAKE_PICTURE_FOR = "action_take_picture_for"
        const val PARAM_OBJECT_TYPE = "param_object_type"
        const val PARAM_OBJECT_ID = "param_object_id"

        private const val ACTION_TAKE_PICTURE_FOR_CHECKLIST = "action_take_picture_for_checklist"
        const val PARAM_FREE_FORM_ENTRY_ID = "param_free_form_entry_id"
        const val PARAM_FREE_FORM_ENTRY_KEY = "param_free_form_entry_key"
        const val PARAM_ORDER_ID = "param_order_id"

        /**
         * Starts the upload variant. The type and id are passed to the backend's image upload.
         */
        fun takePictureFor(context: Context, type: String, id: String) {
            val intent = Intent(context, TakePictureActivity::class.java)
            intent.action = ACTION_TAKE_PICTURE_FOR
            intent.putExtra(PARAM_OBJECT_TYPE, type)
            intent.putExtra(PARAM_OBJECT_ID, id)
            context.startActivity(intent)
        }

        /**
         * Starts the checklist variant. contentKey names the content map entry that the attachment
         * id is added to.
         */
        fun takePictureForChecklist(context: Context, freeFormEntryId: Long, contentKey: String) {
            val intent = Intent(context, TakePictureActivity::class.java)
            intent.action = ACTION_TAKE_PICTURE_FOR_CHECKLIST
            intent.putExtra(PARAM_FREE_FORM_ENTRY_ID, freeFormEntryId)
            intent.putExtra(PARAM_FREE_FORM_ENTRY_KEY, contentKey)
            context.startActivity(intent)
        }

    }
}
