/*
 * Implements RepairShopOrderDao on a Room database: it writes repair_shop_order rows through an
 * INSERT OR REPLACE adapter, reads them back either singly by id or in pages filtered by licence
 * plate, and clears the table. The insert and both reads map the same eighteen columns between SQL
 * and RepairShopOrder. A null field maps to SQL NULL, and the three date fields pass through
 * DateConverter as Long timestamps. Writes run on a writable connection inside a transaction,
 * while reads use read-only connections without one. The paging source watches repair_shop_order,
 * so inserts and deletes made here make Room invalidate it and reload pages.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RepairShopOrder
import java.util.Date
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "RemoveExplicitTypeArguments"])
public class RepairShopOrderDao_Impl(
  private val __db: RoomDatabase,
) : RepairShopOrderDao {
  /**
   * Holds the insert SQL and the per-entity binding; insertOrReplace is its only user here.
   */
  private val insertAdapterOfRepairShopOrder: EntityInsertAdapter<RepairShopOrder> = object :
      EntityInsertAdapter<RepairShopOrder>() {
    // With OR REPLACE, a row that collides on a unique or primary key is deleted and the new row
    // is inserted, so saving an order again overwrites all its columns instead of failing. The
    // order of the column list fixes the 1-based placeholder indexes that bind uses.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `repair_shop_order` (`id`,`status`,`invoiceDate`,`clerk`,`cVLicencePlate`,`repairDate`,`cVBrand`,`kfzTyp`,`vin`,`kmStand`,`domain`,`acceptDate`,`kundenNr`,`vorname`,`nachname`,`rechKundenNr`,`rechVorname`,`rechNachname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds positions 1 to 18 in column-list order; a nullable field that is null is written as
    // NULL, so a replaced row does not keep the earlier value.
    protected override fun bind(statement: SQLiteStatement, entity: RepairShopOrder) {
      // id is a non-null Double, so it is bound as REAL with no null check.
      statement.bindDouble(1, entity.id)
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpStatus)
      }
      // The converter turns invoiceDate into a Long?; a null result is stored as NULL, otherwise
      // as INTEGER. repairDate and acceptDate follow the same pattern at positions 6 and 12.
      val _tmp: Long? = DateConverter.toTimestamp(entity.invoiceDate)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp)
      }
      val _tmpClerk: String? = entity.clerk
      if (_tmpClerk == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpClerk)
      }
      val _tmpCVLicencePlate: String? = entity.cVLicencePlate
      if (_tmpCVLicencePlate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpCVLicencePlate)
      }
      val _tmp_1: Long? = DateConverter.toTimestamp(entity.repairDate)
      if (_tmp_1 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp_1)
      }
      val _tmpCVBrand: String? = entity.cVBrand
      if (_tmpCVBrand == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCVBrand)
      }
      val _tmpKfzTyp: String? = entity.kfzTyp
      if (_tmpKfzTyp == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpKfzTyp)
      }
      val _tmpVin: String? = entity.vin
      if (_tmpVin == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpVin)
      }
      // SQLiteStatement binds integers only as Long, so the Int fields are widened; kmStand 120000
      // is stored as 120000.
      val _tmpKmStand: Int? = entity.kmStand
      if (_tmpKmStand == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpKmStand.toLong())
      }
      val _tmpDomain: String? = entity.domain
      if (_tmpDomain == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDomain)
      }
      val _tmp_2: Long? = DateConverter.toTimestamp(entity.acceptDate)
      if (_tmp_2 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_2)
      }
      val _tmpKundenNr: Int? = entity.kundenNr
      if (_tmpKundenNr == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpKundenNr.toLong())
      }
      val _tmpVorname: String? = entity.vorname
      if (_tmpVorname == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpVorname)
      }
      val _tmpNachname: String? = entity.nachname
      if (_tmpNachname == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpNachname)
      }
      val _tmpRechKundenNr: Int? = entity.rechKundenNr
      if (_tmpRechKundenNr == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpRechKundenNr.toLong())
      }
      val _tmpRechVorname: String? = entity.rechVorname
      if (_tmpRechVorname == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpRechVorname)
      }
      val _tmpRechNachname: String? = entity.rechNachname
      if (_tmpRechNachname == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpRechNachname)
      }
    }
  }

  /**
   * Runs with read-only set to false and in-transaction set to true, so all given models are
   * written in one transaction and an exception on any of them rolls back the whole batch. The
   * call blocks the calling thread until the write ends.
   */
  public override fun insertOrReplace(vararg models: RepairShopOrder?) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapterOfRepairShopOrder.insert(_connection, models)
    }
  }

  /**
   * The argument is bound as the LIKE pattern exactly as given, with no wildcards added: "%B-%"
   * matches any plate containing "B-", while "B-AB 123" matches only that plate, ignoring ASCII
   * case as SQLite's LIKE does by default.
   */
  public override fun query(query: String): PagingSource<Int, RepairShopOrder> {
    val _sql: String =
        "SELECT * FROM repair_shop_order WHERE cVLicencePlate LIKE ? ORDER BY id DESC"
    // Naming the table registers an observer, so any write to repair_shop_order invalidates this
    // source and the pager creates a fresh one.
    return object : LimitOffsetPagingSource<RepairShopOrder>(RoomRawQuery(_sql, onBindStatement = {
      it.bindText(1, query)
    }), __db, "repair_shop_order") {
      // Called for each page load with the query the paging source rewrote to add its limit and
      // offset; runs on a read-only connection without a transaction.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RepairShopOrder> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The binding function binds the search text and the paging values. Without it the
        // parameters would stay unbound and read as NULL, and no row would match.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // SELECT * gives no fixed column order, so each column is found by name;
          // getColumnIndexOrThrow throws if a column is absent from the result.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfInvoiceDate: Int = getColumnIndexOrThrow(_stmt, "invoiceDate")
          val _columnIndexOfClerk: Int = getColumnIndexOrThrow(_stmt, "clerk")
          val _columnIndexOfCVLicencePlate: Int = getColumnIndexOrThrow(_stmt, "cVLicencePlate")
          val _columnIndexOfRepairDate: Int = getColumnIndexOrThrow(_stmt, "repairDate")
          val _columnIndexOfCVBrand: Int = getColumnIndexOrThrow(_stmt, "cVBrand")
          val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfzTyp")
          val _columnIndexOfVin: Int = getColumnIndexOrThrow(_stmt, "vin")
          val _columnIndexOfKmStand: Int = getColumnIndexOrThrow(_stmt, "kmStand")
          val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
          val _columnIndexOfAcceptDate: Int = getColumnIndexOrThrow(_stmt, "acceptDate")
          val _columnIndexOfKundenNr: Int = getColumnIndexOrThrow(_stmt, "kundenNr")
          val _columnIndexOfVorname: Int = getColumnIndexOrThrow(_stmt, "vorname")
          val _columnIndexOfNachname: Int = getColumnIndexOrThrow(_stmt, "nachname")
          val _columnIndexOfRechKundenNr: Int = getColumnIndexOrThrow(_stmt, "rechKundenNr")
          val _columnIndexOfRechVorname: Int = getColumnIndexOrThrow(_stmt, "rechVorname")
          val _columnIndexOfRechNachname: Int = getColumnIndexOrThrow(_stmt, "rechNachname")
          val _result: MutableList<RepairShopOrder> = mutableListOf()
          // Each step yields one row, mapped to one RepairShopOrder; a page with no rows returns
          // an empty list.
          while (_stmt.step()) {
            val _item: RepairShopOrder
            val _tmpId: Double
            // id is read without an isNull check, as the entity field is non-null.
            _tmpId = _stmt.getDouble(_columnIndexOfId)
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpInvoiceDate: Long?
            if (_stmt.isNull(_columnIndexOfInvoiceDate)) {
              _tmpInvoiceDate = null
            } else {
              _tmpInvoiceDate = _stmt.getLong(_columnIndexOfInvoiceDate)
            }
            // The raw Long? goes through DateConverter.fromTimestamp, which is the inverse of the
            // toTimestamp call used when binding.
            val _tmp: Date? = DateConverter.fromTimestamp(_tmpInvoiceDate)
            val _tmpClerk: String?
            if (_stmt.isNull(_columnIndexOfClerk)) {
              _tmpClerk = null
            } else {
              _tmpClerk = _stmt.getText(_columnIndexOfClerk)
            }
            val _tmpCVLicencePlate: String?
            if (_stmt.isNull(_columnIndexOfCVLicencePlate)) {
              _tmpCVLicencePlate = null
            } else {
              _tmpCVLicencePlate = _stmt.getText(_columnIndexOfCVLicencePlate)
            }
            val _tmpRepairDate: Long?
            if (_stmt.isNull(_columnIndexOfRepairDate)) {
              _tmpRepairDate = null
            } else {
              _tmpRepairDate = _stmt.getLong(_columnIndexOfRepairDate)
            }
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmpRepairDate)
            val _tmpCVBrand: String?
            if (_stmt.isNull(_columnIndexOfCVBrand)) {
              _tmpCVBrand = null
            } else {
              _tmpCVBrand = _stmt.getText(_columnIndexOfCVBrand)
            }
            val _tmpKfzTyp: String?
            if (_stmt.isNull(_columnIndexOfKfzTyp)) {
              _tmpKfzTyp = null
            } else {
              _tmpKfzTyp = _stmt.getText(_columnIndexOfKfzTyp)
            }
            val _tmpVin: String?
            if (_stmt.isNull(_columnIndexOfVin)) {
              _tmpVin = null
            } else {
              _tmpVin = _stmt.getText(_columnIndexOfVin)
            }
            val _tmpKmStand: Int?
            if (_stmt.isNull(_columnIndexOfKmStand)) {
              _tmpKmStand = null
            } else {
              // The INTEGER column is read as Long and narrowed with toInt to match the Int?
              // field; kundenNr and rechKundenNr are read the same way.
              _tmpKmStand = _stmt.getLong(_columnIndexOfKmStand).toInt()
            }
            val _tmpDomain: String?
            if (_stmt.isNull(_columnIndexOfDomain)) {
              _tmpDomain = null
            } else {
              _tmpDomain = _stmt.getText(_columnIndexOfDomain)
            }
            val _tmpAcceptDate: Long?
            if (_stmt.isNull(_columnIndexOfAcceptDate)) {
              _tmpAcceptDate = null
            } else {
              _tmpAcceptDate = _stmt.getLong(_columnIndexOfAcceptDate)
            }
            val _tmp_2: Date? = DateConverter.fromTimestamp(_tmpAcceptDate)
            val _tmpKundenNr: Int?
            if (_stmt.isNull(_columnIndexOfKundenNr)) {
              _tmpKundenNr = null
            } else {
              _tmpKundenNr = _stmt.getLong(_columnIndexOfKundenNr).toInt()
            }
            val _tmpVorname: String?
            if (_stmt.isNull(_columnIndexOfVorname)) {
              _tmpVorname = null
            } else {
              _tmpVorname = _stmt.getText(_columnIndexOfVorname)
            }
            val _tmpNachname: String?
            if (_stmt.isNull(_columnIndexOfNachname)) {
              _tmpNachname = null
            } else {
              _tmpNachname = _stmt.getText(_columnIndexOfNachname)
            }
            val _tmpRechKundenNr: Int?
            if (_stmt.isNull(_columnIndexOfRechKundenNr)) {
              _tmpRechKundenNr = null
            } else {
              _tmpRechKundenNr = _stmt.getLong(_columnIndexOfRechKundenNr).toInt()
            }
            val _tmpRechVorname: String?
            if (_stmt.isNull(_columnIndexOfRechVorname)) {
              _tmpRechVorname = null
            } else {
              _tmpRechVorname = _stmt.getText(_columnIndexOfRechVorname)
            }
            val _tmpRechNachname: String?
            if (_stmt.isNull(_columnIndexOfRechNachname)) {
              _tmpRechNachname = null
            } else {
              _tmpRechNachname = _stmt.getText(_columnIndexOfRechNachname)
            }
            // Arguments are positional, so their order must match RepairShopOrder's constructor.
            // Swapping two String fields would still compile but would assign the values to the
            // wrong properties.
            _item =
                RepairShopOrder(_tmpId,_tmpStatus,_tmp,_tmpClerk,_tmpCVLicencePlate,_tmp_1,_tmpCVBrand,_tmpKfzTyp,_tmpVin,_tmpKmStand,_tmpDomain,_tmp_2,_tmpKundenNr,_tmpVorname,_tmpNachname,_tmpRechKundenNr,_tmpRechVorname,_tmpRechNachname)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a read or the conversion throws,
          // before the connection goes back to Room.
          _stmt.close()
        }
      }
    }
  }

  /**
   * Looks up one order by an exact match on the Double id. It blocks the caller, runs read-only
   * without a transaction, and returns null when no row matches.
   */
  public override fun getById(orderId: Double): RepairShopOrder? {
    val _sql: String = "SELECT * FROM repair_shop_order WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has a single placeholder, so the id goes to index 1.
        _stmt.bindDouble(_argIndex, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfInvoiceDate: Int = getColumnIndexOrThrow(_stmt, "invoiceDate")
        val _columnIndexOfClerk: Int = getColumnIndexOrThrow(_stmt, "clerk")
        val _columnIndexOfCVLicencePlate: Int = getColumnIndexOrThrow(_stmt, "cVLicencePlate")
        val _columnIndexOfRepairDate: Int = getColumnIndexOrThrow(_stmt, "repairDate")
        val _columnIndexOfCVBrand: Int = getColumnIndexOrThrow(_stmt, "cVBrand")
        val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfzTyp")
        val _columnIndexOfVin: Int = getColumnIndexOrThrow(_stmt, "vin")
        val _columnIndexOfKmStand: Int = getColumnIndexOrThrow(_stmt, "kmStand")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfAcceptDate: Int = getColumnIndexOrThrow(_stmt, "acceptDate")
        val _columnIndexOfKundenNr: Int = getColumnIndexOrThrow(_stmt, "kundenNr")
        val _columnIndexOfVorname: Int = getColumnIndexOrThrow(_stmt, "vorname")
        val _columnIndexOfNachname: Int = getColumnIndexOrThrow(_stmt, "nachname")
        val _columnIndexOfRechKundenNr: Int = getColumnIndexOrThrow(_stmt, "rechKundenNr")
        val _columnIndexOfRechVorname: Int = getColumnIndexOrThrow(_stmt, "rechVorname")
        val _columnIndexOfRechNachname: Int = getColumnIndexOrThrow(_stmt, "rechNachname")
        val _result: RepairShopOrder?
        if (_stmt.step()) {
          val _tmpId: Double
          _tmpId = _stmt.getDouble(_columnIndexOfId)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpInvoiceDate: Long?
          if (_stmt.isNull(_columnIndexOfInvoiceDate)) {
            _tmpInvoiceDate = null
          } else {
            _tmpInvoiceDate = _stmt.getLong(_columnIndexOfInvoiceDate)
          }
          val _tmp: Date? = DateConverter.fromTimestamp(_tmpInvoiceDate)
          val _tmpClerk: String?
          if (_stmt.isNull(_columnIndexOfClerk)) {
            _tmpClerk = null
          } else {
            _tmpClerk = _stmt.getText(_columnIndexOfClerk)
          }
          val _tmpCVLicencePlate: String?
          if (_stmt.isNull(_columnIndexOfCVLicencePlate)) {
            _tmpCVLicencePlate = null
          } else {
            _tmpCVLicencePlate = _stmt.getText(_columnIndexOfCVLicencePlate)
          }
          val _tmpRepairDate: Long?
          if (_stmt.isNull(_columnIndexOfRepairDate)) {
            _tmpRepairDate = null
          } else {
            _tmpRepairDate = _stmt.getLong(_columnIndexOfRepairDate)
          }
          val _tmp_1: Date? = DateConverter.fromTimestamp(_tmpRepairDate)
          val _tmpCVBrand: String?
          if (_stmt.isNull(_columnIndexOfCVBrand)) {
            _tmpCVBrand = null
          } else {
            _tmpCVBrand = _stmt.getText(_columnIndexOfCVBrand)
          }
          val _tmpKfzTyp: String?
          if (_stmt.isNull(_columnIndexOfKfzTyp)) {
            _tmpKfzTyp = null
          } else {
            _tmpKfzTyp = _stmt.getText(_columnIndexOfKfzTyp)
          }
          val _tmpVin: String?
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin)
          }
          val _tmpKmStand: Int?
          if (_stmt.isNull(_columnIndexOfKmStand)) {
            _tmpKmStand = null
          } else {
            _tmpKmStand = _stmt.getLong(_columnIndexOfKmStand).toInt()
          }
          val _tmpDomain: String?
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          }
          val _tmpAcceptDate: Long?
          if (_stmt.isNull(_columnIndexOfAcceptDate)) {
            _tmpAcceptDate = null
          } else {
            _tmpAcceptDate = _stmt.getLong(_columnIndexOfAcceptDate)
          }
          val _tmp_2: Date? = DateConverter.fromTimestamp(_tmpAcceptDate)
          val _tmpKundenNr: Int?
          if (_stmt.isNull(_columnIndexOfKundenNr)) {
            _tmpKundenNr = null
          } else {
            _tmpKundenNr = _stmt.getLong(_columnIndexOfKundenNr).toInt()
          }
          val _tmpVorname: String?
          if (_stmt.isNull(_columnIndexOfVorname)) {
            _tmpVorname = null
          } else {
            _tmpVorname = _stmt.getText(_columnIndexOfVorname)
          }
          val _tmpNachname: String?
          if (_stmt.isNull(_columnIndexOfNachname)) {
            _tmpNachname = null
          } else {
            _tmpNachname = _stmt.getText(_columnIndexOfNachname)
          }
          val _tmpRechKundenNr: Int?
          if (_stmt.isNull(_columnIndexOfRechKundenNr)) {
            _tmpRechKundenNr = null
          } else {
            _tmpRechKundenNr = _stmt.getLong(_columnIndexOfRechKundenNr).toInt()
          }
          val _tmpRechVorname: String?
          if (_stmt.isNull(_columnIndexOfRechVorname)) {
            _tmpRechVorname = null
          } else {
            _tmpRechVorname = _stmt.getText(_columnIndexOfRechVorname)
          }
          val _tmpRechNachname: String?
          if (_stmt.isNull(_columnIndexOfRechNachname)) {
            _tmpRechNachname = null
          } else {
            _tmpRechNachname = _stmt.getText(_columnIndexOfRechNachname)
          }
          _result =
              RepairShopOrder(_tmpId,_tmpStatus,_tmp,_tmpClerk,_tmpCVLicencePlate,_tmp_1,_tmpCVBrand,_tmpKfzTyp,_tmpVin,_tmpKmStand,_tmpDomain,_tmp_2,_tmpKundenNr,_tmpVorname,_tmpNachname,_tmpRechKundenNr,_tmpRechVorname,_tmpRechNachname)
        } else {
          // A missing id yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every repair_shop_order row in one write transaction. The
   * remote_repair_shop_order_keys table is left untouched, and the table change invalidates open
   * paging sources.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM repair_shop_order"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes are reported; DateConverter is called
     * directly in bind and in the row mapping.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
