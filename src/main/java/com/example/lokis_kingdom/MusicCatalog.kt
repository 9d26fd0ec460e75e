/*
 * Builds a fixed, in-memory catalog of albums, each an Album holding an ordered list of Song
 * entries made from a display title and a relative file path. The public value albums is filled
 * once, when the object is first initialized, by calling every private builder in the listed
 * order; each builder reads nothing from outside and returns a new Album. Builders use two helper
 * styles: series expects its folder and file names already encoded with %20, while catalogSong and
 * addNumberedSongs take plain names and encode only spaces themselves. Numbered runs follow the
 * pattern "name (N)" in both the title and the file name, with N counting up from 1 unless stated
 * otherwise.
 */
package com.example.lokis_kingdom

object MusicCatalog {
    /**
     * Album order is the argument order here, not the order in which the builders are declared
     * below, so inTheNameOf comes first and longLiveTheNewFlesh2 last. Each builder is called
     * exactly once, while the object initializes, and the resulting list is held in a val, so
     * every later read sees that same list.
     */
    val albums = listOf(
        inTheNameOf(), saveYourself(), defeatThatNoid(), aWarmPlace(), myWill(),
        goingFullFascist(), knockKnockKnock(), greenCandy(), angelsInHouses(),
        stillInFashion(), townOfSalem(), moveAlongHome(), lokisKingdom(),
        incenseAndSmoke(), goldCane(), turnYourEyes(), theSkyIsFalling(),
        thePissant(), snoopingInHeaven(), wouldYouRather(), iveNoticedYoureFollowingMe(),
        lokiAndTheWineJug(), squee505(), thatCrabCancer(), artTherapyForLatentCriminals(),
        thisIsTheWayItShouldBe(), blue(), dionysusFlute(), dionysusWineFlask(),
        lokasenna(), melekTaus(), roarke(), simulation(), songOfSaya(),
        theChatterbox(), mamaSaysMamaDoes(), mysteryTheLesserBabylonScandal(),
        regularsVietnamese(), specialForces(), comeBePopped(), pityParty(),
        shesHiddenInMyChest(), album1825(), eatingPattern(), alexBlock(),
        heWasFoundWanting(), sayHelloTheMoonlight(), deadEnemy(), theTowerIsWhatWeWant(),
        freeUsFromFascism(), skindayService(), rockRiver(), rumpulstiltskin(), longLiveTheNewFlesh2()
    )

    // Builds the optional base song "baseFile.mp3" followed by numbered songs "baseFile%20(N).mp3"
    private fun series(folder: String, baseTitle: String, baseFile: String, count: Int, includeBase: Boolean = true, startAt: Int = 1): List<Song> {
        // Callers pass folder and baseFile already percent-encoded, and nothing here encodes them,
        // while baseTitle is used as plain text for display. A count of 0 yields only the base
        // song, or an empty list if includeBase is false.
        val list = mutableListOf<Song>()
        // The base song goes first, ahead of every numbered entry, which fixes playback order for
        // every album built from series.
        if (includeBase) list.add(Song(baseTitle, "$folder/$baseFile.mp3"))
        // The half-open range yields exactly count numbers, so series("BLUE", "BLUE", "BLUE", 23)
        // adds "BLUE/BLUE%20(1).mp3" through "BLUE/BLUE%20(23).mp3" after "BLUE/BLUE.mp3", 24
        // songs in all.
        for (i in startAt until startAt + count) {
            list.add(Song("$baseTitle ($i)", "$folder/$baseFile%20($i).mp3"))
        }
        return list
    }

    /**
     * Joins two series with +, giving a new list: MY WRETCH base plus 1..53 (54 songs), then SAVE
     * YOURSELF base plus 1..59 (60 songs), for 114 in total.
     */
    private fun saveYourself() = Album(
        "SAVE YOURSELF",
        series("SAVE-YOURSELF", "MY WRETCH", "MY%20WRETCH", 53) +
        series("SAVE-YOURSELF", "SAVE YOURSELF", "SAVE%20YOURSELF", 59)
    )

    /**
     * The first entry points at the same path that saveYourself produces for MY WRETCH (28), so
     * that one file is listed in both albums; the series that follows adds 10 more songs from the
     * same folder.
     */
    private fun myWill() = Album(
        "THE LAST WILL AND TESTAMENT OF JORDAN T. GALE",
        listOf(Song("MY WRETCH (28)", "SAVE-YOURSELF/MY%20WRETCH%20(28).mp3")) +
        series("SAVE-YOURSELF", "JORDAN T GALE - LAST WILL AND TESTAMENT", "JORDAN%20T%20GALE%20-%20LAST%20WILL%20AND%20TESTAMENT", 9)
    )

    /**
     * Here the folder is passed with %20 rather than hyphens, because series inserts it into the
     * path unchanged; 10 songs.
     */
    private fun angelsInHouses() = Album(
        "ANGELS IN HOUSES",
        series("ANGELS%20IN%20HOUSES", "ANGELS IN HOUSES", "ANGELS%20IN%20HOUSES", 9)
    )

    /**
     * Titles come from the second argument and file names from the third, so the two are set
     * separately; this yields a base song plus numbers 1..9.
     */
    private fun defeatThatNoid() = Album(
        "DEFEAT THE NOID",
        series("DEFEAT-THAT-NOID", "DEFEAT THAT NOID", "DEFEAT%20THE%20NOID", 9)
    )

