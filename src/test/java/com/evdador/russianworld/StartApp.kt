package com.evdador.russianworld

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.russianworld.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start in Robolectric, its host here (README: "Start the app"); not part of the test run.
 * App comes from the manifest, MainActivity is launched, the splash is let run, then the screen that
 * shows is printed with its texts and saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Built directly, not through TestHost, so nothing closes it or forgets WorkManager
        // afterwards.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Screen: " + Navigation.findNavController(activity, R.id.nav_host_main_container).currentDestination?.label)
        // 50 rounds of 100 ms sleep and 100 ms of looper time give the splash and loading threads
        // about 5 s of each.
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val controller = Navigation.findNavController(activity, R.id.nav_host_main_container)
        println("Screen: " + controller.currentDestination?.label)
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        // createBitmap throws on a zero size, which an unlaid root would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        // Invisible and gone views are skipped together with all their children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
