package cz.garrolix.android.api_content

import android.accounts.Account

import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.availability.AvailabilityManager
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.session.SessionData
import cz.garrolix.androidapi.Clients
import cz.garrolix.stubs.server.StubServer

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** GraphQL through ApiContent as ApiContentModule builds it, against the stand-in server, read by the repository. */
@RunWith(RobolectricTestRunner::class)
class ApiContentTest {

    private val server = StubServer.start(0)

    @After
    fun stop() = server.close()

    @Test
    fun menuQueryAfterExpiredSessionIsRefreshed() {
        val clients = Clients(server.url())
        val account = Account("demo", Clients.ACCOUNT_TYPE)
        shadowOf(clients.accountManager).addAccount(account)
        clients.accountManager.setAuthToken(account, "password", clients.login())
        clients.session.updateTokenCache("expired")

        // HTTP 401 drops the session and the query is sent once more with the account's current one.
        val users = UserRepository(BaseRepository(), clients.api, clients.apiContent, SessionData(), AvailabilityManager())
        val menu = runBlocking { users.getMenu() } as ContentResult.Success
        assertEquals(listOf("Home", "Channels", "TV guide", "Recordings", "Search"), menu.data.items.map { it.title })
    }
}
