/*
 * Turns one page of a Room paging query into RentOrder objects for the Paging library. The
 * LimitOffsetPagingSource base class builds the paged query and hands it to convertRows.
 * convertRows opens a read-only connection through the DAO's database, prepares and binds the
 * statement, resolves every column index once, and then steps through the rows. Each row's columns
 * are read with an explicit null check. Integer timestamps go through DateConverter, integer flags
 * become Boolean, and all values are passed positionally to the RentOrder constructor, with the
 * statement closed in a finally block whether reading succeeds or throws.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RentOrder

import java.util.Date

/**
 * The query, database and table names go straight to LimitOffsetPagingSource, which uses the
 * tables to watch for changes and invalidate the source; this class adds only the row mapping.
 * _dao_Impl is kept solely so convertRows can reach its __db, so the connection used for reading
 * comes from that object, not from the database constructor argument.
 */
internal class RentOrderByStatusPagingSource(
  query: RoomRawQuery,
  private val _dao_Impl: RentOrderDao_Impl,
  database: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<RentOrder>(query, database, *tables) {
  /**
   * Overrides the base class hook that runs on each page load. The base passes in the query with
   * its limit and offset already applied, and itemCount is not used here. performSuspending is
   * called with isReadOnly true and inTransaction false, so the rows are read on a read-only
   * connection without a transaction, and the lambda receives that connection (named getConnection
   * here) to prepare the statement on.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<RentOrder> = performSuspending(_dao_Impl.__db, true, false) { getConnection ->
    val _stmt: SQLiteStatement = getConnection.prepare(limitOffsetQuery.sql)
    // Binding has to happen after prepare and before the first step, otherwise the placeholders in
    // the SQL would be unbound when the query runs. The binding function comes from the query
    // object itself, so its argument order matches that query's SQL.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    // Everything that reads from the prepared statement sits inside try, so the finally below
    // closes it even when a column lookup or a read throws.
    try {
      // Column positions are resolved by name once, before any row is read, and reused for every
      // row, which makes the mapping independent of the column order in the SELECT.
      // getColumnIndexOrThrow throws when a name is absent from the result, so renaming a column
      // without updating these strings makes every page load fail rather than return partial data.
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
      // verwnr is the last lookup. Every name from sb_nr down to here must exist in the result,
      // and each index is read exactly once per row inside the loop below.
      val _columnIndexOfVerwnr: Int = getColumnIndexOrThrow(_stmt, "verwnr")
      // Rows are appended in the order step returns them, so the page keeps whatever ORDER BY the
      // query carries. A query that matches no rows at this offset yields an empty list, not null.
      val _result: MutableList<RentOrder> = mutableListOf()
      // step advances to the next row and returns false once the result is exhausted, which ends
      // the loop; the first call also executes the statement.
      while (_stmt.step()) {
        // Declared without a value and assigned once, after all columns of the row have been read.
        // A throw while reading any column therefore stops before the item is built or added.
        val _item: RentOrder
        val _tmpSbNr: Double
        // sb_nr is the only column read without a null check and goes into a non-null Double.
        // Under SQLite's conversion rules a NULL here would come back as 0.0 rather than failing.
        _tmpSbNr = _stmt.getDouble(_columnIndexOfSbNr)
        // Nullable numeric columns check isNull first because getDouble on a NULL returns 0.0.
        // Without the check, a missing rech_nr and a stored 0.0 would become indistinguishable.
        val _tmpRechNr: Double?
        if (_stmt.isNull(_columnIndexOfRechNr)) {
          _tmpRechNr = null
        } else {
          _tmpRechNr = _stmt.getDouble(_columnIndexOfRechNr)
        }
        // Text columns follow the same pattern. A NULL stays null in RentOrder, while an empty
        // string in the database is read as an empty string, so the two remain distinct.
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
        val _tmpAGeber: String?
        if (_stmt.isNull(_columnIndexOfAGeber)) {
          _tmpAGeber = null
        } else {
          _tmpAGeber = _stmt.getText(_columnIndexOfAGeber)
        }
        val _tmpAGeberKz: String?
        if (_stmt.isNull(_columnIndexOfAGeberKz)) {
          _tmpAGeberKz = null
        } else {
          _tmpAGeberKz = _stmt.getText(_columnIndexOfAGeberKz)
        }
        val _tmpAGebe2: String?
        if (_stmt.isNull(_columnIndexOfAGebe2)) {
          _tmpAGebe2 = null
        } else {
          _tmpAGebe2 = _stmt.getText(_columnIndexOfAGebe2)
        }
        val _tmpAGebe3: String?
        if (_stmt.isNull(_columnIndexOfAGebe3)) {
          _tmpAGebe3 = null
        } else {
          _tmpAGebe3 = _stmt.getText(_columnIndexOfAGebe3)
        }
        val _tmpAbrech1: String?
        if (_stmt.isNull(_columnIndexOfAbrech1)) {
          _tmpAbrech1 = null
        } else {
          _tmpAbrech1 = _stmt.getText(_columnIndexOfAbrech1)
        }
        val _tmpAbrech1Kz: String?
        if (_stmt.isNull(_columnIndexOfAbrech1Kz)) {
          _tmpAbrech1Kz = null
        } else {
          _tmpAbrech1Kz = _stmt.getText(_columnIndexOfAbrech1Kz)
        }
        // Date columns are stored as integers and read into a temporary Long?, which is then
        // passed to DateConverter.fromTimestamp. The temporary carries the NULL case to the
        // converter as null, and whatever the converter returns becomes leistungsdatum.
        val _tmpLeistungsdatum: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
        }
        _tmpLeistungsdatum = DateConverter.fromTimestamp(_tmp)
        val _tmpPolKz: String?
        if (_stmt.isNull(_columnIndexOfPolKz)) {
          _tmpPolKz = null
        } else {
          _tmpPolKz = _stmt.getText(_columnIndexOfPolKz)
        }
        val _tmpBaujahrc: String?
        if (_stmt.isNull(_columnIndexOfBaujahrc)) {
          _tmpBaujahrc = null
        } else {
          _tmpBaujahrc = _stmt.getText(_columnIndexOfBaujahrc)
        }
        val _tmpKfzTyp: String?
        if (_stmt.isNull(_columnIndexOfKfzTyp)) {
          _tmpKfzTyp = null
        } else {
          _tmpKfzTyp = _stmt.getText(_columnIndexOfKfzTyp)
        }
        val _tmpKfzTypKz: String?
        if (_stmt.isNull(_columnIndexOfKfzTypKz)) {
          _tmpKfzTypKz = null
        } else {
          _tmpKfzTypKz = _stmt.getText(_columnIndexOfKfzTypKz)
        }
        val _tmpKfzFarb: String?
        if (_stmt.isNull(_columnIndexOfKfzFarb)) {
          _tmpKfzFarb = null
        } else {
          _tmpKfzFarb = _stmt.getText(_columnIndexOfKfzFarb)
        }
        val _tmpEinsOrt: String?
        if (_stmt.isNull(_columnIndexOfEinsOrt)) {
          _tmpEinsOrt = null
        } else {
          _tmpEinsOrt = _stmt.getText(_columnIndexOfEinsOrt)
        }
        val _tmpBestOrt: String?
        if (_stmt.isNull(_columnIndexOfBestOrt)) {
          _tmpBestOrt = null
        } else {
          _tmpBestOrt = _stmt.getText(_columnIndexOfBestOrt)
        }
        // pannen, eins_a and eins_e are read as Double, so fractional values survive; compare
        // tacho_a below, which is read as Long.
        val _tmpPannen: Double?
        if (_stmt.isNull(_columnIndexOfPannen)) {
          _tmpPannen = null
        } else {
          _tmpPannen = _stmt.getDouble(_columnIndexOfPannen)
        }
        val _tmpEinsA: Double?
        if (_stmt.isNull(_columnIndexOfEinsA)) {
          _tmpEinsA = null
        } else {
          _tmpEinsA = _stmt.getDouble(_columnIndexOfEinsA)
        }
        val _tmpEinsE: Double?
        if (_stmt.isNull(_columnIndexOfEinsE)) {
          _tmpEinsE = null
        } else {
          _tmpEinsE = _stmt.getDouble(_columnIndexOfEinsE)
        }
        // Follows the same integer-to-Date path as leistungsdatum, but with its own temporary
        // _tmp_1. Each date column gets a fresh numbered temporary, so the nullable Long of one
        // column never leaks into another.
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
          _tmpFzgnumm = _stmt.getText(_columnIndexOfFzgnumm)
        }
        // tacho_a, tacho_e, leer_km and schle_km are read with getLong. By SQLite's conversion
        // rules a REAL stored there is truncated toward zero, so 1234.9 would arrive as 1234.
        val _tmpTachoA: Long?
        if (_stmt.isNull(_columnIndexOfTachoA)) {
          _tmpTachoA = null
        } else {
          _tmpTachoA = _stmt.getLong(_columnIndexOfTachoA)
        }
        val _tmpTachoE: Long?
        if (_stmt.isNull(_columnIndexOfTachoE)) {
          _tmpTachoE = null
        } else {
          _tmpTachoE = _stmt.getLong(_columnIndexOfTachoE)
        }
        val _tmpLeerKm: Long?
        if (_stmt.isNull(_columnIndexOfLeerKm)) {
          _tmpLeerKm = null
        } else {
          _tmpLeerKm = _stmt.getLong(_columnIndexOfLeerKm)
        }
        val _tmpSchleKm: Long?
        if (_stmt.isNull(_columnIndexOfSchleKm)) {
          _tmpSchleKm = null
        } else {
          _tmpSchleKm = _stmt.getLong(_columnIndexOfSchleKm)
        }
        val _tmpHakLst: String?
        if (_stmt.isNull(_columnIndexOfHakLst)) {
          _tmpHakLst = null
        } else {
          _tmpHakLst = _stmt.getText(_columnIndexOfHakLst)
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
        // tage is read as Long?, like tacho_a above; a NULL stays null instead of becoming 0.
        val _tmpTage: Long?
        if (_stmt.isNull(_columnIndexOfTage)) {
          _tmpTage = null
        } else {
          _tmpTage = _stmt.getLong(_columnIndexOfTage)
        }
        // stanstart, and bearb_am two fields below, take the same timestamp path with _tmp_2 and
        // _tmp_3.
        val _tmpStanstart: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfStanstart)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfStanstart)
        }
        _tmpStanstart = DateConverter.fromTimestamp(_tmp_2)
        val _tmpStanAut: String?
        if (_stmt.isNull(_columnIndexOfStanAut)) {
          _tmpStanAut = null
        } else {
          _tmpStanAut = _stmt.getText(_columnIndexOfStanAut)
        }
        val _tmpBearbAm: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfBearbAm)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfBearbAm)
        }
        _tmpBearbAm = DateConverter.fromTimestamp(_tmp_3)
        // The stand1 to stand5 pairs do not share one type: stand1_w, stand4_w and stand5_w are
        // read as Double, while stand2_w, stand3_w and every stand*_e column are read as Long.
        // Each getter must match the type of the corresponding RentOrder property, because the
        // constructor call below takes these temporaries positionally.
        val _tmpStand1E: Long?
        if (_stmt.isNull(_columnIndexOfStand1E)) {
          _tmpStand1E = null
        } else {
          _tmpStand1E = _stmt.getLong(_columnIndexOfStand1E)
        }
        val _tmpStand1W: Double?
        if (_stmt.isNull(_columnIndexOfStand1W)) {
          _tmpStand1W = null
        } else {
          _tmpStand1W = _stmt.getDouble(_columnIndexOfStand1W)
        }
        val _tmpStand2E: Long?
        if (_stmt.isNull(_columnIndexOfStand2E)) {
          _tmpStand2E = null
        } else {
          _tmpStand2E = _stmt.getLong(_columnIndexOfStand2E)
        }
        // Because stand2_w is read with getLong, a stored 2.5 would arrive as 2, whereas the same
        // 2.5 in stand1_w keeps its fraction.
        val _tmpStand2W: Long?
        if (_stmt.isNull(_columnIndexOfStand2W)) {
          _tmpStand2W = null
        } else {
          _tmpStand2W = _stmt.getLong(_columnIndexOfStand2W)
        }
        val _tmpStand3E: Long?
        if (_stmt.isNull(_columnIndexOfStand3E)) {
          _tmpStand3E = null
        } else {
          _tmpStand3E = _stmt.getLong(_columnIndexOfStand3E)
        }
        val _tmpStand3W: Long?
        if (_stmt.isNull(_columnIndexOfStand3W)) {
          _tmpStand3W = null
        } else {
          _tmpStand3W = _stmt.getLong(_columnIndexOfStand3W)
        }
        val _tmpStand4E: Long?
        if (_stmt.isNull(_columnIndexOfStand4E)) {
          _tmpStand4E = null
        } else {
          _tmpStand4E = _stmt.getLong(_columnIndexOfStand4E)
        }
        val _tmpStand4W: Double?
        if (_stmt.isNull(_columnIndexOfStand4W)) {
          _tmpStand4W = null
        } else {
          _tmpStand4W = _stmt.getDouble(_columnIndexOfStand4W)
        }
        val _tmpStand5E: Long?
        if (_stmt.isNull(_columnIndexOfStand5E)) {
          _tmpStand5E = null
        } else {
          _tmpStand5E = _stmt.getLong(_columnIndexOfStand5E)
        }
        val _tmpStand5W: Double?
        if (_stmt.isNull(_columnIndexOfStand5W)) {
          _tmpStand5W = null
        } else {
          _tmpStand5W = _stmt.getDouble(_columnIndexOfStand5W)
        }
        val _tmpStanArt: String?
        if (_stmt.isNull(_columnIndexOfStanArt)) {
          _tmpStanArt = null
        } else {
          _tmpStanArt = _stmt.getText(_columnIndexOfStanArt)
        }
        val _tmpFah1Kz: String?
        if (_stmt.isNull(_columnIndexOfFah1Kz)) {
          _tmpFah1Kz = null
        } else {
          _tmpFah1Kz = _stmt.getText(_columnIndexOfFah1Kz)
        }
        val _tmpFah2Kz: String?
        if (_stmt.isNull(_columnIndexOfFah2Kz)) {
          _tmpFah2Kz = null
        } else {
          _tmpFah2Kz = _stmt.getText(_columnIndexOfFah2Kz)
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
        // Flag columns are stored as integers. The value is read with getLong, narrowed with
        // toInt, then mapped by it != 0. So 0 gives false, 1 gives true, any other nonzero value
        // such as 5 also gives true, and NULL gives null because let is skipped.
        val _tmpWarnungval: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfWarnungval)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
        }
        // The ?. before let is what keeps a NULL flag null; the comparison runs only when the
        // temporary holds a value.
        _tmpWarnungval = _tmp_4?.let { it != 0 }
        // gutschrift sits among the flags but is read as text, so values such as "0" or "1" reach
        // RentOrder as strings, not Booleans.
        val _tmpGutschrift: String?
        if (_stmt.isNull(_columnIndexOfGutschrift)) {
          _tmpGutschrift = null
        } else {
          _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
        }
        // steuer_lt, steuer_st, steuer_ru, vers_lt and vers_st are all flags decoded by the same
        // zero/non-zero rule, each with its own numbered temporary from _tmp_5 to _tmp_9.
        val _tmpSteuerLt: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfSteuerLt)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
        }
        _tmpSteuerLt = _tmp_5?.let { it != 0 }
        val _tmpSteuerSt: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfSteuerSt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
        }
        _tmpSteuerSt = _tmp_6?.let { it != 0 }
        val _tmpSteuerRu: Boolean?
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfSteuerRu)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
        }
        _tmpSteuerRu = _tmp_7?.let { it != 0 }
        val _tmpVersLt: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfVersLt)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
        }
        _tmpVersLt = _tmp_8?.let { it != 0 }
        val _tmpVersSt: Boolean?
        val _tmp_9: Int?
        if (_stmt.isNull(_columnIndexOfVersSt)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfVersSt).toInt()
        }
        _tmpVersSt = _tmp_9?.let { it != 0 }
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
        // hol_dat becomes a Date through the converter, while hol_uhr right after it is read as a
        // separate Double. The two are not combined here and reach RentOrder as separate fields.
        val _tmpHolDat: Date?
        val _tmp_10: Long?
        if (_stmt.isNull(_columnIndexOfHolDat)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
        }
        _tmpHolDat = DateConverter.fromTimestamp(_tmp_10)
        val _tmpHolUhr: Double?
        if (_stmt.isNull(_columnIndexOfHolUhr)) {
          _tmpHolUhr = null
        } else {
          _tmpHolUhr = _stmt.getDouble(_columnIndexOfHolUhr)
        }
        val _tmpHolNam: String?
        if (_stmt.isNull(_columnIndexOfHolNam)) {
          _tmpHolNam = null
        } else {
          _tmpHolNam = _stmt.getText(_columnIndexOfHolNam)
        }
        // frei_dat and frei_uhr repeat the hol_dat/hol_uhr pattern: a converted Date using
        // _tmp_11, followed by an independent Double.
        val _tmpFreiDat: Date?
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfFreiDat)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfFreiDat)
        }
        _tmpFreiDat = DateConverter.fromTimestamp(_tmp_11)
        val _tmpFreiUhr: Double?
        if (_stmt.isNull(_columnIndexOfFreiUhr)) {
          _tmpFreiUhr = null
        } else {
          _tmpFreiUhr = _stmt.getDouble(_columnIndexOfFreiUhr)
        }
        val _tmpFreiNam: String?
        if (_stmt.isNull(_columnIndexOfFreiNam)) {
          _tmpFreiNam = null
        } else {
          _tmpFreiNam = _stmt.getText(_columnIndexOfFreiNam)
        }
        // hol_zeit is read as text, unlike hol_uhr, which is read as Double.
        val _tmpHolZeit: String?
        if (_stmt.isNull(_columnIndexOfHolZeit)) {
          _tmpHolZeit = null
        } else {
          _tmpHolZeit = _stmt.getText(_columnIndexOfHolZeit)
        }
        val _tmpFormNr: String?
        if (_stmt.isNull(_columnIndexOfFormNr)) {
          _tmpFormNr = null
        } else {
          _tmpFormNr = _stmt.getText(_columnIndexOfFormNr)
        }
        // anlage1 and anlage2 are read with getLong, so they arrive as whole numbers or null.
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
        // telefge is read as a Double, unlike telefon further down, which is read as text. The
        // getter for each must match its own RentOrder property.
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
        // stehtjn is another integer flag, decoded with _tmp_12 by the zero/non-zero rule.
        val _tmpStehtjn: Boolean?
        val _tmp_12: Int?
        if (_stmt.isNull(_columnIndexOfStehtjn)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getLong(_columnIndexOfStehtjn).toInt()
        }
        _tmpStehtjn = _tmp_12?.let { it != 0 }
        val _tmpRechKz: String?
        if (_stmt.isNull(_columnIndexOfRechKz)) {
          _tmpRechKz = null
        } else {
          _tmpRechKz = _stmt.getText(_columnIndexOfRechKz)
        }
        val _tmpFibuKz: String?
        if (_stmt.isNull(_columnIndexOfFibuKz)) {
          _tmpFibuKz = null
        } else {
          _tmpFibuKz = _stmt.getText(_columnIndexOfFibuKz)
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
        // intnumm and intnum2 are read as Long, while intnumc further down is read as text.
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
        // datumau goes through DateConverter with _tmp_13. As with every date here, the converter
        // is called even when the column is NULL, and then receives null.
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
        val _tmpEinsOkz: String?
        if (_stmt.isNull(_columnIndexOfEinsOkz)) {
          _tmpEinsOkz = null
        } else {
          _tmpEinsOkz = _stmt.getText(_columnIndexOfEinsOkz)
        }
        val _tmpBestOkz: String?
        if (_stmt.isNull(_columnIndexOfBestOkz)) {
          _tmpBestOkz = null
        } else {
          _tmpBestOkz = _stmt.getText(_columnIndexOfBestOkz)
        }
        val _tmpZulgg: Double?
        if (_stmt.isNull(_columnIndexOfZulgg)) {
          _tmpZulgg = null
        } else {
          _tmpZulgg = _stmt.getDouble(_columnIndexOfZulgg)
        }
        // schadat follows with _tmp_14. The numbered temporaries run from _tmp up to _tmp_15 in
        // read order, and each is used only inside its own column's block.
        val _tmpSchadat: Date?
        val _tmp_14: Long?
        if (_stmt.isNull(_columnIndexOfSchadat)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getLong(_columnIndexOfSchadat)
        }
        _tmpSchadat = DateConverter.fromTimestamp(_tmp_14)
        // aktiv is read as text, not as a Boolean flag, so it does not go through the
        // zero/non-zero rule.
        val _tmpAktiv: String?
        if (_stmt.isNull(_columnIndexOfAktiv)) {
          _tmpAktiv = null
        } else {
          _tmpAktiv = _stmt.getText(_columnIndexOfAktiv)
        }
        val _tmpHakenWert: Double?
        if (_stmt.isNull(_columnIndexOfHakenWert)) {
          _tmpHakenWert = null
        } else {
          _tmpHakenWert = _stmt.getDouble(_columnIndexOfHakenWert)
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
        // standmoeg is the last flag in the row, decoded with _tmp_15.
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
        // kto_nr is read with getLong. Under SQLite's conversion rules a TEXT value is converted
        // to an integer, so a stored "00123" would arrive as 123.
        val _tmpKtoNr: Long?
        if (_stmt.isNull(_columnIndexOfKtoNr)) {
          _tmpKtoNr = null
        } else {
          _tmpKtoNr = _stmt.getLong(_columnIndexOfKtoNr)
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
        // zeit_ort is read as Double, while most of the neighbouring columns are text.
        val _tmpZeitOrt: Double?
        if (_stmt.isNull(_columnIndexOfZeitOrt)) {
          _tmpZeitOrt = null
        } else {
          _tmpZeitOrt = _stmt.getDouble(_columnIndexOfZeitOrt)
        }
        // verwnr is the last column read for each row, and its temporary is the final constructor
        // argument below.
        val _tmpVerwnr: Long?
        if (_stmt.isNull(_columnIndexOfVerwnr)) {
          _tmpVerwnr = null
        } else {
          _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
        }
        // RentOrder is built positionally, so the argument order here must match the declaration
        // order of RentOrder's constructor parameters exactly. Adding, removing or reordering a
        // property means changing this call, the per-row reads above and the index lookups
        // together. Two neighbouring parameters of the same type swapped by mistake would still
        // compile and silently put values in the wrong fields.
        _item = RentOrder(_tmpSbNr,_tmpRechNr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpAGeber,_tmpAGeberKz,_tmpAGebe2,_tmpAGebe3,_tmpAbrech1,_tmpAbrech1Kz,_tmpLeistungsdatum,_tmpPolKz,_tmpBaujahrc,_tmpKfzTyp,_tmpKfzTypKz,_tmpKfzFarb,_tmpEinsOrt,_tmpBestOrt,_tmpPannen,_tmpEinsA,_tmpEinsE,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTachoA,_tmpTachoE,_tmpLeerKm,_tmpSchleKm,_tmpHakLst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStanAut,_tmpBearbAm,_tmpStand1E,_tmpStand1W,_tmpStand2E,_tmpStand2W,_tmpStand3E,_tmpStand3W,_tmpStand4E,_tmpStand4W,_tmpStand5E,_tmpStand5W,_tmpStanArt,_tmpFah1Kz,_tmpFah2Kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuerLt,_tmpSteuerSt,_tmpSteuerRu,_tmpVersLt,_tmpVersSt,_tmpAnr,_tmpFahrges,_tmpHolDat,_tmpHolUhr,_tmpHolNam,_tmpFreiDat,_tmpFreiUhr,_tmpFreiNam,_tmpHolZeit,_tmpFormNr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRechKz,_tmpFibuKz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEinsOkz,_tmpBestOkz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHakenWert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKtoNr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeitOrt,_tmpVerwnr)
        // Each fully built row is appended once, so the list size equals the number of rows the
        // page query returned.
        _result.add(_item)
      }
      // As the last expression of try, the list becomes the lambda's result, which
      // performSuspending returns as the value of convertRows.
      _result
    } finally {
      // Closes the prepared statement on both the normal and the exceptional path. When a read
      // throws, the exception still propagates out of convertRows after this runs.
      _stmt.close()
    }
  }
}
