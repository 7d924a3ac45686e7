/*
 * Converts a mutable list of longs to a JSON array string and back for Room, using a plain Jackson
 * ObjectMapper created anew on each call. Reading never yields null: a null column and a parse
 * error both give an empty list.
 */
package de.belsara.cargo.localapp.data.converters

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

/**
 * The LongListConverter is a converter for lists of longs to be used in the DB
 */
class LongListConverter {

    companion object {

        @TypeConverter
        fun fromDb(value: String?): MutableList<Long> {
            if (value == null) {
                return mutableListOf()
            }

            val mapper = ObjectMapper()
            val typeFactory = mapper.typeFactory
            try {
                return mapper.readValue(
                    value,
                    typeFactory.constructCollectionType(
                        MutableList::class.java,
                        Long::class.java
                    )
                )
            } catch (e: IOException) {
                e.printStackTrace()
                return mutableListOf()
            }
        }

        @TypeConverter
        fun toDb(list: MutableList<Long>?): String {
            if (list == null) {
                // An empty string is not valid JSON, so fromDb reads it back through its catch
                // branch as an empty list. After a round trip, a null list and an empty list,
                // which is written as [], both come back as empty.
                return ""
            }
            val mapper = ObjectMapper()
            try {
                return mapper.writeValueAsString(list)
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
                return ""
            }
        }
    }

}
