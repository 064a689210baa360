/*
 * Parses VAST XML into ad models. parseRawString reads raw XML into an XmlVast tree. parse then
 * turns each inline ad into one VastAd per valid date range, merging in data from the wrapper
 * model with the same ad id. createClientAds and createTransitionJingle later expand a VastAd into
 * playable client ads and an optional jingle. Timing rests on an AdRange taken from "daterange"
 * extensions: tracking offsets, icon windows and skip offsets are resolved against it as H:M:S
 * durations or as percentages of the range, while client ads share a skip budget that each one
 * consumes in list order.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.TikXml
import cz.garrolix.android.common.time.DateTimeParser
import cz.garrolix.android.common.util.lowerCaseUsingDefaultLocale
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.android.entities.playable.VastClientAdType
import cz.garrolix.android.vast.TransitionJingle
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.model.VastEvent
import cz.garrolix.android.vast.model.VastEventType
import cz.garrolix.android.vast.model.VastIcon
import cz.garrolix.android.vast.model.VastMode
import cz.garrolix.android.vast.model.VastSeekOver
import cz.garrolix.android.vast.model.VastTransition
import cz.garrolix.android.vast.model.VastVideoClicks
import cz.garrolix.android.vast.model.XmlAdWithMetaData
import cz.garrolix.android.vast.model.createVastAdPreRollMock
import cz.garrolix.android.vast.model.isPreRoll
import cz.garrolix.android.vast.xml.wrappers.ClientVastModelWrapper
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import okio.buffer
import okio.source
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.PeriodFormatterBuilder
import timber.log.Timber

/**
 * Holds no mutable state besides its three injected values; streamQuality is read only by the
 * bitrate preference check, moshiParser only by parseDescription.
 */
