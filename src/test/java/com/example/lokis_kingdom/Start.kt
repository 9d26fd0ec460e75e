/*
 * Runs the app once for a person to look at. It prints each button's label, the loaded page, and
 * the queue size with the current song's URI, then draws the decor view into a PNG. NATIVE
 * graphics mode makes Robolectric draw with real graphics, so the bitmap holds real pixels.
 */
package com.example.lokis_kingdom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, the Android host here, as a device would: `mvn -B test
 * -Dtest=Start`. It prints what the screen shows and draws the window into target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Device().use { device ->
            val screen = device.activity.window.decorView
            Device.buttons.forEach { println("button: ${device.label(it)}") }
            println("page: ${shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl}")
            println("queue: ${device.player.mediaItemCount} songs, now ${device.player.currentMediaItem?.localConfiguration?.uri}")
            // setup() has laid out the decor view, so it has a size; createBitmap throws on a
            // width or height of 0.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // PNG is lossless, so the quality of 100 has no effect.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
