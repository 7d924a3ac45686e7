/*
 * Persists paging keys for repair shop orders in the remote_repair_shop_order_keys table, one row
 * per id with nullable prevKey and nextKey, and implements RepairShopOrderKeysDao on a
 * RoomDatabase. The insert adapter built in init turns each entity into one INSERT OR REPLACE.
 * insertAll and deleteAll block the caller inside a write transaction, while remoteKeysId suspends
 * and reads back a single row by id.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.model.RemoteRepairShopOrderKey
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RepairShopOrderKeysDao_Impl(
  __db: RoomDatabase,
) : RepairShopOrderKeysDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRemoteRepairShopOrderKey: EntityInsertAdapter<RemoteRepairShopOrderKey>
  init {
    this.__db = __db
    // OR REPLACE means a row whose id already exists is overwritten, so inserting the same keys
    // twice leaves one row.
    this.__insertAdapterOfRemoteRepairShopOrderKey = object : EntityInsertAdapter<RemoteRepairShopOrderKey>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_repair_shop_order_keys` (`id`,`prevKey`,`nextKey`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteRepairShopOrderKey) {
        statement.bindDouble(1, entity.id)
        val _tmpPrevKey: Int? = entity.prevKey
        // Null is stored as SQL NULL so the isNull check in remoteKeysId turns it back into null
        // rather than 0.
        if (_tmpPrevKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpPrevKey.toLong())
        }
        val _tmpNextKey: Int? = entity.nextKey
        if (_tmpNextKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpNextKey.toLong())
        }
      }
    }
  }

  /**
   * Writable (false) and inside a transaction (true), so the whole list is stored together or, if
   * one row fails, not at all.
   */
  public override fun insertAll(remoteKey: List<RemoteRepairShopOrderKey>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRemoteRepairShopOrderKey.insert(_connection, remoteKey)
  }

  public override suspend fun remoteKeysId(id: Double): RemoteRepairShopOrderKey? {
    val _sql: String = "SELECT * FROM remote_repair_shop_order_keys WHERE id = ?"
    // Read-only (true), with no transaction (false), and it suspends instead of blocking the
    // caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prevKey")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: RemoteRepairShopOrderKey?
        if (_stmt.step()) {
          val _tmpId: Double
          _tmpId = _stmt.getDouble(_columnIndexOfId)
          val _tmpPrevKey: Int?
          if (_stmt.isNull(_columnIndexOfPrevKey)) {
            _tmpPrevKey = null
          } else {
            // The column was written from an Int, so toInt keeps the value: 3 stored as 3L comes
            // back as 3.
            _tmpPrevKey = _stmt.getLong(_columnIndexOfPrevKey).toInt()
          }
          val _tmpNextKey: Int?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getLong(_columnIndexOfNextKey).toInt()
          }
          _result = RemoteRepairShopOrderKey(_tmpId,_tmpPrevKey,_tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM remote_repair_shop_order_keys"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No converters are needed, since id, prevKey and nextKey map straight to SQLite REAL and
     * INTEGER.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
