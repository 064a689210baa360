/*
 * Tracks VAST ads against an ExoPlayer's broadcast position. Ad lists are fetched per event
 * through the provider, cached in an LRU keyed by event id and URL, and looked up by start time in
 * a TreeMap. Each rendered frame posts a position read to the player's looper, and a single-thread
 * pool then runs onPlayerPositionChanged, which picks the playing or upcoming ad, fetches its
 * client ads and drives onStateChanged. State changes, quartile callbacks and user actions become
 * tracking URL calls, plus Nielsen events while a client ad is active. Listener callbacks are
 * posted to the main looper; connectToExoplayer must run before tracking starts, and release tears
 * everything down.
 */
package cz.garrolix.android.vast

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import cz.garrolix.android.common.extensions.isIn
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.vast.eventhandler.VastEventHandler
import cz.garrolix.android.vast.exoplayer.frames_manager.AdViewedFramesManager
import cz.garrolix.android.vast.exoplayer.frames_manager.ContentViewedFramesManager
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.VastEvent
import cz.garrolix.android.vast.model.VastEventType
import cz.garrolix.android.vast.model.VastIcon
import cz.garrolix.android.vast.model.getPreRollStartTime
import cz.garrolix.android.vast.model.isPreRoll
import cz.garrolix.android.vast.nielsen.NielsenCollector
import cz.garrolix.android.vast.nielsen.utils.NielsenEventEnum
import cz.garrolix.android.vast.overlay.AdOverlayListener
import cz.garrolix.android.vast.provider.AdBlockTimes
import cz.garrolix.android.vast.provider.BlockUtil
import cz.garrolix.android.vast.provider.VastProvider
import java.net.URLEncoder
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration
import org.json.JSONException
import timber.log.Timber

