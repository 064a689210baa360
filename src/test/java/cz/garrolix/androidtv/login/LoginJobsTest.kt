package cz.garrolix.androidtv.login

import android.accounts.AccountManager
import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import cz.garrolix.android.common.media.controller.PlayerState
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.JobsTest
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.BeaconOttBox
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.playback.PlaybackFragment
import cz.garrolix.androidtv.util.FirmwareUrlProvider
import org.junit.After
import org.junit.BeforeClass
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSystemProperties
import java.net.URL

/** The start and login jobs (JOBS.md 1-12, 44, 45), each from the launcher against the stand-in server. */
class LoginJobsTest : JobsTest() {

    @After
    fun restoreServerData() {
        account.clear()
        account.putAll(savedAccount)
        appConfig.clear()
        appConfig.putAll(savedConfig)
        devices.clear()
        devices.addAll(savedDevices)
        devices[0].remove("disabled")
        server.data().remove("registrations")
        @Suppress("UNCHECKED_CAST")
        (server.data()["alert"] as MutableMap<String, Any?>).remove("acknowledged")
    }

    @Test
    fun job03SilentLoginLoadsTheAppUpToTheMainMenu() {
        driver.toMainMenu()
        driver.save()
    }

    @Test
    fun job01StartLoadsTheServersTranslationsUpToTheWelcomeScreen() {
        driver.launch()
        driver.waitFor("LoginWizardActivity-LoginWelcomeFragment2")
        assertTrue(driver.texts().toString(), tr(Translation.LOGIN) in driver.texts())
        driver.save()
    }

    @Test
    fun job02UpdatePromptAndBlockClosesTheApp() {
        appConfig["latestVersion"] = "9.0.0"
        driver.launch()
        driver.waitFor("AppUpdateAvailableFragment")
        driver.save()
        // Update opens the app's store page; Not now goes on
        driver.ok(tr(Translation.UPDATE))
        driver.run(1000)
        assertTrue(driver.leftWith.toString(), driver.leftWith.last().dataString!!.endsWith("details?id=${driver.app.packageName}"))
        driver.ok(tr(Translation.NOT_NOW))
        driver.waitFor("LoginWelcomeFragment2")
        driver.close()
        appConfig["minVersion"] = "9.0.0"
        driver.launch()
        driver.waitFor("AppUpdateAvailableFragment")
        assertTrue(driver.texts().toString(), tr(Translation.REQUIRED_UPDATE) in driver.texts())
        driver.ok(tr(Translation.EXIT_APP))
        driver.run(2000)
        assertNull(driver.top)
        // back on the required update closes the app too
        driver.launch()
        driver.waitFor("AppUpdateAvailableFragment")
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(2000)
        assertNull(driver.top)
    }

    @Test
    fun job05InactiveAndDisabledAccountScreensAndDeactivatedDevice() {
        account["state"] = "inactive"
        toCredentials()
        driver.enterCredentials(account["email"] as String, account["password"] as String)
        driver.waitFor("AccountInactiveDisabledFragment")
        assertTrue(driver.texts().toString(), tr(Translation.EMAIL_CONFIRMATION_REQUIRED) in driver.texts())
        driver.save()
        driver.ok(tr(Translation.CHANGE_EMAIL))
        driver.enterCredentials("changed@tvprovider.example", "")
        driver.ok(tr(Translation.CONFIRM))
        driver.run(2000)
        assertEquals("changed@tvprovider.example", account["email"])
        driver.ok(tr(Translation.RESEND_ACTIVATION_MAIL))
        driver.run(2000)
        assertEquals(1L, account["activationEmailsSent"])
        // the operator disables the account meanwhile: Retry logs in again and the screen turns to the disabled one
        account["state"] = "disabled"
        driver.ok(tr(Translation.RETRY))
        driver.runUntil { tr(Translation.THIS_DEVICE_IS_DISABLED) in driver.texts() }
        driver.save()
        assertTrue(driver.texts().toString(), tr(Translation.THIS_DEVICE_IS_DISABLED) in driver.texts())
        // Cancel deletes the new pairing on the server and goes back to the login
        driver.ok(tr(Translation.CANCEL))
        driver.waitFor("LoginCredentialsFragment")
        assertEquals(1, devices.size)
        // a disabled account cannot pair at all: the login error screen
        driver.enterCredentials(account["email"] as String, account["password"] as String)
        driver.waitFor("InfoFragment")
        assertTrue(driver.texts().toString(), tr(Translation.LOGIN_UNSUCCESSFUL_TITLE) in driver.texts())
        driver.ok(tr(Translation.OK))
        driver.waitFor("LoginCredentialsFragment")
        // inactive again, then activated from the e-mail: Retry logs in and the login leads on
        account["state"] = "inactive"
        driver.enterCredentials(account["email"] as String, account["password"] as String)
        driver.waitFor("AccountInactiveDisabledFragment")
        account["state"] = "active"
        driver.ok(tr(Translation.RETRY))
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
        assertEquals(2, devices.size)
        driver.close()
        // the operator deactivates that device: the next start shows the deactivated screen, and Unpair deletes its pairing
        devices[1]["disabled"] = true
        driver.launch()
        driver.waitFor("DeviceDeactivatedActivity")
        driver.save()
        // Retry restarts the app, which finds the device still deactivated
        driver.ok(tr(Translation.RETRY))
        driver.runUntil { "DeviceDeactivatedActivity" !in driver.signature() }
        driver.waitFor("DeviceDeactivatedActivity")
        driver.ok(tr(Translation.UNPAIR_FROM_ACCOUNT_S).replace("{s}", account["email"] as String))
        driver.waitFor("DeletePairingDialogFragment")
        driver.ok(tr(Translation.UNPAIR))
        driver.waitFor("LoginWelcomeFragment2")
        assertEquals(1, devices.size)
    }

