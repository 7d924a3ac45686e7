/*
 * Reads and writes rows of the SQLite table rent_order as RentOrder objects through Room,
 * implementing RentOrderDao on the single database handle passed to the constructor. Writes go
 * through two insert adapters that init builds once; they share the same 104-column list and the
 * same binding order and differ only in their conflict clause. Every public write runs inside a
 * Room transaction. Reads come in three forms: a blocking list, LiveData that Room's invalidation
 * tracker recomputes when rent_order changes, and paging sources whose pages are turned into
 * objects by __readRentOrders. The column order in the INSERT text, the bind indexes and the
 * positional RentOrder constructor calls must stay in step, so a schema change has to touch every
 * mapper in the class.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RentOrder

import java.util.Date

import kotlin.reflect.KClass

/**
 * Silences unchecked-cast warnings for the whole class, so a generic cast added anywhere below
 * would not be flagged by the compiler either.
 */
@Suppress("UNCHECKED_CAST")
public class RentOrderDao_Impl(
  __db: RoomDatabase,
) : RentOrderDao {
  /**
   * The one database handle every method shares. Blocking and suspending calls get their
   * connections from it, the LiveData queries register with its invalidation tracker, and the
   * paging sources watch rent_order through it. Being internal, it is also reachable from other
   * code in the same module.
   */
  internal val __db: RoomDatabase

  /**
   * Adapter behind insert(). Its statement uses OR ABORT, so a constraint conflict makes the
   * insert throw instead of overwriting the stored row. It is built once in init and reused for
   * every call, so the SQL text is fixed for the lifetime of the DAO.
   */
  private val __insertAdapterOfRentOrder: EntityInsertAdapter<RentOrder>

  /**
   * Adapter behind insertOrReplace(). It has the same columns and the same bindings as the adapter
   * above, but its OR REPLACE clause lets SQLite drop a conflicting row before writing the new
   * one. As a result, a repeated key ends up holding the newest values instead of raising an
   * error.
   */
  private val __insertAdapterOfRentOrder_1: EntityInsertAdapter<RentOrder>
  /**
   * Runs once per instance. Neither adapter touches the database here: each one only defines its
   * SQL text and its binding code, and both run later, when insert() or insertOrReplace() hand the
   * adapter a connection.
   */
  init {
    // The constructor parameter has the same name as the property, so `this.` is needed to assign
    // the property rather than the parameter.
    this.__db = __db
    this.__insertAdapterOfRentOrder = object : EntityInsertAdapter<RentOrder>() {
      // Lists all 104 rent_order columns with one `?` each. The n-th placeholder receives the
      // value bound at index n in bind(), so adding or moving a column means editing this list,
      // the placeholder count and the index of every later bind call together. OR ABORT makes a
      // constraint conflict fail the statement; the error then reaches the caller of insert().
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `rent_order` (`sb_nr`,`rech_nr`,`status`,`textaufg`,`tarif`,`sachb`,`a_geber`,`a_geber_kz`,`a_gebe2`,`a_gebe3`,`abrech1`,`abrech1_kz`,`leistungsdatum`,`pol_kz`,`baujahrc`,`kfz_typ`,`kfz_typ_kz`,`kfz_farb`,`eins_ort`,`best_ort`,`pannen`,`eins_a`,`eins_e`,`leistungsdatum2`,`fzgnumm`,`tacho_a`,`tacho_e`,`leer_km`,`schle_km`,`hak_lst`,`zuschlag`,`adac`,`tage`,`stanstart`,`stan_aut`,`bearb_am`,`stand1_e`,`stand1_w`,`stand2_e`,`stand2_w`,`stand3_e`,`stand3_w`,`stand4_e`,`stand4_w`,`stand5_e`,`stand5_w`,`stan_art`,`fah1_kz`,`fah2_kz`,`art`,`arttext`,`warnungval`,`gutschrift`,`steuer_lt`,`steuer_st`,`steuer_ru`,`vers_lt`,`vers_st`,`anr`,`fahrges`,`hol_dat`,`hol_uhr`,`hol_nam`,`frei_dat`,`frei_uhr`,`frei_nam`,`hol_zeit`,`form_nr`,`anlage1`,`anlage2`,`standbez`,`telefge`,`sontext`,`stehtjn`,`rech_kz`,`fibu_kz`,`sontex2`,`sonfel2`,`kategor`,`intnumm`,`intnum2`,`filiale`,`datumau`,`intnumc`,`drukz`,`eins_okz`,`best_okz`,`zulgg`,`schadat`,`aktiv`,`haken_wert`,`vorsteu`,`kraftst`,`standmoeg`,`mitglnr`,`schutzbr`,`kto_nr`,`kurzberi`,`festprs`,`kunde`,`telefon`,`bereich`,`zeit_ort`,`verwnr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one RentOrder into the prepared statement, with placeholders counted from 1. Every
      // nullable property goes through the same two-way test: null becomes SQL NULL through
      // bindNull, and any other value uses the typed bind for that property. A missing value
      // therefore never turns into 0 or an empty string, and the readers can tell the two apart
      // again with isNull.
      protected override fun bind(statement: SQLiteStatement, entity: RentOrder) {
        // sb_nr is the only property bound without a null branch, because RentOrder gives it a
        // non-null Double. It is also the value that every query below sorts by, and the value
        // that getRentOrderBySbNrAsync matches on.
        statement.bindDouble(1, entity.sb_nr)
        // The property is read once into a local. The null test and the bind then see the same
        // value, and the compiler can smart-cast the local to Double in the else branch.
        val _tmpRech_nr: Double? = entity.rech_nr
        if (_tmpRech_nr == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpRech_nr)
        }
        // Text properties use bindText. An empty string is stored as an empty string and only null
        // becomes NULL, so the two stay distinguishable when read back.
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpStatus)
        }
        val _tmpTextaufg: String? = entity.textaufg
        if (_tmpTextaufg == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTextaufg)
        }
        val _tmpTarif: String? = entity.tarif
        if (_tmpTarif == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTarif)
        }
        val _tmpSachb: String? = entity.sachb
        if (_tmpSachb == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSachb)
        }
        val _tmpA_geber: String? = entity.a_geber
        if (_tmpA_geber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpA_geber)
        }
        val _tmpA_geber_kz: String? = entity.a_geber_kz
        if (_tmpA_geber_kz == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpA_geber_kz)
        }
        val _tmpA_gebe2: String? = entity.a_gebe2
        if (_tmpA_gebe2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpA_gebe2)
        }
        val _tmpA_gebe3: String? = entity.a_gebe3
        if (_tmpA_gebe3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpA_gebe3)
        }
        val _tmpAbrech1: String? = entity.abrech1
        if (_tmpAbrech1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAbrech1)
        }
        val _tmpAbrech1_kz: String? = entity.abrech1_kz
        if (_tmpAbrech1_kz == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAbrech1_kz)
        }
        // Dates have no SQLite type of their own. DateConverter.toTimestamp maps the Date to a
        // Long?, and that number is bound as an integer. Whatever the converter returns null for
        // is stored as NULL. The readers pass the stored Long back through
        // DateConverter.fromTimestamp, so both directions depend on the same converter staying
        // consistent.
        val _tmp: Long? = DateConverter.toTimestamp(entity.leistungsdatum)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp)
        }
        val _tmpPol_kz: String? = entity.pol_kz
        if (_tmpPol_kz == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPol_kz)
        }
        val _tmpBaujahrc: String? = entity.baujahrc
        if (_tmpBaujahrc == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBaujahrc)
        }
        val _tmpKfz_typ: String? = entity.kfz_typ
        if (_tmpKfz_typ == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpKfz_typ)
        }
        val _tmpKfz_typ_kz: String? = entity.kfz_typ_kz
        if (_tmpKfz_typ_kz == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpKfz_typ_kz)
        }
        val _tmpKfz_farb: String? = entity.kfz_farb
        if (_tmpKfz_farb == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpKfz_farb)
        }
        val _tmpEins_ort: String? = entity.eins_ort
        if (_tmpEins_ort == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEins_ort)
        }
        val _tmpBest_ort: String? = entity.best_ort
        if (_tmpBest_ort == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBest_ort)
        }
        // Fractional values such as pannen use bindDouble, so SQLite stores them as REAL. The
        // readers fetch them with getDouble, so the type survives a round trip unchanged.
        val _tmpPannen: Double? = entity.pannen
        if (_tmpPannen == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpPannen)
        }
        val _tmpEins_a: Double? = entity.eins_a
        if (_tmpEins_a == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpEins_a)
        }
        val _tmpEins_e: Double? = entity.eins_e
        if (_tmpEins_e == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpEins_e)
        }
        // The second date column, at index 24, is converted on its own. It can be NULL while
        // leistungsdatum at index 13 holds a value, or the other way round.
        val _tmp_1: Long? = DateConverter.toTimestamp(entity.leistungsdatum2)
        if (_tmp_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_1)
        }
        val _tmpFzgnumm: String? = entity.fzgnumm
        if (_tmpFzgnumm == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpFzgnumm)
        }
        // Whole-number properties use bindLong and are stored as 64-bit integers. No range or sign
        // check happens here, so any Long the entity holds is written as it is.
        val _tmpTacho_a: Long? = entity.tacho_a
        if (_tmpTacho_a == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpTacho_a)
        }
        val _tmpTacho_e: Long? = entity.tacho_e
        if (_tmpTacho_e == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTacho_e)
        }
        val _tmpLeer_km: Long? = entity.leer_km
        if (_tmpLeer_km == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpLeer_km)
        }
        val _tmpSchle_km: Long? = entity.schle_km
        if (_tmpSchle_km == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpSchle_km)
        }
        val _tmpHak_lst: String? = entity.hak_lst
        if (_tmpHak_lst == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpHak_lst)
        }
        val _tmpZuschlag: Double? = entity.zuschlag
        if (_tmpZuschlag == null) {
          statement.bindNull(31)
        } else {
          statement.bindDouble(31, _tmpZuschlag)
        }
        val _tmpAdac: Double? = entity.adac
        if (_tmpAdac == null) {
          statement.bindNull(32)
        } else {
          statement.bindDouble(32, _tmpAdac)
        }
        val _tmpTage: Long? = entity.tage
        if (_tmpTage == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpTage)
        }
        val _tmp_2: Long? = DateConverter.toTimestamp(entity.stanstart)
        if (_tmp_2 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmp_2)
        }
        val _tmpStan_aut: String? = entity.stan_aut
        if (_tmpStan_aut == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpStan_aut)
        }
        val _tmp_3: Long? = DateConverter.toTimestamp(entity.bearb_am)
        if (_tmp_3 == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmp_3)
        }
        val _tmpStand1_e: Long? = entity.stand1_e
        if (_tmpStand1_e == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpStand1_e)
        }
        // The stand*_w values do not share one type. stand1_w, stand4_w and stand5_w go through
        // bindDouble, while stand2_w and stand3_w go through bindLong, following the types
        // declared on RentOrder. Every reader below mirrors exactly this split.
        val _tmpStand1_w: Double? = entity.stand1_w
        if (_tmpStand1_w == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, _tmpStand1_w)
        }
        val _tmpStand2_e: Long? = entity.stand2_e
        if (_tmpStand2_e == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpStand2_e)
        }
        val _tmpStand2_w: Long? = entity.stand2_w
        if (_tmpStand2_w == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpStand2_w)
        }
        val _tmpStand3_e: Long? = entity.stand3_e
        if (_tmpStand3_e == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpStand3_e)
        }
        val _tmpStand3_w: Long? = entity.stand3_w
        if (_tmpStand3_w == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpStand3_w)
        }
        val _tmpStand4_e: Long? = entity.stand4_e
        if (_tmpStand4_e == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpStand4_e)
        }
        val _tmpStand4_w: Double? = entity.stand4_w
        if (_tmpStand4_w == null) {
          statement.bindNull(44)
        } else {
          statement.bindDouble(44, _tmpStand4_w)
        }
        val _tmpStand5_e: Long? = entity.stand5_e
        if (_tmpStand5_e == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpStand5_e)
        }
        val _tmpStand5_w: Double? = entity.stand5_w
        if (_tmpStand5_w == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpStand5_w)
        }
        val _tmpStan_art: String? = entity.stan_art
        if (_tmpStan_art == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpStan_art)
        }
        val _tmpFah1_kz: String? = entity.fah1_kz
        if (_tmpFah1_kz == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpFah1_kz)
        }
        val _tmpFah2_kz: String? = entity.fah2_kz
        if (_tmpFah2_kz == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpFah2_kz)
        }
        val _tmpArt: String? = entity.art
        if (_tmpArt == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpArt)
        }
        val _tmpArttext: String? = entity.arttext
        if (_tmpArttext == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpArttext)
        }
        // Boolean? has no SQLite type, so it is stored as an integer in three states: true binds
        // 1, false binds 0 and null binds NULL. Example: warnungval = false gives _tmp_4 = 0 and
        // then bindLong(52, 0). The Int is widened with toLong() because bindLong only takes Long.
        // The readers decode any non-zero number as true.
        val _tmp_4: Int? = entity.warnungval?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, _tmp_4.toLong())
        }
        val _tmpGutschrift: String? = entity.gutschrift
        if (_tmpGutschrift == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpGutschrift)
        }
        // steuer_lt, steuer_st, steuer_ru, vers_lt and vers_st, at indexes 54 to 58, use the same
        // three-state encoding. A nullable flag that was never set stays distinguishable from an
        // explicit false.
        val _tmp_5: Int? = entity.steuer_lt?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmp_5.toLong())
        }
        val _tmp_6: Int? = entity.steuer_st?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmp_6.toLong())
        }
        val _tmp_7: Int? = entity.steuer_ru?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_7.toLong())
        }
        val _tmp_8: Int? = entity.vers_lt?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(57)
        } else {
          statement.bindLong(57, _tmp_8.toLong())
        }
        val _tmp_9: Int? = entity.vers_st?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(58)
        } else {
          statement.bindLong(58, _tmp_9.toLong())
        }
        val _tmpAnr: String? = entity.anr
        if (_tmpAnr == null) {
          statement.bindNull(59)
        } else {
          statement.bindText(59, _tmpAnr)
        }
        val _tmpFahrges: String? = entity.fahrges
        if (_tmpFahrges == null) {
          statement.bindNull(60)
        } else {
          statement.bindText(60, _tmpFahrges)
        }
        // hol_dat, at index 61, goes through the date converter, while hol_uhr, at index 62, is
        // bound as a plain Double. Neither value is derived from the other here.
        val _tmp_10: Long? = DateConverter.toTimestamp(entity.hol_dat)
        if (_tmp_10 == null) {
          statement.bindNull(61)
        } else {
          statement.bindLong(61, _tmp_10)
        }
        val _tmpHol_uhr: Double? = entity.hol_uhr
        if (_tmpHol_uhr == null) {
          statement.bindNull(62)
        } else {
          statement.bindDouble(62, _tmpHol_uhr)
        }
        val _tmpHol_nam: String? = entity.hol_nam
        if (_tmpHol_nam == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmpHol_nam)
        }
        val _tmp_11: Long? = DateConverter.toTimestamp(entity.frei_dat)
        if (_tmp_11 == null) {
          statement.bindNull(64)
        } else {
          statement.bindLong(64, _tmp_11)
        }
        val _tmpFrei_uhr: Double? = entity.frei_uhr
        if (_tmpFrei_uhr == null) {
          statement.bindNull(65)
        } else {
          statement.bindDouble(65, _tmpFrei_uhr)
        }
        val _tmpFrei_nam: String? = entity.frei_nam
        if (_tmpFrei_nam == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpFrei_nam)
        }
        val _tmpHol_zeit: String? = entity.hol_zeit
        if (_tmpHol_zeit == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpHol_zeit)
        }
        val _tmpForm_nr: String? = entity.form_nr
        if (_tmpForm_nr == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpForm_nr)
        }
        val _tmpAnlage1: Long? = entity.anlage1
        if (_tmpAnlage1 == null) {
          statement.bindNull(69)
        } else {
          statement.bindLong(69, _tmpAnlage1)
        }
        val _tmpAnlage2: Long? = entity.anlage2
        if (_tmpAnlage2 == null) {
          statement.bindNull(70)
        } else {
          statement.bindLong(70, _tmpAnlage2)
        }
        val _tmpStandbez: String? = entity.standbez
        if (_tmpStandbez == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, _tmpStandbez)
        }
        val _tmpTelefge: Double? = entity.telefge
        if (_tmpTelefge == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTelefge)
        }
        val _tmpSontext: String? = entity.sontext
        if (_tmpSontext == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpSontext)
        }
        // stehtjn, at index 74, is another three-state flag. A null entity value leaves the column
        // NULL instead of 0.
        val _tmp_12: Int? = entity.stehtjn?.let { if (it) 1 else 0 }
        if (_tmp_12 == null) {
          statement.bindNull(74)
        } else {
          statement.bindLong(74, _tmp_12.toLong())
        }
        val _tmpRech_kz: String? = entity.rech_kz
        if (_tmpRech_kz == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpRech_kz)
        }
        val _tmpFibu_kz: String? = entity.fibu_kz
        if (_tmpFibu_kz == null) {
          statement.bindNull(76)
        } else {
          statement.bindText(76, _tmpFibu_kz)
        }
        val _tmpSontex2: String? = entity.sontex2
        if (_tmpSontex2 == null) {
          statement.bindNull(77)
        } else {
          statement.bindText(77, _tmpSontex2)
        }
        val _tmpSonfel2: String? = entity.sonfel2
        if (_tmpSonfel2 == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpSonfel2)
        }
        val _tmpKategor: String? = entity.kategor
        if (_tmpKategor == null) {
          statement.bindNull(79)
        } else {
          statement.bindText(79, _tmpKategor)
        }
        val _tmpIntnumm: Long? = entity.intnumm
        if (_tmpIntnumm == null) {
          statement.bindNull(80)
        } else {
          statement.bindLong(80, _tmpIntnumm)
        }
        val _tmpIntnum2: Long? = entity.intnum2
        if (_tmpIntnum2 == null) {
          statement.bindNull(81)
        } else {
          statement.bindLong(81, _tmpIntnum2)
        }
        val _tmpFiliale: String? = entity.filiale
        if (_tmpFiliale == null) {
          statement.bindNull(82)
        } else {
          statement.bindText(82, _tmpFiliale)
        }
        val _tmp_13: Long? = DateConverter.toTimestamp(entity.datumau)
        if (_tmp_13 == null) {
          statement.bindNull(83)
        } else {
          statement.bindLong(83, _tmp_13)
        }
        val _tmpIntnumc: String? = entity.intnumc
        if (_tmpIntnumc == null) {
          statement.bindNull(84)
        } else {
          statement.bindText(84, _tmpIntnumc)
        }
        val _tmpDrukz: String? = entity.drukz
        if (_tmpDrukz == null) {
          statement.bindNull(85)
        } else {
          statement.bindText(85, _tmpDrukz)
        }
        val _tmpEins_okz: String? = entity.eins_okz
        if (_tmpEins_okz == null) {
          statement.bindNull(86)
        } else {
          statement.bindText(86, _tmpEins_okz)
        }
        val _tmpBest_okz: String? = entity.best_okz
        if (_tmpBest_okz == null) {
          statement.bindNull(87)
        } else {
          statement.bindText(87, _tmpBest_okz)
        }
        val _tmpZulgg: Double? = entity.zulgg
        if (_tmpZulgg == null) {
          statement.bindNull(88)
        } else {
          statement.bindDouble(88, _tmpZulgg)
        }
        val _tmp_14: Long? = DateConverter.toTimestamp(entity.schadat)
        if (_tmp_14 == null) {
          statement.bindNull(89)
        } else {
          statement.bindLong(89, _tmp_14)
        }
        val _tmpAktiv: String? = entity.aktiv
        if (_tmpAktiv == null) {
          statement.bindNull(90)
        } else {
          statement.bindText(90, _tmpAktiv)
        }
        val _tmpHaken_wert: Double? = entity.haken_wert
        if (_tmpHaken_wert == null) {
          statement.bindNull(91)
        } else {
          statement.bindDouble(91, _tmpHaken_wert)
        }
        val _tmpVorsteu: String? = entity.vorsteu
        if (_tmpVorsteu == null) {
          statement.bindNull(92)
        } else {
          statement.bindText(92, _tmpVorsteu)
        }
        val _tmpKraftst: Double? = entity.kraftst
        if (_tmpKraftst == null) {
          statement.bindNull(93)
        } else {
          statement.bindDouble(93, _tmpKraftst)
        }
        // standmoeg, at index 94, is the last flag in the column list and is encoded like the
        // others.
        val _tmp_15: Int? = entity.standmoeg?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(94)
        } else {
          statement.bindLong(94, _tmp_15.toLong())
        }
        val _tmpMitglnr: String? = entity.mitglnr
        if (_tmpMitglnr == null) {
          statement.bindNull(95)
        } else {
          statement.bindText(95, _tmpMitglnr)
        }
        val _tmpSchutzbr: String? = entity.schutzbr
        if (_tmpSchutzbr == null) {
          statement.bindNull(96)
        } else {
          statement.bindText(96, _tmpSchutzbr)
        }
        val _tmpKto_nr: Long? = entity.kto_nr
        if (_tmpKto_nr == null) {
          statement.bindNull(97)
        } else {
          statement.bindLong(97, _tmpKto_nr)
        }
        val _tmpKurzberi: String? = entity.kurzberi
        if (_tmpKurzberi == null) {
          statement.bindNull(98)
        } else {
          statement.bindText(98, _tmpKurzberi)
        }
        val _tmpFestprs: String? = entity.festprs
        if (_tmpFestprs == null) {
          statement.bindNull(99)
        } else {
          statement.bindText(99, _tmpFestprs)
        }
        val _tmpKunde: String? = entity.kunde
        if (_tmpKunde == null) {
          statement.bindNull(100)
        } else {
          statement.bindText(100, _tmpKunde)
        }
        val _tmpTelefon: String? = entity.telefon
        if (_tmpTelefon == null) {
          statement.bindNull(101)
        } else {
          statement.bindText(101, _tmpTelefon)
        }
        val _tmpBereich: String? = entity.bereich
        if (_tmpBereich == null) {
          statement.bindNull(102)
        } else {
          statement.bindText(102, _tmpBereich)
        }
        val _tmpZeit_ort: Double? = entity.zeit_ort
        if (_tmpZeit_ort == null) {
          statement.bindNull(103)
        } else {
          statement.bindDouble(103, _tmpZeit_ort)
        }
        // Index 104 is the last placeholder. The statement has exactly 104 parameters, so a bind
        // beyond that index would raise an error when the statement is bound.
        val _tmpVerwnr: Long? = entity.verwnr
        if (_tmpVerwnr == null) {
          statement.bindNull(104)
        } else {
          statement.bindLong(104, _tmpVerwnr)
        }
      }
    }
    // The second adapter has the same column list; only the conflict clause differs. OR REPLACE
    // lets SQLite remove any row that clashes on a unique or primary-key constraint and then
    // insert this one. The outcome is a single row carrying the new values instead of an
    // exception.
    this.__insertAdapterOfRentOrder_1 = object : EntityInsertAdapter<RentOrder>() {
      // The column list and placeholder count must match the OR ABORT text above, because bind()
      // below uses the same fixed indexes.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rent_order` (`sb_nr`,`rech_nr`,`status`,`textaufg`,`tarif`,`sachb`,`a_geber`,`a_geber_kz`,`a_gebe2`,`a_gebe3`,`abrech1`,`abrech1_kz`,`leistungsdatum`,`pol_kz`,`baujahrc`,`kfz_typ`,`kfz_typ_kz`,`kfz_farb`,`eins_ort`,`best_ort`,`pannen`,`eins_a`,`eins_e`,`leistungsdatum2`,`fzgnumm`,`tacho_a`,`tacho_e`,`leer_km`,`schle_km`,`hak_lst`,`zuschlag`,`adac`,`tage`,`stanstart`,`stan_aut`,`bearb_am`,`stand1_e`,`stand1_w`,`stand2_e`,`stand2_w`,`stand3_e`,`stand3_w`,`stand4_e`,`stand4_w`,`stand5_e`,`stand5_w`,`stan_art`,`fah1_kz`,`fah2_kz`,`art`,`arttext`,`warnungval`,`gutschrift`,`steuer_lt`,`steuer_st`,`steuer_ru`,`vers_lt`,`vers_st`,`anr`,`fahrges`,`hol_dat`,`hol_uhr`,`hol_nam`,`frei_dat`,`frei_uhr`,`frei_nam`,`hol_zeit`,`form_nr`,`anlage1`,`anlage2`,`standbez`,`telefge`,`sontext`,`stehtjn`,`rech_kz`,`fibu_kz`,`sontex2`,`sonfel2`,`kategor`,`intnumm`,`intnum2`,`filiale`,`datumau`,`intnumc`,`drukz`,`eins_okz`,`best_okz`,`zulgg`,`schadat`,`aktiv`,`haken_wert`,`vorsteu`,`kraftst`,`standmoeg`,`mitglnr`,`schutzbr`,`kto_nr`,`kurzberi`,`festprs`,`kunde`,`telefon`,`bereich`,`zeit_ort`,`verwnr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Repeats the first adapter's binding index for index. A change to how one column is bound
      // has to be made in both methods; otherwise the two insert paths would store different
      // values for the same entity.
      protected override fun bind(statement: SQLiteStatement, entity: RentOrder) {
        statement.bindDouble(1, entity.sb_nr)
        val _tmpRech_nr: Double? = entity.rech_nr
        if (_tmpRech_nr == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpRech_nr)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpStatus)
        }
        val _tmpTextaufg: String? = entity.textaufg
        if (_tmpTextaufg == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTextaufg)
        }
        val _tmpTarif: String? = entity.tarif
        if (_tmpTarif == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTarif)
        }
        val _tmpSachb: String? = entity.sachb
        if (_tmpSachb == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSachb)
        }
        val _tmpA_geber: String? = entity.a_geber
        if (_tmpA_geber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpA_geber)
        }
        val _tmpA_geber_kz: String? = entity.a_geber_kz
        if (_tmpA_geber_kz == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpA_geber_kz)
        }
        val _tmpA_gebe2: String? = entity.a_gebe2
        if (_tmpA_gebe2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpA_gebe2)
        }
        val _tmpA_gebe3: String? = entity.a_gebe3
        if (_tmpA_gebe3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpA_gebe3)
        }
        val _tmpAbrech1: String? = entity.abrech1
        if (_tmpAbrech1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAbrech1)
        }
        val _tmpAbrech1_kz: String? = entity.abrech1_kz
        if (_tmpAbrech1_kz == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAbrech1_kz)
        }
        // Calls the same converter as the first adapter. A row written by either insert path
        // therefore reads back the same Date.
        val _tmp: Long? = DateConverter.toTimestamp(entity.leistungsdatum)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp)
        }
        val _tmpPol_kz: String? = entity.pol_kz
        if (_tmpPol_kz == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPol_kz)
        }
        val _tmpBaujahrc: String? = entity.baujahrc
        if (_tmpBaujahrc == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBaujahrc)
        }
        val _tmpKfz_typ: String? = entity.kfz_typ
        if (_tmpKfz_typ == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpKfz_typ)
        }
        val _tmpKfz_typ_kz: String? = entity.kfz_typ_kz
        if (_tmpKfz_typ_kz == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpKfz_typ_kz)
        }
        val _tmpKfz_farb: String? = entity.kfz_farb
        if (_tmpKfz_farb == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpKfz_farb)
        }
        val _tmpEins_ort: String? = entity.eins_ort
        if (_tmpEins_ort == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEins_ort)
        }
        val _tmpBest_ort: String? = entity.best_ort
        if (_tmpBest_ort == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBest_ort)
        }
        val _tmpPannen: Double? = entity.pannen
        if (_tmpPannen == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpPannen)
        }
        val _tmpEins_a: Double? = entity.eins_a
        if (_tmpEins_a == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpEins_a)
        }
        val _tmpEins_e: Double? = entity.eins_e
        if (_tmpEins_e == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpEins_e)
        }
        val _tmp_1: Long? = DateConverter.toTimestamp(entity.leistungsdatum2)
        if (_tmp_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_1)
        }
        val _tmpFzgnumm: String? = entity.fzgnumm
        if (_tmpFzgnumm == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpFzgnumm)
        }
        val _tmpTacho_a: Long? = entity.tacho_a
        if (_tmpTacho_a == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpTacho_a)
        }
        val _tmpTacho_e: Long? = entity.tacho_e
        if (_tmpTacho_e == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTacho_e)
        }
        val _tmpLeer_km: Long? = entity.leer_km
        if (_tmpLeer_km == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpLeer_km)
        }
        val _tmpSchle_km: Long? = entity.schle_km
        if (_tmpSchle_km == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpSchle_km)
        }
        val _tmpHak_lst: String? = entity.hak_lst
        if (_tmpHak_lst == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpHak_lst)
        }
        val _tmpZuschlag: Double? = entity.zuschlag
        if (_tmpZuschlag == null) {
          statement.bindNull(31)
        } else {
          statement.bindDouble(31, _tmpZuschlag)
        }
        val _tmpAdac: Double? = entity.adac
        if (_tmpAdac == null) {
          statement.bindNull(32)
        } else {
          statement.bindDouble(32, _tmpAdac)
        }
        val _tmpTage: Long? = entity.tage
        if (_tmpTage == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpTage)
        }
        val _tmp_2: Long? = DateConverter.toTimestamp(entity.stanstart)
        if (_tmp_2 == null) {
          statement.bindNull(34)
        } else {
          statement.bindLong(34, _tmp_2)
        }
        val _tmpStan_aut: String? = entity.stan_aut
        if (_tmpStan_aut == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpStan_aut)
        }
        val _tmp_3: Long? = DateConverter.toTimestamp(entity.bearb_am)
        if (_tmp_3 == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmp_3)
        }
        val _tmpStand1_e: Long? = entity.stand1_e
        if (_tmpStand1_e == null) {
          statement.bindNull(37)
        } else {
          statement.bindLong(37, _tmpStand1_e)
        }
        val _tmpStand1_w: Double? = entity.stand1_w
        if (_tmpStand1_w == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, _tmpStand1_w)
        }
        val _tmpStand2_e: Long? = entity.stand2_e
        if (_tmpStand2_e == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _tmpStand2_e)
        }
        val _tmpStand2_w: Long? = entity.stand2_w
        if (_tmpStand2_w == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpStand2_w)
        }
        val _tmpStand3_e: Long? = entity.stand3_e
        if (_tmpStand3_e == null) {
          statement.bindNull(41)
        } else {
          statement.bindLong(41, _tmpStand3_e)
        }
        val _tmpStand3_w: Long? = entity.stand3_w
        if (_tmpStand3_w == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpStand3_w)
        }
        val _tmpStand4_e: Long? = entity.stand4_e
        if (_tmpStand4_e == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _tmpStand4_e)
        }
        val _tmpStand4_w: Double? = entity.stand4_w
        if (_tmpStand4_w == null) {
          statement.bindNull(44)
        } else {
          statement.bindDouble(44, _tmpStand4_w)
        }
        val _tmpStand5_e: Long? = entity.stand5_e
        if (_tmpStand5_e == null) {
          statement.bindNull(45)
        } else {
          statement.bindLong(45, _tmpStand5_e)
        }
        val _tmpStand5_w: Double? = entity.stand5_w
        if (_tmpStand5_w == null) {
          statement.bindNull(46)
        } else {
          statement.bindDouble(46, _tmpStand5_w)
        }
        val _tmpStan_art: String? = entity.stan_art
        if (_tmpStan_art == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpStan_art)
        }
        val _tmpFah1_kz: String? = entity.fah1_kz
        if (_tmpFah1_kz == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpFah1_kz)
        }
        val _tmpFah2_kz: String? = entity.fah2_kz
        if (_tmpFah2_kz == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpFah2_kz)
        }
        val _tmpArt: String? = entity.art
        if (_tmpArt == null) {
          statement.bindNull(50)
        } else {
          statement.bindText(50, _tmpArt)
        }
        val _tmpArttext: String? = entity.arttext
        if (_tmpArttext == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmpArttext)
        }
        // The flag encoding here matches the first adapter (1, 0 or NULL), so a replaced row
        // decodes exactly like an inserted one.
        val _tmp_4: Int? = entity.warnungval?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(52)
        } else {
          statement.bindLong(52, _tmp_4.toLong())
        }
        val _tmpGutschrift: String? = entity.gutschrift
        if (_tmpGutschrift == null) {
          statement.bindNull(53)
        } else {
          statement.bindText(53, _tmpGutschrift)
        }
        val _tmp_5: Int? = entity.steuer_lt?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(54)
        } else {
          statement.bindLong(54, _tmp_5.toLong())
        }
        val _tmp_6: Int? = entity.steuer_st?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(55)
        } else {
          statement.bindLong(55, _tmp_6.toLong())
        }
        val _tmp_7: Int? = entity.steuer_ru?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(56)
        } else {
          statement.bindLong(56, _tmp_7.toLong())
        }
        val _tmp_8: Int? = entity.vers_lt?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(57)
        } else {
          statement.bindLong(57, _tmp_8.toLong())
        }
        val _tmp_9: Int? = entity.vers_st?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(58)
        } else {
          statement.bindLong(58, _tmp_9.toLong())
        }
        val _tmpAnr: String? = entity.anr
        if (_tmpAnr == null) {
          statement.bindNull(59)
        } else {
          statement.bindText(59, _tmpAnr)
        }
        val _tmpFahrges: String? = entity.fahrges
        if (_tmpFahrges == null) {
          statement.bindNull(60)
        } else {
          statement.bindText(60, _tmpFahrges)
        }
        // hol_dat again goes through DateConverter.toTimestamp, keeping the storage of a replaced
        // row identical to an inserted one.
        val _tmp_10: Long? = DateConverter.toTimestamp(entity.hol_dat)
        if (_tmp_10 == null) {
          statement.bindNull(61)
        } else {
          statement.bindLong(61, _tmp_10)
        }
        val _tmpHol_uhr: Double? = entity.hol_uhr
        if (_tmpHol_uhr == null) {
          statement.bindNull(62)
        } else {
          statement.bindDouble(62, _tmpHol_uhr)
        }
        val _tmpHol_nam: String? = entity.hol_nam
        if (_tmpHol_nam == null) {
          statement.bindNull(63)
        } else {
          statement.bindText(63, _tmpHol_nam)
        }
        val _tmp_11: Long? = DateConverter.toTimestamp(entity.frei_dat)
        if (_tmp_11 == null) {
          statement.bindNull(64)
        } else {
          statement.bindLong(64, _tmp_11)
        }
        val _tmpFrei_uhr: Double? = entity.frei_uhr
        if (_tmpFrei_uhr == null) {
          statement.bindNull(65)
        } else {
          statement.bindDouble(65, _tmpFrei_uhr)
        }
        val _tmpFrei_nam: String? = entity.frei_nam
        if (_tmpFrei_nam == null) {
          statement.bindNull(66)
        } else {
          statement.bindText(66, _tmpFrei_nam)
        }
        val _tmpHol_zeit: String? = entity.hol_zeit
        if (_tmpHol_zeit == null) {
          statement.bindNull(67)
        } else {
          statement.bindText(67, _tmpHol_zeit)
        }
        val _tmpForm_nr: String? = entity.form_nr
        if (_tmpForm_nr == null) {
          statement.bindNull(68)
        } else {
          statement.bindText(68, _tmpForm_nr)
        }
        val _tmpAnlage1: Long? = entity.anlage1
        if (_tmpAnlage1 == null) {
          statement.bindNull(69)
        } else {
          statement.bindLong(69, _tmpAnlage1)
        }
        val _tmpAnlage2: Long? = entity.anlage2
        if (_tmpAnlage2 == null) {
          statement.bindNull(70)
        } else {
          statement.bindLong(70, _tmpAnlage2)
        }
        val _tmpStandbez: String? = entity.standbez
        if (_tmpStandbez == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, _tmpStandbez)
        }
        val _tmpTelefge: Double? = entity.telefge
        if (_tmpTelefge == null) {
          statement.bindNull(72)
        } else {
          statement.bindDouble(72, _tmpTelefge)
        }
        val _tmpSontext: String? = entity.sontext
        if (_tmpSontext == null) {
          statement.bindNull(73)
        } else {
          statement.bindText(73, _tmpSontext)
        }
        val _tmp_12: Int? = entity.stehtjn?.let { if (it) 1 else 0 }
        if (_tmp_12 == null) {
          statement.bindNull(74)
        } else {
          statement.bindLong(74, _tmp_12.toLong())
        }
        val _tmpRech_kz: String? = entity.rech_kz
        if (_tmpRech_kz == null) {
          statement.bindNull(75)
        } else {
          statement.bindText(75, _tmpRech_kz)
        }
        val _tmpFibu_kz: String? = entity.fibu_kz
        if (_tmpFibu_kz == null) {
          statement.bindNull(76)
        } else {
          statement.bindText(76, _tmpFibu_kz)
        }
        val _tmpSontex2: String? = entity.sontex2
        if (_tmpSontex2 == null) {
          statement.bindNull(77)
        } else {
          statement.bindText(77, _tmpSontex2)
        }
        val _tmpSonfel2: String? = entity.sonfel2
        if (_tmpSonfel2 == null) {
          statement.bindNull(78)
        } else {
          statement.bindText(78, _tmpSonfel2)
        }
        val _tmpKategor: String? = entity.kategor
        if (_tmpKategor == null) {
          statement.bindNull(79)
        } else {
          statement.bindText(79, _tmpKategor)
        }
        val _tmpIntnumm: Long? = entity.intnumm
        if (_tmpIntnumm == null) {
          statement.bindNull(80)
        } else {
          statement.bindLong(80, _tmpIntnumm)
        }
        val _tmpIntnum2: Long? = entity.intnum2
        if (_tmpIntnum2 == null) {
          statement.bindNull(81)
        } else {
          statement.bindLong(81, _tmpIntnum2)
        }
        val _tmpFiliale: String? = entity.filiale
        if (_tmpFiliale == null) {
          statement.bindNull(82)
        } else {
          statement.bindText(82, _tmpFiliale)
        }
        val _tmp_13: Long? = DateConverter.toTimestamp(entity.datumau)
        if (_tmp_13 == null) {
          statement.bindNull(83)
        } else {
          statement.bindLong(83, _tmp_13)
        }
        val _tmpIntnumc: String? = entity.intnumc
        if (_tmpIntnumc == null) {
          statement.bindNull(84)
        } else {
          statement.bindText(84, _tmpIntnumc)
        }
        val _tmpDrukz: String? = entity.drukz
        if (_tmpDrukz == null) {
          statement.bindNull(85)
        } else {
          statement.bindText(85, _tmpDrukz)
        }
        val _tmpEins_okz: String? = entity.eins_okz
        if (_tmpEins_okz == null) {
          statement.bindNull(86)
        } else {
          statement.bindText(86, _tmpEins_okz)
        }
        val _tmpBest_okz: String? = entity.best_okz
        if (_tmpBest_okz == null) {
          statement.bindNull(87)
        } else {
          statement.bindText(87, _tmpBest_okz)
        }
        val _tmpZulgg: Double? = entity.zulgg
        if (_tmpZulgg == null) {
          statement.bindNull(88)
        } else {
          statement.bindDouble(88, _tmpZulgg)
        }
        val _tmp_14: Long? = DateConverter.toTimestamp(entity.schadat)
        if (_tmp_14 == null) {
          statement.bindNull(89)
        } else {
          statement.bindLong(89, _tmp_14)
        }
        val _tmpAktiv: String? = entity.aktiv
        if (_tmpAktiv == null) {
          statement.bindNull(90)
        } else {
          statement.bindText(90, _tmpAktiv)
        }
        val _tmpHaken_wert: Double? = entity.haken_wert
        if (_tmpHaken_wert == null) {
          statement.bindNull(91)
        } else {
          statement.bindDouble(91, _tmpHaken_wert)
        }
        val _tmpVorsteu: String? = entity.vorsteu
        if (_tmpVorsteu == null) {
          statement.bindNull(92)
        } else {
          statement.bindText(92, _tmpVorsteu)
        }
        val _tmpKraftst: Double? = entity.kraftst
        if (_tmpKraftst == null) {
          statement.bindNull(93)
        } else {
          statement.bindDouble(93, _tmpKraftst)
        }
        val _tmp_15: Int? = entity.standmoeg?.let { if (it) 1 else 0 }
        if (_tmp_15 == null) {
          statement.bindNull(94)
        } else {
          statement.bindLong(94, _tmp_15.toLong())
        }
        val _tmpMitglnr: String? = entity.mitglnr
        if (_tmpMitglnr == null) {
          statement.bindNull(95)
        } else {
          statement.bindText(95, _tmpMitglnr)
        }
        val _tmpSchutzbr: String? = entity.schutzbr
        if (_tmpSchutzbr == null) {
          statement.bindNull(96)
        } else {
          statement.bindText(96, _tmpSchutzbr)
        }
        val _tmpKto_nr: Long? = entity.kto_nr
        if (_tmpKto_nr == null) {
          statement.bindNull(97)
        } else {
          statement.bindLong(97, _tmpKto_nr)
        }
        val _tmpKurzberi: String? = entity.kurzberi
        if (_tmpKurzberi == null) {
          statement.bindNull(98)
        } else {
          statement.bindText(98, _tmpKurzberi)
        }
        val _tmpFestprs: String? = entity.festprs
        if (_tmpFestprs == null) {
          statement.bindNull(99)
        } else {
          statement.bindText(99, _tmpFestprs)
        }
        val _tmpKunde: String? = entity.kunde
        if (_tmpKunde == null) {
          statement.bindNull(100)
        } else {
          statement.bindText(100, _tmpKunde)
        }
        val _tmpTelefon: String? = entity.telefon
        if (_tmpTelefon == null) {
          statement.bindNull(101)
        } else {
          statement.bindText(101, _tmpTelefon)
        }
        val _tmpBereich: String? = entity.bereich
        if (_tmpBereich == null) {
          statement.bindNull(102)
        } else {
          statement.bindText(102, _tmpBereich)
        }
        val _tmpZeit_ort: Double? = entity.zeit_ort
        if (_tmpZeit_ort == null) {
          statement.bindNull(103)
        } else {
          statement.bindDouble(103, _tmpZeit_ort)
        }
        val _tmpVerwnr: Long? = entity.verwnr
        if (_tmpVerwnr == null) {
          statement.bindNull(104)
        } else {
          statement.bindLong(104, _tmpVerwnr)
        }
      }
    }
  }

  /**
   * Writes one order through the OR ABORT adapter. performBlocking(__db, false, true) asks for a
   * writable connection inside a transaction and blocks the calling thread until the write
   * finishes, and Room's main-thread check applies to it. If the row conflicts with an existing
   * one, the exception reaches the caller and the transaction leaves the table unchanged.
   */
  public override fun insert(order: RentOrder): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRentOrder.insert(_connection, order)
  }

  /**
   * Writes the models in the order given, all inside one transaction, through the OR REPLACE
   * adapter. If two models in the same call share a key, the later one wins. If any insert throws,
   * the transaction is rolled back and none of the batch remains. Called with no arguments, it
   * opens and closes a transaction without writing anything.
   */
  public override fun insertOrReplace(vararg models: RentOrder): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRentOrder_1.insert(_connection, models)
  }

  /**
   * Loads the whole table into memory on the calling thread, in ascending sb_nr order.
   * performBlocking(__db, true, false) asks for a read-only connection and no transaction. The
   * statement is prepared, stepped to the end and closed in finally, even if a column lookup or a
   * getter throws. An empty table gives an empty list, never null.
   */
  public override fun getRentOrders(): List<RentOrder> {
    // SELECT * returns the columns in table order. That is why each index below is looked up by
    // name instead of being assumed from the INSERT list.
    val _sql: String = "SELECT * FROM rent_order ORDER BY sb_nr ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each index is resolved once before the loop and reused for every row.
        // getColumnIndexOrThrow throws if a named column is missing from the result, so a table
        // without one of these columns fails on the first call instead of producing partly filled
        // objects.
        val _columnIndexOfSbNr: Int = getColumnIndexOrThrow(_stmt, "sb_nr")
        val _columnIndexOfRechNr: Int = getColumnIndexOrThrow(_stmt, "rech_nr")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTextaufg: Int = getColumnIndexOrThrow(_stmt, "textaufg")
        val _columnIndexOfTarif: Int = getColumnIndexOrThrow(_stmt, "tarif")
        val _columnIndexOfSachb: Int = getColumnIndexOrThrow(_stmt, "sachb")
        val _columnIndexOfAGeber: Int = getColumnIndexOrThrow(_stmt, "a_geber")
        val _columnIndexOfAGeberKz: Int = getColumnIndexOrThrow(_stmt, "a_geber_kz")
        val _columnIndexOfAGebe2: Int = getColumnIndexOrThrow(_stmt, "a_gebe2")
        val _columnIndexOfAGebe3: Int = getColumnIndexOrThrow(_stmt, "a_gebe3")
        val _columnIndexOfAbrech1: Int = getColumnIndexOrThrow(_stmt, "abrech1")
        val _columnIndexOfAbrech1Kz: Int = getColumnIndexOrThrow(_stmt, "abrech1_kz")
        val _columnIndexOfLeistungsdatum: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum")
        val _columnIndexOfPolKz: Int = getColumnIndexOrThrow(_stmt, "pol_kz")
        val _columnIndexOfBaujahrc: Int = getColumnIndexOrThrow(_stmt, "baujahrc")
        val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfz_typ")
        val _columnIndexOfKfzTypKz: Int = getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
        val _columnIndexOfKfzFarb: Int = getColumnIndexOrThrow(_stmt, "kfz_farb")
        val _columnIndexOfEinsOrt: Int = getColumnIndexOrThrow(_stmt, "eins_ort")
        val _columnIndexOfBestOrt: Int = getColumnIndexOrThrow(_stmt, "best_ort")
        val _columnIndexOfPannen: Int = getColumnIndexOrThrow(_stmt, "pannen")
        val _columnIndexOfEinsA: Int = getColumnIndexOrThrow(_stmt, "eins_a")
        val _columnIndexOfEinsE: Int = getColumnIndexOrThrow(_stmt, "eins_e")
        val _columnIndexOfLeistungsdatum2: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum2")
        val _columnIndexOfFzgnumm: Int = getColumnIndexOrThrow(_stmt, "fzgnumm")
        val _columnIndexOfTachoA: Int = getColumnIndexOrThrow(_stmt, "tacho_a")
        val _columnIndexOfTachoE: Int = getColumnIndexOrThrow(_stmt, "tacho_e")
        val _columnIndexOfLeerKm: Int = getColumnIndexOrThrow(_stmt, "leer_km")
        val _columnIndexOfSchleKm: Int = getColumnIndexOrThrow(_stmt, "schle_km")
        val _columnIndexOfHakLst: Int = getColumnIndexOrThrow(_stmt, "hak_lst")
        val _columnIndexOfZuschlag: Int = getColumnIndexOrThrow(_stmt, "zuschlag")
        val _columnIndexOfAdac: Int = getColumnIndexOrThrow(_stmt, "adac")
        val _columnIndexOfTage: Int = getColumnIndexOrThrow(_stmt, "tage")
        val _columnIndexOfStanstart: Int = getColumnIndexOrThrow(_stmt, "stanstart")
        val _columnIndexOfStanAut: Int = getColumnIndexOrThrow(_stmt, "stan_aut")
        val _columnIndexOfBearbAm: Int = getColumnIndexOrThrow(_stmt, "bearb_am")
        val _columnIndexOfStand1E: Int = getColumnIndexOrThrow(_stmt, "stand1_e")
        val _columnIndexOfStand1W: Int = getColumnIndexOrThrow(_stmt, "stand1_w")
        val _columnIndexOfStand2E: Int = getColumnIndexOrThrow(_stmt, "stand2_e")
        val _columnIndexOfStand2W: Int = getColumnIndexOrThrow(_stmt, "stand2_w")
        val _columnIndexOfStand3E: Int = getColumnIndexOrThrow(_stmt, "stand3_e")
        val _columnIndexOfStand3W: Int = getColumnIndexOrThrow(_stmt, "stand3_w")
        val _columnIndexOfStand4E: Int = getColumnIndexOrThrow(_stmt, "stand4_e")
        val _columnIndexOfStand4W: Int = getColumnIndexOrThrow(_stmt, "stand4_w")
        val _columnIndexOfStand5E: Int = getColumnIndexOrThrow(_stmt, "stand5_e")
        val _columnIndexOfStand5W: Int = getColumnIndexOrThrow(_stmt, "stand5_w")
        val _columnIndexOfStanArt: Int = getColumnIndexOrThrow(_stmt, "stan_art")
        val _columnIndexOfFah1Kz: Int = getColumnIndexOrThrow(_stmt, "fah1_kz")
        val _columnIndexOfFah2Kz: Int = getColumnIndexOrThrow(_stmt, "fah2_kz")
        val _columnIndexOfArt: Int = getColumnIndexOrThrow(_stmt, "art")
        val _columnIndexOfArttext: Int = getColumnIndexOrThrow(_stmt, "arttext")
        val _columnIndexOfWarnungval: Int = getColumnIndexOrThrow(_stmt, "warnungval")
        val _columnIndexOfGutschrift: Int = getColumnIndexOrThrow(_stmt, "gutschrift")
        val _columnIndexOfSteuerLt: Int = getColumnIndexOrThrow(_stmt, "steuer_lt")
        val _columnIndexOfSteuerSt: Int = getColumnIndexOrThrow(_stmt, "steuer_st")
        val _columnIndexOfSteuerRu: Int = getColumnIndexOrThrow(_stmt, "steuer_ru")
        val _columnIndexOfVersLt: Int = getColumnIndexOrThrow(_stmt, "vers_lt")
        val _columnIndexOfVersSt: Int = getColumnIndexOrThrow(_stmt, "vers_st")
        val _columnIndexOfAnr: Int = getColumnIndexOrThrow(_stmt, "anr")
        val _columnIndexOfFahrges: Int = getColumnIndexOrThrow(_stmt, "fahrges")
        val _columnIndexOfHolDat: Int = getColumnIndexOrThrow(_stmt, "hol_dat")
        val _columnIndexOfHolUhr: Int = getColumnIndexOrThrow(_stmt, "hol_uhr")
        val _columnIndexOfHolNam: Int = getColumnIndexOrThrow(_stmt, "hol_nam")
        val _columnIndexOfFreiDat: Int = getColumnIndexOrThrow(_stmt, "frei_dat")
        val _columnIndexOfFreiUhr: Int = getColumnIndexOrThrow(_stmt, "frei_uhr")
        val _columnIndexOfFreiNam: Int = getColumnIndexOrThrow(_stmt, "frei_nam")
        val _columnIndexOfHolZeit: Int = getColumnIndexOrThrow(_stmt, "hol_zeit")
        val _columnIndexOfFormNr: Int = getColumnIndexOrThrow(_stmt, "form_nr")
        val _columnIndexOfAnlage1: Int = getColumnIndexOrThrow(_stmt, "anlage1")
        val _columnIndexOfAnlage2: Int = getColumnIndexOrThrow(_stmt, "anlage2")
        val _columnIndexOfStandbez: Int = getColumnIndexOrThrow(_stmt, "standbez")
        val _columnIndexOfTelefge: Int = getColumnIndexOrThrow(_stmt, "telefge")
        val _columnIndexOfSontext: Int = getColumnIndexOrThrow(_stmt, "sontext")
        val _columnIndexOfStehtjn: Int = getColumnIndexOrThrow(_stmt, "stehtjn")
        val _columnIndexOfRechKz: Int = getColumnIndexOrThrow(_stmt, "rech_kz")
        val _columnIndexOfFibuKz: Int = getColumnIndexOrThrow(_stmt, "fibu_kz")
        val _columnIndexOfSontex2: Int = getColumnIndexOrThrow(_stmt, "sontex2")
        val _columnIndexOfSonfel2: Int = getColumnIndexOrThrow(_stmt, "sonfel2")
        val _columnIndexOfKategor: Int = getColumnIndexOrThrow(_stmt, "kategor")
        val _columnIndexOfIntnumm: Int = getColumnIndexOrThrow(_stmt, "intnumm")
        val _columnIndexOfIntnum2: Int = getColumnIndexOrThrow(_stmt, "intnum2")
        val _columnIndexOfFiliale: Int = getColumnIndexOrThrow(_stmt, "filiale")
        val _columnIndexOfDatumau: Int = getColumnIndexOrThrow(_stmt, "datumau")
        val _columnIndexOfIntnumc: Int = getColumnIndexOrThrow(_stmt, "intnumc")
        val _columnIndexOfDrukz: Int = getColumnIndexOrThrow(_stmt, "drukz")
        val _columnIndexOfEinsOkz: Int = getColumnIndexOrThrow(_stmt, "eins_okz")
        val _columnIndexOfBestOkz: Int = getColumnIndexOrThrow(_stmt, "best_okz")
        val _columnIndexOfZulgg: Int = getColumnIndexOrThrow(_stmt, "zulgg")
        val _columnIndexOfSchadat: Int = getColumnIndexOrThrow(_stmt, "schadat")
        val _columnIndexOfAktiv: Int = getColumnIndexOrThrow(_stmt, "aktiv")
        val _columnIndexOfHakenWert: Int = getColumnIndexOrThrow(_stmt, "haken_wert")
        val _columnIndexOfVorsteu: Int = getColumnIndexOrThrow(_stmt, "vorsteu")
        val _columnIndexOfKraftst: Int = getColumnIndexOrThrow(_stmt, "kraftst")
        val _columnIndexOfStandmoeg: Int = getColumnIndexOrThrow(_stmt, "standmoeg")
        val _columnIndexOfMitglnr: Int = getColumnIndexOrThrow(_stmt, "mitglnr")
        val _columnIndexOfSchutzbr: Int = getColumnIndexOrThrow(_stmt, "schutzbr")
        val _columnIndexOfKtoNr: Int = getColumnIndexOrThrow(_stmt, "kto_nr")
        val _columnIndexOfKurzberi: Int = getColumnIndexOrThrow(_stmt, "kurzberi")
        val _columnIndexOfFestprs: Int = getColumnIndexOrThrow(_stmt, "festprs")
        val _columnIndexOfKunde: Int = getColumnIndexOrThrow(_stmt, "kunde")
        val _columnIndexOfTelefon: Int = getColumnIndexOrThrow(_stmt, "telefon")
        val _columnIndexOfBereich: Int = getColumnIndexOrThrow(_stmt, "bereich")
        val _columnIndexOfZeitOrt: Int = getColumnIndexOrThrow(_stmt, "zeit_ort")
        val _columnIndexOfVerwnr: Int = getColumnIndexOrThrow(_stmt, "verwnr")
        // Filled row by row in the ORDER BY sb_nr ASC sequence, so callers get ascending sb_nr
        // values.
        val _result: MutableList<RentOrder> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        // On an empty table the body never runs.
        while (_stmt.step()) {
          val _item: RentOrder
          val _tmpSb_nr: Double
          // sb_nr is read without an isNull test because RentOrder declares it non-null. Every
          // other column is checked first, so that NULL maps to a Kotlin null.
          _tmpSb_nr = _stmt.getDouble(_columnIndexOfSbNr)
          // This is the pattern for every nullable column: isNull chooses between null and the
          // typed getter. The getter mirrors the bind, so rech_nr, which was written with
          // bindDouble, is read with getDouble.
          val _tmpRech_nr: Double?
          if (_stmt.isNull(_columnIndexOfRechNr)) {
            _tmpRech_nr = null
          } else {
            _tmpRech_nr = _stmt.getDouble(_columnIndexOfRechNr)
          }
          // The status text is returned exactly as stored, with no trimming or case change. To be
          // found by getByStatus, it must equal one of the caller's status strings character for
          // character, since IN compares by equality.
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpTextaufg: String?
          if (_stmt.isNull(_columnIndexOfTextaufg)) {
            _tmpTextaufg = null
          } else {
            _tmpTextaufg = _stmt.getText(_columnIndexOfTextaufg)
          }
          val _tmpTarif: String?
          if (_stmt.isNull(_columnIndexOfTarif)) {
            _tmpTarif = null
          } else {
            _tmpTarif = _stmt.getText(_columnIndexOfTarif)
          }
          val _tmpSachb: String?
          if (_stmt.isNull(_columnIndexOfSachb)) {
            _tmpSachb = null
          } else {
            _tmpSachb = _stmt.getText(_columnIndexOfSachb)
          }
          val _tmpA_geber: String?
          if (_stmt.isNull(_columnIndexOfAGeber)) {
            _tmpA_geber = null
          } else {
            _tmpA_geber = _stmt.getText(_columnIndexOfAGeber)
          }
          val _tmpA_geber_kz: String?
          if (_stmt.isNull(_columnIndexOfAGeberKz)) {
            _tmpA_geber_kz = null
          } else {
            _tmpA_geber_kz = _stmt.getText(_columnIndexOfAGeberKz)
          }
          val _tmpA_gebe2: String?
          if (_stmt.isNull(_columnIndexOfAGebe2)) {
            _tmpA_gebe2 = null
          } else {
            _tmpA_gebe2 = _stmt.getText(_columnIndexOfAGebe2)
          }
          val _tmpA_gebe3: String?
          if (_stmt.isNull(_columnIndexOfAGebe3)) {
            _tmpA_gebe3 = null
          } else {
            _tmpA_gebe3 = _stmt.getText(_columnIndexOfAGebe3)
          }
          val _tmpAbrech1: String?
          if (_stmt.isNull(_columnIndexOfAbrech1)) {
            _tmpAbrech1 = null
          } else {
            _tmpAbrech1 = _stmt.getText(_columnIndexOfAbrech1)
          }
          val _tmpAbrech1_kz: String?
          if (_stmt.isNull(_columnIndexOfAbrech1Kz)) {
            _tmpAbrech1_kz = null
          } else {
            _tmpAbrech1_kz = _stmt.getText(_columnIndexOfAbrech1Kz)
          }
          // Date columns are read in two steps: first the raw Long or null, then
          // DateConverter.fromTimestamp turns it into a Date?. This reverses the toTimestamp call
          // made when inserting.
          val _tmpLeistungsdatum: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
          }
          _tmpLeistungsdatum = DateConverter.fromTimestamp(_tmp)
          val _tmpPol_kz: String?
          if (_stmt.isNull(_columnIndexOfPolKz)) {
            _tmpPol_kz = null
          } else {
            _tmpPol_kz = _stmt.getText(_columnIndexOfPolKz)
          }
          val _tmpBaujahrc: String?
          if (_stmt.isNull(_columnIndexOfBaujahrc)) {
            _tmpBaujahrc = null
          } else {
            _tmpBaujahrc = _stmt.getText(_columnIndexOfBaujahrc)
          }
          val _tmpKfz_typ: String?
          if (_stmt.isNull(_columnIndexOfKfzTyp)) {
            _tmpKfz_typ = null
          } else {
            _tmpKfz_typ = _stmt.getText(_columnIndexOfKfzTyp)
          }
          val _tmpKfz_typ_kz: String?
          if (_stmt.isNull(_columnIndexOfKfzTypKz)) {
            _tmpKfz_typ_kz = null
          } else {
            _tmpKfz_typ_kz = _stmt.getText(_columnIndexOfKfzTypKz)
          }
          val _tmpKfz_farb: String?
          if (_stmt.isNull(_columnIndexOfKfzFarb)) {
            _tmpKfz_farb = null
          } else {
            _tmpKfz_farb = _stmt.getText(_columnIndexOfKfzFarb)
          }
          val _tmpEins_ort: String?
          if (_stmt.isNull(_columnIndexOfEinsOrt)) {
            _tmpEins_ort = null
          } else {
            _tmpEins_ort = _stmt.getText(_columnIndexOfEinsOrt)
          }
          val _tmpBest_ort: String?
          if (_stmt.isNull(_columnIndexOfBestOrt)) {
            _tmpBest_ort = null
          } else {
            _tmpBest_ort = _stmt.getText(_columnIndexOfBestOrt)
          }
          // The getter is matched to the bind type. If an INTEGER had been stored in this column,
          // getDouble would still return a Double, for example 3 as 3.0.
          val _tmpPannen: Double?
          if (_stmt.isNull(_columnIndexOfPannen)) {
            _tmpPannen = null
          } else {
            _tmpPannen = _stmt.getDouble(_columnIndexOfPannen)
          }
          val _tmpEins_a: Double?
          if (_stmt.isNull(_columnIndexOfEinsA)) {
            _tmpEins_a = null
          } else {
            _tmpEins_a = _stmt.getDouble(_columnIndexOfEinsA)
          }
          val _tmpEins_e: Double?
          if (_stmt.isNull(_columnIndexOfEinsE)) {
            _tmpEins_e = null
          } else {
            _tmpEins_e = _stmt.getDouble(_columnIndexOfEinsE)
          }
          val _tmpLeistungsdatum2: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLeistungsdatum2)
          }
          _tmpLeistungsdatum2 = DateConverter.fromTimestamp(_tmp_1)
          // fzgnumm is the column that the paging searches match with UPPER(...) LIKE UPPER(?).
          // Here it comes back unchanged, in the case it was stored in.
          val _tmpFzgnumm: String?
          if (_stmt.isNull(_columnIndexOfFzgnumm)) {
            _tmpFzgnumm = null
          } else {
            _tmpFzgnumm = _stmt.getText(_columnIndexOfFzgnumm)
          }
          // tacho_a was bound with bindLong at index 26 and is read with getLong. A mismatched
          // getter would let SQLite convert the value; a REAL 12.7 read with getLong, for example,
          // would come back as 12.
          val _tmpTacho_a: Long?
          if (_stmt.isNull(_columnIndexOfTachoA)) {
            _tmpTacho_a = null
          } else {
            _tmpTacho_a = _stmt.getLong(_columnIndexOfTachoA)
          }
          val _tmpTacho_e: Long?
          if (_stmt.isNull(_columnIndexOfTachoE)) {
            _tmpTacho_e = null
          } else {
            _tmpTacho_e = _stmt.getLong(_columnIndexOfTachoE)
          }
          val _tmpLeer_km: Long?
          if (_stmt.isNull(_columnIndexOfLeerKm)) {
            _tmpLeer_km = null
          } else {
            _tmpLeer_km = _stmt.getLong(_columnIndexOfLeerKm)
          }
          val _tmpSchle_km: Long?
          if (_stmt.isNull(_columnIndexOfSchleKm)) {
            _tmpSchle_km = null
          } else {
            _tmpSchle_km = _stmt.getLong(_columnIndexOfSchleKm)
          }
          val _tmpHak_lst: String?
          if (_stmt.isNull(_columnIndexOfHakLst)) {
            _tmpHak_lst = null
          } else {
            _tmpHak_lst = _stmt.getText(_columnIndexOfHakLst)
          }
          val _tmpZuschlag: Double?
          if (_stmt.isNull(_columnIndexOfZuschlag)) {
            _tmpZuschlag = null
          } else {
            _tmpZuschlag = _stmt.getDouble(_columnIndexOfZuschlag)
          }
          val _tmpAdac: Double?
          if (_stmt.isNull(_columnIndexOfAdac)) {
            _tmpAdac = null
          } else {
            _tmpAdac = _stmt.getDouble(_columnIndexOfAdac)
          }
          val _tmpTage: Long?
          if (_stmt.isNull(_columnIndexOfTage)) {
            _tmpTage = null
          } else {
            _tmpTage = _stmt.getLong(_columnIndexOfTage)
          }
          // stanstart, another converted date, is decoded from its own temporary, so each date
          // column is converted independently of the others.
          val _tmpStanstart: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfStanstart)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfStanstart)
          }
          _tmpStanstart = DateConverter.fromTimestamp(_tmp_2)
          val _tmpStan_aut: String?
          if (_stmt.isNull(_columnIndexOfStanAut)) {
            _tmpStan_aut = null
          } else {
            _tmpStan_aut = _stmt.getText(_columnIndexOfStanAut)
          }
          val _tmpBearb_am: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfBearbAm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBearbAm)
          }
          _tmpBearb_am = DateConverter.fromTimestamp(_tmp_3)
          val _tmpStand1_e: Long?
          if (_stmt.isNull(_columnIndexOfStand1E)) {
            _tmpStand1_e = null
          } else {
            _tmpStand1_e = _stmt.getLong(_columnIndexOfStand1E)
          }
          val _tmpStand1_w: Double?
          if (_stmt.isNull(_columnIndexOfStand1W)) {
            _tmpStand1_w = null
          } else {
            _tmpStand1_w = _stmt.getDouble(_columnIndexOfStand1W)
          }
          val _tmpStand2_e: Long?
          if (_stmt.isNull(_columnIndexOfStand2E)) {
            _tmpStand2_e = null
          } else {
            _tmpStand2_e = _stmt.getLong(_columnIndexOfStand2E)
          }
          // stand2_w is read with getLong because it was bound with bindLong. Reading it with
          // getDouble would still work, but it would hand RentOrder a value of the wrong Kotlin
          // type.
          val _tmpStand2_w: Long?
          if (_stmt.isNull(_columnIndexOfStand2W)) {
            _tmpStand2_w = null
          } else {
            _tmpStand2_w = _stmt.getLong(_columnIndexOfStand2W)
          }
          val _tmpStand3_e: Long?
          if (_stmt.isNull(_columnIndexOfStand3E)) {
            _tmpStand3_e = null
          } else {
            _tmpStand3_e = _stmt.getLong(_columnIndexOfStand3E)
          }
          val _tmpStand3_w: Long?
          if (_stmt.isNull(_columnIndexOfStand3W)) {
            _tmpStand3_w = null
          } else {
            _tmpStand3_w = _stmt.getLong(_columnIndexOfStand3W)
          }
          val _tmpStand4_e: Long?
          if (_stmt.isNull(_columnIndexOfStand4E)) {
            _tmpStand4_e = null
          } else {
            _tmpStand4_e = _stmt.getLong(_columnIndexOfStand4E)
          }
          val _tmpStand4_w: Double?
          if (_stmt.isNull(_columnIndexOfStand4W)) {
            _tmpStand4_w = null
          } else {
            _tmpStand4_w = _stmt.getDouble(_columnIndexOfStand4W)
          }
          val _tmpStand5_e: Long?
          if (_stmt.isNull(_columnIndexOfStand5E)) {
            _tmpStand5_e = null
          } else {
            _tmpStand5_e = _stmt.getLong(_columnIndexOfStand5E)
          }
          val _tmpStand5_w: Double?
          if (_stmt.isNull(_columnIndexOfStand5W)) {
            _tmpStand5_w = null
          } else {
            _tmpStand5_w = _stmt.getDouble(_columnIndexOfStand5W)
          }
          val _tmpStan_art: String?
          if (_stmt.isNull(_columnIndexOfStanArt)) {
            _tmpStan_art = null
          } else {
            _tmpStan_art = _stmt.getText(_columnIndexOfStanArt)
          }
          val _tmpFah1_kz: String?
          if (_stmt.isNull(_columnIndexOfFah1Kz)) {
            _tmpFah1_kz = null
          } else {
            _tmpFah1_kz = _stmt.getText(_columnIndexOfFah1Kz)
          }
          val _tmpFah2_kz: String?
          if (_stmt.isNull(_columnIndexOfFah2Kz)) {
            _tmpFah2_kz = null
          } else {
            _tmpFah2_kz = _stmt.getText(_columnIndexOfFah2Kz)
          }
          val _tmpArt: String?
          if (_stmt.isNull(_columnIndexOfArt)) {
            _tmpArt = null
          } else {
            _tmpArt = _stmt.getText(_columnIndexOfArt)
          }
          val _tmpArttext: String?
          if (_stmt.isNull(_columnIndexOfArttext)) {
            _tmpArttext = null
          } else {
            _tmpArttext = _stmt.getText(_columnIndexOfArttext)
          }
          // Flags come back through the integer path: the stored number is read with getLong,
          // narrowed to Int and compared with 0. Example: a stored 1 gives true, a stored 0 gives
          // false, and NULL stays null because the let block is skipped.
          val _tmpWarnungval: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfWarnungval)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
          }
          _tmpWarnungval = _tmp_4?.let { it != 0 }
          val _tmpGutschrift: String?
          if (_stmt.isNull(_columnIndexOfGutschrift)) {
            _tmpGutschrift = null
          } else {
            _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
          }
          val _tmpSteuer_lt: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfSteuerLt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
          }
          _tmpSteuer_lt = _tmp_5?.let { it != 0 }
          val _tmpSteuer_st: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfSteuerSt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
          }
          _tmpSteuer_st = _tmp_6?.let { it != 0 }
          val _tmpSteuer_ru: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfSteuerRu)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
          }
          _tmpSteuer_ru = _tmp_7?.let { it != 0 }
          val _tmpVers_lt: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfVersLt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
          }
          _tmpVers_lt = _tmp_8?.let { it != 0 }
          val _tmpVers_st: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfVersSt)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfVersSt).toInt()
          }
          _tmpVers_st = _tmp_9?.let { it != 0 }
          val _tmpAnr: String?
          if (_stmt.isNull(_columnIndexOfAnr)) {
            _tmpAnr = null
          } else {
            _tmpAnr = _stmt.getText(_columnIndexOfAnr)
          }
          val _tmpFahrges: String?
          if (_stmt.isNull(_columnIndexOfFahrges)) {
            _tmpFahrges = null
          } else {
            _tmpFahrges = _stmt.getText(_columnIndexOfFahrges)
          }
          // hol_dat is decoded the same way as the other dates. Since the converter receives null
          // for a NULL column, whatever fromTimestamp returns for null becomes the property value.
          val _tmpHol_dat: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_columnIndexOfHolDat)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
          }
          _tmpHol_dat = DateConverter.fromTimestamp(_tmp_10)
          val _tmpHol_uhr: Double?
          if (_stmt.isNull(_columnIndexOfHolUhr)) {
            _tmpHol_uhr = null
          } else {
            _tmpHol_uhr = _stmt.getDouble(_columnIndexOfHolUhr)
          }
          val _tmpHol_nam: String?
          if (_stmt.isNull(_columnIndexOfHolNam)) {
            _tmpHol_nam = null
          } else {
            _tmpHol_nam = _stmt.getText(_columnIndexOfHolNam)
          }
          val _tmpFrei_dat: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfFreiDat)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfFreiDat)
          }
          _tmpFrei_dat = DateConverter.fromTimestamp(_tmp_11)
          val _tmpFrei_uhr: Double?
          if (_stmt.isNull(_columnIndexOfFreiUhr)) {
            _tmpFrei_uhr = null
          } else {
            _tmpFrei_uhr = _stmt.getDouble(_columnIndexOfFreiUhr)
          }
          val _tmpFrei_nam: String?
          if (_stmt.isNull(_columnIndexOfFreiNam)) {
            _tmpFrei_nam = null
          } else {
            _tmpFrei_nam = _stmt.getText(_columnIndexOfFreiNam)
          }
          val _tmpHol_zeit: String?
          if (_stmt.isNull(_columnIndexOfHolZeit)) {
            _tmpHol_zeit = null
          } else {
            _tmpHol_zeit = _stmt.getText(_columnIndexOfHolZeit)
          }
          val _tmpForm_nr: String?
          if (_stmt.isNull(_columnIndexOfFormNr)) {
            _tmpForm_nr = null
          } else {
            _tmpForm_nr = _stmt.getText(_columnIndexOfFormNr)
          }
          val _tmpAnlage1: Long?
          if (_stmt.isNull(_columnIndexOfAnlage1)) {
            _tmpAnlage1 = null
          } else {
            _tmpAnlage1 = _stmt.getLong(_columnIndexOfAnlage1)
          }
          val _tmpAnlage2: Long?
          if (_stmt.isNull(_columnIndexOfAnlage2)) {
            _tmpAnlage2 = null
          } else {
            _tmpAnlage2 = _stmt.getLong(_columnIndexOfAnlage2)
          }
          val _tmpStandbez: String?
          if (_stmt.isNull(_columnIndexOfStandbez)) {
            _tmpStandbez = null
          } else {
            _tmpStandbez = _stmt.getText(_columnIndexOfStandbez)
          }
          val _tmpTelefge: Double?
          if (_stmt.isNull(_columnIndexOfTelefge)) {
            _tmpTelefge = null
          } else {
            _tmpTelefge = _stmt.getDouble(_columnIndexOfTelefge)
          }
          val _tmpSontext: String?
          if (_stmt.isNull(_columnIndexOfSontext)) {
            _tmpSontext = null
          } else {
            _tmpSontext = _stmt.getText(_columnIndexOfSontext)
          }
          // stehtjn is decoded like the other flags. A stored value other than 0 or 1, such as 5,
          // also reads as true.
          val _tmpStehtjn: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfStehtjn)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfStehtjn).toInt()
          }
          _tmpStehtjn = _tmp_12?.let { it != 0 }
          val _tmpRech_kz: String?
          if (_stmt.isNull(_columnIndexOfRechKz)) {
            _tmpRech_kz = null
          } else {
            _tmpRech_kz = _stmt.getText(_columnIndexOfRechKz)
          }
          val _tmpFibu_kz: String?
          if (_stmt.isNull(_columnIndexOfFibuKz)) {
            _tmpFibu_kz = null
          } else {
            _tmpFibu_kz = _stmt.getText(_columnIndexOfFibuKz)
          }
          val _tmpSontex2: String?
          if (_stmt.isNull(_columnIndexOfSontex2)) {
            _tmpSontex2 = null
          } else {
            _tmpSontex2 = _stmt.getText(_columnIndexOfSontex2)
          }
          val _tmpSonfel2: String?
          if (_stmt.isNull(_columnIndexOfSonfel2)) {
            _tmpSonfel2 = null
          } else {
            _tmpSonfel2 = _stmt.getText(_columnIndexOfSonfel2)
          }
          val _tmpKategor: String?
          if (_stmt.isNull(_columnIndexOfKategor)) {
            _tmpKategor = null
          } else {
            _tmpKategor = _stmt.getText(_columnIndexOfKategor)
          }
          val _tmpIntnumm: Long?
          if (_stmt.isNull(_columnIndexOfIntnumm)) {
            _tmpIntnumm = null
          } else {
            _tmpIntnumm = _stmt.getLong(_columnIndexOfIntnumm)
          }
          val _tmpIntnum2: Long?
          if (_stmt.isNull(_columnIndexOfIntnum2)) {
            _tmpIntnum2 = null
          } else {
            _tmpIntnum2 = _stmt.getLong(_columnIndexOfIntnum2)
          }
          val _tmpFiliale: String?
          if (_stmt.isNull(_columnIndexOfFiliale)) {
            _tmpFiliale = null
          } else {
            _tmpFiliale = _stmt.getText(_columnIndexOfFiliale)
          }
          val _tmpDatumau: Date?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfDatumau)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfDatumau)
          }
          _tmpDatumau = DateConverter.fromTimestamp(_tmp_13)
          val _tmpIntnumc: String?
          if (_stmt.isNull(_columnIndexOfIntnumc)) {
            _tmpIntnumc = null
          } else {
            _tmpIntnumc = _stmt.getText(_columnIndexOfIntnumc)
          }
          val _tmpDrukz: String?
          if (_stmt.isNull(_columnIndexOfDrukz)) {
            _tmpDrukz = null
          } else {
            _tmpDrukz = _stmt.getText(_columnIndexOfDrukz)
          }
          val _tmpEins_okz: String?
          if (_stmt.isNull(_columnIndexOfEinsOkz)) {
            _tmpEins_okz = null
          } else {
            _tmpEins_okz = _stmt.getText(_columnIndexOfEinsOkz)
          }
          val _tmpBest_okz: String?
          if (_stmt.isNull(_columnIndexOfBestOkz)) {
            _tmpBest_okz = null
          } else {
            _tmpBest_okz = _stmt.getText(_columnIndexOfBestOkz)
          }
          val _tmpZulgg: Double?
          if (_stmt.isNull(_columnIndexOfZulgg)) {
            _tmpZulgg = null
          } else {
            _tmpZulgg = _stmt.getDouble(_columnIndexOfZulgg)
          }
          val _tmpSchadat: Date?
          val _tmp_14: Long?
          if (_stmt.isNull(_columnIndexOfSchadat)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfSchadat)
          }
          _tmpSchadat = DateConverter.fromTimestamp(_tmp_14)
          val _tmpAktiv: String?
          if (_stmt.isNull(_columnIndexOfAktiv)) {
            _tmpAktiv = null
          } else {
            _tmpAktiv = _stmt.getText(_columnIndexOfAktiv)
          }
          val _tmpHaken_wert: Double?
          if (_stmt.isNull(_columnIndexOfHakenWert)) {
            _tmpHaken_wert = null
          } else {
            _tmpHaken_wert = _stmt.getDouble(_columnIndexOfHakenWert)
          }
          val _tmpVorsteu: String?
          if (_stmt.isNull(_columnIndexOfVorsteu)) {
            _tmpVorsteu = null
          } else {
            _tmpVorsteu = _stmt.getText(_columnIndexOfVorsteu)
          }
          val _tmpKraftst: Double?
          if (_stmt.isNull(_columnIndexOfKraftst)) {
            _tmpKraftst = null
          } else {
            _tmpKraftst = _stmt.getDouble(_columnIndexOfKraftst)
          }
          // standmoeg is the last flag in the row, and the same non-zero test applies.
          val _tmpStandmoeg: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfStandmoeg)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfStandmoeg).toInt()
          }
          _tmpStandmoeg = _tmp_15?.let { it != 0 }
          val _tmpMitglnr: String?
          if (_stmt.isNull(_columnIndexOfMitglnr)) {
            _tmpMitglnr = null
          } else {
            _tmpMitglnr = _stmt.getText(_columnIndexOfMitglnr)
          }
          val _tmpSchutzbr: String?
          if (_stmt.isNull(_columnIndexOfSchutzbr)) {
            _tmpSchutzbr = null
          } else {
            _tmpSchutzbr = _stmt.getText(_columnIndexOfSchutzbr)
          }
          val _tmpKto_nr: Long?
          if (_stmt.isNull(_columnIndexOfKtoNr)) {
            _tmpKto_nr = null
          } else {
            _tmpKto_nr = _stmt.getLong(_columnIndexOfKtoNr)
          }
          val _tmpKurzberi: String?
          if (_stmt.isNull(_columnIndexOfKurzberi)) {
            _tmpKurzberi = null
          } else {
            _tmpKurzberi = _stmt.getText(_columnIndexOfKurzberi)
          }
          val _tmpFestprs: String?
          if (_stmt.isNull(_columnIndexOfFestprs)) {
            _tmpFestprs = null
          } else {
            _tmpFestprs = _stmt.getText(_columnIndexOfFestprs)
          }
          val _tmpKunde: String?
          if (_stmt.isNull(_columnIndexOfKunde)) {
            _tmpKunde = null
          } else {
            _tmpKunde = _stmt.getText(_columnIndexOfKunde)
          }
          val _tmpTelefon: String?
          if (_stmt.isNull(_columnIndexOfTelefon)) {
            _tmpTelefon = null
          } else {
            _tmpTelefon = _stmt.getText(_columnIndexOfTelefon)
          }
          val _tmpBereich: String?
          if (_stmt.isNull(_columnIndexOfBereich)) {
            _tmpBereich = null
          } else {
            _tmpBereich = _stmt.getText(_columnIndexOfBereich)
          }
          val _tmpZeit_ort: Double?
          if (_stmt.isNull(_columnIndexOfZeitOrt)) {
            _tmpZeit_ort = null
          } else {
            _tmpZeit_ort = _stmt.getDouble(_columnIndexOfZeitOrt)
          }
          // verwnr is the last of the 104 columns. Its value is the final argument of the
          // constructor call that follows.
          val _tmpVerwnr: Long?
          if (_stmt.isNull(_columnIndexOfVerwnr)) {
            _tmpVerwnr = null
          } else {
            _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
          }
          // The constructor arguments are positional, so this call relies on RentOrder's parameter
          // order matching this sequence exactly. If two parameters of the same type were swapped
          // in RentOrder, values would silently land in the wrong properties, with no compile
          // error.
          _item = RentOrder(_tmpSb_nr,_tmpRech_nr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpA_geber,_tmpA_geber_kz,_tmpA_gebe2,_tmpA_gebe3,_tmpAbrech1,_tmpAbrech1_kz,_tmpLeistungsdatum,_tmpPol_kz,_tmpBaujahrc,_tmpKfz_typ,_tmpKfz_typ_kz,_tmpKfz_farb,_tmpEins_ort,_tmpBest_ort,_tmpPannen,_tmpEins_a,_tmpEins_e,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTacho_a,_tmpTacho_e,_tmpLeer_km,_tmpSchle_km,_tmpHak_lst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStan_aut,_tmpBearb_am,_tmpStand1_e,_tmpStand1_w,_tmpStand2_e,_tmpStand2_w,_tmpStand3_e,_tmpStand3_w,_tmpStand4_e,_tmpStand4_w,_tmpStand5_e,_tmpStand5_w,_tmpStan_art,_tmpFah1_kz,_tmpFah2_kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuer_lt,_tmpSteuer_st,_tmpSteuer_ru,_tmpVers_lt,_tmpVers_st,_tmpAnr,_tmpFahrges,_tmpHol_dat,_tmpHol_uhr,_tmpHol_nam,_tmpFrei_dat,_tmpFrei_uhr,_tmpFrei_nam,_tmpHol_zeit,_tmpForm_nr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRech_kz,_tmpFibu_kz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEins_okz,_tmpBest_okz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHaken_wert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKto_nr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeit_ort,_tmpVerwnr)
          _result.add(_item)
        }
        // The list is the last expression of the lambda, and therefore the value performBlocking
        // returns. The finally block still runs first and closes the statement.
        _result
      } finally {
        // Closing releases the prepared statement on every path, including an exception from
        // getColumnIndexOrThrow or from a getter.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the same ascending list as getRentOrders, wrapped in LiveData. Nothing is queried at
   * call time: Room's invalidation tracker runs computeFunction when the LiveData becomes active,
   * and again after writes to rent_order. Observers therefore get a fresh full list after an
   * insert, a replace or deleteAll.
   */
  public override fun getRentOrdersAsync(): LiveData<List<RentOrder>> {
    // The text is the same as the blocking query, so both methods return the same rows in the same
    // order.
    val _sql: String = "SELECT * FROM rent_order ORDER BY sb_nr ASC"
    // tableNames names the only table whose changes trigger a recompute. inTransaction = false
    // runs the read without wrapping it in a transaction.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("rent_order"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The indexes are resolved again on every recompute, because each run prepares a new
          // statement on the connection it is given.
          val _columnIndexOfSbNr: Int = getColumnIndexOrThrow(_stmt, "sb_nr")
          val _columnIndexOfRechNr: Int = getColumnIndexOrThrow(_stmt, "rech_nr")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfTextaufg: Int = getColumnIndexOrThrow(_stmt, "textaufg")
          val _columnIndexOfTarif: Int = getColumnIndexOrThrow(_stmt, "tarif")
          val _columnIndexOfSachb: Int = getColumnIndexOrThrow(_stmt, "sachb")
          val _columnIndexOfAGeber: Int = getColumnIndexOrThrow(_stmt, "a_geber")
          val _columnIndexOfAGeberKz: Int = getColumnIndexOrThrow(_stmt, "a_geber_kz")
          val _columnIndexOfAGebe2: Int = getColumnIndexOrThrow(_stmt, "a_gebe2")
          val _columnIndexOfAGebe3: Int = getColumnIndexOrThrow(_stmt, "a_gebe3")
          val _columnIndexOfAbrech1: Int = getColumnIndexOrThrow(_stmt, "abrech1")
          val _columnIndexOfAbrech1Kz: Int = getColumnIndexOrThrow(_stmt, "abrech1_kz")
          val _columnIndexOfLeistungsdatum: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum")
          val _columnIndexOfPolKz: Int = getColumnIndexOrThrow(_stmt, "pol_kz")
          val _columnIndexOfBaujahrc: Int = getColumnIndexOrThrow(_stmt, "baujahrc")
          val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfz_typ")
          val _columnIndexOfKfzTypKz: Int = getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
          val _columnIndexOfKfzFarb: Int = getColumnIndexOrThrow(_stmt, "kfz_farb")
          val _columnIndexOfEinsOrt: Int = getColumnIndexOrThrow(_stmt, "eins_ort")
          val _columnIndexOfBestOrt: Int = getColumnIndexOrThrow(_stmt, "best_ort")
          val _columnIndexOfPannen: Int = getColumnIndexOrThrow(_stmt, "pannen")
          val _columnIndexOfEinsA: Int = getColumnIndexOrThrow(_stmt, "eins_a")
          val _columnIndexOfEinsE: Int = getColumnIndexOrThrow(_stmt, "eins_e")
          val _columnIndexOfLeistungsdatum2: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum2")
          val _columnIndexOfFzgnumm: Int = getColumnIndexOrThrow(_stmt, "fzgnumm")
          val _columnIndexOfTachoA: Int = getColumnIndexOrThrow(_stmt, "tacho_a")
          val _columnIndexOfTachoE: Int = getColumnIndexOrThrow(_stmt, "tacho_e")
          val _columnIndexOfLeerKm: Int = getColumnIndexOrThrow(_stmt, "leer_km")
          val _columnIndexOfSchleKm: Int = getColumnIndexOrThrow(_stmt, "schle_km")
          val _columnIndexOfHakLst: Int = getColumnIndexOrThrow(_stmt, "hak_lst")
          val _columnIndexOfZuschlag: Int = getColumnIndexOrThrow(_stmt, "zuschlag")
          val _columnIndexOfAdac: Int = getColumnIndexOrThrow(_stmt, "adac")
          val _columnIndexOfTage: Int = getColumnIndexOrThrow(_stmt, "tage")
          val _columnIndexOfStanstart: Int = getColumnIndexOrThrow(_stmt, "stanstart")
          val _columnIndexOfStanAut: Int = getColumnIndexOrThrow(_stmt, "stan_aut")
          val _columnIndexOfBearbAm: Int = getColumnIndexOrThrow(_stmt, "bearb_am")
          val _columnIndexOfStand1E: Int = getColumnIndexOrThrow(_stmt, "stand1_e")
          val _columnIndexOfStand1W: Int = getColumnIndexOrThrow(_stmt, "stand1_w")
          val _columnIndexOfStand2E: Int = getColumnIndexOrThrow(_stmt, "stand2_e")
          val _columnIndexOfStand2W: Int = getColumnIndexOrThrow(_stmt, "stand2_w")
          val _columnIndexOfStand3E: Int = getColumnIndexOrThrow(_stmt, "stand3_e")
          val _columnIndexOfStand3W: Int = getColumnIndexOrThrow(_stmt, "stand3_w")
          val _columnIndexOfStand4E: Int = getColumnIndexOrThrow(_stmt, "stand4_e")
          val _columnIndexOfStand4W: Int = getColumnIndexOrThrow(_stmt, "stand4_w")
          val _columnIndexOfStand5E: Int = getColumnIndexOrThrow(_stmt, "stand5_e")
          val _columnIndexOfStand5W: Int = getColumnIndexOrThrow(_stmt, "stand5_w")
          val _columnIndexOfStanArt: Int = getColumnIndexOrThrow(_stmt, "stan_art")
          val _columnIndexOfFah1Kz: Int = getColumnIndexOrThrow(_stmt, "fah1_kz")
          val _columnIndexOfFah2Kz: Int = getColumnIndexOrThrow(_stmt, "fah2_kz")
          val _columnIndexOfArt: Int = getColumnIndexOrThrow(_stmt, "art")
          val _columnIndexOfArttext: Int = getColumnIndexOrThrow(_stmt, "arttext")
          val _columnIndexOfWarnungval: Int = getColumnIndexOrThrow(_stmt, "warnungval")
          val _columnIndexOfGutschrift: Int = getColumnIndexOrThrow(_stmt, "gutschrift")
          val _columnIndexOfSteuerLt: Int = getColumnIndexOrThrow(_stmt, "steuer_lt")
          val _columnIndexOfSteuerSt: Int = getColumnIndexOrThrow(_stmt, "steuer_st")
          val _columnIndexOfSteuerRu: Int = getColumnIndexOrThrow(_stmt, "steuer_ru")
          val _columnIndexOfVersLt: Int = getColumnIndexOrThrow(_stmt, "vers_lt")
          val _columnIndexOfVersSt: Int = getColumnIndexOrThrow(_stmt, "vers_st")
          val _columnIndexOfAnr: Int = getColumnIndexOrThrow(_stmt, "anr")
          val _columnIndexOfFahrges: Int = getColumnIndexOrThrow(_stmt, "fahrges")
          val _columnIndexOfHolDat: Int = getColumnIndexOrThrow(_stmt, "hol_dat")
          val _columnIndexOfHolUhr: Int = getColumnIndexOrThrow(_stmt, "hol_uhr")
          val _columnIndexOfHolNam: Int = getColumnIndexOrThrow(_stmt, "hol_nam")
          val _columnIndexOfFreiDat: Int = getColumnIndexOrThrow(_stmt, "frei_dat")
          val _columnIndexOfFreiUhr: Int = getColumnIndexOrThrow(_stmt, "frei_uhr")
          val _columnIndexOfFreiNam: Int = getColumnIndexOrThrow(_stmt, "frei_nam")
          val _columnIndexOfHolZeit: Int = getColumnIndexOrThrow(_stmt, "hol_zeit")
          val _columnIndexOfFormNr: Int = getColumnIndexOrThrow(_stmt, "form_nr")
          val _columnIndexOfAnlage1: Int = getColumnIndexOrThrow(_stmt, "anlage1")
          val _columnIndexOfAnlage2: Int = getColumnIndexOrThrow(_stmt, "anlage2")
          val _columnIndexOfStandbez: Int = getColumnIndexOrThrow(_stmt, "standbez")
          val _columnIndexOfTelefge: Int = getColumnIndexOrThrow(_stmt, "telefge")
          val _columnIndexOfSontext: Int = getColumnIndexOrThrow(_stmt, "sontext")
          val _columnIndexOfStehtjn: Int = getColumnIndexOrThrow(_stmt, "stehtjn")
          val _columnIndexOfRechKz: Int = getColumnIndexOrThrow(_stmt, "rech_kz")
          val _columnIndexOfFibuKz: Int = getColumnIndexOrThrow(_stmt, "fibu_kz")
          val _columnIndexOfSontex2: Int = getColumnIndexOrThrow(_stmt, "sontex2")
          val _columnIndexOfSonfel2: Int = getColumnIndexOrThrow(_stmt, "sonfel2")
          val _columnIndexOfKategor: Int = getColumnIndexOrThrow(_stmt, "kategor")
          val _columnIndexOfIntnumm: Int = getColumnIndexOrThrow(_stmt, "intnumm")
          val _columnIndexOfIntnum2: Int = getColumnIndexOrThrow(_stmt, "intnum2")
          val _columnIndexOfFiliale: Int = getColumnIndexOrThrow(_stmt, "filiale")
          val _columnIndexOfDatumau: Int = getColumnIndexOrThrow(_stmt, "datumau")
          val _columnIndexOfIntnumc: Int = getColumnIndexOrThrow(_stmt, "intnumc")
          val _columnIndexOfDrukz: Int = getColumnIndexOrThrow(_stmt, "drukz")
          val _columnIndexOfEinsOkz: Int = getColumnIndexOrThrow(_stmt, "eins_okz")
          val _columnIndexOfBestOkz: Int = getColumnIndexOrThrow(_stmt, "best_okz")
          val _columnIndexOfZulgg: Int = getColumnIndexOrThrow(_stmt, "zulgg")
          val _columnIndexOfSchadat: Int = getColumnIndexOrThrow(_stmt, "schadat")
          val _columnIndexOfAktiv: Int = getColumnIndexOrThrow(_stmt, "aktiv")
          val _columnIndexOfHakenWert: Int = getColumnIndexOrThrow(_stmt, "haken_wert")
          val _columnIndexOfVorsteu: Int = getColumnIndexOrThrow(_stmt, "vorsteu")
          val _columnIndexOfKraftst: Int = getColumnIndexOrThrow(_stmt, "kraftst")
          val _columnIndexOfStandmoeg: Int = getColumnIndexOrThrow(_stmt, "standmoeg")
          val _columnIndexOfMitglnr: Int = getColumnIndexOrThrow(_stmt, "mitglnr")
          val _columnIndexOfSchutzbr: Int = getColumnIndexOrThrow(_stmt, "schutzbr")
          val _columnIndexOfKtoNr: Int = getColumnIndexOrThrow(_stmt, "kto_nr")
          val _columnIndexOfKurzberi: Int = getColumnIndexOrThrow(_stmt, "kurzberi")
          val _columnIndexOfFestprs: Int = getColumnIndexOrThrow(_stmt, "festprs")
          val _columnIndexOfKunde: Int = getColumnIndexOrThrow(_stmt, "kunde")
          val _columnIndexOfTelefon: Int = getColumnIndexOrThrow(_stmt, "telefon")
          val _columnIndexOfBereich: Int = getColumnIndexOrThrow(_stmt, "bereich")
          val _columnIndexOfZeitOrt: Int = getColumnIndexOrThrow(_stmt, "zeit_ort")
          val _columnIndexOfVerwnr: Int = getColumnIndexOrThrow(_stmt, "verwnr")
          // A new list is built on every recompute, so a value already delivered to observers is
          // never changed afterwards.
          val _result: MutableList<RentOrder> = mutableListOf()
          while (_stmt.step()) {
            val _item: RentOrder
            val _tmpSb_nr: Double
            // The non-null sb_nr read here matches the blocking reader, so both return identical
            // objects for the same row.
            _tmpSb_nr = _stmt.getDouble(_columnIndexOfSbNr)
            val _tmpRech_nr: Double?
            if (_stmt.isNull(_columnIndexOfRechNr)) {
              _tmpRech_nr = null
            } else {
              _tmpRech_nr = _stmt.getDouble(_columnIndexOfRechNr)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpTextaufg: String?
            if (_stmt.isNull(_columnIndexOfTextaufg)) {
              _tmpTextaufg = null
            } else {
              _tmpTextaufg = _stmt.getText(_columnIndexOfTextaufg)
            }
            val _tmpTarif: String?
            if (_stmt.isNull(_columnIndexOfTarif)) {
              _tmpTarif = null
            } else {
              _tmpTarif = _stmt.getText(_columnIndexOfTarif)
            }
            val _tmpSachb: String?
            if (_stmt.isNull(_columnIndexOfSachb)) {
              _tmpSachb = null
            } else {
              _tmpSachb = _stmt.getText(_columnIndexOfSachb)
            }
            val _tmpA_geber: String?
            if (_stmt.isNull(_columnIndexOfAGeber)) {
              _tmpA_geber = null
            } else {
              _tmpA_geber = _stmt.getText(_columnIndexOfAGeber)
            }
            val _tmpA_geber_kz: String?
            if (_stmt.isNull(_columnIndexOfAGeberKz)) {
              _tmpA_geber_kz = null
            } else {
              _tmpA_geber_kz = _stmt.getText(_columnIndexOfAGeberKz)
            }
            val _tmpA_gebe2: String?
            if (_stmt.isNull(_columnIndexOfAGebe2)) {
              _tmpA_gebe2 = null
            } else {
              _tmpA_gebe2 = _stmt.getText(_columnIndexOfAGebe2)
            }
            val _tmpA_gebe3: String?
            if (_stmt.isNull(_columnIndexOfAGebe3)) {
              _tmpA_gebe3 = null
            } else {
              _tmpA_gebe3 = _stmt.getText(_columnIndexOfAGebe3)
            }
            val _tmpAbrech1: String?
            if (_stmt.isNull(_columnIndexOfAbrech1)) {
              _tmpAbrech1 = null
            } else {
              _tmpAbrech1 = _stmt.getText(_columnIndexOfAbrech1)
            }
            val _tmpAbrech1_kz: String?
            if (_stmt.isNull(_columnIndexOfAbrech1Kz)) {
              _tmpAbrech1_kz = null
            } else {
              _tmpAbrech1_kz = _stmt.getText(_columnIndexOfAbrech1Kz)
            }
            val _tmpLeistungsdatum: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
            }
            // The date conversion runs again on every recompute, so each emitted RentOrder carries
            // new Date instances built from the stored numbers.
            _tmpLeistungsdatum = DateConverter.fromTimestamp(_tmp)
            val _tmpPol_kz: String?
            if (_stmt.isNull(_columnIndexOfPolKz)) {
              _tmpPol_kz = null
            } else {
              _tmpPol_kz = _stmt.getText(_columnIndexOfPolKz)
            }
            val _tmpBaujahrc: String?
            if (_stmt.isNull(_columnIndexOfBaujahrc)) {
              _tmpBaujahrc = null
            } else {
              _tmpBaujahrc = _stmt.getText(_columnIndexOfBaujahrc)
            }
            val _tmpKfz_typ: String?
            if (_stmt.isNull(_columnIndexOfKfzTyp)) {
              _tmpKfz_typ = null
            } else {
              _tmpKfz_typ = _stmt.getText(_columnIndexOfKfzTyp)
            }
            val _tmpKfz_typ_kz: String?
            if (_stmt.isNull(_columnIndexOfKfzTypKz)) {
              _tmpKfz_typ_kz = null
            } else {
              _tmpKfz_typ_kz = _stmt.getText(_columnIndexOfKfzTypKz)
            }
            val _tmpKfz_farb: String?
            if (_stmt.isNull(_columnIndexOfKfzFarb)) {
              _tmpKfz_farb = null
            } else {
              _tmpKfz_farb = _stmt.getText(_columnIndexOfKfzFarb)
            }
            val _tmpEins_ort: String?
            if (_stmt.isNull(_columnIndexOfEinsOrt)) {
              _tmpEins_ort = null
            } else {
              _tmpEins_ort = _stmt.getText(_columnIndexOfEinsOrt)
            }
            val _tmpBest_ort: String?
            if (_stmt.isNull(_columnIndexOfBestOrt)) {
              _tmpBest_ort = null
            } else {
              _tmpBest_ort = _stmt.getText(_columnIndexOfBestOrt)
            }
            val _tmpPannen: Double?
            if (_stmt.isNull(_columnIndexOfPannen)) {
              _tmpPannen = null
            } else {
              _tmpPannen = _stmt.getDouble(_columnIndexOfPannen)
            }
            val _tmpEins_a: Double?
            if (_stmt.isNull(_columnIndexOfEinsA)) {
              _tmpEins_a = null
            } else {
              _tmpEins_a = _stmt.getDouble(_columnIndexOfEinsA)
            }
            val _tmpEins_e: Double?
            if (_stmt.isNull(_columnIndexOfEinsE)) {
              _tmpEins_e = null
            } else {
              _tmpEins_e = _stmt.getDouble(_columnIndexOfEinsE)
            }
            val _tmpLeistungsdatum2: Date?
            val _tmp_1: Long?
            if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfLeistungsdatum2)
            }
            _tmpLeistungsdatum2 = DateConverter.fromTimestamp(_tmp_1)
            val _tmpFzgnumm: String?
            if (_stmt.isNull(_columnIndexOfFzgnumm)) {
              // fzgnumm is delivered unchanged to LiveData observers. Only the paging searches
              // apply UPPER to it, inside the SQL.
              _tmpFzgnumm = null
            } else {
              _tmpFzgnumm = _stmt.getText(_columnIndexOfFzgnumm)
            }
            val _tmpTacho_a: Long?
            if (_stmt.isNull(_columnIndexOfTachoA)) {
              _tmpTacho_a = null
            } else {
              _tmpTacho_a = _stmt.getLong(_columnIndexOfTachoA)
            }
            val _tmpTacho_e: Long?
            if (_stmt.isNull(_columnIndexOfTachoE)) {
              _tmpTacho_e = null
            } else {
              _tmpTacho_e = _stmt.getLong(_columnIndexOfTachoE)
            }
            val _tmpLeer_km: Long?
            if (_stmt.isNull(_columnIndexOfLeerKm)) {
              _tmpLeer_km = null
            } else {
              _tmpLeer_km = _stmt.getLong(_columnIndexOfLeerKm)
            }
            val _tmpSchle_km: Long?
            if (_stmt.isNull(_columnIndexOfSchleKm)) {
              _tmpSchle_km = null
            } else {
              _tmpSchle_km = _stmt.getLong(_columnIndexOfSchleKm)
            }
            val _tmpHak_lst: String?
            if (_stmt.isNull(_columnIndexOfHakLst)) {
              _tmpHak_lst = null
            } else {
              _tmpHak_lst = _stmt.getText(_columnIndexOfHakLst)
            }
            val _tmpZuschlag: Double?
            if (_stmt.isNull(_columnIndexOfZuschlag)) {
              _tmpZuschlag = null
            } else {
              _tmpZuschlag = _stmt.getDouble(_columnIndexOfZuschlag)
            }
            val _tmpAdac: Double?
            if (_stmt.isNull(_columnIndexOfAdac)) {
              _tmpAdac = null
            } else {
              _tmpAdac = _stmt.getDouble(_columnIndexOfAdac)
            }
            val _tmpTage: Long?
            if (_stmt.isNull(_columnIndexOfTage)) {
              _tmpTage = null
            } else {
              _tmpTage = _stmt.getLong(_columnIndexOfTage)
            }
            val _tmpStanstart: Date?
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfStanstart)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfStanstart)
            }
            _tmpStanstart = DateConverter.fromTimestamp(_tmp_2)
            val _tmpStan_aut: String?
            if (_stmt.isNull(_columnIndexOfStanAut)) {
              _tmpStan_aut = null
            } else {
              _tmpStan_aut = _stmt.getText(_columnIndexOfStanAut)
            }
            val _tmpBearb_am: Date?
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfBearbAm)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBearbAm)
            }
            _tmpBearb_am = DateConverter.fromTimestamp(_tmp_3)
            val _tmpStand1_e: Long?
            if (_stmt.isNull(_columnIndexOfStand1E)) {
              _tmpStand1_e = null
            } else {
              _tmpStand1_e = _stmt.getLong(_columnIndexOfStand1E)
            }
            val _tmpStand1_w: Double?
            if (_stmt.isNull(_columnIndexOfStand1W)) {
              _tmpStand1_w = null
            } else {
              _tmpStand1_w = _stmt.getDouble(_columnIndexOfStand1W)
            }
            val _tmpStand2_e: Long?
            if (_stmt.isNull(_columnIndexOfStand2E)) {
              _tmpStand2_e = null
            } else {
              _tmpStand2_e = _stmt.getLong(_columnIndexOfStand2E)
            }
            val _tmpStand2_w: Long?
            if (_stmt.isNull(_columnIndexOfStand2W)) {
              _tmpStand2_w = null
            } else {
              _tmpStand2_w = _stmt.getLong(_columnIndexOfStand2W)
            }
            val _tmpStand3_e: Long?
            if (_stmt.isNull(_columnIndexOfStand3E)) {
              _tmpStand3_e = null
            } else {
              _tmpStand3_e = _stmt.getLong(_columnIndexOfStand3E)
            }
            val _tmpStand3_w: Long?
            if (_stmt.isNull(_columnIndexOfStand3W)) {
              _tmpStand3_w = null
            } else {
              _tmpStand3_w = _stmt.getLong(_columnIndexOfStand3W)
            }
            val _tmpStand4_e: Long?
            if (_stmt.isNull(_columnIndexOfStand4E)) {
              _tmpStand4_e = null
            } else {
              _tmpStand4_e = _stmt.getLong(_columnIndexOfStand4E)
            }
            val _tmpStand4_w: Double?
            if (_stmt.isNull(_columnIndexOfStand4W)) {
              _tmpStand4_w = null
            } else {
              _tmpStand4_w = _stmt.getDouble(_columnIndexOfStand4W)
            }
            val _tmpStand5_e: Long?
            if (_stmt.isNull(_columnIndexOfStand5E)) {
              _tmpStand5_e = null
            } else {
              _tmpStand5_e = _stmt.getLong(_columnIndexOfStand5E)
            }
            val _tmpStand5_w: Double?
            if (_stmt.isNull(_columnIndexOfStand5W)) {
              _tmpStand5_w = null
            } else {
              _tmpStand5_w = _stmt.getDouble(_columnIndexOfStand5W)
            }
            val _tmpStan_art: String?
            if (_stmt.isNull(_columnIndexOfStanArt)) {
              _tmpStan_art = null
            } else {
              _tmpStan_art = _stmt.getText(_columnIndexOfStanArt)
            }
            val _tmpFah1_kz: String?
            if (_stmt.isNull(_columnIndexOfFah1Kz)) {
              _tmpFah1_kz = null
            } else {
              _tmpFah1_kz = _stmt.getText(_columnIndexOfFah1Kz)
            }
            val _tmpFah2_kz: String?
            if (_stmt.isNull(_columnIndexOfFah2Kz)) {
              _tmpFah2_kz = null
            } else {
              _tmpFah2_kz = _stmt.getText(_columnIndexOfFah2Kz)
            }
            val _tmpArt: String?
            if (_stmt.isNull(_columnIndexOfArt)) {
              _tmpArt = null
            } else {
              _tmpArt = _stmt.getText(_columnIndexOfArt)
            }
            val _tmpArttext: String?
            if (_stmt.isNull(_columnIndexOfArttext)) {
              _tmpArttext = null
            } else {
              _tmpArttext = _stmt.getText(_columnIndexOfArttext)
            }
            val _tmpWarnungval: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfWarnungval)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
            }
            // Flags decode the same way as in the blocking reader, so observers and callers of
            // getRentOrders see the same Boolean? for a row.
            _tmpWarnungval = _tmp_4?.let { it != 0 }
            val _tmpGutschrift: String?
            if (_stmt.isNull(_columnIndexOfGutschrift)) {
              _tmpGutschrift = null
            } else {
              _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
            }
            val _tmpSteuer_lt: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfSteuerLt)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
            }
            _tmpSteuer_lt = _tmp_5?.let { it != 0 }
            val _tmpSteuer_st: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfSteuerSt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
            }
            _tmpSteuer_st = _tmp_6?.let { it != 0 }
            val _tmpSteuer_ru: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfSteuerRu)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
            }
            _tmpSteuer_ru = _tmp_7?.let { it != 0 }
            val _tmpVers_lt: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfVersLt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
            }
            _tmpVers_lt = _tmp_8?.let { it != 0 }
            val _tmpVers_st: Boolean?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfVersSt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfVersSt).toInt()
            }
            _tmpVers_st = _tmp_9?.let { it != 0 }
            val _tmpAnr: String?
            if (_stmt.isNull(_columnIndexOfAnr)) {
              _tmpAnr = null
            } else {
              _tmpAnr = _stmt.getText(_columnIndexOfAnr)
            }
            val _tmpFahrges: String?
            if (_stmt.isNull(_columnIndexOfFahrges)) {
              _tmpFahrges = null
            } else {
              _tmpFahrges = _stmt.getText(_columnIndexOfFahrges)
            }
            val _tmpHol_dat: Date?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfHolDat)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
            }
            _tmpHol_dat = DateConverter.fromTimestamp(_tmp_10)
            val _tmpHol_uhr: Double?
            if (_stmt.isNull(_columnIndexOfHolUhr)) {
              _tmpHol_uhr = null
            } else {
              _tmpHol_uhr = _stmt.getDouble(_columnIndexOfHolUhr)
            }
            val _tmpHol_nam: String?
            if (_stmt.isNull(_columnIndexOfHolNam)) {
              _tmpHol_nam = null
            } else {
              _tmpHol_nam = _stmt.getText(_columnIndexOfHolNam)
            }
            val _tmpFrei_dat: Date?
            val _tmp_11: Long?
            if (_stmt.isNull(_columnIndexOfFreiDat)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfFreiDat)
            }
            _tmpFrei_dat = DateConverter.fromTimestamp(_tmp_11)
            val _tmpFrei_uhr: Double?
            if (_stmt.isNull(_columnIndexOfFreiUhr)) {
              _tmpFrei_uhr = null
            } else {
              _tmpFrei_uhr = _stmt.getDouble(_columnIndexOfFreiUhr)
            }
            val _tmpFrei_nam: String?
            if (_stmt.isNull(_columnIndexOfFreiNam)) {
              _tmpFrei_nam = null
            } else {
              _tmpFrei_nam = _stmt.getText(_columnIndexOfFreiNam)
            }
            val _tmpHol_zeit: String?
            if (_stmt.isNull(_columnIndexOfHolZeit)) {
              _tmpHol_zeit = null
            } else {
              _tmpHol_zeit = _stmt.getText(_columnIndexOfHolZeit)
            }
            val _tmpForm_nr: String?
            if (_stmt.isNull(_columnIndexOfFormNr)) {
              _tmpForm_nr = null
            } else {
              _tmpForm_nr = _stmt.getText(_columnIndexOfFormNr)
            }
            val _tmpAnlage1: Long?
            if (_stmt.isNull(_columnIndexOfAnlage1)) {
              _tmpAnlage1 = null
            } else {
              _tmpAnlage1 = _stmt.getLong(_columnIndexOfAnlage1)
            }
            val _tmpAnlage2: Long?
            if (_stmt.isNull(_columnIndexOfAnlage2)) {
              _tmpAnlage2 = null
            } else {
              _tmpAnlage2 = _stmt.getLong(_columnIndexOfAnlage2)
            }
            val _tmpStandbez: String?
            if (_stmt.isNull(_columnIndexOfStandbez)) {
              _tmpStandbez = null
            } else {
              _tmpStandbez = _stmt.getText(_columnIndexOfStandbez)
            }
            val _tmpTelefge: Double?
            if (_stmt.isNull(_columnIndexOfTelefge)) {
              _tmpTelefge = null
            } else {
              _tmpTelefge = _stmt.getDouble(_columnIndexOfTelefge)
            }
            val _tmpSontext: String?
            if (_stmt.isNull(_columnIndexOfSontext)) {
              _tmpSontext = null
            } else {
              _tmpSontext = _stmt.getText(_columnIndexOfSontext)
            }
            val _tmpStehtjn: Boolean?
            val _tmp_12: Int?
            if (_stmt.isNull(_columnIndexOfStehtjn)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfStehtjn).toInt()
            }
            _tmpStehtjn = _tmp_12?.let { it != 0 }
            val _tmpRech_kz: String?
            if (_stmt.isNull(_columnIndexOfRechKz)) {
              _tmpRech_kz = null
            } else {
              _tmpRech_kz = _stmt.getText(_columnIndexOfRechKz)
            }
            val _tmpFibu_kz: String?
            if (_stmt.isNull(_columnIndexOfFibuKz)) {
              _tmpFibu_kz = null
            } else {
              _tmpFibu_kz = _stmt.getText(_columnIndexOfFibuKz)
            }
            val _tmpSontex2: String?
            if (_stmt.isNull(_columnIndexOfSontex2)) {
              _tmpSontex2 = null
            } else {
              _tmpSontex2 = _stmt.getText(_columnIndexOfSontex2)
            }
            val _tmpSonfel2: String?
            if (_stmt.isNull(_columnIndexOfSonfel2)) {
              _tmpSonfel2 = null
            } else {
              _tmpSonfel2 = _stmt.getText(_columnIndexOfSonfel2)
            }
            val _tmpKategor: String?
            if (_stmt.isNull(_columnIndexOfKategor)) {
              _tmpKategor = null
            } else {
              _tmpKategor = _stmt.getText(_columnIndexOfKategor)
            }
            val _tmpIntnumm: Long?
            if (_stmt.isNull(_columnIndexOfIntnumm)) {
              _tmpIntnumm = null
            } else {
              _tmpIntnumm = _stmt.getLong(_columnIndexOfIntnumm)
            }
            val _tmpIntnum2: Long?
            if (_stmt.isNull(_columnIndexOfIntnum2)) {
              _tmpIntnum2 = null
            } else {
              _tmpIntnum2 = _stmt.getLong(_columnIndexOfIntnum2)
            }
            val _tmpFiliale: String?
            if (_stmt.isNull(_columnIndexOfFiliale)) {
              _tmpFiliale = null
            } else {
              _tmpFiliale = _stmt.getText(_columnIndexOfFiliale)
            }
            val _tmpDatumau: Date?
            val _tmp_13: Long?
            if (_stmt.isNull(_columnIndexOfDatumau)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfDatumau)
            }
            _tmpDatumau = DateConverter.fromTimestamp(_tmp_13)
            val _tmpIntnumc: String?
            if (_stmt.isNull(_columnIndexOfIntnumc)) {
              _tmpIntnumc = null
            } else {
              _tmpIntnumc = _stmt.getText(_columnIndexOfIntnumc)
            }
            val _tmpDrukz: String?
            if (_stmt.isNull(_columnIndexOfDrukz)) {
              _tmpDrukz = null
            } else {
              _tmpDrukz = _stmt.getText(_columnIndexOfDrukz)
            }
            val _tmpEins_okz: String?
            if (_stmt.isNull(_columnIndexOfEinsOkz)) {
              _tmpEins_okz = null
            } else {
              _tmpEins_okz = _stmt.getText(_columnIndexOfEinsOkz)
            }
            val _tmpBest_okz: String?
            if (_stmt.isNull(_columnIndexOfBestOkz)) {
              _tmpBest_okz = null
            } else {
              _tmpBest_okz = _stmt.getText(_columnIndexOfBestOkz)
            }
            val _tmpZulgg: Double?
            if (_stmt.isNull(_columnIndexOfZulgg)) {
              _tmpZulgg = null
            } else {
              _tmpZulgg = _stmt.getDouble(_columnIndexOfZulgg)
            }
            val _tmpSchadat: Date?
            val _tmp_14: Long?
            if (_stmt.isNull(_columnIndexOfSchadat)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(_columnIndexOfSchadat)
            }
            _tmpSchadat = DateConverter.fromTimestamp(_tmp_14)
            val _tmpAktiv: String?
            if (_stmt.isNull(_columnIndexOfAktiv)) {
              _tmpAktiv = null
            } else {
              _tmpAktiv = _stmt.getText(_columnIndexOfAktiv)
            }
            val _tmpHaken_wert: Double?
            if (_stmt.isNull(_columnIndexOfHakenWert)) {
              _tmpHaken_wert = null
            } else {
              _tmpHaken_wert = _stmt.getDouble(_columnIndexOfHakenWert)
            }
            val _tmpVorsteu: String?
            if (_stmt.isNull(_columnIndexOfVorsteu)) {
              _tmpVorsteu = null
            } else {
              _tmpVorsteu = _stmt.getText(_columnIndexOfVorsteu)
            }
            val _tmpKraftst: Double?
            if (_stmt.isNull(_columnIndexOfKraftst)) {
              _tmpKraftst = null
            } else {
              _tmpKraftst = _stmt.getDouble(_columnIndexOfKraftst)
            }
            val _tmpStandmoeg: Boolean?
            val _tmp_15: Int?
            if (_stmt.isNull(_columnIndexOfStandmoeg)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getLong(_columnIndexOfStandmoeg).toInt()
            }
            _tmpStandmoeg = _tmp_15?.let { it != 0 }
            val _tmpMitglnr: String?
            if (_stmt.isNull(_columnIndexOfMitglnr)) {
              _tmpMitglnr = null
            } else {
              _tmpMitglnr = _stmt.getText(_columnIndexOfMitglnr)
            }
            val _tmpSchutzbr: String?
            if (_stmt.isNull(_columnIndexOfSchutzbr)) {
              _tmpSchutzbr = null
            } else {
              _tmpSchutzbr = _stmt.getText(_columnIndexOfSchutzbr)
            }
            val _tmpKto_nr: Long?
            if (_stmt.isNull(_columnIndexOfKtoNr)) {
              _tmpKto_nr = null
            } else {
              _tmpKto_nr = _stmt.getLong(_columnIndexOfKtoNr)
            }
            val _tmpKurzberi: String?
            if (_stmt.isNull(_columnIndexOfKurzberi)) {
              _tmpKurzberi = null
            } else {
              _tmpKurzberi = _stmt.getText(_columnIndexOfKurzberi)
            }
            val _tmpFestprs: String?
            if (_stmt.isNull(_columnIndexOfFestprs)) {
              _tmpFestprs = null
            } else {
              _tmpFestprs = _stmt.getText(_columnIndexOfFestprs)
            }
            val _tmpKunde: String?
            if (_stmt.isNull(_columnIndexOfKunde)) {
              _tmpKunde = null
            } else {
              _tmpKunde = _stmt.getText(_columnIndexOfKunde)
            }
            val _tmpTelefon: String?
            if (_stmt.isNull(_columnIndexOfTelefon)) {
              _tmpTelefon = null
            } else {
              _tmpTelefon = _stmt.getText(_columnIndexOfTelefon)
            }
            val _tmpBereich: String?
            if (_stmt.isNull(_columnIndexOfBereich)) {
              _tmpBereich = null
            } else {
              _tmpBereich = _stmt.getText(_columnIndexOfBereich)
            }
            val _tmpZeit_ort: Double?
            if (_stmt.isNull(_columnIndexOfZeitOrt)) {
              _tmpZeit_ort = null
            } else {
              _tmpZeit_ort = _stmt.getDouble(_columnIndexOfZeitOrt)
            }
            val _tmpVerwnr: Long?
            if (_stmt.isNull(_columnIndexOfVerwnr)) {
              _tmpVerwnr = null
            } else {
              _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
            }
            // Positional construction again: the argument order must follow RentOrder's
            // parameters, just as in the blocking reader.
            _item = RentOrder(_tmpSb_nr,_tmpRech_nr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpA_geber,_tmpA_geber_kz,_tmpA_gebe2,_tmpA_gebe3,_tmpAbrech1,_tmpAbrech1_kz,_tmpLeistungsdatum,_tmpPol_kz,_tmpBaujahrc,_tmpKfz_typ,_tmpKfz_typ_kz,_tmpKfz_farb,_tmpEins_ort,_tmpBest_ort,_tmpPannen,_tmpEins_a,_tmpEins_e,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTacho_a,_tmpTacho_e,_tmpLeer_km,_tmpSchle_km,_tmpHak_lst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStan_aut,_tmpBearb_am,_tmpStand1_e,_tmpStand1_w,_tmpStand2_e,_tmpStand2_w,_tmpStand3_e,_tmpStand3_w,_tmpStand4_e,_tmpStand4_w,_tmpStand5_e,_tmpStand5_w,_tmpStan_art,_tmpFah1_kz,_tmpFah2_kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuer_lt,_tmpSteuer_st,_tmpSteuer_ru,_tmpVers_lt,_tmpVers_st,_tmpAnr,_tmpFahrges,_tmpHol_dat,_tmpHol_uhr,_tmpHol_nam,_tmpFrei_dat,_tmpFrei_uhr,_tmpFrei_nam,_tmpHol_zeit,_tmpForm_nr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRech_kz,_tmpFibu_kz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEins_okz,_tmpBest_okz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHaken_wert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKto_nr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeit_ort,_tmpVerwnr)
            _result.add(_item)
          }
          // The list becomes the new LiveData value once the compute function returns.
          _result
        } finally {
          // The statement is closed after every recompute, so repeated invalidations do not pile
          // up open statements.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Observes the row whose sb_nr equals the argument. The LiveData holds null while no row
   * matches, and it turns back to null on the next recompute after that row is deleted. Only the
   * first row returned is mapped. The query has no ORDER BY, so if several rows shared one sb_nr,
   * the one chosen would depend on SQLite's scan order.
   */
  public override fun getRentOrderBySbNrAsync(sb_nr: Double): LiveData<RentOrder?> {
    // Matching uses = on a Double, so the argument must equal the stored value exactly. Example:
    // 12.0 matches a row stored as 12.0, while 12.000001 does not.
    val _sql: String = "SELECT * FROM rent_order WHERE sb_nr = ?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("rent_order"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The argument is bound before any column index is looked up. Binding only sets the
          // parameter, and the query does not run until step() below.
          var _argIndex: Int = 1
          _stmt.bindDouble(_argIndex, sb_nr)
          // Column lookups work on the prepared statement before any row is fetched, so a missing
          // column throws even when no row matches.
          val _columnIndexOfSbNr: Int = getColumnIndexOrThrow(_stmt, "sb_nr")
          val _columnIndexOfRechNr: Int = getColumnIndexOrThrow(_stmt, "rech_nr")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfTextaufg: Int = getColumnIndexOrThrow(_stmt, "textaufg")
          val _columnIndexOfTarif: Int = getColumnIndexOrThrow(_stmt, "tarif")
          val _columnIndexOfSachb: Int = getColumnIndexOrThrow(_stmt, "sachb")
          val _columnIndexOfAGeber: Int = getColumnIndexOrThrow(_stmt, "a_geber")
          val _columnIndexOfAGeberKz: Int = getColumnIndexOrThrow(_stmt, "a_geber_kz")
          val _columnIndexOfAGebe2: Int = getColumnIndexOrThrow(_stmt, "a_gebe2")
          val _columnIndexOfAGebe3: Int = getColumnIndexOrThrow(_stmt, "a_gebe3")
          val _columnIndexOfAbrech1: Int = getColumnIndexOrThrow(_stmt, "abrech1")
          val _columnIndexOfAbrech1Kz: Int = getColumnIndexOrThrow(_stmt, "abrech1_kz")
          val _columnIndexOfLeistungsdatum: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum")
          val _columnIndexOfPolKz: Int = getColumnIndexOrThrow(_stmt, "pol_kz")
          val _columnIndexOfBaujahrc: Int = getColumnIndexOrThrow(_stmt, "baujahrc")
          val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfz_typ")
          val _columnIndexOfKfzTypKz: Int = getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
          val _columnIndexOfKfzFarb: Int = getColumnIndexOrThrow(_stmt, "kfz_farb")
          val _columnIndexOfEinsOrt: Int = getColumnIndexOrThrow(_stmt, "eins_ort")
          val _columnIndexOfBestOrt: Int = getColumnIndexOrThrow(_stmt, "best_ort")
          val _columnIndexOfPannen: Int = getColumnIndexOrThrow(_stmt, "pannen")
          val _columnIndexOfEinsA: Int = getColumnIndexOrThrow(_stmt, "eins_a")
          val _columnIndexOfEinsE: Int = getColumnIndexOrThrow(_stmt, "eins_e")
          val _columnIndexOfLeistungsdatum2: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum2")
          val _columnIndexOfFzgnumm: Int = getColumnIndexOrThrow(_stmt, "fzgnumm")
          val _columnIndexOfTachoA: Int = getColumnIndexOrThrow(_stmt, "tacho_a")
          val _columnIndexOfTachoE: Int = getColumnIndexOrThrow(_stmt, "tacho_e")
          val _columnIndexOfLeerKm: Int = getColumnIndexOrThrow(_stmt, "leer_km")
          val _columnIndexOfSchleKm: Int = getColumnIndexOrThrow(_stmt, "schle_km")
          val _columnIndexOfHakLst: Int = getColumnIndexOrThrow(_stmt, "hak_lst")
          val _columnIndexOfZuschlag: Int = getColumnIndexOrThrow(_stmt, "zuschlag")
          val _columnIndexOfAdac: Int = getColumnIndexOrThrow(_stmt, "adac")
          val _columnIndexOfTage: Int = getColumnIndexOrThrow(_stmt, "tage")
          val _columnIndexOfStanstart: Int = getColumnIndexOrThrow(_stmt, "stanstart")
          val _columnIndexOfStanAut: Int = getColumnIndexOrThrow(_stmt, "stan_aut")
          val _columnIndexOfBearbAm: Int = getColumnIndexOrThrow(_stmt, "bearb_am")
          val _columnIndexOfStand1E: Int = getColumnIndexOrThrow(_stmt, "stand1_e")
          val _columnIndexOfStand1W: Int = getColumnIndexOrThrow(_stmt, "stand1_w")
          val _columnIndexOfStand2E: Int = getColumnIndexOrThrow(_stmt, "stand2_e")
          val _columnIndexOfStand2W: Int = getColumnIndexOrThrow(_stmt, "stand2_w")
          val _columnIndexOfStand3E: Int = getColumnIndexOrThrow(_stmt, "stand3_e")
          val _columnIndexOfStand3W: Int = getColumnIndexOrThrow(_stmt, "stand3_w")
          val _columnIndexOfStand4E: Int = getColumnIndexOrThrow(_stmt, "stand4_e")
          val _columnIndexOfStand4W: Int = getColumnIndexOrThrow(_stmt, "stand4_w")
          val _columnIndexOfStand5E: Int = getColumnIndexOrThrow(_stmt, "stand5_e")
          val _columnIndexOfStand5W: Int = getColumnIndexOrThrow(_stmt, "stand5_w")
          val _columnIndexOfStanArt: Int = getColumnIndexOrThrow(_stmt, "stan_art")
          val _columnIndexOfFah1Kz: Int = getColumnIndexOrThrow(_stmt, "fah1_kz")
          val _columnIndexOfFah2Kz: Int = getColumnIndexOrThrow(_stmt, "fah2_kz")
          val _columnIndexOfArt: Int = getColumnIndexOrThrow(_stmt, "art")
          val _columnIndexOfArttext: Int = getColumnIndexOrThrow(_stmt, "arttext")
          val _columnIndexOfWarnungval: Int = getColumnIndexOrThrow(_stmt, "warnungval")
          val _columnIndexOfGutschrift: Int = getColumnIndexOrThrow(_stmt, "gutschrift")
          val _columnIndexOfSteuerLt: Int = getColumnIndexOrThrow(_stmt, "steuer_lt")
          val _columnIndexOfSteuerSt: Int = getColumnIndexOrThrow(_stmt, "steuer_st")
          val _columnIndexOfSteuerRu: Int = getColumnIndexOrThrow(_stmt, "steuer_ru")
          val _columnIndexOfVersLt: Int = getColumnIndexOrThrow(_stmt, "vers_lt")
          val _columnIndexOfVersSt: Int = getColumnIndexOrThrow(_stmt, "vers_st")
          val _columnIndexOfAnr: Int = getColumnIndexOrThrow(_stmt, "anr")
          val _columnIndexOfFahrges: Int = getColumnIndexOrThrow(_stmt, "fahrges")
          val _columnIndexOfHolDat: Int = getColumnIndexOrThrow(_stmt, "hol_dat")
          val _columnIndexOfHolUhr: Int = getColumnIndexOrThrow(_stmt, "hol_uhr")
          val _columnIndexOfHolNam: Int = getColumnIndexOrThrow(_stmt, "hol_nam")
          val _columnIndexOfFreiDat: Int = getColumnIndexOrThrow(_stmt, "frei_dat")
          val _columnIndexOfFreiUhr: Int = getColumnIndexOrThrow(_stmt, "frei_uhr")
          val _columnIndexOfFreiNam: Int = getColumnIndexOrThrow(_stmt, "frei_nam")
          val _columnIndexOfHolZeit: Int = getColumnIndexOrThrow(_stmt, "hol_zeit")
          val _columnIndexOfFormNr: Int = getColumnIndexOrThrow(_stmt, "form_nr")
          val _columnIndexOfAnlage1: Int = getColumnIndexOrThrow(_stmt, "anlage1")
          val _columnIndexOfAnlage2: Int = getColumnIndexOrThrow(_stmt, "anlage2")
          val _columnIndexOfStandbez: Int = getColumnIndexOrThrow(_stmt, "standbez")
          val _columnIndexOfTelefge: Int = getColumnIndexOrThrow(_stmt, "telefge")
          val _columnIndexOfSontext: Int = getColumnIndexOrThrow(_stmt, "sontext")
          val _columnIndexOfStehtjn: Int = getColumnIndexOrThrow(_stmt, "stehtjn")
          val _columnIndexOfRechKz: Int = getColumnIndexOrThrow(_stmt, "rech_kz")
          val _columnIndexOfFibuKz: Int = getColumnIndexOrThrow(_stmt, "fibu_kz")
          val _columnIndexOfSontex2: Int = getColumnIndexOrThrow(_stmt, "sontex2")
          val _columnIndexOfSonfel2: Int = getColumnIndexOrThrow(_stmt, "sonfel2")
          val _columnIndexOfKategor: Int = getColumnIndexOrThrow(_stmt, "kategor")
          val _columnIndexOfIntnumm: Int = getColumnIndexOrThrow(_stmt, "intnumm")
          val _columnIndexOfIntnum2: Int = getColumnIndexOrThrow(_stmt, "intnum2")
          val _columnIndexOfFiliale: Int = getColumnIndexOrThrow(_stmt, "filiale")
          val _columnIndexOfDatumau: Int = getColumnIndexOrThrow(_stmt, "datumau")
          val _columnIndexOfIntnumc: Int = getColumnIndexOrThrow(_stmt, "intnumc")
          val _columnIndexOfDrukz: Int = getColumnIndexOrThrow(_stmt, "drukz")
          val _columnIndexOfEinsOkz: Int = getColumnIndexOrThrow(_stmt, "eins_okz")
          val _columnIndexOfBestOkz: Int = getColumnIndexOrThrow(_stmt, "best_okz")
          val _columnIndexOfZulgg: Int = getColumnIndexOrThrow(_stmt, "zulgg")
          val _columnIndexOfSchadat: Int = getColumnIndexOrThrow(_stmt, "schadat")
          val _columnIndexOfAktiv: Int = getColumnIndexOrThrow(_stmt, "aktiv")
          val _columnIndexOfHakenWert: Int = getColumnIndexOrThrow(_stmt, "haken_wert")
          val _columnIndexOfVorsteu: Int = getColumnIndexOrThrow(_stmt, "vorsteu")
          val _columnIndexOfKraftst: Int = getColumnIndexOrThrow(_stmt, "kraftst")
          val _columnIndexOfStandmoeg: Int = getColumnIndexOrThrow(_stmt, "standmoeg")
          val _columnIndexOfMitglnr: Int = getColumnIndexOrThrow(_stmt, "mitglnr")
          val _columnIndexOfSchutzbr: Int = getColumnIndexOrThrow(_stmt, "schutzbr")
          val _columnIndexOfKtoNr: Int = getColumnIndexOrThrow(_stmt, "kto_nr")
          val _columnIndexOfKurzberi: Int = getColumnIndexOrThrow(_stmt, "kurzberi")
          val _columnIndexOfFestprs: Int = getColumnIndexOrThrow(_stmt, "festprs")
          val _columnIndexOfKunde: Int = getColumnIndexOrThrow(_stmt, "kunde")
          val _columnIndexOfTelefon: Int = getColumnIndexOrThrow(_stmt, "telefon")
          val _columnIndexOfBereich: Int = getColumnIndexOrThrow(_stmt, "bereich")
          val _columnIndexOfZeitOrt: Int = getColumnIndexOrThrow(_stmt, "zeit_ort")
          val _columnIndexOfVerwnr: Int = getColumnIndexOrThrow(_stmt, "verwnr")
          // Declared without a value and assigned in exactly one of the two branches, so the
          // compiler can prove it is set before it is returned.
          val _result: RentOrder?
          if (_stmt.step()) {
            // step() is called at most once. A true result means a matching row is current and
            // gets mapped; any further matching rows are never read.
            val _tmpSb_nr: Double
            _tmpSb_nr = _stmt.getDouble(_columnIndexOfSbNr)
            val _tmpRech_nr: Double?
            if (_stmt.isNull(_columnIndexOfRechNr)) {
              _tmpRech_nr = null
            } else {
              _tmpRech_nr = _stmt.getDouble(_columnIndexOfRechNr)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpTextaufg: String?
            if (_stmt.isNull(_columnIndexOfTextaufg)) {
              _tmpTextaufg = null
            } else {
              _tmpTextaufg = _stmt.getText(_columnIndexOfTextaufg)
            }
            val _tmpTarif: String?
            if (_stmt.isNull(_columnIndexOfTarif)) {
              _tmpTarif = null
            } else {
              _tmpTarif = _stmt.getText(_columnIndexOfTarif)
            }
            val _tmpSachb: String?
            if (_stmt.isNull(_columnIndexOfSachb)) {
              _tmpSachb = null
            } else {
              _tmpSachb = _stmt.getText(_columnIndexOfSachb)
            }
            val _tmpA_geber: String?
            if (_stmt.isNull(_columnIndexOfAGeber)) {
              _tmpA_geber = null
            } else {
              _tmpA_geber = _stmt.getText(_columnIndexOfAGeber)
            }
            val _tmpA_geber_kz: String?
            if (_stmt.isNull(_columnIndexOfAGeberKz)) {
              _tmpA_geber_kz = null
            } else {
              _tmpA_geber_kz = _stmt.getText(_columnIndexOfAGeberKz)
            }
            val _tmpA_gebe2: String?
            if (_stmt.isNull(_columnIndexOfAGebe2)) {
              _tmpA_gebe2 = null
            } else {
              _tmpA_gebe2 = _stmt.getText(_columnIndexOfAGebe2)
            }
            val _tmpA_gebe3: String?
            if (_stmt.isNull(_columnIndexOfAGebe3)) {
              _tmpA_gebe3 = null
            } else {
              _tmpA_gebe3 = _stmt.getText(_columnIndexOfAGebe3)
            }
            val _tmpAbrech1: String?
            if (_stmt.isNull(_columnIndexOfAbrech1)) {
              _tmpAbrech1 = null
            } else {
              _tmpAbrech1 = _stmt.getText(_columnIndexOfAbrech1)
            }
            val _tmpAbrech1_kz: String?
            if (_stmt.isNull(_columnIndexOfAbrech1Kz)) {
              _tmpAbrech1_kz = null
            } else {
              _tmpAbrech1_kz = _stmt.getText(_columnIndexOfAbrech1Kz)
            }
            val _tmpLeistungsdatum: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
            }
            // The date is decoded with the same converter as in the list readers, so a single row
            // read here equals the same row read through getRentOrders.
            _tmpLeistungsdatum = DateConverter.fromTimestamp(_tmp)
            val _tmpPol_kz: String?
            if (_stmt.isNull(_columnIndexOfPolKz)) {
              _tmpPol_kz = null
            } else {
              _tmpPol_kz = _stmt.getText(_columnIndexOfPolKz)
            }
            val _tmpBaujahrc: String?
            if (_stmt.isNull(_columnIndexOfBaujahrc)) {
              _tmpBaujahrc = null
            } else {
              _tmpBaujahrc = _stmt.getText(_columnIndexOfBaujahrc)
            }
            val _tmpKfz_typ: String?
            if (_stmt.isNull(_columnIndexOfKfzTyp)) {
              _tmpKfz_typ = null
            } else {
              _tmpKfz_typ = _stmt.getText(_columnIndexOfKfzTyp)
            }
            val _tmpKfz_typ_kz: String?
            if (_stmt.isNull(_columnIndexOfKfzTypKz)) {
              _tmpKfz_typ_kz = null
            } else {
              _tmpKfz_typ_kz = _stmt.getText(_columnIndexOfKfzTypKz)
            }
            val _tmpKfz_farb: String?
            if (_stmt.isNull(_columnIndexOfKfzFarb)) {
              _tmpKfz_farb = null
            } else {
              _tmpKfz_farb = _stmt.getText(_columnIndexOfKfzFarb)
            }
            val _tmpEins_ort: String?
            if (_stmt.isNull(_columnIndexOfEinsOrt)) {
              _tmpEins_ort = null
            } else {
              _tmpEins_ort = _stmt.getText(_columnIndexOfEinsOrt)
            }
            val _tmpBest_ort: String?
            if (_stmt.isNull(_columnIndexOfBestOrt)) {
              _tmpBest_ort = null
            } else {
              _tmpBest_ort = _stmt.getText(_columnIndexOfBestOrt)
            }
            val _tmpPannen: Double?
            if (_stmt.isNull(_columnIndexOfPannen)) {
              _tmpPannen = null
            } else {
              _tmpPannen = _stmt.getDouble(_columnIndexOfPannen)
            }
            val _tmpEins_a: Double?
            if (_stmt.isNull(_columnIndexOfEinsA)) {
              _tmpEins_a = null
            } else {
              _tmpEins_a = _stmt.getDouble(_columnIndexOfEinsA)
            }
            val _tmpEins_e: Double?
            if (_stmt.isNull(_columnIndexOfEinsE)) {
              _tmpEins_e = null
            } else {
              _tmpEins_e = _stmt.getDouble(_columnIndexOfEinsE)
            }
            val _tmpLeistungsdatum2: Date?
            val _tmp_1: Long?
            if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfLeistungsdatum2)
            }
            _tmpLeistungsdatum2 = DateConverter.fromTimestamp(_tmp_1)
            val _tmpFzgnumm: String?
            if (_stmt.isNull(_columnIndexOfFzgnumm)) {
              _tmpFzgnumm = null
            } else {
              // fzgnumm is returned as stored, without the UPPER applied in the paging searches.
              _tmpFzgnumm = _stmt.getText(_columnIndexOfFzgnumm)
            }
            val _tmpTacho_a: Long?
            if (_stmt.isNull(_columnIndexOfTachoA)) {
              _tmpTacho_a = null
            } else {
              _tmpTacho_a = _stmt.getLong(_columnIndexOfTachoA)
            }
            val _tmpTacho_e: Long?
            if (_stmt.isNull(_columnIndexOfTachoE)) {
              _tmpTacho_e = null
            } else {
              _tmpTacho_e = _stmt.getLong(_columnIndexOfTachoE)
            }
            val _tmpLeer_km: Long?
            if (_stmt.isNull(_columnIndexOfLeerKm)) {
              _tmpLeer_km = null
            } else {
              _tmpLeer_km = _stmt.getLong(_columnIndexOfLeerKm)
            }
            val _tmpSchle_km: Long?
            if (_stmt.isNull(_columnIndexOfSchleKm)) {
              _tmpSchle_km = null
            } else {
              _tmpSchle_km = _stmt.getLong(_columnIndexOfSchleKm)
            }
            val _tmpHak_lst: String?
            if (_stmt.isNull(_columnIndexOfHakLst)) {
              _tmpHak_lst = null
            } else {
              _tmpHak_lst = _stmt.getText(_columnIndexOfHakLst)
            }
            val _tmpZuschlag: Double?
            if (_stmt.isNull(_columnIndexOfZuschlag)) {
              _tmpZuschlag = null
            } else {
              _tmpZuschlag = _stmt.getDouble(_columnIndexOfZuschlag)
            }
            val _tmpAdac: Double?
            if (_stmt.isNull(_columnIndexOfAdac)) {
              _tmpAdac = null
            } else {
              _tmpAdac = _stmt.getDouble(_columnIndexOfAdac)
            }
            val _tmpTage: Long?
            if (_stmt.isNull(_columnIndexOfTage)) {
              _tmpTage = null
            } else {
              _tmpTage = _stmt.getLong(_columnIndexOfTage)
            }
            val _tmpStanstart: Date?
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfStanstart)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfStanstart)
            }
            _tmpStanstart = DateConverter.fromTimestamp(_tmp_2)
            val _tmpStan_aut: String?
            if (_stmt.isNull(_columnIndexOfStanAut)) {
              _tmpStan_aut = null
            } else {
              _tmpStan_aut = _stmt.getText(_columnIndexOfStanAut)
            }
            val _tmpBearb_am: Date?
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfBearbAm)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBearbAm)
            }
            _tmpBearb_am = DateConverter.fromTimestamp(_tmp_3)
            val _tmpStand1_e: Long?
            if (_stmt.isNull(_columnIndexOfStand1E)) {
              _tmpStand1_e = null
            } else {
              _tmpStand1_e = _stmt.getLong(_columnIndexOfStand1E)
            }
            val _tmpStand1_w: Double?
            if (_stmt.isNull(_columnIndexOfStand1W)) {
              _tmpStand1_w = null
            } else {
              _tmpStand1_w = _stmt.getDouble(_columnIndexOfStand1W)
            }
            val _tmpStand2_e: Long?
            if (_stmt.isNull(_columnIndexOfStand2E)) {
              _tmpStand2_e = null
            } else {
              _tmpStand2_e = _stmt.getLong(_columnIndexOfStand2E)
            }
            val _tmpStand2_w: Long?
            if (_stmt.isNull(_columnIndexOfStand2W)) {
              _tmpStand2_w = null
            } else {
              _tmpStand2_w = _stmt.getLong(_columnIndexOfStand2W)
            }
            val _tmpStand3_e: Long?
            if (_stmt.isNull(_columnIndexOfStand3E)) {
              _tmpStand3_e = null
            } else {
              _tmpStand3_e = _stmt.getLong(_columnIndexOfStand3E)
            }
            val _tmpStand3_w: Long?
            if (_stmt.isNull(_columnIndexOfStand3W)) {
              _tmpStand3_w = null
            } else {
              _tmpStand3_w = _stmt.getLong(_columnIndexOfStand3W)
            }
            val _tmpStand4_e: Long?
            if (_stmt.isNull(_columnIndexOfStand4E)) {
              _tmpStand4_e = null
            } else {
              _tmpStand4_e = _stmt.getLong(_columnIndexOfStand4E)
            }
            val _tmpStand4_w: Double?
            if (_stmt.isNull(_columnIndexOfStand4W)) {
              _tmpStand4_w = null
            } else {
              _tmpStand4_w = _stmt.getDouble(_columnIndexOfStand4W)
            }
            val _tmpStand5_e: Long?
            if (_stmt.isNull(_columnIndexOfStand5E)) {
              _tmpStand5_e = null
            } else {
              _tmpStand5_e = _stmt.getLong(_columnIndexOfStand5E)
            }
            val _tmpStand5_w: Double?
            if (_stmt.isNull(_columnIndexOfStand5W)) {
              _tmpStand5_w = null
            } else {
              _tmpStand5_w = _stmt.getDouble(_columnIndexOfStand5W)
            }
            val _tmpStan_art: String?
            if (_stmt.isNull(_columnIndexOfStanArt)) {
              _tmpStan_art = null
            } else {
              _tmpStan_art = _stmt.getText(_columnIndexOfStanArt)
            }
            val _tmpFah1_kz: String?
            if (_stmt.isNull(_columnIndexOfFah1Kz)) {
              _tmpFah1_kz = null
            } else {
              _tmpFah1_kz = _stmt.getText(_columnIndexOfFah1Kz)
            }
            val _tmpFah2_kz: String?
            if (_stmt.isNull(_columnIndexOfFah2Kz)) {
              _tmpFah2_kz = null
            } else {
              _tmpFah2_kz = _stmt.getText(_columnIndexOfFah2Kz)
            }
            val _tmpArt: String?
            if (_stmt.isNull(_columnIndexOfArt)) {
              _tmpArt = null
            } else {
              _tmpArt = _stmt.getText(_columnIndexOfArt)
            }
            val _tmpArttext: String?
            if (_stmt.isNull(_columnIndexOfArttext)) {
              _tmpArttext = null
            } else {
              _tmpArttext = _stmt.getText(_columnIndexOfArttext)
            }
            val _tmpWarnungval: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfWarnungval)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
            }
            // Flags decode with the same non-zero test as in the list readers.
            _tmpWarnungval = _tmp_4?.let { it != 0 }
            val _tmpGutschrift: String?
            if (_stmt.isNull(_columnIndexOfGutschrift)) {
              _tmpGutschrift = null
            } else {
              _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
            }
            val _tmpSteuer_lt: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfSteuerLt)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
            }
            _tmpSteuer_lt = _tmp_5?.let { it != 0 }
            val _tmpSteuer_st: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfSteuerSt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
            }
            _tmpSteuer_st = _tmp_6?.let { it != 0 }
            val _tmpSteuer_ru: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfSteuerRu)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
            }
            _tmpSteuer_ru = _tmp_7?.let { it != 0 }
            val _tmpVers_lt: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfVersLt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
            }
            _tmpVers_lt = _tmp_8?.let { it != 0 }
            val _tmpVers_st: Boolean?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfVersSt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfVersSt).toInt()
            }
            _tmpVers_st = _tmp_9?.let { it != 0 }
            val _tmpAnr: String?
            if (_stmt.isNull(_columnIndexOfAnr)) {
              _tmpAnr = null
            } else {
              _tmpAnr = _stmt.getText(_columnIndexOfAnr)
            }
            val _tmpFahrges: String?
            if (_stmt.isNull(_columnIndexOfFahrges)) {
              _tmpFahrges = null
            } else {
              _tmpFahrges = _stmt.getText(_columnIndexOfFahrges)
            }
            val _tmpHol_dat: Date?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfHolDat)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
            }
            _tmpHol_dat = DateConverter.fromTimestamp(_tmp_10)
            val _tmpHol_uhr: Double?
            if (_stmt.isNull(_columnIndexOfHolUhr)) {
              _tmpHol_uhr = null
            } else {
              _tmpHol_uhr = _stmt.getDouble(_columnIndexOfHolUhr)
            }
            val _tmpHol_nam: String?
            if (_stmt.isNull(_columnIndexOfHolNam)) {
              _tmpHol_nam = null
            } else {
              _tmpHol_nam = _stmt.getText(_columnIndexOfHolNam)
            }
            val _tmpFrei_dat: Date?
            val _tmp_11: Long?
            if (_stmt.isNull(_columnIndexOfFreiDat)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfFreiDat)
            }
            _tmpFrei_dat = DateConverter.fromTimestamp(_tmp_11)
            val _tmpFrei_uhr: Double?
            if (_stmt.isNull(_columnIndexOfFreiUhr)) {
              _tmpFrei_uhr = null
            } else {
              _tmpFrei_uhr = _stmt.getDouble(_columnIndexOfFreiUhr)
            }
            val _tmpFrei_nam: String?
            if (_stmt.isNull(_columnIndexOfFreiNam)) {
              _tmpFrei_nam = null
            } else {
              _tmpFrei_nam = _stmt.getText(_columnIndexOfFreiNam)
            }
            val _tmpHol_zeit: String?
            if (_stmt.isNull(_columnIndexOfHolZeit)) {
              _tmpHol_zeit = null
            } else {
              _tmpHol_zeit = _stmt.getText(_columnIndexOfHolZeit)
            }
            val _tmpForm_nr: String?
            if (_stmt.isNull(_columnIndexOfFormNr)) {
              _tmpForm_nr = null
            } else {
              _tmpForm_nr = _stmt.getText(_columnIndexOfFormNr)
            }
            val _tmpAnlage1: Long?
            if (_stmt.isNull(_columnIndexOfAnlage1)) {
              _tmpAnlage1 = null
            } else {
              _tmpAnlage1 = _stmt.getLong(_columnIndexOfAnlage1)
            }
            val _tmpAnlage2: Long?
            if (_stmt.isNull(_columnIndexOfAnlage2)) {
              _tmpAnlage2 = null
            } else {
              _tmpAnlage2 = _stmt.getLong(_columnIndexOfAnlage2)
            }
            val _tmpStandbez: String?
            if (_stmt.isNull(_columnIndexOfStandbez)) {
              _tmpStandbez = null
            } else {
              _tmpStandbez = _stmt.getText(_columnIndexOfStandbez)
            }
            val _tmpTelefge: Double?
            if (_stmt.isNull(_columnIndexOfTelefge)) {
              _tmpTelefge = null
            } else {
              _tmpTelefge = _stmt.getDouble(_columnIndexOfTelefge)
            }
            val _tmpSontext: String?
            if (_stmt.isNull(_columnIndexOfSontext)) {
              _tmpSontext = null
            } else {
              _tmpSontext = _stmt.getText(_columnIndexOfSontext)
            }
            val _tmpStehtjn: Boolean?
            val _tmp_12: Int?
            if (_stmt.isNull(_columnIndexOfStehtjn)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfStehtjn).toInt()
            }
            _tmpStehtjn = _tmp_12?.let { it != 0 }
            val _tmpRech_kz: String?
            if (_stmt.isNull(_columnIndexOfRechKz)) {
              _tmpRech_kz = null
            } else {
              _tmpRech_kz = _stmt.getText(_columnIndexOfRechKz)
            }
            val _tmpFibu_kz: String?
            if (_stmt.isNull(_columnIndexOfFibuKz)) {
              _tmpFibu_kz = null
            } else {
              _tmpFibu_kz = _stmt.getText(_columnIndexOfFibuKz)
            }
            val _tmpSontex2: String?
            if (_stmt.isNull(_columnIndexOfSontex2)) {
              _tmpSontex2 = null
            } else {
              _tmpSontex2 = _stmt.getText(_columnIndexOfSontex2)
            }
            val _tmpSonfel2: String?
            if (_stmt.isNull(_columnIndexOfSonfel2)) {
              _tmpSonfel2 = null
            } else {
              _tmpSonfel2 = _stmt.getText(_columnIndexOfSonfel2)
            }
            val _tmpKategor: String?
            if (_stmt.isNull(_columnIndexOfKategor)) {
              _tmpKategor = null
            } else {
              _tmpKategor = _stmt.getText(_columnIndexOfKategor)
            }
            val _tmpIntnumm: Long?
            if (_stmt.isNull(_columnIndexOfIntnumm)) {
              _tmpIntnumm = null
            } else {
              _tmpIntnumm = _stmt.getLong(_columnIndexOfIntnumm)
            }
            val _tmpIntnum2: Long?
            if (_stmt.isNull(_columnIndexOfIntnum2)) {
              _tmpIntnum2 = null
            } else {
              _tmpIntnum2 = _stmt.getLong(_columnIndexOfIntnum2)
            }
            val _tmpFiliale: String?
            if (_stmt.isNull(_columnIndexOfFiliale)) {
              _tmpFiliale = null
            } else {
              _tmpFiliale = _stmt.getText(_columnIndexOfFiliale)
            }
            val _tmpDatumau: Date?
            val _tmp_13: Long?
            if (_stmt.isNull(_columnIndexOfDatumau)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfDatumau)
            }
            _tmpDatumau = DateConverter.fromTimestamp(_tmp_13)
            val _tmpIntnumc: String?
            if (_stmt.isNull(_columnIndexOfIntnumc)) {
              _tmpIntnumc = null
            } else {
              _tmpIntnumc = _stmt.getText(_columnIndexOfIntnumc)
            }
            val _tmpDrukz: String?
            if (_stmt.isNull(_columnIndexOfDrukz)) {
              _tmpDrukz = null
            } else {
              _tmpDrukz = _stmt.getText(_columnIndexOfDrukz)
            }
            val _tmpEins_okz: String?
            if (_stmt.isNull(_columnIndexOfEinsOkz)) {
              _tmpEins_okz = null
            } else {
              _tmpEins_okz = _stmt.getText(_columnIndexOfEinsOkz)
            }
            val _tmpBest_okz: String?
            if (_stmt.isNull(_columnIndexOfBestOkz)) {
              _tmpBest_okz = null
            } else {
              _tmpBest_okz = _stmt.getText(_columnIndexOfBestOkz)
            }
            val _tmpZulgg: Double?
            if (_stmt.isNull(_columnIndexOfZulgg)) {
              _tmpZulgg = null
            } else {
              _tmpZulgg = _stmt.getDouble(_columnIndexOfZulgg)
            }
            val _tmpSchadat: Date?
            val _tmp_14: Long?
            if (_stmt.isNull(_columnIndexOfSchadat)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(_columnIndexOfSchadat)
            }
            _tmpSchadat = DateConverter.fromTimestamp(_tmp_14)
            val _tmpAktiv: String?
            if (_stmt.isNull(_columnIndexOfAktiv)) {
              _tmpAktiv = null
            } else {
              _tmpAktiv = _stmt.getText(_columnIndexOfAktiv)
            }
            val _tmpHaken_wert: Double?
            if (_stmt.isNull(_columnIndexOfHakenWert)) {
              _tmpHaken_wert = null
            } else {
              _tmpHaken_wert = _stmt.getDouble(_columnIndexOfHakenWert)
            }
            val _tmpVorsteu: String?
            if (_stmt.isNull(_columnIndexOfVorsteu)) {
              _tmpVorsteu = null
            } else {
              _tmpVorsteu = _stmt.getText(_columnIndexOfVorsteu)
            }
            val _tmpKraftst: Double?
            if (_stmt.isNull(_columnIndexOfKraftst)) {
              _tmpKraftst = null
            } else {
              _tmpKraftst = _stmt.getDouble(_columnIndexOfKraftst)
            }
            val _tmpStandmoeg: Boolean?
            val _tmp_15: Int?
            if (_stmt.isNull(_columnIndexOfStandmoeg)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getLong(_columnIndexOfStandmoeg).toInt()
            }
            _tmpStandmoeg = _tmp_15?.let { it != 0 }
            val _tmpMitglnr: String?
            if (_stmt.isNull(_columnIndexOfMitglnr)) {
              _tmpMitglnr = null
            } else {
              _tmpMitglnr = _stmt.getText(_columnIndexOfMitglnr)
            }
            val _tmpSchutzbr: String?
            if (_stmt.isNull(_columnIndexOfSchutzbr)) {
              _tmpSchutzbr = null
            } else {
              _tmpSchutzbr = _stmt.getText(_columnIndexOfSchutzbr)
            }
            val _tmpKto_nr: Long?
            if (_stmt.isNull(_columnIndexOfKtoNr)) {
              _tmpKto_nr = null
            } else {
              _tmpKto_nr = _stmt.getLong(_columnIndexOfKtoNr)
            }
            val _tmpKurzberi: String?
            if (_stmt.isNull(_columnIndexOfKurzberi)) {
              _tmpKurzberi = null
            } else {
              _tmpKurzberi = _stmt.getText(_columnIndexOfKurzberi)
            }
            val _tmpFestprs: String?
            if (_stmt.isNull(_columnIndexOfFestprs)) {
              _tmpFestprs = null
            } else {
              _tmpFestprs = _stmt.getText(_columnIndexOfFestprs)
            }
            val _tmpKunde: String?
            if (_stmt.isNull(_columnIndexOfKunde)) {
              _tmpKunde = null
            } else {
              _tmpKunde = _stmt.getText(_columnIndexOfKunde)
            }
            val _tmpTelefon: String?
            if (_stmt.isNull(_columnIndexOfTelefon)) {
              _tmpTelefon = null
            } else {
              _tmpTelefon = _stmt.getText(_columnIndexOfTelefon)
            }
            val _tmpBereich: String?
            if (_stmt.isNull(_columnIndexOfBereich)) {
              _tmpBereich = null
            } else {
              _tmpBereich = _stmt.getText(_columnIndexOfBereich)
            }
            val _tmpZeit_ort: Double?
            if (_stmt.isNull(_columnIndexOfZeitOrt)) {
              _tmpZeit_ort = null
            } else {
              _tmpZeit_ort = _stmt.getDouble(_columnIndexOfZeitOrt)
            }
            val _tmpVerwnr: Long?
            if (_stmt.isNull(_columnIndexOfVerwnr)) {
              _tmpVerwnr = null
            } else {
              _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
            }
            // Built positionally, as in the list readers, but assigned to _result instead of being
            // added to a list.
            _result = RentOrder(_tmpSb_nr,_tmpRech_nr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpA_geber,_tmpA_geber_kz,_tmpA_gebe2,_tmpA_gebe3,_tmpAbrech1,_tmpAbrech1_kz,_tmpLeistungsdatum,_tmpPol_kz,_tmpBaujahrc,_tmpKfz_typ,_tmpKfz_typ_kz,_tmpKfz_farb,_tmpEins_ort,_tmpBest_ort,_tmpPannen,_tmpEins_a,_tmpEins_e,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTacho_a,_tmpTacho_e,_tmpLeer_km,_tmpSchle_km,_tmpHak_lst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStan_aut,_tmpBearb_am,_tmpStand1_e,_tmpStand1_w,_tmpStand2_e,_tmpStand2_w,_tmpStand3_e,_tmpStand3_w,_tmpStand4_e,_tmpStand4_w,_tmpStand5_e,_tmpStand5_w,_tmpStan_art,_tmpFah1_kz,_tmpFah2_kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuer_lt,_tmpSteuer_st,_tmpSteuer_ru,_tmpVers_lt,_tmpVers_st,_tmpAnr,_tmpFahrges,_tmpHol_dat,_tmpHol_uhr,_tmpHol_nam,_tmpFrei_dat,_tmpFrei_uhr,_tmpFrei_nam,_tmpHol_zeit,_tmpForm_nr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRech_kz,_tmpFibu_kz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEins_okz,_tmpBest_okz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHaken_wert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKto_nr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeit_ort,_tmpVerwnr)
          } else {
            // No row matched, so observers see null rather than an exception.
            _result = null
          }
          // The nullable result is the compute function's value and becomes the next LiveData
          // emission.
          _result
        } finally {
          // The statement is closed whether or not a row was found.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Builds a paging source for orders whose status is any member of the set, with the highest
   * sb_nr first. The SQL text is put together once per call, with one placeholder per status, and
   * the binding lambda fills those placeholders whenever a page query runs. Example: statuses =
   * {"A", "B"} gives "SELECT * FROM rent_order WHERE status IN (?,?) ORDER BY sb_nr DESC", with
   * "A" bound at index 1 and "B" at index 2.
   */
  public override fun getByStatus(statuses: Set<String>): PagingSource<Int, RentOrder> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM rent_order WHERE status IN (")
    // The size is taken while building the text, and the binding lambda walks the set later. The
    // set must therefore keep the same members in between, so that the number of bound values
    // matches the number of placeholders.
    val _inputSize: Int = statuses.size
    // With an empty set, no placeholder is written, the text contains `IN ()`, and the binding
    // loop binds nothing.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY sb_nr DESC")
    val _sql: String = _stringBuilder.toString()
    // RoomRawQuery stores the text together with a binding function instead of bound values, so
    // the same query can be bound again for every page the paging source loads.
    val _statement: RoomRawQuery = RoomRawQuery(_sql, onBindStatement = {
      var _argIndex: Int = 1
      for (_item: String in statuses) {
        // Indexes run from 1 in the set's iteration order. Every value lands in the same IN list,
        // so that order has no effect on which rows match.
        it.bindText(_argIndex, _item)
        _argIndex++
      }
    })
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and is invalidated
    // when the table named here changes. The paged list therefore reloads after writes to
    // rent_order.
    return object : LimitOffsetPagingSource<RentOrder>(_statement, __db, "rent_order") {
      // Called for each page with the page query. performSuspending(__db, true, false) reads on a
      // read-only connection without a transaction, and it suspends the coroutine instead of
      // blocking the thread.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The page query carries its own binding function, and invoking it on the newly prepared
        // statement puts the status values back in place. Without it the placeholders would be
        // NULL, and the IN test would match no row.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // The row mapping is shared with the other paging sources. The list it returns becomes
          // the data of this page.
          __readRentOrders(_stmt)
        } finally {
          // The statement is closed before the page is returned, including when mapping fails.
          _stmt.close()
        }
      }
    }
  }

  /**
   * Combines the status filter with a case-insensitive LIKE match on fzgnumm, highest sb_nr first.
   * The status placeholders come first and the fzgNum placeholder last, and the binding lambda
   * follows that layout.
   */
  public override fun getByStatusAndFzgNum(statuses: Set<String>, fzgNum: String): PagingSource<Int, RentOrder> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM rent_order WHERE status IN (")
    val _inputSize: Int = statuses.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // UPPER is applied to both the column and the argument, so letter case does not affect the
    // match for ASCII letters. The pattern is used as the caller passes it, so a partial match
    // needs the caller to include % or _. Example: "ab%" matches a stored "AB-123", while "ab"
    // matches only values equal to AB in some case.
    _stringBuilder.append(") AND UPPER(fzgnumm) LIKE UPPER(")
    // The fzgNum placeholder is appended on its own after the IN list, so it always follows
    // however many status placeholders were written.
    _stringBuilder.append("?")
    _stringBuilder.append(") ORDER BY sb_nr DESC")
    val _sql: String = _stringBuilder.toString()
    // The binding lambda puts the statuses at indexes 1 through _inputSize and fzgNum right after
    // them, at 1 + _inputSize. Example: with three statuses, they fill indexes 1, 2 and 3, and
    // fzgNum goes to index 4, matching "IN (?,?,?) AND UPPER(fzgnumm) LIKE UPPER(?)".
    val _statement: RoomRawQuery = RoomRawQuery(_sql, onBindStatement = {
      var _argIndex: Int = 1
      for (_item: String in statuses) {
        it.bindText(_argIndex, _item)
        _argIndex++
      }
      _argIndex = 1 + _inputSize
      it.bindText(_argIndex, fzgNum)
    })
    // This source watches rent_order, like the others, so a write to any row reloads the filtered
    // pages too.
    return object : LimitOffsetPagingSource<RentOrder>(_statement, __db, "rent_order") {
      // Each page is read with a suspending, read-only connection, so loading pages never holds
      // the caller's thread.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies both kinds of binding, the statuses and the fzgNum pattern, to the prepared page
        // statement before any row is read.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // The rows are mapped by the same helper as the other sources, so a search result has
          // exactly the same shape as getAll's.
          __readRentOrders(_stmt)
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Pages through orders whose fzgnumm matches the pattern case-insensitively, whatever their
   * status, highest sb_nr first. The text is fixed, because the only parameter is the pattern at
   * index 1.
   */
  public override fun getByFzgNum(fzgNum: String): PagingSource<Int, RentOrder> {
    val _sql: String = "SELECT * FROM rent_order WHERE UPPER(fzgnumm) LIKE UPPER(?) ORDER BY sb_nr DESC"
    val _statement: RoomRawQuery = RoomRawQuery(_sql, onBindStatement = {
      var _argIndex: Int = 1
      it.bindText(_argIndex, fzgNum)
    })
    // Invalidation is tied to rent_order, so pages from this search reload after any write to the
    // table, even one that does not touch fzgnumm.
    return object : LimitOffsetPagingSource<RentOrder>(_statement, __db, "rent_order") {
      // Same suspending, read-only page read as the other sources; only the bound pattern differs.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Puts the pattern back at index 1 of the prepared statement. An unbound pattern would be
        // NULL, and LIKE against NULL matches no row.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Maps every row the page query returns, in descending sb_nr order.
          __readRentOrders(_stmt)
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Pages through every order, highest sb_nr first. The base query has no parameters of its own.
   */
  public override fun getAll(): PagingSource<Int, RentOrder> {
    val _statement: RoomRawQuery = RoomRawQuery("SELECT * FROM rent_order ORDER BY sb_nr DESC")
    // Watches rent_order, so the full list reloads after inserts, replacements and deleteAll.
    return object : LimitOffsetPagingSource<RentOrder>(_statement, __db, "rent_order") {
      // Each page is read on a read-only connection without a transaction, suspending the
      // coroutine while it waits.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // The page query's binding function is invoked here as in the other sources, so any
        // binding the page query carries is applied before stepping.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // The shared helper turns the page rows into RentOrder objects.
          __readRentOrders(_stmt)
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Removes every row of rent_order with one statement, inside a write transaction and on the
   * caller's thread. The table itself stays. Afterwards the LiveData queries and the paging
   * sources that watch rent_order are notified of the change and reload to empty results.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM rent_order"
    // Prepared and closed within this call; nothing is cached between deleteAll calls.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step() runs the DELETE. The statement returns no rows, and the number of deleted
      // rows is not reported to the caller.
      _stmt.step()
    } finally {
      // The statement is closed even if the DELETE throws, and the exception then ends the
      // transaction without committing.
      _stmt.close()
    }
  }

  // Maps every row of a rent_order page query to a RentOrder; used by the paging sources.
  private fun __readRentOrders(_stmt: SQLiteStatement): List<RentOrder> {
    // Column positions are looked up by name on every call, because each page arrives on a newly
    // prepared statement.
    val _columnIndexOfSbNr: Int = getColumnIndexOrThrow(_stmt, "sb_nr")
    val _columnIndexOfRechNr: Int = getColumnIndexOrThrow(_stmt, "rech_nr")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfTextaufg: Int = getColumnIndexOrThrow(_stmt, "textaufg")
    val _columnIndexOfTarif: Int = getColumnIndexOrThrow(_stmt, "tarif")
    val _columnIndexOfSachb: Int = getColumnIndexOrThrow(_stmt, "sachb")
    val _columnIndexOfAGeber: Int = getColumnIndexOrThrow(_stmt, "a_geber")
    val _columnIndexOfAGeberKz: Int = getColumnIndexOrThrow(_stmt, "a_geber_kz")
    val _columnIndexOfAGebe2: Int = getColumnIndexOrThrow(_stmt, "a_gebe2")
    val _columnIndexOfAGebe3: Int = getColumnIndexOrThrow(_stmt, "a_gebe3")
    val _columnIndexOfAbrech1: Int = getColumnIndexOrThrow(_stmt, "abrech1")
    val _columnIndexOfAbrech1Kz: Int = getColumnIndexOrThrow(_stmt, "abrech1_kz")
    val _columnIndexOfLeistungsdatum: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum")
    val _columnIndexOfPolKz: Int = getColumnIndexOrThrow(_stmt, "pol_kz")
    val _columnIndexOfBaujahrc: Int = getColumnIndexOrThrow(_stmt, "baujahrc")
    val _columnIndexOfKfzTyp: Int = getColumnIndexOrThrow(_stmt, "kfz_typ")
    val _columnIndexOfKfzTypKz: Int = getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
    val _columnIndexOfKfzFarb: Int = getColumnIndexOrThrow(_stmt, "kfz_farb")
    val _columnIndexOfEinsOrt: Int = getColumnIndexOrThrow(_stmt, "eins_ort")
    val _columnIndexOfBestOrt: Int = getColumnIndexOrThrow(_stmt, "best_ort")
    val _columnIndexOfPannen: Int = getColumnIndexOrThrow(_stmt, "pannen")
    val _columnIndexOfEinsA: Int = getColumnIndexOrThrow(_stmt, "eins_a")
    val _columnIndexOfEinsE: Int = getColumnIndexOrThrow(_stmt, "eins_e")
    val _columnIndexOfLeistungsdatum2: Int = getColumnIndexOrThrow(_stmt, "leistungsdatum2")
    val _columnIndexOfFzgnumm: Int = getColumnIndexOrThrow(_stmt, "fzgnumm")
    val _columnIndexOfTachoA: Int = getColumnIndexOrThrow(_stmt, "tacho_a")
    val _columnIndexOfTachoE: Int = getColumnIndexOrThrow(_stmt, "tacho_e")
    val _columnIndexOfLeerKm: Int = getColumnIndexOrThrow(_stmt, "leer_km")
    val _columnIndexOfSchleKm: Int = getColumnIndexOrThrow(_stmt, "schle_km")
    val _columnIndexOfHakLst: Int = getColumnIndexOrThrow(_stmt, "hak_lst")
    val _columnIndexOfZuschlag: Int = getColumnIndexOrThrow(_stmt, "zuschlag")
    val _columnIndexOfAdac: Int = getColumnIndexOrThrow(_stmt, "adac")
    val _columnIndexOfTage: Int = getColumnIndexOrThrow(_stmt, "tage")
    val _columnIndexOfStanstart: Int = getColumnIndexOrThrow(_stmt, "stanstart")
    val _columnIndexOfStanAut: Int = getColumnIndexOrThrow(_stmt, "stan_aut")
    val _columnIndexOfBearbAm: Int = getColumnIndexOrThrow(_stmt, "bearb_am")
    val _columnIndexOfStand1E: Int = getColumnIndexOrThrow(_stmt, "stand1_e")
    val _columnIndexOfStand1W: Int = getColumnIndexOrThrow(_stmt, "stand1_w")
    val _columnIndexOfStand2E: Int = getColumnIndexOrThrow(_stmt, "stand2_e")
    val _columnIndexOfStand2W: Int = getColumnIndexOrThrow(_stmt, "stand2_w")
    val _columnIndexOfStand3E: Int = getColumnIndexOrThrow(_stmt, "stand3_e")
    val _columnIndexOfStand3W: Int = getColumnIndexOrThrow(_stmt, "stand3_w")
    val _columnIndexOfStand4E: Int = getColumnIndexOrThrow(_stmt, "stand4_e")
    val _columnIndexOfStand4W: Int = getColumnIndexOrThrow(_stmt, "stand4_w")
    val _columnIndexOfStand5E: Int = getColumnIndexOrThrow(_stmt, "stand5_e")
    val _columnIndexOfStand5W: Int = getColumnIndexOrThrow(_stmt, "stand5_w")
    val _columnIndexOfStanArt: Int = getColumnIndexOrThrow(_stmt, "stan_art")
    val _columnIndexOfFah1Kz: Int = getColumnIndexOrThrow(_stmt, "fah1_kz")
    val _columnIndexOfFah2Kz: Int = getColumnIndexOrThrow(_stmt, "fah2_kz")
    val _columnIndexOfArt: Int = getColumnIndexOrThrow(_stmt, "art")
    val _columnIndexOfArttext: Int = getColumnIndexOrThrow(_stmt, "arttext")
    val _columnIndexOfWarnungval: Int = getColumnIndexOrThrow(_stmt, "warnungval")
    val _columnIndexOfGutschrift: Int = getColumnIndexOrThrow(_stmt, "gutschrift")
    val _columnIndexOfSteuerLt: Int = getColumnIndexOrThrow(_stmt, "steuer_lt")
    val _columnIndexOfSteuerSt: Int = getColumnIndexOrThrow(_stmt, "steuer_st")
    val _columnIndexOfSteuerRu: Int = getColumnIndexOrThrow(_stmt, "steuer_ru")
    val _columnIndexOfVersLt: Int = getColumnIndexOrThrow(_stmt, "vers_lt")
    val _columnIndexOfVersSt: Int = getColumnIndexOrThrow(_stmt, "vers_st")
    val _columnIndexOfAnr: Int = getColumnIndexOrThrow(_stmt, "anr")
    val _columnIndexOfFahrges: Int = getColumnIndexOrThrow(_stmt, "fahrges")
    val _columnIndexOfHolDat: Int = getColumnIndexOrThrow(_stmt, "hol_dat")
    val _columnIndexOfHolUhr: Int = getColumnIndexOrThrow(_stmt, "hol_uhr")
    val _columnIndexOfHolNam: Int = getColumnIndexOrThrow(_stmt, "hol_nam")
    val _columnIndexOfFreiDat: Int = getColumnIndexOrThrow(_stmt, "frei_dat")
    val _columnIndexOfFreiUhr: Int = getColumnIndexOrThrow(_stmt, "frei_uhr")
    val _columnIndexOfFreiNam: Int = getColumnIndexOrThrow(_stmt, "frei_nam")
    val _columnIndexOfHolZeit: Int = getColumnIndexOrThrow(_stmt, "hol_zeit")
    val _columnIndexOfFormNr: Int = getColumnIndexOrThrow(_stmt, "form_nr")
    val _columnIndexOfAnlage1: Int = getColumnIndexOrThrow(_stmt, "anlage1")
    val _columnIndexOfAnlage2: Int = getColumnIndexOrThrow(_stmt, "anlage2")
    val _columnIndexOfStandbez: Int = getColumnIndexOrThrow(_stmt, "standbez")
    val _columnIndexOfTelefge: Int = getColumnIndexOrThrow(_stmt, "telefge")
    val _columnIndexOfSontext: Int = getColumnIndexOrThrow(_stmt, "sontext")
    val _columnIndexOfStehtjn: Int = getColumnIndexOrThrow(_stmt, "stehtjn")
    val _columnIndexOfRechKz: Int = getColumnIndexOrThrow(_stmt, "rech_kz")
    val _columnIndexOfFibuKz: Int = getColumnIndexOrThrow(_stmt, "fibu_kz")
    val _columnIndexOfSontex2: Int = getColumnIndexOrThrow(_stmt, "sontex2")
    val _columnIndexOfSonfel2: Int = getColumnIndexOrThrow(_stmt, "sonfel2")
    val _columnIndexOfKategor: Int = getColumnIndexOrThrow(_stmt, "kategor")
    val _columnIndexOfIntnumm: Int = getColumnIndexOrThrow(_stmt, "intnumm")
    val _columnIndexOfIntnum2: Int = getColumnIndexOrThrow(_stmt, "intnum2")
    val _columnIndexOfFiliale: Int = getColumnIndexOrThrow(_stmt, "filiale")
    val _columnIndexOfDatumau: Int = getColumnIndexOrThrow(_stmt, "datumau")
    val _columnIndexOfIntnumc: Int = getColumnIndexOrThrow(_stmt, "intnumc")
    val _columnIndexOfDrukz: Int = getColumnIndexOrThrow(_stmt, "drukz")
    val _columnIndexOfEinsOkz: Int = getColumnIndexOrThrow(_stmt, "eins_okz")
    val _columnIndexOfBestOkz: Int = getColumnIndexOrThrow(_stmt, "best_okz")
    val _columnIndexOfZulgg: Int = getColumnIndexOrThrow(_stmt, "zulgg")
    val _columnIndexOfSchadat: Int = getColumnIndexOrThrow(_stmt, "schadat")
    val _columnIndexOfAktiv: Int = getColumnIndexOrThrow(_stmt, "aktiv")
    val _columnIndexOfHakenWert: Int = getColumnIndexOrThrow(_stmt, "haken_wert")
    val _columnIndexOfVorsteu: Int = getColumnIndexOrThrow(_stmt, "vorsteu")
    val _columnIndexOfKraftst: Int = getColumnIndexOrThrow(_stmt, "kraftst")
    val _columnIndexOfStandmoeg: Int = getColumnIndexOrThrow(_stmt, "standmoeg")
    val _columnIndexOfMitglnr: Int = getColumnIndexOrThrow(_stmt, "mitglnr")
    val _columnIndexOfSchutzbr: Int = getColumnIndexOrThrow(_stmt, "schutzbr")
    val _columnIndexOfKtoNr: Int = getColumnIndexOrThrow(_stmt, "kto_nr")
    val _columnIndexOfKurzberi: Int = getColumnIndexOrThrow(_stmt, "kurzberi")
    val _columnIndexOfFestprs: Int = getColumnIndexOrThrow(_stmt, "festprs")
    val _columnIndexOfKunde: Int = getColumnIndexOrThrow(_stmt, "kunde")
    val _columnIndexOfTelefon: Int = getColumnIndexOrThrow(_stmt, "telefon")
    val _columnIndexOfBereich: Int = getColumnIndexOrThrow(_stmt, "bereich")
    val _columnIndexOfZeitOrt: Int = getColumnIndexOrThrow(_stmt, "zeit_ort")
    val _columnIndexOfVerwnr: Int = getColumnIndexOrThrow(_stmt, "verwnr")
    // A new list for each page. Its order follows the page query's ORDER BY sb_nr DESC.
    val _result: MutableList<RentOrder> = mutableListOf()
    // Reads until step() returns false, so the page contains every row the LIMIT allowed.
    while (_stmt.step()) {
      // sb_nr is read directly, with no null test, because RentOrder declares it non-null.
      val _tmpSb_nr: Double = _stmt.getDouble(_columnIndexOfSbNr)
      // Each nullable column is a single if-expression here: isNull gives null, otherwise the
      // getter that matches the bind type is used. The results match the branch form in the list
      // readers.
      val _tmpRech_nr: Double? = if (_stmt.isNull(_columnIndexOfRechNr)) null else _stmt.getDouble(_columnIndexOfRechNr)
      val _tmpStatus: String? = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
      val _tmpTextaufg: String? = if (_stmt.isNull(_columnIndexOfTextaufg)) null else _stmt.getText(_columnIndexOfTextaufg)
      val _tmpTarif: String? = if (_stmt.isNull(_columnIndexOfTarif)) null else _stmt.getText(_columnIndexOfTarif)
      val _tmpSachb: String? = if (_stmt.isNull(_columnIndexOfSachb)) null else _stmt.getText(_columnIndexOfSachb)
      val _tmpA_geber: String? = if (_stmt.isNull(_columnIndexOfAGeber)) null else _stmt.getText(_columnIndexOfAGeber)
      val _tmpA_geber_kz: String? = if (_stmt.isNull(_columnIndexOfAGeberKz)) null else _stmt.getText(_columnIndexOfAGeberKz)
      val _tmpA_gebe2: String? = if (_stmt.isNull(_columnIndexOfAGebe2)) null else _stmt.getText(_columnIndexOfAGebe2)
      val _tmpA_gebe3: String? = if (_stmt.isNull(_columnIndexOfAGebe3)) null else _stmt.getText(_columnIndexOfAGebe3)
      val _tmpAbrech1: String? = if (_stmt.isNull(_columnIndexOfAbrech1)) null else _stmt.getText(_columnIndexOfAbrech1)
      val _tmpAbrech1_kz: String? = if (_stmt.isNull(_columnIndexOfAbrech1Kz)) null else _stmt.getText(_columnIndexOfAbrech1Kz)
      // The converter receives the raw Long, or null for a NULL column, all in one expression; its
      // result becomes the Date? property.
      val _tmpLeistungsdatum: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfLeistungsdatum)) null else _stmt.getLong(_columnIndexOfLeistungsdatum))
      val _tmpPol_kz: String? = if (_stmt.isNull(_columnIndexOfPolKz)) null else _stmt.getText(_columnIndexOfPolKz)
      val _tmpBaujahrc: String? = if (_stmt.isNull(_columnIndexOfBaujahrc)) null else _stmt.getText(_columnIndexOfBaujahrc)
      val _tmpKfz_typ: String? = if (_stmt.isNull(_columnIndexOfKfzTyp)) null else _stmt.getText(_columnIndexOfKfzTyp)
      val _tmpKfz_typ_kz: String? = if (_stmt.isNull(_columnIndexOfKfzTypKz)) null else _stmt.getText(_columnIndexOfKfzTypKz)
      val _tmpKfz_farb: String? = if (_stmt.isNull(_columnIndexOfKfzFarb)) null else _stmt.getText(_columnIndexOfKfzFarb)
      val _tmpEins_ort: String? = if (_stmt.isNull(_columnIndexOfEinsOrt)) null else _stmt.getText(_columnIndexOfEinsOrt)
      val _tmpBest_ort: String? = if (_stmt.isNull(_columnIndexOfBestOrt)) null else _stmt.getText(_columnIndexOfBestOrt)
      val _tmpPannen: Double? = if (_stmt.isNull(_columnIndexOfPannen)) null else _stmt.getDouble(_columnIndexOfPannen)
      val _tmpEins_a: Double? = if (_stmt.isNull(_columnIndexOfEinsA)) null else _stmt.getDouble(_columnIndexOfEinsA)
      val _tmpEins_e: Double? = if (_stmt.isNull(_columnIndexOfEinsE)) null else _stmt.getDouble(_columnIndexOfEinsE)
      val _tmpLeistungsdatum2: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) null else _stmt.getLong(_columnIndexOfLeistungsdatum2))
      val _tmpFzgnumm: String? = if (_stmt.isNull(_columnIndexOfFzgnumm)) null else _stmt.getText(_columnIndexOfFzgnumm)
      val _tmpTacho_a: Long? = if (_stmt.isNull(_columnIndexOfTachoA)) null else _stmt.getLong(_columnIndexOfTachoA)
      val _tmpTacho_e: Long? = if (_stmt.isNull(_columnIndexOfTachoE)) null else _stmt.getLong(_columnIndexOfTachoE)
      val _tmpLeer_km: Long? = if (_stmt.isNull(_columnIndexOfLeerKm)) null else _stmt.getLong(_columnIndexOfLeerKm)
      val _tmpSchle_km: Long? = if (_stmt.isNull(_columnIndexOfSchleKm)) null else _stmt.getLong(_columnIndexOfSchleKm)
      val _tmpHak_lst: String? = if (_stmt.isNull(_columnIndexOfHakLst)) null else _stmt.getText(_columnIndexOfHakLst)
      val _tmpZuschlag: Double? = if (_stmt.isNull(_columnIndexOfZuschlag)) null else _stmt.getDouble(_columnIndexOfZuschlag)
      val _tmpAdac: Double? = if (_stmt.isNull(_columnIndexOfAdac)) null else _stmt.getDouble(_columnIndexOfAdac)
      val _tmpTage: Long? = if (_stmt.isNull(_columnIndexOfTage)) null else _stmt.getLong(_columnIndexOfTage)
      val _tmpStanstart: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfStanstart)) null else _stmt.getLong(_columnIndexOfStanstart))
      val _tmpStan_aut: String? = if (_stmt.isNull(_columnIndexOfStanAut)) null else _stmt.getText(_columnIndexOfStanAut)
      val _tmpBearb_am: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfBearbAm)) null else _stmt.getLong(_columnIndexOfBearbAm))
      val _tmpStand1_e: Long? = if (_stmt.isNull(_columnIndexOfStand1E)) null else _stmt.getLong(_columnIndexOfStand1E)
      val _tmpStand1_w: Double? = if (_stmt.isNull(_columnIndexOfStand1W)) null else _stmt.getDouble(_columnIndexOfStand1W)
      val _tmpStand2_e: Long? = if (_stmt.isNull(_columnIndexOfStand2E)) null else _stmt.getLong(_columnIndexOfStand2E)
      val _tmpStand2_w: Long? = if (_stmt.isNull(_columnIndexOfStand2W)) null else _stmt.getLong(_columnIndexOfStand2W)
      val _tmpStand3_e: Long? = if (_stmt.isNull(_columnIndexOfStand3E)) null else _stmt.getLong(_columnIndexOfStand3E)
      val _tmpStand3_w: Long? = if (_stmt.isNull(_columnIndexOfStand3W)) null else _stmt.getLong(_columnIndexOfStand3W)
      val _tmpStand4_e: Long? = if (_stmt.isNull(_columnIndexOfStand4E)) null else _stmt.getLong(_columnIndexOfStand4E)
      val _tmpStand4_w: Double? = if (_stmt.isNull(_columnIndexOfStand4W)) null else _stmt.getDouble(_columnIndexOfStand4W)
      val _tmpStand5_e: Long? = if (_stmt.isNull(_columnIndexOfStand5E)) null else _stmt.getLong(_columnIndexOfStand5E)
      val _tmpStand5_w: Double? = if (_stmt.isNull(_columnIndexOfStand5W)) null else _stmt.getDouble(_columnIndexOfStand5W)
      val _tmpStan_art: String? = if (_stmt.isNull(_columnIndexOfStanArt)) null else _stmt.getText(_columnIndexOfStanArt)
      val _tmpFah1_kz: String? = if (_stmt.isNull(_columnIndexOfFah1Kz)) null else _stmt.getText(_columnIndexOfFah1Kz)
      val _tmpFah2_kz: String? = if (_stmt.isNull(_columnIndexOfFah2Kz)) null else _stmt.getText(_columnIndexOfFah2Kz)
      val _tmpArt: String? = if (_stmt.isNull(_columnIndexOfArt)) null else _stmt.getText(_columnIndexOfArt)
      val _tmpArttext: String? = if (_stmt.isNull(_columnIndexOfArttext)) null else _stmt.getText(_columnIndexOfArttext)
      // Flags are decoded inline: NULL gives null, and otherwise the stored number is narrowed to
      // Int and compared with 0. Example: a stored 5 gives true and a stored 0 gives false.
      val _tmpWarnungval: Boolean? = if (_stmt.isNull(_columnIndexOfWarnungval)) null else _stmt.getLong(_columnIndexOfWarnungval).toInt() != 0
      val _tmpGutschrift: String? = if (_stmt.isNull(_columnIndexOfGutschrift)) null else _stmt.getText(_columnIndexOfGutschrift)
      val _tmpSteuer_lt: Boolean? = if (_stmt.isNull(_columnIndexOfSteuerLt)) null else _stmt.getLong(_columnIndexOfSteuerLt).toInt() != 0
      val _tmpSteuer_st: Boolean? = if (_stmt.isNull(_columnIndexOfSteuerSt)) null else _stmt.getLong(_columnIndexOfSteuerSt).toInt() != 0
      val _tmpSteuer_ru: Boolean? = if (_stmt.isNull(_columnIndexOfSteuerRu)) null else _stmt.getLong(_columnIndexOfSteuerRu).toInt() != 0
      val _tmpVers_lt: Boolean? = if (_stmt.isNull(_columnIndexOfVersLt)) null else _stmt.getLong(_columnIndexOfVersLt).toInt() != 0
      val _tmpVers_st: Boolean? = if (_stmt.isNull(_columnIndexOfVersSt)) null else _stmt.getLong(_columnIndexOfVersSt).toInt() != 0
      val _tmpAnr: String? = if (_stmt.isNull(_columnIndexOfAnr)) null else _stmt.getText(_columnIndexOfAnr)
      val _tmpFahrges: String? = if (_stmt.isNull(_columnIndexOfFahrges)) null else _stmt.getText(_columnIndexOfFahrges)
      val _tmpHol_dat: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfHolDat)) null else _stmt.getLong(_columnIndexOfHolDat))
      val _tmpHol_uhr: Double? = if (_stmt.isNull(_columnIndexOfHolUhr)) null else _stmt.getDouble(_columnIndexOfHolUhr)
      val _tmpHol_nam: String? = if (_stmt.isNull(_columnIndexOfHolNam)) null else _stmt.getText(_columnIndexOfHolNam)
      val _tmpFrei_dat: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfFreiDat)) null else _stmt.getLong(_columnIndexOfFreiDat))
      val _tmpFrei_uhr: Double? = if (_stmt.isNull(_columnIndexOfFreiUhr)) null else _stmt.getDouble(_columnIndexOfFreiUhr)
      val _tmpFrei_nam: String? = if (_stmt.isNull(_columnIndexOfFreiNam)) null else _stmt.getText(_columnIndexOfFreiNam)
      val _tmpHol_zeit: String? = if (_stmt.isNull(_columnIndexOfHolZeit)) null else _stmt.getText(_columnIndexOfHolZeit)
      val _tmpForm_nr: String? = if (_stmt.isNull(_columnIndexOfFormNr)) null else _stmt.getText(_columnIndexOfFormNr)
      val _tmpAnlage1: Long? = if (_stmt.isNull(_columnIndexOfAnlage1)) null else _stmt.getLong(_columnIndexOfAnlage1)
      val _tmpAnlage2: Long? = if (_stmt.isNull(_columnIndexOfAnlage2)) null else _stmt.getLong(_columnIndexOfAnlage2)
      val _tmpStandbez: String? = if (_stmt.isNull(_columnIndexOfStandbez)) null else _stmt.getText(_columnIndexOfStandbez)
      val _tmpTelefge: Double? = if (_stmt.isNull(_columnIndexOfTelefge)) null else _stmt.getDouble(_columnIndexOfTelefge)
      val _tmpSontext: String? = if (_stmt.isNull(_columnIndexOfSontext)) null else _stmt.getText(_columnIndexOfSontext)
      val _tmpStehtjn: Boolean? = if (_stmt.isNull(_columnIndexOfStehtjn)) null else _stmt.getLong(_columnIndexOfStehtjn).toInt() != 0
      val _tmpRech_kz: String? = if (_stmt.isNull(_columnIndexOfRechKz)) null else _stmt.getText(_columnIndexOfRechKz)
      val _tmpFibu_kz: String? = if (_stmt.isNull(_columnIndexOfFibuKz)) null else _stmt.getText(_columnIndexOfFibuKz)
      val _tmpSontex2: String? = if (_stmt.isNull(_columnIndexOfSontex2)) null else _stmt.getText(_columnIndexOfSontex2)
      val _tmpSonfel2: String? = if (_stmt.isNull(_columnIndexOfSonfel2)) null else _stmt.getText(_columnIndexOfSonfel2)
      val _tmpKategor: String? = if (_stmt.isNull(_columnIndexOfKategor)) null else _stmt.getText(_columnIndexOfKategor)
      val _tmpIntnumm: Long? = if (_stmt.isNull(_columnIndexOfIntnumm)) null else _stmt.getLong(_columnIndexOfIntnumm)
      val _tmpIntnum2: Long? = if (_stmt.isNull(_columnIndexOfIntnum2)) null else _stmt.getLong(_columnIndexOfIntnum2)
      val _tmpFiliale: String? = if (_stmt.isNull(_columnIndexOfFiliale)) null else _stmt.getText(_columnIndexOfFiliale)
      val _tmpDatumau: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfDatumau)) null else _stmt.getLong(_columnIndexOfDatumau))
      val _tmpIntnumc: String? = if (_stmt.isNull(_columnIndexOfIntnumc)) null else _stmt.getText(_columnIndexOfIntnumc)
      val _tmpDrukz: String? = if (_stmt.isNull(_columnIndexOfDrukz)) null else _stmt.getText(_columnIndexOfDrukz)
      val _tmpEins_okz: String? = if (_stmt.isNull(_columnIndexOfEinsOkz)) null else _stmt.getText(_columnIndexOfEinsOkz)
      val _tmpBest_okz: String? = if (_stmt.isNull(_columnIndexOfBestOkz)) null else _stmt.getText(_columnIndexOfBestOkz)
      val _tmpZulgg: Double? = if (_stmt.isNull(_columnIndexOfZulgg)) null else _stmt.getDouble(_columnIndexOfZulgg)
      val _tmpSchadat: Date? = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfSchadat)) null else _stmt.getLong(_columnIndexOfSchadat))
      val _tmpAktiv: String? = if (_stmt.isNull(_columnIndexOfAktiv)) null else _stmt.getText(_columnIndexOfAktiv)
      val _tmpHaken_wert: Double? = if (_stmt.isNull(_columnIndexOfHakenWert)) null else _stmt.getDouble(_columnIndexOfHakenWert)
      val _tmpVorsteu: String? = if (_stmt.isNull(_columnIndexOfVorsteu)) null else _stmt.getText(_columnIndexOfVorsteu)
      val _tmpKraftst: Double? = if (_stmt.isNull(_columnIndexOfKraftst)) null else _stmt.getDouble(_columnIndexOfKraftst)
      val _tmpStandmoeg: Boolean? = if (_stmt.isNull(_columnIndexOfStandmoeg)) null else _stmt.getLong(_columnIndexOfStandmoeg).toInt() != 0
      val _tmpMitglnr: String? = if (_stmt.isNull(_columnIndexOfMitglnr)) null else _stmt.getText(_columnIndexOfMitglnr)
      val _tmpSchutzbr: String? = if (_stmt.isNull(_columnIndexOfSchutzbr)) null else _stmt.getText(_columnIndexOfSchutzbr)
      val _tmpKto_nr: Long? = if (_stmt.isNull(_columnIndexOfKtoNr)) null else _stmt.getLong(_columnIndexOfKtoNr)
      val _tmpKurzberi: String? = if (_stmt.isNull(_columnIndexOfKurzberi)) null else _stmt.getText(_columnIndexOfKurzberi)
      val _tmpFestprs: String? = if (_stmt.isNull(_columnIndexOfFestprs)) null else _stmt.getText(_columnIndexOfFestprs)
      val _tmpKunde: String? = if (_stmt.isNull(_columnIndexOfKunde)) null else _stmt.getText(_columnIndexOfKunde)
      val _tmpTelefon: String? = if (_stmt.isNull(_columnIndexOfTelefon)) null else _stmt.getText(_columnIndexOfTelefon)
      val _tmpBereich: String? = if (_stmt.isNull(_columnIndexOfBereich)) null else _stmt.getText(_columnIndexOfBereich)
      val _tmpZeit_ort: Double? = if (_stmt.isNull(_columnIndexOfZeitOrt)) null else _stmt.getDouble(_columnIndexOfZeitOrt)
      val _tmpVerwnr: Long? = if (_stmt.isNull(_columnIndexOfVerwnr)) null else _stmt.getLong(_columnIndexOfVerwnr)
      // The constructor call is positional and has the same argument order as the other readers,
      // so all read paths build identical objects for the same row.
      _result.add(RentOrder(_tmpSb_nr,_tmpRech_nr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpA_geber,_tmpA_geber_kz,_tmpA_gebe2,_tmpA_gebe3,_tmpAbrech1,_tmpAbrech1_kz,_tmpLeistungsdatum,_tmpPol_kz,_tmpBaujahrc,_tmpKfz_typ,_tmpKfz_typ_kz,_tmpKfz_farb,_tmpEins_ort,_tmpBest_ort,_tmpPannen,_tmpEins_a,_tmpEins_e,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTacho_a,_tmpTacho_e,_tmpLeer_km,_tmpSchle_km,_tmpHak_lst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStan_aut,_tmpBearb_am,_tmpStand1_e,_tmpStand1_w,_tmpStand2_e,_tmpStand2_w,_tmpStand3_e,_tmpStand3_w,_tmpStand4_e,_tmpStand4_w,_tmpStand5_e,_tmpStand5_w,_tmpStan_art,_tmpFah1_kz,_tmpFah2_kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuer_lt,_tmpSteuer_st,_tmpSteuer_ru,_tmpVers_lt,_tmpVers_st,_tmpAnr,_tmpFahrges,_tmpHol_dat,_tmpHol_uhr,_tmpHol_nam,_tmpFrei_dat,_tmpFrei_uhr,_tmpFrei_nam,_tmpHol_zeit,_tmpForm_nr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRech_kz,_tmpFibu_kz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEins_okz,_tmpBest_okz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHaken_wert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKto_nr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeit_ort,_tmpVerwnr))
    }
    // Returned to convertRows, which closes the statement after this method has stepped through
    // all the rows.
    return _result
  }

  /**
   * Holds information Room asks of the DAO rather than of an instance.
   */
  public companion object {
    /**
     * The empty list tells Room that this DAO needs no type converter instances supplied from
     * outside. DateConverter is called through its type name, not through an injected object.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
