/*
 * Keeps the paging keys of stored articles in table remote_stored_article_keys, keyed by a numeric
 * id with nullable previous and next page numbers. In init, the insert adapter gets an INSERT OR
 * REPLACE statement, so insertAll replaces rows whose id is already present. remoteKeysId fetches
 * one row by suspending on a read-only connection. deleteAll clears every row. Both writes block
 * the calling thread and run in a transaction.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.model.RemoteStoredArticleKey
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RemoteStoredArticlesKeyDao_Impl(
  __db: RoomDatabase,
) : RemoteStoredArticlesKeyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRemoteStoredArticleKey: EntityInsertAdapter<RemoteStoredArticleKey>
  init {
    this.__db = __db
    this.__insertAdapterOfRemoteStoredArticleKey = object : EntityInsertAdapter<RemoteStoredArticleKey>() {
      // REPLACE: an existing row with the same id is deleted first, so writing keys again for an
      // article refreshes them.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `remote_stored_article_keys` (`id`,`prevKey`,`nextKey`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteStoredArticleKey) {
        // The id is a Long here and binds directly; the nullable page keys below bind NULL or
        // their value widened to Long.
        statement.bindLong(1, entity.id)
        val _tmpPrevKey: Int? = entity.prevKey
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
   * The entire list goes through one transaction, so a failure on any element rolls back the
   * earlier inserts as well.
   */
  public override fun insertAll(remoteKey: List<RemoteStoredArticleKey>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRemoteStoredArticleKey.insert(_connection, remoteKey)
  }

  public override suspend fun remoteKeysId(id: Long): RemoteStoredArticleKey? {
    val _sql: String = "SELECT * FROM remote_stored_article_keys WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is non-null here, so no NULL binding branch is needed.
        _stmt.bindLong(_argIndex, id)
        // Columns are resolved by name because the query uses SELECT *; if one is missing this
        // throws rather than misreading.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prevKey")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: RemoteStoredArticleKey?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPrevKey: Int?
          if (_stmt.isNull(_columnIndexOfPrevKey)) {
            _tmpPrevKey = null
          } else {
            // Integers come back from SQLite as Long and are narrowed to the entity's Int.
            _tmpPrevKey = _stmt.getLong(_columnIndexOfPrevKey).toInt()
          }
          val _tmpNextKey: Int?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getLong(_columnIndexOfNextKey).toInt()
          }
          _result = RemoteStoredArticleKey(_tmpId,_tmpPrevKey,_tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        // finally closes the statement whether reading succeeds or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every key row within a write transaction.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM remote_stored_article_keys"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * All columns are plain integers, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
