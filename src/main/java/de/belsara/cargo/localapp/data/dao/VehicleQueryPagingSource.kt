/*
 * Maps the rows of the paged vehicle search into Vehicle objects for a Room
 * LimitOffsetPagingSource. For each page, the base class adds LIMIT and OFFSET to the query, and
 * it watches the given tables so it can invalidate when they change. convertRows then runs that
 * page's SQL on a read-only connection, binds its arguments, looks up each column's index by name
 * once and builds one Vehicle per row. The statement is closed whether mapping ends normally or
 * throws.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.belsara.cargo.localapp.data.model.Vehicle

/**
 * query is the full search. tables lists what Room observes, so a write to those tables
 * invalidates the source and paging loads again. daoImpl supplies the database used for the reads.
 */
@Suppress("UNCHECKED_CAST")
internal class VehicleQueryPagingSource(
  query: RoomRawQuery,
  private val daoImpl: VehicleDao_Impl,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<Vehicle>(query, db, *tables) {
  /**
   * Returns an empty list when the page has no rows, for example when the offset lies past the
   * last row.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery,
      itemCount: Int): List<Vehicle> {
    val _sql: String = limitOffsetQuery.sql
    // true and false request a read-only connection outside a transaction. The value of the block,
    // the list, becomes the return value.
    return performSuspending(daoImpl.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Binding must happen before the first step. It fills the arguments held by
      // limitOffsetQuery, such as the search text.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      // The try opens right after prepare, so the finally closes the statement even if looking up
      // indices or mapping rows throws.
      try {
        // Indices are looked up by name, not position, so the column order of SELECT * does not
        // matter. Each of the 24 names must still be present in the result, or
        // getColumnIndexOrThrow throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFzgId: Int = getColumnIndexOrThrow(_stmt, "fzgId")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfCloudId: Int = getColumnIndexOrThrow(_stmt, "cloudId")
        val _columnIndexOfVehicleType: Int = getColumnIndexOrThrow(_stmt, "vehicleType")
        val _columnIndexOfArt: Int = getColumnIndexOrThrow(_stmt, "art")
        val _columnIndexOfLicencePlate: Int = getColumnIndexOrThrow(_stmt, "licencePlate")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfDriver: Int = getColumnIndexOrThrow(_stmt, "driver")
        val _columnIndexOfFlottFzg: Int = getColumnIndexOrThrow(_stmt, "flottFzg")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfLastMsgDate: Int = getColumnIndexOrThrow(_stmt, "lastMsgDate")
        val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfEta: Int = getColumnIndexOrThrow(_stmt, "eta")
        val _columnIndexOfActiveOrder: Int = getColumnIndexOrThrow(_stmt, "activeOrder")
        val _columnIndexOfTerminal: Int = getColumnIndexOrThrow(_stmt, "terminal")
        val _columnIndexOfRufnr: Int = getColumnIndexOrThrow(_stmt, "rufnr")
        val _columnIndexOfIgnition: Int = getColumnIndexOrThrow(_stmt, "ignition")
        val _columnIndexOfKategorie: Int = getColumnIndexOrThrow(_stmt, "kategorie")
        // Items are added in row order, which follows the ORDER BY of the query.
        val _result: MutableList<Vehicle> = mutableListOf()
        // step returns true for each row and false after the last one.
        while (_stmt.step()) {
          val _item: Vehicle
          val _tmpId: String
          // id is read without a null check. Each of the other 23 columns is tested with isNull
          // first, and SQL NULL becomes Kotlin null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFzgId: String?
          if (_stmt.isNull(_columnIndexOfFzgId)) {
            _tmpFzgId = null
          } else {
            _tmpFzgId = _stmt.getText(_columnIndexOfFzgId)
          }
          val _tmpNumber: String?
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          }
          val _tmpCloudId: String?
          if (_stmt.isNull(_columnIndexOfCloudId)) {
            _tmpCloudId = null
          } else {
            _tmpCloudId = _stmt.getText(_columnIndexOfCloudId)
          }
          val _tmpVehicleType: String?
          if (_stmt.isNull(_columnIndexOfVehicleType)) {
            _tmpVehicleType = null
          } else {
            _tmpVehicleType = _stmt.getText(_columnIndexOfVehicleType)
          }
          val _tmpArt: String?
          if (_stmt.isNull(_columnIndexOfArt)) {
            _tmpArt = null
          } else {
            _tmpArt = _stmt.getText(_columnIndexOfArt)
          }
          val _tmpLicencePlate: String?
          if (_stmt.isNull(_columnIndexOfLicencePlate)) {
            _tmpLicencePlate = null
          } else {
            _tmpLicencePlate = _stmt.getText(_columnIndexOfLicencePlate)
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          val _tmpDriver: String?
          if (_stmt.isNull(_columnIndexOfDriver)) {
            _tmpDriver = null
          } else {
            _tmpDriver = _stmt.getText(_columnIndexOfDriver)
          }
          val _tmpFlottFzg: String?
          if (_stmt.isNull(_columnIndexOfFlottFzg)) {
            _tmpFlottFzg = null
          } else {
            _tmpFlottFzg = _stmt.getText(_columnIndexOfFlottFzg)
          }
          val _tmpActive: String?
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null
          } else {
            _tmpActive = _stmt.getText(_columnIndexOfActive)
          }
          // Without the isNull check, getDouble on a NULL column would return 0.0, which looks
          // like a real coordinate.
          val _tmpLat: Double?
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          }
          val _tmpLon: Double?
          if (_stmt.isNull(_columnIndexOfLon)) {
            _tmpLon = null
          } else {
            _tmpLon = _stmt.getDouble(_columnIndexOfLon)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpLastMsgDate: String?
          if (_stmt.isNull(_columnIndexOfLastMsgDate)) {
            _tmpLastMsgDate = null
          } else {
            _tmpLastMsgDate = _stmt.getText(_columnIndexOfLastMsgDate)
          }
          val _tmpLastMsgTime: String?
          if (_stmt.isNull(_columnIndexOfLastMsgTime)) {
            _tmpLastMsgTime = null
          } else {
            _tmpLastMsgTime = _stmt.getText(_columnIndexOfLastMsgTime)
          }
          val _tmpDirection: Int?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
            // direction is read as a 64-bit integer and cut to Int with toInt(), which keeps only
            // the low 32 bits. For example, 4294967297 becomes 1.
            _tmpDirection = _stmt.getLong(_columnIndexOfDirection).toInt()
          }
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          val _tmpEta: String?
          if (_stmt.isNull(_columnIndexOfEta)) {
            _tmpEta = null
          } else {
            _tmpEta = _stmt.getText(_columnIndexOfEta)
          }
          val _tmpActiveOrder: Double?
          if (_stmt.isNull(_columnIndexOfActiveOrder)) {
            _tmpActiveOrder = null
          } else {
            // activeOrder gets the same NULL guard as the coordinates, so a missing value is null
            // rather than 0.0.
            _tmpActiveOrder = _stmt.getDouble(_columnIndexOfActiveOrder)
          }
          val _tmpTerminal: String?
          if (_stmt.isNull(_columnIndexOfTerminal)) {
            _tmpTerminal = null
          } else {
            _tmpTerminal = _stmt.getText(_columnIndexOfTerminal)
          }
          val _tmpRufnr: String?
          if (_stmt.isNull(_columnIndexOfRufnr)) {
            _tmpRufnr = null
          } else {
            _tmpRufnr = _stmt.getText(_columnIndexOfRufnr)
          }
          val _tmpIgnition: Int?
          if (_stmt.isNull(_columnIndexOfIgnition)) {
            _tmpIgnition = null
          } else {
            // ignition is cut to Int in the same way as direction.
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          // Arguments are passed by position, so they must follow the parameter order of Vehicle's
          // constructor. Two swapped String arguments would still compile and quietly put values
          // into the wrong fields.
          _item =
              Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs whether or not mapping succeeded, so no prepared statement is left open on the
        // connection.
        _stmt.close()
      }
    }
  }
}
