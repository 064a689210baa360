/*
 * Runs the VAST ad chain against a StubServer that each test opens inside use, so it closes even
 * when an assertion fails. One test fetches vast/1.xml through the provider VastModule builds and
 * groups its spots into breaks. One parses an edited copy of that answer straight through
 * VastXmlParser. One starts VastProviderImpl with a redirect already cached for the answer's URL.
 */
package cz.garrolix.android.vast

import cz.garrolix.android.common.di.NetworkModule
import cz.garrolix.android.common.di.OkHttpClientConfig
import cz.garrolix.android.common.time.DateTimeParser
import cz.garrolix.android.vast.network.VastNetworkManager
import cz.garrolix.android.vast.provider.BlockUtil
import cz.garrolix.android.vast.provider.VastProviderImpl
import cz.garrolix.android.vast.util.VastXmlUrlCache
import cz.garrolix.android.vast.xml.VastXmlParser
import cz.garrolix.androidapi.Clients
import cz.garrolix.stubs.server.StubServer

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in's VAST answer fetched and parsed as VastModule provides it, and its ad breaks derived. */
@RunWith(RobolectricTestRunner::class)
class VastTest {

    @Test
    fun backToBackSpotsFormOneAdBlock() {
        StubServer.start(0).use { server ->
            val clients = Clients(server.url())
            val network = VastNetworkManager { NetworkModule().provideOkHttpClientBuilder(OkHttpClientConfig(null, false)) }
            val parser = VastXmlParser(clients.parser, DateTimeParser(clients.timeInfo), 40)
            // The second factory throws, so the test fails if VastModule takes the custom ad
            // definition path instead of the VastProviderImpl one.
            val provider = VastModule().provideVastProvider({ VastProviderImpl(network, VastXmlUrlCache(), parser, false) },
                    { error("no custom ad definition") }, false)

            // getAds can answer null; the !! turns that into a failure here.
            val ads = runBlocking { provider.getAds(server.url() + "vast/1.xml") }!!
            assertEquals(listOf("1-1", "1-2", "1-3"), ads.map { it.id })

            // Breaks are compared as offsets from the first spot's start. Three spots give two
            // breaks, 0 to 80,000 ms and 600,000 to 630,000 ms, so two spots share the first
            // break, 1-1 among them.
            val start = ads[0].startTime.millis
            // associateBy keys the spots by start time, so spots with equal starts would leave
            // only the last of them in the map.
            val blocks = BlockUtil().groupSortedAdsIntoBlocks(ads.associateBy { it.startTime })
            assertEquals(listOf(0L to 80_000L, 600_000L to 630_000L),
                    blocks.map { it.startTime.millis - start to it.endTime.millis - start })
        }
    }

    @Test
    fun spotWithAnEmptySkipOffsetKeepsTheAnswersAds() {
        StubServer.start(0).use { server ->
            val clients = Clients(server.url())
            val parser = VastXmlParser(clients.parser, DateTimeParser(clients.timeInfo), 40)
            // the first spot's skip offset left empty (a spot that cannot be skipped)
            val xml = java.net.URL(server.url() + "vast/1.xml").readText().replaceFirst("skipoffset=\"00:00:05\"", "skipoffset=\"\"")

            val ads = parser.parse(parser.parseRawString(xml), null)
            assertEquals(listOf("1-1", "1-2", "1-3"), ads?.map { it.id })
            // The empty offset yields a null skipOffset while all three spots still parse.
            assertEquals(null, ads!![0].skipOffset)
        }
    }

    @Test
    fun answerLoadsAgainOnceItsRememberedRedirectFails() {
        StubServer.start(0).use { server ->
            val clients = Clients(server.url())
            val network = VastNetworkManager { NetworkModule().provideOkHttpClientBuilder(OkHttpClientConfig(null, false)) }
            val parser = VastXmlParser(clients.parser, DateTimeParser(clients.timeInfo), 40)
            val url = server.url() + "vast/1.xml"
            // a redirect remembered from an earlier download, whose target is gone now
            val cache = VastXmlUrlCache().apply { saveCachedUrl(url, server.url() + "moved/1.xml") }
            val provider = VastProviderImpl(network, cache, parser, false)

            // The first call follows the cached redirect to a target that fails, and orEmpty
            // counts a null answer as empty. The second call gets all three spots, so the failed
            // call must stop the cache from sending the URL to that target again.
            assertEquals(emptyList<String>(), runBlocking { provider.getAds(url) }.orEmpty().map { it.id })
            assertEquals(listOf("1-1", "1-2", "1-3"), runBlocking { provider.getAds(url) }?.map { it.id })
        }
    }
}
