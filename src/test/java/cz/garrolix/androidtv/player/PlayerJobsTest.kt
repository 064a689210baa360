package cz.garrolix.androidtv.player

import android.view.KeyEvent
import cz.garrolix.androidtv.AppDriver
import cz.garrolix.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The channel and player jobs (JOBS.md 16-21), each from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
class PlayerJobsTest {

    @get:Rule
    val testName = TestName()
    private val driver by lazy { AppDriver(server, testName.methodName) }

    @After
    fun close() = driver.close()

    @Test
    fun job16ChannelsByCategory() {
        driver.toMainMenu()
        // the green key opens the menu's channel section, as on the remote
        driver.key(KeyEvent.KEYCODE_PROG_GREEN)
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
    }

    @Test
    fun job17LiveChannelPlaysAndZaps() {
        driver.toMainMenu()
        // channel 1 by its number on the remote
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "1 One TV" in driver.texts())
        assertEquals("/stream/1/index.m3u8", server.served.last { it.startsWith("/stream/") })
        driver.run(300)
        driver.key(KeyEvent.KEYCODE_CHANNEL_UP)
        driver.run(3000)
        driver.save()
        assertEquals("/stream/2/index.m3u8", server.served.last { it.startsWith("/stream/") })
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
    }

    @Test
    fun job18PastProgrammePlaysFromItsStart() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        "LONG".forEach { driver.ok(it.toString()) }
        driver.run(2000)
        // the first result (after the suggestion), the day's earliest showing
        driver.ok("The Long Road", 1)
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.save()
        driver.ok("Play from beginning")
        driver.waitFor("PlayerFragment")
        driver.save()
        val past = server.served.last { it.startsWith("/stream/") }
        assertTrue(past, past.startsWith("/stream/event-") && past.endsWith("&position=0"))
    }

    @Test
    fun job19RecordingPlays() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Recordings")
        driver.waitFor("PvrFragment")
        driver.run(1000)
        driver.save()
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
    fun job20SeriesEpisodePlays() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        "HARB".forEach { driver.ok(it.toString()) }
        driver.run(2000)
        driver.ok("Harbour Lights")
        driver.waitFor("DetailRootFragment")
        driver.run(1000)
        driver.save()
        driver.ok("Episodes")
        driver.waitFor("EpisodesFragment")
        driver.save()
        driver.ok("Arrival")
        driver.waitFor("PlayerFragment")
        driver.save()
        assertEquals("/stream/vod-701/index.m3u8", server.served.last { it.startsWith("/stream/") })
    }

    @Test
    fun job21AdsOfALiveChannelComeFromTheVastAnswer() {
        driver.toMainMenu()
        // channel 1 is the one the stand-in lays ads over (data.json "vastChannels")
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        assertTrue(server.served.toString(), "/vast/1.xml" in server.served)
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }
}
