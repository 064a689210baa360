package cz.garrolix.androidtv.settings

import android.accounts.AccountManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cz.garrolix.android.repository.preferences.PrefKey
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.texts
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/** The settings, message and alert jobs (JOBS.md 26, 32-35, 38), each from the launcher against the stand-in server. */
class SettingsJobsTest : JobsTest() {

    private fun section(name: String) = server.data()[name]

    @Test
    fun job38OperatorAlertAtLoginIsConfirmedThroughTheStandIn() {
        @Suppress("UNCHECKED_CAST")
        val alert = section("alert") as MutableMap<String, Any?>
        alert.remove("acknowledged")
        driver.storeAccount()
        driver.launch()
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
        driver.ok("Family")
        driver.waitFor("AlertFragment", timeoutMs = 60_000)
        assertTrue(driver.texts().containsAll(listOf(alert["title"], alert["description"], "OK", "Later")))
        driver.save()
        // BACK is no way out: the alert names no screen for it, so it stays up, unconfirmed
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("AlertFragment")
        assertEquals(null, alert["acknowledged"])
        // OK pings the alert's background action on the stand-in, whose check (at the alert's own URL) then answers "success"
        driver.ok("OK")
        driver.waitFor("MainActivity-", timeoutMs = 60_000)
        assertEquals(true, alert["acknowledged"])
        assertTrue("${alert["checkedUrl"]}".endsWith("api/alertState?alertId=1"))
    }

