package cz.garrolix.androidtv.profile

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import cz.garrolix.androidtv.AppDriver
import cz.garrolix.androidtv.profile.edit.PreImeEditText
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

/** The profile, PIN and channel-sort jobs (JOBS.md 27-31), each from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
class ProfileJobsTest {

    @get:Rule
    val testName = TestName()
    private val driver by lazy { AppDriver(server, testName.methodName) }

    @After
    fun close() = driver.close()

    @Suppress("UNCHECKED_CAST")
    private fun profiles() = server.data()["profiles"] as List<Map<String, Any?>>

    /** From the main menu: the menu's profile item (named after the profile watched) opens the profile list. */
    private fun openProfiles(current: String) {
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok(current)
        driver.waitFor("ProfileSelectGridFragment")
    }

    @Test
    fun job27SwitchProfileRestartsOnTheOtherProfile() {
        val (current, other) = profiles().map { it["name"] as String }
        driver.toMainMenu()
        openProfiles(current)
        assertTrue(driver.texts().containsAll(profiles().map { it["name"] }))
        driver.save()
        driver.ok(other)
        val end = System.currentTimeMillis() + 30_000
        while (server.currentProfileId() != 2L && System.currentTimeMillis() < end) driver.run(200)
        assertEquals(2L, server.currentProfileId())
        // the app starts again as the launcher starts it, now on the other profile
        driver.waitFor("MainActivity-", timeoutMs = 60_000)
        driver.key(KeyEvent.KEYCODE_BACK)
        assertTrue(driver.texts().toString(), other in driver.texts())
        driver.save()
    }

    @Test
    fun job28EditProfileNameIsStoredOnTheServer() {
        driver.toMainMenu()
        openProfiles(profiles().first()["name"] as String)
        driver.ok("settings.action_edit_profile")
        driver.waitFor("ProfileEditFragment")
        // the name field takes the text as the on-screen keyboard types it
        driver.views().filterIsInstance<PreImeEditText>().single().setText("Family room")
        driver.save()
        driver.ok("Save")
        driver.waitFor("ProfileSelectGridFragment")
        assertEquals("Family room", profiles().first()["name"])
        assertTrue("Family room" in driver.texts())
    }

    @Test
    fun job28CreateRefusesAnEmptyNameAndDeleteRemovesTheProfile() {
        val count = profiles().size
        driver.toMainMenu()
        openProfiles(profiles().first()["name"] as String)
        driver.ok("settings.action_new_profile")
        driver.waitFor("ProfileEditFragment")
        // the confirm button stays off while the name is empty: no profile is made
        driver.ok("settings.action_profile_create")
        driver.run(1000)
        assertEquals(count, profiles().size)
        if ("ProfileEditFragment" in driver.signature()) driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("ProfileSelectGridFragment")
        // the second profile, focused, is deleted from its edit screen
        val kids = profiles()[1]
        var view: View? = driver.views().first { it is TextView && it.text == kids["name"] }
        while (view != null && !view.isFocusable) view = view.parent as? View
        view!!.requestFocus()
        driver.run(500)
        driver.ok("settings.action_edit_profile")
        driver.waitFor("ProfileEditFragment")
        driver.ok("settings.action_delete_profile")
        driver.waitFor("ProfileDeleteDialogFragment")
        driver.save()
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.run(2000)
        try {
            assertTrue(kids !in profiles())
        } finally {
            @Suppress("UNCHECKED_CAST")
            if (kids !in profiles()) (profiles() as MutableList<Map<String, Any?>>).add(1, kids)
        }
    }

    @Test
    fun job30LockedChannelAsksForThePin() {
        driver.toMainMenu()
        // channel 4 is PIN-locked on the stand-in
        driver.key(KeyEvent.KEYCODE_4)
        driver.waitFor("PinDialogFragment")
        driver.save()
        // a wrong PIN shows the error and keeps the dialog, the right one plays the channel
        repeat(4) { driver.key(KeyEvent.KEYCODE_9) }
        driver.run(1000)
        assertTrue(driver.texts().toString(), "Wrong PIN" in driver.texts())
        driver.save()
        "1234".forEach { driver.key(KeyEvent.KEYCODE_0 + (it - '0')) }
        driver.waitFor("PlayerFragment")
        assertTrue(driver.texts().toString(), "4 Late Night" in driver.texts())
        driver.save()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }
}
