/*
 * Renders the app's window off-device. It first picks the intent, then builds and sets up
 * MainActivity, then moves simulated time forward, and last draws the decor view into a bitmap
 * written as a PNG. The native graphics mode is what lets the draw produce real pixels.
 */
package com.velvalia.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command, not one of the tests (surefire runs it only when named): starts MainActivity under
 * Robolectric with the launcher intent or with the velvalia:// link given as -Dlink, lets the UI settle and
 * writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun start() {
        val link = System.getProperty("link").orEmpty()
        // An empty or absent property gives the launcher intent. Any other value is parsed as a
        // URI, whatever its scheme.
        val intent = if (link.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // One hundred steps of 20 ms move the paused main looper two simulated seconds forward.
        // Posted and delayed work runs before anything is drawn.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        val decor = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which follows the configured
        // qualifiers.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/app-window.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window: " + out.absolutePath)
    }
}
