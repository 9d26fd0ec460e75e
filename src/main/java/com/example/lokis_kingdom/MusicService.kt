/*
 * Hosts one ExoPlayer behind a single MediaSession so media controllers can drive playback.
 * onCreate sets music audio attributes and whole-queue repeat, queues catalog album 0 through
 * loadAlbum, then builds the session; loadAlbum needs the player to exist first. loadAlbum
 * replaces the queue with URLs formed by appending each song's file to a fixed base. onDestroy
 * releases the player and the session together.
 */
package com.example.lokis_kingdom

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

class MusicService : MediaSessionService() {
    private var mediaSession: MediaSession? = null
    private lateinit var player: ExoPlayer
    private val r2Base = "https://music.example/"

    override fun onCreate() {
        super.onCreate()

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()

        player = ExoPlayer.Builder(this).build().apply {
            // Passing true lets the player handle audio focus itself, pausing when another app
            // takes it.
            setAudioAttributes(audioAttributes, true)
            repeatMode = ExoPlayer.REPEAT_MODE_ALL
        }

        loadAlbum(0)
        mediaSession = MediaSession.Builder(this, player).build()
    }

    fun loadAlbum(albumIndex: Int) {
        // Out-of-range indices are ignored, so the current queue stays loaded.
        if (albumIndex !in MusicCatalog.albums.indices) return
        val album = MusicCatalog.albums[albumIndex]
        val mediaItems = album.songs.map {
            MediaItem.fromUri("$r2Base${it.file}")
        }
        player.stop()
        player.clearMediaItems()
        player.setMediaItems(mediaItems)
        player.prepare()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession =
        mediaSession!!

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
        super.onDestroy()
    }
}
