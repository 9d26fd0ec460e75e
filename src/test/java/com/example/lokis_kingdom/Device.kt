/*
 * Gives each test a running copy of the app: it binds the real MusicService, or declares it
 * unbindable, then starts the launcher activity through Robolectric and waits until the screen's
 * controller has connected. The test reads that connection from the albums button dropping its
 * "Albums" placeholder. Tests then drive the screen through tap, label and button, and reach the
 * service's ExoPlayer through player. They wait on ExoPlayer's real threads with idleUntil. The
 * companion holds one AudioStore for the whole JVM and writes songs into it, and close must run
 * after each test so the activity and the service are torn down.
 */
package com.example.lokis_kingdom

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AudioStore
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * Does the device's part for the app under Robolectric: binds the real MusicService for the
 * screen's MediaController, as the system does for the manifest's service, launches MainActivity
 * as the launcher does and idles until the controller has connected. With [bindable] false the
 * service can't be bound, so the controller never connects.
 */
class Device(private val bindable: Boolean = true) : Closeable {
    val service = Robolectric.buildService(MusicService::class.java)
    val launch: Intent
    var activity: MainActivity
        private set
    private val activityController: org.robolectric.android.controller.ActivityController<out Activity>

    init {
        // Reading store here builds the lazy AudioStore, with its server and default SSL socket
        // factory, before any player can fetch a song; later Devices reuse the same instance.
        store
        val application = RuntimeEnvironment.getApplication()
        val component = ComponentName(application, MusicService::class.java)
        if (bindable) {
            // create() runs the service's onCreate first, so the binder given to Robolectric comes
            // from a created service, and player later reads sessions from this same instance;
            // SERVICE_INTERFACE is the action a Media3 controller binds with.
            val binder = service.create().get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
            shadowOf(application).setComponentNameAndServiceForBindService(component, binder)
        } else {
            shadowOf(application).declareComponentUnbindable(component)
        }
        // The intent comes from the merged manifest and the !! throws if no launcher activity is
        // declared; one test checks that its component is MainActivity.
        launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        activityController = Robolectric.buildActivity(activityClass, launch).setup()
        activity = activityController.get() as MainActivity
        // Both conditions are needed, since the service can hold a session before the screen has
        // relabelled its button; when unbindable nothing would ever connect, so the wait is
        // skipped rather than running out its 30 s.
        if (bindable) idleUntil { service.get().sessions.isNotEmpty() && label(R.id.albumsBtn) != "Albums" }
    }

    /** Recreates the screen, as a rotation does, and idles until its controller has connected. */
    fun recreate() {
        // The bound service is untouched, so the new screen's controller finds the queue and modes
        // the player already holds.
        activity = activityController.recreate().get() as MainActivity
        idleUntil { label(R.id.albumsBtn) != "Albums" }
    }

    /** The ExoPlayer that MusicService wraps in its session. */
    val player: Player get() = service.get().sessions.single().player

    fun button(id: Int): Button = activity.findViewById(id)

    fun label(id: Int) = button(id).text.toString()

    fun tap(id: Int) {
        button(id).performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric's main looper runs on a fake clock while ExoPlayer's threads are real: the clock
     * moves in small steps with a short real pause between them, bounded in count and real time.
     */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // At most 600 steps of 50 ms fake time, which is 30 s on the looper clock; real time is
        // about 600 × 5 ms plus each idle's work, and the deadline caps it at 30 s. On timeout it
        // returns quietly and the caller's assertions report the failure.
        repeat(600) {
            if (condition() || System.currentTimeMillis() > deadline) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    override fun close() {
        activityController.destroy()
        // The service is created only when bindable, so only then is it destroyed.
        if (bindable) service.destroy()
    }

    companion object {
        /**
         * The store is built once per JVM, and files put into it stay there for every later test.
         */
        val store by lazy { AudioStore(File("target/audio")) }

        /** The seven buttons, in the layout's order. */
        val buttons = listOf(
            R.id.albumsBtn, R.id.songListBtn, R.id.prevBtn, R.id.playPauseBtn, R.id.nextBtn, R.id.shuffleBtn, R.id.repeatBtn
        )

        /** Puts a silent minute of 16-bit PCM WAV into the store under a catalog [file] key. */
        fun song(file: String) {
            // 8000 samples per second × 60 s × 2 bytes per 16-bit mono sample gives 960,000 zero
            // bytes.
            val data = ByteArray(8000 * 60 * 2)
            // The 44-byte WAV header: RIFF size is 36 plus the data size, since it counts
            // everything after its first 8 bytes; then a 16-byte fmt chunk with format 1 (PCM), 1
            // channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2 and 16 bits per sample.
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data.size)
            // file() URL-decodes the catalog key, so the song lands at the path the store serves
            // for that key in a URL; mkdirs creates the album folders the key names.
            store.file(file).apply { parentFile.mkdirs() }.writeBytes(header.array() + data)
        }
    }
}
