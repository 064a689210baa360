/*
 * Checks the collector end to end. It logs in to the StubServer, reads the collector settings from
 * the user info and synchronises the time. It then sends one appDebug flow through CollectorApi,
 * using the collector HTTP client that NetworkModule provides, and checks the JSON body the server
 * received.
 */
package cz.garrolix.android.collector

import android.os.Looper

import cz.garrolix.android.collector.model.CollectorInfo
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.AppDebug
import cz.garrolix.android.common.di.NetworkModule
import cz.garrolix.android.common.di.OkHttpClientConfig
import cz.garrolix.androidapi.Clients
import cz.garrolix.stubs.server.StubServer

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectorApiTest {

    @Test
    fun flowIsPostedToTheCollectorThatUserInfoNames() {
        StubServer.start(0).use { server ->
            val clients = Clients(server.url())
            clients.login()
            // The !! fails the test at once if the user info names no collector.
            val c = clients.api.getUserInfo().blockingFirst().services.collector!!
            val time = clients.api.getTime(true, null).blockingFirst()
            // Sets timeDiffMs, which the last assertion relies on.
            clients.timeUtil.synchronizeTime(time.time, time.dateTimeZone)
            val collectorApi = CollectorApi(clients.timeInfo, false,
                    NetworkModule().provideCollectorHttpClientWrapper(OkHttpClientConfig(null, false)))
            collectorApi.setCollector(CollectorInfo(c.enabled, c.httpEndpoint, c.httpsEndpoint, c.app, c.clientId, c.secret))

            // Stays null until the send callback reports its result.
            var sent: Boolean? = null
            collectorApi.processMessage(Flow("appDebug", AppDebug("s1", "info", "hello", null))) { sent = it }
            // Polls up to 500 times with 10 ms sleeps, about 5 seconds. Idling the main looper
            // each time runs the callbacks posted to it under Robolectric.
            for (i in 0 until 500) {
                if (sent != null) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Stops further sending before the assertions read what the server collected.
            collectorApi.cancelSendingReport()

            assertEquals(true, sent)
            // single() fails if the server received no body or more than one.
            val body = JSONObject(server.collected.single())
            assertEquals(c.clientId, body.getString("clientId"))
            val message = JSONArray(body.getString("messages")).getJSONObject(0)
            assertEquals("appDebug" to "hello", message.getString("flow") to message.getJSONObject("data").getString("message"))
            // Server time is device time plus the offset: a deviceTime of 1000 with a timeDiffMs
            // of 250 must give a time of 1250.
            assertEquals(message.getLong("deviceTime") + clients.timeUtil.timeDiffMs, message.getLong("time"))
        }
    }
}
