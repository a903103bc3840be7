package start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testing.ScreenTest
import java.io.File

/**
 * Starts the app in its host (README: "Start the app"): MainActivity through the Application, with
 * the stubs/ servers on loopback; prints the texts on screen and saves a picture of the window as
 * target/app-start.png. Not part of the test run (its name matches no test pattern).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : ScreenTest() {

    @Test
    fun start() {
        launch()
        println("Texts on screen:")
        texts().forEach { println("  $it") }
        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        val file = File("app-start.png").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved as $file")
    }
}
