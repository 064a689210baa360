package cz.garrolix.androidtv

import android.view.KeyEvent
import android.widget.EditText
import cz.garrolix.stubs.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`bash tools/start.sh`): runs the app under Robolectric from its launcher
 * activity with the stand-in server behind the app's API-URL setting ([AppDriver]), follows the screens it
 * reaches (logs in with the data file's account when a login screen asks for it) up to the main menu and saves
 * a PNG of each screen under app/target/screens/, printing its texts; then starts the app again with the
 * account stored, which goes straight to the main menu. The normal test run leaves it out (app/pom.xml);
 * `-Dstart.seconds=N` sets how long it may follow the app (120 by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
class StartApp {

    @Test
    fun start() {
        StubServer.start(0).use { server ->
            val driver = AppDriver(server)
            driver.screensDir.listFiles()?.forEach { it.delete() }
            println("StartApp: stand-in server at ${server.url()}, set as the app's API URL")
            try {
                driver.launch()
                follow(driver)
                println("StartApp: starts the app again with the account stored")
                driver.close()
                driver.launch()
                follow(driver)
            } finally {
                driver.close()
            }
        }
    }

    /**
     * Follows the app until the main menu has settled, the app closes or the time is up; saves each new screen
     * once it has settled and acts on the login screens as a viewer does.
     */
    private fun follow(driver: AppDriver) {
        val end = System.currentTimeMillis() + (System.getProperty("start.seconds") ?: "120").toLong() * 1000
        val saved = mutableSetOf<String>()
        val actions = mutableMapOf<String, Int>()
        var signature = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            driver.run()
            if (driver.top == null) return println("StartApp: the app has closed")
            val current = driver.signature()
            if (current != signature) {
                signature = current
                since = System.currentTimeMillis()
                continue
            }
            if (System.currentTimeMillis() - since < SETTLE_MS) continue
            if (saved.add(current)) {
                driver.save()
                if (current.startsWith("MainActivity")) return println("StartApp: the main menu is up")
            } else if (isActionScreen(current) && (actions[current] ?: 0) < MAX_ACTIONS) {
                actions[current] = (actions[current] ?: 0) + 1
                login(driver)
                since = System.currentTimeMillis()
            }
        }
        println("StartApp: time is up on \"$signature\"")
    }

    /** The login screens, the profile pick after a login and the operator's alert while the app loads. */
    private fun isActionScreen(signature: String) =
        signature.split("-").any { (it.startsWith("Login") && it != "LoginActivity") || it == "AlertFragment" || it == "ProfileSelectGridFragment" }

    /**
     * As a viewer does with the remote: picks the account's first profile, enters the account on a screen with
     * fields, or presses OK on the focused button.
     */
    private fun login(driver: AppDriver) {
        @Suppress("UNCHECKED_CAST")
        val account = driver.server.data()["account"] as Map<String, Any?>
        if ("AlertFragment" in driver.signature()) return driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        if ("ProfileSelectGridFragment" in driver.signature()) {
            @Suppress("UNCHECKED_CAST")
            return driver.ok((driver.server.data()["profiles"] as List<Map<String, Any?>>).first()["name"] as String)
        }
        if (driver.views().none { it is EditText }) {
            println("StartApp: login screen: presses OK on ${driver.top?.window?.decorView?.findFocus()?.javaClass?.simpleName}")
            return driver.key(KeyEvent.KEYCODE_DPAD_CENTER)
        }
        println("StartApp: login screen: enters ${account["email"]}")
        driver.enterCredentials(account["email"] as String, account["password"] as String)
    }

    private companion object {
        const val SETTLE_MS = 1500L
        const val MAX_ACTIONS = 3
    }
}
