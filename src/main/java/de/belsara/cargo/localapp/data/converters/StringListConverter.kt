package de.belsara.cargo.localapp.data.converters

import android.text.TextUtils
import androidx.room.TypeConverter

/**
 * The StringListConverter is a converter for lists of strings to be used in the DB
 */
class StringListConverter {
    companion object {

        @TypeConverter
        fun fromDb(value: String?): MutableList<String> {
            if (value == null) {
                return mutableListOf()
            }
            // Items are separated by tabs, so an item containing a tab splits into several on
            // read. An empty string gives an empty list.
            return mutableListOf(*TextUtils.split(value, "\t"))
        }

        @TypeConverter
        fun toDb(list: MutableList<String>?): String {
            if (list == null) {
                return ""
            }
            // A null list is stored as an empty string, which reads back as an empty list.
            return TextUtils.join("\t", list)
        }
    }
}
