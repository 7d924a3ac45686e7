/*
 * Base for Room type converters that keep a list of V in one text column as a JSON array.
 * Subclasses give only entityClass; the type getter builds a list JavaType from it on each access,
 * and fromDb parses with that type, so entries come back as V rather than as generic maps.
 */
package de.belsara.cargo.localapp.data.converters

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException

/**
 * The AbstractJsonListConverter is the base for json list converters
 */
abstract class AbstractJsonListConverter<V> {

    protected val mapper = jacksonObjectMapper()

    @TypeConverter
    fun fromDb(value: String?): List<V>? {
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

    /**
     * Unlike fromDb, this takes a non-null list, so a null list cannot be written through this
     * converter.
     */
    @TypeConverter
    fun toDb(obj: List<V>): String {
        try {
            return mapper.writeValueAsString(obj)
        } catch (e: JsonProcessingException) {
            Log.e(TAG, "Error in JSON serializing", e)
            return ""
        }
    }

    private val type: JavaType
        get() = mapper.typeFactory.constructCollectionType(MutableList::class.java, entityClass)

    protected abstract val entityClass: Class<V>

    companion object {
        private const val TAG = "AbstractJsonListConverter"
    }
}
