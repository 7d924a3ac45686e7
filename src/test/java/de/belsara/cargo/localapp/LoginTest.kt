/*
 * Drives the app through AppDriver under AppTestRunner to check login from start to finish: where
 * a fresh start lands, how the navigation drawer's lock mode follows the login state, what the
 * drawer header shows, what ends up in shared preferences, and how logout and a wrong password
 * behave. Each test starts the field driver itself, and tearDown stops it after every test, so a
 * test that starts a second driver must stop that one on its own. Assertions read real views by id
 * and the requests the stub backend recorded, polling with waitFor where the app answers
 * asynchronously.
 */
package de.belsara.cargo.localapp

import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.navigation.NavigationView
import de.belsara.cargo.localapp.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: the start, the drawer and its header, logging in and out. */
@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * One driver per test, since JUnit creates a new instance for each test method; tearDown stops
     * this one.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /**
     * Lock mode of the start-side drawer: LOCK_MODE_LOCKED_CLOSED while logged out and
     * LOCK_MODE_UNLOCKED once logged in, as the tests below assert.
     */
    private fun drawerLock() = driver.view<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.START)

    /**
     * Text of a view inside the first header of the navigation view, so header content is checked
     * without opening the drawer.
     */
    private fun headerText(id: Int) =
        driver.view<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(id).text.toString()

    @Test
    fun loggedOutStartShowsLoginWithDrawerLocked() {
        driver.start()
        assertEquals(R.id.loginFragment, driver.destination)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLock())
    }

    @Test
    fun loginOpensDashboardAndHeaderShowsOperator() {
        driver.start().login()
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLock())
        assertEquals("Theo Tester", headerText(R.id.name))
        // the dashboard opens as soon as the login answered; the login state is stored right after
        driver.waitFor("login state stored") { driver.app.isLoggedIn() }
        // The login must have fetched the operator's own record; matching only the method prefix
        // and the path suffix keeps the check independent of the configured base path.
        assertTrue(driver.backend.requests.any { it.startsWith("GET ") && it.endsWith("api/Self/") })
    }

    @Test
    fun savedLoginDataComesBackButNoPasswordIsStoredInPlain() {
        driver.start().enterServerSettings()
        // The switch is turned on before typing, so the login data is kept for the next visit to
        // the login screen.
        driver.view<SwitchMaterial>(R.id.save_logindata).isChecked = true
        driver.typeLogin(AppDriver.USER, AppDriver.PASSWORD)
        driver.waitFor("dashboard") { driver.destination == R.id.dashboardFragment }
        // Gathers every value from both the default preferences and the login fragment's own file,
        // so a plain password in either one fails; the failure message prints all values.
        val stored = listOf(
            PreferenceManager.getDefaultSharedPreferences(driver.app),
            driver.app.getSharedPreferences(LoginFragment.LOGIN_FRAGMENT_PREFERENCES, 0)
        ).flatMap { it.all.values }
        assertFalse(stored.toString(), stored.any { it.toString().contains(AppDriver.PASSWORD) })
        driver.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_logout, 0)
        driver.waitFor("login screen") { driver.destination == R.id.loginFragment }
        // After logout both fields are filled again, so the password comes back even though
        // neither file holds it as plain text.
        assertEquals(AppDriver.USER, driver.view<EditText>(R.id.username).text.toString())
        assertEquals(AppDriver.PASSWORD, driver.view<EditText>(R.id.password).text.toString())
    }

    @Test
    fun startWhileLoggedInOpensDashboard() {
        driver.start().login()
        driver.stop()
        // The second driver starts with whatever the first one left stored, and is expected to
        // reach the dashboard without a login being typed.
        val again = AppDriver().start()
        // The finally stops the second driver even when an assertion fails, because tearDown only
        // stops the field driver.
        try {
            again.waitFor("dashboard") { again.destination == R.id.dashboardFragment }
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, again.view<DrawerLayout>(R.id.drawer_layout).getDrawerLockMode(GravityCompat.START))
        } finally {
            again.stop()
        }
    }

    @Test
    fun wrongPasswordShowsErrorAndStaysOnLogin() {
        driver.start().enterServerSettings()
        driver.typeLogin(AppDriver.USER, "falsches-passwort")
        // The toast is polled because the login answer arrives asynchronously; the destination and
        // drawer state are only asserted after it.
        driver.waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "Fehlerhafte Anmeldung!" }
        assertEquals(R.id.loginFragment, driver.destination)
        assertFalse(driver.app.isLoggedIn())
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLock())
    }

    @Test
    fun userNameWithoutAtIsRefusedByTheForm() {
        driver.start().enterServerSettings()
        // A name without an @ is refused on the form: the field gets the invalid_username error,
        // the button stays disabled and no request reaches the backend.
        driver.typeLogin("tester", AppDriver.PASSWORD)
        assertEquals(driver.activity.getString(R.string.invalid_username), driver.view<EditText>(R.id.username).error)
        assertFalse(driver.view<android.widget.Button>(R.id.login).isEnabled)
        assertTrue(driver.backend.requests.isEmpty())
    }

    @Test
    fun logoutReturnsToLoginAndLocksDrawer() {
        driver.start().login()
        // Logout is triggered the way the drawer menu triggers it, without opening the drawer.
        driver.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_logout, 0)
        driver.waitFor("login screen") { driver.destination == R.id.loginFragment }
        assertFalse(driver.app.isLoggedIn())
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLock())
    }
}
