package cz.garrolix.androidtv.player

import cz.garrolix.androidtv.JobsTest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import cz.garrolix.android.common.media.controller.PlayerState
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.vast.VastManager
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.playback.PlaybackFragment
import cz.garrolix.androidtv.util.TimberDebugTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import java.time.Duration

/** The channel and player jobs (JOBS.md 16-21), each from the launcher against the stand-in server. */
class PlayerJobsTest : JobsTest() {

    @Test
    fun job16ChannelsByCategory() {
        // the server's menu with an item of content "channels:radio" (the experimental setting's radio list, below)
        @Suppress("UNCHECKED_CAST")
        val menu = server.data()["menu"] as MutableList<Map<String, Any?>>
        menu.add(2, menu[1] + mapOf("id" to "menu-radio", "title" to "Radio", "content" to "channels:radio"))
        // the app's playlist cache time (its debug setting) at 0 s: each channel step reads the server's list anew
        driver.app.getSharedPreferences("${driver.app.packageName}_preferences", android.content.Context.MODE_PRIVATE).edit()
            .putString(cz.garrolix.android.repository.preferences.PrefKey.DEBUG_PLAYLIST_CACHE_TTL.id, "0").commit()
        driver.toMainMenu()
        menu.removeAt(2)
        // the menu's Channels item (the remote's green key goes there too)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Channels")
        driver.waitFor("CategorizedChannelsFragment-ChannelCategoryFragment-ChannelGridItemFragment")
        driver.save()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("general", "kids", "sport", "radio")))
        // the first category's first channel, by its number
        assertTrue(texts.toString(), "1" in texts)
        // OK on another category shows its channels
        driver.ok("kids")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), driver.texts().any { it.endsWith("Kids Fun") })
        // the experimental channel-list setting on: the menu's channel items become the TV list and the radio list;
        // the menu is built anew when the main screen comes back (here from the player)
        driver.app.getSharedPreferences("${driver.app.packageName}_preferences", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean(cz.garrolix.android.repository.preferences.PrefKey.DEBUG_EXPERIMENTAL_CHANNEL_LIST.id, true).commit()
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        // radio 501 by its number; the operator then lets the account have no radio channel: channel up finds none to
        // step to, and the radio plays on with no error
        listOf(KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1).forEach { driver.key(it) }
        val playback = driver.fragments().filterIsInstance<PlaybackFragment>().first()
        assertTrue(server.served.toString(), driver.runUntil {
            server.served.last { it.startsWith("/stream/") } == "/stream/11/index.m3u8" && playback.mediaController.state == PlayerState.PLAYING
        })
        @Suppress("UNCHECKED_CAST")
        val radios = (server.data()["channels"] as List<MutableMap<String, Any?>>).filter { it["type"] == "radio" }
        radios.forEach { it["noAccess"] = "Radio is not in your subscription." }
        driver.key(KeyEvent.KEYCODE_CHANNEL_UP)
        driver.run(2000)
        radios.forEach { it.remove("noAccess") }
        driver.save()
        assertTrue(driver.texts().toString(), "This content cannot be played." !in driver.texts() && playback.mediaController.state != PlayerState.ERROR)
        // BACK hides the player's controls, the next one leaves the player
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1000)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("MainFragment")
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Channels")
        driver.waitFor("TvChannelListFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "Late Night" in driver.texts() && "Radio Talk" !in driver.texts())
        // BACK opens the menu over the list; once it is open, OK on its Radio item
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1000)
        driver.ok("Radio")
        driver.waitFor("RadioChannelListFragment")
        driver.save()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Radio Classic", "Radio Talk")))
    }

    @Test
    fun job17LiveChannelPlaysAndZaps() {
        // channel 3 is one the operator does not let the account watch
        @Suppress("UNCHECKED_CAST")
        val sport = (server.data()["channels"] as List<MutableMap<String, Any?>>)[2]
        sport["noAccess"] = "Sport 24 is not in your subscription."
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_3)
        driver.runUntil { "Sport 24 is not in your subscription." in driver.texts() }
        driver.save()
        val refused = driver.texts()
        sport.remove("noAccess")
        assertTrue(refused.toString(), "Sport 24 is not in your subscription." in refused)
        // channel 1 by its number on the remote
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "1 One TV" in driver.texts())
        // the day's programmes in the player's EPG row are inside the time-shift window: none is marked unavailable
        assertTrue(driver.texts().toString(), "Unavailable" !in driver.texts())
        assertEquals("/stream/1/index.m3u8", server.served.last { it.startsWith("/stream/") })
        driver.run(300)
        val stream = { server.served.last { it.startsWith("/stream/") } }
        driver.key(KeyEvent.KEYCODE_CHANNEL_UP)
        driver.runUntil { stream() == "/stream/2/index.m3u8" }
        driver.save()
        assertEquals("/stream/2/index.m3u8", server.served.last { it.startsWith("/stream/") })
        driver.key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        driver.runUntil { stream() == "/stream/1/index.m3u8" }
        assertEquals("/stream/1/index.m3u8", server.served.last { it.startsWith("/stream/") })
        driver.key(KeyEvent.KEYCODE_CHANNEL_UP)
        driver.run(3000)
        // the remote's audio-track key opens the audio and subtitle choice
        driver.key(KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK)
        driver.waitFor("TrackSelectorDialogFragment")
        driver.save()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Audio", "Subtitles")))
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1000)
        // the info bar names the programme on air
        @Suppress("UNCHECKED_CAST")
        val schedule = (server.data()["channels"] as List<Map<String, Any?>>)[1]["schedule"] as List<List<Any?>>
        assertTrue(driver.texts().toString(), driver.texts().any { text -> schedule.any { it[0] == text } })
        // BACK hides the controls; UP then slides in the in-player channel list (LocalChannelList)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1500)
        driver.key(KeyEvent.KEYCODE_DPAD_UP)
        // its slide-in starts when the screen is drawn, as a display would draw it
        driver.save()
        driver.run(1500)
        driver.save()
        driver.run(1000)
        // the list is drawn in the screen's PNG, not black
        val png = BitmapFactory.decodeFile(driver.save().path)
        assertTrue((0 until 800 step 10).sumOf { x -> (0 until png.height step 10).count { png.getPixel(x, it) and 0xffffff != 0 } } > 100)
        assertTrue(driver.texts().toString(), "One TV" in driver.texts())
        driver.key(KeyEvent.KEYCODE_BACK)
        // no key for nearly the autostop time (4 h): the warning comes up a minute before the stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4).minusSeconds(58))
        driver.waitFor("AutostopWarningDialogFragment", timeoutMs = 3000)
        driver.save()
        // any key goes on watching; then channel 1 with the device's AAC decoder listed (Robolectric lists none), so that
        // the player takes the playlist's audio renditions as playable: once it has prepared, the track choice lists the
        // channel's audio languages (data.json "eng,cze"); Czech picked, the player selects it
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_AAC) })
                .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC })).build()).build())
        listOf("sAllCodecInfos", "sRegularCodecInfos").forEach { MediaCodecList::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        MediaCodecUtil.clearDecoderInfoCache()
        driver.key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        val playback = driver.fragments().filterIsInstance<PlaybackFragment>().first()
        assertTrue(server.served.toString(), driver.runUntil { stream() == "/stream/1/index.m3u8" && playback.mediaController.getAudioTrackLocales().size == 2 })
        driver.key(KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK)
        assertTrue(driver.texts().toString(), driver.runUntil { driver.texts().containsAll(listOf("English", "Čeština")) })
        // the dialog opens on its back button: DOWN is the subtitles, RIGHT the audio list beside them, DOWN Czech; OK picks it
        val focused = { driver.views().filter { it.isFocused }.flatMap { driver.views(it) }.filterIsInstance<TextView>().map { it.text.toString() } }
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("Off"), focused())
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("English"), focused())
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("Čeština"), focused())
        // (the player's selections as it makes them, with no wait on the way: the stand-in serves no media segments, so a
        // few seconds after its start the player's load of one fails and the app replays the channel)
        val selected = mutableListOf<List<String?>>()
        player(playback).addListener(object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
                selected += tracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO && it.isSelected }.map { it.getTrackFormat(0).language }
            }
        })
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(selected.toString(), driver.runUntil { listOf("cs") in selected })
    }

    @Test
    fun job18PastProgrammePlaysFromItsStart() {
        driver.toMainMenu()
        // channel 1's programme on air from its info bar; the stand-in's day starts 12 h back, so its fourth showing is on air
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        @Suppress("UNCHECKED_CAST")
        val titles = ((server.data()["channels"] as List<Map<String, Any?>>)[0]["schedule"] as List<List<Any?>>).map { it[0] }
        val title = driver.texts().first { it in titles }
        // a seek back on the live channel, once its time shift has loaded (the seek bar takes keys a refresh later),
        // plays the time shift: the address has no empty or doubled cache parameter
        val live = driver.fragments().filterIsInstance<PlaybackFragment>().first().mediaController
        assertTrue(driver.runUntil { (live.playback as? LivePlayback)?.isTimeShiftInitialized == true })
        driver.run(1500)
        toSeekBar()
        driver.key(KeyEvent.KEYCODE_DPAD_LEFT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(server.served.toString(), driver.runUntil { server.served.last { it.startsWith("/stream/") }.startsWith("/stream/event-") })
        val shifted = server.served.last { it.startsWith("/stream/") }
        assertTrue(shifted, "&cache=&" !in shifted)
        // the first result (after the suggestion), the day's earliest showing
        detailFromSearch(title.take(4).uppercase(), title)
        driver.ok("Play from beginning")
        driver.waitFor("PlayerFragment")
        driver.save()
        val past = server.served.last { it.startsWith("/stream/") }
        assertTrue(past, past.startsWith("/stream/event-") && past.endsWith("&position=0"))
        // the ready player fetches the stream's preview thumbnails for the seek bar (getTimedData)
        val timedData = "/timedata/" + past.substringAfter("/stream/").substringBefore('/') + ".txt?"
        assertTrue(server.served.toString(), driver.runUntil { server.served.any { it.startsWith(timedData) } })
        // (the stand-in notes the request before it answers: a moment for the answer to reach the preview)
        driver.run(1000)
        // a seek shows the preview frame over the seek bar with the timed data's thumbnail (one picture a minute):
        // UP from the play button to the seek bar, RIGHT seeks
        toSeekBar()
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        val image = { driver.views().firstOrNull { it.id == R.id.previewImage }?.let { (it as ImageView).drawable as? BitmapDrawable } }
        assertTrue(driver.texts().toString(), driver.runUntil(5000) { image() != null })
        driver.save()
        val (start, end) = server.served.first { it.startsWith(timedData) }.substringAfter("start=").split("&end=").map { it.toLong() }
        val colour = image()!!.bitmap.getPixel(32, 32) and 0xffffff
        assertTrue((start until end step 60).any { "/img/thumb-$it.png".hashCode() and 0xffffff == colour })
        // restart of the programme on air
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        driver.run(1000)
        driver.ok(title, 4)
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.ok("Play from beginning")
        driver.waitFor("PlayerFragment")
        val restart = server.served.last { it.startsWith("/stream/") }
        assertTrue(restart, restart.startsWith("/stream/event-") && restart.substringBefore('?') != past.substringBefore('?'))
    }

    @Test
    fun job19RecordingPlays() {
        // a second recording for this test: the programme before the data file's one (the file's stays the only one)
        @Suppress("UNCHECKED_CAST")
        val recordings = server.data()["recordings"] as MutableList<Map<String, Any?>>
        recordings += recordings[0] + mapOf("recordId" to 502L, "eventId" to ((recordings[0]["eventId"] as String).toLong() - 1).toString())
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Recordings")
        driver.waitFor("PvrFragment")
        driver.run(1000)
        driver.save()
        recordings.removeAt(1)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Cooking Together", "The Long Road")))
        driver.ok("The Long Road")
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.ok("Play")
        driver.waitFor("PlayerFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "The Long Road" in driver.texts())
        assertTrue(server.served.toString(), server.served.last { it.startsWith("/stream/") }.startsWith("/stream/record-501/index.m3u8?"))
    }

    @Test
    fun job20VodTitleAndSeriesEpisodePlay() {
        driver.toMainMenu()
        // the film not bought (data.json purchasedVod): Play shows the playback error's message
        detailFromSearch("MOUN", "Mountain Echo")
        driver.ok("Play")
        assertTrue(driver.texts().toString(), driver.runUntil { "This content cannot be played." in driver.texts() })
        driver.save()
        // the film, bought for this test, plays its own stream (getVodEntry, getVodEventStream)
        @Suppress("UNCHECKED_CAST")
        val bought = (server.data()["account"] as Map<String, Any?>)["purchasedVod"] as MutableList<Any?>
        bought += 710
        detailFromSearch("MOUN", "Mountain Echo", clear = true)
        driver.ok("Play")
        driver.waitFor("PlayerFragment")
        bought -= 710
        assertEquals("/stream/vod-710/index.m3u8", server.served.last { it.startsWith("/stream/") })
        detailFromSearch("HARB", "Harbour Lights", clear = true)
        driver.ok("Episodes")
        driver.waitFor("EpisodesFragment")
        driver.save()
        driver.ok("Arrival")
        driver.waitFor("PlayerFragment")
        driver.save()
        assertEquals("/stream/vod-701/index.m3u8", server.served.last { it.startsWith("/stream/") })
        // the stand-in's VOD streams end after 8 s: at the episode's end the next one in its season comes up
        driver.runUntil(60_000) { "/stream/vod-702/index.m3u8" in server.served }
        driver.save()
        val streams = server.served.filter { it.startsWith("/stream/") }
        assertEquals(streams.toString(), "/stream/vod-702/index.m3u8", streams[streams.lastIndexOf("/stream/vod-701/index.m3u8") + 1])
        // the screen goes off: the collector's app_watch flows post where the episode was left, the stand-in keeps it
        driver.app.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF))
        @Suppress("UNCHECKED_CAST")
        val seen = { ((server.data()["account"] as Map<String, Any?>)["viewingPositions"] as List<Map<String, Any?>>).find { it["content"] == "vodEntry:701" } }
        driver.runUntil(30_000, 500) { seen() != null }
        assertTrue(seen().toString(), (seen()?.get("seconds") as Long?)?.let { it >= 7 } == true)
    }

    @Test
    fun job21AdAroundTheSeekPositionComesFromTheVastAnswer() {
        driver.toMainMenu()
        // the app's debug log, which its debug-logs setting plants at its start (here the app has started already):
        // the measurement stand-in writes to it
        val debugLog = TimberDebugTree().takeIf { Timber.treeCount == 0 }?.also { Timber.plant(it) }
        // channel 1 is the one the stand-in lays ads over (data.json "vastChannels"): a past programme of it, from its start
        @Suppress("UNCHECKED_CAST")
        val title = ((server.data()["channels"] as List<Map<String, Any?>>)[0]["schedule"] as List<List<Any?>>)[0][0] as String
        detailFromSearch(title.take(4).uppercase(), title)
        driver.ok("Play from beginning")
        // (the first player of the class loads its classes: slow on a busy machine)
        driver.waitFor("PlayerFragment", timeoutMs = 90_000)
        assertTrue(server.served.toString(), "/vast/1.xml" in server.served)
        // a seek with the remote is the first viewed position: the answer's unplayed pre-roll wins over the mid-roll
        // there, its client VAST is fetched and its ad's stream prepared, with the client ad's control on screen
        // (focus is on play: UP is the seek bar, RIGHT the next button)
        toSeekBar()
        repeat(2) { driver.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(server.served.toString(), driver.runUntil(5000) { "/stream/ad-1/index.m3u8" in server.served })
        assertTrue(server.served.toString(), "/vast/client-1.xml" in server.served)
        driver.run(1000)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Advertisement 1 of 1", "Skip ad")))
        // the ad's stream ends on the player's clock, and playback goes back to the content
        assertTrue(server.served.toString(), driver.runUntil(20_000) { server.served.count { it == "/vast/1.xml" } == 2 })
        driver.runUntil { "Advertisement 1 of 1" !in driver.texts() }
        driver.save()
        assertTrue(driver.texts().toString(), "Advertisement 1 of 1" !in driver.texts())
        // the device's video renderer reports each frame it renders to the listener the app set on the player (no
        // decoder renders one here): a frame a tick as the stream plays on
        val playback = driver.fragments().filterIsInstance<PlaybackFragment>().first()
        val frame = { (player(playback).javaClass.getDeclaredField("videoFrameMetadataListener").apply { isAccessible = true }.get(player(playback)) as VideoFrameMetadataListener)
            .onVideoFrameAboutToBeRendered(0, 0, Format.Builder().build(), null) }
        // back in the programme (focus on play: UP is the seek bar), a seek reaches the mid-roll around the position;
        // its start is tracked at the addresses the VAST answer names
        toSeekBar()
        repeat(3) { driver.key(KeyEvent.KEYCODE_DPAD_RIGHT) }
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        val tracked = { server.served.filter { it.startsWith("/vast/track?ad=1-") }.map { it.substringAfter("event=") } }
        assertTrue(server.served.toString(), driver.runUntil(5000) { frame(); tracked().containsAll(listOf("creativeView", "start", "impression")) })
        // a second seek is a second viewed position of the ad: the skip control counts down its 5 s offset
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Advertisement", "5")))
        // frames as the ad plays on, until its 5 s skip offset has passed
        assertTrue(driver.texts().toString(), driver.runUntil(30_000) {
            frame()
            "Skip ad" in driver.texts()
        })
        driver.save()
        // the remote skips it: BACK hides the controls, the skip offer (the overlay's ad control) takes the focus and OK
        // skips it, tracked at the address the VAST answer names
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(server.served.toString(), driver.runUntil(5000) { "skip" in tracked() })
        driver.save()
        // the skip goes past the ad's break: as the programme plays on, the ad and its skip control leave the screen
        assertTrue(driver.texts().toString(), driver.runUntil(30_000) {
            frame()
            driver.texts().none { it == "Advertisement" || it == "Skip ad" }
        })
        driver.save()
        // (the stand-in's first break on a programme runs from 30 s to 110 s into it)
        assertTrue(player(playback).currentPosition.toString(), player(playback).currentPosition >= 110_000)
        // the audience measurement logged the programme and the client ad it played
        debugLog?.let { Timber.uproot(it) }
        val measured = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("#NIELSEN") }
        assertTrue(measured.toString(), measured.any { it.startsWith("#NIELSEN content: channel 1") } && measured.any { it.startsWith("#NIELSEN ad: ad ") })
    }

    /** Job 17's AAC decoder leaves the device's list and the player's decoder cache, so no later test meets it. */
    @After
    fun removeDecoders() {
        ShadowMediaCodecList.reset()
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /**
     * UP from the player's buttons until the seek bar holds the focus: a press that only brings the controls up, or
     * a focus the controls give back to play as the content comes back, leaves it on the buttons.
     */
    /** The app's player, which its ad manager holds (private). */
    private fun player(playback: PlaybackFragment) =
        VastManager::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(playback.vastManager) as Player

    private fun toSeekBar() {
        // (a seek is taken once the player has prepared the programme: with no decoder listed, its only track is the
        // stream's ID3 metadata, prepared after the stand-in's missing segments have failed to load)
        val playback = driver.fragments().filterIsInstance<PlaybackFragment>().first()
        assertTrue(driver.runUntil { playback.mediaController.state == PlayerState.PLAYING })
        assertTrue(driver.runUntil(5000, 500) {
            driver.views().any { it.id == R.id.seekbar && it.isFocused } || false.also { driver.key(KeyEvent.KEYCODE_DPAD_UP) }
        })
    }

    /**
     * A title's detail from the search (SEARCH key): [letters] on its keyboard, after its remove-all key when [clear]
     * (the search keeps its last query), then OK on the first result with [title] (past the suggestions).
     */
    private fun detailFromSearch(letters: String, title: String, clear: Boolean = false) {
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        if (clear) {
            driver.views().first { it.id == R.id.removeAllKey }.requestFocus()
            driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        }
        letters.forEach { driver.ok(it.toString()) }
        val results = driver.views().first { it.id == R.id.searchResults }
        val first = { driver.views().filter { it is TextView && it.text.toString() == title }
            .indexOfFirst { view -> generateSequence(view) { it.parent as? View }.any { it === results } } }
        assertTrue(driver.texts().toString(), driver.runUntil { first() >= 0 })
        driver.ok(title, first())
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.save()
    }
}
