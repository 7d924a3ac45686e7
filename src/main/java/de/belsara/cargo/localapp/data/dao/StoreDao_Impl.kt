/*
 * Every SELECT here goes through __readStores, which turns the rows of a prepared statement into
 * Store objects. The blocking methods get a connection from performBlocking, and write methods run
 * inside a transaction. The Async variants return LiveData from the invalidation tracker, which
 * reruns the query whenever the store table changes. The two insert adapters bind the same columns
 * and differ only in how they treat an id that already exists.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.model.Store
import kotlin.reflect.KClass

/**
 * Room implementation of StoreDao on the table store(id, name).
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StoreDao_Impl(
  __db: RoomDatabase,
) : StoreDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStore: EntityInsertAdapter<Store>

  /**
   * Kept next to __insertAdapterOfStore: same binding, but the statement replaces instead of
   * aborting.
   */
  private val __insertOrReplaceAdapterOfStore: EntityInsertAdapter<Store>
  init {
    this.__db = __db
    this.__insertAdapterOfStore = object : EntityInsertAdapter<Store>() {
      // OR ABORT: inserting an id that already exists violates the key, the statement fails and
      // insert throws.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `store` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
    this.__insertOrReplaceAdapterOfStore = object : EntityInsertAdapter<Store>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `store` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
  }

  /**
   * All given stores are written in one transaction, each replacing any row with the same id.
   */
  public override fun insertOrReplace(vararg models: Store): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfStore.insert(_connection, models)
  }

  public override fun insert(store: Store): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStore.insert(_connection, store)
  }

  public override fun getStoresAsync(): LiveData<List<Store>> {
    val _sql: String = "SELECT * FROM store"
    // The query runs on the tracker's schedule and again after each change to the store table.
    return __db.invalidationTracker.createLiveData(arrayOf("store"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt -> __readStores(_stmt) }
    }
  }

  public override fun getStores(): List<Store> {
    val _sql: String = "SELECT * FROM store"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt -> __readStores(_stmt) }
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM store"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getStoreById(id: Long): Store? {
    val _sql: String = "SELECT * FROM store WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, id)
        // firstOrNull turns "no row with this id" into null.
        __readStores(_stmt).firstOrNull()
      }
    }
  }

  public override fun getStoreByIdAsync(id: Long): LiveData<Store?> {
    val _sql: String = "SELECT * FROM store WHERE id = ?"
    // Like getStoreById, but the id is bound again on each rerun after the store table changes.
    return __db.invalidationTracker.createLiveData(arrayOf("store"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, id)
        __readStores(_stmt).firstOrNull()
      }
    }
  }

  public override fun getStoreCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM store"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        // COUNT(*) always yields one row.
        _stmt.step()
        // Column 0 is the count, read as Long and narrowed to Int.
        _stmt.getLong(0).toInt()
      }
    }
  }

  /**
   * Reads all remaining rows of a SELECT * on store.
   */
  private fun __readStores(_stmt: SQLiteStatement): List<Store> {
    // The indexes are looked up by name because the callers use SELECT *; a missing column throws.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _result: MutableList<Store> = mutableListOf()
    // step() moves on until the rows run out, so a fresh statement yields all its rows and a used
    // one only those left.
    while (_stmt.step()) {
      _result.add(Store(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName)))
    }
    return _result
  }

  public companion object {
    /**
     * Both columns are plain integer and text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
