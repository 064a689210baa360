package cz.garrolix.androidtv.main

import android.content.Intent
import android.view.KeyEvent
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.entry.DeepLinkUriUtil
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main menu's jobs (JOBS.md 13, 36, 39) from the launcher, logged in with the data file's account. */
class MainMenuJobsTest : JobsTest() {

    @Test
    fun job13MainMenuFromTheMenuQueryAndTheRemotesKeys() {
        driver.toMainMenu()
        // the arrows move the focus on the home content
        val first = focused()
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertNotSame(first, focused())
        // BACK on the home content opens the menu: the sections of the server's Menu query
        driver.key(KeyEvent.KEYCODE_BACK)
        val titles = (server.data()["menu"] as List<*>).map { (it as Map<*, *>)["title"] as String }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(titles))
        driver.ok("TV guide")
        driver.waitFor("MenuItemsFragment-EpgFragment")
        driver.save()
        // the remote's own keys open their sections
        driver.key(KeyEvent.KEYCODE_SEARCH)
        driver.waitFor("SearchFragment")
        driver.key(KeyEvent.KEYCODE_DVR)
        driver.waitFor("PvrFragment")
        driver.key(KeyEvent.KEYCODE_PROG_GREEN)
        driver.waitFor("CategorizedChannelsFragment")
        driver.key(KeyEvent.KEYCODE_GUIDE)
        driver.waitFor("EpgFragment")
        // on home a digit opens the channel number dialog, which then tunes that channel (the guide takes it itself)
        driver.key(KeyEvent.KEYCODE_PROG_RED)
        driver.waitFor("CatalogFragment")
        driver.key(KeyEvent.KEYCODE_2)
        driver.waitFor("ChannelNumberDialogFragment")
        driver.save()
        driver.waitFor("PlayerFragment")
        driver.save()
        assertTrue(driver.texts().toString(), driver.texts().any { "Kids Fun" in it })
    }

    @Test
    fun job36ExitFromTheMenuClosesTheApp() {
        driver.toMainMenu()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Exit")
        driver.waitFor("ExitDialogFragment")
        driver.save()
        driver.ok("Yes")
        driver.run(2000)
        assertNull(driver.signature(), driver.top)
    }

    @Test
    fun job39DeepLinkPlaysTheChannelAfterTheLogin() {
        val channel = (server.data()["channels"] as List<*>).map { (it as Map<*, *>)["id"] as String }.first()
        driver.toMainMenu()
        // the launcher's home row or another app hands the link to EntryActivity
        driver.launch(Intent(Intent.ACTION_VIEW, DeepLinkUriUtil.buildPlayChannelUri(driver.app, channel)))
        driver.waitFor("PlayerFragment")
        driver.save()
    }

    /** The focused view (Robolectric's Activity.currentFocus answers only what a test set). */
    private fun focused() = driver.top!!.window.decorView.findFocus()
}
