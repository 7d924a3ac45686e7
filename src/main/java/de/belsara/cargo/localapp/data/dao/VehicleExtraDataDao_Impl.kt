package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.belsara.cargo.localapp.data.converters.StringObjectMapConverter
import de.belsara.cargo.localapp.data.model.VehicleExtraData
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

//noinspection YAMLDuplicateKeys
@Suppress("ktlint")
@Generated(value = ["androidx.room.RoomProcessor"])
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class VehicleExtraDataDao_Impl(
  __db: RoomDatabase,
) : VehicleExtraDataDao {
  private val __db: RoomDatabase

  private val __stringObjectMapConverter: StringObjectMapConverter = StringObjectMapConverter()

  private val __insertAdapterOfVehicleExtraData: EntityInsertAdapter<VehicleExtraData>

  private val __insertAdapterOfVehicleExtraData_1: EntityInsertAdapter<VehicleExtraData>
  init {
    this.__db = __db
    this.__insertAdapterOfVehicleExtraData = object : EntityInsertAdapter<VehicleExtraData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vehicle_extra_data` (`id`,`additionalInfo`,`desiredState`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VehicleExtraData) {
        statement.bindText(1, entity.id)
        val _tmpAdditionalInfo: HashMap<String, Any>? = entity.additionalInfo
        val _tmp: String? = __stringObjectMapConverter.toDb(_tmpAdditionalInfo)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpDesiredState: HashMap<String, Any>? = entity.desiredState
        val _tmp_1: String? = __stringObjectMapConverter.toDb(_tmpDesiredState)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
    this.__insertAdapterOfVehicleExtraData_1 = object : EntityInsertAdapter<VehicleExtraData>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vehicle_extra_data` (`id`,`additionalInfo`,`desiredState`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VehicleExtraData) {
        statement.bindText(1, entity.id)
        val _tmpAdditionalInfo: HashMap<String, Any>? = entity.additionalInfo
        val _tmp: String? = __stringObjectMapConverter.toDb(_tmpAdditionalInfo)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpDesiredState: HashMap<String, Any>? = entity.desiredState
        val _tmp_1: String? = __stringObjectMapConverter.toDb(_tmpDesiredState)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
  }

  public override fun insert(vehicleExtraData: VehicleExtraData): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVehicleExtraData.insert(_connection, vehicleExtraData)
  }

  public override fun insertOrReplace(vararg models: VehicleExtraData): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVehicleExtraData_1.insert(_connection, models)
  }

  public override fun getVehiclesExtraData(): List<VehicleExtraData> {
    val _sql: String = "SELECT * FROM vehicle_extra_data ORDER BY id ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "additionalInfo")
        val _columnIndexOfDesiredState: Int = getColumnIndexOrThrow(_stmt, "desiredState")
        val _result: MutableList<VehicleExtraData> = mutableListOf()
        while (_stmt.step()) {
          val _item: VehicleExtraData
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdditionalInfo: HashMap<String, Any>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalInfo)
          }
          val _tmp_1: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp)
          _tmpAdditionalInfo = _tmp_1
          val _tmpDesiredState: HashMap<String, Any>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDesiredState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDesiredState)
          }
          val _tmp_3: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp_2)
          _tmpDesiredState = _tmp_3
          _item =
              VehicleExtraData(_tmpId,_tmpAdditionalInfo,_tmpDesiredState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getVehiclesExtraDataAsync(): LiveData<List<VehicleExtraData>> {
    val _sql: String = "SELECT * FROM vehicle_extra_data ORDER BY id ASC"
    return __db.invalidationTracker.createLiveData(arrayOf<String>("vehicle_extra_data"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "additionalInfo")
        val _columnIndexOfDesiredState: Int = getColumnIndexOrThrow(_stmt, "desiredState")
        val _result: MutableList<VehicleExtraData> = mutableListOf()
        while (_stmt.step()) {
          val _item: VehicleExtraData
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdditionalInfo: HashMap<String, Any>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalInfo)
          }
          val _tmp_1: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp)
          _tmpAdditionalInfo = _tmp_1
          val _tmpDesiredState: HashMap<String, Any>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDesiredState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDesiredState)
          }
          val _tmp_3: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp_2)
          _tmpDesiredState = _tmp_3
          _item =
              VehicleExtraData(_tmpId,_tmpAdditionalInfo,_tmpDesiredState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getVehicleExtraDataById(id: String): VehicleExtraData? {
    val _sql: String = "SELECT * FROM vehicle_extra_data WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "additionalInfo")
        val _columnIndexOfDesiredState: Int = getColumnIndexOrThrow(_stmt, "desiredState")
        val _result: VehicleExtraData?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdditionalInfo: HashMap<String, Any>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalInfo)
          }
          val _tmp_1: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp)
          _tmpAdditionalInfo = _tmp_1
          val _tmpDesiredState: HashMap<String, Any>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDesiredState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDesiredState)
          }
          val _tmp_3: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp_2)
          _tmpDesiredState = _tmp_3
          _result =
              VehicleExtraData(_tmpId,_tmpAdditionalInfo,_tmpDesiredState)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getVehicleExtraDataByIdAsync(id: String): LiveData<VehicleExtraData?> {
    val _sql: String = "SELECT * FROM vehicle_extra_data WHERE id = ?"
    return __db.invalidationTracker.createLiveData(arrayOf<String>("vehicle_extra_data"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_stmt, "additionalInfo")
        val _columnIndexOfDesiredState: Int = getColumnIndexOrThrow(_stmt, "desiredState")
        val _result: VehicleExtraData?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAdditionalInfo: HashMap<String, Any>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdditionalInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdditionalInfo)
          }
          val _tmp_1: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp)
          _tmpAdditionalInfo = _tmp_1
          val _tmpDesiredState: HashMap<String, Any>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDesiredState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDesiredState)
          }
          val _tmp_3: HashMap<String, Any>? = __stringObjectMapConverter.fromDb(_tmp_2)
          _tmpDesiredState = _tmp_3
          _result =
              VehicleExtraData(_tmpId,_tmpAdditionalInfo,_tmpDesiredState)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM vehicle_extra_data"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
