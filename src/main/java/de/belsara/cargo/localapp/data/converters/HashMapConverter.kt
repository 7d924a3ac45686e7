/*
 * Standalone Room converter between a nullable HashMap<String, Any> and its JSON text, with the
 * map type built inline in fromDb. Because values are typed as Any, they come back as whatever
 * Jackson picks for each JSON value, such as nested maps, lists, numbers or strings.
 */
package de.belsara.cargo.localapp.data.converters

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException

class HashMapConverter {
    private val mapper = jacksonObjectMapper()

    @TypeConverter
    fun fromDb(value: String?): HashMap<String, Any>? {
        if (value == null) {
            return null
        }
        try {
            return mapper.readValue(
                value,
                mapper.typeFactory.constructMapType(
                    HashMap::class.java,
                    String::class.java,
                    Any::class.java
                )
            )
        } catch (e: IOException) {
            Log.e(TAG, "Error in JSON unserializing", e)
            return null
        }
    }

    @TypeConverter
    fun toDb(obj: HashMap<String, Any>?): String? {
        if (obj == null) {
            return null
        }
        try {
            return mapper.writeValueAsString(obj)
        } catch (e: JsonProcessingException) {
            Log.e(TAG, "Error in JSON serializing", e)
            // A write error stores an empty string, which fromDb cannot parse and turns into null.
            return ""
        }
    }

    companion object {
        private const val TAG = "HashMapConverter"
    }
}