    @Test
    fun job06WelcomeScreenWithoutBoxPairingOnThisDevice() {
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        // this build's customization offers no box (MAC) pairing: the welcome screen stays for the viewer
        driver.run(2000)
        assertEquals(devices.size, 1)
        assertTrue(driver.texts().toString(), tr(Translation.LOGIN) in driver.texts())
    }

    @Test
    fun job07EmailAndPasswordLogin() {
        toCredentials()
        driver.enterCredentials(account["email"] as String, "wrong")
        driver.waitFor("InfoFragment")
        assertTrue(driver.texts().toString(), tr(Translation.LOGIN_UNSUCCESSFUL_TITLE) in driver.texts())
        driver.save()
        driver.ok(tr(Translation.OK))
        driver.waitFor("LoginCredentialsFragment")
        account["maxDevices"] = devices.size
        driver.enterCredentials(account["email"] as String, account["password"] as String)
        driver.waitFor("InfoFragment")
        assertTrue(driver.texts().toString(), driver.texts().any { "device limit" in it })
        account["maxDevices"] = 3
        driver.ok(tr(Translation.OK))
        driver.waitFor("LoginCredentialsFragment")
        driver.enterCredentials(account["email"] as String, "")
        driver.run(1000)
        assertTrue(driver.signature(), "LoginCredentialsFragment" in driver.signature())
        driver.enterCredentials(account["email"] as String, account["password"] as String)
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
        assertEquals(2, devices.size)
        @Suppress("UNCHECKED_CAST")
        driver.ok((server.data()["profiles"] as List<Map<String, Any?>>).first()["name"] as String)
        // the operator's alert comes up while the app loads; the viewer confirms it and the main menu follows
        driver.waitFor("AlertFragment", timeoutMs = 60_000)
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("MainActivity", timeoutMs = 60_000)
    }

