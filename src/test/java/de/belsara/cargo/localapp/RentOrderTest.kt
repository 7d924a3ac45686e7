/*
 * Checks the rent-order list, its status toggles, the search, the open-by-number dialog and the
 * details screen against orders seeded in the stub backend. Most tests go through openList to log
 * in and reach the list from the drawer, then compare row texts with expectRows, which lays out
 * the rows again each time it polls. Every change that starts a new list goes through newList, so
 * the test continues only once the backend has seen another query. Detail checks read views by id
 * on the details fragment and on the back stack entry that the action button navigates to.
 */
package de.belsara.cargo.localapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 11: rent orders: the paged list, its status filters and search, open by number, the details and their action. */
@RunWith(AppTestRunner::class)
class RentOrderTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    private fun openList() {
        driver.start().login()
        driver.openSection(R.id.section_rent_orders, R.id.rentOrderListFragment)
    }

    /**
     * Performs a toolbar menu item by id, as a tap would; the status toggles, the open dialog and
     * the filter sheet are all reached this way.
     */
    private fun menu(id: Int) = driver.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    /**
     * Counts the recorded requests ending in RentOrder/query; newList compares this count before
     * and after a change.
     */
    private fun queries() = driver.backend.requests.count { it.endsWith("RentOrder/query") }

    /**
     * A status toggle or a search starts a new list whose first step clears the cached orders; its
     * query to the server comes after that, so waiting for it keeps the next step from racing the clear.
     */
    private fun newList(change: () -> Unit) {
        // Taken before the change so that only a query sent afterwards ends the wait: with 3
        // queries before, the wait lasts until there are 4.
        val asked = queries()
        change()
        driver.waitFor("the new list's query") { queries() > asked }
    }

    private fun rows(): List<View> {
        val recycler = driver.view<RecyclerView>(R.id.recyclerview)
        // The recycler is not laid out by itself here, so it is measured and laid out by hand at
        // 1080 by 5000 pixels; the tall height gives every seeded row a view holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 5000)
        // Positions without a bound view holder are dropped by mapNotNull, so a position left
        // unlaid-out yields a shorter list rather than an exception.
        return (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun search(query: String) = newList {
        (driver.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView).setQuery(query, true)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Waits until the list shows exactly these order numbers, in this order. */
    private fun expectRows(vararg numbers: String) =
        driver.waitFor("rows ${numbers.toList()}") { rows().map { text(it, R.id.workOrderNumber) } == numbers.toList() }

    /** The "open" item, a number typed into its dialog, then "open". */
    private fun openNumber(number: String) {
        menu(R.id.open)
        // Lets the dialog show before ShadowDialog is asked for the latest one.
        driver.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Walks the dialog's views depth-first and returns the first EditText, so the field is
        // found without knowing its id.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(number)
        // The positive button submits the number; the details destination is awaited even for an
        // unknown number, which unknownNumberShowsTheScreensMessage relies on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.waitFor("details") { driver.destination == R.id.rentOrderDetailsFragment }
    }

    private fun actionButton() = driver.view<TextView>(R.id.send_new_status_btn)

    @Test
    fun listShowsTheSeededOrdersWithTheirVehicles() {
        openList()
        // Order numbers are shown with one decimal place, so order 1005 appears as 1005.0.
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        val row = rows().last()
        // The vehicle text arrives after the row itself, so it is polled on the same row view.
        driver.waitFor("vehicle summary") { text(row, R.id.vehicle).contains("B-CG 102") }
        assertEquals("Herausgegeben", text(row, R.id.status))
        assertEquals("ADAC: ADAC e.V.", text(row, R.id.contractor))
        assertEquals("14.11.23 10:45", text(row, R.id.start_time))
    }

    @Test
    fun eachStatusFilterShowsOnlyItsOrders() {
        openList()
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        // Each toggle is tapped twice: the first tap narrows the list to that status, the second
        // brings back all five orders.
        newList { menu(R.id.OC) }
        expectRows("1004.0", "1002.0")
        newList { menu(R.id.OC) }
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        newList { menu(R.id.OF) }
        expectRows("1001.0")
        newList { menu(R.id.OF) }
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        newList { menu(R.id.OO) }
        expectRows("1003.0")
        assertEquals("13.11.23 16:00", text(rows()[0], R.id.end_time))
        // the row of an order without release date shows no end time
        newList { menu(R.id.OO) }
        newList { menu(R.id.OC) }
        expectRows("1004.0", "1002.0")
        assertEquals(listOf("", ""), rows().map { text(it, R.id.end_time) })
        // the filter item opens its sheet, which stays open
        menu(R.id.refresh)
        driver.idle()
        // The sheet is looked up by its tag in the list fragment's child fragment manager.
        val sheet = driver.fragment.childFragmentManager.findFragmentByTag("FILTER_SHEET") as BottomSheetDialogFragment
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun searchByVehicleNumberNarrowsTheList() {
        openList()
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        search("v3")
        // In the full list, v3 matches orders 1004 and 1003.
        expectRows("1004.0", "1003.0")
        // a status toggle lists by status only; a search then searches within it
        newList { menu(R.id.OC) }
        expectRows("1004.0", "1002.0")
        search("v3")
        expectRows("1004.0")
    }

    @Test
    fun openByNumberShowsTheOrderAndItsActionLeadsToTheChecklist() {
        openList()
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        // Typed without decimals, yet the details show 1001.0.
        openNumber("1001")
        driver.waitFor("vehicle summary") { driver.view<TextView>(R.id.vehicle).text.contains("B-CG 102") }
        assertEquals("1001.0", driver.view<TextView>(R.id.id).text.toString())
        assertEquals("Herausgegeben", driver.view<TextView>(R.id.advance_status).text.toString())
        assertEquals("14.11.23 10:45", driver.view<TextView>(R.id.start_time).text.toString())
        assertEquals("Müller Bau GmbH", driver.view<TextView>(R.id.client).text.toString())
        assertEquals("Zurücknehmen", actionButton().text.toString())
        // The take-back action leads to the checklist, whose arguments carry the order number as a
        // double and the vehicle id.
        actionButton().performClick()
        driver.idle()
        val entry = driver.activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.checkListFragment, entry.destination.id)
        assertEquals(1001.0, entry.arguments!!.getDouble("order_sb_nr"), 0.0)
        assertEquals("V2", entry.arguments!!.getString("vehicle_id"))
    }

    @Test
    fun actionButtonFollowsTheStatus() {
        openList()
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        // reserved: give out; invoiced without release data: take back; returned: no action
        for ((number, action) in listOf("1002" to "Herausgeben", "1005" to "Zurücknehmen", "1003" to null)) {
            openNumber(number)
            driver.waitFor("order $number") { driver.view<TextView>(R.id.id).text.toString() == "$number.0" }
            // A hidden button counts as no action, which is why null is expected for the returned
            // order.
            assertEquals(action, actionButton().takeIf { it.visibility == View.VISIBLE }?.text?.toString())
            // Back returns to the list before the next number is opened, because openNumber works
            // through the list's toolbar.
            driver.activity.onBackPressedDispatcher.onBackPressed()
            driver.waitFor("list") { driver.destination == R.id.rentOrderListFragment }
        }
    }

    @Test
    fun unknownNumberShowsTheScreensMessage() {
        openList()
        expectRows("1005.0", "1004.0", "1003.0", "1002.0", "1001.0")
        openNumber("4711")
        driver.waitFor("message") { ShadowToast.getTextOfLatestToast() == "Auftgasobjekt ist ungültig!" }
        // After the message the id field stays empty.
        assertEquals("", driver.view<TextView>(R.id.id).text.toString())
    }
}
