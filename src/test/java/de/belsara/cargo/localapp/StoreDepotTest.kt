/*
 * Robolectric tests, run through AppDriver, cover booking scanned articles into a storage
 * location, the depot list with its store filter, and removing stock. Each test starts the app and
 * logs in before it opens its section. A scan is injected by calling the embedded scanner's
 * registered callback directly. List rows are read after forcing a layout on the RecyclerView.
 * Stock is checked in driver.backend.depot, not on screen, so each check shows what the app
 * actually sent. The removal tests reach their screen through openDepot and a tap on the first
 * row.
 */
package de.belsara.cargo.localapp

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 14 and 15: book scanned articles into a storage location; the depot list, its store filter, removing an amount. */
@RunWith(AppTestRunner::class)
class StoreDepotTest {

    private val driver = AppDriver()

    /**
     * Runs after every test, including one that failed.
     */
    @After
    fun tearDown() = driver.stop()

    /** The embedded scanner reads a code: its view hands the result to the callback the screen set. */
    private fun scan(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
        val barcodeView: BarcodeView = driver.view<DecoratedBarcodeView>(R.id.scanner).barcodeView
        // BarcodeView keeps its callback in a private field, so reflection reads the callback the
        // screen registered. If none is set yet, the null fails the cast and the test throws.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        // Raw bytes, result points and source image are all null, so only the text and the format
        // reach the screen.
        callback.barcodeResult(BarcodeResult(Result(text, null, null, format), null))
        driver.idle()
    }

    private fun continueScanning() = driver.view<MaterialButton>(R.id.continue_btn).performClick()

