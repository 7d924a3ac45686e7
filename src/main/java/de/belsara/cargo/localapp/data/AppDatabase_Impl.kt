/*
 * Connects the abstract AppDatabase to SQLite through the Room runtime. It declares fourteen
 * tables at schema version 14 and hands out one DAO object for each DAO interface. Room calls the
 * open delegate built in createOpenDelegate whenever it opens the file: a new file receives
 * createAllTables, and an existing one is checked column by column in onValidateSchema before use.
 * The same fourteen table names recur in creation, dropping, validation, invalidation tracking and
 * clearing, so those lists must be changed together. Each DAO is built lazily from this database
 * instance on its first request and reused afterwards.
 */
package de.belsara.cargo.localapp.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import de.belsara.cargo.localapp.data.dao.ArticleDao
import de.belsara.cargo.localapp.data.dao.ArticleDao_Impl
import de.belsara.cargo.localapp.data.dao.ChecklistEntryDao
import de.belsara.cargo.localapp.data.dao.ChecklistEntryDao_Impl
import de.belsara.cargo.localapp.data.dao.FreeFormDao
import de.belsara.cargo.localapp.data.dao.FreeFormDao_Impl
import de.belsara.cargo.localapp.data.dao.LocalUserDao
import de.belsara.cargo.localapp.data.dao.LocalUserDao_Impl
import de.belsara.cargo.localapp.data.dao.RemoteRentOrderKeyDao
import de.belsara.cargo.localapp.data.dao.RemoteRentOrderKeyDao_Impl
import de.belsara.cargo.localapp.data.dao.RemoteStoredArticlesKeyDao
import de.belsara.cargo.localapp.data.dao.RemoteStoredArticlesKeyDao_Impl
import de.belsara.cargo.localapp.data.dao.RemoteVehicleKeyDao
import de.belsara.cargo.localapp.data.dao.RemoteVehicleKeyDao_Impl
import de.belsara.cargo.localapp.data.dao.RentOrderDao
import de.belsara.cargo.localapp.data.dao.RentOrderDao_Impl
import de.belsara.cargo.localapp.data.dao.RepairShopOrderDao
import de.belsara.cargo.localapp.data.dao.RepairShopOrderDao_Impl
import de.belsara.cargo.localapp.data.dao.RepairShopOrderKeysDao
import de.belsara.cargo.localapp.data.dao.RepairShopOrderKeysDao_Impl
import de.belsara.cargo.localapp.data.dao.StoreDao
import de.belsara.cargo.localapp.data.dao.StoreDao_Impl
import de.belsara.cargo.localapp.data.dao.StoredArticlesDao
import de.belsara.cargo.localapp.data.dao.StoredArticlesDao_Impl
import de.belsara.cargo.localapp.data.dao.VehicleDao
import de.belsara.cargo.localapp.data.dao.VehicleDao_Impl
import de.belsara.cargo.localapp.data.dao.VehicleExtraDataDao
import de.belsara.cargo.localapp.data.dao.VehicleExtraDataDao_Impl

import kotlin.reflect.KClass

/**
 * Subclass of AppDatabase that supplies the schema description, the lazily built DAO objects and
 * the hooks the base class calls while opening, validating, observing and clearing the database.
 * It holds no table data itself. An entity change has to be mirrored in several places: the CREATE
 * statement, the DROP statement, the expected columns in onValidateSchema and both table-name
 * lists below. It also needs a new version number and identity hash.
 */
