package com.example.lokis_kingdom

/**
 * file is appended as-is to r2Base, so no leading slash.
 */
data class Song(
    val title: String,
    val file: String // filename in Cloudflare R2
)
