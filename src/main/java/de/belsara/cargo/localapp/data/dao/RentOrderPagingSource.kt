package de.belsara.cargo.localapp.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.DBUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import de.belsara.cargo.localapp.data.converters.DateConverter
import de.belsara.cargo.localapp.data.model.RentOrder

/**
 * A paging source for RentOrder rows. LimitOffsetPagingSource runs the counting and paging
 * queries. The table names passed in are the ones Room watches, and a write to any of them
 * invalidates this source. This class only turns the rows of one page into RentOrder objects.
 */
class RentOrderPagingSource(
    query: RoomRawQuery,
    private val dao: RentOrderDao_Impl,
    database: RoomDatabase,
    tables: Array<String>
) : LimitOffsetPagingSource<RentOrder>(query, database, *tables) {
    /**
     * Called once per page load with a query that already carries this page's LIMIT and OFFSET.
     * The returned list must keep the row order of the query, because the paging offsets depend on
     * that order.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RentOrder> {
        // The page is read on a read-only connection outside a transaction, taken from dao.__db.
        // Each call prepares, steps and closes its own statement within this block.
        return DBUtil.performSuspending(
            db = dao.__db,
            isReadOnly = true,
            inTransaction = false
        ) { _connection: SQLiteConnection ->

            val _stmt = _connection.prepare(limitOffsetQuery.sql)
            // Arguments are bound before the first step, including the limit and offset that
            // LimitOffsetPagingSource adds for this page. Stepping before binding would run the
            // query with unbound parameters.
            limitOffsetQuery.bindingFunction.invoke(_stmt)

            // The statement is closed in finally, so it is released even when a column lookup or a
            // row read throws. An exception still propagates to the paging source as a load
            // failure.
            try {
                // Every column index is looked up once by name before the first row is stepped. If
                // the prepared SQL does not return any of these names, this throws before any row
                // is read, and the finally block still closes the statement. The query given to
                // this source must therefore select all of these columns under exactly these
                // names.
                val _columnIndexOfSbNr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sb_nr")
                val _columnIndexOfRechNr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rech_nr")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTextaufg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textaufg")
                val _columnIndexOfTarif = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tarif")
                val _columnIndexOfSachb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sachb")
                val _columnIndexOfAGeber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "a_geber")
                val _columnIndexOfAGeberKz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "a_geber_kz")
                // The columns a_gebe2 and a_gebe3 fill aGeber2 and aGeber3. These names differ
                // from the a_geber pattern used by the column above.
                val _columnIndexOfAGebe2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "a_gebe2")
                val _columnIndexOfAGebe3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "a_gebe3")
                val _columnIndexOfAbrech1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abrech1")
                val _columnIndexOfAbrech1Kz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abrech1_kz")
                val _columnIndexOfLeistungsdatum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leistungsdatum")
                val _columnIndexOfPolKz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pol_kz")
                // The column is baujahrc, but the property it fills is named baujahr. Keep both
                // names in step when renaming either one.
                val _columnIndexOfBaujahrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baujahrc")
                val _columnIndexOfKfzTyp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kfz_typ")
                val _columnIndexOfKfzTypKz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kfz_typ_kz")
                // The column kfz_farb fills the property kfzFahrz, not a property named after the
                // column.
                val _columnIndexOfKfzFarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kfz_farb")
                val _columnIndexOfEinsOrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eins_ort")
                val _columnIndexOfBestOrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "best_ort")
                val _columnIndexOfPannen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pannen")
                val _columnIndexOfEinsA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eins_a")
                val _columnIndexOfEinsE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eins_e")
                val _columnIndexOfLeistungsdatum2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leistungsdatum2")
                // The column fzgnumm fills the property amtliches.
                val _columnIndexOfFzgnumm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fzgnumm")
                val _columnIndexOfTachoA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tacho_a")
                val _columnIndexOfTachoE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tacho_e")
                val _columnIndexOfLeerKm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leer_km")
                val _columnIndexOfSchleKm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schle_km")
                val _columnIndexOfHakLst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hak_lst")
                val _columnIndexOfZuschlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zuschlag")
                val _columnIndexOfAdac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adac")
                val _columnIndexOfTage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tage")
                val _columnIndexOfStanstart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stanstart")
                val _columnIndexOfStanAut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stan_aut")
                val _columnIndexOfBearbAm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bearb_am")
                val _columnIndexOfStand1E = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand1_e")
                val _columnIndexOfStand1W = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand1_w")
                val _columnIndexOfStand2E = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand2_e")
                val _columnIndexOfStand2W = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand2_w")
                val _columnIndexOfStand3E = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand3_e")
                val _columnIndexOfStand3W = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand3_w")
                val _columnIndexOfStand4E = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand4_e")
                val _columnIndexOfStand4W = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand4_w")
                val _columnIndexOfStand5E = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand5_e")
                val _columnIndexOfStand5W = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stand5_w")
                val _columnIndexOfStanArt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stan_art")
                val _columnIndexOfFah1Kz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fah1_kz")
                val _columnIndexOfFah2Kz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fah2_kz")
                val _columnIndexOfArt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "art")
                val _columnIndexOfArttext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arttext")
                val _columnIndexOfWarnungval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "warnungval")
                val _columnIndexOfGutschrift = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gutschrift")
                val _columnIndexOfSteuerLt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steuer_lt")
                val _columnIndexOfSteuerSt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steuer_st")
                val _columnIndexOfSteuerRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steuer_ru")
                val _columnIndexOfVersLt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vers_lt")
                val _columnIndexOfVersSt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vers_st")
                val _columnIndexOfAnr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anr")
                val _columnIndexOfFahrges = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fahrges")
                val _columnIndexOfHolDat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hol_dat")
                val _columnIndexOfHolUhr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hol_uhr")
                val _columnIndexOfHolNam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hol_nam")
                val _columnIndexOfFreiDat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frei_dat")
                val _columnIndexOfFreiUhr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frei_uhr")
                val _columnIndexOfFreiNam = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frei_nam")
                val _columnIndexOfHolZeit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hol_zeit")
                val _columnIndexOfFormNr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form_nr")
                val _columnIndexOfAnlage1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anlage1")
                val _columnIndexOfAnlage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "anlage2")
                val _columnIndexOfStandbez = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "standbez")
                val _columnIndexOfTelefge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefge")
                val _columnIndexOfSontext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sontext")
                val _columnIndexOfStehtjn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stehtjn")
                val _columnIndexOfRechKz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rech_kz")
                val _columnIndexOfFibuKz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fibu_kz")
                // The column sontex2 fills the property sontext2.
                val _columnIndexOfSontex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sontex2")
                val _columnIndexOfSonfel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sonfel2")
                val _columnIndexOfKategor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kategor")
                val _columnIndexOfIntnumm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intnumm")
                val _columnIndexOfIntnum2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intnum2")
                val _columnIndexOfFiliale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filiale")
                val _columnIndexOfDatumau = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "datumau")
                val _columnIndexOfIntnumc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intnumc")
                val _columnIndexOfDrukz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drukz")
                val _columnIndexOfEinsOkz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eins_okz")
                val _columnIndexOfBestOkz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "best_okz")
                val _columnIndexOfZulgg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zulgg")
                val _columnIndexOfSchadat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schadat")
                val _columnIndexOfAktiv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aktiv")
                val _columnIndexOfHakenWert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "haken_wert")
                val _columnIndexOfVorsteu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vorsteu")
                val _columnIndexOfKraftst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kraftst")
                val _columnIndexOfStandmoeg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "standmoeg")
                // The columns mitglnr and schutzbr fill mitgliedsnummer and schutzbrief.
                val _columnIndexOfMitglnr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mitglnr")
                val _columnIndexOfSchutzbr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schutzbr")
                val _columnIndexOfKtoNr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kto_nr")
                val _columnIndexOfKurzberi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kurzberi")
                val _columnIndexOfFestprs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festprs")
                val _columnIndexOfKunde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kunde")
                val _columnIndexOfTelefon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefon")
                val _columnIndexOfBereich = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bereich")
                // The column zeit_ort fills the property zeitort.
                val _columnIndexOfZeitOrt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zeit_ort")
                val _columnIndexOfVerwnr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verwnr")

                val _result = mutableListOf<RentOrder>()
                // step() returns false once the rows are used up. A page with no rows returns an
                // empty list rather than null.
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
                    val _item = RentOrder(
                        sbNr = _stmt.getDouble(_columnIndexOfSbNr),
                        rechNr = if (_stmt.isNull(_columnIndexOfRechNr)) null else _stmt.getDouble(_columnIndexOfRechNr),
                        status = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus),
                        textaufg = if (_stmt.isNull(_columnIndexOfTextaufg)) null else _stmt.getText(_columnIndexOfTextaufg),
                        tarif = if (_stmt.isNull(_columnIndexOfTarif)) null else _stmt.getText(_columnIndexOfTarif),
                        sachb = if (_stmt.isNull(_columnIndexOfSachb)) null else _stmt.getText(_columnIndexOfSachb),
                        aGeber = if (_stmt.isNull(_columnIndexOfAGeber)) null else _stmt.getText(_columnIndexOfAGeber),
                        aGeberKz = if (_stmt.isNull(_columnIndexOfAGeberKz)) null else _stmt.getText(_columnIndexOfAGeberKz),
                        aGeber2 = if (_stmt.isNull(_columnIndexOfAGebe2)) null else _stmt.getText(_columnIndexOfAGebe2),
                        aGeber3 = if (_stmt.isNull(_columnIndexOfAGebe3)) null else _stmt.getText(_columnIndexOfAGebe3),
                        abrech1 = if (_stmt.isNull(_columnIndexOfAbrech1)) null else _stmt.getText(_columnIndexOfAbrech1),
                        abrech1Kz = if (_stmt.isNull(_columnIndexOfAbrech1Kz)) null else _stmt.getText(_columnIndexOfAbrech1Kz),
                        leistungsdatum = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfLeistungsdatum)) null else _stmt.getLong(_columnIndexOfLeistungsdatum)),
                        polKz = if (_stmt.isNull(_columnIndexOfPolKz)) null else _stmt.getText(_columnIndexOfPolKz),
                        baujahr = if (_stmt.isNull(_columnIndexOfBaujahrc)) null else _stmt.getText(_columnIndexOfBaujahrc),
                        kfzTyp = if (_stmt.isNull(_columnIndexOfKfzTyp)) null else _stmt.getText(_columnIndexOfKfzTyp),
                        kfzTypKz = if (_stmt.isNull(_columnIndexOfKfzTypKz)) null else _stmt.getText(_columnIndexOfKfzTypKz),
                        kfzFahrz = if (_stmt.isNull(_columnIndexOfKfzFarb)) null else _stmt.getText(_columnIndexOfKfzFarb),
                        einsOrt = if (_stmt.isNull(_columnIndexOfEinsOrt)) null else _stmt.getText(_columnIndexOfEinsOrt),
                        bestOrt = if (_stmt.isNull(_columnIndexOfBestOrt)) null else _stmt.getText(_columnIndexOfBestOrt),
                        pannen = if (_stmt.isNull(_columnIndexOfPannen)) null else _stmt.getDouble(_columnIndexOfPannen),
                        einsA = if (_stmt.isNull(_columnIndexOfEinsA)) null else _stmt.getDouble(_columnIndexOfEinsA),
                        einsE = if (_stmt.isNull(_columnIndexOfEinsE)) null else _stmt.getDouble(_columnIndexOfEinsE),
                        leistungsdatum2 = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfLeistungsdatum2)) null else _stmt.getLong(_columnIndexOfLeistungsdatum2)),
                        amtliches = if (_stmt.isNull(_columnIndexOfFzgnumm)) null else _stmt.getText(_columnIndexOfFzgnumm),
                        tachoA = if (_stmt.isNull(_columnIndexOfTachoA)) null else _stmt.getLong(_columnIndexOfTachoA),
                        tachoE = if (_stmt.isNull(_columnIndexOfTachoE)) null else _stmt.getLong(_columnIndexOfTachoE),
                        leerKm = if (_stmt.isNull(_columnIndexOfLeerKm)) null else _stmt.getLong(_columnIndexOfLeerKm),
                        schleKm = if (_stmt.isNull(_columnIndexOfSchleKm)) null else _stmt.getLong(_columnIndexOfSchleKm),
                        hakLst = if (_stmt.isNull(_columnIndexOfHakLst)) null else _stmt.getText(_columnIndexOfHakLst),
                        zuschlag = if (_stmt.isNull(_columnIndexOfZuschlag)) null else _stmt.getDouble(_columnIndexOfZuschlag),
                        adac = if (_stmt.isNull(_columnIndexOfAdac)) null else _stmt.getDouble(_columnIndexOfAdac),
                        tage = if (_stmt.isNull(_columnIndexOfTage)) null else _stmt.getLong(_columnIndexOfTage),
                        stanstart = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfStanstart)) null else _stmt.getLong(_columnIndexOfStanstart)),
                        stanAut = if (_stmt.isNull(_columnIndexOfStanAut)) null else _stmt.getText(_columnIndexOfStanAut),
                        bearbAm = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfBearbAm)) null else _stmt.getLong(_columnIndexOfBearbAm)),
                        stand1E = if (_stmt.isNull(_columnIndexOfStand1E)) null else _stmt.getLong(_columnIndexOfStand1E),
                        stand1W = if (_stmt.isNull(_columnIndexOfStand1W)) null else _stmt.getDouble(_columnIndexOfStand1W),
                        stand2E = if (_stmt.isNull(_columnIndexOfStand2E)) null else _stmt.getLong(_columnIndexOfStand2E),
                        stand2W = if (_stmt.isNull(_columnIndexOfStand2W)) null else _stmt.getLong(_columnIndexOfStand2W),
                        stand3E = if (_stmt.isNull(_columnIndexOfStand3E)) null else _stmt.getLong(_columnIndexOfStand3E),
                        stand3W = if (_stmt.isNull(_columnIndexOfStand3W)) null else _stmt.getLong(_columnIndexOfStand3W),
                        stand4E = if (_stmt.isNull(_columnIndexOfStand4E)) null else _stmt.getLong(_columnIndexOfStand4E),
                        stand4W = if (_stmt.isNull(_columnIndexOfStand4W)) null else _stmt.getDouble(_columnIndexOfStand4W),
                        stand5E = if (_stmt.isNull(_columnIndexOfStand5E)) null else _stmt.getLong(_columnIndexOfStand5E),
                        stand5W = if (_stmt.isNull(_columnIndexOfStand5W)) null else _stmt.getDouble(_columnIndexOfStand5W),
                        stanArt = if (_stmt.isNull(_columnIndexOfStanArt)) null else _stmt.getText(_columnIndexOfStanArt),
                        fah1Kz = if (_stmt.isNull(_columnIndexOfFah1Kz)) null else _stmt.getText(_columnIndexOfFah1Kz),
                        fah2Kz = if (_stmt.isNull(_columnIndexOfFah2Kz)) null else _stmt.getText(_columnIndexOfFah2Kz),
                        art = if (_stmt.isNull(_columnIndexOfArt)) null else _stmt.getText(_columnIndexOfArt),
                        arttext = if (_stmt.isNull(_columnIndexOfArttext)) null else _stmt.getText(_columnIndexOfArttext),
                        warnungval = if (_stmt.isNull(_columnIndexOfWarnungval)) null else (_stmt.getLong(_columnIndexOfWarnungval).toInt() != 0),
                        gutschrift = if (_stmt.isNull(_columnIndexOfGutschrift)) null else _stmt.getText(_columnIndexOfGutschrift),
                        steuerLt = if (_stmt.isNull(_columnIndexOfSteuerLt)) null else (_stmt.getLong(_columnIndexOfSteuerLt).toInt() != 0),
                        steuerSt = if (_stmt.isNull(_columnIndexOfSteuerSt)) null else (_stmt.getLong(_columnIndexOfSteuerSt).toInt() != 0),
                        steuerRu = if (_stmt.isNull(_columnIndexOfSteuerRu)) null else (_stmt.getLong(_columnIndexOfSteuerRu).toInt() != 0),
                        versLt = if (_stmt.isNull(_columnIndexOfVersLt)) null else (_stmt.getLong(_columnIndexOfVersLt).toInt() != 0),
                        versSt = if (_stmt.isNull(_columnIndexOfVersSt)) null else (_stmt.getLong(_columnIndexOfVersSt).toInt() != 0),
                        anr = if (_stmt.isNull(_columnIndexOfAnr)) null else _stmt.getText(_columnIndexOfAnr),
                        fahrges = if (_stmt.isNull(_columnIndexOfFahrges)) null else _stmt.getText(_columnIndexOfFahrges),
                        holDat = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfHolDat)) null else _stmt.getLong(_columnIndexOfHolDat)),
                        holUhr = if (_stmt.isNull(_columnIndexOfHolUhr)) null else _stmt.getDouble(_columnIndexOfHolUhr),
                        holNam = if (_stmt.isNull(_columnIndexOfHolNam)) null else _stmt.getText(_columnIndexOfHolNam),
                        freiDat = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfFreiDat)) null else _stmt.getLong(_columnIndexOfFreiDat)),
                        freiUhr = if (_stmt.isNull(_columnIndexOfFreiUhr)) null else _stmt.getDouble(_columnIndexOfFreiUhr),
                        freiNam = if (_stmt.isNull(_columnIndexOfFreiNam)) null else _stmt.getText(_columnIndexOfFreiNam),
                        holZeit = if (_stmt.isNull(_columnIndexOfHolZeit)) null else _stmt.getText(_columnIndexOfHolZeit),
                        formNr = if (_stmt.isNull(_columnIndexOfFormNr)) null else _stmt.getText(_columnIndexOfFormNr),
                        anlage1 = if (_stmt.isNull(_columnIndexOfAnlage1)) null else _stmt.getLong(_columnIndexOfAnlage1),
                        anlage2 = if (_stmt.isNull(_columnIndexOfAnlage2)) null else _stmt.getLong(_columnIndexOfAnlage2),
                        standbez = if (_stmt.isNull(_columnIndexOfStandbez)) null else _stmt.getText(_columnIndexOfStandbez),
                        telefge = if (_stmt.isNull(_columnIndexOfTelefge)) null else _stmt.getDouble(_columnIndexOfTelefge),
                        sontext = if (_stmt.isNull(_columnIndexOfSontext)) null else _stmt.getText(_columnIndexOfSontext),
                        stehtjn = if (_stmt.isNull(_columnIndexOfStehtjn)) null else (_stmt.getLong(_columnIndexOfStehtjn).toInt() != 0),
                        rechKz = if (_stmt.isNull(_columnIndexOfRechKz)) null else _stmt.getText(_columnIndexOfRechKz),
                        fibuKz = if (_stmt.isNull(_columnIndexOfFibuKz)) null else _stmt.getText(_columnIndexOfFibuKz),
                        sontext2 = if (_stmt.isNull(_columnIndexOfSontex2)) null else _stmt.getText(_columnIndexOfSontex2),
                        sonfel2 = if (_stmt.isNull(_columnIndexOfSonfel2)) null else _stmt.getText(_columnIndexOfSonfel2),
                        kategor = if (_stmt.isNull(_columnIndexOfKategor)) null else _stmt.getText(_columnIndexOfKategor),
                        intnumm = if (_stmt.isNull(_columnIndexOfIntnumm)) null else _stmt.getLong(_columnIndexOfIntnumm),
                        intnum2 = if (_stmt.isNull(_columnIndexOfIntnum2)) null else _stmt.getLong(_columnIndexOfIntnum2),
                        filiale = if (_stmt.isNull(_columnIndexOfFiliale)) null else _stmt.getText(_columnIndexOfFiliale),
                        datumau = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfDatumau)) null else _stmt.getLong(_columnIndexOfDatumau)),
                        intnumc = if (_stmt.isNull(_columnIndexOfIntnumc)) null else _stmt.getText(_columnIndexOfIntnumc),
                        drukz = if (_stmt.isNull(_columnIndexOfDrukz)) null else _stmt.getText(_columnIndexOfDrukz),
                        einsOkz = if (_stmt.isNull(_columnIndexOfEinsOkz)) null else _stmt.getText(_columnIndexOfEinsOkz),
                        bestOkz = if (_stmt.isNull(_columnIndexOfBestOkz)) null else _stmt.getText(_columnIndexOfBestOkz),
                        zulgg = if (_stmt.isNull(_columnIndexOfZulgg)) null else _stmt.getDouble(_columnIndexOfZulgg),
                        schadat = DateConverter.fromTimestamp(if (_stmt.isNull(_columnIndexOfSchadat)) null else _stmt.getLong(_columnIndexOfSchadat)),
                        aktiv = if (_stmt.isNull(_columnIndexOfAktiv)) null else _stmt.getText(_columnIndexOfAktiv),
                        hakenWert = if (_stmt.isNull(_columnIndexOfHakenWert)) null else _stmt.getDouble(_columnIndexOfHakenWert),
                        vorsteu = if (_stmt.isNull(_columnIndexOfVorsteu)) null else _stmt.getText(_columnIndexOfVorsteu),
                        kraftst = if (_stmt.isNull(_columnIndexOfKraftst)) null else _stmt.getDouble(_columnIndexOfKraftst),
                        standmoeg = if (_stmt.isNull(_columnIndexOfStandmoeg)) null else (_stmt.getLong(_columnIndexOfStandmoeg).toInt() != 0),
                        mitgliedsnummer = if (_stmt.isNull(_columnIndexOfMitglnr)) null else _stmt.getText(_columnIndexOfMitglnr),
                        schutzbrief = if (_stmt.isNull(_columnIndexOfSchutzbr)) null else _stmt.getText(_columnIndexOfSchutzbr),
                        ktoNr = if (_stmt.isNull(_columnIndexOfKtoNr)) null else _stmt.getLong(_columnIndexOfKtoNr),
                        kurzberi = if (_stmt.isNull(_columnIndexOfKurzberi)) null else _stmt.getText(_columnIndexOfKurzberi),
                        festprs = if (_stmt.isNull(_columnIndexOfFestprs)) null else _stmt.getText(_columnIndexOfFestprs),
                        kunde = if (_stmt.isNull(_columnIndexOfKunde)) null else _stmt.getText(_columnIndexOfKunde),
                        telefon = if (_stmt.isNull(_columnIndexOfTelefon)) null else _stmt.getText(_columnIndexOfTelefon),
                        bereich = if (_stmt.isNull(_columnIndexOfBereich)) null else _stmt.getText(_columnIndexOfBereich),
                        zeitort = if (_stmt.isNull(_columnIndexOfZeitOrt)) null else _stmt.getDouble(_columnIndexOfZeitOrt),
                        verwnr = if (_stmt.isNull(_columnIndexOfVerwnr)) null else _stmt.getLong(_columnIndexOfVerwnr)
                    )
                    // Rows are added in the order the statement returns them. No sorting or
                    // de-duplication happens here, so duplicate rows from the query appear twice.
                    _result.add(_item)
                }
                // The list is returned from inside try, so the finally block closes the statement
                // before performSuspending returns the list.
                _result
            } finally {
                // The statement must be closed before performSuspending gives the connection back.
                // Otherwise a prepared statement would stay open on that connection.
                _stmt.close()
            }
        }
    }
}
