/*
 * Turns each page of a rent-order query into RentOrder objects for Room's LimitOffsetPagingSource.
 * The superclass is given the query, the database and the table names it watches, so it can
 * invalidate the source when those tables change. It owns the paging itself and calls convertRows
 * with a query already cut to one page. convertRows runs as a read-only, non-transaction block on
 * the DAO's database. It prepares and binds the statement, finds every column index by name once,
 * then steps through the rows, reading each column with a null check and a type conversion. It
 * builds one RentOrder per row and closes the statement in a finally block.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RentOrder

import java.util.Date

// Paging source for RentOrderDao.getByFzgNum: maps each page of rows to RentOrder objects.
class RentOrderDaoImplGetByFzgNumPagingSource(
    query: RoomRawQuery,
    private val dao: RentOrderDao_Impl,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<RentOrder>(query, database, *tables) {
    /**
     * Runs once per page load, with a query that already carries the page's LIMIT and OFFSET.
     * itemCount is never read here, so the number of rows comes only from that query. The block
     * runs on dao.__db, not on the database argument given to the superclass. It returns one
     * RentOrder per row, in the order the statement yields them. If the page has no rows, the list
     * is empty.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
        List<RentOrder> = performSuspending(dao.__db, true, false) { _connection ->
      val _stmt = _connection.prepare(limitOffsetQuery.sql)
      // Binding has to happen before the first step(). The binding function comes from the query
      // object, so the bound values are exactly the arguments that query was built with.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
        // Rows are appended in step order. If step() returns false at once, the list stays empty
        // and an empty page is returned.
        val _result = mutableListOf<RentOrder>()
        // The try starts after prepare and bind. From here on, the finally closes the statement on
        // normal exit and on any exception from an index lookup, a column read or the RentOrder
        // constructor.
        try {
          // Every index is looked up by name once, before the loop, so each row read uses a plain
          // integer position. A column missing from the result throws here, before any row is
          // read, and the whole page load fails.
          val _columnIndexOfSbNr =
              getColumnIndexOrThrow(_stmt, "sb_nr")
          // rech_nr is later read as a nullable Double. sb_nr, just above, is read without any
          // null check.
          val _columnIndexOfRechNr =
              getColumnIndexOrThrow(_stmt, "rech_nr")
          val _columnIndexOfStatus =
              getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfTextaufg =
              getColumnIndexOrThrow(_stmt, "textaufg")
          val _columnIndexOfTarif =
              getColumnIndexOrThrow(_stmt, "tarif")
          val _columnIndexOfSachb =
              getColumnIndexOrThrow(_stmt, "sachb")
          // Columns are found by name, not by position, so the SELECT may list them in any order.
          // Only a renamed or dropped column breaks the lookup.
          val _columnIndexOfAGeber =
              getColumnIndexOrThrow(_stmt, "a_geber")
          val _columnIndexOfAGeberKz =
              getColumnIndexOrThrow(_stmt, "a_geber_kz")
          val _columnIndexOfAGebe2 =
              getColumnIndexOrThrow(_stmt, "a_gebe2")
          val _columnIndexOfAGebe3 =
              getColumnIndexOrThrow(_stmt, "a_gebe3")
          val _columnIndexOfAbrech1 =
              getColumnIndexOrThrow(_stmt, "abrech1")
          val _columnIndexOfAbrech1Kz =
              getColumnIndexOrThrow(_stmt, "abrech1_kz")
          // leistungsdatum holds a Long that is later passed to DateConverter. leistungsdatum2,
          // stanstart, bearb_am, hol_dat, frei_dat, datumau and schadat are read the same way.
          val _columnIndexOfLeistungsdatum =
              getColumnIndexOrThrow(_stmt, "leistungsdatum")
          val _columnIndexOfPolKz =
              getColumnIndexOrThrow(_stmt, "pol_kz")
          val _columnIndexOfBaujahrc =
              getColumnIndexOrThrow(_stmt, "baujahrc")
          val _columnIndexOfKfzTyp =
              getColumnIndexOrThrow(_stmt, "kfz_typ")
          val _columnIndexOfKfzTypKz =
              getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
          val _columnIndexOfKfzFarb =
              getColumnIndexOrThrow(_stmt, "kfz_farb")
          val _columnIndexOfEinsOrt =
              getColumnIndexOrThrow(_stmt, "eins_ort")
          val _columnIndexOfBestOrt =
              getColumnIndexOrThrow(_stmt, "best_ort")
          val _columnIndexOfPannen =
              getColumnIndexOrThrow(_stmt, "pannen")
          val _columnIndexOfEinsA =
              getColumnIndexOrThrow(_stmt, "eins_a")
          val _columnIndexOfEinsE =
              getColumnIndexOrThrow(_stmt, "eins_e")
          val _columnIndexOfLeistungsdatum2 =
              getColumnIndexOrThrow(_stmt, "leistungsdatum2")
          // fzgnumm is read like any other nullable text column. Nothing in this method filters on
          // it, so any limit to one value comes from the bound query.
          val _columnIndexOfFzgnumm =
              getColumnIndexOrThrow(_stmt, "fzgnumm")
          val _columnIndexOfTachoA =
              getColumnIndexOrThrow(_stmt, "tacho_a")
          val _columnIndexOfTachoE =
              getColumnIndexOrThrow(_stmt, "tacho_e")
          val _columnIndexOfLeerKm =
              getColumnIndexOrThrow(_stmt, "leer_km")
          val _columnIndexOfSchleKm =
              getColumnIndexOrThrow(_stmt, "schle_km")
          val _columnIndexOfHakLst =
              getColumnIndexOrThrow(_stmt, "hak_lst")
          val _columnIndexOfZuschlag =
              getColumnIndexOrThrow(_stmt, "zuschlag")
          val _columnIndexOfAdac =
              getColumnIndexOrThrow(_stmt, "adac")
          val _columnIndexOfTage =
              getColumnIndexOrThrow(_stmt, "tage")
          val _columnIndexOfStanstart =
              getColumnIndexOrThrow(_stmt, "stanstart")
          val _columnIndexOfStanAut =
              getColumnIndexOrThrow(_stmt, "stan_aut")
          val _columnIndexOfBearbAm =
              getColumnIndexOrThrow(_stmt, "bearb_am")
          // The stand*_e and stand*_w lookups come in pairs, but their reads below do not share
          // one type.
          val _columnIndexOfStand1E =
              getColumnIndexOrThrow(_stmt, "stand1_e")
          val _columnIndexOfStand1W =
              getColumnIndexOrThrow(_stmt, "stand1_w")
          val _columnIndexOfStand2E =
              getColumnIndexOrThrow(_stmt, "stand2_e")
          val _columnIndexOfStand2W =
              getColumnIndexOrThrow(_stmt, "stand2_w")
          val _columnIndexOfStand3E =
              getColumnIndexOrThrow(_stmt, "stand3_e")
          val _columnIndexOfStand3W =
              getColumnIndexOrThrow(_stmt, "stand3_w")
          val _columnIndexOfStand4E =
              getColumnIndexOrThrow(_stmt, "stand4_e")
          val _columnIndexOfStand4W =
              getColumnIndexOrThrow(_stmt, "stand4_w")
          val _columnIndexOfStand5E =
              getColumnIndexOrThrow(_stmt, "stand5_e")
          val _columnIndexOfStand5W =
              getColumnIndexOrThrow(_stmt, "stand5_w")
          val _columnIndexOfStanArt =
              getColumnIndexOrThrow(_stmt, "stan_art")
          val _columnIndexOfFah1Kz =
              getColumnIndexOrThrow(_stmt, "fah1_kz")
          val _columnIndexOfFah2Kz =
              getColumnIndexOrThrow(_stmt, "fah2_kz")
          val _columnIndexOfArt =
              getColumnIndexOrThrow(_stmt, "art")
          val _columnIndexOfArttext =
              getColumnIndexOrThrow(_stmt, "arttext")
          // warnungval is the first integer column turned into a Boolean?. The others are
          // steuer_lt, steuer_st, steuer_ru, vers_lt, vers_st, stehtjn and standmoeg.
          val _columnIndexOfWarnungval =
              getColumnIndexOrThrow(_stmt, "warnungval")
          val _columnIndexOfGutschrift =
              getColumnIndexOrThrow(_stmt, "gutschrift")
          val _columnIndexOfSteuerLt =
              getColumnIndexOrThrow(_stmt, "steuer_lt")
          val _columnIndexOfSteuerSt =
              getColumnIndexOrThrow(_stmt, "steuer_st")
          val _columnIndexOfSteuerRu =
              getColumnIndexOrThrow(_stmt, "steuer_ru")
          val _columnIndexOfVersLt =
              getColumnIndexOrThrow(_stmt, "vers_lt")
          val _columnIndexOfVersSt =
              getColumnIndexOrThrow(_stmt, "vers_st")
          val _columnIndexOfAnr =
              getColumnIndexOrThrow(_stmt, "anr")
          val _columnIndexOfFahrges =
              getColumnIndexOrThrow(_stmt, "fahrges")
          val _columnIndexOfHolDat =
              getColumnIndexOrThrow(_stmt, "hol_dat")
          // hol_uhr and frei_uhr are read as plain Doubles. They never go through DateConverter,
          // unlike hol_dat and frei_dat.
          val _columnIndexOfHolUhr =
              getColumnIndexOrThrow(_stmt, "hol_uhr")
          val _columnIndexOfHolNam =
              getColumnIndexOrThrow(_stmt, "hol_nam")
          val _columnIndexOfFreiDat =
              getColumnIndexOrThrow(_stmt, "frei_dat")
          val _columnIndexOfFreiUhr =
              getColumnIndexOrThrow(_stmt, "frei_uhr")
          val _columnIndexOfFreiNam =
              getColumnIndexOrThrow(_stmt, "frei_nam")
          val _columnIndexOfHolZeit =
              getColumnIndexOrThrow(_stmt, "hol_zeit")
          val _columnIndexOfFormNr =
              getColumnIndexOrThrow(_stmt, "form_nr")
          val _columnIndexOfAnlage1 =
              getColumnIndexOrThrow(_stmt, "anlage1")
          val _columnIndexOfAnlage2 =
              getColumnIndexOrThrow(_stmt, "anlage2")
          val _columnIndexOfStandbez =
              getColumnIndexOrThrow(_stmt, "standbez")
          val _columnIndexOfTelefge =
              getColumnIndexOrThrow(_stmt, "telefge")
          val _columnIndexOfSontext =
              getColumnIndexOrThrow(_stmt, "sontext")
          val _columnIndexOfStehtjn =
              getColumnIndexOrThrow(_stmt, "stehtjn")
          val _columnIndexOfRechKz =
              getColumnIndexOrThrow(_stmt, "rech_kz")
          val _columnIndexOfFibuKz =
              getColumnIndexOrThrow(_stmt, "fibu_kz")
          val _columnIndexOfSontex2 =
              getColumnIndexOrThrow(_stmt, "sontex2")
          val _columnIndexOfSonfel2 =
              getColumnIndexOrThrow(_stmt, "sonfel2")
          val _columnIndexOfKategor =
              getColumnIndexOrThrow(_stmt, "kategor")
          val _columnIndexOfIntnumm =
              getColumnIndexOrThrow(_stmt, "intnumm")
          val _columnIndexOfIntnum2 =
              getColumnIndexOrThrow(_stmt, "intnum2")
          val _columnIndexOfFiliale =
              getColumnIndexOrThrow(_stmt, "filiale")
          val _columnIndexOfDatumau =
              getColumnIndexOrThrow(_stmt, "datumau")
          val _columnIndexOfIntnumc =
              getColumnIndexOrThrow(_stmt, "intnumc")
          val _columnIndexOfDrukz =
              getColumnIndexOrThrow(_stmt, "drukz")
          val _columnIndexOfEinsOkz =
              getColumnIndexOrThrow(_stmt, "eins_okz")
          val _columnIndexOfBestOkz =
              getColumnIndexOrThrow(_stmt, "best_okz")
          val _columnIndexOfZulgg =
              getColumnIndexOrThrow(_stmt, "zulgg")
          val _columnIndexOfSchadat =
              getColumnIndexOrThrow(_stmt, "schadat")
          val _columnIndexOfAktiv =
              getColumnIndexOrThrow(_stmt, "aktiv")
          val _columnIndexOfHakenWert =
              getColumnIndexOrThrow(_stmt, "haken_wert")
          val _columnIndexOfVorsteu =
              getColumnIndexOrThrow(_stmt, "vorsteu")
          val _columnIndexOfKraftst =
              getColumnIndexOrThrow(_stmt, "kraftst")
          val _columnIndexOfStandmoeg =
              getColumnIndexOrThrow(_stmt, "standmoeg")
          val _columnIndexOfMitglnr =
              getColumnIndexOrThrow(_stmt, "mitglnr")
          val _columnIndexOfSchutzbr =
              getColumnIndexOrThrow(_stmt, "schutzbr")
          val _columnIndexOfKtoNr =
              getColumnIndexOrThrow(_stmt, "kto_nr")
          val _columnIndexOfKurzberi =
              getColumnIndexOrThrow(_stmt, "kurzberi")
          val _columnIndexOfFestprs =
              getColumnIndexOrThrow(_stmt, "festprs")
          val _columnIndexOfKunde =
              getColumnIndexOrThrow(_stmt, "kunde")
          val _columnIndexOfTelefon =
              getColumnIndexOrThrow(_stmt, "telefon")
          val _columnIndexOfBereich =
              getColumnIndexOrThrow(_stmt, "bereich")
          val _columnIndexOfZeitOrt =
              getColumnIndexOrThrow(_stmt, "zeit_ort")
          // This is the last lookup. A new RentOrder column needs three things: a lookup here, a
          // matching read in the loop, and its value in the right slot of the constructor call.
          val _columnIndexOfVerwnr =
              getColumnIndexOrThrow(_stmt, "verwnr")
          // step() moves to the next row and returns false after the last one, which ends the
          // loop. Each pass builds exactly one RentOrder from the current row.
          while (_stmt.step()) {
            // _item and every _tmp value are declared as val without an initializer. Each is
            // assigned exactly once, on one branch of an if/else, which Kotlin's
            // definite-assignment rules accept.
            val _item: RentOrder
            // sb_nr is the only column read without an isNull check, so RentOrder's first argument
            // is always a non-null Double.
            val _tmpSbNr: Double
            _tmpSbNr = _stmt.getDouble(_columnIndexOfSbNr)
            // This is the pattern for every nullable column. isNull is checked first, and the
            // typed getter runs only when a value is present, so SQL NULL always becomes Kotlin
            // null.
            val _tmpRechNr: Double?
            if (_stmt.isNull(_columnIndexOfRechNr)) {
              _tmpRechNr = null
            } else {
              _tmpRechNr = _stmt.getDouble(_columnIndexOfRechNr)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              // Text columns use getText. The same check-then-read shape repeats for each String?
              // field below.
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
            // Date fields need two locals: the raw Long? read from the row, and the Date? made
            // from it. Each date column gets its own numbered temporary (_tmp, _tmp_1 and so on),
            // so the names never clash inside one loop pass.
            val _tmpLeistungsdatum: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
            }
            // DateConverter.fromTimestamp decides how a Long maps to a Date and what a null
            // timestamp yields. This method only passes through the raw value or null.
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
            // pannen, eins_a and eins_e are read as Double. Each reader's type must match the
            // RentOrder parameter in the same constructor slot, or the call at the end will not
            // compile.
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
            // Integer columns such as tacho_a are read with getLong and kept as Long. Unlike the
            // flag columns further down, they are not narrowed to Int.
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
            // tage is a plain Long?. A NULL row gives null, not zero, so callers must tell a
            // missing value apart from 0.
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
            // The stand columns do not all share one type. stand1_w, stand4_w and stand5_w are
            // read as Double, while stand2_w and stand3_w are read as Long. All stand*_e are Long.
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
            // stand2_w uses getLong even though stand1_w above uses getDouble. Changing this
            // reader means changing the RentOrder parameter type to match.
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
            // Flag columns are read as Long, narrowed with toInt, then mapped with it != 0. For
            // example, 0 gives false, 1 or 5 gives true, and NULL gives null. toInt keeps only the
            // low 32 bits, so a stored 4294967296 narrows to 0 and reads as false.
            val _tmpWarnungval: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfWarnungval)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
            }
            // let runs only when the temporary is non-null, so a NULL column leaves the flag null
            // rather than false.
            _tmpWarnungval = _tmp_4?.let { it != 0 }
            val _tmpGutschrift: String?
            if (_stmt.isNull(_columnIndexOfGutschrift)) {
              _tmpGutschrift = null
            } else {
              _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
            }
            // steuer_lt uses the same Long-to-Int-to-Boolean steps as warnungval, with its own
            // temporary _tmp_5.
            val _tmpSteuerLt: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfSteuerLt)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
            }
            _tmpSteuerLt = _tmp_5?.let { it != 0 }
            // steuer_st follows the same flag conversion, with _tmp_6.
            val _tmpSteuerSt: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfSteuerSt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
            }
            _tmpSteuerSt = _tmp_6?.let { it != 0 }
            // steuer_ru follows the same flag conversion, with _tmp_7.
            val _tmpSteuerRu: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfSteuerRu)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
            }
            _tmpSteuerRu = _tmp_7?.let { it != 0 }
            // vers_lt follows the same flag conversion, with _tmp_8.
            val _tmpVersLt: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfVersLt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
            }
            _tmpVersLt = _tmp_8?.let { it != 0 }
            // vers_st follows the same flag conversion, with _tmp_9. It is the last of the
            // consecutive flag columns.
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
            // hol_dat goes through DateConverter like the other date columns. The hol_uhr column
            // right after it stays a raw Double.
            val _tmpHolDat: Date?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfHolDat)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
            }
            _tmpHolDat = DateConverter.fromTimestamp(_tmp_10)
            // hol_uhr is passed to RentOrder unchanged as a Double. Nothing here combines it with
            // hol_dat.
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
            // frei_dat is converted to a Date with temporary _tmp_11. frei_uhr next to it stays a
            // Double, just like the hol_dat and hol_uhr pair.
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
            // hol_zeit is read as text, unlike hol_uhr, which is numeric. No parsing or conversion
            // is applied.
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
            // anlage1 and anlage2 are read as Long? with getLong. No flag conversion is applied,
            // so any integer value passes through as it is.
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
            // stehtjn is turned into a Boolean? in the same way as warnungval, using _tmp_12. A
            // NULL column stays null.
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
            // intnumm and intnum2 are Long?, while intnumc further down is read as text. Each must
            // keep its own reader type.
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
            // datumau becomes a Date through DateConverter, using temporary _tmp_13.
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
            // schadat is the last date column and uses temporary _tmp_14.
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
            // haken_wert and kraftst are read as Double?. A NULL value reaches RentOrder as null,
            // not as zero.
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
            // standmoeg is the last flag column, converted with _tmp_15. The same rules hold: 0
            // gives false, any other narrowed value gives true, and NULL gives null.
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
            // kto_nr is read as Long?. Values stored with a fraction or as text come back as
            // whatever getLong returns for them.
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
            // zeit_ort is read as Double?, unlike the text column bereich just above it.
            val _tmpZeitOrt: Double?
            if (_stmt.isNull(_columnIndexOfZeitOrt)) {
              _tmpZeitOrt = null
            } else {
              _tmpZeitOrt = _stmt.getDouble(_columnIndexOfZeitOrt)
            }
            // verwnr is the last column read for the row. After it, every temporary for this row
            // is assigned.
            val _tmpVerwnr: Long?
            if (_stmt.isNull(_columnIndexOfVerwnr)) {
              _tmpVerwnr = null
            } else {
              _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
            }
            // The arguments are positional, so their order must match RentOrder's constructor
            // exactly. Two swapped values of the same type, such as two String? fields, would
            // still compile but land in the wrong properties.
            _item =
                RentOrder(_tmpSbNr,_tmpRechNr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpAGeber,_tmpAGeberKz,_tmpAGebe2,_tmpAGebe3,_tmpAbrech1,_tmpAbrech1Kz,_tmpLeistungsdatum,_tmpPolKz,_tmpBaujahrc,_tmpKfzTyp,_tmpKfzTypKz,_tmpKfzFarb,_tmpEinsOrt,_tmpBestOrt,_tmpPannen,_tmpEinsA,_tmpEinsE,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTachoA,_tmpTachoE,_tmpLeerKm,_tmpSchleKm,_tmpHakLst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStanAut,_tmpBearbAm,_tmpStand1E,_tmpStand1W,_tmpStand2E,_tmpStand2W,_tmpStand3E,_tmpStand3W,_tmpStand4E,_tmpStand4W,_tmpStand5E,_tmpStand5W,_tmpStanArt,_tmpFah1Kz,_tmpFah2Kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuerLt,_tmpSteuerSt,_tmpSteuerRu,_tmpVersLt,_tmpVersSt,_tmpAnr,_tmpFahrges,_tmpHolDat,_tmpHolUhr,_tmpHolNam,_tmpFreiDat,_tmpFreiUhr,_tmpFreiNam,_tmpHolZeit,_tmpFormNr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRechKz,_tmpFibuKz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEinsOkz,_tmpBestOkz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHakenWert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKtoNr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeitOrt,_tmpVerwnr)
            // The item joins the list only after all columns were read. A throw on any column
            // leaves no partial RentOrder behind.
            _result.add(_item)
          }
        } finally {
          // Closing in finally releases the statement whether the loop ends normally or throws.
          // The statement is not used after this point.
          _stmt.close()
        }
        // The list is the lambda's last expression, so performSuspending returns it. convertRows
        // then hands it to LimitOffsetPagingSource as this page's data.
        _result
      }
}
