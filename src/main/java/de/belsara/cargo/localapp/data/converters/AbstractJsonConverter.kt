/*
 * Base for Room type converters that store a value of type T as JSON text in one column, using a
 * single Jackson mapper with the Kotlin module. Subclasses supply the target JavaType through
 * getType, which fromDb asks for on every read.
 */
package de.belsara.cargo.localapp.data.converters

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException

abstract class AbstractJsonConverter<T> {

    protected val mapper = jacksonObjectMapper()

    @TypeConverter
    fun fromDb(value: String?): T? {
        if (value == null) {
            return null
        }

        try {
            return mapper.readValue(value, getType())
        } catch (e: IOException) {
            Log.e(TAG, "Error in JSON unserializing", e)
            return null
        }
    }

    @TypeConverter
    fun toDb(obj: T?): String {
        try {
            return mapper.writeValueAsString(obj)
        } catch (e: JsonProcessingException) {
            Log.e(TAG, "Error in JSON serializing", e)
            // A write error stores an empty string rather than null; fromDb cannot parse that text
            // and returns null for it.
            return ""
        }
    }

    protected abstract fun getType(): JavaType

    companion object {
        private const val TAG = "AbstractJsonConverter"
    }
}