@Suppress(names = arrayOf("DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
        "UNCHECKED_CAST"))
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field is a Kotlin lazy holder: the DAO implementation is constructed with this
   * database on the first accessor call, and the same instance is returned from then on. In the
   * default lazy mode the initializer runs at most once, even when several threads ask at the same
   * moment, so a DAO is never built twice.
   */
  private val _vehicleDao: Lazy<VehicleDao> = lazy {
    VehicleDao_Impl(this)
  }

  private val _remoteVehicleKeyDao: Lazy<RemoteVehicleKeyDao> = lazy {
    RemoteVehicleKeyDao_Impl(this)
  }

  private val _remoteRentOrderKeyDao: Lazy<RemoteRentOrderKeyDao> = lazy {
    RemoteRentOrderKeyDao_Impl(this)
  }

  private val _rentOrderDao: Lazy<RentOrderDao> = lazy {
    RentOrderDao_Impl(this)
  }

  private val _freeFormDao: Lazy<FreeFormDao> = lazy {
    FreeFormDao_Impl(this)
  }

  private val _vehicleExtraDataDao: Lazy<VehicleExtraDataDao> = lazy {
    VehicleExtraDataDao_Impl(this)
  }

  private val _checklistEntryDao: Lazy<ChecklistEntryDao> = lazy {
    ChecklistEntryDao_Impl(this)
  }

  private val _repairShopOrderDao: Lazy<RepairShopOrderDao> = lazy {
    RepairShopOrderDao_Impl(this)
  }

  private val _repairShopOrderKeysDao: Lazy<RepairShopOrderKeysDao> = lazy {
    RepairShopOrderKeysDao_Impl(this)
  }

  private val _localUserDao: Lazy<LocalUserDao> = lazy {
    LocalUserDao_Impl(this)
  }

  private val _storedArticlesDao: Lazy<StoredArticlesDao> = lazy {
    StoredArticlesDao_Impl(this)
  }

  private val _remoteStoredArticlesKeyDao: Lazy<RemoteStoredArticlesKeyDao> = lazy {
    RemoteStoredArticlesKeyDao_Impl(this)
  }

  private val _articleDao: Lazy<ArticleDao> = lazy {
    ArticleDao_Impl(this)
  }

  /**
   * This is the last of the fourteen lazy DAO holders. A new DAO needs a holder here, an accessor
   * at the end of the class and an entry in getRequiredTypeConverterClasses, which keeps the three
   * lists one-to-one as they are now.
   */
  private val _storeDao: Lazy<StoreDao> = lazy {
    StoreDao_Impl(this)
  }

  /**
   * Builds the object Room uses while opening the database file. It bundles schema creation,
   * dropping, validation and the open hooks, so the base class can drive them in its own order
   * without knowing the tables.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 14, and the second is the identity hash. The
    // INSERT at the end of createAllTables must write exactly this same string into
    // room_master_table. The third argument is a second hash that the base class accepts as an
    // alternative identity.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14,
        "08324c1ca5236dacf5fdf308beb47d41", "3941b894ef43cf562ab4a433809b1754") {
      // Runs on a file that has no schema yet and creates each of the fourteen tables plus Room's
      // bookkeeping table. Every statement uses IF NOT EXISTS, so a table that already exists does
      // not make the statement fail. This also means an existing table with a different layout is
      // left untouched here rather than replaced.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key is the TEXT column id, declared NOT NULL; every other vehicle column is
        // nullable. The column types here must agree with _columnsVehicle in onValidateSchema. For
        // example, lat and lon are REAL, direction and ignition are INTEGER, and lastMsgDate is
        // TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`id` TEXT NOT NULL, `fzgId` TEXT, `number` TEXT, `cloudId` TEXT, `vehicleType` TEXT, `art` TEXT, `licencePlate` TEXT, `domain` TEXT, `driver` TEXT, `flottFzg` TEXT, `active` TEXT, `lat` REAL, `lon` REAL, `location` TEXT, `lastMsgDate` TEXT, `lastMsgTime` TEXT, `direction` INTEGER, `speed` TEXT, `eta` TEXT, `activeOrder` REAL, `terminal` TEXT, `rufnr` TEXT, `ignition` INTEGER, `kategorie` TEXT, PRIMARY KEY(`id`))")
        // remote_vehicle_keys and the next table share one layout: a TEXT id key and two INTEGER
        // columns, prevKey and nextKey, both of which may hold null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_vehicle_keys` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_rent_order_keys` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))")
        // rent_order is keyed by sb_nr, a REAL column, so key lookups compare floating-point
        // values; all remaining columns are nullable. Columns with similar names do not share a
        // type: stand1_w is REAL while stand2_w and stand3_w are INTEGER. The validation map
        // repeats each of these types one by one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rent_order` (`sb_nr` REAL NOT NULL, `rech_nr` REAL, `status` TEXT, `textaufg` TEXT, `tarif` TEXT, `sachb` TEXT, `a_geber` TEXT, `a_geber_kz` TEXT, `a_gebe2` TEXT, `a_gebe3` TEXT, `abrech1` TEXT, `abrech1_kz` TEXT, `leistungsdatum` INTEGER, `pol_kz` TEXT, `baujahrc` TEXT, `kfz_typ` TEXT, `kfz_typ_kz` TEXT, `kfz_farb` TEXT, `eins_ort` TEXT, `best_ort` TEXT, `pannen` REAL, `eins_a` REAL, `eins_e` REAL, `leistungsdatum2` INTEGER, `fzgnumm` TEXT, `tacho_a` INTEGER, `tacho_e` INTEGER, `leer_km` INTEGER, `schle_km` INTEGER, `hak_lst` TEXT, `zuschlag` REAL, `adac` REAL, `tage` INTEGER, `stanstart` INTEGER, `stan_aut` TEXT, `bearb_am` INTEGER, `stand1_e` INTEGER, `stand1_w` REAL, `stand2_e` INTEGER, `stand2_w` INTEGER, `stand3_e` INTEGER, `stand3_w` INTEGER, `stand4_e` INTEGER, `stand4_w` REAL, `stand5_e` INTEGER, `stand5_w` REAL, `stan_art` TEXT, `fah1_kz` TEXT, `fah2_kz` TEXT, `art` TEXT, `arttext` TEXT, `warnungval` INTEGER, `gutschrift` TEXT, `steuer_lt` INTEGER, `steuer_st` INTEGER, `steuer_ru` INTEGER, `vers_lt` INTEGER, `vers_st` INTEGER, `anr` TEXT, `fahrges` TEXT, `hol_dat` INTEGER, `hol_uhr` REAL, `hol_nam` TEXT, `frei_dat` INTEGER, `frei_uhr` REAL, `frei_nam` TEXT, `hol_zeit` TEXT, `form_nr` TEXT, `anlage1` INTEGER, `anlage2` INTEGER, `standbez` TEXT, `telefge` REAL, `sontext` TEXT, `stehtjn` INTEGER, `rech_kz` TEXT, `fibu_kz` TEXT, `sontex2` TEXT, `sonfel2` TEXT, `kategor` TEXT, `intnumm` INTEGER, `intnum2` INTEGER, `filiale` TEXT, `datumau` INTEGER, `intnumc` TEXT, `drukz` TEXT, `eins_okz` TEXT, `best_okz` TEXT, `zulgg` REAL, `schadat` INTEGER, `aktiv` TEXT, `haken_wert` REAL, `vorsteu` TEXT, `kraftst` REAL, `standmoeg` INTEGER, `mitglnr` TEXT, `schutzbr` TEXT, `kto_nr` INTEGER, `kurzberi` TEXT, `festprs` TEXT, `kunde` TEXT, `telefon` TEXT, `bereich` TEXT, `zeit_ort` REAL, `verwnr` INTEGER, PRIMARY KEY(`sb_nr`))")
        // free_form is keyed by formName and, unlike most tables here, declares every column NOT
        // NULL. SQLite therefore rejects a row whose version, formFields or completionFormFields
        // is null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `free_form` (`formName` TEXT NOT NULL, `version` INTEGER NOT NULL, `formFields` TEXT NOT NULL, `completionFormFields` TEXT NOT NULL, PRIMARY KEY(`formName`))")
        // vehicle_extra_data uses the same TEXT id key type as vehicle, but no foreign key links
        // the two. Nothing in this schema removes a row here when the matching vehicle row goes
        // away.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_extra_data` (`id` TEXT NOT NULL, `additionalInfo` TEXT, `desiredState` TEXT, PRIMARY KEY(`id`))")
        // checklist_entry has an INTEGER id key and five other NOT NULL columns: lastmodified,
        // vehicleId, checklistName, createdBy and state. orderId is nullable and has the same REAL
        // type as rent_order's sb_nr.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `checklist_entry` (`id` INTEGER NOT NULL, `orderId` REAL, `lastmodified` INTEGER NOT NULL, `vehicleId` TEXT NOT NULL, `checklistName` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `content` TEXT, `state` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`))")
        // repair_shop_order is keyed by a REAL id. invoiceDate, repairDate, acceptDate, kmStand,
        // kundenNr and rechKundenNr are stored as INTEGER, and the remaining columns are nullable
        // TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_shop_order` (`id` REAL NOT NULL, `status` TEXT, `invoiceDate` INTEGER, `clerk` TEXT, `cVLicencePlate` TEXT, `repairDate` INTEGER, `cVBrand` TEXT, `kfzTyp` TEXT, `vin` TEXT, `kmStand` INTEGER, `domain` TEXT, `acceptDate` INTEGER, `kundenNr` INTEGER, `vorname` TEXT, `nachname` TEXT, `rechKundenNr` INTEGER, `rechVorname` TEXT, `rechNachname` TEXT, PRIMARY KEY(`id`))")
        // This key table uses a REAL id, the same type as repair_shop_order.id, whereas the
        // vehicle and rent order key tables use TEXT ids. Its prevKey and nextKey are nullable
        // INTEGERs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_repair_shop_order_keys` (`id` REAL NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))")
        // local_user is keyed by a TEXT id, and all its other columns are nullable. isDriver,
        // isCraneDriver, isTransportDriver, isClerk, outDuty, pause and repairShopStaff are
        // INTEGER columns. lastMsgDate is INTEGER here, although the vehicle table stores a column
        // of the same name as TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_user` (`id` TEXT NOT NULL, `fahrernr` INTEGER, `lastName` TEXT, `foreName` TEXT, `domain` TEXT, `terminal` TEXT, `rufnr` TEXT, `activeOrder` REAL, `lat` REAL, `lon` REAL, `location` TEXT, `lastMsgDate` INTEGER, `lastMsgTime` TEXT, `letzstat` TEXT, `outDuty` INTEGER, `trackingStatus` TEXT, `vehicle` TEXT, `direction` INTEGER, `speed` TEXT, `status` TEXT, `loginStatus` TEXT, `active` INTEGER, `isDriver` INTEGER, `isCraneDriver` INTEGER, `isTransportDriver` INTEGER, `isClerk` INTEGER, `cloudIdUser` TEXT, `cloudIdOperator` TEXT, `email` TEXT, `pause` INTEGER, `breakStatus` TEXT, `repairShopStaff` INTEGER, PRIMARY KEY(`id`))")
        // stored_article has four NOT NULL INTEGER columns (id, articleId, storeId, amount) and a
        // nullable REAL pos. articleId and storeId carry no REFERENCES clause, so SQLite accepts
        // values that match no row in article or store.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stored_article` (`id` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `pos` REAL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_stored_article_keys` (`id` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))")
        // store and article are small INTEGER-keyed tables whose name column is NOT NULL. article
        // also has two nullable TEXT columns, articleNumber and details.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `articleNumber` TEXT, `details` TEXT, PRIMARY KEY(`id`))")
        // This is Room's bookkeeping table that holds the schema identity hash. It is created here
        // but is absent from dropAllTables, the tracker list and clearAllTables, so the stored
        // hash survives all three of those operations.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed primary-key value keeps exactly one row: running it again
        // overwrites that row's hash instead of adding a second row. The string must be identical
        // to the identity hash passed to the open delegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08324c1ca5236dacf5fdf308beb47d41')")
      }

      // Drops the fourteen entity tables in the same order they are created. IF EXISTS turns each
      // statement into a no-op for an absent table, so a partially created schema can still be
      // dropped. room_master_table is not dropped here.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `vehicle`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_vehicle_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_rent_order_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `rent_order`")
        connection.execSQL("DROP TABLE IF EXISTS `free_form`")
        connection.execSQL("DROP TABLE IF EXISTS `vehicle_extra_data`")
        connection.execSQL("DROP TABLE IF EXISTS `checklist_entry`")
        connection.execSQL("DROP TABLE IF EXISTS `repair_shop_order`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_repair_shop_order_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `local_user`")
        connection.execSQL("DROP TABLE IF EXISTS `stored_article`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_stored_article_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `store`")
        connection.execSQL("DROP TABLE IF EXISTS `article`")
      }

      // Called when a connection has been opened. It sets up the invalidation tracker on this
      // connection so that writes to the tables listed in createInvalidationTracker can be
      // reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and asks Room to remove its full-text-search sync triggers.
      // No table declared in this schema is a full-text table, and no such triggers are created in
      // createAllTables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Compares the live schema with the expected one table by table, in the same order as
      // createAllTables. Each block builds a TableInfo from literal column descriptions, reads the
      // actual table with read, and returns a failed result on the first mismatch. Once one table
      // fails, the later tables are not checked. Only when all fourteen match does it return a
      // successful result.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each TableInfo.Column takes the column name, the declared type, whether it is NOT NULL,
        // its position in the primary key (0 when not part of it) and a default value. The default
        // is null throughout because no column declares a DEFAULT.
        val _columnsVehicle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Worked example: id is TEXT NOT NULL and the only column in PRIMARY KEY(`id`), so it gets
        // notNull true and primary-key position 1. fzgId on the next line is nullable and not a
        // key, so it gets false and 0.
        _columnsVehicle.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsVehicle.put("fzgId", TableInfo.Column("fzgId", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("number", TableInfo.Column("number", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("cloudId", TableInfo.Column("cloudId", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("vehicleType", TableInfo.Column("vehicleType", "TEXT", false, 0, null,
            1))
        _columnsVehicle.put("art", TableInfo.Column("art", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("licencePlate", TableInfo.Column("licencePlate", "TEXT", false, 0, null,
            1))
        _columnsVehicle.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("driver", TableInfo.Column("driver", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("flottFzg", TableInfo.Column("flottFzg", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("active", TableInfo.Column("active", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsVehicle.put("lon", TableInfo.Column("lon", "REAL", false, 0, null, 1))
        _columnsVehicle.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("lastMsgDate", TableInfo.Column("lastMsgDate", "TEXT", false, 0, null,
            1))
        _columnsVehicle.put("lastMsgTime", TableInfo.Column("lastMsgTime", "TEXT", false, 0, null,
            1))
        _columnsVehicle.put("direction", TableInfo.Column("direction", "INTEGER", false, 0, null, 1))
        _columnsVehicle.put("speed", TableInfo.Column("speed", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("eta", TableInfo.Column("eta", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("activeOrder", TableInfo.Column("activeOrder", "REAL", false, 0, null,
            1))
        _columnsVehicle.put("terminal", TableInfo.Column("terminal", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("rufnr", TableInfo.Column("rufnr", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("ignition", TableInfo.Column("ignition", "INTEGER", false, 0, null, 1))
        _columnsVehicle.put("kategorie", TableInfo.Column("kategorie", "TEXT", false, 0, null, 1))
        // Both sets stay empty because the CREATE statement declares neither foreign keys nor
        // indices. A foreign key added to the real table without being added here makes the
        // comparison below fail.
        val _foreignKeysVehicle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVehicle: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name given to TableInfo must be the same string passed to read two lines below,
        // because the comparison includes the table name as well as its columns.
        val _infoVehicle: TableInfo = TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle,
            _indicesVehicle)
        // read inspects the existing vehicle table through this connection and returns its
        // columns, foreign keys and indices in the same TableInfo shape. The two descriptions can
        // then be compared directly.
        val _existingVehicle: TableInfo = read(connection, "vehicle")
        // Any difference fails the check. For example, if the file held lat as TEXT instead of
        // REAL, or if id were nullable, the column entries would differ and the method would
        // return at once without looking at later tables.
        if (!_infoVehicle.equals(_existingVehicle)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines. trimMargin strips the indentation up to each | so the
          // source layout does not appear in the text.
          return RoomOpenDelegate.ValidationResult(false, """
              |vehicle(de.belsara.cargo.localapp.data.model.Vehicle).
              | Expected:
              |""".trimMargin() + _infoVehicle + """
              |
              | Found:
              |""".trimMargin() + _existingVehicle)
        }
        // Same three-column layout as remote_rent_order_keys below: a TEXT id key and nullable
        // INTEGER prevKey and nextKey.
        val _columnsRemoteVehicleKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteVehicleKeys.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRemoteVehicleKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0,
            null, 1))
        _columnsRemoteVehicleKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0,
            null, 1))
        val _foreignKeysRemoteVehicleKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteVehicleKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteVehicleKeys: TableInfo = TableInfo("remote_vehicle_keys",
            _columnsRemoteVehicleKeys, _foreignKeysRemoteVehicleKeys, _indicesRemoteVehicleKeys)
        val _existingRemoteVehicleKeys: TableInfo = read(connection, "remote_vehicle_keys")
        if (!_infoRemoteVehicleKeys.equals(_existingRemoteVehicleKeys)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |remote_vehicle_keys(de.belsara.cargo.localapp.data.model.RemoteVehicleKey).
              | Expected:
              |""".trimMargin() + _infoRemoteVehicleKeys + """
              |
              | Found:
              |""".trimMargin() + _existingRemoteVehicleKeys)
        }
        // The id here is TEXT, while rent_order's own key, sb_nr, is REAL. The expected types
        // follow this table's CREATE statement, not rent_order.
        val _columnsRemoteRentOrderKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteRentOrderKeys.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRemoteRentOrderKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0,
            null, 1))
        _columnsRemoteRentOrderKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0,
            null, 1))
        val _foreignKeysRemoteRentOrderKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteRentOrderKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteRentOrderKeys: TableInfo = TableInfo("remote_rent_order_keys",
            _columnsRemoteRentOrderKeys, _foreignKeysRemoteRentOrderKeys,
            _indicesRemoteRentOrderKeys)
        val _existingRemoteRentOrderKeys: TableInfo = read(connection, "remote_rent_order_keys")
        if (!_infoRemoteRentOrderKeys.equals(_existingRemoteRentOrderKeys)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |remote_rent_order_keys(de.belsara.cargo.localapp.data.model.RemoteRentOrderKey).
              | Expected:
              |""".trimMargin() + _infoRemoteRentOrderKeys + """
              |
              | Found:
              |""".trimMargin() + _existingRemoteRentOrderKeys)
        }
        // This is the longest expectation map, and its entries must follow the rent_order CREATE
        // statement column by column. A type edited in only one of the two places makes validation
        // fail on files created with the other.
        val _columnsRentOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // sb_nr is the sole primary-key column, at position 1, and the only NOT NULL column in
        // this table. Every other rent_order column is nullable with position 0.
        _columnsRentOrder.put("sb_nr", TableInfo.Column("sb_nr", "REAL", true, 1, null, 1))
        _columnsRentOrder.put("rech_nr", TableInfo.Column("rech_nr", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("textaufg", TableInfo.Column("textaufg", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("tarif", TableInfo.Column("tarif", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("sachb", TableInfo.Column("sachb", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("a_geber", TableInfo.Column("a_geber", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("a_geber_kz", TableInfo.Column("a_geber_kz", "TEXT", false, 0, null,
            1))
        _columnsRentOrder.put("a_gebe2", TableInfo.Column("a_gebe2", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("a_gebe3", TableInfo.Column("a_gebe3", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("abrech1", TableInfo.Column("abrech1", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("abrech1_kz", TableInfo.Column("abrech1_kz", "TEXT", false, 0, null,
            1))
        _columnsRentOrder.put("leistungsdatum", TableInfo.Column("leistungsdatum", "INTEGER", false,
            0, null, 1))
        _columnsRentOrder.put("pol_kz", TableInfo.Column("pol_kz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("baujahrc", TableInfo.Column("baujahrc", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kfz_typ", TableInfo.Column("kfz_typ", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kfz_typ_kz", TableInfo.Column("kfz_typ_kz", "TEXT", false, 0, null,
            1))
        _columnsRentOrder.put("kfz_farb", TableInfo.Column("kfz_farb", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("eins_ort", TableInfo.Column("eins_ort", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("best_ort", TableInfo.Column("best_ort", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("pannen", TableInfo.Column("pannen", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("eins_a", TableInfo.Column("eins_a", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("eins_e", TableInfo.Column("eins_e", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("leistungsdatum2", TableInfo.Column("leistungsdatum2", "INTEGER",
            false, 0, null, 1))
        _columnsRentOrder.put("fzgnumm", TableInfo.Column("fzgnumm", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("tacho_a", TableInfo.Column("tacho_a", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("tacho_e", TableInfo.Column("tacho_e", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("leer_km", TableInfo.Column("leer_km", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("schle_km", TableInfo.Column("schle_km", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("hak_lst", TableInfo.Column("hak_lst", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("zuschlag", TableInfo.Column("zuschlag", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("adac", TableInfo.Column("adac", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("tage", TableInfo.Column("tage", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stanstart", TableInfo.Column("stanstart", "INTEGER", false, 0, null,
            1))
        _columnsRentOrder.put("stan_aut", TableInfo.Column("stan_aut", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("bearb_am", TableInfo.Column("bearb_am", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand1_e", TableInfo.Column("stand1_e", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand1_w", TableInfo.Column("stand1_w", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("stand2_e", TableInfo.Column("stand2_e", "INTEGER", false, 0, null, 1))
        // stand2_w is expected as INTEGER while stand1_w above is REAL. Keep such per-column
        // differences exactly as in the CREATE statement, because each column is compared on its
        // own.
        _columnsRentOrder.put("stand2_w", TableInfo.Column("stand2_w", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand3_e", TableInfo.Column("stand3_e", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand3_w", TableInfo.Column("stand3_w", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand4_e", TableInfo.Column("stand4_e", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand4_w", TableInfo.Column("stand4_w", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("stand5_e", TableInfo.Column("stand5_e", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("stand5_w", TableInfo.Column("stand5_w", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("stan_art", TableInfo.Column("stan_art", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("fah1_kz", TableInfo.Column("fah1_kz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("fah2_kz", TableInfo.Column("fah2_kz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("art", TableInfo.Column("art", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("arttext", TableInfo.Column("arttext", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("warnungval", TableInfo.Column("warnungval", "INTEGER", false, 0, null,
            1))
        _columnsRentOrder.put("gutschrift", TableInfo.Column("gutschrift", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("steuer_lt", TableInfo.Column("steuer_lt", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("steuer_st", TableInfo.Column("steuer_st", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("steuer_ru", TableInfo.Column("steuer_ru", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("vers_lt", TableInfo.Column("vers_lt", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("vers_st", TableInfo.Column("vers_st", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("anr", TableInfo.Column("anr", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("fahrges", TableInfo.Column("fahrges", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("hol_dat", TableInfo.Column("hol_dat", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("hol_uhr", TableInfo.Column("hol_uhr", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("hol_nam", TableInfo.Column("hol_nam", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("frei_dat", TableInfo.Column("frei_dat", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("frei_uhr", TableInfo.Column("frei_uhr", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("frei_nam", TableInfo.Column("frei_nam", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("hol_zeit", TableInfo.Column("hol_zeit", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("form_nr", TableInfo.Column("form_nr", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("anlage1", TableInfo.Column("anlage1", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("anlage2", TableInfo.Column("anlage2", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("standbez", TableInfo.Column("standbez", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("telefge", TableInfo.Column("telefge", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("sontext", TableInfo.Column("sontext", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("stehtjn", TableInfo.Column("stehtjn", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("rech_kz", TableInfo.Column("rech_kz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("fibu_kz", TableInfo.Column("fibu_kz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("sontex2", TableInfo.Column("sontex2", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("sonfel2", TableInfo.Column("sonfel2", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kategor", TableInfo.Column("kategor", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("intnumm", TableInfo.Column("intnumm", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("intnum2", TableInfo.Column("intnum2", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("filiale", TableInfo.Column("filiale", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("datumau", TableInfo.Column("datumau", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("intnumc", TableInfo.Column("intnumc", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("drukz", TableInfo.Column("drukz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("eins_okz", TableInfo.Column("eins_okz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("best_okz", TableInfo.Column("best_okz", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("zulgg", TableInfo.Column("zulgg", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("schadat", TableInfo.Column("schadat", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("aktiv", TableInfo.Column("aktiv", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("haken_wert", TableInfo.Column("haken_wert", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("vorsteu", TableInfo.Column("vorsteu", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kraftst", TableInfo.Column("kraftst", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("standmoeg", TableInfo.Column("standmoeg", "INTEGER", false, 0, null,
            1))
        _columnsRentOrder.put("mitglnr", TableInfo.Column("mitglnr", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("schutzbr", TableInfo.Column("schutzbr", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kto_nr", TableInfo.Column("kto_nr", "INTEGER", false, 0, null, 1))
        _columnsRentOrder.put("kurzberi", TableInfo.Column("kurzberi", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("festprs", TableInfo.Column("festprs", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("kunde", TableInfo.Column("kunde", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("telefon", TableInfo.Column("telefon", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("bereich", TableInfo.Column("bereich", "TEXT", false, 0, null, 1))
        _columnsRentOrder.put("zeit_ort", TableInfo.Column("zeit_ort", "REAL", false, 0, null, 1))
        _columnsRentOrder.put("verwnr", TableInfo.Column("verwnr", "INTEGER", false, 0, null, 1))
        val _foreignKeysRentOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRentOrder: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRentOrder: TableInfo = TableInfo("rent_order", _columnsRentOrder,
            _foreignKeysRentOrder, _indicesRentOrder)
        // If any single rent_order column differs in type, nullability or key position, the whole
        // table fails. The message then dumps both full column lists, which are long for a table
        // of this width.
        val _existingRentOrder: TableInfo = read(connection, "rent_order")
        if (!_infoRentOrder.equals(_existingRentOrder)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |rent_order(de.belsara.cargo.localapp.data.model.RentOrder).
              | Expected:
              |""".trimMargin() + _infoRentOrder + """
              |
              | Found:
              |""".trimMargin() + _existingRentOrder)
        }
        // Every free_form column is expected to be NOT NULL, matching its CREATE statement.
        // formName is at key position 1 and the others at 0.
        val _columnsFreeForm: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFreeForm.put("formName", TableInfo.Column("formName", "TEXT", true, 1, null, 1))
        _columnsFreeForm.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, 1))
        _columnsFreeForm.put("formFields", TableInfo.Column("formFields", "TEXT", true, 0, null, 1))
        _columnsFreeForm.put("completionFormFields", TableInfo.Column("completionFormFields", "TEXT",
            true, 0, null, 1))
        val _foreignKeysFreeForm: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFreeForm: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFreeForm: TableInfo = TableInfo("free_form", _columnsFreeForm, _foreignKeysFreeForm,
            _indicesFreeForm)
        val _existingFreeForm: TableInfo = read(connection, "free_form")
        if (!_infoFreeForm.equals(_existingFreeForm)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |free_form(de.belsara.cargo.localapp.data.model.FreeForm).
              | Expected:
              |""".trimMargin() + _infoFreeForm + """
              |
              | Found:
              |""".trimMargin() + _existingFreeForm)
        }
        // vehicle_extra_data is expected to have a TEXT id key and two nullable TEXT columns,
        // additionalInfo and desiredState.
        val _columnsVehicleExtraData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVehicleExtraData.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsVehicleExtraData.put("additionalInfo", TableInfo.Column("additionalInfo", "TEXT",
            false, 0, null, 1))
        _columnsVehicleExtraData.put("desiredState", TableInfo.Column("desiredState", "TEXT", false,
            0, null, 1))
        val _foreignKeysVehicleExtraData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVehicleExtraData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVehicleExtraData: TableInfo = TableInfo("vehicle_extra_data",
            _columnsVehicleExtraData, _foreignKeysVehicleExtraData, _indicesVehicleExtraData)
        val _existingVehicleExtraData: TableInfo = read(connection, "vehicle_extra_data")
        if (!_infoVehicleExtraData.equals(_existingVehicleExtraData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |vehicle_extra_data(de.belsara.cargo.localapp.data.model.VehicleExtraData).
              | Expected:
              |""".trimMargin() + _infoVehicleExtraData + """
              |
              | Found:
              |""".trimMargin() + _existingVehicleExtraData)
        }
        // Six of the nine checklist_entry columns are NOT NULL here: id, lastmodified, vehicleId,
        // checklistName, createdBy and state. Only orderId, content and status may hold null.
        val _columnsChecklistEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChecklistEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChecklistEntry.put("orderId", TableInfo.Column("orderId", "REAL", false, 0, null, 1))
        _columnsChecklistEntry.put("lastmodified", TableInfo.Column("lastmodified", "INTEGER", true,
            0, null, 1))
        _columnsChecklistEntry.put("vehicleId", TableInfo.Column("vehicleId", "TEXT", true, 0, null,
            1))
        _columnsChecklistEntry.put("checklistName", TableInfo.Column("checklistName", "TEXT", true,
            0, null, 1))
        _columnsChecklistEntry.put("createdBy", TableInfo.Column("createdBy", "TEXT", true, 0, null,
            1))
        _columnsChecklistEntry.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
        _columnsChecklistEntry.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsChecklistEntry.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        val _foreignKeysChecklistEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChecklistEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChecklistEntry: TableInfo = TableInfo("checklist_entry", _columnsChecklistEntry,
            _foreignKeysChecklistEntry, _indicesChecklistEntry)
        val _existingChecklistEntry: TableInfo = read(connection, "checklist_entry")
        if (!_infoChecklistEntry.equals(_existingChecklistEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |checklist_entry(de.belsara.cargo.localapp.data.model.ChecklistEntry).
              | Expected:
              |""".trimMargin() + _infoChecklistEntry + """
              |
              | Found:
              |""".trimMargin() + _existingChecklistEntry)
        }
        // repair_shop_order is expected to have a REAL id at key position 1, with all other
        // columns nullable. The INTEGER and TEXT types follow the CREATE statement column for
        // column.
        val _columnsRepairShopOrder: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepairShopOrder.put("id", TableInfo.Column("id", "REAL", true, 1, null, 1))
        _columnsRepairShopOrder.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("invoiceDate", TableInfo.Column("invoiceDate", "INTEGER", false,
            0, null, 1))
        _columnsRepairShopOrder.put("clerk", TableInfo.Column("clerk", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("cVLicencePlate", TableInfo.Column("cVLicencePlate", "TEXT",
            false, 0, null, 1))
        _columnsRepairShopOrder.put("repairDate", TableInfo.Column("repairDate", "INTEGER", false, 0,
            null, 1))
        _columnsRepairShopOrder.put("cVBrand", TableInfo.Column("cVBrand", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("kfzTyp", TableInfo.Column("kfzTyp", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("vin", TableInfo.Column("vin", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("kmStand", TableInfo.Column("kmStand", "INTEGER", false, 0, null,
            1))
        _columnsRepairShopOrder.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("acceptDate", TableInfo.Column("acceptDate", "INTEGER", false, 0,
            null, 1))
        _columnsRepairShopOrder.put("kundenNr", TableInfo.Column("kundenNr", "INTEGER", false, 0,
            null, 1))
        _columnsRepairShopOrder.put("vorname", TableInfo.Column("vorname", "TEXT", false, 0, null, 1))
        _columnsRepairShopOrder.put("nachname", TableInfo.Column("nachname", "TEXT", false, 0, null,
            1))
        _columnsRepairShopOrder.put("rechKundenNr", TableInfo.Column("rechKundenNr", "INTEGER",
            false, 0, null, 1))
        _columnsRepairShopOrder.put("rechVorname", TableInfo.Column("rechVorname", "TEXT", false, 0,
            null, 1))
        _columnsRepairShopOrder.put("rechNachname", TableInfo.Column("rechNachname", "TEXT", false,
            0, null, 1))
        val _foreignKeysRepairShopOrder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRepairShopOrder: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRepairShopOrder: TableInfo = TableInfo("repair_shop_order",
            _columnsRepairShopOrder, _foreignKeysRepairShopOrder, _indicesRepairShopOrder)
        val _existingRepairShopOrder: TableInfo = read(connection, "repair_shop_order")
        if (!_infoRepairShopOrder.equals(_existingRepairShopOrder)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |repair_shop_order(de.belsara.cargo.localapp.data.model.RepairShopOrder).
              | Expected:
              |""".trimMargin() + _infoRepairShopOrder + """
              |
              | Found:
              |""".trimMargin() + _existingRepairShopOrder)
        }
        // The REAL id here has the same type as repair_shop_order's key. prevKey and nextKey are
        // nullable INTEGERs, as in the other key tables.
        val _columnsRemoteRepairShopOrderKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteRepairShopOrderKeys.put("id", TableInfo.Column("id", "REAL", true, 1, null, 1))
        _columnsRemoteRepairShopOrderKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER",
            false, 0, null, 1))
        _columnsRemoteRepairShopOrderKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER",
            false, 0, null, 1))
        val _foreignKeysRemoteRepairShopOrderKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteRepairShopOrderKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteRepairShopOrderKeys: TableInfo = TableInfo("remote_repair_shop_order_keys",
            _columnsRemoteRepairShopOrderKeys, _foreignKeysRemoteRepairShopOrderKeys,
            _indicesRemoteRepairShopOrderKeys)
        // read takes the table name as a plain string. A renamed table must therefore change here,
        // in the TableInfo name above, and in the CREATE, DROP, tracker and clear lists alike.
        val _existingRemoteRepairShopOrderKeys: TableInfo = read(connection,
            "remote_repair_shop_order_keys")
        if (!_infoRemoteRepairShopOrderKeys.equals(_existingRemoteRepairShopOrderKeys)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |remote_repair_shop_order_keys(de.belsara.cargo.localapp.data.model.RemoteRepairShopOrderKey).
              | Expected:
              |""".trimMargin() + _infoRemoteRepairShopOrderKeys + """
              |
              | Found:
              |""".trimMargin() + _existingRemoteRepairShopOrderKeys)
        }
        // local_user is expected to have a TEXT id as its sole key, with every other column
        // nullable.
        val _columnsLocalUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocalUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsLocalUser.put("fahrernr", TableInfo.Column("fahrernr", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("foreName", TableInfo.Column("foreName", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("terminal", TableInfo.Column("terminal", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("rufnr", TableInfo.Column("rufnr", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("activeOrder", TableInfo.Column("activeOrder", "REAL", false, 0, null,
            1))
        _columnsLocalUser.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsLocalUser.put("lon", TableInfo.Column("lon", "REAL", false, 0, null, 1))
        _columnsLocalUser.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
        // lastMsgDate is INTEGER in local_user but TEXT in vehicle. Each table is checked against
        // its own map, so copying a column description between the two maps would make validation
        // fail.
        _columnsLocalUser.put("lastMsgDate", TableInfo.Column("lastMsgDate", "INTEGER", false, 0,
            null, 1))
        _columnsLocalUser.put("lastMsgTime", TableInfo.Column("lastMsgTime", "TEXT", false, 0, null,
            1))
        _columnsLocalUser.put("letzstat", TableInfo.Column("letzstat", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("outDuty", TableInfo.Column("outDuty", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("trackingStatus", TableInfo.Column("trackingStatus", "TEXT", false, 0,
            null, 1))
        _columnsLocalUser.put("vehicle", TableInfo.Column("vehicle", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("direction", TableInfo.Column("direction", "INTEGER", false, 0, null,
            1))
        _columnsLocalUser.put("speed", TableInfo.Column("speed", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("loginStatus", TableInfo.Column("loginStatus", "TEXT", false, 0, null,
            1))
        _columnsLocalUser.put("active", TableInfo.Column("active", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("isDriver", TableInfo.Column("isDriver", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("isCraneDriver", TableInfo.Column("isCraneDriver", "INTEGER", false,
            0, null, 1))
        _columnsLocalUser.put("isTransportDriver", TableInfo.Column("isTransportDriver", "INTEGER",
            false, 0, null, 1))
        _columnsLocalUser.put("isClerk", TableInfo.Column("isClerk", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("cloudIdUser", TableInfo.Column("cloudIdUser", "TEXT", false, 0, null,
            1))
        _columnsLocalUser.put("cloudIdOperator", TableInfo.Column("cloudIdOperator", "TEXT", false,
            0, null, 1))
        _columnsLocalUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsLocalUser.put("pause", TableInfo.Column("pause", "INTEGER", false, 0, null, 1))
        _columnsLocalUser.put("breakStatus", TableInfo.Column("breakStatus", "TEXT", false, 0, null,
            1))
        _columnsLocalUser.put("repairShopStaff", TableInfo.Column("repairShopStaff", "INTEGER",
            false, 0, null, 1))
        val _foreignKeysLocalUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocalUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocalUser: TableInfo = TableInfo("local_user", _columnsLocalUser,
            _foreignKeysLocalUser, _indicesLocalUser)
        val _existingLocalUser: TableInfo = read(connection, "local_user")
        if (!_infoLocalUser.equals(_existingLocalUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |local_user(de.belsara.cargo.localapp.data.model.LocalUser).
              | Expected:
              |""".trimMargin() + _infoLocalUser + """
              |
              | Found:
              |""".trimMargin() + _existingLocalUser)
        }
        // stored_article: id, articleId, storeId and amount are expected to be NOT NULL INTEGER,
        // with id at key position 1. pos is a nullable REAL.
        val _columnsStoredArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoredArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStoredArticle.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 0,
            null, 1))
        _columnsStoredArticle.put("storeId", TableInfo.Column("storeId", "INTEGER", true, 0, null,
            1))
        _columnsStoredArticle.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null, 1))
        _columnsStoredArticle.put("pos", TableInfo.Column("pos", "REAL", false, 0, null, 1))
        // The empty foreign-key set agrees with the false flag that clearAllTables passes to
        // performClear; both describe a schema without foreign keys.
        val _foreignKeysStoredArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoredArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoredArticle: TableInfo = TableInfo("stored_article", _columnsStoredArticle,
            _foreignKeysStoredArticle, _indicesStoredArticle)
        val _existingStoredArticle: TableInfo = read(connection, "stored_article")
        if (!_infoStoredArticle.equals(_existingStoredArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |stored_article(de.belsara.cargo.localapp.data.model.StoredArticle).
              | Expected:
              |""".trimMargin() + _infoStoredArticle + """
              |
              | Found:
              |""".trimMargin() + _existingStoredArticle)
        }
        // This key table uses an INTEGER id, the same type as stored_article.id, unlike the TEXT
        // and REAL ids of the other key tables.
        val _columnsRemoteStoredArticleKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteStoredArticleKeys.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRemoteStoredArticleKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false,
            0, null, 1))
        _columnsRemoteStoredArticleKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false,
            0, null, 1))
        val _foreignKeysRemoteStoredArticleKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteStoredArticleKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteStoredArticleKeys: TableInfo = TableInfo("remote_stored_article_keys",
            _columnsRemoteStoredArticleKeys, _foreignKeysRemoteStoredArticleKeys,
            _indicesRemoteStoredArticleKeys)
        val _existingRemoteStoredArticleKeys: TableInfo = read(connection,
            "remote_stored_article_keys")
        if (!_infoRemoteStoredArticleKeys.equals(_existingRemoteStoredArticleKeys)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |remote_stored_article_keys(de.belsara.cargo.localapp.data.model.RemoteStoredArticleKey).
              | Expected:
              |""".trimMargin() + _infoRemoteStoredArticleKeys + """
              |
              | Found:
              |""".trimMargin() + _existingRemoteStoredArticleKeys)
        }
        // store is expected to have exactly two columns: an INTEGER id key and a NOT NULL TEXT
        // name.
        val _columnsStore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStore.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStore.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysStore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStore: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStore: TableInfo = TableInfo("store", _columnsStore, _foreignKeysStore,
            _indicesStore)
        val _existingStore: TableInfo = read(connection, "store")
        if (!_infoStore.equals(_existingStore)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |store(de.belsara.cargo.localapp.data.model.Store).
              | Expected:
              |""".trimMargin() + _infoStore + """
              |
              | Found:
              |""".trimMargin() + _existingStore)
        }
        // article is the last table checked. It is expected to have an INTEGER id key, a NOT NULL
        // name, and nullable articleNumber and details.
        val _columnsArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsArticle.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsArticle.put("articleNumber", TableInfo.Column("articleNumber", "TEXT", false, 0, null,
            1))
        _columnsArticle.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        val _foreignKeysArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticle: TableInfo = TableInfo("article", _columnsArticle, _foreignKeysArticle,
            _indicesArticle)
        val _existingArticle: TableInfo = read(connection, "article")
        if (!_infoArticle.equals(_existingArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |article(de.belsara.cargo.localapp.data.model.Article).
              | Expected:
              |""".trimMargin() + _infoArticle + """
              |
              | Found:
              |""".trimMargin() + _existingArticle)
        }
        // Reached only if all fourteen comparisons matched, so no message is needed and the result
        // reports success to the base class.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // No extra work is done after tables are created, because the schema and identity hash are
      // already written by createAllTables.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Left empty: no data is seeded or adjusted after a migration completes.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that records which tables change so that observers can be notified. The
   * shadow-table map is empty because no full-text table exists, and the view map is empty because
   * the schema declares no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These fourteen names must equal the entity tables created above. A table left off this list
    // would not be tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicle",
        "remote_vehicle_keys", "remote_rent_order_keys", "rent_order", "free_form",
        "vehicle_extra_data", "checklist_entry", "repair_shop_order", "remote_repair_shop_order_keys",
        "local_user", "stored_article", "remote_stored_article_keys", "store", "article")
  }

  /**
   * Deletes the rows of all fourteen tables while keeping their definitions and room_master_table.
   */
  public override fun clearAllTables() {
    // The false argument tells performClear that no table has foreign keys, matching the empty
    // foreign-key sets in onValidateSchema. The remaining arguments are the tables to empty, in
    // creation order.
    super.performClear(false, "vehicle", "remote_vehicle_keys", "remote_rent_order_keys",
        "rent_order", "free_form", "vehicle_extra_data", "checklist_entry", "repair_shop_order",
        "remote_repair_shop_order_keys", "local_user", "stored_article", "remote_stored_article_keys",
        "store", "article")
  }

  /**
   * Tells the base class which type-converter classes each DAO needs, keyed by the DAO interface,
   * so the base class can supply those converters to the DAO implementations.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each entry pairs a DAO interface with the list its implementation reports, so the map ends
    // up with one key per DAO, fourteen in all.
    _typeConvertersMap.put(VehicleDao::class, VehicleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RemoteVehicleKeyDao::class, RemoteVehicleKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RemoteRentOrderKeyDao::class,
        RemoteRentOrderKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RentOrderDao::class, RentOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FreeFormDao::class, FreeFormDao_Impl.getRequiredConverters())
    // VehicleExtraDataDao_Impl and ChecklistEntryDao_Impl expose this list as a property, while
    // the others use a getRequiredConverters method. Both forms put the same kind of list into the
    // map.
    _typeConvertersMap.put(VehicleExtraDataDao::class, VehicleExtraDataDao_Impl.requiredConverters)
    _typeConvertersMap.put(ChecklistEntryDao::class, ChecklistEntryDao_Impl.requiredConverters)
    _typeConvertersMap.put(RepairShopOrderDao::class, RepairShopOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RepairShopOrderKeysDao::class,
        RepairShopOrderKeysDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUserDao::class, LocalUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoredArticlesDao::class, StoredArticlesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RemoteStoredArticlesKeyDao::class,
        RemoteStoredArticlesKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleDao::class, ArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are declared, so an empty set is returned and the base class
   * has nothing to instantiate for auto-migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list on every call and ignores the supplied specs, because this schema
       * defines no automatic migrations for any version step.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazy holder's value: it builds the DAO on the first call and returns
   * the same object on later calls.
   */
  public override fun vehicleDao(): VehicleDao = _vehicleDao.value

  public override fun remoteVehicleKeys(): RemoteVehicleKeyDao = _remoteVehicleKeyDao.value

  public override fun remoteRentOrderKeys(): RemoteRentOrderKeyDao = _remoteRentOrderKeyDao.value

  public override fun rentOrderDao(): RentOrderDao = _rentOrderDao.value

  public override fun freeFormDao(): FreeFormDao = _freeFormDao.value

  public override fun vehicleExtraDataDao(): VehicleExtraDataDao = _vehicleExtraDataDao.value

  public override fun checklistEntryDao(): ChecklistEntryDao = _checklistEntryDao.value

  public override fun repairShopOrderDao(): RepairShopOrderDao = _repairShopOrderDao.value

  public override fun repairShopOrderKeysDao(): RepairShopOrderKeysDao = _repairShopOrderKeysDao.value

  public override fun localUserDao(): LocalUserDao = _localUserDao.value

  public override fun storedArticlesDao(): StoredArticlesDao = _storedArticlesDao.value

  /**
   * The accessor names stand as AppDatabase declares them. For example, remoteStoredArticlesKeys()
   * returns the RemoteStoredArticlesKeyDao held in _remoteStoredArticlesKeyDao.
   */
  public override fun remoteStoredArticlesKeys(): RemoteStoredArticlesKeyDao =
      _remoteStoredArticlesKeyDao.value

  public override fun articleDao(): ArticleDao = _articleDao.value

  /**
   * This is the last accessor. Together with the fields above, every DAO interface has exactly one
   * field and one accessor, fourteen of each.
   */
  public override fun storeDao(): StoreDao = _storeDao.value
}
