/*
 * Turns pages of rent order rows from a Room-managed SQLite database into RentOrder objects for
 * the Android paging library. The LimitOffsetPagingSource base class decides which rows each page
 * covers and hands convertRows a query already limited to that page. convertRows runs that query
 * on a pooled connection, resolves every column position by name once, then steps through the rows
 * and builds one RentOrder per row from typed reads. Integer flags become nullable Booleans and
 * stored numbers become Date values through DateConverter. The table names given at construction
 * go to the base class, which uses them to notice changes that make loaded pages stale.
 */
package de.belsara.cargo.localapp.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RentOrder
import java.util.Date

/**
 * Adds only row mapping to the base paging logic. The query, database and table names are passed
 * straight to LimitOffsetPagingSource, with the array spread into its vararg table parameter. The
 * query given here is the full, unpaged one. The base class derives each page's limited query from
 * it, so the SQL here must not carry its own LIMIT or OFFSET if paging is to cover every row.
 */
class RentOrderPagingSource(
    query: RoomRawQuery,
    private val dao: RentOrderDao_Impl,
    database: RoomDatabase,
    tables: Array<String>
) : LimitOffsetPagingSource<RentOrder>(query, database, *tables) {
    /**
     * Called by the base class once per page load, with a query already restricted to that page's
     * rows. The result holds one RentOrder per returned row, in the order SQLite steps through
     * them, so any ordering comes only from an ORDER BY in the underlying query. A page with no
     * rows, such as an offset past the last row, yields an empty list rather than null or an
     * exception.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> {
        // The page is read on a read-only connection outside a transaction, taken from db.
        // Each call prepares, steps and closes its own statement within this block.
        return performSuspending(
            db = db,
            isReadOnly = true,
            inTransaction = false
        ) { _connection: SQLiteConnection ->

            val _stmt = _connection.prepare(limitOffsetQuery.sql)
            // Binding must happen between prepare and the first step, because it supplies the
            // values for the statement's placeholders. SQLite treats any placeholder left unbound
            // as NULL, so skipping this call would not fail at prepare time. It would instead
            // quietly change which rows come back.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)

            // The try opens only once the statement exists. The finally below therefore closes
            // exactly the statement prepared above, whether mapping completes normally or a column
            // lookup or getter throws part way through a page.
            try {
                // All column positions are resolved once, before any row is stepped, so the
                // per-row code only does index reads. The lookup is by name, so the order of
                // columns in the SELECT does not matter, but each name below must be present in
                // the result. A query that selects only some of these columns fails here with an
                // exception, before any row is read.
                val _columnIndexOfSbNr = getColumnIndexOrThrow(_stmt, "sb_nr")
                val _columnIndexOfRechNr = getColumnIndexOrThrow(_stmt, "rech_nr")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTextaufg = getColumnIndexOrThrow(_stmt, "textaufg")
                val _columnIndexOfTarif = getColumnIndexOrThrow(_stmt, "tarif")
                val _columnIndexOfSachb = getColumnIndexOrThrow(_stmt, "sachb")
                val _columnIndexOfAGeber = getColumnIndexOrThrow(_stmt, "a_geber")
                val _columnIndexOfAGeberKz = getColumnIndexOrThrow(_stmt, "a_geber_kz")
                val _columnIndexOfAGebe2 = getColumnIndexOrThrow(_stmt, "a_gebe2")
                val _columnIndexOfAGebe3 = getColumnIndexOrThrow(_stmt, "a_gebe3")
                val _columnIndexOfAbrech1 = getColumnIndexOrThrow(_stmt, "abrech1")
                val _columnIndexOfAbrech1Kz = getColumnIndexOrThrow(_stmt, "abrech1_kz")
                // Date columns are looked up exactly like the others. The index is only a
                // position; how the stored value is interpreted is decided later by the getter and
                // converter used for that column inside the loop.
                val _columnIndexOfLeistungsdatum = getColumnIndexOrThrow(_stmt, "leistungsdatum")
                val _columnIndexOfPolKz = getColumnIndexOrThrow(_stmt, "pol_kz")
                val _columnIndexOfBaujahrc = getColumnIndexOrThrow(_stmt, "baujahrc")
                val _columnIndexOfKfzTyp = getColumnIndexOrThrow(_stmt, "kfz_typ")
                val _columnIndexOfKfzTypKz = getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
                val _columnIndexOfKfzFarb = getColumnIndexOrThrow(_stmt, "kfz_farb")
                val _columnIndexOfEinsOrt = getColumnIndexOrThrow(_stmt, "eins_ort")
                val _columnIndexOfBestOrt = getColumnIndexOrThrow(_stmt, "best_ort")
                val _columnIndexOfPannen = getColumnIndexOrThrow(_stmt, "pannen")
                val _columnIndexOfEinsA = getColumnIndexOrThrow(_stmt, "eins_a")
                val _columnIndexOfEinsE = getColumnIndexOrThrow(_stmt, "eins_e")
                val _columnIndexOfLeistungsdatum2 = getColumnIndexOrThrow(_stmt, "leistungsdatum2")
                val _columnIndexOfFzgnumm = getColumnIndexOrThrow(_stmt, "fzgnumm")
                val _columnIndexOfTachoA = getColumnIndexOrThrow(_stmt, "tacho_a")
                val _columnIndexOfTachoE = getColumnIndexOrThrow(_stmt, "tacho_e")
                val _columnIndexOfLeerKm = getColumnIndexOrThrow(_stmt, "leer_km")
                val _columnIndexOfSchleKm = getColumnIndexOrThrow(_stmt, "schle_km")
                val _columnIndexOfHakLst = getColumnIndexOrThrow(_stmt, "hak_lst")
                val _columnIndexOfZuschlag = getColumnIndexOrThrow(_stmt, "zuschlag")
                val _columnIndexOfAdac = getColumnIndexOrThrow(_stmt, "adac")
                val _columnIndexOfTage = getColumnIndexOrThrow(_stmt, "tage")
                val _columnIndexOfStanstart = getColumnIndexOrThrow(_stmt, "stanstart")
                val _columnIndexOfStanAut = getColumnIndexOrThrow(_stmt, "stan_aut")
                val _columnIndexOfBearbAm = getColumnIndexOrThrow(_stmt, "bearb_am")
                val _columnIndexOfStand1E = getColumnIndexOrThrow(_stmt, "stand1_e")
                val _columnIndexOfStand1W = getColumnIndexOrThrow(_stmt, "stand1_w")
                val _columnIndexOfStand2E = getColumnIndexOrThrow(_stmt, "stand2_e")
                val _columnIndexOfStand2W = getColumnIndexOrThrow(_stmt, "stand2_w")
                val _columnIndexOfStand3E = getColumnIndexOrThrow(_stmt, "stand3_e")
                val _columnIndexOfStand3W = getColumnIndexOrThrow(_stmt, "stand3_w")
                val _columnIndexOfStand4E = getColumnIndexOrThrow(_stmt, "stand4_e")
                val _columnIndexOfStand4W = getColumnIndexOrThrow(_stmt, "stand4_w")
                val _columnIndexOfStand5E = getColumnIndexOrThrow(_stmt, "stand5_e")
                val _columnIndexOfStand5W = getColumnIndexOrThrow(_stmt, "stand5_w")
                val _columnIndexOfStanArt = getColumnIndexOrThrow(_stmt, "stan_art")
                val _columnIndexOfFah1Kz = getColumnIndexOrThrow(_stmt, "fah1_kz")
                val _columnIndexOfFah2Kz = getColumnIndexOrThrow(_stmt, "fah2_kz")
                val _columnIndexOfArt = getColumnIndexOrThrow(_stmt, "art")
                val _columnIndexOfArttext = getColumnIndexOrThrow(_stmt, "arttext")
                val _columnIndexOfWarnungval = getColumnIndexOrThrow(_stmt, "warnungval")
                val _columnIndexOfGutschrift = getColumnIndexOrThrow(_stmt, "gutschrift")
                val _columnIndexOfSteuerLt = getColumnIndexOrThrow(_stmt, "steuer_lt")
                val _columnIndexOfSteuerSt = getColumnIndexOrThrow(_stmt, "steuer_st")
                val _columnIndexOfSteuerRu = getColumnIndexOrThrow(_stmt, "steuer_ru")
                val _columnIndexOfVersLt = getColumnIndexOrThrow(_stmt, "vers_lt")
                val _columnIndexOfVersSt = getColumnIndexOrThrow(_stmt, "vers_st")
                val _columnIndexOfAnr = getColumnIndexOrThrow(_stmt, "anr")
                val _columnIndexOfFahrges = getColumnIndexOrThrow(_stmt, "fahrges")
                val _columnIndexOfHolDat = getColumnIndexOrThrow(_stmt, "hol_dat")
                val _columnIndexOfHolUhr = getColumnIndexOrThrow(_stmt, "hol_uhr")
                val _columnIndexOfHolNam = getColumnIndexOrThrow(_stmt, "hol_nam")
                val _columnIndexOfFreiDat = getColumnIndexOrThrow(_stmt, "frei_dat")
                val _columnIndexOfFreiUhr = getColumnIndexOrThrow(_stmt, "frei_uhr")
                val _columnIndexOfFreiNam = getColumnIndexOrThrow(_stmt, "frei_nam")
                val _columnIndexOfHolZeit = getColumnIndexOrThrow(_stmt, "hol_zeit")
                val _columnIndexOfFormNr = getColumnIndexOrThrow(_stmt, "form_nr")
                val _columnIndexOfAnlage1 = getColumnIndexOrThrow(_stmt, "anlage1")
                val _columnIndexOfAnlage2 = getColumnIndexOrThrow(_stmt, "anlage2")
                val _columnIndexOfStandbez = getColumnIndexOrThrow(_stmt, "standbez")
                val _columnIndexOfTelefge = getColumnIndexOrThrow(_stmt, "telefge")
                val _columnIndexOfSontext = getColumnIndexOrThrow(_stmt, "sontext")
                val _columnIndexOfStehtjn = getColumnIndexOrThrow(_stmt, "stehtjn")
                val _columnIndexOfRechKz = getColumnIndexOrThrow(_stmt, "rech_kz")
                val _columnIndexOfFibuKz = getColumnIndexOrThrow(_stmt, "fibu_kz")
                val _columnIndexOfSontex2 = getColumnIndexOrThrow(_stmt, "sontex2")
                val _columnIndexOfSonfel2 = getColumnIndexOrThrow(_stmt, "sonfel2")
                val _columnIndexOfKategor = getColumnIndexOrThrow(_stmt, "kategor")
                val _columnIndexOfIntnumm = getColumnIndexOrThrow(_stmt, "intnumm")
                val _columnIndexOfIntnum2 = getColumnIndexOrThrow(_stmt, "intnum2")
                val _columnIndexOfFiliale = getColumnIndexOrThrow(_stmt, "filiale")
                val _columnIndexOfDatumau = getColumnIndexOrThrow(_stmt, "datumau")
                val _columnIndexOfIntnumc = getColumnIndexOrThrow(_stmt, "intnumc")
                val _columnIndexOfDrukz = getColumnIndexOrThrow(_stmt, "drukz")
                val _columnIndexOfEinsOkz = getColumnIndexOrThrow(_stmt, "eins_okz")
                val _columnIndexOfBestOkz = getColumnIndexOrThrow(_stmt, "best_okz")
                val _columnIndexOfZulgg = getColumnIndexOrThrow(_stmt, "zulgg")
                val _columnIndexOfSchadat = getColumnIndexOrThrow(_stmt, "schadat")
                val _columnIndexOfAktiv = getColumnIndexOrThrow(_stmt, "aktiv")
                val _columnIndexOfHakenWert = getColumnIndexOrThrow(_stmt, "haken_wert")
                val _columnIndexOfVorsteu = getColumnIndexOrThrow(_stmt, "vorsteu")
                val _columnIndexOfKraftst = getColumnIndexOrThrow(_stmt, "kraftst")
                val _columnIndexOfStandmoeg = getColumnIndexOrThrow(_stmt, "standmoeg")
                val _columnIndexOfMitglnr = getColumnIndexOrThrow(_stmt, "mitglnr")
                val _columnIndexOfSchutzbr = getColumnIndexOrThrow(_stmt, "schutzbr")
                val _columnIndexOfKtoNr = getColumnIndexOrThrow(_stmt, "kto_nr")
                val _columnIndexOfKurzberi = getColumnIndexOrThrow(_stmt, "kurzberi")
                val _columnIndexOfFestprs = getColumnIndexOrThrow(_stmt, "festprs")
                val _columnIndexOfKunde = getColumnIndexOrThrow(_stmt, "kunde")
                val _columnIndexOfTelefon = getColumnIndexOrThrow(_stmt, "telefon")
                val _columnIndexOfBereich = getColumnIndexOrThrow(_stmt, "bereich")
                val _columnIndexOfZeitOrt = getColumnIndexOrThrow(_stmt, "zeit_ort")
                // verwnr is the last column resolved. The name strings must match the query's
                // result column names exactly. A renamed table column is only detected at run
                // time, when this method first loads a page, not at compile time.
                val _columnIndexOfVerwnr = getColumnIndexOrThrow(_stmt, "verwnr")

                // Filled in step order. If the page query returns no rows, the loop body never
                // runs and this empty list is what the method returns.
                val _result = mutableListOf<RentOrder>()
                // step advances to the next row and returns true while one is available, false
                // once the result is used up. Each pass therefore maps exactly one row, and the
                // loop ends on its own after the last row of the page.
                while (_stmt.step()) {

                    // Each value is read with the getter that matches its RentOrder property type,
                    // not a pattern in the column names. For example, stand1_w, stand4_w and
                    // stand5_w are read as Double, while stand2_w and stand3_w are read as Long,
                    // so changing a property type means changing its getter here. Boolean
                    // properties come from an integer compared with zero: 1 or 2 become true and 0
                    // becomes false. The Long is narrowed to Int before that comparison, so only
                    // its low 32 bits count, and 4294967296 would read as false. Date properties
                    // are read as Long and passed to DateConverter.fromTimestamp, with SQL NULL
                    // passed as null. sb_nr is the only column read without a null check, so it is
                    // expected to be NOT NULL; SQLite returns 0.0 for a NULL read as a double.
                    // Declared without a value and assigned exactly once, by the constructor call
                    // below.
                    val _item: RentOrder
                    val _tmpSbNr: Double = _stmt.getDouble(_columnIndexOfSbNr)
                    // Every nullable property follows this shape: test isNull first, and only
                    // otherwise call the typed getter. This keeps SQL NULL distinct from a stored
                    // zero. For example, a NULL rech_nr gives null, while a stored 0 gives 0.0, so
                    // callers can tell an absent value from a real zero.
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
                        // getText returns the column as a string. SQLite converts a number stored
                        // in a column read this way into its text form, so a stored 42 arrives as
                        // "42" rather than causing an error.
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
                    // Date columns use a two-step read. The raw Long, or null, is kept in a
                    // numbered temporary and then converted. The numbered names (_tmp, _tmp_1 and
                    // onward) are shared with the Boolean conversions below and must stay unique
                    // within the loop body. Adding a converted column therefore needs a new,
                    // unused temporary name.
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfLeistungsdatum)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfLeistungsdatum)
                    }
                    // The conversion runs after the null check, so DateConverter.fromTimestamp
                    // receives null for a NULL leistungsdatum and the stored number otherwise.
                    // What it returns in either case is decided in DateConverter, not here.
                    val _tmpLeistungsdatum: Date? = DateConverter.fromTimestamp(_tmp)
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
                    // pannen is read with getDouble, so an integer stored in the column arrives as
                    // a Double; for example, a stored 3 becomes 3.0. The column's declared type in
                    // SQLite does not change which getter runs.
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
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLeistungsdatum2)
                    }
                    val _tmpLeistungsdatum2: Date? = DateConverter.fromTimestamp(_tmp_1)
                    val _tmpFzgnumm: String?
                    if (_stmt.isNull(_columnIndexOfFzgnumm)) {
                        _tmpFzgnumm = null
                    } else {
                        _tmpFzgnumm = _stmt.getText(_columnIndexOfFzgnumm)
                    }
                    // tacho_a is read with getLong. If a REAL value was stored in it, SQLite
                    // truncates toward zero when reading it as an integer, so 12345.9 comes back
                    // as 12345, and the fraction is lost before RentOrder sees it.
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
                    // zuschlag and adac are both nullable Double values. A stored 0 gives 0.0,
                    // which callers can tell apart from a NULL, which gives null.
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
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfStanstart)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfStanstart)
                    }
                    val _tmpStanstart: Date? = DateConverter.fromTimestamp(_tmp_2)
                    val _tmpStanAut: String?
                    if (_stmt.isNull(_columnIndexOfStanAut)) {
                        _tmpStanAut = null
                    } else {
                        _tmpStanAut = _stmt.getText(_columnIndexOfStanAut)
                    }
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfBearbAm)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfBearbAm)
                    }
                    val _tmpBearbAm: Date? = DateConverter.fromTimestamp(_tmp_3)
                    // The five stand*_e columns are all read as Long, each with its own null
                    // check. A NULL in one of them therefore leaves the neighbouring values intact
                    // instead of nulling the whole group.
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
                    // Boolean columns go through an Int temporary first so that NULL survives as
                    // null. A NULL warnungval yields null, not false, which gives the property
                    // three possible states that code reading RentOrder has to handle.
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfWarnungval)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfWarnungval).toInt()
                    }
                    val _tmpWarnungval: Boolean?
                    _tmpWarnungval = if (_tmp_4 == null) null else _tmp_4 != 0
                    val _tmpGutschrift: String?
                    if (_stmt.isNull(_columnIndexOfGutschrift)) {
                        _tmpGutschrift = null
                    } else {
                        _tmpGutschrift = _stmt.getText(_columnIndexOfGutschrift)
                    }
                    // The steuer_lt, steuer_st, steuer_ru, vers_lt and vers_st flags follow the
                    // same Int-then-Boolean path one after another, using the temporaries _tmp_5
                    // to _tmp_9 in that order.
                    val _tmp_5: Int?
                    if (_stmt.isNull(_columnIndexOfSteuerLt)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfSteuerLt).toInt()
                    }
                    val _tmpSteuerLt: Boolean?
                    _tmpSteuerLt = if (_tmp_5 == null) null else _tmp_5 != 0
                    val _tmp_6: Int?
                    if (_stmt.isNull(_columnIndexOfSteuerSt)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfSteuerSt).toInt()
                    }
                    val _tmpSteuerSt: Boolean?
                    _tmpSteuerSt = if (_tmp_6 == null) null else _tmp_6 != 0
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfSteuerRu)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfSteuerRu).toInt()
                    }
                    val _tmpSteuerRu: Boolean?
                    _tmpSteuerRu = if (_tmp_7 == null) null else _tmp_7 != 0
                    val _tmp_8: Int?
                    if (_stmt.isNull(_columnIndexOfVersLt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getLong(_columnIndexOfVersLt).toInt()
                    }
                    val _tmpVersLt: Boolean?
                    _tmpVersLt = if (_tmp_8 == null) null else _tmp_8 != 0
                    val _tmp_9: Int?
                    if (_stmt.isNull(_columnIndexOfVersSt)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getLong(_columnIndexOfVersSt).toInt()
                    }
                    val _tmpVersSt: Boolean?
                    _tmpVersSt = if (_tmp_9 == null) null else _tmp_9 != 0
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
                    // hol_dat and frei_dat both go through DateConverter. The neighbouring hol_uhr
                    // and frei_uhr columns are read as a plain Double and reach RentOrder as the
                    // stored number, with no conversion.
                    val _tmp_10: Long?
                    if (_stmt.isNull(_columnIndexOfHolDat)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getLong(_columnIndexOfHolDat)
                    }
                    val _tmpHolDat: Date? = DateConverter.fromTimestamp(_tmp_10)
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
                    val _tmp_11: Long?
                    if (_stmt.isNull(_columnIndexOfFreiDat)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getLong(_columnIndexOfFreiDat)
                    }
                    val _tmpFreiDat: Date? = DateConverter.fromTimestamp(_tmp_11)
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
                    // hol_zeit is read as text, unlike the typed hol_dat and hol_uhr columns, so
                    // its value is passed on exactly as stored, with no parsing.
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
                    // anlage1 and anlage2 are read as Long. A stored text value with no leading
                    // number, such as "x", reads as 0 through SQLite's type conversion rather than
                    // raising an error, so 0 here does not prove a number was stored.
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
                    // stehtjn uses the same three-state flag read as warnungval: a stored 0
                    // becomes false and NULL stays null. A check written as a plain equality with
                    // false will not match rows where the value is NULL.
                    val _tmp_12: Int?
                    if (_stmt.isNull(_columnIndexOfStehtjn)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getLong(_columnIndexOfStehtjn).toInt()
                    }
                    val _tmpStehtjn: Boolean?
                    _tmpStehtjn = if (_tmp_12 == null) null else _tmp_12 != 0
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
                    // intnumm and intnum2 are read as Long, while intnumc further down is read as
                    // text. A value stored as "0042" in a column read with getLong comes back as
                    // 42, losing the leading zeros that a text read would keep.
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
                    val _tmp_13: Long?
                    if (_stmt.isNull(_columnIndexOfDatumau)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getLong(_columnIndexOfDatumau)
                    }
                    val _tmpDatumau: Date? = DateConverter.fromTimestamp(_tmp_13)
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
                    val _tmp_14: Long?
                    if (_stmt.isNull(_columnIndexOfSchadat)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getLong(_columnIndexOfSchadat)
                    }
                    val _tmpSchadat: Date? = DateConverter.fromTimestamp(_tmp_14)
                    // aktiv is read as text, not converted to Boolean, so a stored 1 arrives as
                    // the string "1". Code comparing it must use string values, not true or false.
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
                    // standmoeg is the last Int-backed flag and uses _tmp_15. A new converted
                    // column added after it would need a fresh name such as _tmp_16.
                    val _tmp_15: Int?
                    if (_stmt.isNull(_columnIndexOfStandmoeg)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt.getLong(_columnIndexOfStandmoeg).toInt()
                    }
                    val _tmpStandmoeg: Boolean?
                    _tmpStandmoeg = if (_tmp_15 == null) null else _tmp_15 != 0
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
                    // kto_nr is read as Long. Text stored there is converted by SQLite using its
                    // leading numeric part, so "00123" becomes 123 and "12ab" becomes 12. Leading
                    // zeros and any trailing characters are gone by the time RentOrder receives
                    // the value.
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
                    val _tmpZeitOrt: Double?
                    if (_stmt.isNull(_columnIndexOfZeitOrt)) {
                        _tmpZeitOrt = null
                    } else {
                        _tmpZeitOrt = _stmt.getDouble(_columnIndexOfZeitOrt)
                    }
                    val _tmpVerwnr: Long?
                    if (_stmt.isNull(_columnIndexOfVerwnr)) {
                        _tmpVerwnr = null
                    } else {
                        _tmpVerwnr = _stmt.getLong(_columnIndexOfVerwnr)
                    }
                    // The arguments are positional, so their order must follow RentOrder's
                    // constructor parameter order exactly. Swapping two adjacent arguments of the
                    // same type, such as two Strings, would still compile but would put each value
                    // into the other's property. Adding a column means adding its value at the
                    // matching position here.
                    _item = RentOrder(_tmpSbNr,_tmpRechNr,_tmpStatus,_tmpTextaufg,_tmpTarif,_tmpSachb,_tmpAGeber,_tmpAGeberKz,_tmpAGebe2,_tmpAGebe3,_tmpAbrech1,_tmpAbrech1Kz,_tmpLeistungsdatum,_tmpPolKz,_tmpBaujahrc,_tmpKfzTyp,_tmpKfzTypKz,_tmpKfzFarb,_tmpEinsOrt,_tmpBestOrt,_tmpPannen,_tmpEinsA,_tmpEinsE,_tmpLeistungsdatum2,_tmpFzgnumm,_tmpTachoA,_tmpTachoE,_tmpLeerKm,_tmpSchleKm,_tmpHakLst,_tmpZuschlag,_tmpAdac,_tmpTage,_tmpStanstart,_tmpStanAut,_tmpBearbAm,_tmpStand1E,_tmpStand1W,_tmpStand2E,_tmpStand2W,_tmpStand3E,_tmpStand3W,_tmpStand4E,_tmpStand4W,_tmpStand5E,_tmpStand5W,_tmpStanArt,_tmpFah1Kz,_tmpFah2Kz,_tmpArt,_tmpArttext,_tmpWarnungval,_tmpGutschrift,_tmpSteuerLt,_tmpSteuerSt,_tmpSteuerRu,_tmpVersLt,_tmpVersSt,_tmpAnr,_tmpFahrges,_tmpHolDat,_tmpHolUhr,_tmpHolNam,_tmpFreiDat,_tmpFreiUhr,_tmpFreiNam,_tmpHolZeit,_tmpFormNr,_tmpAnlage1,_tmpAnlage2,_tmpStandbez,_tmpTelefge,_tmpSontext,_tmpStehtjn,_tmpRechKz,_tmpFibuKz,_tmpSontex2,_tmpSonfel2,_tmpKategor,_tmpIntnumm,_tmpIntnum2,_tmpFiliale,_tmpDatumau,_tmpIntnumc,_tmpDrukz,_tmpEinsOkz,_tmpBestOkz,_tmpZulgg,_tmpSchadat,_tmpAktiv,_tmpHakenWert,_tmpVorsteu,_tmpKraftst,_tmpStandmoeg,_tmpMitglnr,_tmpSchutzbr,_tmpKtoNr,_tmpKurzberi,_tmpFestprs,_tmpKunde,_tmpTelefon,_tmpBereich,_tmpZeitOrt,_tmpVerwnr)
                    // A new RentOrder is built on each pass because _item is declared inside the
                    // loop body, so the list never holds the same object twice.
                    _result.add(_item)
                }
                // The list is the try block's value. It becomes the lambda's result and, through
                // performSuspending, the method's return value, and the finally below still runs
                // before it is handed back.
                _result
            } finally {
                // Closing releases the prepared statement on every path out of the try block. It
                // happens once per page, not once per row, since the same statement is stepped for
                // all rows of the page.
                _stmt.close()
            }
        }
    }
}
