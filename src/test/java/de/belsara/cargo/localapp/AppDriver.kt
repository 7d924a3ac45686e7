package de.belsara.cargo.localapp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import de.belsara.cargo.localapp.backend.interceptors.ProxyInterceptor
import de.belsara.cargo.localapp.ui.MainActivity
import de.belsara.cargo.localapp.ui.camera.TakePictureActivity
import de.belsara.cargo.stub.StubBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.Date

/**
 * Drives the app as a user does: MainActivity under Robolectric against the stub backend.
 */
class AppDriver {

    val backend = StubBackend().start()
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val app: LocalApp get() = ApplicationProvider.getApplicationContext()

    init {
        // the device is on a wifi network (the app does not use the local server on a metered one)
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // the availability check of an earlier test in this JVM must not count
        ProxyInterceptor.localServerAvailability.value = ProxyInterceptor.LocalServerAvailability(false, Date(0))
    }

    fun start(): AppDriver {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    fun stop() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        backend.stop()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Another activity covers MainActivity while [front] runs: MainActivity pauses and resumes after it. */
    fun covered(front: () -> Unit) {
        controller.pause()
        idle()
        front()
        controller.resume()
        idle()
    }

    /** An intent for the running MainActivity (singleTop), as the system hands it over: onPause, onNewIntent, onResume. */
    fun newIntent(intent: Intent) {
        controller.newIntent(intent)
        idle()
    }

    /** Lets the app's background work and the main looper run until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 60000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${backend.requests}" }
            Thread.sleep(20)
        }
    }

    val destination: Int? get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Every text shown on the screen, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotBlank() -> listOf(root.text.toString())
        else -> emptyList()
    }

    /** On the login screen: the menu's settings item, then the server fields as a user fills them in. */
    fun enterServerSettings(localPort: Int = backend.port, remotePort: Int = backend.port) {
        shadowOf(activity).clickMenuItem(R.id.baseConfigFragment)
        waitFor("settings screen") { destination == R.id.baseConfigFragment }
        val settings = fragment as PreferenceFragmentCompat
        fun text(key: String, value: String) {
            val preference = settings.findPreference<EditTextPreference>(key)!!
            if (preference.callChangeListener(value)) preference.text = value
        }
        text("config_server_local_host", StubBackend.HOST)
        text("config_server_local_port", localPort.toString())
        text("config_server_local_base_path", StubBackend.LOCAL_BASE_PATH)
        settings.findPreference<TwoStatePreference>("config_server_local_secure")!!.isChecked = false
        text("config_server_host", StubBackend.HOST)
        text("config_server_port", remotePort.toString())
        text("config_server_base_path", StubBackend.REMOTE_BASE_PATH)
        settings.findPreference<TwoStatePreference>("config_server_secure")!!.isChecked = false
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("login screen") { destination == R.id.loginFragment }
    }

    /** Types the credentials into the login form and taps the button. */
    fun typeLogin(user: String, password: String) {
        view<EditText>(R.id.username).setText(user)
        view<EditText>(R.id.password).setText(password)
        idle()
        view<Button>(R.id.login).let { if (it.isEnabled) it.performClick() }
        idle()
    }

    fun login(user: String = USER, password: String = PASSWORD): AppDriver {
        enterServerSettings()
        typeLogin(user, password)
        waitFor("dashboard") { destination == R.id.dashboardFragment }
        return this
    }

    /** Taps an item of the drawer, e.g. R.id.section_vehicles, and waits for its screen. */
    fun openSection(item: Int, destination: Int) {
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        waitFor("screen of drawer item") { this.destination == destination }
    }

    /** The camera screen [intent] starts, handed a captured frame of [jpeg] as CameraX's ImageCapture hands it over. */
    fun takePicture(intent: Intent, jpeg: ByteArray = testJpeg()): ActivityController<TakePictureActivity> {
        fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
        val plane = fake(ImageProxy.PlaneProxy::class.java) { if (it == "getBuffer") ByteBuffer.wrap(jpeg) else 0 }
        val info = fake(ImageInfo::class.java) { if (it == "getRotationDegrees") 0 else null }
        val frame = fake(ImageProxy::class.java) {
            when (it) { "getPlanes" -> arrayOf(plane); "getImageInfo" -> info; "getFormat" -> ImageFormat.JPEG; else -> null }
        }
        val camera = Robolectric.buildActivity(TakePictureActivity::class.java, intent).setup()
        TakePictureActivity::class.java.getDeclaredMethod("onImage", ImageProxy::class.java)
            .apply { isAccessible = true }.invoke(camera.get(), frame)
        return camera
    }

    /** A 320x240 blue JPEG. */
    private fun testJpeg(): ByteArray {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        const val USER = "tester@acme"
        const val PASSWORD = "secret123"
    }
}
