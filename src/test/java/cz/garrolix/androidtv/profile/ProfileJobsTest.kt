package cz.garrolix.androidtv.profile

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.profile.edit.PreImeEditText
import cz.garrolix.androidtv.views.CustomEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile, PIN and channel-sort jobs (JOBS.md 27-31), each from the launcher against the stand-in server. */
class ProfileJobsTest : JobsTest() {

    @Suppress("UNCHECKED_CAST")
    private fun profiles() = server.data()["profiles"] as List<Map<String, Any?>>

    /** From the main menu: the menu's profile item (named after the profile watched) opens the profile list. */
    private fun openProfiles(current: String, list: Boolean = true) {
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok(current)
        if (list) driver.waitFor("ProfileSelectGridFragment")
    }

    /** On the profile list: the profile named [name], focused, opens its edit screen. */
    private fun editProfile(name: Any?) {
        var view: View? = driver.views().first { it is TextView && it.text == name }
        while (view != null && !view.isFocusable) view = view.parent as? View
        view!!.requestFocus()
        driver.run(500)
        driver.ok("Edit profile")
        driver.waitFor("ProfileEditFragment")
    }

    @Test
    fun job27SwitchProfileRestartsOnTheOtherProfile() {
        val (current, other) = profiles().map { it["name"] as String }
        driver.toMainMenu()
        openProfiles(current)
        assertTrue(driver.texts().containsAll(profiles().map { it["name"] }))
        driver.save()
        // the profile already watched, picked again, only leaves the list
        driver.ok(current)
        driver.waitFor("MenuItemsFragment")
        assertEquals(1L, server.currentProfileId())
        openProfiles(current)
        driver.ok(other)
        driver.runUntil(30_000, 200) { server.currentProfileId() == 2L }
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
        driver.ok("Edit profile")
        driver.waitFor("ProfileEditFragment")
        // the name field takes the text as the on-screen keyboard types it
        val field = driver.views().filterIsInstance<PreImeEditText>().single()
        field.setText("Family room")
        // the form stands on the screen below the avatar and the buttons' row
        assertTrue(IntArray(2).also(field::getLocationOnScreen)[1] + field.height <= field.rootView.height)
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
        driver.ok("New profile")
        driver.waitFor("ProfileEditFragment")
        // the default type locks with the PIN, so its child-lock row shows from the start
        assertTrue(driver.views().any { it.id == R.id.childLockRoot && it.isShown })
        // the create button stays off while the name is empty: it takes no focus, so OK cannot reach it
        val create = {
            generateSequence(driver.views().first { it is TextView && it.text == "Create profile" }) { it.parent as? View }
                .filterIsInstance<RectangleButtonView>().first()
        }
        assertTrue(!create().isFocusable)
        // the avatar and the profile type open their pickers in the side panel; back closes each
        fun picker(sidebar: String, vararg keys: Int) {
            keys.forEach(driver::key)
            driver.waitFor("ProfileEditSidebarFragment-$sidebar")
            driver.run(1000)
            driver.save()
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.runUntil { "ProfileEditSidebarFragment" !in driver.signature() }
        }
        picker("Avatar", KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)
        picker("Type", KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        driver.views().filterIsInstance<PreImeEditText>().single().setText("Guest")
        driver.run(500)
        assertTrue(create().isFocusable)
        driver.ok("Cancel")
        driver.waitFor("ProfileSelectGridFragment")
        assertEquals(count, profiles().size)
        // the second profile, focused, is deleted from its edit screen
        val kids = profiles()[1]
        editProfile(kids["name"])
        driver.ok("Delete profile")
        driver.waitFor("ProfileDeleteDialogFragment")
        driver.run(1000)
        driver.save()
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.runUntil { kids !in profiles() }
        try {
            assertTrue(kids !in profiles())
        } finally {
            @Suppress("UNCHECKED_CAST")
            if (kids !in profiles()) (profiles() as MutableList<Map<String, Any?>>).add(1, kids)
        }
    }

    @Test
    fun job29FavouriteChannelsAreStoredAndReadBack() {
        driver.toMainMenu()
        openProfiles(profiles().first()["name"] as String)
        // a new profile of a type that offers the channel picker
        driver.ok("New profile")
        driver.waitFor("ProfileEditFragment")
        driver.views().filterIsInstance<PreImeEditText>().single().setText("Guest")
        driver.run(1000)
        driver.ok("Create profile")
        try {
            driver.waitFor("ProfileChannelPickerFragment")
            // each pick shows its number in the order picked; OK again on a pick made by mistake takes it back
            listOf("One TV", "Sport 24", "Radio Talk", "One TV").forEach { driver.ok(it) }
            assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("1", "2")) && "3" !in driver.texts())
            driver.save()
            val picker = driver.top
            driver.ok("Save")
            // the app starts again on the new profile, whose home ends with a row of its favourite channels
            driver.runUntil(60_000, 200) { driver.top !== picker }
            driver.waitFor("CatalogFragment", timeoutMs = 60_000)
            assertEquals(listOf("3", "12"), profiles().last()["favoriteChannels"])
            repeat(6) { if ("Sport 24" !in driver.texts()) driver.key(KeyEvent.KEYCODE_DPAD_DOWN) }
            driver.save()
            driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertTrue(driver.texts().toString(), "Radio Talk" in driver.texts())
        } finally {
            @Suppress("UNCHECKED_CAST")
            (profiles() as MutableList<Map<String, Any?>>).removeAll { it["name"] == "Guest" }
        }
    }

    @Test
    fun job30LockedChannelAsksForThePin() {
        @Suppress("UNCHECKED_CAST")
        val account = server.data()["account"] as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val family = profiles().first() as MutableMap<String, Any?>
        // the profile watched is locked: its profile section asks for the PIN, which the viewer has forgotten
        family["pinBlock"] = true
        try {
            driver.toMainMenu()
            // its settings section asks for the PIN too, and the right one opens the section
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.ok("Settings")
            driver.waitFor("PinDialogFragment")
            "1234".forEach { driver.key(KeyEvent.KEYCODE_0 + (it - '0')) }
            driver.waitFor("SettingsItemsFragment")
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.ok("Home")
            driver.waitFor("CatalogFragment")
            openProfiles(family["name"] as String, list = false)
            driver.waitFor("PinDialogFragment")
            driver.ok("Forgotten PIN?")
            driver.waitFor("ForgottenMethodsFragment")
            driver.save()
            // the e-mail method has the server send a new PIN and shows its answer
            driver.ok("Send to e-mail")
            driver.waitFor("ForgottenMethodInfoFragment")
            assertTrue(driver.texts().toString(), "A new PIN was sent to ${account["email"]}" in driver.texts())
            driver.save()
            driver.ok("Back to entering the PIN")
            // the password method: a wrong password shows the error, the account's clears the PIN and opens the profiles
            driver.ok("Enter the password")
            driver.waitFor("ForgottenMethodInfoFragment")
            val password = driver.views().filterIsInstance<CustomEditText>().single().editText
            password.setText("wrong")
            password.onEditorAction(EditorInfo.IME_ACTION_DONE)
            driver.run(1000)
            assertTrue(driver.texts().toString(), "Incorrect password" in driver.texts())
            driver.save()
            password.setText(account["password"] as String)
            password.onEditorAction(EditorInfo.IME_ACTION_DONE)
            driver.waitFor("ProfileSelectGridFragment")
            assertEquals(null, account["pin"])
            // an account without a PIN sets one from a profile's edit screen
            driver.ok("Edit profile")
            driver.waitFor("ProfileEditFragment")
            driver.ok("Set PIN now")
            driver.waitFor("PinDialogFragment")
            "1234".forEach { driver.key(KeyEvent.KEYCODE_0 + (it - '0')) }
            driver.save()
            driver.views().first { it.id == R.id.setPinButton }.requestFocus()
            driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
            driver.run(2000)
            assertEquals("1234", account["pin"])
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.waitFor("ProfileSelectGridFragment")
            // the profile's lock is turned off and saved
            driver.ok("Edit profile")
            driver.waitFor("ProfileEditFragment")
            driver.ok("Lock with the PIN")
            driver.waitFor("TurnOffParentLockFragment")
            driver.save()
            driver.ok("Turn off")
            driver.run(1000)
            driver.ok("Save")
            driver.waitFor("ProfileSelectGridFragment")
            assertEquals(false, family["pinBlock"])
        } finally {
            family["pinBlock"] = false
            account["pin"] = "1234"
        }
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("CatalogFragment")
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

    @Test
    fun job31FailedLoadOfAnotherProfilesChannelsKeepsTheProfileWatched() {
        @Suppress("UNCHECKED_CAST")
        val kids = profiles()[1] as MutableMap<String, Any?>
        val sort = kids["sort"]
        driver.toMainMenu()
        openProfiles(profiles().first()["name"] as String)
        // the second profile's edit screen
        editProfile(kids["name"])
        // its channel list fails to load (the stand-in fails the playlist of a profile with no sort order)
        kids.remove("sort")
        try {
            driver.ok("Sort TV channels")
            driver.waitFor("ChannelSortItemsFragment")
            driver.run(2000)
            driver.save()
        } finally {
            kids["sort"] = sort
        }
        // the session is back on the profile watched
        assertEquals(1L, server.currentProfileId())
    }

    /**
     * On the open sort list: OK picks [channel] up, channel down moves it down, OK puts it down; back leaves the
     * list for the buttons, back again asks whether to save, and Save returns to the profile.
     */
    private fun moveDownAndSave(channel: String) {
        driver.ok(channel)
        driver.key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.save()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("ConfirmChannelSortDialogFragment")
        driver.save()
        driver.ok("Save")
        driver.waitFor("ProfileEditFragment")
    }

    @Test
    fun job31SortChannelsChangesTheServersOrder() {
        @Suppress("UNCHECKED_CAST")
        val sort = profiles().first()["sort"] as MutableMap<String, Any?>
        val order = sort["tv"]
        val radio = sort["radio"]
        driver.toMainMenu()
        openProfiles(profiles().first()["name"] as String)
        driver.ok("Edit profile")
        driver.waitFor("ProfileEditFragment")
        try {
            driver.ok("Sort TV channels")
            driver.waitFor("ChannelSortItemsFragment")
            // a move taken back (channel down, then up) leaves the order as it was: nothing to save
            driver.ok("One TV")
            driver.key(KeyEvent.KEYCODE_CHANNEL_DOWN)
            driver.key(KeyEvent.KEYCODE_CHANNEL_UP)
            driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue(!driver.views().first { it.id == R.id.saveButton }.isEnabled)
            // One TV moved to the end
            moveDownAndSave("One TV")
            assertEquals(listOf("2", "3", "4", "1"), sort["tv"])
            // the radio list the same way: Radio Classic moved after Radio Talk
            driver.ok("Sort radio channels")
            driver.waitFor("ChannelSortItemsFragment")
            moveDownAndSave("Radio Classic")
            assertEquals(listOf("12", "11"), sort["radio"])
            // the channel list follows the new order: number 1 is Kids Fun
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.waitFor("ProfileSelectGridFragment")
            driver.key(KeyEvent.KEYCODE_BACK)
            driver.waitFor("CatalogFragment")
            driver.key(KeyEvent.KEYCODE_1)
            driver.waitFor("PlayerFragment")
            assertTrue(driver.texts().toString(), "1 Kids Fun" in driver.texts())
            driver.save()
        } finally {
            sort["tv"] = order
            sort["radio"] = radio
        }
    }
}
