/*
 * Keeps rows that tie an articleId to a storeId with an amount and an optional pos in the
 * stored_article table, and implements StoredArticlesDao on a RoomDatabase. Two insert adapters
 * built in init bind the same five columns: the first uses INSERT OR IGNORE for insert, and the
 * second uses INSERT OR REPLACE for insertOrReplace. Writes and deleteAll block the caller inside
 * a write transaction. Every read maps rows the same way. getStoredArticles returns a list at
 * once, the LiveData methods rerun their query whenever the invalidation tracker sees
 * stored_article change, and getAll pages rows by pos through a LimitOffsetPagingSource.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.model.StoredArticle
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StoredArticlesDao_Impl(
  __db: RoomDatabase,
) : StoredArticlesDao {
  /**
   * Every method opens its connection through this database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfStoredArticle: EntityInsertAdapter<StoredArticle>

  /**
   * This adapter differs from the first only in its conflict clause.
   */
  private val __insertAdapterOfStoredArticle_1: EntityInsertAdapter<StoredArticle>
  init {
    this.__db = __db
    this.__insertAdapterOfStoredArticle = object : EntityInsertAdapter<StoredArticle>() {
      // OR IGNORE drops the new row and keeps the existing one when it conflicts with a row under
      // a uniqueness constraint.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `stored_article` (`id`,`articleId`,`storeId`,`amount`,`pos`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoredArticle) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.articleId)
        statement.bindLong(3, entity.storeId)
        statement.bindLong(4, entity.amount)
        val _tmpPos: Float? = entity.pos
        if (_tmpPos == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPos.toDouble())
        }
      }
    }
    this.__insertAdapterOfStoredArticle_1 = object : EntityInsertAdapter<StoredArticle>() {
      // OR REPLACE deletes a conflicting row and then inserts the new one, so passing an article
      // with a changed amount overwrites the stored row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stored_article` (`id`,`articleId`,`storeId`,`amount`,`pos`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoredArticle) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.articleId)
        statement.bindLong(3, entity.storeId)
        statement.bindLong(4, entity.amount)
        val _tmpPos: Float? = entity.pos
        if (_tmpPos == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPos.toDouble())
        }
      }
    }
  }

  /**
   * Writable (false) and in a transaction (true). The call blocks its thread, and Room rejects it
   * on the main thread unless the database allows main-thread queries.
   */
  public override fun insert(storedArticle: StoredArticle): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStoredArticle.insert(_connection, storedArticle)
  }

  /**
   * All vararg models go in under one transaction, and a call with no arguments inserts nothing.
   */
  public override fun insertOrReplace(vararg models: StoredArticle): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStoredArticle_1.insert(_connection, models)
  }

  public override fun getStoredArticles(): List<StoredArticle> {
    val _sql: String = "SELECT * FROM stored_article ORDER BY id ASC"
    // Read-only with no transaction, and an empty table gives an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column index is looked up by name once per query and throws if the column is
        // absent, so the loop reads by position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<StoredArticle> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoredArticle
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpArticleId: Long
          _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
          val _tmpStoreId: Long
          _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId)
          val _tmpAmount: Long
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount)
          val _tmpPos: Float?
          if (_stmt.isNull(_columnIndexOfPos)) {
            _tmpPos = null
          } else {
            // The value is read as a double and narrowed back to Float, which returns any value
            // the adapters wrote unchanged.
            _tmpPos = _stmt.getDouble(_columnIndexOfPos).toFloat()
          }
          _item = StoredArticle(_tmpId,_tmpArticleId,_tmpStoreId,_tmpAmount,_tmpPos)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStoredArticlesAsync(): LiveData<List<StoredArticle>> {
    val _sql: String = "SELECT * FROM stored_article ORDER BY id ASC"
    // The LiveData runs computeFunction while it is observed and again after each recorded change
    // to stored_article, so writes through this DAO push a fresh list.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("stored_article"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
          val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
          val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _result: MutableList<StoredArticle> = mutableListOf()
          while (_stmt.step()) {
            val _item: StoredArticle
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpArticleId: Long
            _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
            val _tmpStoreId: Long
            _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId)
            val _tmpAmount: Long
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount)
            val _tmpPos: Float?
            if (_stmt.isNull(_columnIndexOfPos)) {
              _tmpPos = null
            } else {
              _tmpPos = _stmt.getDouble(_columnIndexOfPos).toFloat()
            }
            _item = StoredArticle(_tmpId,_tmpArticleId,_tmpStoreId,_tmpAmount,_tmpPos)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  public override fun getStoredArticleByIdAsync(id: Long): LiveData<StoredArticle> {
    val _sql: String = "SELECT * FROM stored_article WHERE id = ?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("stored_article"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The single argument fills the one ? in the WHERE clause.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
          val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
          val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _result: StoredArticle?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpArticleId: Long
            _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
            val _tmpStoreId: Long
            _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId)
            val _tmpAmount: Long
            _tmpAmount = _stmt.getLong(_columnIndexOfAmount)
            val _tmpPos: Float?
            if (_stmt.isNull(_columnIndexOfPos)) {
              _tmpPos = null
            } else {
              _tmpPos = _stmt.getDouble(_columnIndexOfPos).toFloat()
            }
            _result = StoredArticle(_tmpId,_tmpArticleId,_tmpStoreId,_tmpAmount,_tmpPos)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * DESC puts the highest pos first, and rows whose pos is NULL come last because SQLite orders
   * NULL as the smallest value.
   */
  public override fun getAll(): PagingSource<Int, StoredArticle> {
    val _sql: String = "SELECT * FROM stored_article ORDER BY pos DESC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // For each page the source adds LIMIT and OFFSET to this query, and it invalidates itself when
    // stored_article changes.
    return object : LimitOffsetPagingSource<StoredArticle>(_rawQuery, __db, "stored_article") {
      // limitOffsetQuery already carries this page's LIMIT and OFFSET, and itemCount is not read
      // here.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<StoredArticle> {
        return performSuspending(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
          // Binding has to come before step so the page's limit and offset are in place, for
          // example LIMIT 20 OFFSET 20 for a second page of 20.
          limitOffsetQuery.getBindingFunction().invoke(_stmt)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
            val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
            val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
            val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
            val _result: MutableList<StoredArticle> = mutableListOf()
            while (_stmt.step()) {
              val _item: StoredArticle
              val _tmpId: Long
              _tmpId = _stmt.getLong(_columnIndexOfId)
              val _tmpArticleId: Long
              _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
              val _tmpStoreId: Long
              _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId)
              val _tmpAmount: Long
              _tmpAmount = _stmt.getLong(_columnIndexOfAmount)
              val _tmpPos: Float?
              if (_stmt.isNull(_columnIndexOfPos)) {
                _tmpPos = null
              } else {
                _tmpPos = _stmt.getDouble(_columnIndexOfPos).toFloat()
              }
              _item = StoredArticle(_tmpId,_tmpArticleId,_tmpStoreId,_tmpAmount,_tmpPos)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
      }
    }
  }

  /**
   * The delete runs as one write transaction, and the invalidation it triggers makes active
   * LiveData queries and paging sources reload with no rows.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM stored_article"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps to a plain SQLite INTEGER or REAL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
