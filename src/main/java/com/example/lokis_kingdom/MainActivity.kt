/*
 * Shows a web page in a WebView while driving audio playback through a MediaController connected
 * to MusicService's session, with its own buttons for albums, songs, skipping, play/pause, shuffle
 * and repeat. Each queue is built from MusicCatalog as a list of QueueSong entries kept in
 * currentQueue, in the same order as the media items handed to the controller, so the controller's
 * currentMediaItemIndex maps back to an album and song. onCreate starts the controller connection,
 * and only once it connects does it restore or load a queue and attach the button handlers.
 * Shuffle, repeat and the album and song dialogs rebuild or adjust the controller's playlist,
 * while player callbacks keep the album label and play button text in step. Album index, the
 * shuffle-all flag and the repeat mode are saved so that a recreated screen can match the queue
 * still held by the service.
 */
package com.example.lokis_kingdom

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

class MainActivity : AppCompatActivity() {
    /**
     * Null until the connection future completes; every use checks for null, so calls made before
     * then have no effect.
     */
    private var mediaController: MediaController? = null
    private lateinit var controllerFuture: ListenableFuture<MediaController>

    private lateinit var webView: WebView
    private lateinit var albumsBtn: Button
    private lateinit var songListBtn: Button
    private lateinit var prevBtn: Button
    lateinit var playPauseBtn: Button
    private lateinit var nextBtn: Button
    private lateinit var shuffleBtn: Button
    private lateinit var repeatBtn: Button

    /**
     * Indexes into MusicCatalog, copied from the queue entry under the controller's current item;
     * they highlight rows in the dialogs, and currentAlbumIndex picks the album for the song list.
     */
    var currentAlbumIndex = 0
    var currentSongIndex = 0
    /**
     * Kept here rather than only on the controller because it is applied again after every queue
     * load and saved across recreation.
     */
    private var repeatMode = Player.REPEAT_MODE_ALL
    /**
     * Together with the controller's shuffleModeEnabled this gives the three shuffle states: album
     * in order, album shuffled, and every album's songs shuffled.
     */
    private var isShuffleAllMode = false

    /**
     * One entry per media item in the controller's playlist, at the same position; file appended
     * to r2Base gives the item's URI.
     */
    private data class QueueSong(
        val albumIndex: Int,
        val songIndex: Int,
        val title: String,
        val file: String
    )

    /**
     * Must match the controller's item list index for index, so it is replaced each time the items
     * are reset. While it is empty, updateNowPlayingFromController changes nothing.
     */
    private var currentQueue: List<QueueSong> = emptyList()
    /**
     * Prefix for every media URI, also used in onCreate to test whether the playing item belongs
     * to a rebuilt saved queue.
     */
    private val r2Base = "https://audio.example/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        webView = findViewById(R.id.webView)
        albumsBtn = findViewById(R.id.albumsBtn)
        songListBtn = findViewById(R.id.songListBtn)
        prevBtn = findViewById(R.id.prevBtn)
        playPauseBtn = findViewById(R.id.playPauseBtn)
        nextBtn = findViewById(R.id.nextBtn)
        shuffleBtn = findViewById(R.id.shuffleBtn)
        repeatBtn = findViewById(R.id.repeatBtn)

        // Also installs the press-scale touch listeners, which must exist before the click
        // listeners added in setupButtons.
        applyAtmosphericUi()

        // Paired with unregisterReceiver in onDestroy, so pausing on noisy audio lasts only for
        // the activity's lifetime.
        registerReceiver(
            becomingNoisyReceiver,
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        )

