/*
 * Downloads VAST XML, parses it into ad models and, when supportClientAds is true, links wrapper
 * ads to inline ads so that client ads can be resolved later. getAds fetches the base XML through
 * getXmlContent, which reads and updates the URL cache, then passes the parsed document to the
 * parser along with one ClientVastModelWrapper per matched wrapper. getClientAds later follows a
 * main ad's tag URI through nested wrappers and collects each non-wrapper ad together with the
 * wrapper events gathered along the chain. Every extension lookup takes the first extension of the
 * requested type.
 */
package cz.garrolix.android.vast.provider

import cz.garrolix.android.vast.TransitionJingle
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.model.VastEvent
import cz.garrolix.android.vast.model.VastTransition
import cz.garrolix.android.vast.model.XmlAdWithMetaData
import cz.garrolix.android.vast.network.VastNetworkManager
import cz.garrolix.android.vast.util.VastXmlUrlCache
import cz.garrolix.android.vast.xml.Context
import cz.garrolix.android.vast.xml.Transition
import cz.garrolix.android.vast.xml.VastXmlParser
import cz.garrolix.android.vast.xml.XmlAd
import cz.garrolix.android.vast.xml.XmlDaterange
import cz.garrolix.android.vast.xml.XmlExtensions
import cz.garrolix.android.vast.xml.XmlSeekOver
import cz.garrolix.android.vast.xml.XmlSkipControl
import cz.garrolix.android.vast.xml.XmlVast
import cz.garrolix.android.vast.xml.wrappers.ClientVastModelWrapper

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class VastProviderImpl @Inject constructor(
    private val networkManager: VastNetworkManager,
    private val vastXmlUrlCache: VastXmlUrlCache,
    private val vastXmlParser: VastXmlParser,
    @Named("supportClientAds") private val supportClientAds: Boolean
) : VastProvider {

    override suspend fun getAds(baseXmlUrl: String): List<VastAd>? {
        // Null is returned here only when the download gives no body; after that the parser
        // decides the result.
        val responseXml = getXmlContent(baseXmlUrl) ?: return null

        val baseXmlVast = vastXmlParser.parseRawString(responseXml)
        // This is null when client ads are disabled or the base document has no ads; it is passed
        // to the parser either way.
        val wrapperModels = getWrapperModels(baseXmlVast)

        return vastXmlParser.parse(baseXmlVast, wrapperModels)
    }

    override suspend fun getClientAds(mainAd: VastAd): List<VastClientAd> {
        // A main ad without a tag URI yields an empty list and makes no network call.
        return mainAd.vastAdTagUri?.run {
            val responseMetaDataAds = fetchWrappers(this)

            val vastAds = vastXmlParser.createClientAds(
                mainAd = mainAd,
                clientAds = responseMetaDataAds
            )
            vastAds
        } ?: emptyList()
    }

    override fun getTransitionJingle(mainAd: VastAd): TransitionJingle {
        return vastXmlParser.createTransitionJingle(mainAd)
    }

    /**
     * Wrappers are paired with inline ads by matching daterange start strings. For example, an
     * inline ad with id "a1" and start "S" pairs with a wrapper whose start is also "S", giving
     * ("a1", wrapper). Wrappers that match no inline ad are dropped.
     */
    private fun getMainAdWrapperPairs(baseXmlVast: XmlVast?): List<Pair<String, XmlAd>>? {
        if (!supportClientAds) {
            return null
        }

        val vastAdsWithWrapper = baseXmlVast?.ads ?: return null
        // Ads that have no wrapper tag URI count as inline candidates. A candidate is kept only if
        // it has both extensions and a daterange start, and it is stored as a (start, id) pair.
        val vastAdsWithInlineWithStartTime =
            vastAdsWithWrapper.filter { it.wrapper?.vastAdTagURI == null }
                .mapNotNull {
                    val startTime = it.inLine?.extensions?.let { startTime(it) }
                    if (it.inLine?.extensions != null && startTime != null) {
                        Pair(startTime, it.id)
                    } else {
                        null
                    }
                }
        return vastAdsWithWrapper
            .filter { it.wrapper?.vastAdTagURI != null }
            .mapNotNull {
                // When the wrapper has no extensions, startTime is null and cannot equal any
                // stored start, because stored starts are never null. When several inline ads
                // share a start, the first one in document order wins.
                val startTime = it.wrapper?.extensions?.let { startTime(it) }
                val key = vastAdsWithInlineWithStartTime
                    .firstOrNull { vastAdInfo -> vastAdInfo.first == startTime }?.second
                return@mapNotNull when {
                    // The preroll test runs before the key test, so a preroll wrapper is kept
                    // under VAST_PREROLL_ID even when no inline ad matches its start.
                    it.wrapper?.extensions?.let { isPreRollWrapper(it) } == true -> {
                        Pair(VAST_PREROLL_ID, it)
                    }
                    key == null -> null
                    else -> Pair(key, it)
                }
            }
    }

    private fun getWrapperModels(baseXmlVast: XmlVast?): List<ClientVastModelWrapper>? {
        val vastAdsWithClientConfiguration = getMainAdWrapperPairs(baseXmlVast) ?: return null

        return vastAdsWithClientConfiguration
            .map { config ->
                val adVastAdTagUri = config.second.wrapper?.vastAdTagURI!!

                val xmlExtensions = config.second.wrapper?.extensions
                val skipControlExtensionDuration =
                    xmlExtensions?.let { getSkipControlExtensions(it) }?.skipOffset
                // The skipControl skipOffset string goes through the parser's duration parsing; a
                // missing extension leaves the skip offset null.
                val timeSkipOffset =
                    skipControlExtensionDuration?.let { vastXmlParser.parseDuration(it) }
                // The ignore mode is read from the daterange extension, not from the skipControl
                // extension.
                val timeSkipOffsetDevice =
                    xmlExtensions?.let { getIgnoreMode(it) }
                val contextExtensions = xmlExtensions?.let { getContextExtensions(it) }
                val vastContextExtension = contextExtensions?.let {
                    VastContext(
                        crossId = it.crossId,
                        channel = it.channel,
                        program = it.program,
                        title = it.title
                    )
                }
                val seekOverExtension = xmlExtensions?.let { getSeekOverExtensions(it) }
                val parsedSeekOver = seekOverExtension?.let { vastXmlParser.processVastSeekOver(it) }

                val transitionExtensions = xmlExtensions?.let { getTransitionExtensions(it) }
                // Only the first transition whose placement is "out" is used; any other placements
                // are ignored.
                val outTransitionsExtension = transitionExtensions?.firstOrNull { it.placement == TRANSITION_JINGLE_LIVE }
                val xmlMediaFiles = outTransitionsExtension?.mediaFile
                val outTransitionDuration = outTransitionsExtension?.duration
                val transitionDuration = outTransitionDuration?.let { vastXmlParser.parseDuration(it) }
                val bestMediaUrl =
                    vastXmlParser.selectMediaFileByQuality(xmlMediaFiles)?.url
                // A transition is built only when both a media URL and a duration exist, and the
                // duration is stored in milliseconds.
                val outTransition = if (bestMediaUrl != null && transitionDuration != null) {
                    VastTransition(bestMediaUrl, transitionDuration.millis)
                } else {
                    null
                }

                // Impression and tracking events come from the wrapper ad itself, not from the
                // inline ad it was matched to.
                val impressions = vastXmlParser.parseWrapperEvents(config.second)

                return@map ClientVastModelWrapper(
                    inLineAdId = config.first,
                    vastAdTagURI = adVastAdTagUri,
                    skipOffset = timeSkipOffset,
                    eventsWrapper = impressions,
                    transitionWrapper = outTransition,
                    contextWrapper = vastContextExtension,
                    ignoreMode = timeSkipOffsetDevice,
                    wrapperSeekOver = parsedSeekOver
                )
            }
    }

    /**
     * This recurses through wrapper chains. At each level the wrapper's own events are placed
     * before the events inherited from outer levels: with outer events E1 and inner events E2, the
     * final ad receives E2 followed by E1. If a download or parse fails at any level, that branch
     * contributes nothing.
     */
    private suspend fun fetchWrappers(
        vastAdTagUri: String,
        wrapperEvents: List<VastEvent> = emptyList()
    ): List<XmlAdWithMetaData> {
        val usedWrappers = mutableListOf<XmlAdWithMetaData>()

        val responseXml = getXmlContent(vastAdTagUri) ?: return usedWrappers

        val responseVastXml = vastXmlParser.parseRawString(responseXml) ?: return usedWrappers

        val responseVastXmlAds =
            responseVastXml.ads ?: return usedWrappers

        responseVastXmlAds.forEach { responseVastXmlAd ->

            val description =
                responseVastXmlAd.inLine?.description?.let { vastXmlParser.parseDescription(it) }
            val nextVastTagUri = responseVastXmlAd.wrapper?.vastAdTagURI

            if (nextVastTagUri != null) {
                val nextEvents =
                    vastXmlParser.parseWrapperEvents(responseVastXmlAd) + wrapperEvents
                val nextWrappers = fetchWrappers(nextVastTagUri, nextEvents)
                usedWrappers.addAll(nextWrappers)
            } else {
                // Every ad without a wrapper tag URI is collected with the events gathered so far,
                // including ads that are neither inline nor wrapper.
                usedWrappers.add(XmlAdWithMetaData(responseVastXmlAd, wrapperEvents, description))
            }
        }

        return usedWrappers
    }

    private suspend fun getXmlContent(xmlUrl: String): String? {
        // The cache maps the requested URL to the final request URL of its last download, and that
        // mapped URL is tried first.
        val xmlUrlFromCache = vastXmlUrlCache.getCachedUrl(xmlUrl) ?: xmlUrl
        Timber.d("#VAST: UsedXmlUrl: $xmlUrlFromCache")

        // The returned body can come from a different URL than xmlUrl whenever a cached URL was
        // used.
        val downloadResult = networkManager.downloadXml(xmlUrlFromCache)
        // A failed download sets the cached URL back to xmlUrl, so the next one starts from there.
        vastXmlUrlCache.saveCachedUrl(xmlUrl, downloadResult?.finalRequestUrl ?: xmlUrl)

        return downloadResult?.responseBody
    }

    private fun getSeekOverExtensions(
        xmlExtensions: XmlExtensions
    ): XmlSeekOver? {
        // Lookup is by the extension's type string, and a missing extension list yields null.
        return xmlExtensions.extensions?.firstOrNull { it.type == "seekOver" }?.seekOver
    }

    private fun getSkipControlExtensions(
        xmlExtensions: XmlExtensions
    ): XmlSkipControl? {
        return xmlExtensions.extensions?.firstOrNull { it.type == "skipControl" }?.skipControl
    }

    private fun getTransitionExtensions(
        xmlExtensions: XmlExtensions
    ): List<Transition>? {
        return xmlExtensions.extensions?.firstOrNull { it.type == "transition" }?.transition
    }

    private fun getContextExtensions(
        xmlExtensions: XmlExtensions
    ): Context? {
        return xmlExtensions.extensions?.firstOrNull { it.type == "context" }?.context
    }

    private fun getDateRangeExtension(
        xmlExtensions: XmlExtensions
    ): XmlDaterange? {
        return xmlExtensions.extensions?.firstOrNull { it.type == "daterange" }?.dateRange
    }

    private fun startTime(xmlExtensions: XmlExtensions): String? {
        return getDateRangeExtension(xmlExtensions)?.start
    }

    private fun isPreRollWrapper(xmlExtensions: XmlExtensions): Boolean {
        // This is true only when the daterange positionType equals "preroll"; a missing daterange
        // yields false.
        return getDateRangeExtension(xmlExtensions)?.positionType == VAST_PREROLL_ID
    }

    private fun getIgnoreMode(xmlExtensions: XmlExtensions): String? {
        return getDateRangeExtension(xmlExtensions)?.ignoreMode
    }

    companion object {
        const val BASIC_QUALITY_THRESHOLD = 30
        const val TRANSITION_JINGLE_LIVE = "out"
        const val VAST_PREROLL_ID = "preroll"
    }
}
