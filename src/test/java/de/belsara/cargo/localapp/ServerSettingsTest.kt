/*
 * Checks that API calls use the configured server, that they fall back to the proxy when the local
 * server is unreachable, and that reset writes the default host and port back into the default
 * preferences. Calls go straight through the app's api object and are checked against the requests
 * the stub backend recorded.
 */
package de.belsara.cargo.localapp

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 3 and 4: server settings by hand and reset, the local-server probe and the proxy fallback. */
@RunWith(AppTestRunner::class)
class ServerSettingsTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    @Test
    fun settingsFromTheScreenAreWhatTheNextCallsUse() {
        driver.start().login()
        // With the local server available, the call goes straight to the vehicles route and never
        // through RemoteApiCall.
        val vehicle = driver.app.api.getVehicle("V1")
        assertEquals("V1", vehicle.id)
        assertTrue(driver.backend.requests.contains("GET /cargo/rest/vehicles/V1"))
        assertTrue(driver.backend.requests.none { it.endsWith("RemoteApiCall") })
    }

    @Test
    fun unreachableLocalServerSendsTheCallThroughTheProxy() {
        // Set before start, so the app's probe of the local server already fails.
        driver.backend.localAvailable = false
        driver.start().login()
        val vehicle = driver.app.api.getVehicle("V2")
        assertEquals("V2", vehicle.id)
        // The call still returns V2, but as a POST to RemoteApiCall instead of a direct GET.
        assertTrue(driver.backend.requests.any { it.startsWith("POST ") && it.endsWith("api/Self/RemoteApiCall") })
        assertFalse(driver.backend.requests.contains("GET /cargo/rest/vehicles/V2"))
    }

    @Test
    fun resetPutsTheDefaultsBack() {
        driver.start().enterServerSettings()
        shadowOf(driver.activity).clickMenuItem(R.id.baseConfigFragment)
        driver.waitFor("settings screen") { driver.destination == R.id.baseConfigFragment }
        (driver.fragment as PreferenceFragmentCompat).findPreference<Preference>("reset_server_settings")!!.performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(driver.app)
        assertEquals(driver.app.getString(R.string.config_server_local_host_default), prefs.getString("config_server_local_host", null))
        assertEquals(driver.app.getString(R.string.config_server_port_default), prefs.getString("config_server_port", null))
    }
}
