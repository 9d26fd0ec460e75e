/*
 * Exercises MusicService directly, without a screen. It creates the service through Robolectric,
 * asks for a session as a test-only controller would, and checks the ExoPlayer's audio attributes,
 * repeat mode and queue. The expected URIs are built here from the catalog keys under the music
 * host. Destroying the service must release the player, and the session along with it.
 */
package com.example.lokis_kingdom

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private fun uris(player: Player) = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }

    private fun album(index: Int) = MusicCatalog.albums[index].songs.map { "https://music.example/${it.file}" }

    @Test
    fun serviceBuildsThePlayerQueuesAlbumsAndReleasesOnDestroy() {
        val controller = Robolectric.buildService(MusicService::class.java).create()
        val service = controller.get()
        val caller = MediaSession.ControllerInfo.createTestOnlyControllerInfo("test", 0, 0, 0, 0, false, Bundle.EMPTY, false)
        // onGetSession is what a connecting controller gets; the cast to ExoPlayer gives access to
        // audioAttributes and isReleased.
        val player = service.onGetSession(caller).player as ExoPlayer
        assertEquals(C.USAGE_MEDIA, player.audioAttributes.usage)
        assertEquals(C.AUDIO_CONTENT_TYPE_MUSIC, player.audioAttributes.contentType)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals(album(0), uris(player))

        service.loadAlbum(1)
        assertEquals(album(1), uris(player))
        // -1 and the album count both fall outside the albums, so neither call changes the queue,
        // which stays on album 1.
        service.loadAlbum(-1)
        service.loadAlbum(MusicCatalog.albums.size)
        assertEquals(album(1), uris(player))

        controller.destroy()
        assertTrue(player.isReleased)
        // A session with the same id can be built only once the old one is released.
        MediaSession.Builder(service, ExoPlayer.Builder(service).build()).build().release()
    }
}