    @Test
    fun job08QrAndWebPairingCodeConfirmedOnTheSecondScreen() {
        appConfig["pairingMethods"] = listOf("credentials", "pairingBox", "devicePairingCode")
        toCredentials()
        driver.waitFor("LoginQrFragment")
        assertTrue(driver.texts().toString(), tr(Translation.QR_CODE_INSTRUCTIONS) in driver.texts())
        driver.runUntil { driver.top!!.findViewById<ImageView>(R.id.qrCodeImageView)?.isShown == true }
        val code = driver.texts().firstNotNullOf { Regex("^(\\d{3}) - (\\d{3})$").find(it) }
        driver.save()
        // the viewer enters the code on the operator's web page, logged in there
        val session = call("deviceLogin?deviceId=${devices[0]["id"]}&password=${devices[0]["password"]}")
        val paired = call("pairDevice?pin=${code.groupValues[1]}${code.groupValues[2]}&PHPSESSID=${Regex("\"PHPSESSID\":\"(\\w+)").find(session)!!.groupValues[1]}")
        assertTrue(paired, "\"status\":1" in paired)
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
    }

    @Test
    fun job12ApiUrlScreenStoresAGoodUrlAndRejectsABadOne() {
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        driver.key(KeyEvent.KEYCODE_X)
        driver.waitFor("ApiUrlFragment2")
        val field = driver.top!!.findViewById<EditText>(R.id.apiUrlEditText)!!
        // an address whose api/time the stand-in does not serve (404): the screen shows its error
        field.setText("${server.url()}nothing/")
        driver.ok(tr(Translation.SAVE))
        driver.run(3000)
        driver.save()
        assertTrue(driver.texts().toString(), "Connection error" in driver.texts())
        field.setText(server.url())
        driver.ok(tr(Translation.SAVE))
        driver.waitFor("EntryActivity", "LoginWelcomeFragment2")
        driver.waitFor("LoginWelcomeFragment2")
        // a press of 1.5 s on "Log in" is no very long press: the API-URL screen stays closed
        driver.top!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        driver.run(1500)
        driver.top!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        driver.run(1000)
        assertTrue(driver.signature(), "ApiUrlFragment2" !in driver.signature())
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.waitFor("LoginWelcomeFragment2")
        // a very long press (4 s) opens it
        driver.top!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        driver.run(4500)
        driver.top!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        driver.waitFor("ApiUrlFragment2")
    }

    @Test
    fun job09PhoneNumberAndSmsCodeWhenTheAppConfigPutsSmsFirst() {
        appConfig["pairingMethods"] = listOf("sms", "credentials")
        appConfig["phone"] = mapOf("areaCode" to "+420", "maxLength" to 9, "placeholder" to "000 000 000")
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("PhoneNumberFragment")
        "600100200".forEach { driver.key(KeyEvent.KEYCODE_0 + (it - '0')) }
        driver.save()
        driver.ok(tr(Translation.CONTINUE))
        driver.waitFor("SmsCodeFragment")
        (account["smsCode"] as String).forEach { driver.key(KeyEvent.KEYCODE_0 + (it - '0')) }
        driver.ok(tr(Translation.SMS_CONFIRM_CODE))
        driver.waitFor("ProfileSelectGridFragment", timeoutMs = 60_000)
    }

    @Test
    fun job10NoAccountRegistersWithAProviderThenGoesToLogin() {
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        driver.ok(tr(Translation.NO_ACCOUNT_BUTTON))
        driver.waitFor("NoAccountFragment")
        driver.ok(tr(Translation.NO_ACCOUNT_BUTTON_PRIVACY_POLICY))
        driver.waitFor("PrivacyPolicyFragment")
        assertTrue(driver.texts().toString(), driver.texts().any { "tvprovider.example/privacy" in it })
        driver.save()
        driver.ok(tr(Translation.BACK))
        driver.waitFor("NoAccountFragment")
        // a malformed e-mail shows the server's phrase, not its key
        driver.enterCredentials("new.viewer", "")
        assertTrue(driver.texts().toString(), driver.runUntil { "The e-mail address is not valid" in driver.texts() })
        driver.enterCredentials("new.viewer@tvprovider.example", "")
        driver.waitFor("ProviderPickerFragment")
        driver.ok("Cable Plus")
        driver.waitFor("RegistrationSuccessFragment")
        assertEquals("new.viewer@tvprovider.example", (server.data()["registrations"] as List<Map<*, *>>).single()["email"])
        driver.ok(tr(Translation.REGISTRATION_SUCCESS_BUTTON))
        driver.waitFor("LoginCredentialsFragment")
    }

    @Test
    fun job11AutomaticLoginWithEmptyBuiltInCredentialsEndsOnTheErrorDialog() {
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        // the build's automatic-login flavour starts it; this build's built-in credentials are empty
        driver.startActivity(Intent(driver.app, AutomaticLoginActivity::class.java))
        driver.waitFor("AutomaticLoginActivity-Dialog")
        driver.save()
        assertTrue(driver.texts().toString(), tr(Translation.AUTOMATIC_LOGIC_FAILED) in driver.texts())
        assertEquals(1, devices.size)
    }

    @Test
    fun job44AccountAuthenticatorOpensTheWizardAndLogsTheDeviceIn() {
        // with no account the app asks AccountManager to add one: the authenticator answers with the login wizard
        driver.launch()
        driver.waitFor("LoginWizardActivity-LoginWelcomeFragment2")
        driver.close()
        // with the account stored the app asks for its auth token: the authenticator logs the device in (deviceLogin)
        driver.toMainMenu()
        val accountManager = AccountManager.get(driver.app)
        val account = accountManager.getAccountsByType(LoginService.ACCOUNT_TYPE).single()
        val token = accountManager.peekAuthToken(account, "password")
        val userInfo = call("getUserInfo?PHPSESSID=$token")
        assertTrue("$token: $userInfo", userInfo.contains("\"status\":1"))
    }

    @Test
    fun job45TelemetryFlowsReachTheCollectorAndSentryStaysOff() {
        driver.toMainMenu()
        // the viewer watches channel 1 for a while, switches to channel 3, then goes back
        // (the player has prepared a programme once the stand-in's missing segments have failed to load)
        driver.key(KeyEvent.KEYCODE_1)
        driver.waitFor("PlayerFragment")
        val playback = driver.fragments().filterIsInstance<PlaybackFragment>().first()
        assertTrue(driver.runUntil { playback.mediaController.state == PlayerState.PLAYING })
        driver.run(5000)
        // the switch ends channel 1's watch, reported once channel 3 plays
        driver.key(KeyEvent.KEYCODE_3)
        assertTrue(driver.runUntil { playback.mediaController.state != PlayerState.PLAYING })
        assertTrue(driver.runUntil { playback.mediaController.state == PlayerState.PLAYING })
        driver.key(KeyEvent.KEYCODE_BACK)
        driver.run(2000)
        // the screen goes off: the app sends what the collector flows have queued
        driver.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // (app_info goes out as a process starts; the first start's goes with the process the profile pick restarts, and Robolectric starts no new one)
        val flows = listOf("device_status", "alert", "app_watch")
        driver.runUntil(30_000, 500) { flows.all { flow -> server.collected.any { "\"$flow" in it } } }
        flows.forEach { flow -> assertTrue(flow, server.collected.any { "\"$flow" in it }) }
        // a flow is posted once: the post after the next channel's flows carries none of the earlier ones again
        val posted = { server.collected.flatMap { org.json.JSONArray(org.json.JSONObject(it).getString("messages")).let { m -> List(m.length()) { i -> m.get(i).toString() } } } }
        val before = posted().size
        driver.key(KeyEvent.KEYCODE_2)
        driver.runUntil { "Dialog" !in driver.signature() }
        driver.waitFor("PlayerFragment")
        driver.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(driver.runUntil(30_000, 500) { posted().size > before })
        assertEquals(posted().distinct(), posted())
        assertFalse(Sentry.isEnabled())
        // a box that checks its firmware asks the firmware server its system property names for its router type
        ShadowSystemProperties.override(FirmwareUrlProvider.FIRMWARE_SERVER_PROPERTY, server.url())
        val firmwareUrl = FirmwareUrlProvider().getFirmwareUrl(BeaconOttBox().routerType, "tv", "20260101")!!
        assertTrue(firmwareUrl, URL(firmwareUrl).readText().contains("\"firmware\":[{\"version\":\"20270101\""))
    }

    /** From the launcher through the welcome screen's "Log in" to the e-mail and password fields. */
    private fun toCredentials() {
        driver.launch()
        driver.waitFor("LoginWelcomeFragment2")
        driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        driver.waitFor("LoginCredentialsFragment")
    }

    private fun tr(translation: Translation) = (translations[translation.translationId] ?: translation.translationId) as String

    private fun call(endpoint: String) = URL("${server.url()}api/$endpoint").readText()

    companion object {
        @BeforeClass @JvmStatic
        fun saveServerData() {
            savedAccount = account.toMap()
            savedConfig = appConfig.toMap()
            savedDevices = devices.toList()
        }

        private lateinit var savedAccount: Map<String, Any?>
        private lateinit var savedConfig: Map<String, Any?>
        private lateinit var savedDevices: List<MutableMap<String, Any?>>

        @Suppress("UNCHECKED_CAST")
        val account get() = server.data()["account"] as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val appConfig get() = server.data()["appConfig"] as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val devices get() = server.data()["devices"] as MutableList<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        val translations get() = (server.data()["translations"] as Map<String, Any?>)["en"] as Map<String, Any?>
    }
}
