/*
 * Stores and reads LocalUser rows in the local_user table through Room. Writes go through one
 * prebuilt insert adapter that binds all 32 LocalUser properties to an INSERT OR REPLACE
 * statement. The three read methods share one mapping: look up each column index by name, step
 * through the rows, turn SQL NULL into Kotlin null, turn stored integers back into Booleans, and
 * turn a stored Long into a Date via DateConverter. The blocking methods run on the calling thread
 * through performBlocking, while getLocalUsersAsync hands the same query to the database's
 * invalidation tracker so it reruns when local_user changes. The only state the methods share is
 * the database and the insert adapter, both set once in init.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.LocalUser
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements LocalUserDao against the single RoomDatabase passed to the constructor. Each method
 * opens its own statement on a connection from that database and closes it before returning, so no
 * statement or cursor outlives a call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LocalUserDao_Impl(
  __db: RoomDatabase,
) : LocalUserDao {
  /**
   * The database every method runs against. performBlocking borrows connections from it, and
   * getLocalUsersAsync uses its invalidationTracker; it is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by both insert and insertAll, so the SQL text and the binding logic for
   * a LocalUser exist in exactly one place.
   */
  private val __insertAdapterOfLocalUser: EntityInsertAdapter<LocalUser>
  init {
    // The property has the same name as the constructor parameter, so the explicit this is what
    // stores the parameter into the field instead of assigning the parameter to itself.
    this.__db = __db
    this.__insertAdapterOfLocalUser = object : EntityInsertAdapter<LocalUser>() {
      // OR REPLACE means a new row that collides with an existing row on a unique constraint
      // deletes that row first and then inserts, so an insert never fails on a duplicate key. The
      // 32 question marks are filled by position in bind, so the column list order here fixes
      // which index each property must use.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `local_user` (`id`,`fahrernr`,`lastName`,`foreName`,`domain`,`terminal`,`rufnr`,`activeOrder`,`lat`,`lon`,`location`,`lastMsgDate`,`lastMsgTime`,`letzstat`,`outDuty`,`trackingStatus`,`vehicle`,`direction`,`speed`,`status`,`loginStatus`,`active`,`isDriver`,`isCraneDriver`,`isTransportDriver`,`isClerk`,`cloudIdUser`,`cloudIdOperator`,`email`,`pause`,`breakStatus`,`repairShopStaff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Called once per entity being inserted. Index n here must name the nth column in
      // createQuery: property to column is 1 id, 2 fahrernr, through 32 repairShopStaff.
      // Reordering one side without the other silently writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: LocalUser) {
        // id is written without a null check because the entity exposes it as a non-null String,
        // unlike every other property bound below.
        statement.bindText(1, entity.id)
        // Each nullable property is copied to a local first, so the null check and the bind read
        // the same value even if the property were computed.
        val _tmpFahrernr: Int? = entity.fahrernr
        if (_tmpFahrernr == null) {
          statement.bindNull(2)
        } else {
          // SQLite statements take integers only as Long, so the Int is widened. The read side
          // narrows it back with toInt().
          statement.bindLong(2, _tmpFahrernr.toLong())
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLastName)
        }
        val _tmpForeName: String? = entity.foreName
        if (_tmpForeName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpForeName)
        }
        val _tmpDomain: String? = entity.domain
        if (_tmpDomain == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDomain)
        }
        val _tmpTerminal: String? = entity.terminal
        if (_tmpTerminal == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTerminal)
        }
        val _tmpRufnr: String? = entity.rufnr
        if (_tmpRufnr == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRufnr)
        }
        // activeOrder, lat and lon are stored as REAL values through bindDouble, and the readers
        // get them back with getDouble.
        val _tmpActiveOrder: Double? = entity.activeOrder
        if (_tmpActiveOrder == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpActiveOrder)
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLat)
        }
        val _tmpLon: Double? = entity.lon
        if (_tmpLon == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLon)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLocation)
        }
        // The Date is not stored directly. DateConverter turns it into a Long, and a null result
        // from the converter becomes a NULL column, so only a present timestamp is written as an
        // integer.
        val _tmp: Long? = DateConverter.toTimestamp(entity.lastMsgDate)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp)
        }
        val _tmpLastMsgTime: String? = entity.lastMsgTime
        if (_tmpLastMsgTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLastMsgTime)
        }
        val _tmpLetzstat: String? = entity.letzstat
        if (_tmpLetzstat == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLetzstat)
        }
        val _tmpOutDuty: Boolean? = entity.outDuty
        // Booleans have no SQLite type and are stored as integers: true becomes 1, false becomes
        // 0, and null stays NULL. For example, outDuty = false is bound as 0 at index 15, not as
        // NULL, so the three states survive the round trip.
        val _tmp_1: Int? = if (_tmpOutDuty == null) null else if (_tmpOutDuty) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_1.toLong())
        }
        val _tmpTrackingStatus: String? = entity.trackingStatus
        if (_tmpTrackingStatus == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTrackingStatus)
        }
        val _tmpVehicle: String? = entity.vehicle
        if (_tmpVehicle == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpVehicle)
        }
        val _tmpDirection: Int? = entity.direction
        if (_tmpDirection == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDirection.toLong())
        }
        val _tmpSpeed: String? = entity.speed
        if (_tmpSpeed == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSpeed)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpStatus)
        }
        val _tmpLoginStatus: String? = entity.loginStatus
        if (_tmpLoginStatus == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLoginStatus)
        }
        val _tmpActive: Boolean? = entity.active
        // Same three-way Boolean mapping, used for active at index 22. The readers turn any
        // nonzero integer back into true.
        val _tmp_2: Int? = if (_tmpActive == null) null else if (_tmpActive) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_2.toLong())
        }
        val _tmpIsDriver: Boolean? = entity.isDriver
        // isDriver, isCraneDriver, isTransportDriver and isClerk are four separate integer columns
        // at indexes 23 to 26, each following the same 1/0/NULL mapping.
        val _tmp_3: Int? = if (_tmpIsDriver == null) null else if (_tmpIsDriver) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_3.toLong())
        }
        val _tmpIsCraneDriver: Boolean? = entity.isCraneDriver
        val _tmp_4: Int? = if (_tmpIsCraneDriver == null) null else if (_tmpIsCraneDriver) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_4.toLong())
        }
        val _tmpIsTransportDriver: Boolean? = entity.isTransportDriver
        val _tmp_5: Int? = if (_tmpIsTransportDriver == null) null else if (_tmpIsTransportDriver) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_5.toLong())
        }
        val _tmpIsClerk: Boolean? = entity.isClerk
        val _tmp_6: Int? = if (_tmpIsClerk == null) null else if (_tmpIsClerk) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_6.toLong())
        }
        // The cloud ids and email are plain nullable text at indexes 27 to 29.
        val _tmpCloudIdUser: String? = entity.cloudIdUser
        if (_tmpCloudIdUser == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCloudIdUser)
        }
        val _tmpCloudIdOperator: String? = entity.cloudIdOperator
        if (_tmpCloudIdOperator == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpCloudIdOperator)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpEmail)
        }
        val _tmpPause: Boolean? = entity.pause
        // pause uses the Boolean mapping at index 30, while breakStatus just below is kept as free
        // text at index 31.
        val _tmp_7: Int? = if (_tmpPause == null) null else if (_tmpPause) 1 else 0
        if (_tmp_7 == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmp_7.toLong())
        }
        val _tmpBreakStatus: String? = entity.breakStatus
        if (_tmpBreakStatus == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpBreakStatus)
        }
        val _tmpRepairShopStaff: Boolean? = entity.repairShopStaff
        // repairShopStaff is the last placeholder at index 32. Adding a LocalUser property means
        // extending the column list, this bind sequence and the three constructor calls in the
        // readers together.
        val _tmp_8: Int? = if (_tmpRepairShopStaff == null) null else if (_tmpRepairShopStaff) 1 else 0
        if (_tmp_8 == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _tmp_8.toLong())
        }
      }
    }
  }

  /**
   * All users are written inside one write transaction, so either the whole list is stored or none
   * of it. Rows are inserted in list order, so if the list holds two users with the same id, the
   * later one replaces the earlier one and only that one remains. An empty list writes no row.
   */
  public override fun insertAll(users: List<LocalUser>) {
    // The arguments ask for a writable connection (not read-only) wrapped in a transaction. The
    // call blocks the calling thread until the insert finishes.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLocalUser.insert(_connection, users)
    }
  }

  /**
   * Inserts or replaces a single user through the same adapter and SQL as insertAll, also inside
   * its own write transaction.
   */
  public override fun insert(user: LocalUser) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLocalUser.insert(_connection, user)
    }
  }

  /**
   * Returns every cached user as a fresh list, sorted by id in ascending order. The query runs
   * blocking on the calling thread, on a read-only connection and outside a transaction. An empty
   * table gives an empty list, never null.
   */
  public override fun getLocalUsers(): List<LocalUser> {
    val _sql: String = "SELECT * FROM local_user ORDER BY id ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than by position, so the mapping does not depend on the
        // order SELECT * returns. If any of the 32 names is missing from the result,
        // getColumnIndexOrThrow throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFahrernr: Int = getColumnIndexOrThrow(_stmt, "fahrernr")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfForeName: Int = getColumnIndexOrThrow(_stmt, "foreName")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfTerminal: Int = getColumnIndexOrThrow(_stmt, "terminal")
        val _columnIndexOfRufnr: Int = getColumnIndexOrThrow(_stmt, "rufnr")
        val _columnIndexOfActiveOrder: Int = getColumnIndexOrThrow(_stmt, "activeOrder")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfLastMsgDate: Int = getColumnIndexOrThrow(_stmt, "lastMsgDate")
        val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
        val _columnIndexOfLetzstat: Int = getColumnIndexOrThrow(_stmt, "letzstat")
        val _columnIndexOfOutDuty: Int = getColumnIndexOrThrow(_stmt, "outDuty")
        val _columnIndexOfTrackingStatus: Int = getColumnIndexOrThrow(_stmt, "trackingStatus")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLoginStatus: Int = getColumnIndexOrThrow(_stmt, "loginStatus")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfIsDriver: Int = getColumnIndexOrThrow(_stmt, "isDriver")
        val _columnIndexOfIsCraneDriver: Int = getColumnIndexOrThrow(_stmt, "isCraneDriver")
        val _columnIndexOfIsTransportDriver: Int = getColumnIndexOrThrow(_stmt, "isTransportDriver")
        val _columnIndexOfIsClerk: Int = getColumnIndexOrThrow(_stmt, "isClerk")
        val _columnIndexOfCloudIdUser: Int = getColumnIndexOrThrow(_stmt, "cloudIdUser")
        val _columnIndexOfCloudIdOperator: Int = getColumnIndexOrThrow(_stmt, "cloudIdOperator")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPause: Int = getColumnIndexOrThrow(_stmt, "pause")
        val _columnIndexOfBreakStatus: Int = getColumnIndexOrThrow(_stmt, "breakStatus")
        val _columnIndexOfRepairShopStaff: Int = getColumnIndexOrThrow(_stmt, "repairShopStaff")
        // Filled in the same order the rows are stepped, so the id ordering from the SQL carries
        // over to the returned list.
        val _result: MutableList<LocalUser> = mutableListOf()
        // step() advances to the next row and returns false once the rows are exhausted, which
        // ends the loop. With zero rows the body never runs.
        while (_stmt.step()) {
          val _item: LocalUser
          val _tmpId: String
          // id is read without an isNull check because LocalUser takes a non-null String for it.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFahrernr: Int?
          if (_stmt.isNull(_columnIndexOfFahrernr)) {
            _tmpFahrernr = null
          } else {
            // The stored integer is read as a Long and narrowed to Int, mirroring the widening
            // done in bind.
            _tmpFahrernr = _stmt.getLong(_columnIndexOfFahrernr).toInt()
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpForeName: String?
          if (_stmt.isNull(_columnIndexOfForeName)) {
            _tmpForeName = null
          } else {
            _tmpForeName = _stmt.getText(_columnIndexOfForeName)
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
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
          val _tmpActiveOrder: Double?
          if (_stmt.isNull(_columnIndexOfActiveOrder)) {
            _tmpActiveOrder = null
          } else {
            _tmpActiveOrder = _stmt.getDouble(_columnIndexOfActiveOrder)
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
          val _tmpLastMsgDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLastMsgDate)) {
            // A NULL lastMsgDate column is passed on as a null Long, and
            // DateConverter.fromTimestamp decides what Date, if any, that becomes.
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastMsgDate)
          }
          // The stored Long goes back through DateConverter, the inverse of toTimestamp in bind.
          _tmpLastMsgDate = DateConverter.fromTimestamp(_tmp)
          val _tmpLastMsgTime: String?
          if (_stmt.isNull(_columnIndexOfLastMsgTime)) {
            _tmpLastMsgTime = null
          } else {
            _tmpLastMsgTime = _stmt.getText(_columnIndexOfLastMsgTime)
          }
          val _tmpLetzstat: String?
          if (_stmt.isNull(_columnIndexOfLetzstat)) {
            _tmpLetzstat = null
          } else {
            _tmpLetzstat = _stmt.getText(_columnIndexOfLetzstat)
          }
          val _tmpOutDuty: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfOutDuty)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfOutDuty).toInt()
          }
          // Any nonzero integer reads as true, so stored values 1 and 2 both give true, 0 gives
          // false, and NULL gives null through the safe call.
          _tmpOutDuty = _tmp_1?.let { it != 0 }
          val _tmpTrackingStatus: String?
          if (_stmt.isNull(_columnIndexOfTrackingStatus)) {
            _tmpTrackingStatus = null
          } else {
            _tmpTrackingStatus = _stmt.getText(_columnIndexOfTrackingStatus)
          }
          val _tmpVehicle: String?
          if (_stmt.isNull(_columnIndexOfVehicle)) {
            _tmpVehicle = null
          } else {
            _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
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
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpLoginStatus: String?
          if (_stmt.isNull(_columnIndexOfLoginStatus)) {
            _tmpLoginStatus = null
          } else {
            _tmpLoginStatus = _stmt.getText(_columnIndexOfLoginStatus)
          }
          val _tmpActive: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
          }
          // Same nonzero-is-true decoding for active. A row written by bind only ever holds 1, 0
          // or NULL here.
          _tmpActive = _tmp_2?.let { it != 0 }
          val _tmpIsDriver: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsDriver)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsDriver).toInt()
          }
          _tmpIsDriver = _tmp_3?.let { it != 0 }
          val _tmpIsCraneDriver: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsCraneDriver)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsCraneDriver).toInt()
          }
          _tmpIsCraneDriver = _tmp_4?.let { it != 0 }
          val _tmpIsTransportDriver: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfIsTransportDriver)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfIsTransportDriver).toInt()
          }
          _tmpIsTransportDriver = _tmp_5?.let { it != 0 }
          val _tmpIsClerk: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsClerk)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsClerk).toInt()
          }
          _tmpIsClerk = _tmp_6?.let { it != 0 }
          val _tmpCloudIdUser: String?
          if (_stmt.isNull(_columnIndexOfCloudIdUser)) {
            _tmpCloudIdUser = null
          } else {
            _tmpCloudIdUser = _stmt.getText(_columnIndexOfCloudIdUser)
          }
          val _tmpCloudIdOperator: String?
          if (_stmt.isNull(_columnIndexOfCloudIdOperator)) {
            _tmpCloudIdOperator = null
          } else {
            _tmpCloudIdOperator = _stmt.getText(_columnIndexOfCloudIdOperator)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpPause: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfPause)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfPause).toInt()
          }
          _tmpPause = _tmp_7?.let { it != 0 }
          val _tmpBreakStatus: String?
          if (_stmt.isNull(_columnIndexOfBreakStatus)) {
            _tmpBreakStatus = null
          } else {
            _tmpBreakStatus = _stmt.getText(_columnIndexOfBreakStatus)
          }
          val _tmpRepairShopStaff: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfRepairShopStaff)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfRepairShopStaff).toInt()
          }
          _tmpRepairShopStaff = _tmp_8?.let { it != 0 }
          // Arguments are passed by position, so their order must match LocalUser's constructor
          // parameters exactly. Swapping two values of the same type, such as lastName and
          // foreName, would still compile.
          _item =
              LocalUser(_tmpId,_tmpFahrernr,_tmpLastName,_tmpForeName,_tmpDomain,_tmpTerminal,_tmpRufnr,_tmpActiveOrder,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpLetzstat,_tmpOutDuty,_tmpTrackingStatus,_tmpVehicle,_tmpDirection,_tmpSpeed,_tmpStatus,_tmpLoginStatus,_tmpActive,_tmpIsDriver,_tmpIsCraneDriver,_tmpIsTransportDriver,_tmpIsClerk,_tmpCloudIdUser,_tmpCloudIdOperator,_tmpEmail,_tmpPause,_tmpBreakStatus,_tmpRepairShopStaff)
          _result.add(_item)
        }
        // The list is the lambda's last expression, so it becomes performBlocking's return value
        // and thus the method's result.
        _result
      } finally {
        // Runs after the list is built or after any exception from the column lookups, so the
        // statement is closed exactly once per call.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a LiveData holding the same id-ordered list that getLocalUsers produces, but it does
   * not query at call time. The computeFunction runs when the LiveData is observed and runs again
   * whenever local_user is invalidated, for example by insert, insertAll or deleteAll.
   */
  public override fun getLocalUsersAsync(): LiveData<List<LocalUser>> {
    val _sql: String = "SELECT * FROM local_user ORDER BY id ASC"
    // Invalidation is tracked only for local_user, so writes to other tables do not trigger a
    // recompute. inTransaction = false runs each recompute without wrapping it in a transaction.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("local_user"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The lookups are repeated on every recompute, since each run prepares a new statement.
          // A renamed column would surface as an exception during observation rather than at the
          // call to getLocalUsersAsync.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFahrernr: Int = getColumnIndexOrThrow(_stmt, "fahrernr")
          val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
          val _columnIndexOfForeName: Int = getColumnIndexOrThrow(_stmt, "foreName")
          val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
          val _columnIndexOfTerminal: Int = getColumnIndexOrThrow(_stmt, "terminal")
          val _columnIndexOfRufnr: Int = getColumnIndexOrThrow(_stmt, "rufnr")
          val _columnIndexOfActiveOrder: Int = getColumnIndexOrThrow(_stmt, "activeOrder")
          val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
          val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
          val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
          val _columnIndexOfLastMsgDate: Int = getColumnIndexOrThrow(_stmt, "lastMsgDate")
          val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
          val _columnIndexOfLetzstat: Int = getColumnIndexOrThrow(_stmt, "letzstat")
          val _columnIndexOfOutDuty: Int = getColumnIndexOrThrow(_stmt, "outDuty")
          val _columnIndexOfTrackingStatus: Int = getColumnIndexOrThrow(_stmt, "trackingStatus")
          val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
          val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
          val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfLoginStatus: Int = getColumnIndexOrThrow(_stmt, "loginStatus")
          val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
          val _columnIndexOfIsDriver: Int = getColumnIndexOrThrow(_stmt, "isDriver")
          val _columnIndexOfIsCraneDriver: Int = getColumnIndexOrThrow(_stmt, "isCraneDriver")
          val _columnIndexOfIsTransportDriver: Int = getColumnIndexOrThrow(_stmt,
              "isTransportDriver")
          val _columnIndexOfIsClerk: Int = getColumnIndexOrThrow(_stmt, "isClerk")
          val _columnIndexOfCloudIdUser: Int = getColumnIndexOrThrow(_stmt, "cloudIdUser")
          val _columnIndexOfCloudIdOperator: Int = getColumnIndexOrThrow(_stmt, "cloudIdOperator")
          val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
          val _columnIndexOfPause: Int = getColumnIndexOrThrow(_stmt, "pause")
          val _columnIndexOfBreakStatus: Int = getColumnIndexOrThrow(_stmt, "breakStatus")
          val _columnIndexOfRepairShopStaff: Int = getColumnIndexOrThrow(_stmt, "repairShopStaff")
          // A new list is built on every recompute, so observers receive a fresh list object
          // rather than one updated in place.
          val _result: MutableList<LocalUser> = mutableListOf()
          // The rows are mapped exactly as in getLocalUsers. Any change to one mapping needs the
          // same change in the other two readers.
          while (_stmt.step()) {
            val _item: LocalUser
            val _tmpId: String
            // As in the blocking readers, id is assumed non-null and is read without a check.
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpFahrernr: Int?
            if (_stmt.isNull(_columnIndexOfFahrernr)) {
              _tmpFahrernr = null
            } else {
              _tmpFahrernr = _stmt.getLong(_columnIndexOfFahrernr).toInt()
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpForeName: String?
            if (_stmt.isNull(_columnIndexOfForeName)) {
              _tmpForeName = null
            } else {
              _tmpForeName = _stmt.getText(_columnIndexOfForeName)
            }
            val _tmpDomain: String?
            if (_stmt.isNull(_columnIndexOfDomain)) {
              _tmpDomain = null
            } else {
              _tmpDomain = _stmt.getText(_columnIndexOfDomain)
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
            val _tmpActiveOrder: Double?
            if (_stmt.isNull(_columnIndexOfActiveOrder)) {
              _tmpActiveOrder = null
            } else {
              _tmpActiveOrder = _stmt.getDouble(_columnIndexOfActiveOrder)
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
            val _tmpLastMsgDate: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfLastMsgDate)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfLastMsgDate)
            }
            // The stored Long is turned back into a Date by DateConverter, with a NULL column
            // passed on as null.
            _tmpLastMsgDate = DateConverter.fromTimestamp(_tmp)
            val _tmpLastMsgTime: String?
            if (_stmt.isNull(_columnIndexOfLastMsgTime)) {
              _tmpLastMsgTime = null
            } else {
              _tmpLastMsgTime = _stmt.getText(_columnIndexOfLastMsgTime)
            }
            val _tmpLetzstat: String?
            if (_stmt.isNull(_columnIndexOfLetzstat)) {
              _tmpLetzstat = null
            } else {
              _tmpLetzstat = _stmt.getText(_columnIndexOfLetzstat)
            }
            val _tmpOutDuty: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfOutDuty)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfOutDuty).toInt()
            }
            // Nonzero reads as true, zero as false, and NULL as null.
            _tmpOutDuty = _tmp_1?.let { it != 0 }
            val _tmpTrackingStatus: String?
            if (_stmt.isNull(_columnIndexOfTrackingStatus)) {
              _tmpTrackingStatus = null
            } else {
              _tmpTrackingStatus = _stmt.getText(_columnIndexOfTrackingStatus)
            }
            val _tmpVehicle: String?
            if (_stmt.isNull(_columnIndexOfVehicle)) {
              _tmpVehicle = null
            } else {
              _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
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
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpLoginStatus: String?
            if (_stmt.isNull(_columnIndexOfLoginStatus)) {
              _tmpLoginStatus = null
            } else {
              _tmpLoginStatus = _stmt.getText(_columnIndexOfLoginStatus)
            }
            val _tmpActive: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfActive)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
            }
            _tmpActive = _tmp_2?.let { it != 0 }
            val _tmpIsDriver: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfIsDriver)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfIsDriver).toInt()
            }
            _tmpIsDriver = _tmp_3?.let { it != 0 }
            val _tmpIsCraneDriver: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfIsCraneDriver)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfIsCraneDriver).toInt()
            }
            _tmpIsCraneDriver = _tmp_4?.let { it != 0 }
            val _tmpIsTransportDriver: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfIsTransportDriver)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfIsTransportDriver).toInt()
            }
            _tmpIsTransportDriver = _tmp_5?.let { it != 0 }
            val _tmpIsClerk: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfIsClerk)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfIsClerk).toInt()
            }
            _tmpIsClerk = _tmp_6?.let { it != 0 }
            val _tmpCloudIdUser: String?
            if (_stmt.isNull(_columnIndexOfCloudIdUser)) {
              _tmpCloudIdUser = null
            } else {
              _tmpCloudIdUser = _stmt.getText(_columnIndexOfCloudIdUser)
            }
            val _tmpCloudIdOperator: String?
            if (_stmt.isNull(_columnIndexOfCloudIdOperator)) {
              _tmpCloudIdOperator = null
            } else {
              _tmpCloudIdOperator = _stmt.getText(_columnIndexOfCloudIdOperator)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpPause: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfPause)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfPause).toInt()
            }
            _tmpPause = _tmp_7?.let { it != 0 }
            val _tmpBreakStatus: String?
            if (_stmt.isNull(_columnIndexOfBreakStatus)) {
              _tmpBreakStatus = null
            } else {
              _tmpBreakStatus = _stmt.getText(_columnIndexOfBreakStatus)
            }
            val _tmpRepairShopStaff: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfRepairShopStaff)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfRepairShopStaff).toInt()
            }
            _tmpRepairShopStaff = _tmp_8?.let { it != 0 }
            // Uses the same positional argument order as getLocalUsers and getLocalUser.
            _item =
                LocalUser(_tmpId,_tmpFahrernr,_tmpLastName,_tmpForeName,_tmpDomain,_tmpTerminal,_tmpRufnr,_tmpActiveOrder,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpLetzstat,_tmpOutDuty,_tmpTrackingStatus,_tmpVehicle,_tmpDirection,_tmpSpeed,_tmpStatus,_tmpLoginStatus,_tmpActive,_tmpIsDriver,_tmpIsCraneDriver,_tmpIsTransportDriver,_tmpIsClerk,_tmpCloudIdUser,_tmpCloudIdOperator,_tmpEmail,_tmpPause,_tmpBreakStatus,_tmpRepairShopStaff)
            _result.add(_item)
          }
          // The built list is the computeFunction's result, and it is what the LiveData emits.
          _result
        } finally {
          // The statement is released after each recompute, even when the mapping throws.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Looks up one user by id and returns null when it is not cached. Only the first row
   * is stepped, so if several rows matched, any after the first would be ignored. The query runs
   * blocking on the calling thread.
   */
  public override fun getLocalUser(userId: String): LocalUser? {
    // The only placeholder is the id. No ORDER BY is needed because at most the first row is read.
    val _sql: String = "SELECT * FROM local_user WHERE id = ?"
    // Read-only and outside a transaction, like getLocalUsers.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are numbered from 1, so the single ? is index 1.
        var _argIndex: Int = 1
        // The id is bound as text rather than spliced into the SQL, so its content cannot change
        // the statement.
        _stmt.bindText(_argIndex, userId)
        // The column lookups happen before step(), so a schema mismatch throws even when no user
        // with this id exists.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFahrernr: Int = getColumnIndexOrThrow(_stmt, "fahrernr")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfForeName: Int = getColumnIndexOrThrow(_stmt, "foreName")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfTerminal: Int = getColumnIndexOrThrow(_stmt, "terminal")
        val _columnIndexOfRufnr: Int = getColumnIndexOrThrow(_stmt, "rufnr")
        val _columnIndexOfActiveOrder: Int = getColumnIndexOrThrow(_stmt, "activeOrder")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfLastMsgDate: Int = getColumnIndexOrThrow(_stmt, "lastMsgDate")
        val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
        val _columnIndexOfLetzstat: Int = getColumnIndexOrThrow(_stmt, "letzstat")
        val _columnIndexOfOutDuty: Int = getColumnIndexOrThrow(_stmt, "outDuty")
        val _columnIndexOfTrackingStatus: Int = getColumnIndexOrThrow(_stmt, "trackingStatus")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLoginStatus: Int = getColumnIndexOrThrow(_stmt, "loginStatus")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfIsDriver: Int = getColumnIndexOrThrow(_stmt, "isDriver")
        val _columnIndexOfIsCraneDriver: Int = getColumnIndexOrThrow(_stmt, "isCraneDriver")
        val _columnIndexOfIsTransportDriver: Int = getColumnIndexOrThrow(_stmt,
            "isTransportDriver")
        val _columnIndexOfIsClerk: Int = getColumnIndexOrThrow(_stmt, "isClerk")
        val _columnIndexOfCloudIdUser: Int = getColumnIndexOrThrow(_stmt, "cloudIdUser")
        val _columnIndexOfCloudIdOperator: Int = getColumnIndexOrThrow(_stmt, "cloudIdOperator")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPause: Int = getColumnIndexOrThrow(_stmt, "pause")
        val _columnIndexOfBreakStatus: Int = getColumnIndexOrThrow(_stmt, "breakStatus")
        val _columnIndexOfRepairShopStaff: Int = getColumnIndexOrThrow(_stmt, "repairShopStaff")
        // Declared without a value and assigned on exactly one branch below, which lets it stay a
        // val.
        val _result: LocalUser?
        if (_stmt.step()) {
          val _tmpId: String
          // As in the other readers, id is read unchecked because LocalUser requires it.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFahrernr: Int?
          if (_stmt.isNull(_columnIndexOfFahrernr)) {
            _tmpFahrernr = null
          } else {
            _tmpFahrernr = _stmt.getLong(_columnIndexOfFahrernr).toInt()
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpForeName: String?
          if (_stmt.isNull(_columnIndexOfForeName)) {
            _tmpForeName = null
          } else {
            _tmpForeName = _stmt.getText(_columnIndexOfForeName)
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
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
          val _tmpActiveOrder: Double?
          if (_stmt.isNull(_columnIndexOfActiveOrder)) {
            _tmpActiveOrder = null
          } else {
            _tmpActiveOrder = _stmt.getDouble(_columnIndexOfActiveOrder)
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
          val _tmpLastMsgDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLastMsgDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastMsgDate)
          }
          // Converted back through DateConverter just like the list readers do.
          _tmpLastMsgDate = DateConverter.fromTimestamp(_tmp)
          val _tmpLastMsgTime: String?
          if (_stmt.isNull(_columnIndexOfLastMsgTime)) {
            _tmpLastMsgTime = null
          } else {
            _tmpLastMsgTime = _stmt.getText(_columnIndexOfLastMsgTime)
          }
          val _tmpLetzstat: String?
          if (_stmt.isNull(_columnIndexOfLetzstat)) {
            _tmpLetzstat = null
          } else {
            _tmpLetzstat = _stmt.getText(_columnIndexOfLetzstat)
          }
          val _tmpOutDuty: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfOutDuty)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfOutDuty).toInt()
          }
          // Any nonzero integer maps to true, and a NULL column maps to null.
          _tmpOutDuty = _tmp_1?.let { it != 0 }
          val _tmpTrackingStatus: String?
          if (_stmt.isNull(_columnIndexOfTrackingStatus)) {
            _tmpTrackingStatus = null
          } else {
            _tmpTrackingStatus = _stmt.getText(_columnIndexOfTrackingStatus)
          }
          val _tmpVehicle: String?
          if (_stmt.isNull(_columnIndexOfVehicle)) {
            _tmpVehicle = null
          } else {
            _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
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
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpLoginStatus: String?
          if (_stmt.isNull(_columnIndexOfLoginStatus)) {
            _tmpLoginStatus = null
          } else {
            _tmpLoginStatus = _stmt.getText(_columnIndexOfLoginStatus)
          }
          val _tmpActive: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
          }
          _tmpActive = _tmp_2?.let { it != 0 }
          val _tmpIsDriver: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsDriver)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsDriver).toInt()
          }
          _tmpIsDriver = _tmp_3?.let { it != 0 }
          val _tmpIsCraneDriver: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfIsCraneDriver)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfIsCraneDriver).toInt()
          }
          _tmpIsCraneDriver = _tmp_4?.let { it != 0 }
          val _tmpIsTransportDriver: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfIsTransportDriver)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfIsTransportDriver).toInt()
          }
          _tmpIsTransportDriver = _tmp_5?.let { it != 0 }
          val _tmpIsClerk: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsClerk)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsClerk).toInt()
          }
          _tmpIsClerk = _tmp_6?.let { it != 0 }
          val _tmpCloudIdUser: String?
          if (_stmt.isNull(_columnIndexOfCloudIdUser)) {
            _tmpCloudIdUser = null
          } else {
            _tmpCloudIdUser = _stmt.getText(_columnIndexOfCloudIdUser)
          }
          val _tmpCloudIdOperator: String?
          if (_stmt.isNull(_columnIndexOfCloudIdOperator)) {
            _tmpCloudIdOperator = null
          } else {
            _tmpCloudIdOperator = _stmt.getText(_columnIndexOfCloudIdOperator)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpPause: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfPause)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfPause).toInt()
          }
          _tmpPause = _tmp_7?.let { it != 0 }
          val _tmpBreakStatus: String?
          if (_stmt.isNull(_columnIndexOfBreakStatus)) {
            _tmpBreakStatus = null
          } else {
            _tmpBreakStatus = _stmt.getText(_columnIndexOfBreakStatus)
          }
          val _tmpRepairShopStaff: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfRepairShopStaff)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfRepairShopStaff).toInt()
          }
          _tmpRepairShopStaff = _tmp_8?.let { it != 0 }
          // Built with the same positional order as the list readers.
          _result =
              LocalUser(_tmpId,_tmpFahrernr,_tmpLastName,_tmpForeName,_tmpDomain,_tmpTerminal,_tmpRufnr,_tmpActiveOrder,_tmpLat,_tmpLon,_tmpLocation,_tmpLastMsgDate,_tmpLastMsgTime,_tmpLetzstat,_tmpOutDuty,_tmpTrackingStatus,_tmpVehicle,_tmpDirection,_tmpSpeed,_tmpStatus,_tmpLoginStatus,_tmpActive,_tmpIsDriver,_tmpIsCraneDriver,_tmpIsTransportDriver,_tmpIsClerk,_tmpCloudIdUser,_tmpCloudIdOperator,_tmpEmail,_tmpPause,_tmpBreakStatus,_tmpRepairShopStaff)
        } else {
          // No matching row yields null rather than an exception, so callers must handle the
          // absent case.
          _result = null
        }
        // Either the mapped user or null, returned through performBlocking as the method's result.
        _result
      } finally {
        // Closed whether a row was found, none was found, or mapping threw.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every cached user in one blocking write transaction. The table and its schema stay,
   * only the rows go, and an already empty table is left unchanged without error.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM local_user"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step() executes it completely and its Boolean result is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converters the database must supply instances of for this DAO.
   */
  public companion object {
    /**
     * Empty because DateConverter is called directly on its name above, so no converter instance
     * has to be provided.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
