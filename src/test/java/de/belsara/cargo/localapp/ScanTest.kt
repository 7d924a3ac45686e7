/*
 * Covers what scanning does on the dashboard, on the settings screen and on the images screen,
 * plus taking and uploading a picture for a scanned article. The camera is bypassed: scan checks
 * that the app started QRScannerActivity for a result, returns a zxing result with the given text,
 * then idles so the app handles it. Only scannerScreenStarts builds the scanner activity itself.
 * Outcomes are read from destinations, screen texts, toasts, preferences and what the stub backend
 * recorded or stored.
 */
package de.belsara.cargo.localapp

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.zxing.client.android.Intents
import de.belsara.cargo.localapp.ui.qrcode.QRScannerActivity
import de.belsara.cargo.stub.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 3 (settings by QR code), 5 (dashboard scan), 13 and 10 (images for an object, taken and uploaded). */
@RunWith(AppTestRunner::class)
class ScanTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** The scanner screen the app started gets [text] from the camera and hands it back as zxing does. */
    private fun scan(text: String) {
        val started = shadowOf(driver.activity).nextStartedActivityForResult
        // Fails if the next activity started for a result is anything other than the scanner.
        assertEquals(QRScannerActivity::class.java.name, started.intent.component!!.className)
        shadowOf(driver.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        // Idles so the result is handled before the caller checks toasts or the destination.
        driver.idle()
    }

    private fun scanOnDashboard(text: String) {
        driver.view<View>(R.id.scan_btn).performClick()
        scan(text)
    }

    @Test
    fun scannerScreenStarts() {
        driver.start().login()
        driver.view<View>(R.id.scan_btn).performClick()
        // Builds the scanner from the same intent the app started, then checks that its scanner
        // view is shown.
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, shadowOf(driver.activity).nextStartedActivityForResult.intent).setup()
        assertTrue(scanner.get().findViewById<View>(R.id.scanner).isShown)
        // Takes the scanner through the rest of its lifecycle before the test ends.
        scanner.pause().stop().destroy()
    }

    @Test
    fun scannedVehicleOpensItsDetails() {
        driver.start().login()
        // Vehicle payload: JSON with type GFAHRZEU and the vehicle id.
        scanOnDashboard("""{"type":"GFAHRZEU","id":"V1"}""")
        driver.waitFor("vehicle details") { driver.destination == R.id.vehicleDetailsFragment }
        // a vehicle not yet in Room: the screen's refresh loads it from the server
        shadowOf(driver.activity).clickMenuItem(R.id.refresh)
        driver.waitFor("vehicle shown") { driver.texts().contains("B-CG 101") }
    }

    @Test
    fun scannedRentOrderOpensItsDetails() {
        driver.start().login()
        scanOnDashboard("""{"type":"VAUFTRAG","id":"1001"}""")
        driver.waitFor("rent-order details") { driver.destination == R.id.rentOrderDetailsFragment }
        // As with the vehicle, the refresh item loads the order before its number and client
        // appear.
        shadowOf(driver.activity).clickMenuItem(R.id.refresh)
        driver.waitFor("order shown") { driver.texts().containsAll(listOf("1001.0", "Müller Bau GmbH")) }
    }

    @Test
    fun scanOfWhatTheDashboardDoesNotOpenShowsItsMessage() {
        driver.start().login()
        // An article type the dashboard does not handle and a plain EAN each give their own toast
        // and leave the app on the dashboard.
        scanOnDashboard("""{"type":"WARTIKEL","id":"1"}""")
        assertEquals("Noch nicht implementiert", ShadowToast.getTextOfLatestToast())
        scanOnDashboard("4006381333931")
        assertEquals("Object konnte nicht gelesen werden!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.dashboardFragment, driver.destination)
    }

    @Test
    fun configQrScannedOnTheSettingsScreenIsWhatTheNextCallsUse() {
        driver.start()
        shadowOf(driver.activity).clickMenuItem(R.id.baseConfigFragment)
        driver.waitFor("settings screen") { driver.destination == R.id.baseConfigFragment }
        (driver.fragment as PreferenceFragmentCompat).findPreference<Preference>("scan_server_settings")!!.performClick()
        val port = driver.backend.port
        // The payload points both the remote and the local server at the stub backend's host and
        // port, without TLS.
        scan("""{"remoteHost":"${StubBackend.HOST}","remotePath":"${StubBackend.REMOTE_BASE_PATH}","remotePort":$port,"remoteSecure":false,""" +
            """"localHost":"${StubBackend.HOST}","localPath":"${StubBackend.LOCAL_BASE_PATH}","localPort":$port,"localSecure":false}""")
        // The local port is stored as a string in the default preferences.
        assertEquals(port.toString(), PreferenceManager.getDefaultSharedPreferences(driver.app).getString("config_server_local_port", null))
        // the screen shows the scanned values
        assertEquals(port.toString(), (driver.fragment as PreferenceFragmentCompat).findPreference<EditTextPreference>("config_server_port")!!.text)

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("login screen") { driver.destination == R.id.loginFragment }
        driver.typeLogin(AppDriver.USER, AppDriver.PASSWORD)
        driver.waitFor("dashboard") { driver.destination == R.id.dashboardFragment }
        // A direct API call after the login must reach the stub's vehicles route, which shows the
        // scanned settings are in use.
        assertEquals("V1", driver.app.api.getVehicle("V1").id)
        assertTrue(driver.backend.requests.contains("GET /cargo/rest/vehicles/V1"))
    }

    private fun scanForImages(text: String) {
        driver.view<View>(R.id.article).performClick()
        scan(text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the picture is decoded and re-encoded as a real JPEG
    fun pictureOfAScannedArticleIsUploadedForIt() {
        driver.start().login()
        driver.openSection(R.id.section_images_for, R.id.imagesForFragment)
        scanForImages("""{"type":"WARTIKEL","id":"1"}""")
        driver.waitFor("article shown") { driver.texts().contains("SCH-M6") && driver.view<View>(R.id.picture_btn).isEnabled }
        driver.view<View>(R.id.picture_btn).performClick()
        val intent = shadowOf(driver.activity).nextStartedActivity
        // The camera activity is built from the intent the picture button started, and must report
        // the picture as saved before it is ended.
        driver.covered {
            val camera = driver.takePicture(intent)
            driver.waitFor("saved") { driver.texts(camera.get().window.decorView).contains("Bild gespeichert!") }
            camera.pause().stop().destroy()
        }
        // The stored image is keyed by type and id; after re-encoding it must be 320 pixels wide.
        val stored = driver.backend.imageRoutes.images["WARTIKEL/1"]!!
        assertEquals(320, BitmapFactory.decodeByteArray(stored, 0, stored.size).width)
    }

    @Test
    fun unknownArticleOrAnotherTypeShowsTheScreensMessage() {
        driver.start().login()
        driver.openSection(R.id.section_images_for, R.id.imagesForFragment)
        scanForImages("""{"type":"WARTIKEL","id":"999"}""")
        // The unknown article's toast carries the backend's No Content reason, and the picture
        // button stays disabled.
        driver.waitFor("error") { ShadowToast.getTextOfLatestToast() == "Fehler beim abholen des Artikels: No Content" }
        assertFalse(driver.view<View>(R.id.picture_btn).isEnabled)
        // Vehicles are refused on this screen with a toast.
        scanForImages("""{"type":"GFAHRZEU","id":"V1"}""")
        assertEquals("Fahrzeuge scannen wird an der Stelle nicht unterstützt", ShadowToast.getTextOfLatestToast())
    }
}
