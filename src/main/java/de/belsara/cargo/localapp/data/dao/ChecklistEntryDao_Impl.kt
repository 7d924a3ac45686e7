/*
 * Maps ChecklistEntry objects to and from rows of the checklist_entry table in a Room database.
 * Writes go through two statement adapters that are built once in init. Every read prepares its
 * SQL, binds its arguments, walks the rows and closes the statement in a finally block. Each read
 * decodes a row the same way: lastmodified becomes a Date through DateConverter, content becomes a
 * HashMap through the one shared HashMapConverter instance, and the read throws if the Date comes
 * back null. Writes run through performBlocking as non-read-only transactions, while reads run as
 * suspending read-only calls, as one blocking call, or as LiveData that the database's
 * invalidation tracker recomputes when the table changes.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.converters.HashMapConverter
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements ChecklistEntryDao against a single RoomDatabase. The lint suppression stops the rule
 * from flagging the long SQL strings and long bind lines kept on one line below.
 */
@Suppress("ktlint:standard:max-line-length")
public class ChecklistEntryDao_Impl(
    __db: RoomDatabase,
) : ChecklistEntryDao {
    /**
     * The database that every operation in this class passes to performBlocking, performSuspending
     * or its invalidation tracker. It is assigned in init and never replaced, so all queries share
     * the database supplied at construction.
     */
    private val __db: RoomDatabase

    /**
     * Holds the INSERT OR REPLACE statement text and the binding of all nine columns. Both insert
     * and insertOrReplace reuse it, so any change to the column list here must stay in step with
     * every read's column lookups below.
     */
    private val __insertAdapterOfChecklistEntry: EntityInsertAdapter<ChecklistEntry>

    /**
     * One converter instance serves the insert binding and every read. Kotlin runs property
     * initializers and init blocks in declaration order, so this field is already set when init
     * builds the insert adapter that calls it.
     */
    private val __hashMapConverter: HashMapConverter = HashMapConverter()

    /**
     * Deletes a single row matched by primary key only; the other fields of the passed entity play
     * no part in which row goes.
     */
    private val __deleteAdapterOfChecklistEntry: EntityDeleteOrUpdateAdapter<ChecklistEntry>

    /**
     * Builds both adapters once, so each write call reuses them instead of creating new statement
     * objects.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfChecklistEntry =
            object : EntityInsertAdapter<ChecklistEntry>() {
                // Under SQLite's OR REPLACE conflict rule, a row that collides on a unique key
                // such as the id is deleted and the new row takes its place. Both insert methods
                // therefore overwrite an existing entry with the same id instead of failing.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `checklist_entry` (`id`,`orderId`,`lastmodified`,`vehicleId`,`checklistName`,`createdBy`,`content`,`state`,`status`) VALUES (?,?,?,?,?,?,?,?,?)"

                // Placeholders are 1-based and follow the column list in createQuery: 1 id, 2
                // orderId, 3 lastmodified, 4 vehicleId, 5 checklistName, 6 createdBy, 7 content, 8
                // state, 9 status. For example, an entry with id 7, no orderId, no content and no
                // status binds NULL to slots 2, 7 and 9 and values to the other six.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ChecklistEntry,
                ) {
                    statement.bindLong(1, entity.id)
                    // orderId is nullable, so a missing order is stored as SQL NULL rather than a
                    // number. Rows stored this way can never match the `orderId = ?` queries
                    // below, because NULL never compares equal.
                    if (entity.orderId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindDouble(2, entity.orderId!!)
                    }
                    // The Date is turned into a Long by DateConverter before binding. If that
                    // conversion yields null, slot 3 is written as NULL, but every read below then
                    // throws on that row, because readers require a non-null Date.
                    val _tmp: Long? = DateConverter.toTimestamp(entity.lastmodified)
                    if (_tmp == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmp)
                    }
                    // vehicleId, checklistName and createdBy are bound with bindText without a
                    // null branch, so these three fields are treated as required text.
                    statement.bindText(4, entity.vehicleId)
                    statement.bindText(5, entity.checklistName)
                    statement.bindText(6, entity.createdBy)
                    // The content map is serialized to a string by the shared HashMapConverter. A
                    // null result is stored as NULL, and readers pass that NULL back through
                    // fromDb.
                    val _tmp_1: String? = __hashMapConverter.toDb(entity.content)
                    if (_tmp_1 == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmp_1)
                    }
                    statement.bindText(8, entity.state)
                    // status is the one optional text column. state, bound just above, has no null
                    // branch, which matters for the `state != 'PERSISTED'` filters further down.
                    if (entity.status == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, entity.status!!)
                    }
                }
            }
        this.__deleteAdapterOfChecklistEntry =
            object : EntityDeleteOrUpdateAdapter<ChecklistEntry>() {
                // Only the primary key is in the WHERE clause, so deleting an entity whose id
                // matches no row changes nothing and raises no error.
                protected override fun createQuery(): String = "DELETE FROM `checklist_entry` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ChecklistEntry,
                ) {
                    // Only the id is bound. Passing a copy whose other fields differ from the
                    // stored row still deletes that row.
                    statement.bindLong(1, entity.id)
                }
            }
    }

    /**
     * Runs on the calling thread inside a write transaction: read-only is false and transaction is
     * true. Because of the OR REPLACE statement, inserting an id that already exists replaces that
     * row.
     */
    public override fun insert(entry: ChecklistEntry) {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfChecklistEntry.insert(_connection, entry)
        }
    }

    /**
     * Inserts every passed entity with the same adapter, inside one write transaction, so they are
     * committed together. A failure part way through rolls back the rows already written in this
     * call. An empty vararg runs the transaction without writing anything.
     */
    public override fun insertOrReplace(vararg models: ChecklistEntry) {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfChecklistEntry.insert(_connection, models)
        }
    }

    /**
     * Deletes by the entity's id through the delete adapter within a write transaction. The number
     * of affected rows that the adapter reports is not returned to the caller.
     */
    public override fun delete(model: ChecklistEntry) {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __deleteAdapterOfChecklistEntry.handle(_connection, model)
        }
    }

    /**
     * Returns every row in the table as a list. There is no ORDER BY, so callers must not depend
     * on the order, and an empty table yields an empty list.
     */
    public override suspend fun getChecklistEntries(): List<ChecklistEntry> {
        val _sql: String = "SELECT * FROM checklist_entry"
        // The flags mean read-only and no transaction. The block runs on a connection that
        // performSuspending supplies, which is why the statement is prepared inside the lambda
        // rather than outside it.
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before the row loop, so SELECT *
                // stays correct if the table's column order changes. The lookup throws as soon as
                // any expected column is absent, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                // An ArrayList that gains one entry per row; the loop below stops when step()
                // reports no more rows.
                val _result: MutableList<ChecklistEntry> = ArrayList<ChecklistEntry>()
                while (_stmt.step()) {
                    val _item: ChecklistEntry
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    // A null Date makes error() throw IllegalStateException. This aborts the whole
                    // query: one bad row makes the call fail and returns no partial list. It is
                    // not a skip of that row.
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        // NULL content reaches fromDb as null. Whatever the converter returns,
                        // null included, becomes the entity's content map.
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _item =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                        _result.add(_item)
                    }
                }
                // The list becomes the value of the try block and therefore of the lambda. The
                // finally block still runs before performSuspending hands it back.
                _result
            } finally {
                // Closing in finally releases the prepared statement on every path, including when
                // getColumnIndexOrThrow or error() throws mid-way.
                _stmt.close()
            }
        })
    }

    /**
     * Returns LiveData over the whole table instead of a one-off list. The body is the same row
     * decoding as getChecklistEntries, but it runs inside the tracker's compute block and not in
     * performSuspending.
     */
    public override fun getChecklistEntriesAsync(): LiveData<List<ChecklistEntry>> {
        val _sql: String = "SELECT * FROM checklist_entry"
        // The LiveData observes the checklist_entry table and runs its query without a
        // transaction. It is recomputed when the invalidation tracker reports a write to that
        // table while the LiveData is active, so each insert, delete or replace here yields a
        // fresh list for observers.
        return __db.invalidationTracker.createLiveData(
            arrayOf("checklist_entry"),
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // A fresh statement is prepared on each recomputation and closed in finally, so
            // repeated refreshes do not leave statements open.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<ChecklistEntry> = ArrayList<ChecklistEntry>()
                while (_stmt.step()) {
                    val _item: ChecklistEntry
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        // The non-null Date rule holds here as well. A row whose lastmodified
                        // converts to null makes the refresh throw instead of emitting a list.
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _item =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                        _result.add(_item)
                    }
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns all rows whose vehicleId equals the argument exactly, as a case-sensitive text
     * comparison under SQLite's default collation. Unlike its neighbours it carries no override
     * modifier, so it is reachable only through this concrete class and not through the
     * ChecklistEntryDao type.
     */
    public suspend fun getChecklistEntriesForVehicle(vehicleId: String): List<ChecklistEntry> {
        val _sql: String = "SELECT * FROM checklist_entry WHERE vehicleId = ?"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The single placeholder is at index 1. The argument is bound before the column
                // lookups, and both happen before the first step(), which is when SQLite actually
                // executes the query.
                _stmt.bindText(_argIndex, vehicleId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<ChecklistEntry> = ArrayList<ChecklistEntry>()
                while (_stmt.step()) {
                    val _item: ChecklistEntry
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _item =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                        _result.add(_item)
                    }
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns the entry for an order, or null when no row has that orderId. Only one row is read,
     * so if several rows share an orderId the rest are ignored, and with no ORDER BY which row
     * comes first is not fixed by this query.
     */
    public override suspend fun getChecklistEntryByOrderId(orderId: Double): ChecklistEntry? {
        val _sql: String = "SELECT * FROM checklist_entry WHERE orderId = ?"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // orderId is compared as a floating-point value. Binding 12.0 matches a stored
                // 12.0 but not 12.5, and a row whose orderId is NULL never matches.
                _stmt.bindDouble(_argIndex, orderId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                // Declared without a value so the compiler checks that exactly one branch assigns
                // it: the decoded entity when a row exists, or null otherwise.
                val _result: ChecklistEntry?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _result =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                    }
                } else {
                    // No matching row gives null rather than an exception; an exception comes only
                    // from a matching row whose Date is null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * The LiveData form of getChecklistEntryByOrderId. It emits the first matching entry, or null
     * when none match, and re-emits after any write to checklist_entry, even writes to rows for
     * other orders, because invalidation works per table and not per row.
     */
    public override fun getChecklistEntryByOrderIdAsync(orderId: Double): LiveData<ChecklistEntry?> {
        val _sql: String = "SELECT * FROM checklist_entry WHERE orderId = ?"
        return __db.invalidationTracker.createLiveData(
            arrayOf("checklist_entry"),
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // orderId is captured by the compute lambda and bound again on every
                // recomputation, so one LiveData always follows the same order.
                _stmt.bindDouble(_argIndex, orderId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: ChecklistEntry?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _result =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                    }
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
     * Returns one entry for the order whose state is anything other than the literal PERSISTED, or
     * null if all of that order's rows are PERSISTED or none exist. As with the other single-row
     * reads, only the first match is decoded.
     */
    public override suspend fun getChecklistEntryByOrderIdAndNotPersisted(orderId: Double): ChecklistEntry? {
        // The comparison is exact and case-sensitive text equality. A state stored as persisted in
        // lower case therefore counts as not persisted and is returned.
        val _sql: String = "SELECT * FROM checklist_entry WHERE orderId = ? and state != 'PERSISTED'"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindDouble(_argIndex, orderId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: ChecklistEntry?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _result =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns every entry for the order whose state equals the argument, as a list that is empty
     * when nothing matches. Both conditions must hold, so the same orderId under another state is
     * excluded.
     */
    public override suspend fun getChecklistEntryByOrderIdAndState(
        orderId: Double,
        state: String,
    ): List<ChecklistEntry> {
        val _sql: String = "SELECT * FROM checklist_entry WHERE orderId = ? and state = ?"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindDouble(_argIndex, orderId)
                // Placeholders are filled by position. orderId goes to 1 and state to 2, matching
                // the order of the two `?` in the SQL; swapping them would compare the number
                // against state.
                _argIndex = 2
                _stmt.bindText(_argIndex, state)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<ChecklistEntry> = ArrayList<ChecklistEntry>()
                while (_stmt.step()) {
                    val _item: ChecklistEntry
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _item =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                        _result.add(_item)
                    }
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns the first entry for the vehicle whose state is not PERSISTED, or null. The row is
     * picked the same way as in getChecklistEntryByOrderIdAndNotPersisted, with the filter on
     * vehicleId instead of orderId.
     */
    public override suspend fun getChecklistEntryByVehicleIdAndNotPersisted(vehicleId: String): ChecklistEntry? {
        val _sql: String = "SELECT * FROM checklist_entry WHERE vehicleId = ? and state != 'PERSISTED'"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // vehicleId is bound as text, so it must match the stored value exactly, letter
                // case included.
                _stmt.bindText(_argIndex, vehicleId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: ChecklistEntry?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _result =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Unlike the other filtered reads this one is not suspending. It runs through performBlocking,
     * so the caller's thread waits until all rows are read and decoded.
     */
    public override fun getChecklistEntryByVehicleIdAndState(
        vehicleId: String,
        state: String,
    ): List<ChecklistEntry> {
        val _sql: String = "SELECT * FROM checklist_entry WHERE vehicleId = ? and state = ?"
        // The flags mean read-only with no transaction, as for the suspending reads; only the
        // blocking way of calling differs.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, vehicleId)
                _argIndex = 2
                // vehicleId fills placeholder 1 and state fills placeholder 2, following their
                // order in the WHERE clause.
                _stmt.bindText(_argIndex, state)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<ChecklistEntry> = ArrayList<ChecklistEntry>()
                while (_stmt.step()) {
                    val _item: ChecklistEntry
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _item =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                        _result.add(_item)
                    }
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up by primary key, so at most one row can match. The result is that entry, or null
     * when the id is absent.
     */
    public override suspend fun getChecklistEntryById(id: Long): ChecklistEntry? {
        val _sql: String = "SELECT * FROM checklist_entry WHERE id = ?"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound as a Long to match the integer primary key that the insert
                // adapter writes with bindLong.
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfLastmodified: Int = getColumnIndexOrThrow(_stmt, "lastmodified")
                val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicleId")
                val _columnIndexOfChecklistName: Int = getColumnIndexOrThrow(_stmt, "checklistName")
                val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: ChecklistEntry?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOrderId: Double?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getDouble(_columnIndexOfOrderId)
                    }
                    val _tmpLastmodified: Long?
                    if (_stmt.isNull(_columnIndexOfLastmodified)) {
                        _tmpLastmodified = null
                    } else {
                        _tmpLastmodified = _stmt.getLong(_columnIndexOfLastmodified)
                    }
                    val _tmpLastmodified_1: Date? = DateConverter.fromTimestamp(_tmpLastmodified)
                    if (_tmpLastmodified_1 == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        val _tmpVehicleId: String
                        _tmpVehicleId = _stmt.getText(_columnIndexOfVehicleId)
                        val _tmpChecklistName: String
                        _tmpChecklistName = _stmt.getText(_columnIndexOfChecklistName)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpContent: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpContent_1: HashMap<String, Any>? =
                            __hashMapConverter.fromDb(_tmpContent)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpStatus: String?
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        }
                        _result =
                            ChecklistEntry(
                                _tmpId,
                                _tmpOrderId,
                                _tmpLastmodified_1,
                                _tmpVehicleId,
                                _tmpChecklistName,
                                _tmpCreatedBy,
                                _tmpContent_1,
                                _tmpState,
                                _tmpStatus,
                            )
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns the smallest id in the table, or null when the table is empty.
     */
    public override suspend fun getMinId(): Long? {
        // An aggregate without GROUP BY always yields exactly one row. On an empty table that row
        // holds NULL, so the null comes from the isNull check below and not from step() returning
        // false.
        val _sql: String = "select min(id) FROM checklist_entry"
        return performSuspending(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long?
                if (_stmt.step()) {
                    // Column 0 is read by position because the query has just one unnamed result
                    // column. With ids 3, 8 and 5 stored, the value read is 3.
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    // Reached only if step() finds no row at all, which the single-row aggregate
                    // above does not produce in normal use.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Deletes every row for the order inside a write transaction and returns how many rows went.
     * With two rows at orderId 4.0 the call returns 2, and with none it returns 0.
     */
    public override fun deleteByOrderId(orderId: Double): Int {
        val _sql: String = "DELETE FROM checklist_entry WHERE orderId = ?"
        return performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindDouble(_argIndex, orderId)
                // One step() runs the DELETE to completion; a DELETE returns no rows to iterate
                // over.
                _stmt.step()
                // The count of rows changed by the statement just stepped on this connection. It
                // becomes the lambda's value and so the method's return value, which is why it
                // must come after step() and before the finally block closes the statement.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row in one write transaction and returns nothing, so callers cannot learn how
     * many entries were deleted. LiveData from this class observing the table is invalidated and
     * recomputes to an empty result.
     */
    public override fun deleteAll() {
        val _sql: String = "DELETE FROM checklist_entry"
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step() executes the unconditional DELETE; the statement is still closed
                // in finally if that step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Static-like metadata exposed alongside the class.
     */
    public companion object {
        /**
         * The list is empty: this class builds its own HashMapConverter and calls DateConverter
         * directly, so no converter instance has to be handed in from outside.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList<KClass<*>>()
    }
}
