/*
 * Checks MusicCatalog's static album list without Android: the titles and order of the albums, the
 * song count of each, and how songs are titled and keyed. The numbers helper pulls the trailing
 * "(n)" from titles of the form "base (n)", so a test can compare which numbers a series holds and
 * in what order. File keys are compared as they stand in URLs, with spaces encoded as %20 and
 * other characters left raw.
 */
package com.example.lokis_kingdom

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MusicCatalogTest {
    private val albums = MusicCatalog.albums

    /**
     * single throws when a title is missing or appears twice, so each lookup also checks that the
     * title is unique.
     */
    private fun album(title: String) = albums.single { it.title == title }

    /**
     * The base is escaped, so brackets and apostrophes match as written, and [1-9]\d* rejects 0
     * and leading zeros. For example, "A Warm Place (3)" gives 3, while "A Warm Place" and "A Warm
     * Place (03)" give nothing.
     */
    private fun numbers(album: Album, base: String) =
        album.songs.mapNotNull { Regex("""^${Regex.escape(base)} \(([1-9]\d*)\)$""").find(it.title)?.groupValues?.get(1)?.toInt() }

    @Test
    fun catalogHoldsTheAlbumsInOrderWithTheirSongs() {
        assertEquals(
            listOf(
                "IN THE NAME OF GOOGLE NOTEBOOK LM AND THE DEEPDIVE CREW", "SAVE YOURSELF", "DEFEAT THE NOID",
                "A WARM PLACE", "THE LAST WILL AND TESTAMENT OF JORDAN T. GALE", "GOING FULL FASCIST",
                "KNOCK KNOCK KNOCK - SATAN HIMSELF AT THE DOOR", "GREEN CANDY - SMACK ME TO THE XENU DIMENSION",
                "ANGELS IN HOUSES", "STILL IN FASHION", "TOWN OF SALEM", "MOVE ALONG HOME", "LOKI'S KINGDOM",
                "WHY IS MY BLENDER LENDING", "GOLD CANE", "TURN YOUR EYES UP TOWARDS THE KING (Remix)",
                "THE SKY IS FALLING!!!!", "THE PISSANT IS HERE AND HE WANTS CLOWNS MAN", "SNOOPING IN HEAVEN",
                "WOULD YOU RATHER", "WEDNESDAY", "LOKI AND THE WINE JUG", "SQUEE505", "KING OF CANCER",
                "Art Therapy For Latent Criminals", "THIS IS THE WAY IT SHOULD BE", "BLUE", "DIONYSUS' FLUTE",
                "DIONYSUS' WINE FLASK", "LOKASENNA", "MELEK TAUS", "ROARKE", "Simulation", "THE SONG OF SAYA",
                "THE CHATTERBOX", "MAMA SAYS MAMA DOES", "MYSTERY THE LESSER BABYLON SCANDAL",
                "REGULARS [tiếng Việt]", "SPECIAL FORCES", "come be popped and then thrown away", "PITY PARTY",
                "SHE'S HIDDEN IN MY CHEST", "1825", "EATING PATTERN", "ALEX BLOCK", "HE WAS FOUND WANTING",
                "SAY HELLO THE MOONLIGHT", "DEAD ENEMY", "THE TOWER IS WHAT WE WANT", "FREE US FROM FASCISM",
                "SKINDAY SERVICE", "ROCK RIVER", "RUMPULSTILTSKIN", "LONG LIVE THE NEW FLESH 2"
            ),
            albums.map { it.title }
        )
        // There is one count for each title above, in the same order; their total is the size of
        // the all-albums queue that MainActivityTest checks.
        assertEquals(
            listOf(
                54, 114, 10, 236, 11, 54, 11, 49, 10, 69, 111, 109, 58, 35, 81, 12, 91, 131, 40, 86, 31, 72, 47, 33,
                27, 13, 24, 38, 88, 40, 72, 102, 89, 63, 108, 56, 128, 72, 72, 22, 44, 99, 52, 66, 25, 33, 54, 71,
                62, 37, 33, 47, 14, 70
            ),
            albums.map { it.songs.size }
        )
        assertEquals(
            Song("FREE US FROM FASCISM", "IN%20THE%20NAME%20OF%20GOOGLE%20NOTEBOOK%20LM%20AND%20THE%20DEEPDIVE%20CREW/FREE%20US%20FROM%20FASCISM.mp3"),
            albums[0].songs[0]
        )
    }

    @Test
    fun seriesPutTheBaseFirstThenNumberEachSong() {
        val songs = album("SAVE YOURSELF").songs
        // Here index 0 is the base song and index n is its "(n)", so index 53 is "(53)", and a new
        // base begins at index 54.
        assertEquals(Song("MY WRETCH", "SAVE-YOURSELF/MY%20WRETCH.mp3"), songs[0])
        assertEquals(Song("MY WRETCH (53)", "SAVE-YOURSELF/MY%20WRETCH%20(53).mp3"), songs[53])
        assertEquals(Song("SAVE YOURSELF", "SAVE-YOURSELF/SAVE%20YOURSELF.mp3"), songs[54])
        // The same Song value can stand in two albums.
        assertEquals(songs[28], album("THE LAST WILL AND TESTAMENT OF JORDAN T. GALE").songs[0])
        assertEquals((1..8).toList(), numbers(album("A WARM PLACE"), "A Warm Place"))
        // In this album the base comes after its numbered songs, at index 8 following (1) to (8).
        assertEquals("A Warm Place", album("A WARM PLACE").songs[8].title)
        assertEquals((1..69).toList(), numbers(album("LONG LIVE THE NEW FLESH 2"), "LONG LIVE THE NEW FLESH 2"))
    }

    @Test
    fun splitRangesSkipTheirNumbers() {
        val eating = numbers(album("EATING PATTERN"), "666 - EATING PATTERN")
        // 51 numbers less the 5 skipped leaves 46 songs in the series, in rising order.
        assertEquals((1..51).toList() - listOf(12, 28, 36, 39, 40), eating)
        val wanting = numbers(album("HE WAS FOUND WANTING"), "HE WAS FOUND WANTING")
        assertEquals((1..30).toList() - listOf(3, 12, 14, 29), wanting)
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 15), numbers(album("TURN YOUR EYES UP TOWARDS THE KING (Remix)"), "TURN YOUR EYES UP TOWARDS THE KING (Remix)"))
        // Here the base is a variant title and the series starts at 2.
        assertEquals((2..5).toList(), numbers(album("FREE US FROM FASCISM"), "FREE US FROM FASCISM (instrumental)"))
    }

    @Test
    fun pathsEncodeSpacesOnlyAndTitlesDropTheExtension() {
        val files = albums.flatMap { it.songs }.associate { it.title to it.file }
        // No file key holds a raw space anywhere in the catalog.
        assertNull(albums.flatMap { it.songs }.firstOrNull { ' ' in it.file })
        val folder = "IN%20THE%20NAME%20OF%20GOOGLE%20NOTEBOOK%20LM%20AND%20THE%20DEEPDIVE%20CREW"
        // A double space in the name is kept: it is %20%20 in the key and two spaces in the title.
        assertEquals("$folder/GREEN%20CANDY%20-%20%20SMACK%20ME%20TO%20THE%20XENU%20DIMENSION.mp3", albums[0].songs[8].file)
        assertEquals("GREEN CANDY -  SMACK ME TO THE XENU DIMENSION", albums[0].songs[8].title)
        assertEquals("$folder/REGULARS%20[tiếng%20Việt]%20(3).mp3", albums[0].songs[25].file)
        // The "(0 0)" suffix is not a number, so it stays in the title as written and is encoded
        // only at the space.
        assertEquals("BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20(0%200).mp3", files["REGULARS [tiếng Việt] (0 0)"])
        assertEquals("LOKASENNA/Loki%20Spake%20-%20LOKASENNA%20-%20%20TAKE%20YOUR%20SHOES%20OFF%20-%20Section%201.mp3", files["Loki Spake - LOKASENNA -  TAKE YOUR SHOES OFF - Section 1"])
        assertEquals("SAY%20HELLO%20TO%20THE%20MOONLIGHT/The%20Male%20Inference%20(1).wav", files["The Male Inference (1)"])
        // The title loses everything from the last dot, so a name with a dot of its own loses that
        // tail as well as the extension.
        assertEquals("A-WARM-PLACE/THE%20DEVIL%20DEPARTED%20-%202026-05-09T084708.308.mp3", files["THE DEVIL DEPARTED - 2026-05-09T084708"])
        // Underscores in the key become spaces in the title, and extensions other than mp3 are
        // dropped the same way.
        assertEquals("MYSTERY-THE-LESSER-BABYLON-SCANDAL/Kutsilyo_ug_shabito_sa_Disco_ni_EFSMB.m4a", files["Kutsilyo ug shabito sa Disco ni EFSMB"])
    }
}