class VastXmlParser
@Inject constructor(
    private val moshiParser: MoshiParser,
    private val dateTimeParser: DateTimeParser,
    @Named("streamQuality") private val streamQuality: Int
) {

    // Returns null only when building the models throws; an ad list that matched nothing comes
    // back empty, so callers can tell a failure from having no ads.
    fun parse(xmlVast: XmlVast?, wrappedXmlVasts: List<ClientVastModelWrapper>?): List<VastAd>? {
        return try {
            val vastAds = createModels(xmlVast, wrappedXmlVasts)
            Timber.d("#VAST #MATCHER Matched ad count: ${vastAds.size}")
            vastAds
        } catch (tr: Throwable) {
            Timber.d("#VAST #PARSER Parsing failed")
            tr.printStackTrace()
            null
        }
    }

    // Lenient read: exceptionOnUnreadXml(false) makes TikXml skip XML it has no mapping for, and
    // any exception while reading yields null instead of propagating.
    fun parseRawString(xml: String): XmlVast? {
        return runCatching {
            // The string is encoded as UTF-8 bytes and handed to TikXml through an Okio buffered
            // source.
            TikXml.Builder()
                .exceptionOnUnreadXml(false)
                .build()
                .read(
                    ByteArrayInputStream(xml.toByteArray(StandardCharsets.UTF_8)).source().buffer(),
                    XmlVast::class.java
                )
        }.getOrNull()
    }

    // Returns the text between the first CDATA markers, or the input unchanged when nothing
    // matches; because the pattern needs at least one character and no ']' inside, an empty CDATA
    // block or one containing ']' is returned raw, markers included.
    private fun extractCData(cData: String?): String? =
        cData?.let { CDATA_PATTERN.find(it)?.groupValues?.getOrNull(1) ?: it }

    // Progress percent is computed only when a range is given, so wrapper and client-ad events
    // carry a null percent.
    private fun convertTrackingToEvent(tracking: XmlTracking, adRange: AdRange?): VastEvent? {
        // Tracking event absolute or relative time
        val progressPercent: Double? =
            if (adRange == null) null else parseOffsetToPercent(tracking.offset, adRange)
        // An unknown event name drops this tracking entry rather than failing the whole ad.
        val eventType = VastEventType.createFromName(tracking.event) ?: return null
        val eventUrl = extractCData(tracking.eventUrl) ?: return null
        return VastEvent(eventType, eventUrl, progressPercent)
    }

    // Airtime window of one ad instance; duration is computed once at construction and is the base
    // for every percentage offset.
    private data class AdRange(val startTime: DateTime, val endTime: DateTime) {
        val duration = Duration(startTime, endTime)
    }

    // Resolves a VAST offset to a duration from the range start: text ending in '%' is a share of
    // the range, anything else goes to parseDuration, and unreadable input gives null so callers
    // fall back to their defaults.
    private fun parseOffsetToDuration(offset: String?, adRange: AdRange): Duration? {
        // An empty offset is no offset, as a missing one (the duration parser would take it as zero).
        if (offset.isNullOrEmpty()) return null

        return if (offset.last() == '%') {
            // Percentage
            val percentNum = offset.dropLast(1).toDoubleOrNull()
            // Non-numeric percentages or values outside 0..100 are rejected as a whole, not
            // clamped.
            if (percentNum == null || percentNum !in 0.0..100.0) {
                return null
            }

            // Example: "25%" of a 20000 ms range gives 20000 / 100.0 * 25 = 5000 ms, rounded to
            // the nearest millisecond.
            val offsetTicks = adRange.duration.millis / 100.0 * percentNum
            Duration.millis(offsetTicks.roundToInt().toLong())
        } else {
            // Offset
            parseDuration(offset)
        }
    }

    // Tries "H:M:S" first, then "H:M:S.mmm"; Joda's parsePeriod throws when text is left over, so
    // "00:00:15.500" fails the first formatter and parses as 15500 ms with the second, while
    // "00:00:15" gives 15000 ms. Returns null when neither matches.
    fun parseDuration(duration: String): Duration? {
        val duration1: Duration? = try {
            PERIOD_FORMATTER_1.parsePeriod(duration).toStandardDuration()
        } catch (tr: Throwable) {
            null
        }
        if (duration1 != null) {
            return duration1
        }
        val duration2: Duration? = try {
            PERIOD_FORMATTER_2.parsePeriod(duration).toStandardDuration()
        } catch (tr: Throwable) {
            null
        }
        if (duration2 != null) {
            return duration2
        }
        return null
    }

    // 100 / (total / offset) equals offset / total * 100, so 15000 ms into a 30000 ms range gives
    // 100 / 2 = 50.0. The zero check keeps a zero-length range from producing infinity; absolute
    // offsets past the range end are not clamped and give values above 100.
    private fun parseOffsetToPercent(offset: String?, adRange: AdRange): Double? {
        val duration = parseOffsetToDuration(offset, adRange) ?: return null
        return if (adRange.duration == Duration.ZERO || duration == Duration.ZERO) {
            0.0
        } else adRange.duration.millis.toDouble().let { 100.0 / (it / duration.millis) }
    }

    /**
     * Not limited to range
     */
    private fun parseSkipDuration(offset: String?, adRange: AdRange): Duration? =
        parseOffsetToDuration(offset, adRange)

    // Only the first creative's linear element is read, so later creatives are ignored for the
    // main ad's events, icons, skip offset and video clicks.
    private fun getMainAdCreative(xmlAd: XmlAd): XmlLinear? =
        xmlAd.inLine?.creatives?.creatives?.firstOrNull()?.linear

    // Wrapper counterpart of getMainAdCreative, reading the first creative under the wrapper
    // element.
    private fun getWrapperCreative(xmlAd: XmlAd): XmlLinear? =
        xmlAd.wrapper?.creatives?.creatives?.firstOrNull()?.linear

    // Collects tracking events of the first linear creative, then inline impressions, then the
    // inline error URL as an ERROR event, in that order. Client ads also use it with a null range,
    // which leaves their progress percents null.
    private fun parseMainAdEvents(xmlAd: XmlAd, adRange: AdRange?): MutableList<VastEvent> {
        // Events whose URL is empty after CDATA stripping are dropped.
        val vastEvents: MutableList<VastEvent> =
            getMainAdCreative(xmlAd)
                ?.trackingEvents
                ?.trackings
                ?.mapNotNull { convertTrackingToEvent(it, adRange) }
                ?.filter { it.url.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
        xmlAd.inLine?.impressions?.run { process(this) }
            ?.let { vastEvents.addAll(it) }
        xmlAd.inLine?.error?.run { extractCData(this) }
            ?.let { vastEvents.add(VastEvent(VastEventType.ERROR, url = it)) }

        return vastEvents
    }

    // Wrapper path: tracking events without a progress percent plus wrapper impressions; unlike
    // the inline path it adds no error event.
    fun parseWrapperEvents(xmlAd: XmlAd): List<VastEvent> {
        val vastEvents: MutableList<VastEvent> =
            getWrapperCreative(xmlAd)
                ?.trackingEvents
                ?.trackings
                ?.mapNotNull { convertTrackingToEvent(it, null) }
                ?.filter { it.url.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()

        xmlAd.wrapper?.impressions?.run { process(this) }
            ?.let { vastEvents.addAll(it) }
        return vastEvents
    }

    // Missing flags default to false, and each time string goes through the injected
    // DateTimeParser.
    fun processVastSeekOver(xml: XmlSeekOver): VastSeekOver = VastSeekOver(
        allowed = xml.allowed ?: false,
        expires = dateTimeParser.parse(xml.expires),
        skipTo = dateTimeParser.parse(xml.skipTo),
        autoSkip = xml.autoskip ?: false,
        playTo = dateTimeParser.parse(xml.playTo)
    )

    // Null input stays null so callers skip addAll; each URL is CDATA-stripped and empty results
    // are discarded.
    private fun process(impressions: List<XmlImpression>?): List<VastEvent>? {
        impressions ?: return null

        return impressions
            .mapNotNull { extractCData(it.impressionUrl) }
            .filter { it.isNotEmpty() }
            .map { VastEvent(VastEventType.IMPRESSION, it) }
    }

    // Icon ids are the 1-based position in the XML list, counted before filtering, so a dropped
    // icon leaves a gap: if the second of three is invalid, the ids are 1 and 3.
    private fun parseIcons(xmlAd: XmlAd, adRange: AdRange): List<VastIcon> =
        getMainAdCreative(xmlAd)
            ?.icons
            ?.icons
            ?.mapIndexedNotNull { index, xmlIcon -> parseIcon(index + 1, xmlIcon, adRange) }
            ?: emptyList()

    // Timing is resolved before the required fields are checked. Start is the range start plus the
    // offset, or the range start when the offset is missing or unreadable; end is start plus
    // duration, clamped to the range end.
    private fun parseIcon(id: Int, xmlIcon: XmlIcon, adRange: AdRange): VastIcon? {
        // When should start be shown
        val startTime = xmlIcon.offset?.let { parseOffsetToDuration(it, adRange) }
            ?.let { adRange.startTime.plus(it) }
            ?: adRange.startTime

        // When should end be shown
        val endTime = xmlIcon.duration?.let { parseOffsetToDuration(it, adRange) }
            ?.let {
                // Example: for a range 10:00:00 to 10:00:30, offset "10%" puts the start at
                // 10:00:03, and a duration "00:00:40" would end at 10:00:43, so the end is clamped
                // to 10:00:30.
                startTime.plus(it).let { potentialEnd ->
                    if (potentialEnd.isAfter(adRange.endTime)) {
                        adRange.endTime
                    } else potentialEnd
                }
            }
            ?: adRange.endTime

        // A missing size or image URL, or a position that parseIconX or parseIconY cannot read,
        // drops the whole icon.
        val width = xmlIcon.width ?: return null
        val height = xmlIcon.height ?: return null
        val imageSrc = xmlIcon.staticResource?.resourceUrl ?: return null

        val positionX = xmlIcon.xPosition?.let { parseIconX(it) } ?: return null
        val positionY = xmlIcon.yPosition?.let { parseIconY(it) } ?: return null

        // Entries without a tracking URL are skipped; no iconClicks element gives an empty list.
        val iconClickUrls = xmlIcon.iconClicks?.clickTrackings
            ?.mapNotNull { it.clickTracking }
            .orEmpty()

        val iconClickUrl = xmlIcon.iconClicks?.clickThrough

        return VastIcon(
            id,
            width,
            height,
            imageSrc,
            positionX,
            positionY,
            startTime,
            endTime,
            iconClickUrls,
            iconClickUrl
        )
    }

    // Keywords match case-insensitively through the lowercased copy, while pixel values are parsed
    // from the original text; anything else returns null, which drops the icon.
    private fun parseIconX(x: String): VastIcon.PositionX? {
        val clean = x.lowerCaseUsingDefaultLocale()
        return when {
            clean == "left" -> VastIcon.PositionX.Left()
            clean == "right" -> VastIcon.PositionX.Right()
            else -> x.toIntOrNull()?.let { VastIcon.PositionX.Pixels(it) }
        }
    }

    // Same rules as parseIconX for the vertical axis, with top and bottom as keywords.
    private fun parseIconY(y: String): VastIcon.PositionY? {
        val clean = y.lowerCaseUsingDefaultLocale()
        return when {
            clean == "top" -> VastIcon.PositionY.Top()
            clean == "bottom" -> VastIcon.PositionY.Bottom()
            else -> y.toIntOrNull()?.let { VastIcon.PositionY.Pixels(it) }
        }
    }

    // Returns null when there is no first linear creative or it has no videoClicks element;
    // tracking entries without a URL are skipped.
    private fun parseVideoClicks(xmlAd: XmlAd): VastVideoClicks? = getMainAdCreative(xmlAd)?.let {
        val videoClicks = it.videoClicks ?: return null
        val clickThrough: String? = videoClicks.clickThrough
        val clickTracking: List<String> = videoClicks.clickTrackings?.mapNotNull { click ->
            click.trackingUrl
        }.orEmpty()

        VastVideoClicks(clickThrough, clickTracking)
    }

    // Only the first extension whose type equals "seekOver" exactly is used; the match is
    // case-sensitive.
    private fun parseSeekOver(xmlAd: XmlAd): VastSeekOver? {
        val extensions: XmlExtensions = xmlAd.inLine?.extensions ?: return null
        val seekOverExtTag = extensions.extensions
            ?.firstOrNull { it.type == "seekOver" }
            ?: return null

        val seekOver = seekOverExtTag.seekOver ?: return null

        return processVastSeekOver(seekOver)
    }

    // An inline extension whose type starts with the prefix marks the ad as DAI; any other ad,
    // including one without inline data, is PRIMA.
    private fun parseVastMode(xmlAd: XmlAd): VastMode {
        val VPAdServerPrefix = "VPAdServerExtension"
        val logExtension = xmlAd.inLine?.extensions
            ?.extensions
            ?.filter { it.type?.startsWith(VPAdServerPrefix) == true }
            ?.firstOrNull()

        return if (logExtension != null) VastMode.DAI else VastMode.PRIMA
    }

    // Each "daterange" extension with a readable start and a duration in seconds becomes one
    // range, and the rest are dropped. Returns null rather than an empty list when none remain,
    // which getAdRanges treats as unknown timing.
    private fun extractAdRangesFromExtension(xmlAd: XmlAd): List<AdRange>? =
        xmlAd.inLine?.extensions?.extensions
            ?.filter { it.type == "daterange" }
            ?.map { daterangeExt: XmlExtension ->
                var range: AdRange? = null

                // Example: a start of 12:00:00 with duration 30 gives a range ending at 12:00:30.
                daterangeExt.dateRange?.let { dateRange ->
                    dateTimeParser.parse(dateRange.start)?.let { startTime ->
                        dateRange.duration?.let { duration ->
                            range = AdRange(
                                startTime,
                                startTime.plusMillis((duration * 1000).toInt())
                            )
                        }
                    }
                }
                range
            }
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }

    // Only inline ads are modelled; the wrapper model whose inLineAdId equals the ad id supplies
    // tag URI, skip offset, events, transition, context and seekOver. One XML ad with several
    // ranges yields several VastAds.
    private fun createModels(
        xmlVast: XmlVast?,
        wrappedXmlVasts: List<ClientVastModelWrapper>?
    ): List<VastAd> {
        val vastAds = mutableListOf<VastAd>()
        xmlVast?.ads
            ?.filter { it.wrapper == null }
            ?.forEach { ad ->
                val wrapperModel = wrappedXmlVasts?.firstOrNull { it.inLineAdId == ad.id }
                // Ads without known ranges produce no models.
                val ranges = getAdRanges(ad)
                ranges?.forEach { range ->
                    // Ranges shorter than one second are skipped
                    if (range.duration.isShorterThan(Duration.standardSeconds(1))) {
                        // This label returns from the range loop, so processing continues with the
                        // next range of the same ad.
                        return@forEach
                    }
                    createVastAd(
                        ad, range,
                        wrapperModel?.vastAdTagURI,
                        wrapperModel?.skipOffset,
                        wrapperModel?.eventsWrapper.orEmpty(),
                        wrapperModel?.transitionWrapper,
                        wrapperModel?.contextWrapper,
                        wrapperModel?.wrapperSeekOver
                    )?.let { vastAds.add(it) }
                }
            }

        // Sorted by start time so the ads come out in airtime order.
        if (vastAds.size > 1) {
            vastAds.sortBy { it.startTime }
        }

        // The preroll entry is appended after sorting, so it stays last regardless of time, and
        // only when it carries a tag URI.
        wrappedXmlVasts?.firstOrNull { it.inLineAdId == "preroll" }
            ?.let { preroll ->
                if (preroll.vastAdTagURI != null) {
                    vastAds.add(createVastAdPreRollMock(preroll))
                }
            }

        return vastAds
    }

    // Logs and returns null when no daterange extension yields a range.
    private fun getAdRanges(xmlAd: XmlAd) =
        extractAdRangesFromExtension(xmlAd) ?: run {
            Timber.d("#VAST #MATCHER ad ${xmlAd.id} Range is not known. Skipping")
            null
        }

    /**
     * Media url should be at each creative. Pick best and return when its url is not null
     */
    private fun getMediaFile(xmlAd: XmlAd): XmlMediaFile? {
        // Media files of every creative are pooled, unlike the main-ad helpers, which read only
        // the first creative.
        val creatives = xmlAd.inLine?.creatives?.creatives ?: return null
        val mediaFiles = mutableListOf<XmlMediaFile>()
        creatives.forEach { creative ->
            val files = creative.linear?.mediaFiles?.mediaFiles ?: emptyList()
            mediaFiles.addAll(files)
        }
        return selectMediaFileByQuality(*mediaFiles.toTypedArray())
    }

    companion object {
        /**
         * Media types a client ad may use; they are compared by exact string equality, so a type
         * written in other letter case excludes the file.
         */
        private val supportedClientAdFormats = setOf(
            "video/mp4",
            "application/x-mpegURL",
            "application/dash+xml",
            "video/webm"
        )

        /**
         * Extract CDATA content.
         * e.g. "<![CDATA[http://google.com/oath-view]]>" to "http://google.com/oath-view"
         */
        private val CDATA_PATTERN = Regex("<!\\[CDATA\\[([^]]+)]]>")

        /**
         * Formatter for duration
         */
        private val PERIOD_FORMATTER_1 = PeriodFormatterBuilder()
            .appendHours()
            .appendSuffix(":")
            .appendMinutes()
            .appendSuffix(":")
            .appendSeconds()
            .toFormatter()

        /**
         * Adds a trailing dot and a three-digit millisecond field; parseDuration tries it after
         * PERIOD_FORMATTER_1 fails.
         */
        private val PERIOD_FORMATTER_2 = PeriodFormatterBuilder()
            .appendHours()
            .appendSuffix(":")
            .appendMinutes()
            .appendSuffix(":")
            .appendSeconds()
            .appendSuffix(".")
            .appendMillis3Digit()
            .toFormatter()
    }

    // Files without a URL or with a type outside supportedClientAdFormats are ignored, and a
    // missing bitrate counts as 0. On equal bitrates the first file in input order wins; null
    // comes back when nothing remains.
    fun selectMediaFileByQuality(vararg xmlMediaFile: XmlMediaFile?): XmlMediaFile? {
        val mediaFiles: List<XmlMediaFile> = xmlMediaFile.filterNotNull().filter {
            // must not contain null and pre-filter only ones that may be played
            it.url != null
        }

        val supportedFormatsFiles = mediaFiles.filter { supportedClientAdFormats.contains(it.type) }

        return if (isHighQualityClientAdsActive()) {
            // select the one with higher bitrate
            supportedFormatsFiles.maxByOrNull { it.bitrate ?: 0 }
        } else {
            // select the one with lower bitrate
            supportedFormatsFiles.minByOrNull { it.bitrate ?: 0 }
        }
    }

    // Stream quality values above 30 select the highest bitrate, others the lowest.
    private fun isHighQualityClientAdsActive(): Boolean = streamQuality > 30

    /**
     * Convert xml ad to vast ad
     */
    private fun createVastAd(
        xmlAd: XmlAd,
        adRange: AdRange,
        vastAdTagUri: String?,
        wrapperSkipOffset: Duration?,
        eventsWrapper: List<VastEvent>,
        transitionWrapper: VastTransition?,
        contextWrapper: VastContext?,
        seekOverWrapper: VastSeekOver?
    ): VastAd? {
        // An ad without an id yields no model; every range of the same XML ad produces a model
        // with that same id.
        val id = xmlAd.id ?: return null
        val mainAdLabel = xmlAd.inLine?.adTitle
        val mainAdStartTime = adRange.startTime
        val mainAdEndTime = adRange.endTime

        val shouldSkipOffset = getMainAdCreative(xmlAd)?.skipOffset
        // The skip offset may be a percentage of the range and is not clamped to it.
        val mainAdSkipOffset: Duration? = parseSkipDuration(shouldSkipOffset, adRange)
        val mainAdEvents = parseMainAdEvents(xmlAd, adRange)
        val mainAdIcons = parseIcons(xmlAd, adRange)
        val mainAdVideoClicks = parseVideoClicks(xmlAd)
        val mainAdSeekOver = parseSeekOver(xmlAd)
        val vastMode = parseVastMode(xmlAd)

        return VastAd(
            id = id,
            title = mainAdLabel,
            startTime = mainAdStartTime,
            endTime = mainAdEndTime,
            skipOffset = mainAdSkipOffset,
            events = mainAdEvents,
            icons = mainAdIcons,
            videoClicks = mainAdVideoClicks,
            seekOver = mainAdSeekOver,
            ignoreMode = null,
            vastMode = vastMode,
            vastAdTagUri = vastAdTagUri,
            eventsWrapper = eventsWrapper,
            wrapperSkipOffset = wrapperSkipOffset,
            transitionWrapper = transitionWrapper,
            contextWrapper = contextWrapper,
            wrapperSeekOver = seekOverWrapper
        )
    }

    /**
     * Create a fake Vast Client Ad for transition jingle
     */
    private fun createVastClientJingleAd(
        mainAdStartTime: DateTime,
        transitionWrapper: VastTransition
    ): VastClientAd {
        // The jingle starts with the main ad, takes its URL and duration from the transition
        // wrapper, can never be skipped and sends no events.
        return VastClientAd(
            id = "jingle",
            title = "",
            startTime = mainAdStartTime,
            mediaUrl = transitionWrapper.url,
            durationMs = transitionWrapper.duration,
            skippable = false,
            skippableAfterMs = null,
            skipAllAfterSkipButton = false,
            videoAdClickUrl = null,
            events = emptyList(),
            type = VastClientAdType.JINGLE,
            akaCode = null,
            adCategory = null
        )
    }

    // Returns 0 when the creative, its duration or a readable value is missing, so such a client
    // ad still builds and uses up none of the skip budget.
    private fun getClientAdDurationMs(creative: XmlCreative?): Long {
        val durationString = creative?.linear?.duration ?: return 0
        val duration = parseDuration(durationString)
        return duration?.millis ?: 0
    }

    // Client ads are handled in list order and share one skip budget that starts at the main ad's
    // wrapper skip offset. Ads without a usable media URL are dropped by mapNotNull before their
    // block runs, so they use up none of the budget.
    fun createClientAds(mainAd: VastAd, clientAds: List<XmlAdWithMetaData>): List<VastClientAd> {
        var clientAdSkipOffsetDurationReference = mainAd.wrapperSkipOffset
        return clientAds.mapNotNull { xmlAdWithMetaData ->
            getMediaFile(xmlAdWithMetaData.ad)?.url
                ?.let { videoUrl ->
                    val creative = xmlAdWithMetaData.ad.inLine?.creatives?.creatives?.firstOrNull()

                    // What is the duration of this client ad
                    val clientAdDuration = getClientAdDurationMs(creative)

                    // Client ads with disabled user skip cannot be skipped even after skipOffset
                    var isVpaidAd = false
                    var hasSkipOffset = true

                    // True only while at least one whole second of budget is left; standardSeconds
                    // truncates, so 900 ms counts as none.
                    val hasWrapperSkipOffset = clientAdSkipOffsetDurationReference?.standardSeconds
                        ?.takeIf { it > 0L } != null

                    // Check if remaining main ad time reached main skip offset
                    val remaining = clientAdSkipOffsetDurationReference?.minus(clientAdDuration)

                    // Example with a 20 s budget: a 15 s ad leaves 5 s, is not skippable and
                    // passes 5 s on; a following 30 s ad leaves -25 s and becomes skippable after
                    // -25000 + 30000 = 5000 ms.
                    val clientAdSkipOffsetMainAdReference = when {
                        // Each client ad uses up its duration from the wrapper skip offset
                        hasWrapperSkipOffset -> {
                            // The check below also uses whole seconds, so a deficit under one
                            // second truncates to 0 and leaves the ad not skippable.
                            clientAdSkipOffsetDurationReference = remaining
                            // Is main ad skip offset reached
                            if ((remaining?.standardSeconds ?: 0L) < 0L) {
                                TimeUnit.SECONDS.toMillis(
                                    remaining?.standardSeconds ?: 0L
                                ) + clientAdDuration
                            } else {
                                hasSkipOffset = false
                                null
                            }
                        }
                        // Wrapper skip offset already reached
                        clientAdSkipOffsetDurationReference != null -> {
                            // Immediately skippable
                            hasSkipOffset = true
                            // Reached when the budget is zero or negative, for instance after an
                            // earlier ad overran it, or when under a second remains: the ad is
                            // skippable at once and skipAllAfterSkipButton is set.
                            isVpaidAd = true
                            // duration 0
                            0L
                        }
                        // Check if any skip offset should be applied before playing ad
                        creative?.linear?.skipOffset != null -> {
                            // Without a wrapper budget the creative's own skip offset applies; an
                            // unreadable value gives a null delay while skippable stays true.
                            parseDuration(creative.linear?.skipOffset!!)?.millis
                        }
                        else -> {
                            // No budget and no creative skip offset: the ad is not skippable.
                            hasSkipOffset = false
                            null
                        }
                    }

                    // parse ad clicks and tracking events
                    val vastAdEvents = parseMainAdEvents(xmlAdWithMetaData.ad, null) +
                        xmlAdWithMetaData.trackingEvents

                    // The type follows the main ad: preroll client ads for a preroll main ad,
                    // midroll otherwise.
                    val clientAdType =
                        if (mainAd.isPreRoll()) {
                            VastClientAdType.PREROLL
                        } else {
                            VastClientAdType.MIDROLL
                        }

                    // Missing id or title become empty strings; the start time is the main ad's,
                    // shared by every client ad of the break.
                    VastClientAd(
                        id = xmlAdWithMetaData.ad.id ?: "",
                        title = xmlAdWithMetaData.ad.inLine?.adTitle ?: "",
                        startTime = mainAd.startTime,
                        mediaUrl = videoUrl,
                        durationMs = clientAdDuration,
                        skippable = hasSkipOffset,
                        skippableAfterMs = clientAdSkipOffsetMainAdReference,
                        skipAllAfterSkipButton = isVpaidAd,
                        videoAdClickUrl = creative?.linear?.videoClicks?.clickThrough,
                        events = vastAdEvents,
                        type = clientAdType,
                        akaCode = xmlAdWithMetaData.description?.akaCode,
                        adCategory = xmlAdWithMetaData.description?.adCategory
                    )
                }
        }
    }

    // Without a transition wrapper the result is TransitionJingle.Empty.
    fun createTransitionJingle(mainAd: VastAd): TransitionJingle {
        val transitionWrapper = mainAd.transitionWrapper ?: return TransitionJingle.Empty
        val jingle = createVastClientJingleAd(mainAd.startTime, transitionWrapper)
        return TransitionJingle.Ready(jingle)
    }

    // Any failure inside the Moshi parse, such as malformed JSON, yields null.
    fun parseDescription(rawDescription: String): VastDescription? = runCatching {
        moshiParser.parse(rawDescription, VastDescription::class.java)
    }.getOrNull()

}
