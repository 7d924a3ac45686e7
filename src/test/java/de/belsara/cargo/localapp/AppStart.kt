package de.belsara.cargo.localapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the stub backend, the app's server settings entered on its settings
 * screen, then the first screen: its texts on stdout and a picture in target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver().start()
        driver.enterServerSettings()
        val screen = driver.activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts:")
        driver.texts().forEach { println("  $it") }
        println("Picture: target/start.png")
        driver.stop()
    }
}
