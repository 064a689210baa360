package cz.garrolix.androidtv.main

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.widget.TextView
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.entry.DeepLinkUriUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The main menu's jobs (JOBS.md 13, 36, 39) from the launcher, logged in with the data file's account. */
class MainMenuJobsTest : JobsTest() {

    /** The menu's sections top to bottom: profile, notifications, back to stream (while one plays), the server's, settings, exit. */
    private val sections = mutableListOf("Family", "Notifications", "Back to stream")

    @Test
    fun job13MainMenuFromTheMenuQueryAndTheRemotesKeys() {
        // an operator's TV tips catalogue in the server's menu, where the blue key goes
        @Suppress("UNCHECKED_CAST")
        val data = server.data() as Map<String, MutableList<Map<String, Any?>>>
        data["categories"]!! += mapOf("id" to "tvTipsCatalog:vod", "type" to "catalog", "view" to "CATALOG", "title" to "TV tips", "items" to listOf("strip:featured"))
        data["menu"]!! += mapOf("id" to "menu-tips", "type" to "CONTENT", "title" to "TV tips", "content" to "tvTipsCatalog:vod", "contentType" to "catalog")
        sections += data["menu"]!!.map { it["title"] as String } + listOf("Settings", "Exit")
        driver.toMainMenu()
        // LEFT on home's first card opens the menu on its section; RIGHT there goes back into home
        repeat(4) { if (focusedText() !in sections) driver.key(KeyEvent.KEYCODE_DPAD_LEFT) }
        assertEquals("Home", focusedText())
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        // the arrows move the focus on the home content
        val first = focused()
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertNotSame(first, focused())
        // BACK on the home content opens the menu: the arrows move through its sections, the server's Menu query's among them
        driver.key(KeyEvent.KEYCODE_BACK)
        val passed = mutableListOf<String?>()
        repeat(3) { driver.key(KeyEvent.KEYCODE_DPAD_UP) }
        repeat(sections.size) { passed += focusedText(); driver.key(KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals(sections - "Back to stream", passed.distinct())
        // OK on each section opens its screen
        val screens = listOf("ProfileRootFragment", "MarketingMessagesFragment", "CatalogFragment", "CategorizedChannelsFragment",
            "EpgFragment", "PvrFragment", "SearchFragment", "CatalogFragment", "SettingsFragment")
        (sections - "Back to stream" - "Exit").zip(screens).forEach { (title, screen) -> open(title, screen) }
        // the remote's own keys open their sections
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        driver.key(KeyEvent.KEYCODE_DVR)
        driver.waitFor("PvrFragment")
        driver.key(KeyEvent.KEYCODE_PROG_GREEN)
        driver.waitFor("CategorizedChannelsFragment")
        driver.key(KeyEvent.KEYCODE_GUIDE)
        driver.waitFor("EpgFragment")
        // (BACK then opens the menu on the section shown)
        driver.key(KeyEvent.KEYCODE_PROG_BLUE)
        driver.waitFor("CatalogFragment")
        driver.key(KeyEvent.KEYCODE_BACK)
        assertEquals("TV tips", focusedText())
        driver.key(KeyEvent.KEYCODE_PROG_YELLOW)
        driver.waitFor("EpgFragment")
        // on home a digit opens the channel number dialog, which then tunes that channel (the guide takes it itself)
        driver.key(KeyEvent.KEYCODE_PROG_RED)
        driver.waitFor("CatalogFragment")
        driver.key(KeyEvent.KEYCODE_BACK)
        assertEquals("Home", focusedText())
        // (RIGHT on the open section goes back into its content and the menu closes)
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        // two digits make one number: 1, 4 is a number no channel has (four TV channels), and tunes nothing
        driver.key(KeyEvent.KEYCODE_1)
        driver.key(KeyEvent.KEYCODE_4)
        driver.waitFor("ChannelNumberDialogFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "14" in driver.texts())
        driver.runUntil { "Dialog" !in driver.signature() }
        driver.run(2000)
        assertTrue(driver.signature(), "PlayerFragment" !in driver.signature())
        // 0, 3 tunes the third
        driver.key(KeyEvent.KEYCODE_0)
        driver.key(KeyEvent.KEYCODE_3)
        driver.waitFor("PlayerFragment")
        driver.save()
        assertTrue(driver.texts().toString(), "3 Sport 24" in driver.texts())
        // BACK hides the player's controls, the next one leaves the player; the menu's Back to stream returns to it
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(1000)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("MainFragment")
        open("Back to stream", "PlayerFragment")
        data["menu"]!!.removeLast()
        data["categories"]!!.removeLast()
    }

    @Test
    fun job36ExitFromTheMenuAndBackOnHomeCloseTheApp() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Exit")
        driver.waitFor("ExitDialogFragment")
        driver.save()
        driver.ok("Yes")
        driver.run(2000)
        assertNull(driver.signature(), driver.top)
        // started again: BACK on home opens the menu, the next asks for one more, which closes the app
        driver.launch()
        driver.waitFor("MainFragment", timeoutMs = 60_000)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.key(KeyEvent.KEYCODE_BACK)
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(2000)
        assertNull(driver.signature(), driver.top)
    }

    @Test
    fun job39DeepLinksPlayTheChannelAndOpenTheDetailAfterTheLogin() {
        val channel = (server.data()["channels"] as List<*>).first() as Map<*, *>
        driver.toMainMenu()
        driver.close()
        // the launcher's home row or another app hands the link to EntryActivity; the app logs in and plays the channel
        driver.launch(Intent(Intent.ACTION_VIEW, DeepLinkUriUtil.buildPlayChannelUri(driver.app, channel["id"] as String)))
        driver.waitFor("PlayerFragment", timeoutMs = 60_000)
        driver.save()
        assertTrue(driver.texts().toString(), "${channel["id"]} ${channel["name"]}" in driver.texts())
        // a search suggestion's link: the detail of the channel's first programme (event id channel * 1000)
        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkUriUtil.buildOpenDetailUriPrefix(driver.app) + "/${channel["id"]}000")))
        driver.waitFor("DetailFragment")
        driver.save()
        assertTrue(driver.texts().toString(), ((channel["schedule"] as List<*>)[0] as List<*>)[0] in driver.texts())
    }

    /** As a viewer: BACK until the menu has the focus, the arrows to the section [title], OK; waits for its [screen]. */
    private fun open(title: String, screen: String) {
        repeat(2) { if (focusedText() !in sections) { driver.key(KeyEvent.KEYCODE_BACK); driver.run(500) } }
        repeat(sections.size) {
            val at = sections.indexOf(focusedText())
            if (at != sections.indexOf(title)) driver.key(if (at > sections.indexOf(title)) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN)
        }
        assertEquals(driver.signature(), title, focusedText())
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor(screen)
        driver.save()
        // the profiles, a screen of their own, are left with BACK
        if ("ProfileRootFragment" in driver.signature()) {
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.waitFor("MainFragment")
        }
    }

    /** The focused view (Robolectric's Activity.currentFocus answers only what a test set). */
    private fun focused() = driver.top!!.window.decorView.findFocus()

    private fun focusedText(): String? =
        focused()?.let(driver::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.isNotBlank() }
}