@Singleton
class VastManager @Inject constructor(
    private val vastProvider: VastProvider,
    internal val eventHandler: VastEventHandler,
    private val playableFactory: PlayableFactory,
    private val blockUtil: BlockUtil,
    private val vastFreeSeek: VastFreeSeek,
    private val vastPreRoll: VastPreRoll,
    @Named("supportClientAds") private val supportClientAds: Boolean,
    private val nielsenCollector: NielsenCollector
) {
    /**
     * When true, every timeline change of the connected player re-fetches the active event's ads,
     * bypassing the cache.
     */
    var allowAutomaticUpdate = true
    /**
     * Main ad currently being played. While a client ad is active it is kept even when the
     * position has left the ad's range, because getCurrentAdStateChanged hands it back unchanged.
     */
    var currentAd: VastAd? = null
        private set
    var activeEventId: String? = null
    /**
     * Last state passed to onStateChanged. It is compared together with currentAd, so listeners
     * and start events fire only on a real change.
     */
    private var state = State.IDLE
    private var exoPlayer: ExoPlayer? = null
    internal var isInteractive = false
        private set
    /**
     * Event id to VAST XML URL. Together with the event id, the URL forms the cache key, so an
     * event with no URL here never resolves any ads.
     */
    private val vastUrlMap = mutableMapOf<String, String>()
    private val adBlocks = mutableListOf<AdBlockTimes>()
    /**
     * Holds at most 25 parsed events. Every read through getFromCache also touches the active
     * event's entry, so that entry stays most recently used.
     */
    private val vastEventCache = LruCache<VastCacheKey, EventAdData>(25)
    /**
     * Set once the first content second has been reported. It is reset only when the active event
     * id changes, so PROGRESS1 for content is sent once per event.
     */
    private var lastContentEventsSent = false
    private var lastContentEventsId: String? = null

    /**
     * Client ads per main ad id. Written from the fetch coroutine and trimmed by
     * syncClientAdsWithLive, hence the concurrent map.
     */
    private val clientAds = ConcurrentHashMap<String, List<VastClientAd>>()
    /**
     * Main ad id to the wall-clock time its client ads were requested. Any entry, including one
     * from a failed fetch, blocks another fetch until clearClientAdsSyncedMetaData.
     */
    private val syncedClientAds = ConcurrentHashMap<String, Long>()
    /**
     * Main ads already replaced by client ads in live playback, paired with their start times.
     * shouldSyncWrapper refuses to fetch again for these ids.
     */
    private var mainAdsPlayedInLive = mutableSetOf<Pair<String, DateTime>>()
    /**
     * Moves from Empty to Ready (set by a client ad fetch), then to InProgress
     * (setTransitionJingleInProgress), then back to Empty when it is done. While it is InProgress,
     * no current ad is reported.
     */
    private var transitionJingle: TransitionJingle = TransitionJingle.Empty

    private var xmlJob: Job? = null
    private var updateWrapperJob: Job? = null
    private var threadPool: ExecutorService? = null
    private val uiHandler = Handler(Looper.getMainLooper())
    internal var adOverlayListener: AdOverlayListener? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Index into the current main ad's client ad list. A non-null value is what every "client ad
     * active" check tests.
     */
    var currentClientAdIndex: Int? = null
        private set

    /**
     * Content progress for Nielsen. The START event fires on the first content frame, and
     * PROGRESS1 fires after one second and also marks the event as reported.
     */
    private val contentViewedFramesListener = object : ContentViewedFramesManager.ContentViewedFramesListener {
        override fun onFirstFramePlayed() {
            nielsenCollector.onSendEvent(NielsenEventEnum.START)
        }

        override fun onFirstSecondPlayed() {
            lastContentEventsSent = true
            nielsenCollector.onSendEvent(NielsenEventEnum.PROGRESS1)
        }
    }

    /**
     * Gives the ad frames manager read access to the current ad and client ads, and turns its
     * playback milestones into VAST tracking calls for whichever ad or client ad is active.
     */
    private val adViewedFramesListener = object : AdViewedFramesManager.AdViewedFramesListener {
        override fun getCurrentAd(): VastAd? = this@VastManager.currentAd
        override fun getCurrentClientAdIndex(): Int? = this@VastManager.currentClientAdIndex
        override fun getClientAds(): ConcurrentHashMap<String, List<VastClientAd>> {
            return this@VastManager.clientAds
        }

        // No tracking on the first ad frame; start events are sent from onStateChanged instead.
        override fun onFirstFramePlayed() = Unit

        override fun onFirstSecondPlayed() {
            // Reaches Nielsen only while a client ad is active.
            sendClientAdNielsenEvent(NielsenEventEnum.PROGRESS1)
        }

        override fun onRewind() {
            sendEvents(getVastEventsForSend(), VastEventType.REWIND)
        }

        override fun onFirstQuartilePlayed() {
            sendEvents(getVastEventsForSend(), VastEventType.FIRST_QUARTILE)
        }

        override fun onMidpointPlayed() {
            sendEvents(getVastEventsForSend(), VastEventType.MIDPOINT)
        }

        override fun onThirdQuartilePlayed() {
            sendEvents(getVastEventsForSend(), VastEventType.THIRD_QUARTILE)
        }

        override fun onCompletelyPlayed() {
            sendEvents(getVastEventsForSend(), VastEventType.COMPLETE)
        }

        // A progress event carrying its own offset is sent directly, without filtering by type.
        override fun onProgressDurationPlayed(event: VastEvent) {
            sendEvents(listOf(event))
        }

        override fun onSkipTimeChanged(remainingSkipTimeS: Double?) {
            Timber.d("#VAST #PROGRESS remaining skip time: $remainingSkipTimeS seconds")
            // Called from the pool thread; posting keeps listener calls on the main thread.
            uiHandler.post {
                forEachAdPlaybackListener { listener ->
                    listener.onAdRemainingSkipTimeChanged(
                        remainingSkipTimeS,
                        getActiveClientAd()
                    )
                }
            }
        }

        override fun onIconDisplayed(vastIcon: VastIcon) {
            Timber.d("#VAST #ICON displayed $vastIcon")
            uiHandler.post {
                adOverlayListener?.onIconDisplayed(vastIcon)
            }
        }

        override fun onIconHidden(vastIcon: VastIcon) {
            Timber.d("#VAST #ICON hidden $vastIcon")
            uiHandler.post {
                adOverlayListener?.onIconHidden(vastIcon)
            }
        }
    }
    private val adViewedFramesManager = AdViewedFramesManager(adViewedFramesListener)
    private val contentViewedFramesManager = ContentViewedFramesManager(contentViewedFramesListener)

    /**
     * Player-level triggers. A timeline change re-fetches ads, and ending, idling or failing
     * playback forces the IDLE state so listeners hear that the ad stopped.
     */
    private val exoPlayerEventListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (allowAutomaticUpdate) {
                updateAds(forceUpdate = true)
            }
        }

        @Deprecated("Parent method deprecated.")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (setOf(Player.STATE_ENDED, Player.STATE_IDLE).contains(playbackState)) {
                onStateChanged(state = State.IDLE, currentAd = getCurrentAdStateChanged())
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            onStateChanged(state = State.IDLE, currentAd = getCurrentAdStateChanged())
        }
    }

    /**
     * Binds this manager to a player. Calling it again with another player replaces the reference;
     * the single pool is created once and reused until release.
     */
    fun connectToExoplayer(
        exoPlayer: ExoPlayer,
        isInteractive: Boolean
    ) {
        Timber.d("#VAST: Connected to exoplayer")
        this.exoPlayer = exoPlayer
        this.isInteractive = isInteractive

        // One worker keeps position updates processed in the order they were submitted.
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(1)
        }

        // Removing first means a repeated connect to the same player never registers the listener
        // twice.
        exoPlayer.removeListener(exoPlayerEventListener)
        exoPlayer.addListener(exoPlayerEventListener)
        // Fires for each video frame that is about to be rendered, so position tracking runs at
        // the frame rate.
        exoPlayer.setVideoFrameMetadataListener { _, _, _, _ ->
            onVideoFrameMetadata(exoPlayer)
        }
    }

    private fun onVideoFrameMetadata(exoPlayer: ExoPlayer) {
        // The position is read on the player's thread (media3 allows no other); the work is then
        // moved to the pool. Once release has nulled the pool, frames are ignored.
        Handler(exoPlayer.applicationLooper).post {
            val broadcastPositionMs = exoPlayer.getBroadcastPositionMs()
            threadPool?.submit {
                // A value of -1 is skipped; a null position still passes this check.
                if (broadcastPositionMs == null || broadcastPositionMs != -1L) {
                    onPlayerPositionChanged(DateTime(broadcastPositionMs))
                }
            }
        }
    }

    /**
     * Runs one position update for the current frame before a seek moves the position away.
     */
    fun onBeforeCurrentPlaybackSeek() {
        val exoPlayer = exoPlayer ?: return
        onVideoFrameMetadata(exoPlayer)
    }

    /**
     * Reloads ad data for the given event, or for the active one. It does nothing while a client
     * ad plays, and only HLS manifests are handled. Without an event id, ad data is cleared.
     */
    fun updateAds(
        eventId: String? = null,
        forceUpdate: Boolean = false
    ) {
        Timber.d("#VAST: updateAds, forceUpdate: $forceUpdate")

        if (isClientAdActive()) {
            return
        }

        if (exoPlayer?.getCurrentManifest() is HlsManifest) {
            xmlJob?.cancel()

            val xmlEventId = eventId ?: activeEventId
            if (xmlEventId != null) {
                retrieveVastAds(xmlEventId, forceUpdate)
            } else {
                clearAdData()
            }
        } else {
            Timber.d("#VAST: #MANIFEST is not supported")
        }
    }

    /**
     * Entry point for fetching client ads outside the position loop; it applies the same gating as
     * the frame-driven path.
     */
    fun fetchClientAdsOutsideAd(mainAd: VastAd) {
        if (shouldSyncWrapper(mainAd)) {
            fetchClientAds(mainAd)
        }
    }

    /**
     * Marks the ad as synced before launching, so frames arriving during the request do not start
     * it again. A previous request still running is cancelled.
     */
    private fun fetchClientAds(mainAd: VastAd) {
        val adId = mainAd.id
        Timber.d("#VAST: Update Client AD wrapper")
        syncedClientAds[adId] = System.currentTimeMillis()
        updateWrapperJob?.cancel()
        updateWrapperJob = GlobalScope.launch {
            try {
                val result = vastProvider.getClientAds(mainAd)
                // An empty client list for the preroll marks it as played, so getAdByKey stops
                // preferring it.
                if (adId == "preroll" && result.isEmpty()) {
                    vastPreRoll.setAsPlayed()
                }
                // Read before the client ads are stored, so the jingle is in place when listeners
                // hear that the ads loaded.
                transitionJingle = vastProvider.getTransitionJingle(mainAd)
                clientAds[adId] = result

                uiHandler.post {
                    forEachAdPlaybackListener { listener ->
                        listener.onAdClientsLoaded(
                            mainAd,
                            result.isEmpty()
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun isPlayingAd() = currentAd != null

    fun isPlayingUnSkippableAd() = currentAd?.canBeSkipped == false

    fun addVastUrl(eventId: String, url: String) {
        vastUrlMap[eventId] = url
    }

    fun addVastUrlAndSetAsActive(eventId: String, url: String) {
        addVastUrl(eventId, url)
        activeEventId = eventId
    }

    /**
     * Null when the frames manager has no skip countdown.
     */
    fun getRemainingSkipTimeS() : Double? {
        return adViewedFramesManager.remainingSkipTimeS
    }

    /**
     * Returns the first cached block whose start and end bracket the time; blocks are rebuilt on
     * each emitAds and exclude the preroll.
     */
    fun getAdBlock(time: DateTime?): AdBlockTimes? {
        if (time == null) {
            return null
        }

        return adBlocks.firstOrNull {
            time.isIn(it.startTime, it.endTime)
        }
    }

    /**
     * The preroll is stored under the fixed key from getPreRollStartTime, so a lookup at that key
     * detects it.
     */
    fun hasCurrentEventPreRoll(): Boolean {
        return getActiveAdEventMap()?.get(getPreRollStartTime()) != null
    }

    internal fun getCurrentlyDisplayedIcons(): List<VastIcon> {
        return adViewedFramesManager.visibleIcons
    }

    // Internals
    internal fun clearAdData() {
        // Also tells listeners the list is empty, with a null event id.
        Timber.d("#VAST: clearAdData")
        currentAd = null
        adViewedFramesManager.clear()
        sendAdDataLoaded(null, emptyList())
    }

    /**
     * Without a registered URL the ads are cleared right away; otherwise the fetch runs in the
     * background and replaces any fetch still pending.
     */
    private fun retrieveVastAds(
        eventId: String,
        forceUpdate: Boolean
    ) {
        Timber.d("#VAST: retrieveVastAds(), eventId: $eventId, forceUpdate: $forceUpdate")

        val xmlUrl = vastUrlMap[eventId]
        Timber.d("#VAST: xmlUrl: $xmlUrl")

        if (xmlUrl == null) {
            clearAdData()
            return
        }

        xmlJob?.cancel()
        xmlJob = GlobalScope.launch {
            try {
                val eventAdData = retrieveVastAdsInternal(xmlUrl, eventId, forceUpdate)
                emitAds(eventId, eventAdData)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Applies freshly loaded or cached event data in order: the Nielsen context, then ad blocks
     * for the active event, then the preroll ignore mode, and last the listener notification.
     */
    @Throws(JSONException::class)
    internal fun emitAds(eventId: String, eventAdData: EventAdData) {
        nielsenCollector.onMainContentChanged(eventAdData.context)

        cacheAdBlocksOfActiveEvent(eventAdData.adMap)
        applyPreRollIgnoreMode(eventAdData.adList)
        sendAdDataLoaded(eventId, eventAdData.adList)
    }

    /**
     * Rebuilds adBlocks from scratch. mutableMapOf keeps insertion order, so the TreeMap's
     * ascending start-time order survives into the grouping call.
     */
    private fun cacheAdBlocksOfActiveEvent(adMap: TreeMap<DateTime, VastAd>) {
        adBlocks.clear()

        // Don't group preroll with another ads
        val adMapWithoutPreroll = mutableMapOf<DateTime, VastAd>()
        adMap.forEach {
            if (it.value.id != "preroll") {
                adMapWithoutPreroll[it.key] = it.value
            }
        }

        val adBlocks = blockUtil.groupSortedAdsIntoBlocks(adMapWithoutPreroll)
        this.adBlocks.addAll(adBlocks)
    }

    private fun applyPreRollIgnoreMode(eventAdList: List<VastAd>) {
        // Null when the event has no preroll; vastPreRoll receives that null as well.
        val preRollIgnoreMode = eventAdList.firstOrNull { it.isPreRoll() }?.ignoreMode
        vastPreRoll.applyIgnoreMode(preRollIgnoreMode)
    }

    /**
     * Listeners only ever see main ads; the preroll is filtered out here.
     */
    private fun sendAdDataLoaded(eventId: String?, eventAdList: List<VastAd>) {
        val mainAdList = eventAdList.filter { !it.isPreRoll() }
        uiHandler.post {
            forEachAdPlaybackListener { listener ->
                listener.onAdDataLoaded(eventId, mainAdList)
            }
        }
    }

    /**
     * Every lookup refreshes the active event's entry after the read, so reads for other events
     * cannot push it out of the LRU.
     */
    internal fun getFromCache(key: VastCacheKey): EventAdData? {
        val eventAdData = vastEventCache.get(key)
        refreshCacheActiveEventData()
        return eventAdData
    }

    private fun refreshCacheActiveEventData() {
        // Touch the active event's entry so the LRU cache doesn't drop it
        activeEventId?.let { activeEventId ->
            vastUrlMap[activeEventId]?.let { vastUrl ->
                vastEventCache[VastCacheKey(activeEventId, vastUrl)]
            }
        }
    }

    /**
     * A cache hit returns stored data. Otherwise the URL is fetched, stored and returned.
     * forceUpdate skips only the read, so fresh data still overwrites the cache.
     */
    internal suspend fun retrieveVastAdsInternal(
        xmlUrl: String,
        eventId: String,
        forceUpdate: Boolean = false
    ): EventAdData {
        val cacheKey = VastCacheKey(eventId, xmlUrl)
        val cachedData = if (forceUpdate) null else getFromCache(cacheKey)

        return cachedData
            ?: retrieveCurrentVastAds(xmlUrl).apply {
                // Checked before the put below, so the preroll is enabled only when no cached
                // entry existed for this key, and not on each forced refresh of an already cached
                // event.
                if (getFromCache(cacheKey) == null && adMap[getPreRollStartTime()] != null) {
                    vastPreRoll.setAsEnabled()
                }

                vastEventCache.put(cacheKey, this)
                refreshCacheActiveEventData()
            }
    }

    private suspend fun retrieveCurrentVastAds(xmlUrl: String): EventAdData {
        Timber.d("retrieveVastAdsInternal, xmlUrl: $xmlUrl")
        // A null result from the provider is treated as an event with no ads.
        val adList = vastProvider.getAds(xmlUrl) ?: listOf()
        // Takes the context of the first ad that carries one; later contexts are ignored.
        val context = adList.firstOrNull { it.contextWrapper != null }?.contextWrapper

        val adMap = TreeMap<DateTime, VastAd>()
        // Ads sharing a start time collapse in the map to the later one in the list, while adList
        // keeps both.
        adList.forEach {
            adMap[it.startTime] = it
        }

        return EventAdData(
            adList = adList,
            adMap = adMap,
            context = context
        )
    }

    // Logging
    private fun logAds(ads: List<VastAd>) {
        Timber.d("ADS START")
        ads.forEach {
            Timber.d(it.toString())
        }
        Timber.d("ADS END")
    }

    // Ad tracking
    private fun sendEvents(vastEvents: List<VastEvent>?, eventType: VastEventType) {
        val events = vastEvents?.filter { it.type == eventType }
        when (eventType) {
            VastEventType.START -> sendClientAdNielsenEvent(NielsenEventEnum.START)
            VastEventType.FIRST_QUARTILE -> sendClientAdNielsenEvent(NielsenEventEnum.FIRSTQUARTILE)
            VastEventType.MIDPOINT -> sendClientAdNielsenEvent(NielsenEventEnum.MIDPOINT)
            VastEventType.THIRD_QUARTILE -> sendClientAdNielsenEvent(NielsenEventEnum.THIRDQUARTILE)
            VastEventType.COMPLETE -> sendClientAdNielsenEvent(NielsenEventEnum.COMPLETE)
            else -> Unit
        }
        sendEvents(events)
    }

    private fun sendClientAdNielsenEvent(event: NielsenEventEnum) {
        if (isClientAdActive()) {
            nielsenCollector.onSendEvent(event)
        }
    }

    private fun sendEvents(events: List<VastEvent>?) {
        val eventUrls = events?.map {
            it.url
        }
        sendEventsRaw(eventUrls)
    }

    /**
     * Runs on the main-thread scope; a failing URL is skipped and the remaining URLs are still
     * sent, in order.
     */
    private fun sendEventsRaw(eventUrls: List<String>?) {
        if (!eventUrls.isNullOrEmpty()) {
            scope.launch {
                eventUrls.forEach {
                    try {
                        eventHandler.sendEvent(it)
                    } catch (exception: Exception) {
                        return@forEach
                    }
                }
            }
        }
    }
    // Ads selectors
    private fun getActiveAdEventMap(eventId: String? = activeEventId): TreeMap<DateTime, VastAd>? {
        if (eventId == null) {
            return null
        }

        return vastUrlMap[eventId]?.let { xmlUrl ->
            val key = VastCacheKey(eventId, xmlUrl)
            getFromCache(key)?.adMap
        }
    }

    /**
     * While the preroll has not been played it wins for any key. Otherwise the ad with the
     * greatest start time at or before the key is returned. Example: with ads at 10:00 and 10:05,
     * key 10:03 gives the 10:00 ad and key 09:59 gives null.
     */
    private fun getAdByKey(key: DateTime): VastAd? {
        val activeEventAds = getActiveAdEventMap() ?: return null
        val preRoll = if (!vastPreRoll.wasPreRollPlayed()) {
            activeEventAds[getPreRollStartTime()]
        } else {
            null
        }

        return preRoll
            ?: (activeEventAds.floorKey(key))?.let { floorKey ->
                activeEventAds[floorKey]
            }
    }

    /**
     * Looks one second ahead, so an ad starting within the next second is found before its start.
     * It always returns null while a client ad plays.
     */
    private fun getNearAdMain(broadcastTime: DateTime): VastAd? {
        val key = broadcastTime.plusMillis(1000)
        val vastAd  = getAdByKey(key)
        return vastAd.takeIf { !isClientAdActive() }
    }

    /**
     * The floor ad counts only if the time lies inside its start..end range, end included. While a
     * client ad is active the stored currentAd wins whenever any floor ad exists.
     */
    private fun getCurrentlyPlayingAd(broadcastTime: DateTime): VastAd? {
        return getAdByKey(broadcastTime)?.let {
            val adTimeRange = LongRange(start = it.startTime.millis, endInclusive = it.endTime.millis)
            when {
                isClientAdActive() -> currentAd
                broadcastTime.millis in adTimeRange -> it
                else -> null
            }
        }
    }

    /**
     * Linear scan over main ads; the first one whose inclusive range holds the time is returned,
     * and a null time yields null.
     */
    fun getMainAdOnPositionExceptPreRoll(broadcastTime: DateTime?): VastAd? {
        val mainAds = getActiveAdEventMap()?.values?.filter { !it.isPreRoll() } ?: emptyList()
        return mainAds.firstOrNull {
            val adTimeRange = LongRange(start = it.startTime.millis, endInclusive = it.endTime.millis)
            broadcastTime?.let { broadcastTime -> broadcastTime.millis in adTimeRange } ?: false
        }
    }

    // Ad playback state change
    private fun onPlayerPositionChanged(broadcastTime: DateTime) {
        val currentlyPlayingAd = getCurrentlyPlayingAd(broadcastTime)?.let { checkAdIfCanBePlayed(vastAd = it) }
        val nearAdMain = getNearAdMain(broadcastTime)?.let { checkAdIfCanBePlayed(vastAd = it) }

        if (shouldTrackEvents(broadcastTime, currentlyPlayingAd, nearAdMain)) {
            adViewedFramesManager.sendTrackingEvents(broadcastTime)
        }

        val nearAd = nearAdMain
        // The upcoming ad is preferred when the position sits within one second before its start;
        // otherwise the ad already playing may trigger the fetch.
        if (nearAd != null && shouldSyncWrapper(nearAd) && isNearAdValid(broadcastTime, nearAd)) {
            fetchClientAds(nearAd)
        } else if (currentlyPlayingAd != null && shouldSyncWrapper(currentlyPlayingAd)) {
            fetchClientAds(currentlyPlayingAd)
        }

        if (currentlyPlayingAd != null) {
            onStateChanged(state = State.PLAYING_AD, currentAd = getCurrentAdStateChanged(currentlyPlayingAd))
            // Frame tracking follows the state change because onStateChanged clears the frames
            // manager when a new ad starts.
            adViewedFramesManager.onAdFramePlayed(broadcastTime.millis)
        } else {
            onStateChanged(state = State.PLAYING_CONTENT, currentAd = getCurrentAdStateChanged())
            sendContentViewedEvents(broadcastTime)
        }
    }

    /**
     * Content tracking runs only until the first second of the active event is reported, and only
     * once its ad data is in the cache.
     */
    private fun sendContentViewedEvents(broadcastTime: DateTime) {
        activeEventId?.let { eventId ->
            if (lastContentEventsId != eventId) {
                lastContentEventsSent = false
                lastContentEventsId = eventId
            }

            if (!lastContentEventsSent) {
                vastUrlMap[eventId]?.let { vastUrl ->
                    val key = VastCacheKey(eventId, vastUrl)
                    if (vastEventCache.get(key) != null) {
                        contentViewedFramesManager.sendTrackingEvents(broadcastTime)
                    }
                }
            }
        }
    }

    /**
     * The preroll is kept only while vastPreRoll allows it to play; all other ads pass unchanged,
     * and null stays null.
     */
    private fun checkAdIfCanBePlayed(vastAd: VastAd?): VastAd? = when {
        vastAd?.id == "preroll" -> {
            vastAd.takeIf { vastPreRoll.canBePlayed() }
        }
        else -> {
            vastAd
        }
    }

    /**
     * A fetch is allowed only when client ads are supported, none is active, free seek is off, the
     * ad was never synced, and it has not already been played live.
     */
    private fun shouldSyncWrapper(nearAd: VastAd): Boolean {
        if (!supportClientAds) {
            return false
        }

        if (isClientAdActive()) {
            return false
        }

        if (vastFreeSeek.isActive()) {
            return false
        }

        val adId = nearAd.id
        if (syncedClientAds[adId] != null) {
            return false
        }

        val isMainAdAlreadyPlayed = mainAdsPlayedInLive.firstOrNull { it.first == adId } != null
        if (isMainAdAlreadyPlayed) {
            return false
        }

        return true
    }

    /**
     * Frame tracking runs for the whole of an ad, and for one second on either side of it.
     * Example: ad 100000..130000 ms, position 99500 gives a next position of 100500, inside the
     * range, so the result is true; position 95000 gives false.
     */
    private fun shouldTrackEvents(broadcastTime: DateTime, currentAd: VastAd?, nearAdMain: VastAd?): Boolean {
        return when {
            currentAd != null -> true
            nearAdMain == null -> false
            else -> {
                val adTimeRange = LongRange(start = nearAdMain.startTime.millis, endInclusive = nearAdMain.endTime.millis)
                val nextPosition = broadcastTime.plusMillis(1000)
                val prevPosition = broadcastTime.minusMillis(1000)
                broadcastTime.millis !in adTimeRange && (
                    nextPosition.millis in adTimeRange ||
                        prevPosition.millis in adTimeRange
                    )
            }
        }
    }

    /**
     * True only in the last second before the ad's start. Example: ad from 100000 ms, position
     * 99200 gives true, while 100000 is already in range and gives false.
     */
    private fun isNearAdValid(broadcastTime: DateTime, nearAd: VastAd): Boolean {
        val adTimeRange = LongRange(start = nearAd.startTime.millis, endInclusive = nearAd.endTime.millis)
        val nextPosition = broadcastTime.plusMillis(1000)
        return nextPosition.millis in adTimeRange && broadcastTime.millis !in adTimeRange
    }

    /**
     * Acts only when the state or the ad differs. Entering PLAYING_AD with a null ad updates the
     * fields but sends nothing.
     */
    private fun onStateChanged(state: State, currentAd: VastAd? = null) {
        if (this.state != state || this.currentAd != currentAd) {
            this.state = state
            this.currentAd = currentAd
            when (state) {
                State.PLAYING_AD -> {
                    currentAd?.let {
                        Timber.d("#VAST START => $currentAd")
                        // Cleared before the events below so milestones from the previous ad
                        // cannot carry over.
                        adViewedFramesManager.clear()
                        uiHandler.post {
                            forEachAdPlaybackListener { listener ->
                                listener.onAdPlaybackStarted(
                                    it,
                                    getActiveClientAd()
                                )
                            }
                        }
                        // All three are sent in this order, each filtered by type from the ad's or
                        // client ad's events.
                        sendEvents(getVastEventsForSend(), VastEventType.CREATIVE_VIEW)
                        sendEvents(getVastEventsForSend(), VastEventType.START)
                        sendEvents(getVastEventsForSend(), VastEventType.IMPRESSION)
                    }
                }

                State.IDLE, State.PLAYING_CONTENT -> {
                    Timber.d("#VAST STOP/IDLE")
                    uiHandler.post {
                        forEachAdPlaybackListener { listener ->
                            listener.onAdPlaybackStopped()
                        }
                    }
                    adViewedFramesManager.clear()
                }
            }
        }
    }

    /**
     * During a transition jingle no ad is reported. Without an explicit ad, the current ad
     * survives only while a client ad is active; otherwise the result is null.
     */
    private fun getCurrentAdStateChanged(currentAdParam: VastAd? = null): VastAd? {
        if (transitionJingle is TransitionJingle.InProgress) {
            return null
        }

        return if (currentAdParam == null) {
            if (isClientAdActive()) {
                currentAd
            } else {
                null
            }
        } else {
            currentAdParam
        }
    }

    // User actions
    fun onPause() {
        sendEvents(getVastEventsForSend(), VastEventType.PAUSE)
    }

    fun onResume() {
        sendEvents(getVastEventsForSend(), VastEventType.RESUME)
    }

    fun onAdSkippedEvent() {
        sendEvents(getVastEventsForSend(), VastEventType.SKIP)
    }

    fun onFullscreenModeEnabled() {
        sendEvents(getVastEventsForSend(), VastEventType.FULL_SCREEN)
    }

    fun onFullscreenModeDisabled() {
        sendEvents(getVastEventsForSend(), VastEventType.EXIT_FULL_SCREEN)
    }

    fun onMute() {
        sendEvents(getVastEventsForSend(), VastEventType.MUTE)
    }

    fun onUnMute() {
        sendEvents(getVastEventsForSend(), VastEventType.UNMUTE)
    }

    /**
     * Icon clicks go straight to their tracking URLs, bypassing the event type filter.
     */
    fun onIconClicked(icon: VastIcon) {
        sendEventsRaw(icon.clickTrackings)
    }

    fun onCompletelyPlayedEvent() {
        adViewedFramesManager.onCompletelyPlayedEvent()
    }

    /**
     * Considers ads whose start lies in from (included) to to (excluded) and that cannot be passed
     * by seeking. It groups them into blocks and returns the first or last block.
     */
    fun getEdgeAdBlock(edge: AdBlockEdge, from: DateTime, to: DateTime): AdBlockTimes? {
        return getActiveAdEventMap()?.let { vastAds ->
            val adBlocksForSrubbing = mutableListOf<AdBlockTimes>()

            // Keep only ads that can't be seeked over
            val ad = vastAds.subMap(from, to)
            val adMapWithoutFreeSeek = mutableMapOf<DateTime, VastAd>()
            ad.forEach {
                val vastFreeSeek = it.value.wrapperSeekOver
                // An ad is kept when its wrapper forbids seeking over it, or when it cannot be
                // skipped.
                if ((vastFreeSeek != null && !vastFreeSeek.isAllowed()) || !it.value.canBeSkipped) {
                    adMapWithoutFreeSeek[it.key] = it.value
                }
            }

            val adBlocks = blockUtil.groupSortedAdsIntoBlocks(adMapWithoutFreeSeek)
            adBlocksForSrubbing.addAll(adBlocks)

            when (edge) {
                AdBlockEdge.FIRST -> {
                    adBlocksForSrubbing.firstOrNull()
                }

                AdBlockEdge.LAST -> {
                    adBlocksForSrubbing.lastOrNull()
                }
            }
        }
    }

    /**
     * Unlike getEdgeAdBlock it takes an explicit event id, uses the same from-inclusive,
     * to-exclusive range, and ignores the preroll.
     */
    fun getEdgeAd(edge: AdBlockEdge, eventId: String, from: DateTime, to: DateTime): VastAd? {
        return getActiveAdEventMap(eventId)?.let { vastAds ->
            val adsToConsider = vastAds.subMap(from, to)
                .values
                .filter { !it.isPreRoll() }

            when (edge) {
                AdBlockEdge.FIRST -> adsToConsider.firstOrNull()
                AdBlockEdge.LAST -> adsToConsider.lastOrNull()
            }
        }
    }

    private enum class State {
        IDLE, PLAYING_CONTENT, PLAYING_AD
    }

    private enum class AdPlaybackListenerType {
        PLAYER_MAIN,
        PLAYER_CLIENT
    }

    private val adPlaybackListeners = mutableMapOf<AdPlaybackListenerType, AdPlaybackListener>()

    /**
     * Callbacks reach only the client listener while a client ad is active, and only the main
     * listener otherwise. Because calls are posted, this check runs on the main thread when the
     * callback executes.
     */
    private fun forEachAdPlaybackListener(fn: (listener: AdPlaybackListener) -> Unit) {
        if (isClientAdActive()) {
            adPlaybackListeners[AdPlaybackListenerType.PLAYER_CLIENT]?.let {
                fn(it)
            }
        } else {
            // The client ad listener only gets events while a client ad is active
            adPlaybackListeners.filterKeys {
                it != AdPlaybackListenerType.PLAYER_CLIENT
            }.forEach {
                fn(it.value)
            }
        }
    }

    fun connectMainAdPlaybackListener(listener: AdPlaybackListener) =
        adPlaybackListeners.set(AdPlaybackListenerType.PLAYER_MAIN, listener)

    fun disconnectMainAdPlaybackListener() {
        adPlaybackListeners.remove(AdPlaybackListenerType.PLAYER_MAIN)
    }

    fun connectClientAdPlaybackListener(listener: AdPlaybackListener) =
        adPlaybackListeners.set(AdPlaybackListenerType.PLAYER_CLIENT, listener)

    fun disconnectClientAdPlaybackListener() {
        adPlaybackListeners.remove(AdPlaybackListenerType.PLAYER_CLIENT)
    }

    /**
     * Sends IDLE before clearing currentAd so listeners are told that playback stopped. Jobs are
     * cancelled and the pool is shut down, so frames still arriving afterwards are ignored.
     */
    fun release() {
        Timber.d("#VAST disconnected from exoplayer")
        adBlocks.clear()
        onStateChanged(state = State.IDLE, currentAd = getCurrentAdStateChanged())
        currentAd = null

        resetClientAds()
        clearClientAdsSyncedMetaData()
        clientAds.clear()
        vastEventCache.evictAll()

        scope.coroutineContext.cancelChildren()
        xmlJob?.cancel()
        xmlJob = null
        updateWrapperJob?.cancel()
        updateWrapperJob = null

        adViewedFramesManager.clear()
        contentViewedFramesManager.clear()
        threadPool?.shutdown()
        threadPool = null
        exoPlayer = null
    }

    /**
     * Advances through the current main ad's client ads. Example: with 3 client ads the index goes
     * from null to 0, 1 and 2; the next call finds nothing, resets, and returns null. A user skip
     * onto an ad flagged skipAllAfterSkipButton also resets.
     */
    fun switchToNextClientAd(
        playbackTitle: String,
        isUserAction: Boolean = false
    ): AdPlayable? {
        val clientAds = getClientAds(currentAd)
        Timber.d("#VAST switchToNextClientAd, size: ${clientAds?.size}")
        if (isPlayingAd()) {
            if (!clientAds.isNullOrEmpty()) {
                val index = currentClientAdIndex?.plus(1) ?: 0
                Timber.d("#VAST switchToNextClientAd, index: $index")
                val vastClientAd = clientAds.getOrNull(index)
                if ((isUserAction && vastClientAd?.skipAllAfterSkipButton == true) || vastClientAd == null) {
                    resetClientAds()
                    return null
                } else {
                    currentClientAdIndex = index
                    return createAdPlayable(playbackTitle, vastClientAd)
                }
            }
        }
        return null
    }

    fun createAdPlayable(title: String, vastClientAd: VastClientAd): AdPlayable{
        return playableFactory.createAdPlayable(
            vastClientAd.id,
            getClientAdMediaUrl(vastClientAd),
            title,
            vastClientAd.title,
            Duration(vastClientAd.durationMs),
            vastClientAd.type,
            vastClientAd.akaCode,
            vastClientAd.adCategory
        )
    }

    /**
     * Everything that routes between main and client ad behaviour depends on this one check.
     */
    fun isClientAdActive(): Boolean = currentClientAdIndex != null

    fun getActiveClientAd(): VastClientAd? {
        return currentClientAdIndex?.let { index ->
            getClientAds(currentAd)?.let {
                it.getOrNull(index)
            }
        }
    }

    fun resetClientAds() {
        currentClientAdIndex = null
    }

    /**
     * For a client ad, its own events are joined by the main ad's wrapper events with the asset
     * URI filled in; otherwise the main ad's events are returned, which may be null.
     */
    private fun getVastEventsForSend(): List<VastEvent>? {
        return if (isClientAdActive()) {
            val clientVastEvents = getActiveClientAd()?.events ?: emptyList()
            val wrapperEvents = getActiveEventsWrapper() ?: emptyList()
            clientVastEvents + wrapperEvents
        } else {
            currentAd?.events
        }
    }

    private fun getActiveEventsWrapper(): List<VastEvent>? {
        return getActiveClientAd()?.let { clientVastAd ->
            val url = getClientAdMediaUrl(clientVastAd)
            currentAd?.eventsWrapper?.map {
                VastEvent(it.type, insertAssetUriIfNeeded(it.url, url), it.offsetPercent)
            }
        }
    }

    /**
     * Replaces every [ASSETURI] placeholder with the client ad's media URL, URL-encoded as UTF-8.
     */
    private fun insertAssetUriIfNeeded(url: String, replaceUrl: String): String {
        return if (url.contains("[ASSETURI]")) {
            val encodedAssetUrl = URLEncoder.encode(replaceUrl, Charsets.UTF_8.name())
            url.replace("[ASSETURI]", encodedAssetUrl)
        } else {
            url
        }
    }

    /**
     * Trims a main ad's client ads to those that fit in the remaining live ad time, using
     * cumulative durations and a strict comparison. Example: 40000 ms left with ads of 15000,
     * 20000 and 10000 keeps the first two (15000, then 35000) and drops the third (45000).
     */
    fun syncClientAdsWithLive(currentVastAd: VastAd?, currentStreamTimeMs: Long?, adEndMs: Long?) {
        if (currentStreamTimeMs != null && adEndMs != null && currentVastAd != null && !currentVastAd.isPreRoll()) {
            getClientAds(currentVastAd)?.let { clientAds ->
                if (clientAds.isNotEmpty()) {
                    val remainingAdDuration = adEndMs - currentStreamTimeMs
                    var cumulative = 0L
                    val filteredClientAds = mutableListOf<VastClientAd>()
                    clientAds.forEach { clientAd ->
                        cumulative += clientAd.durationMs
                        if (cumulative < remainingAdDuration) {
                            filteredClientAds.add(clientAd)
                        }
                    }
                    this.clientAds[currentVastAd.id] = filteredClientAds
                }
            }
        }
    }

    private fun getClientAdMediaUrl(vastClientAd: VastClientAd) = vastClientAd.mediaUrl

    fun getClientAds(vastAd: VastAd?): List<VastClientAd>? = vastAd?.id?.let {
        clientAds[it]
    }

    fun clearClientAds() {
        clientAds.clear()
    }

    fun clearClientAdsSyncedMetaData() = syncedClientAds.clear()

    /**
     * Precondition for setTransitionJingleInProgress, which casts the jingle to Ready.
     */
    fun shouldPlayTransitionJingle(positionAfterAd: Long, liveStreamPosition: Long): Boolean {
        return transitionJingle is TransitionJingle.Ready
            && liveStreamPosition < positionAfterAd
    }

    /**
     * Call only when the jingle is Ready, otherwise the cast throws. It also records the main ad
     * as played live, so its client ads are not fetched again.
     */
    fun setTransitionJingleInProgress(mainAdId: String, mainAdStartTime: DateTime): VastClientAd {
        mainAdsPlayedInLive.add(mainAdId to mainAdStartTime)
        val vastClientAd = (transitionJingle as TransitionJingle.Ready).transitionJingle
        transitionJingle = TransitionJingle.InProgress
        return vastClientAd
    }

    fun setTransitionJingleInProgressAsDone() {
        if (transitionJingle is TransitionJingle.InProgress) {
            transitionJingle = TransitionJingle.Empty
        }
    }

    fun isTransitionJingleActive() = transitionJingle is TransitionJingle.InProgress

    /**
     * Keeps only entries that started before the position. The default epoch position drops every
     * entry starting at or after it, and a null position leaves the set unchanged.
     */
    fun filterMainAdsPlayedInLive(broadcastPosition: DateTime? = DateTime(0L)) {
        broadcastPosition ?: return
        mainAdsPlayedInLive = mainAdsPlayedInLive.filter {
            it.second.isBefore(broadcastPosition)
        }.toMutableSet()
    }

    /**
     * Resets per-playable state: sync markers, played live ads, free seek, preroll and content
     * tracking. Cached ad data and client ad lists are kept.
     */
    fun resetVastConfigsForNewPlayable() {
        clearClientAdsSyncedMetaData()
        filterMainAdsPlayedInLive()
        vastFreeSeek.reset()
        vastPreRoll.reset()
        contentViewedFramesManager.clear()
    }
}
