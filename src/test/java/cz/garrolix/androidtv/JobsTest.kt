package cz.garrolix.androidtv

import cz.garrolix.stubs.server.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What every job test class shares: the app under Robolectric with the driver's qualifiers and account bridge,
 * one stand-in server for the class, and a driver per test named after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.CONFIG_QUALIFIERS, shadows = [AppDriver.AccountManagerBridge::class])
abstract class JobsTest {

    @get:Rule
    val testName = TestName()
    protected val driver by lazy { AppDriver(server, testName.methodName) }

    @After
    fun closeDriver() = driver.close()

    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }
}
