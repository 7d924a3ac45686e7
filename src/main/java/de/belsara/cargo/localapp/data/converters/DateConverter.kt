package de.belsara.cargo.localapp.data.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * The DateConverter is a converter between Dates and timestamps for the Database handler of Room
 */
object DateConverter {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? {
        // Timestamps are milliseconds since the epoch. Null passes through unchanged in both
        // directions.
        return value?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
