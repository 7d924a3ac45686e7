/*
 * Drives the checklist form through AppDriver: each test starts MainActivity against the stub
 * backend, mostly logs in, opens the form and acts on its views, then checks the screen, toasts,
 * the unsent draft read through the Room DAO and what the stub backend received. Before each
 * lookup, list() lays the form's RecyclerView out very tall, so every row has a view and can be
 * found by its tag. Pictures reach a gallery field while MainActivity is paused, as the camera
 * screen would cover it. The last tests build single field views, the progress dialog and the
 * container directly on a started activity, without logging in.
 */
package de.belsara.cargo.localapp

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import de.belsara.cargo.localapp.data.model.ChecklistEntry
import de.belsara.cargo.localapp.ui.camera.TakePictureActivity
import de.belsara.cargo.localapp.ui.dialog.ProgressDialog
import de.belsara.cargo.localapp.ui.views.LabeledContainer
import de.belsara.cargo.localapp.ui.views.dataviews.FieldDateTimeView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldDateView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldMultiSelectView
import de.belsara.cargo.localapp.ui.views.dataviews.FieldSelectView
import de.belsara.cargo.localapp.util.ChecklistAttachmentService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** Jobs 8, 9 and 10: the checklist form, a picture for a gallery field, the photo editor on it. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckListTest {

    /**
     * A new driver for each test: its init sets a wifi network and resets the local server check,
     * and its stub backend starts with it.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, including one that fails, so the activity is destroyed and the stub
     * backend stopped before the next test.
     */
    @After
    fun tearDown() = driver.stop()

    /**
     * A getter, so each call reads the database of the current test's application.
     */
    private val dao get() = driver.app.database.checklistEntryDao()

    /**
     * The DAO call runs inside runBlocking, so the test thread waits for the result; null while no
     * unsent entry for V1 is stored.
     */
    private fun draft(): ChecklistEntry? = runBlocking { dao.getChecklistEntryByVehicleIdAndNotPersisted("V1") }

    /** The list laid out tall enough for every row. */
    private fun list(): RecyclerView {
        // Idles first, so pending adapter changes are bound before the layout.
        driver.idle()
        val recycler = driver.view<RecyclerView>(R.id.recyclerview)
        // RecyclerView only creates views for rows that fit. An exact 1080 by 20000 layout gives
        // every row of this form a view, so findViewWithTag and children see all fields.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        return recycler
    }

    /** The field view of a form field (its tag is the field name). */
    private fun field(name: String): View = list().findViewWithTag(name)

    /**
     * Headers are list rows with a title view. The first row whose title matches is taken, and
     * first throws if none matches.
     */
    private fun header(title: String): View = list().children.first { it.findViewById<TextView?>(R.id.title)?.text == title }

    /**
     * The same forced layout as list(), for another recycler, 6000 pixels tall; only rows laid out
     * in that height are returned.
     */
    private fun rows(recyclerId: Int): List<View> {
        driver.idle()
        val recycler = driver.view<RecyclerView>(recyclerId)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 6000)
        return recycler.children.toList()
    }

    /**
     * The destination alone does not show that rows are bound, so the list must also have at least
     * one child.
     */
    private fun waitForForm() =
        driver.waitFor("checklist form") { driver.destination == R.id.checkListFragment && list().childCount > 0 }

    /** Vehicles, the first one (V1), "new checklist". */
    private fun openFromVehicleDetails() {
        driver.openSection(R.id.section_vehicles, R.id.vehicleListFragment)
        driver.waitFor("vehicle rows") { rows(R.id.recyclerview).isNotEmpty() }
        // The first vehicle row is taken to be V1, the vehicle draft() looks up.
        rows(R.id.recyclerview)[0].performClick()
        driver.waitFor("vehicle details") { driver.destination == R.id.vehicleDetailsFragment }
        driver.view<View>(R.id.add_checklist_button).performClick()
        waitForForm()
    }

    private fun type(name: String, text: String) {
        // Each field view keeps its input under R.id.value. The idle after setText lets the form's
        // listeners take the new value.
        field(name).findViewById<EditText>(R.id.value).setText(text)
        driver.idle()
    }

    private fun fillRequired() {
        type("km", "12345")
        type("driver", "Max Muster")
        // the tri-state box goes unknown -> no -> yes
        repeat(2) { field("sauber").findViewById<View>(R.id.value).performClick() }
        // Position 1 of the fuel spinner. The give-out test expects this choice to reach the
        // backend as "full".
        field("fuel").findViewById<Spinner>(R.id.value).setSelection(1)
        // Idles and lays the list out again, so the changes are bound before the caller goes on.
        list()
    }

    /** Taps "add photo" of a gallery field; the camera screen gets a captured frame. Returns the picture's hash. */
    private fun takePicture(name: String): String {
        // Under Robolectric the camera activity does not start by itself: the started intent is
        // only recorded and is fetched next.
        field(name).findViewById<View>(R.id.add_btn).performClick()
        val intent = shadowOf(driver.activity).nextStartedActivity
        // covered pauses MainActivity, and the draft is awaited before the frame is handed over,
        // so the entry is stored before the picture is added to it.
        driver.covered {
            driver.waitFor("draft stored on pause") { draft() != null }
            val camera = driver.takePicture(intent)
            // The picture counts as taken once the draft's content holds a value under the field
            // name.
            driver.waitFor("picture in the entry") { draft()?.content?.get(name) != null }
            // The camera screen runs through its end before MainActivity resumes, as when the user
            // comes back to the form.
            camera.pause().stop().destroy()
        }
        // back in front, the screen reloads the entry: wait until it shows the picture
        driver.waitFor("picture shown") { field(name).findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 1 }
        // The field's stored value is a list of picture hashes; single fails unless there is
        // exactly one.
        return (draft()!!.content!![name] as List<*>).single() as String
    }

    @Test
    fun formShowsFieldsGroupedUnderHeaders() {
        driver.start().login()
        openFromVehicleDetails()
        // Only the expected labels are kept, so values and other texts don't matter. The
        // comparison still checks order, e.g. that "Allgemein" comes before "Kilometerstand".
        val shown = driver.texts(list())
        val expected = listOf("Allgemein", "Kilometerstand", "Fahrer", "Datum", "Rückgabe geplant",
            "Zustand", "Fahrzeug sauber", "Tankfüllung", "Reifen", "Fotos", "Bemerkung", "Abschluss", "Unterschrift Kunde")
        assertEquals(expected, shown.filter { it in expected })
        // the radio field shows the vehicle's target state
        assertTrue(field("tires").findViewById<TextView>(R.id.desired_value).text == "gut")
    }

    @Test
    fun requiredFieldsLeftEmptyFailTheCheck() {
        driver.start().login()
        openFromVehicleDetails()
        // Tapping next on an untouched form runs the validity check.
        driver.view<Button>(R.id.next_button).performClick()
        driver.idle()
        assertEquals("Checkliste ist ungültig! Bitte füllen Sie alle Pflichtfelder aus!", ShadowToast.getTextOfLatestToast())
        assertEquals("Pflichtfeld", field("km").findViewById<TextView>(R.id.error).text.toString())
        assertEquals("Element muss mindestens 1 Bilder enthalten", field("photos").findViewById<TextView>(R.id.error).text.toString())
        // Only failing fields show an error: the date field's error view stays gone.
        assertEquals(View.GONE, field("date").findViewById<View>(R.id.error).visibility)
        // The indicator shows on a section with failing fields, "Allgemein", and stays gone on a
        // section without any, "Abschluss".
        assertEquals(View.VISIBLE, header("Allgemein").findViewById<View>(R.id.valid_indicator).visibility)
        assertEquals(View.GONE, header("Abschluss").findViewById<View>(R.id.valid_indicator).visibility)
        // While the form fails, the button still offers the check; the give-out test shows it
        // turning into send once the form passes.
        assertEquals(driver.activity.getString(R.string.check_validity), driver.view<Button>(R.id.next_button).text)


        // filled in, the field passes; the others still fail
        type("km", "12345")
        // A second check validates again, so the error under km clears while the still-empty
        // driver field keeps its error.
        driver.view<Button>(R.id.next_button).performClick()
        driver.idle()
        assertEquals(View.GONE, field("km").findViewById<View>(R.id.error).visibility)
        assertEquals("Pflichtfeld", field("driver").findViewById<TextView>(R.id.error).text.toString())
    }

    @Test
    fun draftSurvivesLeavingAndReopening() {
        driver.start().login()
        openFromVehicleDetails()
        type("driver", "Max Muster")
        // Leaving the form stores the draft. Room is polled rather than read once, because the
        // write may not be done when navigation has already moved on.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("checklist closed") { driver.destination != R.id.checkListFragment }
        driver.waitFor("draft in Room") { draft()?.content?.get("driver") == "Max Muster" }
        // Back from the form returns to the vehicle details, where the add button is tapped again.
        assertEquals(R.id.vehicleDetailsFragment, driver.destination)
        driver.view<View>(R.id.add_checklist_button).performClick()
        waitForForm()
        // Reopening loads the stored draft, so the typed driver name is back in its field.
        assertEquals("Max Muster", field("driver").findViewById<EditText>(R.id.value).text.toString())
    }

    @Test
    fun giveOutSendsTheFilledInChecklistAndMovesTheOrderOn() {
        driver.start().login()
        driver.openSection(R.id.section_rent_orders, R.id.rentOrderListFragment)
        // Order rows show the order number as a double, "1002.0". The wait lasts until that row is
        // bound.
        driver.waitFor("order 1002 (V1, created)") { rows(R.id.recyclerview).any { "1002.0" in driver.texts(it) } }
        rows(R.id.recyclerview).first { "1002.0" in driver.texts(it) }.performClick()
        // The button's text names the next status step; "Herausgeben" is what order 1002 offers at
        // first.
        driver.waitFor("give out") { driver.destination == R.id.rentOrderDetailsFragment && driver.view<TextView>(R.id.send_new_status_btn).text == "Herausgeben" }
        driver.view<View>(R.id.send_new_status_btn).performClick()
        waitForForm()
        fillRequired()
        val hash = takePicture("photos")
        // The stored attachment's bytes are kept, to compare them later with what the backend
        // received.
        val picture = ChecklistAttachmentService.getEntryAttachmentFile(driver.app, draft()!!.id, hash).readBytes()
        // The first tap checks the form; once it passes, the same button reads send, and the
        // second tap sends.
        driver.view<Button>(R.id.next_button).performClick()
        driver.idle()
        assertEquals("Checkliste ist gültig!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, header("Zustand").findViewById<View>(R.id.valid_indicator).visibility)
        assertEquals(driver.activity.getString(R.string.send), driver.view<Button>(R.id.next_button).text)
        driver.view<Button>(R.id.next_button).performClick()
        // back on the order, reloaded: given out, next it is taken back
        driver.waitFor("order given out") { driver.destination == R.id.rentOrderDetailsFragment && driver.view<TextView>(R.id.send_new_status_btn).text == "Zurücknehmen" }

        // single fails unless exactly one checklist for order 1002 reached the stub backend;
        // orderId is compared as a double.
        val entry = driver.backend.checklists.entries.single { it["orderId"]?.asDouble() == 1002.0 }
        assertEquals("V1", entry["vehicleId"].asText())
        assertEquals("HANDING_OVER", entry["status"].asText())
        // Sending also changed the order's status in the stub's seed data.
        assertEquals("OF", driver.backend.seed["rentOrders"].single { it["sb_nr"].asDouble() == 1002.0 }["status"].asText())
        val content = entry["content"]
        // The km value typed as text arrives as a number, 12345.0.
        assertEquals(12345.0, content["km"].asDouble(), 0.0)
        assertEquals("Max Muster", content["driver"].asText())
        // Two taps on the tri-state box gave yes, which is sent as true.
        assertEquals(true, content["sauber"].asBoolean())
        assertEquals("full", content["fuel"].asText())
        assertEquals(hash, content["photos"].single().asText())
        // The stub keeps attachments under "<entry id>/<hash>", and the bytes must equal the local
        // file.
        assertArrayEquals(picture, driver.backend.checklists.attachments["${entry["id"].asLong()}/$hash"])
        // the local entry now carries the server's id and is done
        assertEquals("PERSISTED", runBlocking { dao.getChecklistEntryById(entry["id"].asLong()) }!!.state)
    }

    @Test
    fun photoEditorDrawsOnThePictureAndSavesIt() {
        driver.start().login()
        openFromVehicleDetails()
        val hash = takePicture("photos")
        val file = ChecklistAttachmentService.getEntryAttachmentFile(driver.app, draft()!!.id, hash)
        val gallery = field("photos").findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping the gallery's first picture opens the photo editor.
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.waitFor("photo editor") { driver.destination == R.id.photoEditorFragment }

        driver.view<View>(R.id.btn_draw).performClick()
        // the editor is laid out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val editor = driver.view<ViewGroup>(R.id.photoEditorView)
        // The drawing layer is found by its class's simple name among the editor's children.
        val canvas = editor.children.first { it.javaClass.simpleName == "DrawingView" }
        // A horizontal stroke through the middle, from the left edge in ten moves of a tenth of
        // the width each. With a width of 1000, x goes 100, 200, up to 1000, and ACTION_UP ends at
        // 1000.
        val y = canvas.height / 2f
        val time = SystemClock.uptimeMillis()
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, y, 0))
        for (x in 1..10) canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + x, MotionEvent.ACTION_MOVE, canvas.width * x / 10f, y, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + 11, MotionEvent.ACTION_UP, canvas.width.toFloat(), y, 0))
        // The bytes before saving, to show that saving rewrote the file.
        val before = file.readBytes()
        shadowOf(driver.activity).clickMenuItem(R.id.save)
        driver.waitFor("back on the checklist") { driver.destination == R.id.checkListFragment }

        assertNotEquals(before.toList(), file.readBytes().toList())
        val saved = BitmapFactory.decodeFile(file.path)
        val middle = saved.getPixel(saved.width / 2, saved.height / 2)
        // The test JPEG is plain blue, so a strongly red, barely blue pixel at the centre can only
        // come from the drawn stroke.
        assertTrue("stroke in the middle: ${Integer.toHexString(middle)}", Color.red(middle) > 200 && Color.blue(middle) < 80)
    }

    @Test
    fun readOnlyFieldsIgnoreClearAndRowTaps() {
        driver.start()
        val reported = mutableListOf<Any?>()
        // Each listener appends the value it reports, so the list shows exactly what the views
        // passed on.
        val date = FieldDateView(driver.activity).apply { tag = "date"; value = Date(0); listener = { _, v -> reported += v } }
        val dateTime = FieldDateTimeView(driver.activity).apply { tag = "returnTime"; value = Date(0); listener = { _, v -> reported += v } }
        val multi = FieldMultiSelectView(driver.activity).apply {
            tag = "extras"; valueList = listOf(listOf("a", "Anhänger"), listOf("b", "Box")); listener = { _, v -> reported += v }
        }
        // The ListView creates its rows only when laid out, so the view is measured and laid out
        // before rows are tapped.
        multi.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        multi.layout(0, 0, 1080, 2000)
        val rows = multi.findViewById<ListView>(R.id.value)
        // editable: a tapped row is reported
        rows.getChildAt(1).performClick()
        assertEquals(listOf<Any?>(listOf("b")), reported)
        // With editable off, clear buttons and row taps must change nothing and report nothing.
        for (view in listOf(date, dateTime, multi)) view.editable = false
        date.findViewById<View>(R.id.clear_btn).performClick()
        dateTime.findViewById<View>(R.id.clear_btn).performClick()
        rows.getChildAt(0).performClick()
        assertEquals(Date(0), date.value)
        assertEquals(Date(0), dateTime.value)
        assertEquals(listOf("b"), multi.value)
        // Still the single report from the editable tap.
        assertEquals(listOf<Any?>(listOf("b")), reported)
    }

    @Test
    fun selectShowsAStoredKeyThatHasAStatusLabel() {
        driver.start()
        val select = FieldSelectView(driver.activity).apply {
            // valueList holds [key, label] pairs; the stored key BETWEEN selects the item whose
            // label is shown.
            tag = "status"; valueList = listOf(listOf("HANDING_OVER", "Übergabe"), listOf("BETWEEN", "Zwischencheck")); value = "BETWEEN"
        }
        assertEquals("Zwischencheck", select.findViewById<Spinner>(R.id.value).selectedItem)
    }

    @Test
    fun progressDialogShowsAgainAndContainerTakesLayoutChildren() {
        driver.start()
        val dialog = ProgressDialog(driver.activity).apply { setTitle("Bilder werden hochgeladen"); setMax(3) }
        // Show, hide and show again must work on the same dialog without throwing.
        dialog.show()
        dialog.hide()
        dialog.show()
        driver.idle()

        // the inflater adds a child declared in a layout file with its layout params
        val container = LabeledContainer(driver.activity)
        val child = TextView(driver.activity)
        // The child ends up inside the container's inner view with id R.id.value, and the
        // container's own child count stays 2.
        container.addView(child, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        assertEquals(R.id.value, (child.parent as View).id)
        assertEquals(2, container.childCount)
    }

    @Test
    fun pinchOnTheCameraScreenWithoutABackCamera() {
        driver.start()
        // The camera permission is granted, so setup goes on to binding the camera.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(TakePictureActivity::class.java).setup()
        val preview = camera.get().findViewById<View>(R.id.preview)
        // binding finds no camera here; the preview takes touches all the same
        driver.waitFor("camera screen set up") { shadowOf(preview).onTouchListener != null }
        val time = SystemClock.uptimeMillis()
        fun fingers(action: Int, at: Long, span: Float): MotionEvent {
            val ids = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // The two pointers sit at 540 ± span/2 on y 800. For span 400 that is x 340 and 740,
            // where the single-finger down at 340 began.
            val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 540f + (i * 2 - 1) * span / 2; y = 800f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(time, time + at, action, 2, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        preview.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 340f, 800f, 0))
        // The second finger goes down; its pointer index 1 is encoded in the action's index bits.
        preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1, 400f))
        // The span grows by 40 per step, from 440 to 800, a spreading pinch.
        for (step in 1..10) preview.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 1L + step * 10, 400f + step * 40))
        driver.idle()
        // The pinch, without a camera to zoom, must not close the screen.
        assertTrue(!camera.get().isFinishing)
        camera.pause().stop().destroy()
    }
}