    @Test
    fun job26MarketingMessagesOverlayOnHomeAndTheList() {
        @Suppress("UNCHECKED_CAST")
        val messages = section("messages") as List<MutableMap<String, Any?>>
        val (message, second) = messages
        // the stand-in shows a message over the screen once: the other tests' logins have shown it already
        message["read"] = false
        driver.toMainMenu()
        // the heartbeat brings the first unread message over the home screen
        assertTrue(driver.texts().toString(), message["headline"] in driver.texts())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Notifications")
        driver.waitFor("MessageDetailFragment")
        assertTrue(driver.texts().containsAll(listOf(message["headline"], message["message"], second["headline"])))
        // a message without a picture: the detail says so in its place
        assertTrue(driver.texts().toString(), "The picture cannot be loaded" in driver.texts())
        driver.save()
        // the remote: right at the detail's edge finds nothing and leaves the focus there; left into the list, down to
        // the next message: the detail shows it
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT)
        driver.key(KeyEvent.KEYCODE_DPAD_LEFT)
        driver.key(KeyEvent.KEYCODE_DPAD_DOWN)
        driver.run(500)
        assertTrue(driver.texts().toString(), second["message"] in driver.texts())
        driver.save()
        // OK on it moves the focus into the detail, where OK shows the message's QR code
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("QrCodeDetailFragment")
        driver.save()
    }

    @Test
    fun job32SettingsCategoryOpensAToggleAndTheLanguageAreStored() {
        driver.toMainMenu()
        openSettingsCategory("Application")
        driver.save()
        val prefs = driver.app.getSharedPreferences("${driver.app.packageName}_preferences", Context.MODE_PRIVATE)
        val before = prefs.getBoolean(PrefKey.ENABLE_LIVE_PREVIEW.id, true)
        driver.ok("Live previews")
        driver.run(1000)
        assertEquals(!before, prefs.getBoolean(PrefKey.ENABLE_LIVE_PREVIEW.id, true))
        // a picker: the language, after which the app starts again in it
        driver.ok("Language")
        driver.waitFor("OptionsPickerDialogFragment")
        driver.save()
        // the language already set, picked again, is dropped: no restart, the same value stored
        val lang = prefs.getString(PrefKey.APP_LANG_TV.id, null)
        driver.ok("Automatic")
        driver.waitFor("SettingsItemsFragment")
        assertEquals(lang, prefs.getString(PrefKey.APP_LANG_TV.id, null))
        driver.ok("Language")
        driver.waitFor("OptionsPickerDialogFragment")
        driver.ok("Čeština")
        driver.waitFor("CatalogFragment", timeoutMs = 60_000)
        assertEquals("cs", prefs.getString(PrefKey.APP_LANG_TV.id, null))
        // the translations are the picked language's
        driver.key(KeyEvent.KEYCODE_BACK)
        assertTrue(driver.texts().toString(), "Nastavení" in driver.texts())
        driver.save()
    }

    @Test
    fun job34UnpairDeletesThePairingAndRestartsOnTheWelcomeScreen() {
        driver.toMainMenu()
        @Suppress("UNCHECKED_CAST")
        val devices = section("devices") as MutableList<Map<String, Any?>>
        val device = devices.first()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Settings")
        driver.waitFor("SettingsItemsFragment")
        driver.ok("Unpair")
        driver.waitFor("DeletePairingDialogFragment")
        driver.save()
        // Return keeps the pairing
        driver.ok("Return")
        driver.waitFor("SettingsItemsFragment")
        assertTrue(device in devices)
        driver.ok("Unpair")
        driver.waitFor("DeletePairingDialogFragment")
        driver.ok("Unpair")
        driver.waitFor("LoginWizardActivity", timeoutMs = 60_000)
        try {
            assertTrue(device !in devices)
            assertEquals(0, AccountManager.get(driver.app).accounts.size)
        } finally {
            // the box is paired again for the other tests of the class
            if (device !in devices) devices.add(0, device)
        }
    }

    @Test
    fun job33ResetSettingsRestartsWithTheDefaults() {
        driver.toMainMenu()
        openSettingsCategory("Application")
        val prefs = driver.app.getSharedPreferences("${driver.app.packageName}_preferences", Context.MODE_PRIVATE)
        driver.ok("Live previews")
        driver.run(1000)
        assertEquals(false, prefs.getBoolean(PrefKey.ENABLE_LIVE_PREVIEW.id, true))
        driver.ok("Reset to default values")
        driver.waitFor("ResetSettingsDialogFragment")
        driver.save()
        // No leaves the settings as they are
        driver.ok("No")
        driver.waitFor("SettingsItemsFragment")
        assertEquals(false, prefs.getBoolean(PrefKey.ENABLE_LIVE_PREVIEW.id, true))
        driver.ok("Reset to default values")
        driver.waitFor("ResetSettingsDialogFragment")
        driver.ok("Yes")
        // the app starts again from the launcher, asking for the profile as after a login
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
        assertTrue(prefs.getBoolean(PrefKey.ENABLE_LIVE_PREVIEW.id, true))
    }

    @Test
    fun job35DebugToolsAfterTenClicksOnTheAppVersion() {
        @Suppress("UNCHECKED_CAST")
        (section("messages") as List<MutableMap<String, Any?>>).forEach { it["read"] = true }
        driver.toMainMenu()
        // home with no message to show: no buttons without a label over it
        driver.save()
        val shown = driver.views()
        assertTrue(shown.filterIsInstance<RectangleButtonView>().all { button -> shown.any { it is TextView && it.text.isNotBlank() && it in driver.views(button) } })
        openSettingsCategory("Device")
        driver.save()
        assertTrue("Debug" !in driver.texts())
        repeat(10) { driver.ok("App version") }
        driver.run(1000)
        // one click more is refused with a message
        driver.ok("App version")
        assertTrue(driver.texts().toString(), "Debug mode is already enabled." in driver.texts())
        // one short message at a time: the new one takes the place of the countdown's
        assertEquals(1, driver.views().count { it.id == R.id.cookie })
        // the debug categories join the list at once
        driver.ok("Debug")
        driver.run(1000)
        driver.save()
        assertTrue(driver.texts().toString(), "Enable debug logs" in driver.texts())
        // the session tools answer with a message
        okFurtherDown("Enable debug logs", "Invalidate session")
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("Session invalidated.") })
        // a collector option (a picker) and the proxy host (a text input), each stored
        val prefs = driver.app.getSharedPreferences("${driver.app.packageName}_preferences", Context.MODE_PRIVATE)
        okFurtherDown("Invalidate session", "Collector report period (s)")
        driver.waitFor("OptionsPickerDialogFragment")
        driver.ok("120")
        driver.waitFor("SettingsItemsFragment")
        assertEquals(120, prefs.getInt(PrefKey.DEBUG_COLLECTOR_REPORT_PERIOD_S.id, 0))
        okFurtherDown("Collector report period (s)", "Proxy host / IP")
        driver.waitFor("SettingsInputFragment")
        driver.save()
        driver.enterCredentials("192.0.2.10", "")
        driver.waitFor("SettingsItemsFragment")
        assertEquals("192.0.2.10", prefs.getString(PrefKey.PROXY_HOST.id, null))
        // the Personigo info opens, BACK returns to the settings
        okFurtherDown("Proxy host / IP", "Personigo info")
        driver.waitFor("DebugPersonigoInfoFragment")
        driver.save()
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("SettingsItemsFragment")
        // the simple benchmark counts for the seconds typed in and shows the result
        // (its spinner runs for ever: frames come only as the driver's clock moves, not at once on each request)
        ShadowChoreographer.setPaused(true)
        okFurtherDown("Personigo info", "Simple benchmark")
        driver.waitFor("DebugSimpleBenchmarkFragment")
        // the seconds typed and the button clicked as the accessibility services do: the field keeps the arrows of a
        // remote Robolectric lacks, and takes the focus only in an effect (a digit before it would zap to a channel)
        assertTrue("focus", driver.runUntil { driver.composeNodes().any { it.config.getOrNull(SemanticsProperties.Focused) == true } })
        driver.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("1"))
        // the button is enabled once the field's new text is composed
        assertTrue("enabled", driver.runUntil { driver.composeNodes().any { "Calculate" in it.texts() && SemanticsProperties.Disabled !in it.config } })
        driver.composeNodes().first { "Calculate" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        val texts = { driver.composeNodes().flatMap { it.texts() } }
        val counted = { texts().any { it.matches(Regex("Result: [1-9][0-9]*")) } }
        driver.runUntil(tickMs = 200, condition = counted)
        driver.save()
        assertTrue(texts().toString(), counted())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("SettingsItemsFragment")
        // BACK goes from the items to the categories and from there to the menu
        val inMenu = { generateSequence(focused()) { it.parent as? View }.any { it.id == R.id.expanded_menu_container } }
        repeat(2) { if (!inMenu()) driver.key(KeyEvent.KEYCODE_BACK) }
        assertTrue(inMenu())
    }

    /** From the main menu: BACK opens the menu, OK on Settings, then OK on the category [name]. */
    private fun openSettingsCategory(name: String) {
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.ok("Settings")
        driver.waitFor("SettingsItemsFragment")
        driver.ok(name)
        driver.run(1000)
    }

    private fun focused() = driver.views().firstOrNull { it.isFocused }

    /** From the shown settings item [from], moves down the list until [text] shows, then presses OK on it. */
    private fun okFurtherDown(from: String, text: String) {
        driver.focus(from)
        repeat(40) { if (text !in driver.texts()) driver.key(KeyEvent.KEYCODE_DPAD_DOWN) }
        driver.focus(text)
        driver.run(500)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
    }
}