    /** Row i of the list, laid out at full size (the screen under test is small). */
    private fun row(list: Int, i: Int): View {
        val recycler = driver.view<RecyclerView>(list)
        // Spec 0 means UNSPECIFIED with size 0 for both sides. The layout then gives the recycler
        // 1000 x 2000 px, so it binds view holders for the rows that fit.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        // Throws when row i was not bound by this layout, for example when the adapter has fewer
        // than i + 1 items.
        return recycler.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Gives one list of texts per adapter item. Each item goes through row, so an item this layout
     * does not bind makes the call throw.
     */
    private fun rows(list: Int) = (0 until driver.view<RecyclerView>(list).adapter!!.itemCount).map { driver.texts(row(list, it)) }

    /**
     * Searches the view tree depth-first for the first EditText and gives null when the tree has
     * none.
     */
    private fun editText(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /**
     * Gives null when that store holds no row for the article, so an assertEquals against a number
     * then fails.
     */
    private fun amountOf(storeId: Long, articleId: Long) =
        driver.backend.depot.stored.find { it.storeId == storeId && it.articleId == articleId }?.amount

    @Test
    fun scannedArticlesAreBookedIntoTheScannedStorage() {
        driver.start().login()
        driver.openSection(R.id.section_store, R.id.storeFragment)
        // This QR code refers to article id 1. The EAN-13 code below ends up booked as article 2,
        // as the assertions after sending show.
        scan("""{"type":"WARTIKEL","id":"1"}""")
        driver.waitFor("first article") { rows(R.id.article_list).size == 1 }
        continueScanning()
        scan("4006381333931", BarcodeFormat.EAN_13)
        driver.waitFor("two articles") { rows(R.id.article_list).size == 2 }
        // Send stays disabled while articles are listed but no storage has been scanned.
        assertFalse(driver.view<MaterialButton>(R.id.send_btn).isEnabled)
        continueScanning()
        scan("""{"type":"LAGER","id":"4"}""")
        driver.waitFor("storage") { driver.view<TextView>(R.id.store_location_name).text == "Fach A2" }
        assertEquals("Regal A - Hauptlager", driver.view<TextView>(R.id.store_location_descr).text.toString())

        // Taps row 0, types the text into the first EditText of the dialog that opens, and
        // confirms with the positive button.
        fun amount(text: String) {
            row(R.id.article_list, 0).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            editText(dialog.window!!.decorView)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            driver.idle()
        }
        // a cleared amount field keeps the amount
        amount("")
        assertTrue(rows(R.id.article_list)[0].contains("1.0 Stk"))
        amount("12")
        // The label Löschen is filtered out before comparing. The amount column now reads 12.0
        // Stk.
        assertEquals(listOf("SCH-M6", "Schraube M6", "Stk", "0.15", "12.0 Stk"), rows(R.id.article_list)[0].filter { it != "Löschen" })

        driver.view<MaterialButton>(R.id.send_btn).performClick()
        driver.waitFor("booked") { ShadowToast.getTextOfLatestToast() == "Erfolg" }
        // Store 4 (Fach A2) now holds 12 of article 1 and 1 of article 2. A successful booking
        // also empties the scanned list.
        assertEquals(12.0, amountOf(4, 1))
        assertEquals(1.0, amountOf(4, 2))
        assertTrue(rows(R.id.article_list).isEmpty())
    }

    @Test
    fun unknownArticleCodeShowsNotFound() {
        driver.start().login()
        driver.openSection(R.id.section_store, R.id.storeFragment)
        // No seeded article has this code, so the screen shows the not-found toast and adds no
        // row.
        scan("0000000000000", BarcodeFormat.EAN_13)
        driver.waitFor("message") { ShadowToast.getTextOfLatestToast() == "Fehler beim Abholen des Artikels: Artikel nicht gefunden" }
        assertTrue(rows(R.id.article_list).isEmpty())
        // a storage reference whose id is no number
        continueScanning()
        scan("""{"type":"LAGER","id":"A2"}""")
        // Read without waitFor, so this message must already be showing when the idle call inside
        // scan returns.
        assertEquals("Ungültiger Lagerplatz", ShadowToast.getTextOfLatestToast())
    }

    private fun openDepot() {
        driver.start().login()
        driver.openSection(R.id.section_depot, R.id.depotFragment)
        // the seeded stock, with the names of article and store
        val seeded = listOf(listOf("Schraube M6 (SCH-M6): verzinkt", "Fach A1", "100"), listOf("Bremsflüssigkeit DOT 4 (BF-01): 1 l Flasche", "Fach A2", "6"))
        // Waits for exactly these texts, names and whole-number amounts included, not merely for
        // two rows to exist.
        driver.waitFor("names in the list") { rows(R.id.recyclerview) == seeded }
    }

    @Test
    fun depotListsStoredArticlesAndAStoreChipFiltersThem() {
        openDepot()
        shadowOf(driver.activity).clickMenuItem(R.id.filter)
        val chips = driver.view<ChipGroup>(R.id.chipGroup).let { group -> (0 until group.childCount).map { group.getChildAt(it) as Chip } }
        assertEquals(listOf("Hauptlager", "Regal A", "Fach A1", "Fach A2"), chips.map { it.text.toString() })
        // Fach A2 holds only the brake fluid, so selecting its chip leaves one row.
        chips.first { it.text == "Fach A2" }.performClick()
        driver.waitFor("filtered list") { rows(R.id.recyclerview).map { it[0] } == listOf("Bremsflüssigkeit DOT 4 (BF-01): 1 l Flasche") }
    }

    /**
     * The wait below expects store Fach A1, the store of seeded row 0, so every caller passes 0.
     */
    private fun openRemoval(index: Int) {
        openDepot()
        row(R.id.recyclerview, index).performClick()
        driver.waitFor("removal screen") { driver.destination == R.id.removeFromDepotFragment }
        driver.waitFor("article and store") { driver.view<TextView>(R.id.store).text == "Fach A1" }
    }

    private fun remove(amount: String) {
        driver.view<EditText>(R.id.amount).setText(amount)
        driver.view<EditText>(R.id.details).setText("Reparatur")
        driver.view<MaterialButton>(R.id.remove_btn).performClick()
        driver.idle()
    }

    @Test
    fun removingAnAmountLowersTheStockAndTheListShowsIt() {
        openRemoval(0)
        remove("30")
        driver.waitFor("back in the depot") { driver.destination == R.id.depotFragment }
        assertEquals("Entnommen!", ShadowToast.getTextOfLatestToast())
        // Row 1 is store 3 with article 1: 100 - 30 = 70.
        assertEquals(70.0, amountOf(3, 1))
        assertEquals(listOf("3/1/30: Reparatur"), driver.backend.depot.removals)
        // The list shows the new amount only after reloading, so this polls rather than asserting
        // once.
        driver.waitFor("new amount in the list") { rows(R.id.recyclerview).firstOrNull()?.get(2) == "70" }
    }

    @Test
    fun amountAboveTheStockIsRefusedByTheScreen() {
        openRemoval(0)
        // an empty amount field, too
        remove("")
        assertEquals("Ungültige Menge", ShadowToast.getTextOfLatestToast())
        remove("101")
        // 101 exceeds the 100 in stock. The screen refuses it itself, so no DELETE request is sent
        // and the stock stays at 100.
        assertEquals("Menge größer als vorhanden", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.removeFromDepotFragment, driver.destination)
        assertTrue(driver.backend.requests.none { it.startsWith("DELETE") })
        assertEquals(100.0, amountOf(3, 1))
    }

    @Test
    fun removalRefusedByTheServerShowsItsErrorAndStays() {
        openRemoval(0)
        // meanwhile another device took stock out
        driver.backend.depot.stored.first { it.id == 1L }.amount = 20.0
        remove("30")
        // The screen shows the backend's status code with its message: 30 > 20 gives 409.
        driver.waitFor("error") { ShadowToast.getTextOfLatestToast() == "Fehler: (409) Menge größer als vorhanden" }
        assertEquals(R.id.removeFromDepotFragment, driver.destination)
        assertEquals(20.0, amountOf(3, 1))
    }
}
