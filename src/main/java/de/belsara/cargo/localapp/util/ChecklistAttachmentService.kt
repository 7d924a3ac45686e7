/*
 * Stores checklist attachments on internal storage under a folder per entry, named by the SHA-256
 * of their bytes. Identical bytes stored into the same folder end up as one file. Paths are built
 * as filesDir/checklist_attachments/<entryId>/<hash>.JPG, and clear removes that whole tree.
 */
package de.belsara.cargo.localapp.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ChecklistAttachmentService {
    private const val TAG = "ChecklistAttachmentService"
    private const val CHECKLIST_ATTACHMENT_BASE = "checklist_attachments"
    const val IMAGE_EXTENSION = "JPG"

    fun storeAttachmentFile(
        parentFolder: File,
        attachment: ByteArray,
        extension: String = IMAGE_EXTENSION
    ): File {
        val hash = CryptUtils.getSha256Hash(attachment)

        // The parent folder must exist before createNewFile, which otherwise fails with an
        // IOException.
        parentFolder.mkdirs()

        var os: FileOutputStream? = null
        val file = File(parentFolder, "$hash.$extension")
        // An existing file with this hash already holds the same bytes, so it is returned without
        // being written again.
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    Log.i(TAG, "file.exists: ${file.exists()}")
                    throw RuntimeException("Could not create file")
                }
                os = FileOutputStream(file)
                os.write(attachment)
            } catch (e: FileNotFoundException) {
                Log.e(TAG, "FileNotFoundException", e)
                file.delete()
            } catch (e: IOException) {
                Log.e(TAG, "IOException", e)
                file.delete()
            } finally {
                SystemUtils.closeQuietly(os)
            }
        }
        return file
    }

    fun getEntryAttachmentFolder(context: Context, entryId: Long): File {
        val base = File(context.filesDir, CHECKLIST_ATTACHMENT_BASE)
        return File(base, entryId.toString())
    }

    /**
     * This matches storeAttachmentFile only when the attachment was stored with the default
     * extension.
     */
    fun getEntryAttachmentFile(context: Context, entryId: Long, hash: String): File {
        return File(getEntryAttachmentFolder(context, entryId), "$hash.$IMAGE_EXTENSION")
    }

    fun clear(context: Context) {
        File(context.filesDir, CHECKLIST_ATTACHMENT_BASE).deleteRecursively()
    }

}
