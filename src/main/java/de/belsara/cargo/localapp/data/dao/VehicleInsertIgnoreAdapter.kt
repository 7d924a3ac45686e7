/*
 * Turns a Vehicle into one INSERT OR IGNORE row for the vehicle table. Room prepares the SQL from
 * createQuery and then calls bind for each entity to fill the 24 placeholders before running the
 * statement. Placeholder k belongs to column k in the list, so the indices in bind must follow the
 * column order exactly. A new column has to be added in both places. When a row conflicts with a
 * stored one, SQLite skips the new row and keeps the stored row unchanged.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.belsara.cargo.localapp.data.model.Vehicle

@Suppress("NAME_SHADOWING")
internal class VehicleInsertIgnoreAdapter(
) : EntityInsertAdapter<Vehicle>() {
  /**
   * The column list and the question marks must both number 24. If the counts differ, SQLite
   * rejects the statement when it is prepared.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `vehicle` (`id`,`fzgId`,`number`,`cloudId`,`vehicleType`,`art`,`licencePlate`,`domain`,`driver`,`flottFzg`,`active`,`lat`,`lon`,`location`,`lastMsgDate`,`lastMsgTime`,`direction`,`speed`,`eta`,`activeOrder`,`terminal`,`rufnr`,`ignition`,`kategorie`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Vehicle) {
    // id is bound with no null check because bindText takes a non-null String, so entity.id is
    // never null here.
    statement.bindText(1, entity.id)
    // Each nullable field writes SQL NULL when it is absent and its typed value otherwise. If the
    // statement is reset and reused for another entity, SQLite keeps the earlier bindings. The
    // explicit bindNull stops one vehicle's value from carrying over to the next.
    val _tmpFzgId: String? = entity.fzgId
    if (_tmpFzgId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFzgId)
    }
    val _tmpNumber: String? = entity.number
    if (_tmpNumber == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNumber)
    }
    val _tmpCloudId: String? = entity.cloudId
    if (_tmpCloudId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpCloudId)
    }
    val _tmpVehicleType: String? = entity.vehicleType
    if (_tmpVehicleType == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpVehicleType)
    }
    val _tmpArt: String? = entity.art
    if (_tmpArt == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpArt)
    }
    val _tmpLicencePlate: String? = entity.licencePlate
    if (_tmpLicencePlate == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpLicencePlate)
    }
    val _tmpDomain: String? = entity.domain
    if (_tmpDomain == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpDomain)
    }
    val _tmpDriver: String? = entity.driver
    if (_tmpDriver == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpDriver)
    }
    val _tmpFlottFzg: String? = entity.flottFzg
    if (_tmpFlottFzg == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpFlottFzg)
    }
    val _tmpActive: String? = entity.active
    if (_tmpActive == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpActive)
    }
    // lat is bound as a REAL with bindDouble rather than as text, so numeric comparison and
    // ordering on it work.
    val _tmpLat: Double? = entity.lat
    if (_tmpLat == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpLat)
    }
    val _tmpLon: Double? = entity.lon
    if (_tmpLon == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpLon)
    }
    val _tmpLocation: String? = entity.location
    if (_tmpLocation == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpLocation)
    }
    val _tmpLastMsgDate: String? = entity.lastMsgDate
    if (_tmpLastMsgDate == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpLastMsgDate)
    }
    val _tmpLastMsgTime: String? = entity.lastMsgTime
    if (_tmpLastMsgTime == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpLastMsgTime)
    }
    // direction is an Int widened to Long for bindLong. Every Int fits in a Long, so no value
    // changes on the way in.
    val _tmpDirection: Int? = entity.direction
    if (_tmpDirection == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpDirection.toLong())
    }
    val _tmpSpeed: String? = entity.speed
    if (_tmpSpeed == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSpeed)
    }
    val _tmpEta: String? = entity.eta
    if (_tmpEta == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpEta)
    }
    // activeOrder is a Double and is stored as a REAL, like lat and lon.
    val _tmpActiveOrder: Double? = entity.activeOrder
    if (_tmpActiveOrder == null) {
      statement.bindNull(20)
    } else {
      statement.bindDouble(20, _tmpActiveOrder)
    }
    val _tmpTerminal: String? = entity.terminal
    if (_tmpTerminal == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpTerminal)
    }
    val _tmpRufnr: String? = entity.rufnr
    if (_tmpRufnr == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpRufnr)
    }
    // ignition is widened to Long the same way. When it is read back, the value is cut to Int, so
    // only values in Int range survive a round trip.
    val _tmpIgnition: Int? = entity.ignition
    if (_tmpIgnition == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, _tmpIgnition.toLong())
    }
    // kategorie fills the last slot, 24. It is the column that the filtered searches in VehicleDao
    // test with IN.
    val _tmpKategorie: String? = entity.kategorie
    if (_tmpKategorie == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpKategorie)
    }
  }
}
