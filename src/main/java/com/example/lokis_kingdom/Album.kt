/*
 * Pairs an album title with the ordered songs the player queues.
 */
package com.example.lokis_kingdom

data class Album(
    val title: String,
    val songs: List<Song>
)
