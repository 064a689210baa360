/*
 * Drives Api, as Clients builds it, against a StubServer through an interceptor that counts every
 * request, retries included, and can fake 500 or 429 answers. JUnit makes a new instance for each
 * test, so each test gets its own server, counter and flags, and stop closes that server. The
 * tests cover device login with the channel list, guide and heartbeat, then how error answers map
 * to exception types. They also check which failures are retried, that a call cancelled during a
 * 429 wait is not sent again, and the one-time session refresh.
 */
package cz.garrolix.androidapi

import android.accounts.Account

import cz.garrolix.androidapi.Clients.Companion.ACCOUNT_TYPE
import cz.garrolix.androidapi.Clients.Companion.DEVICE_ID
import cz.garrolix.androidapi.exception.DeviceLimitReachedException
import cz.garrolix.androidapi.exception.DeviceLoginError
import cz.garrolix.androidapi.exception.ErrorResponseException
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.ServerResponseCodeException
import cz.garrolix.androidapi.exception.SmsLoginException
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidapi.exception.UserAccountExceptionType
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.stubs.server.StubServer

import java.io.IOException

import kotlinx.coroutines.runBlocking

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The REST client (Api as ApiModule builds it) against the stand-in server: login, lists, error answers, retries. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {

    private val server = StubServer.start(0)
    private var requests = 0
    /** Answers 500 to every request while set, as a failing server would. */
    private var http500 = false
    /** Answers the next request with 429 and this retry-after (seconds), as a busy server would. */
    private var retryAfter: String? = null
    /**
     * The 500 flag wins over a pending 429. The 429 value is cleared as it is read, so only the
     * next request gets it and the repeat goes on to the server.
     */
    private val clients = Clients(server.url()) { chain ->
        requests++
        val busy = retryAfter?.also { retryAfter = null }
        if (http500) Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500)
                .message("error").body("".toResponseBody()).build()
        else if (busy != null) Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(429)
                .message("busy").header("retry-after", busy).body("".toResponseBody()).build()
        else chain.proceed(chain.request())
    }
    private val api = clients.api

    @After
    fun stop() = server.close()

    /**
     * The errors are read right after subscribing without waiting, so this needs the call to end
     * during test(); single() throws when there are no errors or several.
     */
    private fun <T : Any> io.reactivex.Observable<T>.error(): Throwable = test().errors().single()

    @Test
    fun deviceLoginOpensSessionForChannelsAndGuide() {
        assertTrue(clients.login().isNotEmpty())

        val channels = api.getPlaylist(40, "tv", "m3u8", 0, false, emptySet(), null, "none", false, true)
                .blockingFirst().channels
        assertEquals(listOf("1", "2", "3", "4"), channels.map { it.id })
        assertEquals("One TV", channels[0].title)
        // 24 * 3600 = 86,400 is the value the data gives channel 1.
        assertEquals(24 * 3600, channels[0].timeshiftDuration)

        val now = DateTime.now()
        val guide = api.getEpgWindow(now.minusHours(1), 120, false, listOf("1"), BackdropSize.MEDIUM, null).blockingFirst()
        // The window starts an hour before now, and single fails unless exactly one program of
        // channel 1 covers now.
        val onAir = guide.getValue("1").single { !it.startTime.isAfter(now) && it.endTime.isAfter(now) }
        assertEquals("1", onAir.channelId)

        val heartbeat = runBlocking { api.heartbeatSuspend() }
        assertEquals("Welcome", heartbeat.showMessage?.headline)
    }

    @Test
    fun errorAnswersMapToTheirExceptions() {
        val loginErrors = mutableListOf<DeviceLoginError>()
        // Collects what the executor reports to the handler, in call order, for the check below.
        clients.handlers.deviceLoginErrorHandler = { loginErrors += it }

        val badLogin = api.deviceLogin(DEVICE_ID, "wrong", "1.0", emptySet()).error() as UserAccountException
        assertEquals("bad login" to UserAccountExceptionType.OTHER, badLogin.message to badLogin.type)

        // server.data() is the map the server answers from, so a change here shows in the next
        // request.
        @Suppress("UNCHECKED_CAST")
        val account = server.data()["account"] as MutableMap<String, Any>
        account["state"] = "inactive"
        val inactive = api.deviceLogin(DEVICE_ID, Clients.DEVICE_PASSWORD, "1.0", emptySet()).error() as UserAccountException
        assertEquals(UserAccountExceptionType.INACTIVE, inactive.type)
        // The wrong password reports AnotherError and the inactive account reports
        // InactiveDisabledError, in the order of the two logins.
        assertEquals(listOf(DeviceLoginError.AnotherError, DeviceLoginError.InactiveDisabledError(InactiveDisabled.INACTIVE)), loginErrors)

        account["state"] = "active"
        // With a limit of one device, pairing one more fails, and the exception lists the devices
        // already paired.
        account["maxDevices"] = 1
        val limit = api.createPairing("demo@tvprovider.example", "demo1234", "tv", null, "en").error() as DeviceLimitReachedException
        assertEquals(listOf("Living room"), limit.devices?.map { it.label })

        assertTrue(api.requestSmsPairingCode(9001, "x", "+1000", "key").error() is SmsLoginException)

        // The login comes first, so the error for the unknown event comes from the event lookup
        // and not from a missing session.
        clients.login()
        assertTrue(api.getEpgEvent("nope", BackdropSize.MEDIUM, null).error() is ErrorResponseException)
    }

    @Test
    fun retriesOnlyWhatARepeatCouldChange() {
        clients.login()
        requests = 0
        api.getEpgEvent("nope", BackdropSize.MEDIUM, null).error()
        assertEquals("an error answer is final", 1, requests)

        requests = 0
        http500 = true
        assertTrue(api.getStreamQualities().error() is ServerResponseCodeException)
        assertEquals("an HTTP error is final", 1, requests)

        // With the server closed the connection fails, which gives an IOException rather than an
        // HTTP answer.
        server.close()
        http500 = false
        requests = 0
        clients.executor.disableRetriesOnce = true
        assertTrue(api.getStreamQualities().error() is IOException)
        assertEquals("retries switched off for one call", 1, requests)
        requests = 0
        api.getStreamQualities().error()
        // 4 requests: the first try plus three retries, after disableRetriesOnce was used up by
        // the call before.
        assertEquals("a network failure is tried three more times", 4, requests)
    }

    @Test
    fun callCancelledWhileWaitingOutA429IsNotSentAgain() {
        clients.login()
        requests = 0
        // Retry-after of 30 s, so the call sleeps, TIMED_WAITING, well past the loop below.
        retryAfter = "30"
        var error: Throwable? = null
        val call = Thread { error = api.getStreamQualities().error() }
        call.start()
        // Waits until the 429 was counted and the call thread sleeps out the delay; an interrupt
        // sent sooner could land before the wait.
        while (requests == 0 || call.state != Thread.State.TIMED_WAITING) Thread.sleep(10)
        call.interrupt()
        // join also makes the error written on the call thread visible here.
        call.join(5000)
        assertEquals("the cancelled call is not sent again", 1, requests)
        assertTrue("the cancelled call ends in an error", error != null)
    }

    @Test
    fun notLoggedRefreshesTheSessionOnce() {
        val account = Account("demo", ACCOUNT_TYPE)
        org.robolectric.Shadows.shadowOf(clients.accountManager).addAccount(account)
        // The account's token, stored under the type "password", is a real session from a fresh
        // login, while the session cache holds one the server rejects.
        clients.accountManager.setAuthToken(account, "password", clients.login())
        clients.session.updateTokenCache("expired")

        // The rejected session is dropped and the call repeated once with the account's current one.
        assertTrue(api.getStreamQualities().blockingFirst().qualities.all { it.isAllowed() })

        // A second rejection within the same call ends it.
        clients.accountManager.setAuthToken(account, "password", "expired too")
        // Every session the server issued is now invalid, so neither the cache nor the account
        // manager has a valid one.
        server.expireSessions()
        val refused = api.getStreamQualities().error() as UserAccountException
        assertEquals("Refresh of API session key failed", refused.message)
    }
}
