package de.belsara.androidlib

import android.app.Application
import android.content.Context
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
        val result: T

        try {
            inputStream = openFileInput(fileName)
        } catch (e: FileNotFoundException) {
            inputStream = null
        }

        if (inputStream != null) {
            try {
                result = mapper.readValue<T>(inputStream, type)
                return result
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
        var fileOutputStream: FileOutputStream?
        try {
            fileOutputStream = openFileOutput(fileName, Context.MODE_PRIVATE)
        } catch (e: FileNotFoundException) {
            fileOutputStream = null
        }

        if (fileOutputStream != null) {
            try {
                // Write errors are only logged, so the caller cannot tell a failed save from a
                // good one.
                mapper.writeValue(fileOutputStream, obj)
            } catch (e: IOException) {
                Log.e(TAG, "could not save app state", e)
            }

            // Runs even after a failed write, so the stream is always closed.
            try {
                fileOutputStream.close()
            } catch (e: IOException) {
                Log.e(TAG, "could not close app state file", e)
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
