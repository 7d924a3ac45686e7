/*
 * Implements ArticleDao against a RoomDatabase with prepared SQL statements. Two insert adapters,
 * built once in init, differ only in their conflict clause and bind the same four columns in the
 * same order. The blocking methods run their work through performBlocking on a connection. The
 * LiveData methods register their query with the database's invalidation tracker so it reruns when
 * the article table changes. Every read maps rows to Article the same way, looking up column
 * positions by name first, and every prepared statement is closed in a finally block.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.model.Article
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ArticleDao_Impl(
  __db: RoomDatabase,
) : ArticleDao {
  /**
   * This is the database that all queries run against; each method gets a connection from it per
   * call rather than holding one.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfArticle: EntityInsertAdapter<Article>

  /**
   * Used only by insertOrReplace. It matches the IGNORE adapter except that SQLite deletes a
   * conflicting row before inserting the new one.
   */
  private val __insertOrReplaceAdapterOfArticle: EntityInsertAdapter<Article>
  init {
    this.__db = __db
    this.__insertAdapterOfArticle = object : EntityInsertAdapter<Article>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `article` (`id`,`name`,`articleNumber`,`details`) VALUES (?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery: id, name,
      // articleNumber, details. The code binds id and name directly as non-null values; the two
      // optional fields get bindNull when absent.
      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpArticleNumber: String? = entity.articleNumber
        if (_tmpArticleNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArticleNumber)
        }
        val _tmpDetails: String? = entity.details
        if (_tmpDetails == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDetails)
        }
      }
    }
    this.__insertOrReplaceAdapterOfArticle = object : EntityInsertAdapter<Article>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `article` (`id`,`name`,`articleNumber`,`details`) VALUES (?,?,?,?)"

      // Binding is the same as in the IGNORE adapter; both must stay in step with each other and
      // with their column lists.
      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpArticleNumber: String? = entity.articleNumber
        if (_tmpArticleNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpArticleNumber)
        }
        val _tmpDetails: String? = entity.details
        if (_tmpDetails == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDetails)
        }
      }
    }
  }

  /**
   * The flags after the database mark the block as writing and as running inside a transaction.
   */
  public override fun insert(article: Article): Unit = performBlocking(__db, false, true) { _connection
      ->
    __insertAdapterOfArticle.insert(_connection, article)
  }

  /**
   * The whole vararg array is inserted in one call inside the same transaction, so three articles,
   * for example, are written together or, if one throws, not at all.
   */
  public override fun insertOrReplace(vararg models: Article): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfArticle.insert(_connection, models)
  }

  public override fun getArticles(): List<Article> {
    val _sql: String = "SELECT * FROM article ORDER BY id ASC"
    // Runs read-only without a transaction and returns an empty list when the table has no rows.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query, so SELECT * still maps correctly
        // if the table's column order differs; a missing column throws instead of being misread.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticleNumber: Int = getColumnIndexOrThrow(_stmt, "articleNumber")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _result: MutableList<Article> = mutableListOf()
        // step() advances one row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: Article
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          // name is read without a null check, matching its non-null binding on insert.
          _tmpName = _stmt.getText(_columnIndexOfName)
          // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null rather
          // than text.
          val _tmpArticleNumber: String?
          if (_stmt.isNull(_columnIndexOfArticleNumber)) {
            _tmpArticleNumber = null
          } else {
            _tmpArticleNumber = _stmt.getText(_columnIndexOfArticleNumber)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          _item =
              Article(id = _tmpId, name = _tmpName, articleNumber = _tmpArticleNumber, details =
              _tmpDetails)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override fun getArticlesAsync(): LiveData<List<Article>> {
    val _sql: String = "SELECT * FROM article ORDER BY id ASC"
    // The block is not run here. The tracker runs it when the LiveData becomes active, and again
    // whenever the article table is reported changed, for example after insert or deleteAll.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("article"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticleNumber: Int = getColumnIndexOrThrow(_stmt, "articleNumber")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _result: MutableList<Article> = mutableListOf()
        while (_stmt.step()) {
          val _item: Article
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticleNumber: String?
          if (_stmt.isNull(_columnIndexOfArticleNumber)) {
            _tmpArticleNumber = null
          } else {
            _tmpArticleNumber = _stmt.getText(_columnIndexOfArticleNumber)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          _item =
              Article(id = _tmpId, name = _tmpName, articleNumber = _tmpArticleNumber, details =
              _tmpDetails)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArticleById(id: Long): Article? {
    val _sql: String = "SELECT * FROM article WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticleNumber: Int = getColumnIndexOrThrow(_stmt, "articleNumber")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        // Only the first matching row is read, with a single step(); when nothing matches, the
        // result is null.
        val _result: Article?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticleNumber: String?
          if (_stmt.isNull(_columnIndexOfArticleNumber)) {
            _tmpArticleNumber = null
          } else {
            _tmpArticleNumber = _stmt.getText(_columnIndexOfArticleNumber)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          _result =
              Article(id = _tmpId, name = _tmpName, articleNumber = _tmpArticleNumber, details =
              _tmpDetails)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArticleByIdAsync(id: Long): LiveData<Article?> {
    val _sql: String = "SELECT * FROM article WHERE id = ?"
    // Works like getArticlesAsync, but emits null while no article has this id, and re-queries
    // with the same captured id on each change to the article table.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("article"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticleNumber: Int = getColumnIndexOrThrow(_stmt, "articleNumber")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _result: Article?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticleNumber: String?
          if (_stmt.isNull(_columnIndexOfArticleNumber)) {
            _tmpArticleNumber = null
          } else {
            _tmpArticleNumber = _stmt.getText(_columnIndexOfArticleNumber)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          _result =
              Article(id = _tmpId, name = _tmpName, articleNumber = _tmpArticleNumber, details =
              _tmpDetails)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM article"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() executes the DELETE without returning rows; because it runs as a write,
        // observers of the article table are then notified.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every Article column maps to a SQLite long or text value without type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
