/*
 * Covers the local user list, writing an auth tag for a user on the writer screen, and logging in
 * with such a tag on a device that has NFC. Tags are InMemoryTag objects whose shadows keep a
 * written NDEF message in the tag itself. present() plays the system's part, delivering the tag
 * through MainActivity's foreground dispatch intent. The tests check the screen, toasts, the
 * record left on the tag and the stub backend's request log.
 */
package de.belsara.cargo.localapp

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.material.navigation.NavigationView
import de.belsara.cargo.localapp.ui.tagwriter.UserWriterFragment
import de.belsara.nfclib.NfcUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 16 and 17: the local users, writing an auth tag for one, logging in with that tag. */
@RunWith(AppTestRunner::class)
@Config(shadows = [InMemoryTag.ShadowBasicTagTechnology::class, InMemoryTag.ShadowNdef::class])
class LocalUserTagTest {

    private val driver = AppDriver()

    /**
     * Runs before any test calls driver.start, so MainActivity starts on a device that already
     * reports NFC.
     */
    init {
        // a device with NFC: NfcAdapter.getDefaultAdapter gives the adapter, foreground dispatch works
        shadowOf(driver.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    @After
    fun tearDown() = driver.stop()

    private fun rows(): List<View> {
        val list = driver.view<RecyclerView>(R.id.user_list)
        // Rows are read only once the first view holder exists, that is once the list is laid out.
        driver.waitFor("user list") { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Logged in, from the drawer to the user list, then a tap on the user's row; gives the ids the list showed. */
    private fun openWriterFor(id: String): List<String> {
        driver.start().login()
        driver.openSection(R.id.section_local_user_list, R.id.localUserListFragment)
        return tapUser(id)
    }

    private fun tapUser(id: String): List<String> {
        val ids = rows().map { it.findViewById<TextView>(R.id.mtrl_list_item_text).text.toString() }
        // The row at the position of the given id in the list is tapped.
        rows()[ids.indexOf(id)].performClick()
        driver.waitFor("writer screen") { driver.destination == R.id.userWriterFragment && driver.view<TextView>(R.id.user_id).text.startsWith("$id -") }
        // The writer screen asks the stub backend for the user's password; the wait lasts until
        // that request is logged.
        driver.waitFor("password request") { driver.backend.requests.contains("GET /cargo/rest/cargo_server/persons/$id/password") }
        return ids
    }

    /** The password has no view of its own: wait until the screen holds it. */
    private fun waitForPassword() = driver.waitFor("password") {
        // Reads the fragment's private field by reflection; non-null means the password has
        // arrived.
        UserWriterFragment::class.java.getDeclaredField("password").apply { isAccessible = true }.get(driver.fragment) != null
    }

    /**
     * The tag comes near the device while MainActivity has foreground dispatch on: the system's intent (NDEF_DISCOVERED
     * with the tag's message, else TAG_DISCOVERED) filled into the dispatch PendingIntent, if the screen's filters take it.
     */
    private fun present(tag: Tag) {
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(driver.activity))
        // Null for a tag without NDEF, which gives a TAG_DISCOVERED intent.
        val message = Ndef.get(tag)?.cachedNdefMessage
        val intent = Intent(if (message == null) NfcAdapter.ACTION_TAG_DISCOVERED else NfcAdapter.ACTION_NDEF_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, tag.id)
        // The first record's MIME type becomes the intent type, which the dispatch filters can
        // match.
        if (message != null) intent.setType(message.records[0].toMimeType()).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message))
        // When the dispatch has filters and none matches, nothing is delivered; without filters
        // every tag is delivered.
        if (adapter.filters?.none { it.match(driver.activity.contentResolver, intent, false, "nfc") >= 0 } == true) return
        // The dispatch PendingIntent's saved intent is filled in with the tag's extras and handed
        // to the running MainActivity as a new intent.
        driver.newIntent(Intent(shadowOf(adapter.intent).savedIntent).apply { fillIn(intent, 0) })
    }

    private fun writtenTagFor(id: String): Tag {
        // The list must show all users in this order before the tap.
        assertEquals(listOf("anna", "bernd", "werner"), openWriterFor(id))
        waitForPassword()
        val tag = InMemoryTag.create()
        // An empty tag is presented once the password is held, and the writer screen writes the
        // record onto it.
        present(tag)
        return tag
    }

    @Test
    fun userListShowsTheUsersAndAPresentedTagGetsTheTappedUsersAuthRecord() {
        val tag = writtenTagFor("werner")
        assertEquals("werner - Werner Werkstatt", driver.view<TextView>(R.id.user_id).text)
        assertEquals("Daten geschrieben!", ShadowToast.getTextOfLatestToast())
        val record = Ndef.get(tag).cachedNdefMessage.records.single()
        assertEquals(NfcUtils.AUTH_MIME_TYPE, record.toMimeType())
        val mapper = jacksonObjectMapper()
        // The payload is compared as JSON trees, so the order of keys does not matter.
        assertEquals(mapper.readTree("""{"user":"werner","company":"acme","password":"werkstatt1"}"""), mapper.readTree(record.payload))
    }

    @Test
    fun loggedOutTheWrittenTagLogsInAsItsUser() {
        val tag = writtenTagFor("werner")
        driver.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.action_logout, 0)
        driver.waitFor("login screen") { driver.destination == R.id.loginFragment && !driver.app.isLoggedIn() }
        // Presenting the written tag on the login screen logs in as the user stored on it.
        present(tag)
        driver.waitFor("dashboard") { driver.destination == R.id.dashboardFragment }
        assertEquals("werner@acme", driver.app.getUserName())
        assertEquals("Werner Werkstatt", driver.view<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun aTagWithoutAuthRecordLeavesTheLoginScreenAndSendsNothing() {
        driver.start().enterServerSettings()
        val tag = InMemoryTag.create()
        Ndef.get(tag).writeNdefMessage(NdefMessage(NdefRecord.createMime("text/plain", "Hallo".toByteArray())))
        present(tag)
        driver.idle()
        assertEquals(R.id.loginFragment, driver.destination)
        assertFalse(driver.app.isLoggedIn())
        // The backend log stays empty: no login request is sent for a tag without an auth record.
        assertEquals(emptyList<String>(), driver.backend.requests)
    }

    @Test
    fun nothingIsWrittenWithoutPasswordAndATagWithoutNdefGivesAMessage() {
        openWriterFor("bernd")
        val tag = InMemoryTag.create()
        // Presented before the password is held: the screen reports it and the tag keeps no
        // message.
        present(tag)
        assertEquals("Passwort konnte nicht geladen werden!", ShadowToast.getTextOfLatestToast())
        assertNull(Ndef.get(tag).cachedNdefMessage)

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("user list") { driver.destination == R.id.localUserListFragment }
        tapUser("werner")
        waitForPassword()
        // A tag with only NFC_A has no NDEF, so writing fails with a message and the writer screen
        // stays open.
        present(InMemoryTag.create(intArrayOf(TagTechnology.NFC_A)))
        assertEquals("Tag konnte nicht beschrieben werden!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.userWriterFragment, driver.destination)
    }
}
