/*
 * Implements FreeFormDao over a RoomDatabase, mapping each FreeForm to the four free_form columns
 * and back. Writes go through two insert adapters that differ only in their conflict clause. Reads
 * prepare a statement, resolve column indices, step through rows and rebuild FreeForm objects,
 * turning both field-list columns through one shared FreeFormFieldListConverter. Blocking methods
 * block the calling thread via performBlocking, while the LiveData methods hand the same read
 * logic to the invalidation tracker so it reruns whenever free_form changes. Each statement these
 * methods prepare is closed in a finally block.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.converters.FreeFormFieldListConverter
import de.belsara.cargo.localapp.data.model.FreeForm
import de.belsara.cargo.localapp.data.model.FreeFormField
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class FreeFormDao_Impl(
  __db: RoomDatabase,
) : FreeFormDao {
  /**
   * Database the connections come from; the same instance backs the blocking calls and the
   * invalidation tracker used for LiveData.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both inserts and all reads, turning List<FreeFormField> into the
   * text stored in formFields and completionFormFields and back.
   */
  private val __freeFormFieldListConverter: FreeFormFieldListConverter = FreeFormFieldListConverter()

  private val __insertAdapterOfFreeForm: EntityInsertAdapter<FreeForm>

  private val __insertOrReplaceAdapterOfFreeForm: EntityInsertAdapter<FreeForm>
  init {
    this.__db = __db
    // Both adapters bind the same four values in the same order; they differ only in the SQL
    // conflict clause of createQuery.
    this.__insertAdapterOfFreeForm = object : EntityInsertAdapter<FreeForm>() {
      // OR IGNORE skips a row that violates a uniqueness constraint, leaving the stored form
      // unchanged and raising no error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `free_form` (`formName`,`version`,`formFields`,`completionFormFields`) VALUES (?,?,?,?)"

      // Parameters are 1-based and follow the column list in createQuery: formName, version,
      // formFields, completionFormFields; reordering one without the other stores values in the
      // wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: FreeForm) {
        statement.bindText(1, entity.formName)
        // The Int version is widened to SQLite's 64-bit integer, e.g. 3 is stored as 3L, and
        // narrowed back with toInt() on read.
        statement.bindLong(2, entity.version.toLong())
        statement.bindText(3, __freeFormFieldListConverter.toDb(entity.formFields))
        statement.bindText(4, __freeFormFieldListConverter.toDb(entity.completionFormFields))
      }
    }
    this.__insertOrReplaceAdapterOfFreeForm = object : EntityInsertAdapter<FreeForm>() {
      // OR REPLACE deletes any existing row that conflicts with the new one and then inserts it,
      // so the stored form is fully overwritten.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `free_form` (`formName`,`version`,`formFields`,`completionFormFields`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FreeForm) {
        statement.bindText(1, entity.formName)
        statement.bindLong(2, entity.version.toLong())
        statement.bindText(3, __freeFormFieldListConverter.toDb(entity.formFields))
        statement.bindText(4, __freeFormFieldListConverter.toDb(entity.completionFormFields))
      }
    }
  }

  public override fun insert(form: FreeForm) {
    // performBlocking with isReadOnly false and inTransaction true runs the insert in a write
    // transaction and blocks the calling thread until it completes.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFreeForm.insert(_connection, form)
    }
  }

  public override fun insertOrReplace(vararg models: FreeForm) {
    // All models are inserted in one transaction in array order, so an exception on any of them
    // leaves none inserted; an empty call inserts nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertOrReplaceAdapterOfFreeForm.insert(_connection, models)
    }
  }

  public override fun getFreeForms(): List<FreeForm> {
    val _sql: String = "SELECT * FROM free_form ORDER BY formName ASC"
    // Runs read-only and outside a transaction; the calling thread blocks until the whole list is
    // built.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up once by name before the row loop; a missing column makes
        // getColumnIndexOrThrow throw rather than read a wrong slot.
        val _columnIndexOfFormName: Int = getColumnIndexOrThrow(_stmt, "formName")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfFormFields: Int = getColumnIndexOrThrow(_stmt, "formFields")
        val _columnIndexOfCompletionFormFields: Int = getColumnIndexOrThrow(_stmt,
            "completionFormFields")
        // Stays empty, and is returned empty, when free_form has no rows.
        val _result: MutableList<FreeForm> = mutableListOf()
        // step() advances one row per call and returns false after the last, ending the loop.
        while (_stmt.step()) {
          val _item: FreeForm
          val _tmpFormName: String
          _tmpFormName = _stmt.getText(_columnIndexOfFormName)
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpFormFields: List<FreeFormField>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFormFields)
          // A null from the converter stops the whole query with IllegalStateException via
          // error(), so one bad row fails the entire list rather than being skipped.
          val _tmp_2: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpFormFields = _tmp_2
          }
          val _tmpCompletionFormFields: List<FreeFormField>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCompletionFormFields)
          val _tmp_3: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp_1)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpCompletionFormFields = _tmp_3
          }
          _item = FreeForm(_tmpFormName,_tmpVersion,_tmpFormFields,_tmpCompletionFormFields)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the native statement even when error() or the converter
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun getFreeFormsAsync(): LiveData<List<FreeForm>> {
    val _sql: String = "SELECT * FROM free_form ORDER BY formName ASC"
    // The tracker reruns this block whenever a write invalidates free_form, so observers receive a
    // freshly read, name-sorted list; false means the query does not run inside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("free_form"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFormName: Int = getColumnIndexOrThrow(_stmt, "formName")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfFormFields: Int = getColumnIndexOrThrow(_stmt, "formFields")
        val _columnIndexOfCompletionFormFields: Int = getColumnIndexOrThrow(_stmt,
            "completionFormFields")
        val _result: MutableList<FreeForm> = mutableListOf()
        while (_stmt.step()) {
          val _item: FreeForm
          val _tmpFormName: String
          _tmpFormName = _stmt.getText(_columnIndexOfFormName)
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpFormFields: List<FreeFormField>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFormFields)
          val _tmp_2: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpFormFields = _tmp_2
          }
          val _tmpCompletionFormFields: List<FreeFormField>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCompletionFormFields)
          val _tmp_3: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp_1)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpCompletionFormFields = _tmp_3
          }
          _item = FreeForm(_tmpFormName,_tmpVersion,_tmpFormFields,_tmpCompletionFormFields)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFreeFormByNameAsync(name: String): LiveData<FreeForm?> {
    val _sql: String = "SELECT * FROM free_form WHERE formName = ?"
    // Observes free_form as a whole, so any write to the table, even to another form, reruns this
    // lookup.
    return __db.invalidationTracker.createLiveData(arrayOf("free_form"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based; the single ? receives name.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfFormName: Int = getColumnIndexOrThrow(_stmt, "formName")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfFormFields: Int = getColumnIndexOrThrow(_stmt, "formFields")
        val _columnIndexOfCompletionFormFields: Int = getColumnIndexOrThrow(_stmt,
            "completionFormFields")
        val _result: FreeForm?
        if (_stmt.step()) {
          val _tmpFormName: String
          _tmpFormName = _stmt.getText(_columnIndexOfFormName)
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpFormFields: List<FreeFormField>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFormFields)
          val _tmp_2: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpFormFields = _tmp_2
          }
          val _tmpCompletionFormFields: List<FreeFormField>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCompletionFormFields)
          val _tmp_3: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp_1)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpCompletionFormFields = _tmp_3
          }
          // Only the first matching row is read; step() is called once, so further rows with the
          // same name are ignored.
          _result = FreeForm(_tmpFormName,_tmpVersion,_tmpFormFields,_tmpCompletionFormFields)
        } else {
          // No row with that name yields null, which the LiveData emits as its value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFreeFormByName(name: String): FreeForm? {
    val _sql: String = "SELECT * FROM free_form WHERE formName = ?"
    // Same read-only, non-transactional blocking mode as getFreeForms, then the same single-row
    // mapping as getFreeFormByNameAsync.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfFormName: Int = getColumnIndexOrThrow(_stmt, "formName")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfFormFields: Int = getColumnIndexOrThrow(_stmt, "formFields")
        val _columnIndexOfCompletionFormFields: Int = getColumnIndexOrThrow(_stmt,
            "completionFormFields")
        val _result: FreeForm?
        if (_stmt.step()) {
          val _tmpFormName: String
          _tmpFormName = _stmt.getText(_columnIndexOfFormName)
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpFormFields: List<FreeFormField>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFormFields)
          val _tmp_2: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpFormFields = _tmp_2
          }
          val _tmpCompletionFormFields: List<FreeFormField>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCompletionFormFields)
          val _tmp_3: List<FreeFormField>? = __freeFormFieldListConverter.fromDb(_tmp_1)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<de.belsara.cargo.localapp.`data`.model.FreeFormField>', but it was NULL.")
          } else {
            _tmpCompletionFormFields = _tmp_3
          }
          _result = FreeForm(_tmpFormName,_tmpVersion,_tmpFormFields,_tmpCompletionFormFields)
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
    val _sql: String = "DELETE FROM free_form"
    // The delete runs in a write transaction; since free_form changes, open LiveData from this
    // class recompute to an empty list or null.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step() executes the DELETE; its boolean result is not needed because a DELETE
        // returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list: the list converter this class uses is created in its own field rather
     * than supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
