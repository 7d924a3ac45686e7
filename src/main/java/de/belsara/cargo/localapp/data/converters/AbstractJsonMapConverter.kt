/*
 * Base for Room type converters that store a HashMap<K, V> as a JSON object in one text column.
 * Subclasses provide keyClass and valueClass, from which the type getter builds the map JavaType
 * used by fromDb. Null passes through unchanged both ways; parse errors give null, and write
 * errors give an empty string.
 */
package de.belsara.cargo.localapp.data.converters

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException

abstract class AbstractJsonMapConverter<K, V> {

    protected val mapper = jacksonObjectMapper()

    @TypeConverter
    fun fromDb(value: String?): HashMap<K, V>? {
        if (value == null) {
            return null
        }

        try {
            return mapper.readValue(value, type)
        } catch (e: IOException) {
            Log.e(TAG, "Error in JSON unserializing", e)
            return null
        }
    }

    @TypeConverter
    fun toDb(obj: HashMap<K, V>?): String? {
        if (obj == null) {
            return null
        }

        try {
            return mapper.writeValueAsString(obj)
        } catch (e: JsonProcessingException) {
            Log.e(TAG, "Error in JSON serializing", e)
            return ""
        }
    }

    /**
     * Rebuilt from keyClass and valueClass on each access, so both overrides must be usable by the
     * first conversion.
     */
    private val type: JavaType
        get() = mapper.typeFactory.constructMapType(HashMap::class.java, keyClass, valueClass)
    protected abstract val keyClass: Class<K>
    protected abstract val valueClass: Class<V>

    companion object {
        private const val TAG = "AbstractJsonMapConverter"
    }
}
