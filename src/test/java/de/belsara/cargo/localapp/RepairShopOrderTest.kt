/*
 * Checks the repair-shop order list and its details against the stub backend's seeded orders, and
 * the adding of positions by scanning. rows turns each row of a RecyclerView into one string of
 * its texts once the adapter reports the expected count, and the tests compare those strings.
 * Scans bypass the camera: scanWith taps a scan button and feeds a zxing result into the activity
 * result that Robolectric recorded, then scan waits for a new dialog, which enterAmount fills in.
 * What the backend kept is checked through the list of repair-shop positions it holds.
 */
package de.belsara.cargo.localapp

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.client.android.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 12: repair-shop orders by licence plate, their details and positions, adding a scanned article. */
@RunWith(AppTestRunner::class)
class RepairShopOrderTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** The texts of each row of a list on the screen, once it holds [count] rows. */
    private fun rows(id: Int, count: Int): List<String> {
        val list = driver.view<RecyclerView>(id)
        // Waits on the adapter count first, so the layout below runs only once the data has
        // arrived; a count of 0 waits for an empty list.
        driver.waitFor("$count rows") { list.adapter!!.itemCount == count }
        // Measured and laid out by hand so that every position has a view holder; the seeded lists
        // fit into the 4000 pixel height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // map keeps every position, so a missing view holder throws here instead of shortening the
        // list.
        return (0 until count).map { driver.texts(list.findViewHolderForAdapterPosition(it)!!.itemView).joinToString(" ") }
    }

    /** Logs in, opens the list from the drawer and taps the row of the order. */
    private fun openOrder(id: String) {
        driver.start().login()
        driver.openSection(R.id.section_repairshop_orders, R.id.repairShopOrderListFragment)
        // The list must hold three orders; the tapped row is the one whose text starts with the
        // id, and indexOfFirst gives -1 when none matches.
        val row = rows(R.id.recyclerview, 3).indexOfFirst { it.startsWith(id) }
        driver.view<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        driver.waitFor("details") { driver.destination == R.id.repairOrderDetailsFragment }
    }

    /** Taps the scan button and delivers the scanned text as the scanner's activity result does. */
    private fun scanWith(button: Int, text: String) {
        driver.view<View>(button).performClick()
        driver.idle()
        // The activity the scan button started for a result; it gets RESULT_OK back with the text
        // under the zxing result key.
        val started = shadowOf(driver.activity).nextStartedActivityForResult
        shadowOf(driver.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
    }

    /** Scans a position on the details screen and waits for the dialog it brings up. */
    private fun scan(text: String) {
        // The dialog shown before the scan, so the wait accepts only a different dialog that is
        // showing.
        val last = ShadowDialog.getLatestDialog()
        scanWith(R.id.scan_for_pos_fab, text)
        driver.waitFor("dialog after scan of $text") { ShadowDialog.getLatestDialog().let { it != null && it !== last && it.isShowing } }
    }

    private fun dialogTexts(dialog: Dialog = ShadowDialog.getLatestDialog()) = driver.texts(dialog.window!!.decorView)

    /** In the article dialog: the amount, then the accept button. */
    private fun enterAmount(amount: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The amount field is found by id inside the dialog, then accepted with the positive
        // button.
        dialog.findViewById<EditText>(R.id.amount)!!.setText(amount)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun listShowsSeededOrdersAndLicencePlateSearchNarrowsIt() {
        driver.start().login()
        driver.openSection(R.id.section_repairshop_orders, R.id.repairShopOrderListFragment)
        val all = rows(R.id.recyclerview, 3)
        // Rows come highest number first, and numbers show two decimals, so 5003 appears as
        // 5003.00.
        assertTrue(all[0], all[0].startsWith("5003.00") && all[0].contains("B-CG 102 - MAN"))
        assertTrue(all[2], all[2].startsWith("5001.00") && all[2].contains("B-CG 101 - VW") && all[2].contains("Werner Werkstatt"))

        val search = driver.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        // The action view is expanded before the query is set and submitted.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("p-rs", true)
        val found = rows(R.id.recyclerview, 1)
        assertTrue(found[0], found[0].contains("P-RS 202"))
    }

    @Test
    fun rowOpensDetailsWithHeaderAndPositions() {
        openOrder("5001")
        driver.waitFor("header") { driver.texts().contains("301: Anna Autohaus") }
        val positions = rows(R.id.positions, 2)
        val texts = driver.texts()
        for (expected in listOf("5001.00", "301: Anna Autohaus", "B-CG 101", "VW", "Golf", "Werner Werkstatt", "14.11.2023"))
            assertTrue("$expected in $texts", texts.contains(expected))
        assertEquals("1.00 Motoröl 5W-30 4.50 l 9.90", positions[0])
        assertEquals("2.00 Ölwechsel 0.50 h 89.00", positions[1])
    }

    @Test
    fun scannedArticleReferenceAndEanWithAmountsBecomePositions() {
        openOrder("5002")
        // Order 5002 starts without positions; waiting for 0 rows makes sure the list has loaded
        // before the scan.
        rows(R.id.positions, 0)
        // An article reference as JSON, with type WARTIKEL and an id.
        scan("""{"type":"WARTIKEL","id":"3"}""")
        assertTrue(dialogTexts().contains("Bremsflüssigkeit DOT 4"))
        enterAmount("2")
        // The backend's positions across all orders grow from 3 to 4, so the first position is
        // stored before the second scan.
        driver.waitFor("first position") { driver.backend.repairShop.positions.size == 4 }
        rows(R.id.positions, 1)
        // A plain EAN, not JSON, is accepted as an article too.
        scan("4006381333931")
        assertTrue(dialogTexts().contains("Motoröl 5W-30"))
        enterAmount("1.5")

        val shown = rows(R.id.positions, 2)
        assertEquals("1.00 Bremsflüssigkeit DOT 4 2.00 Stk 12.50", shown[0])
        assertEquals("2.00 Motoröl 5W-30 1.50 l 9.90", shown[1])
        // Only the positions of order 5002, each checked for its article code and amount; 1.5
        // arrives as a double.
        val held = driver.backend.repairShop.positions.filter { it["workOrderNumber"].asDouble() == 5002.0 }
        assertEquals(listOf("BF-01" to 2.0, "4006381333931" to 1.5), held.map { it["identnrc"].asText() to it["menge"].asDouble() })
        assertEquals("Erfolg", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownArticleShowsOnlyTheNotFoundDialog() {
        openOrder("5001")
        // Both an unknown EAN and an unknown article id lead to the not-found dialog.
        scan("0000000000000")
        assertTrue(dialogTexts().contains("Artikel nicht gefunden!"))
        // Dismissed so that the next scan's dialog is a new one for scan to wait on.
        ShadowDialog.getLatestDialog().dismiss()
        scan("""{"type":"WARTIKEL","id":"999"}""")
        assertTrue(dialogTexts().contains("Artikel nicht gefunden!"))
        driver.idle()
        // No toast and still three stored positions show that nothing was added.
        assertNull(ShadowToast.getLatestToast())
        assertEquals(3, driver.backend.repairShop.positions.size)
    }

    @Test
    fun repairOrderScannedOnTheDashboardOpensItsDetails() {
        driver.start().login()
        // A repair order scanned on the dashboard goes straight to its details.
        scanWith(R.id.scan_btn, """{"type":"WAUFTRAG","id":"5003"}""")
        driver.waitFor("details") { driver.destination == R.id.repairOrderDetailsFragment }
        driver.waitFor("order 5003") { driver.texts().contains("5003.00") }
        assertEquals("1.00 Bremsflüssigkeit DOT 4 1.00 Stk 12.50", rows(R.id.positions, 1)[0])
    }
}