        // Keep the page's own audio elements from playing alongside the player, once the page has
        // loaded
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Runs after every page finishes loading, including later navigations, and touches
                // only the audio elements present at that moment.
                webView.evaluateJavascript(
                    """
                    document.querySelectorAll('audio').forEach(a => {
                        a.autoplay = false;
                        a.pause();
                    });
                    """.trimIndent(),
                    null
                )
            }
        }
        webView.webChromeClient = WebChromeClient()
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Page media then needs a tap to start, which backs up the pause script above.
            mediaPlaybackRequiresUserGesture = true
        }

        webView.loadUrl("https://webapp.example")

        // The token names MusicService, and buildAsync connects in the background; the listener
        // below does the rest of the setup.
        val token = SessionToken(this, ComponentName(this, MusicService::class.java))
        controllerFuture = MediaController.Builder(this, token).buildAsync()

        // The buttons are wired only once the controller has connected, so taps before that do
        // nothing. The first album is loaded paused, unless this screen is recreated (after a
        // rotation, say) while the service still holds the queue that it left there.
        controllerFuture.addListener({
            // A future cancelled in onDestroy has no controller.
            if (controllerFuture.isCancelled) return@addListener
            // The listener runs only once the future has completed, so get does not wait here;
            // directExecutor runs it on whichever thread completed the future.
            mediaController = controllerFuture.get()
            // These callbacks cover changes not started by this screen's buttons, such as the
            // service advancing to the next item on its own.
            mediaController?.addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    updateNowPlayingFromController()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    playPauseBtn.text = if (isPlaying) "Pause" else "Play"
                }
            })

            val controller = mediaController ?: return@addListener
            // Non-null only on recreation. The queue is rebuilt from the catalog rather than
            // stored, so it matches the service only while the catalog order is unchanged.
            val savedQueue = savedInstanceState?.let {
                repeatMode = it.getInt("repeatMode")
                isShuffleAllMode = it.getBoolean("isShuffleAllMode")
                if (isShuffleAllMode) {
                    makeAllSongsQueue()
                } else {
                    makeAlbumQueue(it.getInt("currentAlbumIndex"))
                }
            }
            // A new service (once the app's process has ended, say) holds album 0 again instead.
            val savedFile = savedQueue?.getOrNull(controller.currentMediaItemIndex)?.file
            // When there is no item or no URI, toString of the null gives the text "null", which
            // can never equal r2Base plus a file, so the else branch runs.
            val playingUri = controller.currentMediaItem?.localConfiguration?.uri.toString()

            // Example: album 2 was saved and the service is at item 3; the saved queue is used
            // only if entry 3's file, appended to r2Base, equals the playing URI. Otherwise album
            // 0 replaces whatever the service held.
            if (savedQueue != null && savedFile != null && playingUri == "$r2Base$savedFile") {
                // The shuffle and repeat labels are kept by their buttons.
                currentQueue = savedQueue
                updateNowPlayingFromController()
                playPauseBtn.text = if (controller.isPlaying) "Pause" else "Play"
            } else {
                loadAlbumIntoController(0, autoPlay = false)
            }
            // Reached on both branches, but only after the controller exists, so every handler can
            // rely on the connection.
            setupButtons()
        }, MoreExecutors.directExecutor())
    }

    /**
     * Every button gets the same text, tint and glow in the loop; the lines after it then override
     * the text and glow of play/pause and the albums button.
     */
    private fun applyAtmosphericUi() {
        val darkBg = Color.rgb(10, 8, 7)
        val panel = Color.rgb(24, 18, 15)
        val orange = Color.rgb(255, 122, 24)
        val deepOrange = Color.rgb(120, 42, 12)
        val text = Color.rgb(230, 218, 200)

        window.statusBarColor = darkBg
        window.navigationBarColor = darkBg
        findViewById<View>(android.R.id.content).setBackgroundColor(darkBg)

        listOf(
            albumsBtn,
            songListBtn,
            prevBtn,
            playPauseBtn,
            nextBtn,
            shuffleBtn,
            repeatBtn
        ).forEach { button ->
            button.setTextColor(text)
            button.textSize = 13f
            button.typeface = Typeface.DEFAULT_BOLD
            button.backgroundTintList = ColorStateList.valueOf(panel)
            button.setShadowLayer(8f, 0f, 0f, deepOrange)
            button.setPadding(10, 8, 10, 8)
            addButtonPressAnimation(button)
        }

        playPauseBtn.setTextColor(orange)
        playPauseBtn.setShadowLayer(14f, 0f, 0f, orange)

        albumsBtn.setTextColor(orange)
        albumsBtn.setShadowLayer(12f, 0f, 0f, deepOrange)
    }

    private fun addButtonPressAnimation(button: Button) {
        button.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.animate()
                        .scaleX(0.96f)
                        .scaleY(0.96f)
                        .setDuration(80)
                        .start()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(120)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the button's own click handling
            // still runs after the scale animation.
            false
        }
    }

    /**
     * Rows fade in from 12 pixels lower down with a staggered delay: position 3 waits 60 ms, and
     * position 10 would wait 200 ms but is capped at 160 ms.
     */
    fun animateListRow(view: View, position: Int) {
        view.alpha = 0f
        view.translationY = 12f

        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay((position * 20L).coerceAtMost(160L))
            .setDuration(180)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Relies on currentAlbumIndex being a valid index; it is set only from queue entries or after
     * loadAlbumIntoController's range check.
     */
    private fun currentAlbum(): Album {
        return MusicCatalog.albums[currentAlbumIndex]
    }

    /**
     * songIndex equals the position in the list, so an index into this queue is also the song's
     * index in the album, which showSongList relies on.
     */
    private fun makeAlbumQueue(albumIndex: Int): List<QueueSong> {
        return MusicCatalog.albums[albumIndex].songs.mapIndexed { songIndex, song ->
            QueueSong(
                albumIndex = albumIndex,
                songIndex = songIndex,
                title = song.title,
                file = song.file
            )
        }
    }

    /**
     * Albums are concatenated in catalog order: with 3 songs in album 0 and 2 in album 1 there are
     * 5 entries, and entry 3 is album 1, song 0.
     */
    private fun makeAllSongsQueue(): List<QueueSong> {
        return MusicCatalog.albums.flatMapIndexed { albumIndex, album ->
            album.songs.mapIndexed { songIndex, song ->
                QueueSong(
                    albumIndex = albumIndex,
                    songIndex = songIndex,
                    title = song.title,
                    file = song.file
                )
            }
        }
    }

    /**
     * Does nothing without a controller or with an empty queue. currentQueue is replaced before
     * the items are set, so any transition callback that follows reads the new list.
     */
    private fun loadQueueIntoController(
        queue: List<QueueSong>,
        startIndex: Int,
        autoPlay: Boolean
    ) {
        val controller = mediaController ?: return
        if (queue.isEmpty()) return

        currentQueue = queue

        val items = queue.map { queueSong ->
            MediaItem.fromUri("$r2Base${queueSong.file}")
        }

        controller.stop()
        controller.clearMediaItems()
        // Starts the chosen item from position 0; the controller is stopped and cleared first, so
        // nothing from the old list remains.
        controller.setMediaItems(items, startIndex, 0L)
        controller.repeatMode = repeatMode
        controller.prepare()

        // Refreshes the album label straight after loading instead of waiting for a transition
        // callback.
        updateNowPlayingFromController()

        if (autoPlay) {
            controller.play()
            playPauseBtn.text = "Pause"
        } else {
            controller.pause()
            playPauseBtn.text = "Play"
        }
    }

    /**
     * Ignores out-of-range indexes, and always returns to the album in order from its first song,
     * with the shuffle label reset to match.
     */
    private fun loadAlbumIntoController(albumIndex: Int, autoPlay: Boolean) {
        if (albumIndex !in MusicCatalog.albums.indices) return
        val controller = mediaController ?: return

        isShuffleAllMode = false
        currentAlbumIndex = albumIndex
        currentSongIndex = 0

        controller.shuffleModeEnabled = false
        shuffleBtn.text = "Shuffle"

        loadQueueIntoController(makeAlbumQueue(albumIndex), 0, autoPlay)
    }

    /**
     * Unlike loadQueueIntoController, this keeps the playing state and playback position and turns
     * on controller shuffle over every album's songs.
     */
    private fun loadAllSongsShuffle() {
        val controller = mediaController ?: return

        val wasPlaying = controller.isPlaying
        val currentPosition = controller.currentPosition
        val oldIndex = controller.currentMediaItemIndex

        // When the old index is outside currentQueue, for example with no queue loaded, the new
        // queue starts at its first entry.
        val oldSong = if (oldIndex in currentQueue.indices) {
            currentQueue[oldIndex]
        } else {
            null
        }

        val allSongsQueue = makeAllSongsQueue()

        // Continue with the song that was playing, if it is found in the full queue
        val startIndex = if (oldSong == null) {
            0
        } else {
            // Songs are matched by file, so the first entry with that file wins; indexOfFirst
            // gives -1 when nothing matches, which is turned into 0.
            allSongsQueue.indexOfFirst { it.file == oldSong.file }
                .coerceAtLeast(0)
        }

        isShuffleAllMode = true
        currentQueue = allSongsQueue

        val items = allSongsQueue.map { queueSong ->
            MediaItem.fromUri("$r2Base${queueSong.file}")
        }

        controller.stop()
        controller.clearMediaItems()
        // The old position is passed so that a song found in the full queue resumes where it was.
        controller.setMediaItems(items, startIndex, currentPosition)
        controller.repeatMode = repeatMode
        controller.shuffleModeEnabled = true
        controller.prepare()

        updateNowPlayingFromController()

        if (wasPlaying) {
            controller.play()
            playPauseBtn.text = "Pause"
        } else {
            playPauseBtn.text = "Play"
        }

        shuffleBtn.text = "Shuffle All"
    }

    /**
     * Looks up the controller's current index in currentQueue; an index outside it leaves the
     * indexes and the label unchanged. In shuffle-all mode the label gets an "All Albums" prefix.
     */
    fun updateNowPlayingFromController() {
        val controller = mediaController ?: return
        val index = controller.currentMediaItemIndex

        if (index !in currentQueue.indices) return

        val queueSong = currentQueue[index]

        currentAlbumIndex = queueSong.albumIndex
        currentSongIndex = queueSong.songIndex

        val albumTitle = MusicCatalog.albums[currentAlbumIndex].title

        albumsBtn.text = if (isShuffleAllMode) {
            "All Albums: $albumTitle"
        } else {
            albumTitle
        }
    }

    private fun setupButtons() {
        albumsBtn.setOnClickListener {
            showAlbumList()
        }

        songListBtn.setOnClickListener {
            showSongList()
        }

        // Skipping follows the player's playlist order, which in shuffle mode is the shuffled
        // order rather than currentQueue's order.
        prevBtn.setOnClickListener {
            mediaController?.seekToPreviousMediaItem()
        }

        nextBtn.setOnClickListener {
            mediaController?.seekToNextMediaItem()
        }

        // The label is set at once from the decision made here; onIsPlayingChanged sets it again
        // when the player reports the change.
        playPauseBtn.setOnClickListener {
            val controller = mediaController ?: return@setOnClickListener

            if (controller.isPlaying) {
                controller.pause()
                playPauseBtn.text = "Play"
            } else {
                controller.play()
                playPauseBtn.text = "Pause"
            }
        }

        // Cycles: album in order -> shuffled album -> all songs shuffled -> album in order
        shuffleBtn.setOnClickListener {
            val controller = mediaController ?: return@setOnClickListener

            // Example: (shuffle off, not all) only shuffles the album already loaded; (shuffle on,
            // not all) rebuilds with every song; any state in all-songs mode falls to the else
            // branch.
            when {
                !controller.shuffleModeEnabled && !isShuffleAllMode -> {
                    controller.shuffleModeEnabled = true
                    shuffleBtn.text = "Shuffle Album"
                }

                controller.shuffleModeEnabled && !isShuffleAllMode -> {
                    loadAllSongsShuffle()
                }

                else -> {
                    isShuffleAllMode = false
                    controller.shuffleModeEnabled = false
                    shuffleBtn.text = "Shuffle"
                    // currentAlbumIndex is the album of the song playing in the all-songs queue,
                    // so that album is reloaded in order, paused, from its first song.
                    loadAlbumIntoController(currentAlbumIndex, autoPlay = false)
                }
            }
        }

        repeatBtn.setOnClickListener {
            val controller = mediaController ?: return@setOnClickListener

            // Cycles OFF to ALL to ONE and back to OFF; from the starting ALL, the first tap gives
            // ONE.
            repeatMode = when (repeatMode) {
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }

            controller.repeatMode = repeatMode

            repeatBtn.text = when (repeatMode) {
                Player.REPEAT_MODE_ONE -> "Repeat One"
                Player.REPEAT_MODE_ALL -> "Repeat All"
                else -> "Repeat Off"
            }
        }
    }

    /**
     * The current album's row is highlighted, and picking any album loads it from its first song
     * and starts playing.
     */
    private fun showAlbumList() {
        val albumTitles = MusicCatalog.albums.map { it.title }

        val adapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            albumTitles
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // simple_list_item_1 is a TextView, so the cast holds. Row views are reused, so
                // both branches set the color, shadow, background and text.
                val view = super.getView(position, convertView, parent) as TextView
                val isSelected = position == currentAlbumIndex

                view.textSize = 16f
                view.setPadding(32, 24, 32, 24)

                if (isSelected) {
                    view.setTextColor(Color.rgb(255, 140, 40))
                    view.setShadowLayer(18f, 0f, 0f, Color.rgb(255, 90, 0))
                    view.setBackgroundColor(Color.argb(55, 255, 100, 0))
                    view.text = "▶  ${albumTitles[position]}"
                } else {
                    view.setTextColor(Color.rgb(230, 218, 200))
                    view.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                    view.setBackgroundColor(Color.rgb(18, 15, 14))
                    view.text = albumTitles[position]
                }

                // getView runs again when rows are rebound, so the fade-in replays, for example
                // while scrolling.
                animateListRow(view, position)
                return view
            }
        }

        AlertDialog.Builder(this)
            .setTitle("Select Album")
            .setAdapter(adapter) { dialog, index ->
                loadAlbumIntoController(index, autoPlay = true)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Always lists currentAlbum's songs. In shuffle-all mode that is the album of the song
     * playing, which the title suffix marks.
     */
    private fun showSongList() {
        val controller = mediaController ?: return
        val album = currentAlbum()

        val songTitles = album.songs.map { it.title }

        val adapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            songTitles
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getView(position, convertView, parent) as TextView
                val isSelected = position == currentSongIndex

                view.textSize = 16f
                view.setPadding(32, 24, 32, 24)

                if (isSelected) {
                    view.setTextColor(Color.rgb(255, 140, 40))
                    view.setShadowLayer(18f, 0f, 0f, Color.rgb(255, 90, 0))
                    view.setBackgroundColor(Color.argb(55, 255, 100, 0))
                    view.text = "▶  ${songTitles[position]}"
                } else {
                    view.setTextColor(Color.rgb(230, 218, 200))
                    view.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                    view.setBackgroundColor(Color.rgb(18, 15, 14))
                    view.text = songTitles[position]
                }

                animateListRow(view, position)
                return view
            }
        }

        val dialogTitle = if (isShuffleAllMode) {
            "${album.title} — Current Song"
        } else {
            album.title
        }

        AlertDialog.Builder(this)
            .setTitle(dialogTitle)
            .setAdapter(adapter) { dialog, index ->
                isShuffleAllMode = false
                controller.shuffleModeEnabled = false
                shuffleBtn.text = "Shuffle"

                // Set now so the highlight is right even before the controller reports the
                // transition.
                currentSongIndex = index
                loadQueueIntoController(makeAlbumQueue(currentAlbumIndex), index, autoPlay = true)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * ACTION_AUDIO_BECOMING_NOISY is sent when audio is about to move to the device speaker, such
     * as when headphones are unplugged; playback pauses in that case.
     */
    private val becomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                mediaController?.pause()
                playPauseBtn.text = "Play"
            }
        }
    }

    /**
     * What a recreated screen needs to take up the queue that it left in the service.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match those read in onCreate. The song index is not saved, because the restore
        // reads the current item from the controller.
        outState.putInt("currentAlbumIndex", currentAlbumIndex)
        outState.putBoolean("isShuffleAllMode", isShuffleAllMode)
        outState.putInt("repeatMode", repeatMode)
    }

    /**
     * The receiver registered in onCreate is removed here, and the controller connection is
     * released, or cancelled if it has not connected yet.
     */
    override fun onDestroy() {
        unregisterReceiver(becomingNoisyReceiver)
        MediaController.releaseFuture(controllerFuture)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the page's history and leaves the activity only when the WebView has
        // nowhere to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