    /**
     * Built by hand because its first song has a path with no folder segment, while the nine
     * numbered songs and their base come from the "Knock-Knock-Knock" folder through series; 11
     * songs in total.
     */
    private fun knockKnockKnock(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("KNOCK KNOCK KNOCK - SATAN HIMSELF AT THE DOOR (Silent Old Song)", "KNOCK%20KNOCK%20KNOCK%20-%20SATAN%20HIMSELF%20AT%20THE%20DOOR%20(SILENT).mp3"))
        list.addAll(series("Knock-Knock-Knock", "KNOCK KNOCK KNOCK - SATAN HIMSELF AT THE DOOR", "KNOCK%20KNOCK%20KNOCK%20-%20SATAN%20HIMSELF%20AT%20THE%20DOOR", 9))
        return Album("KNOCK KNOCK KNOCK - SATAN HIMSELF AT THE DOOR", list)
    }

    /**
     * Appends seven groups in a fixed order that becomes the playback order; the counts traced
     * below add up to 236 songs.
     */
    private fun aWarmPlace(): Album {
        val list = mutableListOf<Song>()
        // A Warm Place (1..8)
        for (i in 1 until 9) list.add(Song("A Warm Place ($i)", "A-WARM-PLACE/A%20WARM%20PLACE%20($i).mp3"))
        // The plain base song is added after its numbered versions here, the reverse of the order
        // series uses.
        list.add(Song("A Warm Place", "A-WARM-PLACE/A%20WARM%20PLACE.mp3"))
        list.add(Song("AND WITH THAT THE DEMON DEPARTED", "A-WARM-PLACE/AND%20WITH%20THAT%20THE%20DEMON%20DEPARTED.mp3"))
        
        // THE DEVIL DEPARTED (1..100)
        list.addAll(series("A-WARM-PLACE", "THE DEVIL DEPARTED", "THE%20DEVIL%20DEPARTED", 100))
        
        // THE DEMON DEPARTED (1..53)
        list.addAll(series("A-WARM-PLACE", "THE DEMON DEPARTED", "THE%20DEMON%20DEPARTED", 53))
        
        // THE DEVIL DEPARTED - Date Stamps
        val dateStamps = listOf(
            "084708.308", "084711.853", "084716.547", "084717.952", "084720.693", "084723.822",
            "084727.763", "084730.746", "084734.350", "084737.725", "084740.501", "084743.339",
            "084747.462", "084750.403", "084754.319", "084757.213", "084759.339", "084802.314",
            "084805.549", "084812.731", "084816.960", "084820.061", "084823.387", "084827.685",
            "084830.606", "084833.726", "084836.584", "084839.651", "084842.546", "084845.940",
            "084849.916", "084853.804", "084856.382", "084858.741", "084901.284", "084904.864",
            "084908.843", "084913.267", "084916.532", "084918.807", "084921.921", "084926.979",
            "084943.515", "084948.467", "085356.183", "085400.586", "085411.362", "085421.168",
            "085428.322", "085435.679", "085439.810", "085444.881", "085451.184", "085509.293",
            "085515.027", "085519.634", "085524.249", "085530.592", "085534.770", "085540.236"
        )
        // Each stamp adds one song, so the 60 stamps listed add 60 songs.
        for (ds in dateStamps) {
            // The title keeps only the text before the dot, while the path below keeps the full
            // stamp; for "084708.308" the title ends in "T084708" but the file name ends in
            // "T084708.308.mp3".
            val name = "THE DEVIL DEPARTED - 2026-05-09T${ds.substringBefore(".")}"
            list.add(Song(name, "A-WARM-PLACE/THE%20DEVIL%20DEPARTED%20-%202026-05-09T$ds.mp3"))
        }
        
        // THE DEVIL WENT AWAY (1..9)
        list.addAll(series("A-WARM-PLACE", "THE DEVIL WENT AWAY", "THE%20DEVIL%20WENT%20AWAY", 9))
        
        // This long-titled song is appended last, after the numbered THE DEVIL WENT AWAY run.
        list.add(Song("AND WITH THAT THE DEMON DEPARTED - Complex Deconstruction and Analytical Synthesis", "A-WARM-PLACE/AND%20WITH%20THAT%20THE%20DEMON%20DEPARTED%20-%20Complex%20Deconstruction%20and%20Analytical%20Synthesis.mp3"))
        
        // Count: 8 numbered, base, 1 extra, 101 DEVIL DEPARTED, 54 DEMON DEPARTED, 60 stamped, 10
        // WENT AWAY and 1 final song gives 236.
        return Album("A WARM PLACE", list)
    }

    /**
     * Numbers 1..48 come first and the base song last. The path keeps two encoded spaces after the
     * hyphen, which the title does not show, so the path string has to stay exactly as written to
     * match the file name.
     */
    private fun greenCandy(): Album {
        val list = mutableListOf<Song>()
        for (i in 1 until 49) list.add(Song("GREEN CANDY - SMACK ME TO THE XENU DIMENSION ($i)", "GREEN-CANDY/GREEN%20CANDY%20-%20%20SMACK%20ME%20TO%20THE%20XENU%20DIMENSION%20($i).mp3"))
        list.add(Song("GREEN CANDY - SMACK ME TO THE XENU DIMENSION", "GREEN-CANDY/GREEN%20CANDY%20-%20%20SMACK%20ME%20TO%20THE%20XENU%20DIMENSION.mp3"))
        return Album("GREEN CANDY - SMACK ME TO THE XENU DIMENSION", list)
    }

    /**
     * A base song plus numbers 1..68, giving 69 songs.
     */
    private fun stillInFashion() = Album(
        "STILL IN FASHION",
        series("STILL-IN-FASHION", "STILL IN FASHION", "STILL%20IN%20FASHION", 68)
    )

    /**
     * Ten songs from series, then one "(coven)" file whose path is in lowercase while its title is
     * capitalized, then TOWN OF SALEM 2 numbers 1..100, giving 111 in total.
     */
    private fun townOfSalem(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("TOWN-OF-SALEM", "TOWN OF SALEM", "TOWN%20OF%20SALEM", 9))
        list.add(Song("TOWN OF SALEM (Coven)", "TOWN-OF-SALEM/TOWN%20OF%20SALEM%20(coven).mp3"))
        for (i in 1 until 101) list.add(Song("TOWN OF SALEM 2 ($i)", "TOWN-OF-SALEM/TOWN%20OF%20SALEM%202%20($i).mp3"))
        return Album("TOWN OF SALEM", list)
    }

    /**
     * Unlike the other builders, these paths carry no folder segment. The base song is followed by
     * 1 until 109, which covers 1..108, giving 109 songs.
     */
    private fun moveAlongHome() = Album(
        "MOVE ALONG HOME",
        mutableListOf<Song>().apply {
            add(Song("MOVE ALONG HOME", "MOVE%20ALONG%20HOME.mp3"))
            for (i in 1 until 109) add(Song("MOVE ALONG HOME ($i)", "MOVE%20ALONG%20HOME%20($i).mp3"))
        }
    )

    /**
     * The apostrophe is left unencoded in the file part, while the folder spells the name without
     * it; 58 songs.
     */
    private fun lokisKingdom() = Album(
        "LOKI'S KINGDOM",
        series("LOKIS-KINGDOM", "LOKI'S KINGDOM", "LOKI'S%20KINGDOM", 57)
    )

    /**
     * The album title is "WHY IS MY BLENDER LENDING". Order: base, numbers 1..3, the EFSMB
     * version, INCENSE AND SMOKE base plus 1..14, then VERSE 1..15 with no base, giving 35 songs.
     */
    private fun incenseAndSmoke(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("WHY IS MY BLENDER LENDING", "INCENSE-AND-SMOKE/WHY%20IS%20MY%20BLENDER%20LENDING.mp3"))
        for (i in 1 until 4) list.add(Song("WHY IS MY BLENDER LENDING ($i)", "INCENSE-AND-SMOKE/WHY%20IS%20MY%20BLENDER%20LENDING%20($i).mp3"))
        list.add(Song("WHY IS MY BLENDER LENDING by EFSMB", "INCENSE-AND-SMOKE/WHY%20IS%20MY%20BLENDER%20LENDING%20by%20EFSMB.mp3"))
        list.addAll(series("INCENSE-AND-SMOKE", "INCENSE AND SMOKE", "INCENSE%20AND%20SMOKE", 14))
        for (i in 1 until 16) list.add(Song("VERSE ($i)", "INCENSE-AND-SMOKE/VERSE%20($i).mp3"))
        return Album("WHY IS MY BLENDER LENDING", list)
    }

    /**
     * One base song, then vocal-stem versions 1..80, giving 81 songs.
     */
    private fun goldCane(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("GOLD CANE", "GOLD-CANE/GOLD%20CANE.mp3"))
        for (i in 1 until 81) list.add(Song("GOLD CANE (vocal stems) ($i)", "GOLD-CANE/GOLD%20CANE%20(vocal%20stems)%20($i).mp3"))
        return Album("GOLD CANE", list)
    }

    /**
     * Only the numbers in nums are built, so 1, 12 and 13 get no entry and there is no unnumbered
     * song; 12 songs.
     */
    private fun turnYourEyes(): Album {
        val list = mutableListOf<Song>()
        val nums = listOf(2,3,4,5,6,7,8,9,10,11,14,15)
        for (n in nums) list.add(Song("TURN YOUR EYES UP TOWARDS THE KING (Remix) ($n)", "TURN-YOUR-EYES-UP-TOWARDS-THE-KING/TURN%20YOUR%20EYES%20UP%20TOWARDS%20THE%20KING%20(Remix)%20($n).mp3"))
        return Album("TURN YOUR EYES UP TOWARDS THE KING (Remix)", list)
    }

    /**
     * Groups in order: 55 SKY IS FALLING, 2 ADRIFT, 14 RISING UP, then the CHICKEN base plus
     * 1..19, giving 91 songs. The exclamation marks stay unencoded in both the folder-free title
     * and the path.
     */
    private fun theSkyIsFalling(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("THE-SKY-IS-FALLING", "THE SKY IS FALLING!!!!", "THE%20SKY%20IS%20FALLING!!!!", 54))
        list.add(Song("ADRIFT IN THAT SEA", "THE-SKY-IS-FALLING/ADRIFT%20IN%20THAT%20SEA.mp3"))
        list.add(Song("ADRIFT IN THAT SEA (1)", "THE-SKY-IS-FALLING/ADRIFT%20IN%20THAT%20SEA%20(1).mp3"))
        list.addAll(series("THE-SKY-IS-FALLING", "RISING UP OUT OF THAT SEA", "RISING%20UP%20OUT%20OF%20THAT%20SEA", 13))
        list.add(Song("THE CHICKEN _based on the old legend_", "THE-SKY-IS-FALLING/THE%20CHICKEN%20_based%20on%20the%20old%20legend_.mp3"))
        for (i in 1 until 20) list.add(Song("THE CHICKEN _based on the old legend_ ($i)", "THE-SKY-IS-FALLING/THE%20CHICKEN%20_based%20on%20the%20old%20legend_%20($i).mp3"))
        return Album("THE SKY IS FALLING!!!!", list)
    }

    /**
     * Three series from one folder: 94, 20 and 17 songs, giving 131. The album title wording
     * differs from the first series title.
     */
    private fun thePissant(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("THE-PISSANT", "THE PISSANT HAS RETURNED AND HE WANTS CLOWNS MAN", "THE%20PISSANT%20HAS%20RETURNED%20AND%20HE%20WANTS%20CLOWNS%20MAN", 93))
        list.addAll(series("THE-PISSANT", "BLOCKED - DELETED", "BLOCKED%20-%20DELETED", 19))
        list.addAll(series("THE-PISSANT", "I'M HONORED TO BE COMPARED TO CLOWNS", "I'M%20HONORED%20TO%20BE%20COMPARED%20TO%20CLOWNS", 16))
        return Album("THE PISSANT IS HERE AND HE WANTS CLOWNS MAN", list)
    }

    /**
     * The file base is lowercase while titles are uppercase, since series takes them separately;
     * 40 songs.
     */
    private fun snoopingInHeaven() = Album(
        "SNOOPING IN HEAVEN",
        series("SNOOPING-IN-HEAVEN", "SNOOPING IN HEAVEN", "snooping%20in%20heaven", 39)
    )

    /**
     * Two series (32 and 28 songs), then EAT MY ENTIRE GAT numbers 1..25 followed by its base
     * song, giving 86.
     */
    private fun wouldYouRather(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("WOULD-YOU-RATHER", "WOULD YOU RATHER", "WOULD%20YOU%20RATHER", 31))
        list.addAll(series("WOULD-YOU-RATHER", "HEAVEN", "HEAVEN", 27))
        for (i in 1 until 26) list.add(Song("EAT MY ENTIRE GAT ($i)", "WOULD-YOU-RATHER/EAT%20MY%20ENTIRE%20GAT%20($i).mp3"))
        list.add(Song("EAT MY ENTIRE GAT", "WOULD-YOU-RATHER/EAT%20MY%20ENTIRE%20GAT.mp3"))
        return Album("WOULD YOU RATHER", list)
    }

    /**
     * The folder and file names contain raw apostrophes with only spaces encoded. The album is
     * titled "WEDNESDAY": 3 single songs plus WEDNESDAY 1..28, giving 31.
     */
    private fun iveNoticedYoureFollowingMe(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("I'VE NOTICED YOU'RE FOLLOWING ME", "I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME/I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME.mp3"))
        list.add(Song("I'VE NOTICED YOU'RE FOLLOWING ME (basetrack)", "I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME/I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME%20(basetrack).mp3"))
        list.add(Song("WEDNESDAY", "I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME/WEDNESDAY.mp3"))
        for (i in 1 until 29) list.add(Song("WEDNESDAY ($i)", "I'VE%20NOTICED%20YOU'RE%20FOLLOWING%20ME/WEDNESDAY%20($i).mp3"))
        return Album("WEDNESDAY", list)
    }

    /**
     * The folder is passed pre-encoded with %20; base plus 1..71, giving 72 songs.
     */
    private fun lokiAndTheWineJug() = Album(
        "LOKI AND THE WINE JUG",
        series("LOKI%20AND%20THE%20WINE%20JUG", "LOKI AND THE WINE JUG", "LOKI%20AND%20THE%20WINE%20JUG", 71)
    )

    /**
     * Base plus 1..46, giving 47 songs.
     */
    private fun squee505() = Album(
        "SQUEE505",
        series("SQUEE505", "SQUEE505", "SQUEE505", 46)
    )

    /**
     * The album is titled "KING OF CANCER": base, basetrack, numbers 1..29, then CANCER and
     * CANCER2, giving 33 songs.
     */
    private fun thatCrabCancer(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("THAT CRAB CANCER", "THAT%20CRAB%20CANCER/THAT%20CRAB%20CANCER.mp3"))
        list.add(Song("THAT CRAB CANCER (basetrack)", "THAT%20CRAB%20CANCER/THAT%20CRAB%20CANCER%20(basetrack).mp3"))
        for (i in 1 until 30) list.add(Song("THAT CRAB CANCER ($i)", "THAT%20CRAB%20CANCER/THAT%20CRAB%20CANCER%20($i).mp3"))
        list.add(Song("CANCER", "THAT%20CRAB%20CANCER/CANCER.mp3"))
        list.add(Song("CANCER2", "THAT%20CRAB%20CANCER/CANCER2.mp3"))
        return Album("KING OF CANCER", list)
    }

    /**
     * Mixed-case folder and file names pass through unchanged; 27 songs.
     */
    private fun artTherapyForLatentCriminals() = Album(
        "Art Therapy For Latent Criminals",
        series("Art%20Therapy%20For%20Latent%20Criminals", "Art Therapy For Latent Criminals", "Art%20Therapy%20For%20Latent%20Criminals", 26)
    )

    /**
     * Base, basetrack, then numbers 1..11, giving 13 songs.
     */
    private fun thisIsTheWayItShouldBe(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("THIS IS THE WAY IT SHOULD BE", "THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE/THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE.mp3"))
        list.add(Song("THIS IS THE WAY IT SHOULD BE (basetrack)", "THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE/THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE%20(basetrack).mp3"))
        for (i in 1 until 12) list.add(Song("THIS IS THE WAY IT SHOULD BE ($i)", "THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE/THIS%20IS%20THE%20WAY%20IT%20SHOULD%20BE%20($i).mp3"))
        return Album("THIS IS THE WAY IT SHOULD BE", list)
    }

    /**
     * The worked example in series: 24 songs from the BLUE folder.
     */
    private fun blue() = Album(
        "BLUE",
        series("BLUE", "BLUE", "BLUE", 23)
    )

    /**
     * The folder keeps a raw apostrophe with encoded spaces; 28 MONSTER songs followed by 10
     * VETOED songs, giving 38.
     */
    private fun dionysusFlute(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("DIONYSUS'%20FLUTE", "A STORY ABOUT A MONSTER FALLING IN LOVE", "A%20STORY%20ABOUT%20A%20MONSTER%20FALLING%20IN%20LOVE", 27))
        list.addAll(series("DIONYSUS'%20FLUTE", "VETOED", "VETOED", 9))
        return Album("DIONYSUS' FLUTE", list)
    }

    /**
     * Two series from the same folder, 40 and 48 songs, giving 88.
     */
    private fun dionysusWineFlask(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("DIONYSUS'%20WINE%20FLASK", "I OPEN THAT DOOR", "I%20OPEN%20THAT%20DOOR", 39))
        list.addAll(series("DIONYSUS'%20WINE%20FLASK", "THE DOOR THAT MUST NEVER BE OPENED", "THE%20DOOR%20THAT%20MUST%20NEVER%20BE%20OPENED", 47))
        return Album("DIONYSUS' WINE FLASK", list)
    }

    /**
     * Lists all 40 file names explicitly, and their order here is the play order; it is not
     * sorted, which is why the Bag of Dirt Section 1 entries come last.
     */
    private fun lokasenna(): Album {
        val names = listOf(
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 2 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 2.mp3",
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 3.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 1.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 2 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 2.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand - Section 3.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 1.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 2 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 2.mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Sand 2 - Section 3.mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 1 (2).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 1 (3).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 1.mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 2 (1).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 2 (2).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 2 (3).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 2.mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 3 (2).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 3 (3).mp3",
            "Loki Spake - LOKASENNA - Lamentations - Section 3.mp3",
            "Loki Spake - LOKASENNA - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA - Section 1.mp3",
            "Loki Spake - LOKASENNA - Section 2 (1).mp3",
            "Loki Spake - LOKASENNA - Section 2.mp3",
            "Loki Spake - LOKASENNA - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - Section 3.mp3",
            "Loki Spake - LOKASENNA - TAKE YOUR SHOES OFF - Section 3 (1).mp3",
            "Loki Spake - LOKASENNA - TAKE YOUR SHOES OFF - Section 3.mp3",
            "Loki Spake - LOKASENNA -  TAKE YOUR SHOES OFF - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA -  TAKE YOUR SHOES OFF - Section 1.mp3",
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 1 (1).mp3",
            "Loki Spake - LOKASENNA - Bag of Dirt - Section 1.mp3"
        )
        // The title is the file name without ".mp3", and the path encodes only spaces, so the
        // double space in the TAKE YOUR SHOES OFF Section 1 names becomes "%20%20" in the path.
        return Album("LOKASENNA", names.map { Song(it.removeSuffix(".mp3"), "LOKASENNA/${it.replace(" ", "%20")}") })
    }

    /**
     * Two series sharing an encoded folder: 56 MELEK TAUS and 16 WHITE PEARL songs, giving 72.
     */
    private fun melekTaus(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("MELEK%20TAUS", "MELEK TAUS", "MELEK%20TAUS", 55))
        list.addAll(series("MELEK%20TAUS", "THE WHITE PEARL", "THE%20WHITE%20PEARL", 15))
        return Album("MELEK TAUS", list)
    }

    /**
     * Three series from ROARKE: 76, 10 and 16 songs, giving 102.
     */
    private fun roarke(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("ROARKE", "When I could still sleep at night", "When%20I%20could%20still%20sleep%20at%20night", 75))
        list.addAll(series("ROARKE", "DON'T THROW YOUR LIFE AWAY BEING A PIECE OF PORK", "DON'T%20THROW%20YOUR%20LIFE%20AWAY%20BEING%20A%20PIECE%20OF%20PORK", 9))
        list.addAll(series("ROARKE", "THE DOOR IS A JAR", "THE%20DOOR%20IS%20A%20JAR", 15))
        return Album("ROARKE", list)
    }

    /**
     * Three series from the Simulation folder: 20, 24 and 45 songs, giving 89.
     */
    private fun simulation(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("Simulation", "Simulacrum", "Simulacrum", 19))
        list.addAll(series("Simulation", "Simulation", "Simulation", 23))
        list.addAll(series("Simulation", "Syeten", "Syeten", 44))
        return Album("Simulation", list)
    }

    /**
     * 62 songs from series, then one extra whose title drops the "(audio)" part that its file name
     * carries.
     */
    private fun songOfSaya(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("THE%20SONG%20OF%20SAYA", "THE SONG OF SAYA", "THE%20SONG%20OF%20SAYA", 61))
        list.add(Song("Breaking Containment with my Friends", "THE%20SONG%20OF%20SAYA/Breaking%20Containment%20with%20my%20Friends%20(audio).mp3"))
        return Album("THE SONG OF SAYA", list)
    }

    /**
     * SHUT THAT CHATTERBOX (24 songs) comes before THE CHATTERBOX (84), giving 108.
     */
    private fun theChatterbox(): Album {
        val list = mutableListOf<Song>()
        list.addAll(series("THE-CHATTERBOX", "SHUT THAT CHATTERBOX", "SHUT%20THAT%20CHATTERBOX", 23))
        list.addAll(series("THE-CHATTERBOX", "THE CHATTERBOX", "THE%20CHATTERBOX", 83))
        return Album("THE CHATTERBOX", list)
    }

    /**
     * The "(0)" and "(00)" entries are written out because the loop starts at 1 and an Int never
     * prints leading zeros; 3 fixed songs plus 1..53 gives 56.
     */
    private fun mamaSaysMamaDoes(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("MAMA SAYS MAMA DOES", "MAMA-SAYS-MAMA-DOES/MAMA%20SAYS%20MAMA%20DOES.mp3"))
        list.add(Song("MAMA SAYS MAMA DOES (0)", "MAMA-SAYS-MAMA-DOES/MAMA%20SAYS%20MAMA%20DOES%20(0).mp3"))
        list.add(Song("MAMA SAYS MAMA DOES (00)", "MAMA-SAYS-MAMA-DOES/MAMA%20SAYS%20MAMA%20DOES%20(00).mp3"))
        for (i in 1 until 54) list.add(Song("MAMA SAYS MAMA DOES ($i)", "MAMA-SAYS-MAMA-DOES/MAMA%20SAYS%20MAMA%20DOES%20($i).mp3"))
        return Album("MAMA SAYS MAMA DOES", list)
    }

    /**
     * Six groups from one folder: 49 + 19 + 23 + 13 + 23 numbered songs plus 1 m4a file, giving
     * 128.
     */
    private fun mysteryTheLesserBabylonScandal(): Album {
        val list = mutableListOf<Song>()
        for (i in 1 until 50) {
            // The title leaves out the "(SILENT)" part that the path includes, so titles and file
            // names differ for these 49 songs.
            list.add(Song("MYSTERY THE LESSER BABYLON SCANDAL ($i)", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/MYSTERY%20THE%20LESSER%20BABYLON%20SCANDAL%20(SILENT)%20($i).mp3"))
        }
        // Non-ASCII characters are put into the path as they are; only spaces are encoded.
        for (i in 1 until 20) list.add(Song("謎團：小巴比倫醜聞 ($i)", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/謎團：小巴比倫醜聞%20($i).mp3"))
        for (i in 1 until 24) list.add(Song("謎のレッサー・バビロン・スキャンダル ($i)", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/謎のレッサー・バビロン・スキャンダル%20($i).mp3"))
        for (i in 1 until 14) list.add(Song("BÍ ẨN VỤ SCANDAL BABYLON NHỎ ($i)", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/BÍ%20ẨN%20VỤ%20SCANDAL%20BABYLON%20NHỎ%20($i).mp3"))
        for (i in 1 until 24) list.add(Song("MYSTERY THE LESSER BABYLON SCANDAL (Cebuano) ($i)", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/MYSTERY%20THE%20LESSER%20BABYLON%20SCANDAL%20(Cebuano)%20($i).mp3"))
        // This entry is an .m4a file and its title replaces the underscores in the file name with
        // spaces.
        list.add(Song("Kutsilyo ug shabito sa Disco ni EFSMB", "MYSTERY-THE-LESSER-BABYLON-SCANDAL/Kutsilyo_ug_shabito_sa_Disco_ni_EFSMB.m4a"))
        return Album("MYSTERY THE LESSER BABYLON SCANDAL", list)
    }

    /**
     * Paths go two folders deep under BOOK2. The square brackets and Vietnamese letters stay
     * unencoded. Five zero-style variants are written out, then numbers 1..66 and one m4a file,
     * giving 72 songs.
     */
    private fun regularsVietnamese(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("REGULARS [tiếng Việt]", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt].mp3"))
        list.add(Song("REGULARS [tiếng Việt] (0)", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20(0).mp3"))
        list.add(Song("REGULARS [tiếng Việt] (00)", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20(00).mp3"))
        list.add(Song("REGULARS [tiếng Việt] (000)", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20(000).mp3"))
        list.add(Song("REGULARS [tiếng Việt] (0 0)", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20(0%200).mp3"))
        for (i in 1 until 67) list.add(Song("REGULARS [tiếng Việt] ($i)", "BOOK2/REGULARS%20[tiếng%20Việt]/REGULARS%20[tiếng%20Việt]%20($i).mp3"))
        list.add(Song("AI franchises the plague doctor's trauma", "BOOK2/REGULARS%20[tiếng%20Việt]/AI_franchises_the_plague_doctor_s_trauma.m4a"))
        return Album("REGULARS [tiếng Việt]", list)
    }

    /**
     * Three fixed entries, the base, "(0)" and "(00)", then numbers 1..69, giving 72 songs.
     */
    private fun specialForces(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("SPECIAL FORCES", "BOOK2/SPECIAL%20FORCES/SPECIAL%20FORCES.mp3"))
        list.add(Song("SPECIAL FORCES (0)", "BOOK2/SPECIAL%20FORCES/SPECIAL%20FORCES%20(0).mp3"))
        list.add(Song("SPECIAL FORCES (00)", "BOOK2/SPECIAL%20FORCES/SPECIAL%20FORCES%20(00).mp3"))
        for (i in 1 until 70) list.add(Song("SPECIAL FORCES ($i)", "BOOK2/SPECIAL%20FORCES/SPECIAL%20FORCES%20($i).mp3"))
        return Album("SPECIAL FORCES", list)
    }

    /**
     * Numbered songs only, with no base: 19 main songs and 3 DISCLAIMER songs, giving 22.
     */
    private fun comeBePopped(): Album {
        val list = mutableListOf<Song>()
        for (i in 1 until 20) list.add(Song("come be popped and then thrown away ($i)", "BOOK2/come%20be%20popped%20and%20then%20thrown%20away/come%20be%20popped%20and%20then%20thrown%20away%20($i).mp3"))
        for (i in 1 until 4) list.add(Song("DISCLAIMER ($i)", "BOOK2/come%20be%20popped%20and%20then%20thrown%20away/DISCLAIMER%20($i).mp3"))
        return Album("come be popped and then thrown away", list)
    }

    /**
     * IT'S MY TURN 1..9 comes before PITY PARTY 1..35, giving 44 songs with no base entries.
     */
    private fun pityParty(): Album {
        val list = mutableListOf<Song>()
        for (i in 1 until 10) list.add(Song("IT'S MY TURN ($i)", "BOOK2/PITY%20PARTY/IT'S%20MY%20TURN%20($i).mp3"))
        for (i in 1 until 36) list.add(Song("PITY PARTY ($i)", "BOOK2/PITY%20PARTY/PITY%20PARTY%20($i).mp3"))
        return Album("PITY PARTY", list)
    }

    /**
     * Base plus 1..53, giving 54 songs, with the folder written pre-encoded.
     */
    private fun goingFullFascist(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("GOING FULL FASCIST", "GOING%20FULL%20FASCIST/GOING%20FULL%20FASCIST.mp3"))
        for (i in 1 until 54) list.add(Song("GOING FULL FASCIST ($i)", "GOING%20FULL%20FASCIST/GOING%20FULL%20FASCIST%20($i).mp3"))
        return Album("GOING FULL FASCIST", list)
    }

    /**
     * Four numbered runs with no base songs: 23, 49, 3 and 24, giving 99.
     */
    private fun shesHiddenInMyChest(): Album {
        val list = mutableListOf<Song>()
        for (i in 1 until 24) list.add(Song("SHE'S HIDDEN IN MY CHEST ($i)", "BOOK2/SHE'S%20HIDDEN%20IN%20MY%20CHEST/SHE'S%20HIDDEN%20IN%20MY%20CHEST%20($i).mp3"))
        for (i in 1 until 50) list.add(Song("HERSE FACTORY ($i)", "BOOK2/SHE'S%20HIDDEN%20IN%20MY%20CHEST/HERSE%20FACTORY%20($i).mp3"))
        for (i in 1 until 4) list.add(Song("CHAOS PRIMER ($i)", "BOOK2/SHE'S%20HIDDEN%20IN%20MY%20CHEST/CHAOS%20PRIMER%20($i).mp3"))
        for (i in 1 until 25) list.add(Song("GET OUT OF MR BURGER ($i)", "BOOK2/SHE'S%20HIDDEN%20IN%20MY%20CHEST/GET%20OUT%20OF%20MR%20BURGER%20($i).mp3"))
        return Album("SHE'S HIDDEN IN MY CHEST", list)
    }

    /**
     * Explicit and basetrack versions, then 40 censored-instrumental numbers, 9 plain numbers and
     * one m4a file, giving 52 songs.
     */
    private fun album1825(): Album {
        val list = mutableListOf<Song>()
        list.add(Song("1825 (explicit)", "BOOK2/1825/1825%20(explicit).mp3"))
        list.add(Song("1825 (basetrack)", "BOOK2/1825/1825%20(basetrack).mp3"))
        for (i in 1 until 41) list.add(Song("1825 (censored) (Add Instrumental) ($i)", "BOOK2/1825/1825%20(censored)%20(Add%20Instrumental)%20($i).mp3"))
        for (i in 1 until 10) list.add(Song("1825 ($i)", "BOOK2/1825/1825%20($i).mp3"))
        list.add(Song("Hacking Suno AI with punctuation marks", "BOOK2/1825/Hacking_Suno_AI_with_punctuation_marks.m4a"))
        return Album("1825", list)
    }

    /**
     * Works out the title from the file name when none is given: substringBeforeLast drops the
     * last extension, or keeps the whole name if it has no dot. Only spaces are encoded, so "The
     * Male Inference (1).wav" in folder "SAY HELLO TO THE MOONLIGHT" becomes title "The Male
     * Inference (1)" and path
     * "SAY%20HELLO%20TO%20THE%20MOONLIGHT/The%20Male%20Inference%20(1).wav". Apostrophes, brackets
     * and other characters pass through unchanged.
     */
    private fun catalogSong(folder: String, file: String, title: String = file.substringBeforeLast(".")): Song {
        val encodedFolder = folder.replace(" ", "%20")
        val encodedFile = file.replace(" ", "%20")
        return Song(title, "$encodedFolder/$encodedFile")
    }

    /**
     * The IntRange is inclusive, so 1..11 adds 11 songs. Each file name is "$base ($i).$ext", and
     * because catalogSong strips the extension, each title becomes "$base ($i)". An empty range
     * adds nothing.
     */
    private fun MutableList<Song>.addNumberedSongs(folder: String, base: String, ext: String, range: IntRange) {
        for (i in range) add(catalogSong(folder, "$base ($i).$ext"))
    }

    /**
     * Six fixed variants come first; for "(0 00)" the encoded space gives a path ending in
     * "(0%2000).mp3". The numbered ranges leave out 12, 28, 36, 39 and 40, so no song is built for
     * those numbers. Count: 6 + 11 + 15 + 7 + 2 + 11, then LUKEWARM base plus 1..13, giving 66
     * songs.
     */
    private fun eatingPattern(): Album {
        val list = mutableListOf<Song>()
        val folder = "EATING PATTERN"
        list.add(catalogSong(folder, "666 - EATING PATTERN.mp3"))
        list.add(catalogSong(folder, "666 - EATING PATTERN (000).mp3"))
        list.add(catalogSong(folder, "666 - EATING PATTERN (00).mp3"))
        list.add(catalogSong(folder, "666 - EATING PATTERN (0 00).mp3"))
        list.add(catalogSong(folder, "666 - EATING PATTERN (0 0).mp3"))
        list.add(catalogSong(folder, "666 - EATING PATTERN (0).mp3"))
        list.addNumberedSongs(folder, "666 - EATING PATTERN", "mp3", 1..11)
        list.addNumberedSongs(folder, "666 - EATING PATTERN", "mp3", 13..27)
        list.addNumberedSongs(folder, "666 - EATING PATTERN", "mp3", 29..35)
        list.addNumberedSongs(folder, "666 - EATING PATTERN", "mp3", 37..38)
        list.addNumberedSongs(folder, "666 - EATING PATTERN", "mp3", 41..51)
        list.add(catalogSong(folder, "LUKEWARM.mp3"))
        list.addNumberedSongs(folder, "LUKEWARM", "mp3", 1..13)
        return Album("EATING PATTERN", list)
    }

    /**
     * The folder name differs from the album title; base, 1..23, then one more song, giving 25.
     */
    private fun alexBlock(): Album {
        val list = mutableListOf<Song>()
        val folder = "NO ONE WILL PRAISE YOU AS HEROES ANYMORE"
        list.add(catalogSong(folder, "ALEX BLOCK.mp3"))
        list.addNumberedSongs(folder, "ALEX BLOCK", "mp3", 1..23)
        list.add(catalogSong(folder, "THE DEVILS WRECKAGE.mp3"))
        return Album("ALEX BLOCK", list)
    }

    /**
     * Numbers covered are 1, 2, 4..11, 13, 15..28 and 30, with the single numbers added one at a
     * time. The plain base song comes after all numbered ones, followed by one extra; 33 songs in
     * all.
     */
    private fun heWasFoundWanting(): Album {
        val list = mutableListOf<Song>()
        val folder = "HE WAS FOUND WANTING"
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (basetrack).mp3"))
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (000).mp3"))
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (00).mp3"))
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (0 0).mp3"))
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (0).mp3"))
        list.addNumberedSongs(folder, "HE WAS FOUND WANTING", "mp3", 1..2)
        list.addNumberedSongs(folder, "HE WAS FOUND WANTING", "mp3", 4..11)
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (13).mp3"))
        list.addNumberedSongs(folder, "HE WAS FOUND WANTING", "mp3", 15..28)
        list.add(catalogSong(folder, "HE WAS FOUND WANTING (30).mp3"))
        list.add(catalogSong(folder, "HE WAS FOUND WANTING.mp3"))
        list.add(catalogSong(folder, "JORDAN GALE AND HIS 1600 AI SONG AVALANCHE.mp3"))
        return Album("HE WAS FOUND WANTING", list)
    }

    /**
     * All 54 names are mapped through catalogSong in list order, which is not alphabetical. Each
     * keeps its own extension, mostly .wav plus one .mp3, and titles keep the original case.
     */
    private fun sayHelloTheMoonlight(): Album {
        val list = mutableListOf<Song>()
        val folder = "SAY HELLO TO THE MOONLIGHT"
        listOf(
            "BLOOD FOR THE MOON GOD.wav",
            "but we can tell when something is powerful.wav",
            "can't even tell his boys apart.wav",
            "EXCUSE ME MAAM, YOU MAY HAVE NOTICED I'M NOT BEING EXTORTED _).wav",
            "for a man to forge his own path.wav",
            "GOODNIGHT GOODNIGHT.wav",
            "GOODNIGHT MOON LIGHT.wav",
            "GOODNIGHT MOON NIGHT.wav",
            "GOODNIGHT MOON.wav",
            "I DON'T EVER WANNA DIE.wav",
            "i try to put an array of meanings into everything.wav",
            "I WOULDN'T WANT YOU TO EVER DIE.wav",
            "I'M MOVING TO LINUX.wav",
            "In our town - Meaning is King.wav",
            "IN THIS CITY, THAT MEANS SOMETHING.wav",
            "it's not acceptable to society.wav",
            "MAYBE I SHOULD JUST ACCEPT IIT.wav",
            "meaning takes on a whole new meaning here.wav",
            "Meaning Town.wav",
            "MOON GOODNIGHT.wav",
            "MOON MOONLIGHT.wav",
            "MOONLIGHT GOODNIGHT.wav",
            "MOONLIGHT MOON.wav",
            "MOONLIGHT MOONLIGHT.wav",
            "often wrongs got a broken heart.wav",
            "one thing can mean many things.wav",
            "SAY HELLO TO THE GOODNIGHT.wav",
            "SAY HELLO TO THE MOONLIGHT.wav",
            "SAY YOU'LL GO TO THE CEMENT.wav",
            "SAY YOU'LL GO TO THE GOODNIGHT.wav",
            "SAY YOU'LL NEVER MAKE RENT.wav",
            "SHE HAS A GOOD PERSONALITY.wav",
            "so you see there's a duality.wav",
            "SOMEONE'S GOTTEN TO IT.wav",
            "SUCH A PRETTY MOON.wav",
            "THE GARBAGE CAN IS WATCHING ME.wav",
            "The Male Inference (1).wav",
            "The Male Inference.wav",
            "THE PRIZE OR THE PRICE.wav",
            "THE SULFUR GOD.wav",
            "thus ends this talk on meaning.wav",
            "TRAPPED IN CHAINS OF FILTH.wav",
            "YEAH THEY GOT ME GOOD - IM IN DEEP.wav",
            "YOU CAN'T TRUST ANY UTILITIES ANYMORE.wav",
            "YOU'LL GO INTO THE ACCOUNT.wav",
            "a good meaningonly becomes apparent over time.wav",
            "and a layer of subconscious.wav",
            "and many things are often wrong.wav",
            "and only one narrow path is true.wav",
            "ANOTHER 500 DOLLARS STOLEN AGAIN.wav",
            "ANOTHER 500 DOLLARS STOLEN.wav",
            "before throwing the dice for any thought of meaning.wav",
            "between evil and weakness.wav",
            "JORDAN T GALE - LAST WILL AND TESTAMENT.mp3"
        ).forEach { list.add(catalogSong(folder, it)) }
        return Album("SAY HELLO THE MOONLIGHT", list)
    }

    /**
     * Base plus numbers 1..70, giving 71 songs.
     */
    private fun deadEnemy(): Album {
        val list = mutableListOf<Song>()
        val folder = "DEAD ENEMY"
        list.add(catalogSong(folder, "08 - Empowered Feminist Stole My Baby - ded enemy.mp3"))
        list.addNumberedSongs(folder, "08 - Empowered Feminist Stole My Baby - ded enemy", "mp3", 1..70)
        return Album("DEAD ENEMY", list)
    }

    /**
     * Base plus numbers 1..61, giving 62 songs.
     */
    private fun theTowerIsWhatWeWant(): Album {
        val list = mutableListOf<Song>()
        val folder = "THE TOWER IS WHAT WE WANT"
        list.add(catalogSong(folder, "THE TOWER IS WHAT WE WANT.mp3"))
        list.addNumberedSongs(folder, "THE TOWER IS WHAT WE WANT", "mp3", 1..61)
        return Album("THE TOWER IS WHAT WE WANT", list)
    }

    /**
     * The instrumental run starts at 2, so it has no "(1)" entry. The numbered "06 - Loki" songs
     * come before its vocals and plain versions. Count: 1 + 24 + 1 + 4 + 5 + 1 + 1 = 37.
     */
    private fun freeUsFromFascism(): Album {
        val list = mutableListOf<Song>()
        val folder = "FREE US FROM FASCISM"
        list.add(catalogSong(folder, "FREE US FROM FASCISM.mp3"))
        list.addNumberedSongs(folder, "FREE US FROM FASCISM", "mp3", 1..24)
        list.add(catalogSong(folder, "FREE US FROM FASCISM (basetrack).mp3"))
        list.addNumberedSongs(folder, "FREE US FROM FASCISM (instrumental)", "mp3", 2..5)
        list.addNumberedSongs(folder, "06 - Loki - The lamb who spake as a dragon", "mp3", 1..5)
        list.add(catalogSong(folder, "06 - Loki - The lamb who spake as a dragon [vocals].mp3"))
        list.add(catalogSong(folder, "06 - Loki - The lamb who spake as a dragon.mp3"))
        return Album("FREE US FROM FASCISM", list)
    }

    /**
     * 33 names in list order: one .mp3 first, then .wav files. Each title is the name without its
     * extension.
     */
    private fun skindayService(): Album {
        val list = mutableListOf<Song>()
        val folder = "SKINDAY SERVICE"
        listOf(
            "SKINDAY SERVICE.mp3",
            "THE SPRITE TONITE.wav",
            "and it's 1 2 3 4.wav",
            "you'll be goin' down.wav",
            "you're fallin over.wav",
            "and I'm takin you down.wav",
            "you're falling low and early.wav",
            "i'm takin advantage of your fall.wav",
            "you're six ways from sunday.wav",
            "and thinkin about hittin that wall.wav",
            "Peeled and stretched skin.wav",
            "I'm takin you over.wav",
            "the needle is going in.wav",
            "I'm takin you down.wav",
            "there's no one here but that monster.wav",
            "a pair of cuffs poorer.wav",
            "and if you can't fly that's ok with me.wav",
            "and if you can't fly.wav",
            "at least it won't be empty when you reach inside your purse.wav",
            "don't fly don't fly into the ground with thee.wav",
            "don't fly shot down MFOSMOO.wav",
            "everyone lives through the night tonight.wav",
            "Give it to me cheap.wav",
            "Give it to me clear.wav",
            "Give it to me straight.wav",
            "Give it to me.wav",
            "i can feel them.wav",
            "i guess this is my home.wav",
            "i'm so lonely.wav",
            "it could be worse.wav",
            "it happens everynight.wav",
            "its so lonely here.wav",
            "the arresting officer is a metal door.wav"
        ).forEach { list.add(catalogSong(folder, it)) }
        return Album("SKINDAY SERVICE", list)
    }

    /**
     * THE GLASS BOTTLE, then the ROBOT MAN base plus 1..21, then rock river base plus 1..23,
     * giving 47 songs.
     */
    private fun rockRiver(): Album {
        val list = mutableListOf<Song>()
        val folder = "ROCK RIVER"
        list.add(catalogSong(folder, "THE GLASS BOTTLE.mp3"))
        list.add(catalogSong(folder, "THE BRITISH ROBOT MAN.mp3"))
        list.addNumberedSongs(folder, "THE BRITISH ROBOT MAN", "mp3", 1..21)
        list.add(catalogSong(folder, "rock river.mp3"))
        list.addNumberedSongs(folder, "rock river", "mp3", 1..23)
        return Album("ROCK RIVER", list)
    }

    /**
     * 14 .wav names turned into songs in list order.
     */
    private fun rumpulstiltskin(): Album {
        val list = mutableListOf<Song>()
        val folder = "RUMPULSTILTSKIN"
        listOf(
            "WHEN THEY JOLT UP IN THEIR CHAIR.wav",
            "YOU CAN'T STOP THEM FROM COMIN IN.wav",
            "BUT WHY MAKE THAT DEAL.wav",
            "MUNCH MUNCH MUNCH.wav",
            "NO PARTY SIR - NO PARTY.wav",
            "NO YOU DAMN WELL BETTER GO PARTY.wav",
            "PUT ALL YOUR WISHES INTO THY MAW.wav",
            "RUMPULSTILTSKIN BRIDE.wav",
            "RUMPULSTILTSKIN IS A CREEP.wav",
            "RUMPULSTILTSKIN SAYS.wav",
            "RUMPULSTILTSKIN.wav",
            "RUMPULSTILTSKIN'S MAGIC.wav",
            "RUMPULSTILTSKIN'S SAFE.wav",
            "RUMPULSTILTSKIN'S SPINNING MACHINE.wav"
        ).forEach { list.add(catalogSong(folder, it)) }
        return Album("RUMPULSTILTSKIN", list)
    }

    /**
     * Its 54 files share names with songs in other albums but sit in this album's own folder, so
     * every path here differs from those entries. The long folder name gets all its spaces encoded
     * by catalogSong, and the mix of .mp3 and .wav extensions is kept.
     */
    private fun inTheNameOf(): Album {
        val list = mutableListOf<Song>()
        val folder = "IN THE NAME OF GOOGLE NOTEBOOK LM AND THE DEEPDIVE CREW"
        listOf(
            "FREE US FROM FASCISM.mp3",
            "MY WRETCH (3).mp3",
            "A WARM PLACE (1).mp3",
            "come be popped and then thrown away.mp3",
            "1825.mp3",
            "666 - EATING PATTERN.mp3",
            "ALEX BLOCK.mp3",
            "A STORY ABOUT A MONSTER FALLING IN LOVE (2).mp3",
            "GREEN CANDY -  SMACK ME TO THE XENU DIMENSION.mp3",
            "AND WITH THAT THE DEMON DEPARTED.mp3",
            "Art Therapy For Latent Criminals.mp3",
            "BLUE.mp3",
            "dead enemy.mp3",
            "GOLD CANE (1).mp3",
            "INCENSE AND SMOKE (2).mp3",
            "KING OF CANCER.mp3",
            "LOKI AND THE WINE JUG.mp3",
            "Loki Spake - LOKASENNA - Section 2.mp3",
            "MAMA SAYS MAMA DOES.mp3",
            "MELEK TAUS.mp3",
            "MOVE ALONG HOME (3).mp3",
            "MOVE ALONG HOME.mp3",
            "MYSTERY THE LESSER BABYLON SCANDAL.mp3",
            "PITY PARTY.mp3",
            "PUT ALL YOUR WISHES INTO THY MAW.wav",
            "REGULARS [tiếng Việt] (3).mp3",
            "RUMPULSTILTSKIN.wav",
            "SAY HELLO TO THE GOODNIGHT.wav",
            "SHE'S HIDDEN IN MY CHEST.mp3",
            "Simulation.mp3",
            "SKINDAY SERVICE.mp3",
            "snooping in heaven (1).mp3",
            "SPECIAL FORCES.mp3",
            "SQUEE505.mp3",
            "STILL IN FASHION (1).mp3",
            "THE CHATTERBOX.mp3",
            "THE CHICKEN _based on the old legend_ (1).mp3",
            "THE DEMON DEPARTED.mp3",
            "THE DOOR THAT MUST NEVER BE OPENED.mp3",
            "THE GLASS BOTTLE.mp3",
            "THE PISSANT HAS RETURNED AND HE WANTS CLOWNS MAN.mp3",
            "THE SKY IS FALLING!!!!.mp3",
            "THE SONG OF SAYA.mp3",
            "THE SPRITE TONITE.wav",
            "WOULD YOU RATHER.mp3",
            "THE TOWER IS WHAT WE WANT (1).mp3",
            "THIS IS THE WAY IT SHOULD BE (4).mp3",
            "TOWN OF SALEM.mp3",
            "TURN YOUR EYES UP TOWARDS THE KING (Remix) (2).mp3",
            "VERSE.mp3",
            "WEDNESDAY.mp3",
            "When I could still sleep at night.mp3",
            "WHY IS MY BLENDER LENDING (2).mp3",
            "LONG LIVE THE NEW FLESH 2.mp3"
        ).forEach { list.add(catalogSong(folder, it)) }
        return Album("IN THE NAME OF GOOGLE NOTEBOOK LM AND THE DEEPDIVE CREW", list)
    }

    /**
     * Base plus numbers 1..69, giving 70 songs, with catalogSong encoding the folder's spaces.
     */
    private fun longLiveTheNewFlesh2(): Album {
        val list = mutableListOf<Song>()
        val folder = "LONG LIVE THE NEW FLESH 2"
        list.add(catalogSong(folder, "LONG LIVE THE NEW FLESH 2.mp3"))
        list.addNumberedSongs(folder, "LONG LIVE THE NEW FLESH 2", "mp3", 1..69)
        return Album("LONG LIVE THE NEW FLESH 2", list)
    }
}
