/*
 * Robolectric tests, run through AppDriver, open the vehicle screens and compare the laid-out
 * RecyclerView rows with the seed, the app's Room database and the backend. The expected vehicle
 * count is read from the seed file StubBackend serves, so the paging test follows that file's
 * size. Database reads run off the main thread through inBackground. The pre-damage test saves a
 * marker, reads it back through the app's API, and then reopens the screen to see it drawn. The
 * last test enters through the dashboard's scan button and feeds a scanner result for a vehicle
 * the backend does not know.
 */
package de.belsara.cargo.localapp

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.zxing.client.android.Intents
import de.belsara.cargo.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import kotlin.concurrent.thread

/** Jobs 6 and 7: the paged vehicle list with its search, the vehicle details, the pre-damage markers. */
@RunWith(AppTestRunner::class)
class VehicleTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    private fun openList() {
        driver.start().login()
        driver.openSection(R.id.section_vehicles, R.id.vehicleListFragment)
    }

    /** The rows the recycler shows, laid out on a tall screen. */
    private fun rows(recyclerId: Int): List<View> {
        val recycler = driver.view<RecyclerView>(recyclerId)
        // The exact 1080 x 6000 px specs make the recycler bind as many rows as fit in that
        // height.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 6000)
        // Rows outside the laid-out area have no view holder and are skipped, so the result can be
        // shorter than itemCount. Tests that count rows use itemCount instead.
        return (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Gives 0 while the recycler has no adapter yet, so waitFor conditions can poll before the
     * list is set up.
     */
    private fun itemCount(recyclerId: Int) = driver.view<RecyclerView>(recyclerId).adapter?.itemCount ?: 0

    private fun search(text: String) {
        val item = driver.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        // The SearchView is the search item's action view. It is expanded before setQuery, whose
        // true argument submits the query as a press of search would.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, true)
    }

    /**
     * Collects the text of every toast the application shadow recorded, not just the latest one,
     * by reading each toast shadow's text field.
     */
    private fun toasts() = shadowOf(driver.app).shownToasts.map { ReflectionHelpers.getField<String>(shadowOf(it), "text") }

    private fun <T> inBackground(block: () -> T): T {
        var result: T? = null
        // Room refuses database access on the main thread by default, so the block runs on a new
        // thread. join waits for that thread, so result is set before it is read.
        thread { result = block() }.join()
        // Throws if the block returned null.
        return result!!
    }

    @Test
    fun listPagesAllSeededVehiclesIntoRoomAndShowsThem() {
        // The expected count comes from the same seed file the backend serves.
        val seeded = jacksonObjectMapper().readTree(File(StubBackend.SEED_FILE))["vehicles"].size()
        assertTrue(seeded > 100)  // more than one page of 100
        openList()
        driver.waitFor("all vehicles listed") { itemCount(R.id.recyclerview) == seeded }
        // Every vehicle in the list was also written to the Room table.
        assertEquals(seeded, inBackground { driver.app.database.vehicleDao().getVehicles().size })
        // PKW and the plate share one text, with two spaces between them.
        assertEquals(listOf("V1", "PKW  B-CG 101", "VW Golf"), driver.texts(rows(R.id.recyclerview)[0]))
        // the thumbnail comes from the local server with the user's credentials
        driver.waitFor("thumbnail") { rows(R.id.recyclerview)[0].findViewById<ImageView>(R.id.mtrl_list_item_icon).drawable != null }
    }

    @Test
    fun searchNarrowsTheListToMatchingIds() {
        openList()
        driver.waitFor("first page") { itemCount(R.id.recyclerview) >= 100 }
        search("v4")
        // The search for v4 matches 11 ids, V4 and V40 to V49, so it ignores case.
        driver.waitFor("search result") { itemCount(R.id.recyclerview) == 11 }
        val ids = rows(R.id.recyclerview).map { driver.texts(it)[0] }
        assertEquals(listOf("V4") + (40..49).map { "V$it" }, ids)
        // After the search, Room holds only those 11 vehicles, not the first page of 100 as well.
        assertEquals(11, inBackground { driver.app.database.vehicleDao().getVehicles().size })
    }

    @Test
    fun tappingARowShowsTheVehicleAndItsLastChecklists() {
        openList()
        driver.waitFor("rows") { rows(R.id.recyclerview).isNotEmpty() }
        rows(R.id.recyclerview)[0].performClick()
        driver.waitFor("details") { driver.destination == R.id.vehicleDetailsFragment }
        driver.waitFor("checklist entries") { itemCount(R.id.list) == 2 }
        // Checks texts anywhere on the screen, in any order.
        assertTrue(driver.texts().containsAll(listOf("101", "B-CG 101", "VW Golf", "B", "PKW")))
        // newest id first, with the status label
        assertEquals(listOf(listOf("12", "Rücknahme"), listOf("11", "Übergabe")), rows(R.id.list).map { driver.texts(it).drop(1) })
    }

    @Test
    fun preDamageMarkerIsSavedAndShownAgain() {
        openList()
        search("V4")
        driver.waitFor("search result") { itemCount(R.id.recyclerview) == 11 }
        // Row 0 of the search result is V4.
        rows(R.id.recyclerview)[0].performClick()
        driver.waitFor("details") { driver.destination == R.id.vehicleDetailsFragment }
        driver.view<View>(R.id.edit_pre_damage_btn).performClick()
        // The wait for the progress bar to be GONE makes sure loading has finished before the tap
        // below.
        driver.waitFor("pre-damage, nothing stored yet") { driver.destination == R.id.preDamageFragment && driver.view<View>(R.id.progress_bar).visibility == View.GONE }
        // V4 is an SUV
        driver.waitFor("pictogram") { shadowOf(driver.view<ImageView>(R.id.background_image).drawable).createdFromResId == R.drawable.piktogram_suv }

        // a tap on the pictogram asks for the size and type of the new marker
        val container = driver.view<View>(R.id.damage_container)
        // A down and an up at the same point 10 ms apart make a tap at (132, 82) in the
        // container's coordinates.
        container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 132f, 82f, 0))
        container.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 132f, 82f, 0))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Spinner position 2 is saved as size 2 and position 1 as type dent, as the assertions
        // below check.
        dialog.findViewById<Spinner>(R.id.damage_size)!!.setSelection(2)
        dialog.findViewById<Spinner>(R.id.damage_type)!!.setSelection(1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.idle()
        shadowOf(driver.activity).clickMenuItem(R.id.action_save)
        driver.waitFor("saved") { ShadowToast.getTextOfLatestToast() == "Schadenerfassung gespeichert!" }

        // Reads the saved damage through the app's API rather than from the screen.
        val stored = driver.app.api.getLastVehicleDamage("V4")
        assertEquals(1, stored.points.size)
        assertEquals(2, stored.points[0].size)
        assertEquals("dent", stored.points[0].type)
        // x is saved relative to the pictogram's width: 100 px divided by that width, within
        // 0.001.
        assertEquals(100f / driver.view<ImageView>(R.id.background_image).width, stored.points[0].x, 0.001f)

        // Leaving and reopening the screen shows the marker loaded back from the backend, labelled
        // D.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("details") { driver.destination == R.id.vehicleDetailsFragment }
        driver.view<View>(R.id.edit_pre_damage_btn).performClick()
        driver.waitFor("stored marker shown") {
            driver.destination == R.id.preDamageFragment && driver.texts(driver.view(R.id.damage_container)) == listOf("D")
        }
    }

    @Test
    fun unknownVehicleShowsTheScreensErrors() {
        driver.start().login()
        // the dashboard's scan of a vehicle code the server does not know
        driver.view<View>(R.id.scan_btn).performClick()
        // The scan button starts an activity for a result. The test answers that request itself
        // with RESULT_OK and the scanned text.
        val scan = shadowOf(driver.activity).nextStartedActivityForResult
        shadowOf(driver.activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, """{"type":"GFAHRZEU","id":"V999"}"""))
        driver.waitFor("details") { driver.destination == R.id.vehicleDetailsFragment }
        // The details screen still opens for V999, but it toasts that the checklists could not be
        // loaded.
        driver.waitFor("details error") { ShadowToast.showedToast("letzte Checklisten konnten nicht geladen werden!") }

        driver.view<View>(R.id.edit_pre_damage_btn).performClick()
        // Expects two toasts across both messages. toasts() is used because getTextOfLatestToast
        // would show only the second one.
        driver.waitFor("pre-damage errors") { toasts().count { it.startsWith("Fahrzeug konnte nicht geladen werden!") || it == "Fahrzeug nicht gefunden" } == 2 }
        // No marker is drawn for the unknown vehicle.
        assertEquals(0, driver.texts(driver.view(R.id.damage_container)).size)
    }
}
