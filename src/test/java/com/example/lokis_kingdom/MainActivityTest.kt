/*
 * Drives MainActivity end to end on a Device: tests tap the seven buttons and pick rows in the
 * album and song dialogs. They then check both the labels on screen and the state of the ExoPlayer
 * inside MusicService. Helpers open a dialog by tapping its button and reading Robolectric's
 * latest dialog, list a dialog's rows through its adapter, and choose a row and then idle so the
 * controller's command reaches the player. The player fetches songs over HTTPS from the shared
 * store, so any song that must actually play is written there first. Elsewhere only the queue,
 * index, modes and labels are checked.
 */
package com.example.lokis_kingdom

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val albums = MusicCatalog.albums
    private val buttons = Device.buttons

    /**
     * The URI is the one the service built for the queued song, that is, the store's host followed
     * by the catalog's file key, and tests compare it in that form.
     */
    private fun uri(player: Player) = player.currentMediaItem!!.localConfiguration!!.uri.toString()

    private fun dialog(device: Device, button: Int): AlertDialog {
        device.tap(button)
        // Returns null when no dialog has been shown in the test, which the test of taps before
        // connection relies on.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * getView with no view to reuse builds each row fresh, so the text includes the "▶  " marker
     * that the screen puts before the current album or song.
     */
    private fun rows(dialog: AlertDialog) = (0 until dialog.listView.adapter.count).map {
        (dialog.listView.adapter.getView(it, null, dialog.listView) as TextView).text.toString()
    }

    private fun choose(device: Device, button: Int, index: Int) {
        shadowOf(dialog(device, button)).clickOnItem(index)
        // Idling lets the controller's command and the player's callback reach the screen before
        // anything is asserted.
        device.idle()
    }

    /**
     * Plays album [index] from the albums dialog, its first song put into the store and repeated,
     * until it is partway into the song: Robolectric's AudioTrack plays what it is given at once,
     * so a song can reach its end at any step.
     */
    private fun playAlbum(device: Device, index: Int) {
        // Only the first song is stored. One tap from the starting Repeat All gives Repeat One, so
        // the player loops that song instead of moving on to songs the store lacks.
        Device.song(albums[index].songs[0].file)
        device.tap(R.id.repeatBtn)
        choose(device, R.id.albumsBtn, index)
        // A position between 1 and the duration rules out both a song that hasn't started and one
        // that has just ended.
        device.idleUntil { device.player.isPlaying && device.player.currentPosition in 1 until device.player.duration }
    }

    @Test
    fun startShowsThePageAndTheStyledButtonsOnADarkScreen() = Device().use { device ->
        assertEquals(MainActivity::class.java.name, device.launch.component!!.className)
        val webView = device.activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://webapp.example", shadowOf(webView).lastLoadedUrl)
        // Robolectric's WebView loads nothing, so the client's onPageFinished is called by hand,
        // and the activity must answer it with script containing a.pause().
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://webapp.example")
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("a.pause()"))
        with(webView.settings) {
            // JavaScript and DOM storage must be on, and media in the page must still need a user
            // gesture to play.
            assertTrue(javaScriptEnabled && domStorageEnabled && mediaPlaybackRequiresUserGesture)
        }
        val content = device.activity.findViewById<View>(android.R.id.content)
        assertEquals(Color.rgb(10, 8, 7), (content.background as ColorDrawable).color)
        assertEquals(
            listOf(albums[0].title, "Songs", "Prev", "Play", "Next", "Shuffle", "Repeat All"),
            buttons.map { device.label(it) }
        )
        assertEquals(Color.rgb(255, 122, 24), device.button(R.id.playPauseBtn).currentTextColor)
    }

    @Test
    fun connectLoadsAlbumZeroPausedAndWiresTheButtons() = Device().use { device ->
        assertEquals(albums[0].songs.size, device.player.mediaItemCount)
        assertEquals("https://audio.example/" + albums[0].songs[0].file, uri(device.player))
        assertFalse(device.player.playWhenReady)
        assertEquals(albums[0].title, device.label(R.id.albumsBtn))
        assertNotNull(dialog(device, R.id.albumsBtn))
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        // Recreated while playing (after a rotation, say), the screen takes up the queue that
        // the service holds, with its modes and labels.
        playAlbum(device, 5)
        // Two shuffle taps go to Shuffle Album and then Shuffle All, which queues every song of
        // every album; with Repeat One from playAlbum, this is the state the recreated screen must
        // take up.
        device.tap(R.id.shuffleBtn)
        device.tap(R.id.shuffleBtn)
        device.recreate()
        assertTrue(device.player.isPlaying)
        assertEquals(albums.sumOf { it.songs.size }, device.player.mediaItemCount)
        assertEquals(
            listOf("All Albums: ${albums[5].title}", "Pause", "Shuffle All", "Repeat One"),
            listOf(R.id.albumsBtn, R.id.playPauseBtn, R.id.shuffleBtn, R.id.repeatBtn).map { device.label(it) }
        )
        // A third shuffle tap from Shuffle All turns shuffle off and queues only the playing
        // song's album, here album 5.
        device.tap(R.id.shuffleBtn)
        assertEquals(albums[5].songs.size, device.player.mediaItemCount)
    }

    @Test
    fun tapsBeforeTheControllerConnectsDoNothing() = Device(bindable = false).use { device ->
        buttons.forEach { device.tap(it) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("Albums", "Songs", "Prev", "Play", "Next", "Shuffle", "Repeat All"), buttons.map { device.label(it) })
    }

    @Test
    fun playPauseTogglesAndItsLabelFollowsThePlayer() {
        // The song is in the store before the player first loads it at connect, and repeated.
        Device.song(albums[0].songs[0].file)
        Device().use { device ->
            device.tap(R.id.repeatBtn)
            // The label turns to Pause at once, before the player is actually playing, which is
            // why the wait follows.
            device.tap(R.id.playPauseBtn)
            assertEquals("Pause", device.label(R.id.playPauseBtn))
            device.idleUntil { device.player.isPlaying }
            assertTrue(device.player.isPlaying)
            val audioManager = device.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Starting playback leaves an audio focus request on the shadow AudioManager.
            assertNotNull(shadowOf(audioManager).lastAudioFocusRequest)

            device.tap(R.id.playPauseBtn)
            assertFalse(device.player.isPlaying)
            assertEquals("Play", device.label(R.id.playPauseBtn))

            // Calling play() on the player directly, not through the button, shows that the label
            // follows the player's events and not only taps.
            device.player.play()
            device.idleUntil { device.label(R.id.playPauseBtn) == "Pause" }
            assertEquals("Pause", device.label(R.id.playPauseBtn))
        }
    }

    @Test
    fun previousAndNextMoveThroughTheQueueAndTheAlbumsLabelFollows() = Device().use { device ->
        device.tap(R.id.nextBtn)
        assertEquals(1, device.player.currentMediaItemIndex)
        // With Repeat All on, from index 1 the first previous goes to 0 and the second wraps to
        // the album's last song.
        device.tap(R.id.prevBtn)
        device.tap(R.id.prevBtn)
        assertEquals(albums[0].songs.size - 1, device.player.currentMediaItemIndex)

        device.tap(R.id.shuffleBtn)
        device.tap(R.id.shuffleBtn)
        device.tap(R.id.nextBtn)
        // Repeats each album once per song so that a queue index maps to its album; with album 0's
        // 54 songs, index 54 is album 1's first song.
        val album = albums.flatMap { album -> album.songs.map { album } }[device.player.currentMediaItemIndex]
        assertEquals("All Albums: ${album.title}", device.label(R.id.albumsBtn))
    }

    @Test
    fun choosingAnAlbumPlaysItFromItsFirstSongAndCancelOrAnIndexOutsideChangesNothing() = Device().use { device ->
        val albumDialog = dialog(device, R.id.albumsBtn)
        // Only row 0 carries the marker, since album 0 is the one queued at connect.
        assertEquals(albums.map { it.title }.mapIndexed { i, title -> if (i == 0) "▶  $title" else title }, rows(albumDialog))
        albumDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // A row index one past the last one, handed straight to the dialog's click listener, must
        // leave album 0 queued and labelled.
        shadowOf(dialog(device, R.id.albumsBtn)).clickOnItem(albums.size)
        device.idle()
        assertEquals("https://audio.example/" + albums[0].songs[0].file, uri(device.player))
        assertEquals(albums[0].title, device.label(R.id.albumsBtn))

        // REGULARS [tiếng Việt]: its keys have spaces, brackets and non-ASCII letters.
        device.player.seekTo(3, 0)
        playAlbum(device, 37)
        assertEquals("https://audio.example/" + albums[37].songs[0].file, uri(device.player))
        assertEquals(0, device.player.currentMediaItemIndex)
        assertEquals(albums[37].title, device.label(R.id.albumsBtn))
        assertEquals("Pause", device.label(R.id.playPauseBtn))
        assertTrue(device.player.isPlaying)
        // After the choice, row 37 carries the marker.
        assertEquals("▶  ${albums[37].title}", rows(dialog(device, R.id.albumsBtn))[37])
    }

    @Test
    fun choosingASongPlaysTheAlbumFromItWithShuffleOff() = Device().use { device ->
        val songDialog = dialog(device, R.id.songListBtn)
        // With shuffle off, the song dialog's title is the album's title; in Shuffle All it ends
        // with "— Current Song".
        assertEquals(albums[0].title, shadowOf(songDialog).title)
        assertEquals("▶  ${albums[0].songs[0].title}", rows(songDialog)[0])
        songDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(0, device.player.currentMediaItemIndex)

        device.tap(R.id.shuffleBtn)
        device.tap(R.id.shuffleBtn)
        assertEquals("${albums[0].title} — Current Song", shadowOf(dialog(device, R.id.songListBtn)).title)
        // Choosing row 3 while in Shuffle All loads album 0 alone, starts at index 3 and plays it,
        // and turns shuffle off.
        choose(device, R.id.songListBtn, 3)
        assertEquals(albums[0].songs.size, device.player.mediaItemCount)
        assertEquals(3, device.player.currentMediaItemIndex)
        assertTrue(device.player.playWhenReady)
        assertFalse(device.player.shuffleModeEnabled)
        assertEquals("Shuffle", device.label(R.id.shuffleBtn))
        assertEquals(albums[0].title, device.label(R.id.albumsBtn))
        assertEquals("▶  ${albums[0].songs[3].title}", rows(dialog(device, R.id.songListBtn))[3])
    }

    @Test
    fun shuffleCyclesAlbumThenAllSongsFromThePlayingSongThenBackToTheAlbumPaused() = Device().use { device ->
        // SHE'S HIDDEN IN MY CHEST: its keys have apostrophes.
        playAlbum(device, 41)
        device.tap(R.id.shuffleBtn)
        assertEquals("Shuffle Album", device.label(R.id.shuffleBtn))
        assertTrue(device.player.shuffleModeEnabled)
        assertEquals(albums[41].songs.size, device.player.mediaItemCount)

        // Paused, so that the position the screen reads is the player's own.
        device.tap(R.id.playPauseBtn)
        val song = uri(device.player)
        val position = device.player.currentPosition
        assertTrue(position > 0)
        device.tap(R.id.shuffleBtn)
        assertEquals("Shuffle All", device.label(R.id.shuffleBtn))
        assertEquals(albums.sumOf { it.songs.size }, device.player.mediaItemCount)
        // The songs of albums 0 to 40 come before album 41's in the whole queue, so the playing
        // song keeps its place in catalog order, with its URI and position unchanged.
        assertEquals(albums.take(41).sumOf { it.songs.size }, device.player.currentMediaItemIndex)
        assertEquals(song, uri(device.player))
        assertEquals(position, device.player.currentPosition)
        assertTrue(device.player.shuffleModeEnabled)
        assertEquals("All Albums: ${albums[41].title}", device.label(R.id.albumsBtn))

        device.tap(R.id.playPauseBtn)
        assertTrue(device.player.playWhenReady)
        // Leaving Shuffle All reloads album 41 from index 0 at position 0, and it is paused even
        // though it was playing.
        device.tap(R.id.shuffleBtn)
        assertEquals("Shuffle", device.label(R.id.shuffleBtn))
        assertEquals(albums[41].songs.size, device.player.mediaItemCount)
        assertEquals(0, device.player.currentMediaItemIndex)
        assertEquals(0, device.player.currentPosition)
        assertFalse(device.player.shuffleModeEnabled || device.player.playWhenReady)
        assertEquals(albums[41].title, device.label(R.id.albumsBtn))
        assertEquals("Play", device.label(R.id.playPauseBtn))
    }

    @Test
    fun repeatCyclesAllOneOffAndTheModeSurvivesLoadingAnotherAlbum() = Device().use { device ->
        assertEquals(Player.REPEAT_MODE_ALL, device.player.repeatMode)
        device.tap(R.id.repeatBtn)
        assertEquals("Repeat One", device.label(R.id.repeatBtn))
        assertEquals(Player.REPEAT_MODE_ONE, device.player.repeatMode)
        device.tap(R.id.repeatBtn)
        assertEquals("Repeat Off", device.label(R.id.repeatBtn))
        assertEquals(Player.REPEAT_MODE_OFF, device.player.repeatMode)

        // Loading album 2 keeps Repeat Off, so a new queue doesn't reset the repeat mode.
        choose(device, R.id.albumsBtn, 2)
        assertEquals(Player.REPEAT_MODE_OFF, device.player.repeatMode)
        device.tap(R.id.repeatBtn)
        assertEquals("Repeat All", device.label(R.id.repeatBtn))
        assertEquals(Player.REPEAT_MODE_ALL, device.player.repeatMode)
    }

    @Test
    fun headphonesUnpluggedPausesPlayback() = Device().use { device ->
        playAlbum(device, 0)
        // This broadcast is the one the system sends when headphones are unplugged; the player
        // must drop playWhenReady and the button must go back to Play.
        device.activity.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        device.idle()
        assertFalse(device.player.playWhenReady)
        assertEquals("Play", device.label(R.id.playPauseBtn))
    }

    @Test
    @Suppress("DEPRECATION")
    fun backGoesBackInThePageFirstThenLeaves() = Device().use { device ->
        val webView = device.activity.findViewById<WebView>(R.id.webView)
        // With two entries in the history, the first back goes to the earlier page and keeps the
        // activity alive, and only the second back finishes it.
        listOf("https://webapp.example", "https://webapp.example/album").forEach(shadowOf(webView)::pushEntryToHistory)
        device.activity.onBackPressed()
        assertEquals("https://webapp.example", webView.url)
        assertFalse(device.activity.isFinishing)
        device.activity.onBackPressed()
        assertTrue(device.activity.isFinishing)
    }
}
