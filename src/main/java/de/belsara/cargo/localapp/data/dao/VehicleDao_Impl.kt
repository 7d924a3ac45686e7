/*
 * Stores and reads Vehicle rows of the SQLite table vehicle through Room. Two insert adapters turn
 * one Vehicle into 24 bound parameters: one makes the statement fail on a conflict and the other
 * replaces the conflicting row. The read methods prepare a SELECT, look up column indices by name
 * once, then step through the rows and rebuild each Vehicle, keeping SQL NULL as Kotlin null.
 * Blocking methods run on a connection lent by performBlocking, LiveData methods rerun their query
 * whenever the invalidation tracker reports a change to vehicle, and query hands paging to
 * LimitOffsetPagingSource. All of them share the one RoomDatabase passed in, and each prepared
 * statement is closed in a finally block.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.belsara.cargo.localapp.data.model.Vehicle

import kotlin.reflect.KClass

/**
 * Implements VehicleDao over a single RoomDatabase. Nothing here caches rows between calls, so
 * each call or each LiveData refresh reads the table again. The SQL strings, the column lists and
 * the positional Vehicle constructor calls must all stay in the same column order if the entity
 * changes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class VehicleDao_Impl(
  __db: RoomDatabase,
) : VehicleDao {
  /**
   * The database that every method goes through. performBlocking and performSuspending borrow a
   * connection from it, its invalidationTracker drives the LiveData methods, and the paging source
   * watches it for table changes. It is assigned first in init, before the adapters are built.
   */
  internal val __db: RoomDatabase

  /**
   * Adapter used by insert. Its statement uses INSERT OR ABORT, so a row that breaks a constraint
   * of vehicle makes the insert throw instead of overwriting anything.
   */
  private val __insertAdapterOfVehicle: EntityInsertAdapter<Vehicle>

  /**
   * Adapter used by insertOrReplace. It binds exactly like __insertAdapterOfVehicle, but its
   * statement uses INSERT OR REPLACE, so a conflicting row already in the table is deleted and the
   * new one takes its place.
   */
  private val __insertAdapterOfVehicleArray: EntityInsertAdapter<Vehicle>

  /**
   * The constructor parameter and the field share the name __db, so the explicit this is what
   * sends the argument into the field. Both adapters keep only their SQL text and binding code,
   * and they get a connection only when insert is called on them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfVehicle = object : EntityInsertAdapter<Vehicle>() {
      // The column list and the 24 question marks must stay paired one to one. The nth name
      // receives the value that bind puts at index n, so adding or reordering a column means
      // renumbering every bind call below.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `vehicle` (`id`,`fzgId`,`number`,`cloudId`,`vehicleType`,`art`,`licencePlate`,`domain`,`driver`,`flottFzg`,`active`,`lat`,`lon`,`location`,`lastMsgDate`,`lastMsgTime`,`direction`,`speed`,`eta`,`activeOrder`,`terminal`,`rufnr`,`ignition`,`kategorie`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 24 parameters from the entity. SQLite parameter indexes start at 1, so id goes
      // to 1 and kategorie to 24, in the same order as the column list above.
      protected override fun bind(statement: SQLiteStatement, entity: Vehicle) {
        // id is a non-null String on Vehicle, so it is bound directly with no null branch. It is
        // the only column written without a null check.
        statement.bindText(1, entity.id)
        // Each nullable property is copied into a local once, so the null check and the bind see
        // the same value. A null becomes SQL NULL rather than an empty string, which lets the read
        // methods give null back through their isNull checks.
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
        // lat and lon are Double and go in as REAL through bindDouble. A null coordinate stays
        // NULL rather than being stored as 0.0.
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
        // direction is an Int and is widened to Long for bindLong. The widening cannot lose a
        // value; the read side narrows it back with toInt.
        val _tmpDirection: Int? = entity.direction
        if (_tmpDirection == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpDirection.toLong())
        }
        // speed is a String even though it sounds numeric, so it is stored as TEXT. Any sort on it
        // through queryAsync with orderBy compares it as text.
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
        // activeOrder is a Double, bound as REAL like the coordinates, so the read methods fetch
        // it with getDouble.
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
        // ignition is an Int stored as INTEGER through bindLong, following the same null rule as
        // direction.
        val _tmpIgnition: Int? = entity.ignition
        if (_tmpIgnition == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpIgnition.toLong())
        }
        val _tmpKategorie: String? = entity.kategorie
        if (_tmpKategorie == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpKategorie)
        }
      }
    }
    this.__insertAdapterOfVehicleArray = object : EntityInsertAdapter<Vehicle>() {
      // Same columns and placeholders as the ABORT adapter. OR REPLACE removes a conflicting
      // existing row before inserting, so every one of the 24 columns comes from the new Vehicle.
      // A null property therefore clears a value that was stored before; it does not keep the old
      // one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vehicle` (`id`,`fzgId`,`number`,`cloudId`,`vehicleType`,`art`,`licencePlate`,`domain`,`driver`,`flottFzg`,`active`,`lat`,`lon`,`location`,`lastMsgDate`,`lastMsgTime`,`direction`,`speed`,`eta`,`activeOrder`,`terminal`,`rufnr`,`ignition`,`kategorie`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // This binding must stay identical to the one in __insertAdapterOfVehicle. Both adapters
      // write the same table, and if they diverge, the two insert paths would store the same
      // Vehicle differently.
      protected override fun bind(statement: SQLiteStatement, entity: Vehicle) {
        // Index 1 again holds the non-null id, matching the first column in the REPLACE statement.
        statement.bindText(1, entity.id)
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
        // Coordinates follow the same REAL binding as in the ABORT adapter; index 12 is lat and
        // index 13 is lon in both statements.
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
        // direction at index 17 and ignition at index 23 are the only integer columns written
        // through bindLong here.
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
        val _tmpIgnition: Int? = entity.ignition
        if (_tmpIgnition == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpIgnition.toLong())
        }
        val _tmpKategorie: String? = entity.kategorie
        if (_tmpKategorie == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpKategorie)
        }
      }
    }
  }

  /**
   * Writes one Vehicle inside a write transaction (read-only false, transaction true). A conflict
   * surfaces as an exception from the adapter, and performBlocking then rolls the transaction
   * back. Room rejects this blocking call on the main thread unless the database allows
   * main-thread queries.
   */
  public override fun insert(vehicle: Vehicle): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVehicle.insert(_connection, vehicle)
  }

  /**
   * Writes all given vehicles in one transaction through the REPLACE adapter. An empty vararg runs
   * no insert at all. If any row throws, the whole batch rolls back, so a partial set is never
   * left behind. Duplicate ids within one call are resolved in order, and the last one wins.
   */
  public override fun insertOrReplace(vararg models: Vehicle): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVehicleArray.insert(_connection, models)
  }

  /**
   * Returns every row at the moment of the call as a plain list, with no later updates. An empty
   * table gives an empty list, not null.
   */
  public override fun getVehicles(): List<Vehicle> {
    // Sorting by id in SQL gives the same order as getVehiclesAsync, because both run this exact
    // text.
    val _sql: String = "SELECT * FROM vehicle ORDER BY id ASC"
    // Runs on a read-only connection without a transaction, because a single SELECT needs neither
    // a lock on writers nor a rollback. The block's last expression, the list, becomes the return
    // value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally makes sure the statement is closed even when a column lookup or a row
      // conversion throws. Without it, the prepared statement would stay open on the borrowed
      // connection.
      try {
        // Column positions are found once by name before the loop, so each row is then read by
        // integer index. getColumnIndexOrThrow throws if the result set lacks a column, which
        // catches a table that no longer matches the entity.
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
        // The list grows one Vehicle per row. It is mutable only inside this block and is returned
        // as a List.
        val _result: MutableList<Vehicle> = mutableListOf()
        // step advances to the next row and returns false once the rows run out. Zero rows means
        // the body never runs and an empty list comes back.
        while (_stmt.step()) {
          val _item: Vehicle
          val _tmpId: String
          // id is read with no null check because Vehicle requires it; the insert adapters always
          // bind it.
          _tmpId = _stmt.getText(_columnIndexOfId)
          // The isNull check comes before getText because Vehicle wants null for a missing value,
          // and the typed getters give no null.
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
          // The isNull test is what keeps a missing latitude as null. getDouble on a NULL column
          // yields 0.0, which would be a real-looking coordinate.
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
          // INTEGER columns come back as Long and are narrowed with toInt. A stored value outside
          // the Int range would wrap instead of failing. For example, 4294967297 becomes 1.
          val _tmpDirection: Int?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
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
          // activeOrder is read as REAL to match bindDouble on the write side. A NULL stays null
          // instead of 0.0.
          val _tmpActiveOrder: Double?
          if (_stmt.isNull(_columnIndexOfActiveOrder)) {
            _tmpActiveOrder = null
          } else {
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          // Vehicle is built positionally, so the order of arguments must match its constructor
          // exactly. That order is the same as the column order in the insert statements.
          _item = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          _result.add(_item)
        }
        // The last expression of the lambda is the value that performBlocking returns to the
        // caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query as getVehicles, but it returns LiveData. The list is recomputed whenever the
   * vehicle table changes while the LiveData is observed, so inserts and deleteAll through this
   * DAO push a fresh list to observers.
   */
  public override fun getVehiclesAsync(): LiveData<List<Vehicle>> {
    val _sql: String = "SELECT * FROM vehicle ORDER BY id ASC"
    // arrayOf("vehicle") names the table whose invalidation triggers a rerun. The false means the
    // compute block is not wrapped in a transaction. The block runs away from the main thread each
    // time the LiveData becomes active or the table changes.
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up again on every refresh, because each rerun prepares a new
        // statement.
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
        val _result: MutableList<Vehicle> = mutableListOf()
        // Each refresh builds a brand-new list, so observers never see a list that is changed
        // after delivery.
        while (_stmt.step()) {
          val _item: Vehicle
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          _item = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          _result.add(_item)
        }
        // The list returned here becomes the LiveData's value for this refresh.
        _result
      } finally {
        // Closing on every refresh matters because this block can run many times over the
        // LiveData's life.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one vehicle by exact id and returns null when no row has it. The comparison is =, not
   * LIKE, so wildcard characters in id are matched literally.
   */
  public override fun getVehicleById(id: String): Vehicle? {
    // Only the first row that step reaches is converted. If more than one row carried the same id,
    // the rest would be ignored.
    val _sql: String = "SELECT * FROM vehicle WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound to the one placeholder, so its text is never spliced into the SQL.
        // Parameter numbering starts at 1, while the later column reads start at 0.
        _stmt.bindText(_argIndex, id)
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
        // _result is a val assigned in exactly one of the two branches below: a Vehicle when a row
        // exists, and null otherwise.
        val _result: Vehicle?
        if (_stmt.step()) {
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          // Exactly one step is taken, so the method reads at most one row, even though the SQL
          // does not say LIMIT 1.
          _result = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
        } else {
          // An unknown id, or an empty table, ends up here, so callers get null instead of an
          // exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LiveData form of getVehicleById. The id is captured once, and every refresh rebinds it to a
   * freshly prepared statement. When the row is deleted, the value turns to null on the next
   * refresh.
   */
  public override fun getVehicleByIdAsync(id: String): LiveData<Vehicle?> {
    val _sql: String = "SELECT * FROM vehicle WHERE id = ?"
    // Any change to vehicle, even to rows with other ids, triggers a rerun, because invalidation
    // is tracked per table, not per row.
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound inside the lambda, because each rerun prepares a new statement that has
        // no parameters bound yet.
        _stmt.bindText(_argIndex, id)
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
        val _result: Vehicle?
        if (_stmt.step()) {
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          // Same positional construction as in the blocking lookup; keep both in step if the
          // constructor changes.
          _result = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the set of distinct art values, sorted ascending, and refreshes whenever vehicle
   * changes. A value shared by many rows appears once in the list.
   */
  public override fun getDistinctArt(): LiveData<List<String?>> {
    // The query selects a single column, so the result has one column at index 0 and needs no name
    // lookup.
    val _sql: String = "SELECT DISTINCT art FROM vehicle ORDER BY art ASC"
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Strings are collected in result order, so the list keeps SQLite's ascending sort of art.
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the art column, the only one selected.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose id matches the LIKE pattern and whose art is one of the filter values, and
   * refreshes on table changes. The SQL text is built once per call, sized to the filter list as
   * it is at that moment.
   */
  public override fun queryCountAsync(search: String, filter: List<String>): LiveData<Int?> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // search is used as given as a LIKE pattern. No % is added, so "AB" matches only an id equal
    // to "AB" (ignoring ASCII case, which SQLite's LIKE does by default), while "%AB%" matches any
    // id containing AB.
    _stringBuilder.append("SELECT count(*) FROM vehicle WHERE id LIKE ? AND art IN (")
    val _inputSize: Int = filter.size
    // Writes one comma-separated placeholder per filter entry. With three entries the SQL ends in
    // "art IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL is fixed before the LiveData exists, so the number of placeholders matches the
    // filter size at call time. The loop below binds from the same list, so the list must not
    // change size afterwards.
    val _sql: String = _stringBuilder.toString()
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // search takes parameter 1, and the filter values follow from parameter 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        // Each filter value fills the next placeholder. With filter ["A","B"], "A" goes to 2 and
        // "B" goes to 3.
        for (_item: String in filter) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // count comes back as a Long and is narrowed to Int for the LiveData.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          // This branch runs only when the statement returns no row at all. The value then is
          // null, not 0.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose id matches the LIKE pattern, with no art filter, and refreshes on any change
   * to vehicle.
   */
  public override fun queryCountAsync(search: String): LiveData<Int?> {
    // A fixed single-placeholder statement, so, unlike the filtered count, the SQL does not depend
    // on any list size.
    val _sql: String = "SELECT count(*) FROM vehicle WHERE id LIKE ?"
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The pattern is bound, not concatenated, so quotes or percent signs in it cannot change
        // the SQL itself.
        _stmt.bindText(_argIndex, search)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of rows matching the id pattern, sorted by a caller-chosen column, as
   * LiveData that refreshes on changes to vehicle. orderBy is checked against __orderByPattern
   * once per call, before the SQL is built.
   */
  public override fun queryAsync(
    search: String,
    orderBy: String,
    limit: Int,
    offset: Int,
  ): LiveData<List<Vehicle>> {
    // A bound value cannot name a column, so orderBy goes into the SQL only when it is a column of
    // vehicle with an optional ASC or DESC; anything else sorts by id.
    val _orderBy: String = if (__orderByPattern.matches(orderBy)) orderBy else "id ASC"
    // Only the checked order clause is concatenated; search, limit and offset stay placeholders.
    // For example, orderBy "lat DESC" gives "... ORDER BY lat DESC LIMIT ? OFFSET ?", and "lat; x"
    // gives "... ORDER BY id ASC ...".
    val _sql: String = "SELECT * FROM vehicle WHERE id LIKE ? ORDER BY " + _orderBy + " LIMIT ? OFFSET ?"
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The search pattern fills parameter 1, ahead of the two paging numbers.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        // limit and offset are bound as integers in positions 2 and 3. With limit 20 and offset
        // 40, the page holds the 41st to 60th matching rows in the chosen order. SQLite reads a
        // negative limit as no upper bound.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        // offset counts matching rows to skip, so it is measured in rows, not in pages.
        _stmt.bindLong(_argIndex, offset.toLong())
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
        // Rows are appended in the order set by the validated ORDER BY clause.
        val _result: MutableList<Vehicle> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vehicle
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          _item = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One page of rows whose id matches search and whose art is in filter, sorted by id, as
   * LiveData. Like the filtered count, the SQL text is sized to the filter list when the method is
   * called.
   */
  public override fun queryAsync(
    search: String,
    filter: List<String>,
    limit: Int,
    offset: Int,
  ): LiveData<List<Vehicle>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Starts the statement; the art list and the paging clause are appended next.
    _stringBuilder.append("SELECT * FROM vehicle WHERE id LIKE ? AND art IN (")
    val _inputSize: Int = filter.size
    // One placeholder per filter value, so with filter size n, the SQL has n + 3 parameters in
    // all: search, the n values, then limit and offset.
    appendPlaceholders(_stringBuilder, _inputSize)
    // LIMIT and OFFSET are appended as placeholders, so their numbers are bound, not spliced into
    // the SQL text.
    _stringBuilder.append(") ORDER BY id ASC LIMIT ").append("?").append(" OFFSET ").append("?")
    val _sql: String = _stringBuilder.toString()
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        // Filter values take parameters 2 through n + 1, in list order.
        for (_item: String in filter) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Limit and offset sit right after the filter values. With three filter values, search is
        // 1, the values are 2 to 4, limit is 2 + 3 = 5 and offset is 3 + 3 = 6. These positions
        // must match the placeholder order written above.
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, limit.toLong())
        // offset is always the last parameter, one past limit.
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, offset.toLong())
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
        val _result: MutableList<Vehicle> = mutableListOf()
        while (_stmt.step()) {
          // The row variable is named _item_1, so it does not share the name _item used by the
          // filter loop above.
          val _item_1: Vehicle
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          _item_1 = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          // Rows arrive sorted by id, because this overload fixes the order clause.
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One page of rows matching the id pattern, sorted by id ascending, as LiveData. It is the
   * fixed-order counterpart of the orderBy overload.
   */
  public override fun queryAsync(
    search: String,
    limit: Int,
    offset: Int,
  ): LiveData<List<Vehicle>> {
    // Entirely static SQL, with three placeholders for search, limit and offset.
    val _sql: String = "SELECT * FROM vehicle WHERE id LIKE ? ORDER BY id ASC LIMIT ? OFFSET ?"
    return __db.invalidationTracker.createLiveData(arrayOf("vehicle"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        // Parameter 2 is the page size and 3 is the number of rows to skip, the same layout as the
        // orderBy overload.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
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
        // Rows are appended in id order, one Vehicle per row of the page.
        val _result: MutableList<Vehicle> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vehicle
          val _tmpId: String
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
            _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
          }
          val _tmpKategorie: String?
          if (_stmt.isNull(_columnIndexOfKategorie)) {
            _tmpKategorie = null
          } else {
            _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
          }
          _item = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a PagingSource over the rows matching search, in id order. Paging asks it for pages by
   * an Int key, and it invalidates itself when vehicle changes, so a new source must be requested
   * for fresh data.
   */
  public override fun query(search: String): PagingSource<Int, Vehicle> {
    // The SQL and a binding lambda are stored together; the lambda binds search to parameter 1
    // only when a statement is actually prepared for a page.
    val _rawStmt: RoomRawQuery = RoomRawQuery("SELECT * FROM vehicle WHERE id LIKE ? ORDER BY id ASC") { stmt ->
      stmt.bindText(1, search)
    }
    val _internalQuery: RoomRawQuery = _rawStmt
    // LimitOffsetPagingSource wraps the raw query with its own LIMIT and OFFSET for each page and
    // watches the named table, vehicle, to know when its data is stale.
    return object : LimitOffsetPagingSource<Vehicle>(_internalQuery, __db, "vehicle") {
      /**
       * Turns one page query into Vehicles. It suspends instead of blocking and runs on a
       * read-only connection without a transaction. itemCount is not used in this body.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Vehicle> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The paging source's binding function puts every argument its SQL needs on the fresh
        // statement, including search, before the first step.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Column lookup works the same as in the other readers, and it is repeated for every
          // page, because each page prepares its own statement.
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
          // The list holds only the rows of the requested page, in id order.
          val _result: MutableList<Vehicle> = mutableListOf()
          while (_stmt.step()) {
            val _item: Vehicle
            val _tmpId: String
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
              _tmpIgnition = _stmt.getLong(_columnIndexOfIgnition).toInt()
            }
            val _tmpKategorie: String?
            if (_stmt.isNull(_columnIndexOfKategorie)) {
              _tmpKategorie = null
            } else {
              _tmpKategorie = _stmt.getText(_columnIndexOfKategorie)
            }
            // Positional construction again; the paging path must follow the same constructor
            // order as every other reader.
            _item = Vehicle(_tmpId,_tmpFzgId,_tmpNumber,_tmpCloudId,_tmpVehicleType,_tmpArt,_tmpLicencePlate,_tmpDomain,_tmpDriver,_tmpFlottFzg,_tmpActive,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpDirection,_tmpSpeed,_tmpEta,_tmpActiveOrder,_tmpTerminal,_tmpRufnr,_tmpIgnition,_tmpKategorie)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Deletes every row of vehicle inside a write transaction and returns how many rows went. On an
   * empty table, it returns 0. The deletion invalidates vehicle, so the LiveData methods and
   * paging sources here refresh afterwards.
   */
  public override fun deleteAll(): Int {
    val _sql: String = "DELETE FROM vehicle"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so one step runs it to completion and its result is ignored.
        _stmt.step()
        // Reads how many rows SQLite reports as changed on this connection by the DELETE just run;
        // that count becomes the method's result.
        getTotalChangedRows(_connection)
      } finally {
        // The statement is closed after the count is read, in the finally, so the count still
        // comes from this connection's last change.
        _stmt.close()
      }
    }
  }

  /**
   * Holds state shared by all instances: the converter list and the pattern that checks orderBy
   * values.
   */
  public companion object {
    /**
     * No type converters are needed, because every Vehicle property maps directly to TEXT, REAL or
     * INTEGER.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Matched with matches(), so the whole orderBy string must be one vehicle column name,
     * optionally followed by a single space and ASC or DESC, in any letter case. "speed desc" and
     * "LAT" pass, while "id  ASC" with two spaces, "id,lat" or any extra text fails and falls back
     * to id ASC.
     */
    private val __orderByPattern: Regex = Regex("(id|fzgId|number|cloudId|vehicleType|art|licencePlate|domain|driver|flottFzg|active|lat|lon|location|lastMsgDate|lastMsgTime|direction|speed|eta|activeOrder|terminal|rufnr|ignition|kategorie)( (ASC|DESC))?", RegexOption.IGNORE_CASE)
  }
}
