package cz.garrolix.androidtv.login

import cz.garrolix.androidtv.AppDriver
import cz.garrolix.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start and login jobs (JOBS.md 1-12, 36, 39, 44), each from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
class LoginJobsTest {

    @get:Rule
    val testName = TestName()
    private val driver by lazy { AppDriver(server, testName.methodName) }

    @After
    fun close() = driver.close()

    @Test
    fun job03SilentLoginLoadsTheAppUpToTheMainMenu() {
        driver.toMainMenu()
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
