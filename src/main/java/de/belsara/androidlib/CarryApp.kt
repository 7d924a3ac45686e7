package de.belsara.androidlib

import android.app.Application
import android.util.AtomicFile
import android.util.Log
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

open class CarryApp : Application() {

    /**
     * Returns null when the file is missing or cannot be parsed; read errors are logged, never
     * thrown.
     */
    protected fun <T> loadFromFile(fileName: String, type: JavaType): T? {
        var inputStream: FileInputStream?

        try {
            inputStream = openFileInput(fileName)
        } catch (e: FileNotFoundException) {
            inputStream = null
        }

        if (inputStream != null) {
            try {
                return mapper.readValue<T>(inputStream, type)
            } catch (e: IOException) {
                Log.e(TAG, "could not load app state", e)
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    Log.e(TAG, "could not close app state file", e)
                }

            }
        }

        return null
    }

    protected fun saveToFile(fileName: String, obj: Any?) {
        // A null object removes the file rather than writing a JSON null.
        if (obj == null) {
            deleteFile(fileName)
            return
        }
        // Written to a new file that replaces the old one only when complete, so a failed save
        // keeps the state saved before.
        val atomicFile = AtomicFile(getFileStreamPath(fileName))
        var fileOutputStream: FileOutputStream?
        try {
            fileOutputStream = atomicFile.startWrite()
        } catch (e: IOException) {
            fileOutputStream = null
        }

        if (fileOutputStream != null) {
            try {
                // Write errors are only logged.
                fileOutputStream.write(mapper.writeValueAsBytes(obj))
                atomicFile.finishWrite(fileOutputStream)
            } catch (e: IOException) {
                Log.e(TAG, "could not save app state", e)
                atomicFile.failWrite(fileOutputStream)
            }

        }
    }


    companion object {
        /**
         * One mapper shared by every subclass and file name.
         */
        private val mapper = jacksonObjectMapper()
        private const val TAG = "CarryApp"
    }
}
