package de.belsara.cargo.localapp.util

import android.util.Log
import java.io.File

/**
 * Logs the names in a folder tree, indenting two more spaces for each level of depth.
 */
object FileUtils {
    private const val TAG = "FileUtils"

    fun printFilesInDir(dir: File, recursive: Boolean = true, indent: Int = 0) {
        val pre = " ".repeat(indent)
        if (!dir.exists()) {
            Log.i(TAG, pre + "Folder does not exist!")
            return
        }
        // listFiles gives null for a path that is not a readable directory, so nothing is logged
        // for it.
        dir.listFiles()?.forEach { file ->
            if (file.isDirectory && recursive) {
                Log.i(TAG, pre + file.name)
                printFilesInDir(file, true, 2 + indent)
            } else {
                Log.i(TAG, pre + file.name)
            }
        }
    }
}
