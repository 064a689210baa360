/*
 * Keeps an in-memory EPG grid of events per channel filled around whatever window is pushed to
 * input, backed by a local database and the content API. Each request is widened by a margin in
 * hours and channels, the memory cache outside it is trimmed, and the widened window is checked
 * against ranges already stored in the database or being downloaded. If some cells are missing,
 * one bounding request goes to the API, is saved to the database and then read back. Otherwise the
 * database is read straight into the cache. Subscribers learn of new data through dataRefreshed
 * and read it with getLatestData; connect must run before requests are pushed, and disconnect
 * cancels work and clears the cached state.
 */
package cz.garrolix.android.repository.epg2

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.extensions.getSeconds
import cz.garrolix.android.common.extensions.hourFloor
import cz.garrolix.android.common.extensions.isEqualOrAfter
import cz.garrolix.android.common.extensions.isEqualOrBefore
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.epg.EpgRange
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.channel.ChannelPositionUtil
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls
import cz.garrolix.android.repository.epg2.data.CacheRangeX
import cz.garrolix.android.repository.epg2.data.CacheRangeY
import cz.garrolix.android.repository.epg2.data.DirectionX
import cz.garrolix.android.repository.epg2.data.DirectionY
import cz.garrolix.android.repository.epg2.data.EpgOutput
import cz.garrolix.android.repository.epg2.data.RequestDirectionX
import cz.garrolix.android.repository.epg2.data.RequestDirectionY
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.android.repository.epg2.utils.getDurationInHours
import cz.garrolix.android.repository.epg2.utils.getFullEventCacheKey
import cz.garrolix.android.repository.epg2.utils.isIntervalOverlap
import cz.garrolix.androidapi.model.BackdropSize
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlin.ranges.IntRange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Interval
import org.joda.time.Period
import timber.log.Timber

/**
 * The two chunk sizes are counts of hours and epgExtendedRangeY is a count of channels; all three
 * serve as margins and minimum request sizes below.
 */
class Epg2RepositoryImpl @Inject constructor(
        private val apiContent: ApiContent,
        private val database: EpgCacheDatabaseCalls,
        private val epgEdgeInfo: EpgEdgeInfo,
        private val channelPositionUtil: ChannelPositionUtil,
        private val legacyPlayableContentMapper: LegacyPlayableContentMapper,

        @Named("epgExtendedRangeY") private val epgExtendedRangeY: Int,
        @Named("epgCacheChunkSizeX") private val epgCacheChunkSizeX: Int,
        @Named("epgNetworkMinChunkSizeX") private val epgNetworkMinChunkSizeX: Int
) : Epg2Repository {

    ///--- CACHE MEMORY DATA

    private lateinit var lastExtendedRange: EpgRange
    /**
     * Last window exactly as requested, without hour flooring or margins; isLatestRangeLoaded
     * compares it with the cached ranges.
     */
    private var lastVisibleRange: EpgRange? = null

    /**
     * Time span currently held in persistentCache, mutated in place or replaced while rangeLock is
     * held; null means nothing is cached.
     */
    private var rangeCacheX: CacheRangeX? = null

    /**
     * Channel index span paired with rangeCacheX, with the same locking and the same meaning of
     * null.
     */
    private var rangeCacheY: CacheRangeY? = null
    /**
     * Channel list whose positions are the channel indices used in every EpgRange; only connect
     * and disconnect set it.
     */
    override var channels: List<Channel> = emptyList()
        private set

    /**
     * Index of the first radio channel; indices at or past it are sent to the API as radio
     * channels rebased to zero. Int.MAX_VALUE means there is no radio channel, so every API
     * request is a TV request.
     */
    private var radioOffset: Int = Int.MAX_VALUE

    /**
     * Guards networkRequestsInProgress.
     */
    private val listLock = Any()
    /**
     * Held while updateRangeInCache and updateDisposedRangeInCache change rangeCacheX and
     * rangeCacheY.
     */
    private val rangeLock = Any()

    /**
     * Channel id to that channel's cached events, each paired with its start key from
     * getFullEventCacheKey and kept sorted by that key. Writers replace the whole list for a
     * channel, and readers copy it first.
     */
    private val persistentCache = ConcurrentHashMap<String, List<Pair<Long, EpgItem.Event>>>()

    ///--- DATABASE FETCHING

    private val dbInProgress = AtomicBoolean(false)

    /**
     * Ranges sent to the API and not yet finished, guarded by listLock. They count as already
     * loaded when the grid is built, so the same area is not requested twice.
     */
    private val networkRequestsInProgress = mutableListOf<EpgRange>()

    ///--- REFRESHING

    override val input: Subject<EpgRequestChunk> = PublishSubject.create()
    /**
     * Emits after events read from the database have been merged into the memory cache.
     */
    override val dataRefreshed: Subject<Unit> = PublishSubject.create()

    ///--- THREADS

    private val ioScheduler = Schedulers.io()
    /**
     * A SupervisorJob keeps one failed load from cancelling the other loads in the scope.
     */
    private val epgJobs = SupervisorJob()

    /**
     * Coroutines run on the same Rx io thread pool that processes input.
     */
    private val epgScope = CoroutineScope(ioScheduler.asCoroutineDispatcher() + epgJobs)

    ///--- ERROR HANDLING
    private val localStorageHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Without this reset a failed database load would leave the flag set and block every later
        // local load.
        dbInProgress.set(false)
    }

    ///--- DISPOSABLES

    private val inputDisposables = CompositeDisposable()

    /**
     * Starts processing window requests for the given channel list. It does not clear the memory
     * cache itself; safeConnect calls disconnect first.
     */
    override fun connect(channels: List<Channel>) {
        // Drops any earlier subscription so that only one request chain reads input.
        inputDisposables.clear()

        this.channels = channels
        // indexOfFirst gives -1 when there is no radio channel, which is mapped to Int.MAX_VALUE.
        radioOffset = channels.indexOfFirst { it.type == Channel.ChannelType.RADIO }.takeIf { it >= 0 }
                ?: Int.MAX_VALUE

        // The widened window is recorded before trimming and checking, because a finished API load
        // reads lastExtendedRange back to reload the current view.
        Rx.subscribeObservable(
                input,
                onNext = { request ->
                    val range = checkRequestedRange(request)
                    lastVisibleRange = EpgRange(request.from, request.to, request.channelIndexFrom, request.channelIndexTo)
                    lastExtendedRange = range.range

                    cleanUpCache(range.range)
                    checkDataState(range)
                },
                onError = { Timber.e(it) },
                observableTransformer = ObservableTransformer<EpgRequestChunk, EpgRequestChunk> {
                    // Processing, including the blocking database query in
                    // projectDbIntoMatrixIfNeeded, runs on the io pool rather than on the thread
                    // that pushed the request.
                    it.subscribeOn(ioScheduler).observeOn(ioScheduler)
                },
                compositeDisposable = inputDisposables
        )
    }

    /**
     * Reconnects only when the list differs by element equality, so pushing the same channels
     * again keeps the cache.
     */
    override fun safeConnect(channels: List<Channel>) {
        if (shouldConnect(channels)) {
            disconnect()
            connect(channels)
        }
    }

    /**
     * Returns to the unconnected state. lastVisibleRange and lastExtendedRange are left as they
     * are, but with both cache ranges null isLatestRangeLoaded returns false until new data is
     * cached.
     */
    override fun disconnect() {
        // Cancelling coroutines instead of entire scope allows scope to be reused
        epgJobs.children.forEach { it.cancel() }
        inputDisposables.clear()

        rangeCacheX = null
        rangeCacheY = null
        channels = emptyList()
        radioOffset = Int.MAX_VALUE
        persistentCache.clear()

        // A cancelled database job never reaches localStorageHandler, so the flag is cleared here;
        // otherwise no later local load could start.
        dbInProgress.set(false)

        // Pending requests are forgotten, so their areas can be requested again after
        // reconnecting.
        synchronized(listLock) {
            networkRequestsInProgress.clear()
        }
    }

    private fun shouldConnect(channels: List<Channel>): Boolean {
        return this.channels != channels
    }

    /**
     * Builds a display snapshot: one channel item per channel with a one-based displayed position,
     * plus all cached events flattened in channel order. The event lists are new lists, so later
     * cache writes do not change the result.
     */
    override fun getLatestData(): EpgOutput {
        // Map will save distinct channels
        val map = linkedMapOf<Channel, List<EpgItem.Event>>()
        val channelItems = channels.mapIndexed { index, channel ->
            val events = persistentCache[channel.id]?.toList()?.map { it.second } ?: emptyList()

            // If two channels compare equal, the later one's events replace the earlier entry, so
            // those events appear once.
            map[channel] = events

            EpgItem.ChannelItem(channel, index, channelPositionUtil.getDisplayedPosition(channel, index + 1))
        }

        return EpgOutput(channelItems, map.values.flatten())
    }

    /**
     * True only when the last requested window, before flooring and margins, lies fully inside
     * both cached ranges; false while nothing is cached.
     */
    override fun isLatestRangeLoaded(): Boolean {
        val lastVisibleRange = this.lastVisibleRange ?: return false
        val rangeCache = this.rangeCacheX ?: return false
        val rangeYCache = this.rangeCacheY ?: return false

        return rangeCache.start.isEqualOrBefore(lastVisibleRange.start)
                && rangeCache.end.isEqualOrAfter(lastVisibleRange.end)
                && rangeYCache.from <= lastVisibleRange.channelFrom
                && rangeYCache.to >= lastVisibleRange.channelTo
    }

    ///--- PROCESSING

    private fun checkRequestedRange(request: EpgRequestChunk): RequestDirectionX {
        // Both ends are floored so that each grid cell below covers one full hour.
        val from = request.from.hourFloor()
        val to = request.to.hourFloor()

        val visibleRange = EpgRange(from, to, request.channelIndexFrom, request.channelIndexTo)

        // The direction is decided from the cached range before the new window changes it.
        val direction = getEpgMoveDirection(visibleRange)

        // Extend the visible range by one cache chunk on each side, kept within the EPG edges
        var extendedStart = visibleRange.start.minusHours(epgCacheChunkSizeX)
        // With a chunk size of 6, a window of 10:00 to 12:00 becomes 04:00 to 18:00 unless an edge
        // is crossed.
        var extendedEnd = visibleRange.end.plusHours(epgCacheChunkSizeX)

        if (extendedStart.isBefore(epgEdgeInfo.leftEdge)) {
            extendedStart = epgEdgeInfo.leftEdge
        }

        // The right limit lies one day past rightEdge rather than on it.
        val rightEdge = epgEdgeInfo.rightEdge.plusDays(1)

        if (extendedEnd.isAfter(rightEdge)) {
            extendedEnd = rightEdge
        }

        // Channels get epgExtendedRangeY extra on each side, clamped to 0 and channels.size, and
        // channelTo acts as an exclusive end. With a margin of 10, channels 5 to 15 of 20 become 0
        // to 20.
        val extendedRange = EpgRange(
                extendedStart,
                extendedEnd,
                (visibleRange.channelFrom - epgExtendedRangeY).coerceAtLeast(0),
                (visibleRange.channelTo + epgExtendedRangeY).coerceAtMost(channels.size)
        )

        return RequestDirectionX(extendedRange, direction)
    }

    /**
     * Chooses between a network load and a database load for one widened window.
     */
    private fun checkDataState(extendedRangeData: RequestDirectionX) {
        val networkRange = getNetworkCheckLength(extendedRangeData.range, extendedRangeData.directionX)

        // A Period built from a millisecond length fills only its time fields, so hours holds the
        // full length even past a day, and leftover minutes are dropped. For example, 04:00 to
        // 18:00 gives 14 rows.
        val hoursLength = Period(networkRange.end.millis - networkRange.start.millis).hours
        // Channel count with channelTo exclusive: channels 0 to 20 give 20 columns.
        val channelsLength = networkRange.channelTo - networkRange.channelFrom

        val dataMatrix = projectDbIntoMatrixIfNeeded(networkRange, hoursLength, channelsLength)

        createRequestFromMap(networkRange, dataMatrix, hoursLength, channelsLength)
    }

    /**
     * Returns a grid indexed [hour][channel], relative to the window start and its first channel.
     * In it, true marks a cell already stored in the database or covered by a pending API request.
     */
    private fun projectDbIntoMatrixIfNeeded(extendedRangeData: EpgRange, hoursLength: Int, channelsLength: Int): Array<Array<Boolean>> {
        val dataMatrix = Array(hoursLength) { Array(channelsLength) { false } }

        // Pending requests are filtered by time only; their channels are clipped below, so one
        // outside the window marks nothing.
        val requestsInProgress = getNetworkRequestsInProgress().filter {
            !(it.end.isEqualOrBefore(extendedRangeData.start) || it.start.isEqualOrAfter(extendedRangeData.end))
        }
        // Blocks the calling io thread until the database answers.
        val dbRanges = database.getAllRangesInVisibleArea(extendedRangeData).blockingGet()

        val allRangesToManage = dbRanges + requestsInProgress

        allRangesToManage.forEach {
            // Clip the range to the checked area
            val refactoredItem = EpgRange(
                    it.start.coerceAtLeast(extendedRangeData.start),
                    it.end.coerceAtMost(extendedRangeData.end),
                    it.channelFrom.coerceAtLeast(extendedRangeData.channelFrom),
                    it.channelTo.coerceAtMost(extendedRangeData.channelTo)
            )

            // Rows are the hour offsets from the window start returned by getDurationInHours, with
            // the end offset exclusive.
            val startReceivedHour = getDurationInHours(extendedRangeData.start.millis, refactoredItem.start.millis)
            val endReceivedHour = getDurationInHours(extendedRangeData.start.millis, refactoredItem.end.millis)
            // Columns are channel offsets from the window's first channel, with the end exclusive.
            // A range with no channels inside the window leaves the loops empty.
            val firstChannel = refactoredItem.channelFrom - extendedRangeData.channelFrom
            val lastChannel = refactoredItem.channelTo - extendedRangeData.channelFrom

            for (channel in firstChannel until lastChannel)
                for (hour in startReceivedHour until endReceivedHour)
                    dataMatrix[hour][channel] = true
        }

        return dataMatrix
    }

    /**
     * Reduces the grid to the smallest box that holds every missing cell and tries to request that
     * box from the API. When no request is sent, the database is read instead.
     */
    private fun createRequestFromMap(
            extendedRangeData: EpgRange,
            dataMatrix: Array<Array<Boolean>>? = null,
            hoursLength: Int,
            channelsLength: Int
    ) {
        // Minimums start at Int.MAX_VALUE, so an unchanged minimum means no cell was missing.
        var channelToRequestMax = 0
        var channelToRequestMin = Int.MAX_VALUE

        var hourToRequestMax = 0
        var hourToRequestMin = Int.MAX_VALUE

        // x walks channels and y walks hours. For example, in a grid of 14 hours by 20 channels
        // where only rows 10 to 13 are false in every column, the box is hours 10 to 13 and
        // channels 0 to 19.
        dataMatrix?.let {
            (0 until channelsLength).forEach { x ->
                (0 until hoursLength).forEach { y ->
                    if (!dataMatrix[y][x]) {
                        channelToRequestMax = channelToRequestMax.coerceAtLeast(x)
                        channelToRequestMin = channelToRequestMin.coerceAtMost(x)

                        hourToRequestMax = hourToRequestMax.coerceAtLeast(y)
                        hourToRequestMin = hourToRequestMin.coerceAtMost(y)
                    }
                }
            }
        }

        val createdNetworkRequest = createNetworkRequestIfNeeded(
                extendedRangeData,
                hourToRequestMin, hourToRequestMax,
                channelToRequestMin, channelToRequestMax,
                hoursLength, channelsLength
        )

        // This is also reached when the missing area overlaps a pending request. The database is
        // read now, and that pending request reloads the view when it completes.
        if (!createdNetworkRequest) {
            loadLocalStorageData(extendedRangeData)
        }
    }

    /**
     * Returns true only when a new API load was started. The four flags tell whether the missing
     * box touches each border of the grid; for the 14-row box of hours 10 to 13, isRight is true
     * and isLeft is false.
     */
    private fun createNetworkRequestIfNeeded(
            extendedRangeData: EpgRange,
            hourToRequestMin: Int, hourToRequestMax: Int,
            channelToRequestMin: Int, channelToRequestMax: Int,
            hoursLength: Int, channelsLength: Int
    ): Boolean {
        // Both minimums stay at Int.MAX_VALUE together, which happens when no cell is false or the
        // grid has no rows or columns.
        if (hourToRequestMin == Int.MAX_VALUE || channelToRequestMin == Int.MAX_VALUE) {
            return false
        }

        val isTop = channelToRequestMin == 0
        val isBottom = channelToRequestMax == channelsLength - 1

        val isLeft = hourToRequestMin == 0
        val isRight = hourToRequestMax == hoursLength - 1

        val channelsToDownload = findChannelsToDownload(
                extendedRangeData,
                isTop, isBottom,
                channelToRequestMin, channelToRequestMax
        )

        val programsToDownload = findProgramsToDownload(
                extendedRangeData,
                isLeft, isRight,
                hourToRequestMin, hourToRequestMax,
                channelsToDownload
        )

        // This only checks for overlap with pending requests; loadApiEpgRange adds the range to
        // the list.
        val shouldCreateNetworkRequestInProgress = addApiRequestInProgressIfNeeded(programsToDownload)

        if (shouldCreateNetworkRequestInProgress) {
            loadApiEpgRange(programsToDownload)
            return true
        }

        return false
    }

    /**
     * Returns absolute channel indices with an exclusive end. When the box spans every column, all
     * of the window's channels are taken with CENTER. Otherwise the box is used as it is, tagged
     * TOP or BOTTOM by the border it touches. For example, a window from channel 10 with box
     * columns 15 to 19 touching the bottom gives 25..30 and BOTTOM.
     */
    private fun findChannelsToDownload(
            extendedRangeData: EpgRange,
            isTop: Boolean, isBottom: Boolean,
            channelToRequestMin: Int, channelToRequestMax: Int
    ): RequestDirectionY {
        var direction = DirectionY.CENTER
        var startChannel = 0
        var endChannel = 0

        when {
            isTop && isBottom -> {
                startChannel = extendedRangeData.channelFrom
                endChannel = extendedRangeData.channelTo
            }
            isBottom -> {
                direction = DirectionY.BOTTOM
                startChannel = extendedRangeData.channelFrom + channelToRequestMin
                endChannel = extendedRangeData.channelFrom + channelToRequestMax + 1
            }
            isTop -> {
                direction = DirectionY.TOP
                startChannel = extendedRangeData.channelFrom + channelToRequestMin
                endChannel = extendedRangeData.channelFrom + channelToRequestMax + 1
            }
            else -> {
                startChannel = extendedRangeData.channelFrom + channelToRequestMin
                endChannel = extendedRangeData.channelFrom + channelToRequestMax + 1
            }
        }

        // The IntRange only carries the two bounds; its last value is read back as the exclusive
        // channelTo.
        return RequestDirectionY(startChannel..endChannel, direction)
    }

    /**
     * Builds the time span to load. If the box touches both time borders or neither, the whole
     * window is taken with no horizontal direction. If it touches only the right border, the span
     * runs from the first missing hour to one past the last: a window start of 04:00 with rows 10
     * to 13 gives 14:00 to 18:00.
     */
    private fun findProgramsToDownload(
            extendedRangeData: EpgRange,
            isLeft: Boolean, isRight: Boolean,
            hourToRequestMin: Int, hourToRequestMax: Int,
            channelRangeToDownload: RequestDirectionY
    ): EpgRange {
        val channelFrom = channelRangeToDownload.range.first
        val channelTo = channelRangeToDownload.range.last

        return when {
            isLeft && isRight -> changeRequestDuration(EpgRange(extendedRangeData.start, extendedRangeData.end, channelFrom, channelTo), null, channelRangeToDownload.directionY)
            isRight -> changeRequestDuration(EpgRange(extendedRangeData.start.plusHours(hourToRequestMin), extendedRangeData.start.plusHours(hourToRequestMax + 1), channelFrom, channelTo), DirectionX.RIGHT, channelRangeToDownload.directionY)
            // isLeft means the first missing row is 0, so subtracting it keeps the window start,
            // and the span ends one hour after the last missing row.
            isLeft -> changeRequestDuration(EpgRange(extendedRangeData.start.minusHours(hourToRequestMin), extendedRangeData.start.plusHours(hourToRequestMax + 1), channelFrom, channelTo), DirectionX.LEFT, channelRangeToDownload.directionY)
            else -> changeRequestDuration(EpgRange(extendedRangeData.start, extendedRangeData.end, channelFrom, channelTo), null, channelRangeToDownload.directionY)
        }
    }

    /**
     * Grows a request that is short in hours or channels toward the direction it moves. Nothing
     * changes while the memory cache is empty, so the first load uses the widened window as it is.
     */
    private fun changeRequestDuration(
            epgRange: EpgRange,
            horizontalDirection: DirectionX?,
            channelDirection: DirectionY?
    ): EpgRange {
        if (persistentCache.isEmpty()) return epgRange

        var rangeStart = epgRange.start
        var rangeEnd = epgRange.end

        var channelFrom = epgRange.channelFrom
        var channelTo = epgRange.channelTo

        val hoursLength = Duration(rangeStart, rangeEnd).standardHours.toInt()

        // With a minimum of 12 hours, a request of 14:00 to 18:00 moving RIGHT is 4 hours long, so
        // its end moves to 02:00 the next day. With no direction, nothing changes. The result is
        // not clamped to the EPG edges.
        if (hoursLength < epgNetworkMinChunkSizeX) {
            when (horizontalDirection) {
                DirectionX.RIGHT -> {
                    rangeEnd = rangeEnd.plusHours(epgNetworkMinChunkSizeX - hoursLength)
                }

                DirectionX.LEFT -> {
                    rangeStart = rangeStart.minusHours(epgNetworkMinChunkSizeX - hoursLength)
                }

                else -> Unit
            }
        }

        val channelsLength = channelTo - channelFrom

        // With epgExtendedRangeY of 10, channels 2 to 5 moving TOP become -5 to 5 and then 0 to 5.
        // Channels 25 to 30 moving BOTTOM become 25 to 35 before the clamp below.
        if (channelsLength < epgExtendedRangeY) {
            when (channelDirection) {
                DirectionY.TOP -> {
                    channelFrom -= (epgExtendedRangeY - channelsLength)
                }

                DirectionY.BOTTOM -> {
                    channelTo += (epgExtendedRangeY - channelsLength)
                }

                else -> Unit
            }

            // This runs only for short ranges, and it moves any start below epgExtendedRangeY to
            // the first channel whatever the direction.
            if (channelFrom < epgExtendedRangeY) {
                channelFrom = 0
            }
        }

        // Only the end is clamped, to the channel count.
        channelTo = if (channelTo > channels.size) {
            channels.size
        } else {
            channelTo
        }

        return EpgRange(rangeStart, rangeEnd, channelFrom, channelTo)
    }

    /**
     * Returns true when the new range overlaps no pending request; it leaves the list unchanged.
     */
    private fun addApiRequestInProgressIfNeeded(newRequest: EpgRange): Boolean {
        synchronized(listLock) {
            val anyInProgress = networkRequestsInProgress.any {
                areItemsOverlaps(
                        it,
                        CacheRangeX(newRequest.start, newRequest.end),
                        CacheRangeY(newRequest.channelFrom, newRequest.channelTo)
                )
            }

            return !anyInProgress
        }
    }

    private fun removeNetworkRequestInProgress(networkRequestInProgress: EpgRange) {
        synchronized(listLock) {
            networkRequestsInProgress.remove(networkRequestInProgress)
        }
    }

    /**
     * Returns a copy, so callers can iterate without holding listLock.
     */
    private fun getNetworkRequestsInProgress(): List<EpgRange> {
        synchronized(listLock) {
            val requests = networkRequestsInProgress.toList()

            return requests
        }
    }

    /**
     * When the memory cache is not empty and the view moves left or right, the checked area
     * reaches one more chunk that way. With a chunk of 6, 04:00 to 18:00 moving RIGHT becomes
     * 04:00 to 00:00 the next day, not clamped to the EPG edges.
     */
    private fun getNetworkCheckLength(extendedRange: EpgRange, directionX: DirectionX?): EpgRange {
        val start = extendedRange.start.minusHours(if (directionX == DirectionX.LEFT && persistentCache.isNotEmpty()) epgCacheChunkSizeX else 0)
        val end = extendedRange.end.plusHours(if (directionX == DirectionX.RIGHT && persistentCache.isNotEmpty()) epgCacheChunkSizeX else 0)

        return EpgRange(start, end, extendedRange.channelFrom, extendedRange.channelTo)
    }

    /**
     * Reads the window's programs from the database into the memory cache, then emits
     * dataRefreshed. Only one read runs at a time; a call made while one runs is dropped, not
     * queued.
     */
    private fun loadLocalStorageData(extendedRangeData: EpgRange) {
        if (!dbInProgress.compareAndSet(false, true)) return

        epgScope.launch(localStorageHandler) {
            // channelTo is used as the exclusive end of subList.
            val channelsIds = channels.subList(extendedRangeData.channelFrom, extendedRangeData.channelTo).map { it.id }
            val programData = database.getProgramsInRange(extendedRangeData, channelsIds)

            // An empty result releases the flag without touching the cache or notifying.
            if (programData.isEmpty()) {
                dbInProgress.set(false)

                return@launch
            }

            val groupedPrograms = programData.groupByTo(mutableMapOf()) { it.channelId }

            cacheEventsIn(groupedPrograms, extendedRangeData)

            // The flag is released before trimming, so another read may start while cleanUpCache
            // runs.
            dbInProgress.set(false)

            // Trims against the window just loaded, which also narrows rangeCacheX and rangeCacheY
            // to that window.
            cleanUpCache(extendedRangeData)

            dataRefreshed.onNext(Unit)
        }
    }

    /**
     * Marks the range as pending before launching, so checks made during the download treat it as
     * loaded. It then fetches the range, stores it in the database and reloads the latest window
     * from there.
     */
    private fun loadApiEpgRange(networkRange: EpgRange) {
        synchronized(listLock) {
            networkRequestsInProgress.add(networkRange)
        }

        epgScope.launch {
            val type: Channel.ChannelType
            val channelsRange: IntRange

            // Channel indices count over the whole list, while radio requests are rebased to the
            // first radio channel. With radioOffset 40, a range of 42 to 50 is sent as radio 2 to
            // 10, but a range that crosses the offset, such as 35 to 45, goes as TV.
            if (networkRange.channelFrom >= radioOffset && networkRange.channelTo >= radioOffset) {
                channelsRange = IntRange(networkRange.channelFrom - radioOffset, networkRange.channelTo - radioOffset)
                type = Channel.ChannelType.RADIO
            } else {
                channelsRange = IntRange(networkRange.channelFrom, networkRange.channelTo)
                type = Channel.ChannelType.TV
            }

            // A failed result skips the database insert, but the range is still removed from the
            // pending list below.
            val result = getApiEpgWindow(networkRange.start, networkRange.end, type, channelsRange)

            if (result is ContentResult.Success) {
                val programByChannels = processApiEpgResult(result.data)

                val returnResult = database.insertPrograms(networkRange, programByChannels.values.flatten())

                // Insert errors are ignored, but cancellation is rethrown so disconnect can stop
                // the coroutine. The pending entry is then not removed here; disconnect clears the
                // list itself.
                try { returnResult.await() } catch (e: CancellationException) { throw e } catch (ignore: Throwable) {}
            }

            removeNetworkRequestInProgress(networkRange)

            // Reads the latest widened window rather than the downloaded range, so the most
            // recently requested view is refreshed.
            loadLocalStorageData(lastExtendedRange)
        }
    }

    ///---- CACHE IN MEMORY

    private fun cacheEventsIn(programByChannels: Map<String, List<Program>>, extendedRange: EpgRange) {
        // Merges loaded programs into the memory cache for each channel before channelTo, starting
        // from index 0. Every event carries its absolute channel index and a flag set when the
        // program's availability is PVR. Each list is then deduplicated and sorted by start key,
        // and the cached range is widened.
        channels.take(extendedRange.channelTo).forEachIndexed { ch, channel ->
            val channelId = channel.id
            val currentData = persistentCache[channelId]?.toMutableList() ?: mutableListOf()

            currentData.addAll(programByChannels[channelId]?.map {
                val epgEvent = EpgItem.Event(channel, it, ch, it.availability == Program.Availability.PVR)

                getFullEventCacheKey(epgEvent.program.startTime) to epgEvent
            } ?: emptyList())

            // distinct compares whole pairs, so an event loaded twice is kept once only when its
            // Event objects are equal.
            val uniqueData = currentData.distinct().toMutableList()

            if (uniqueData.size > 1) {
                uniqueData.sortBy { it.first }
            }

            persistentCache[channelId] = uniqueData
        }

        updateRangeInCache(extendedRange)
    }

    /**
     * Drops whole channels whose index lies outside channelFrom to channelTo, counted inclusively
     * here. Inside that span, any event whose start key and end key both fall outside the window's
     * keys is dropped. The cached range is then narrowed to the window.
     */
    private fun cleanUpCache(extendedRange: EpgRange) {
        if (persistentCache.isEmpty()) return

        val extendedRangeStart = getFullEventCacheKey(extendedRange.start)
        val extendedRangeEnd = getFullEventCacheKey(extendedRange.end)

        channels.forEachIndexed { index, channel ->
            if (index > extendedRange.channelTo || index < extendedRange.channelFrom) {
                persistentCache.remove(channel.id)

                return@forEachIndexed
            }

            // A channel with no cached list gets an empty one stored.
            val currentData = persistentCache[channel.id]?.toMutableList() ?: mutableListOf()

            val programsToRemove = mutableListOf<Pair<Long, EpgItem.Event>>()

            currentData.forEach {
                val start = it.first

                // An event stays when either its start key or its end key lies within the window's
                // keys, bounds included.
                val shouldRemoveStart = start in extendedRangeStart..extendedRangeEnd

                if (shouldRemoveStart) {
                    return@forEach
                }

                val endKey = getFullEventCacheKey(it.second.program.endTime)

                if (endKey in extendedRangeStart..extendedRangeEnd) {
                    return@forEach
                }

                programsToRemove.add(it)
            }

            currentData.removeAll(programsToRemove)

            persistentCache[channel.id] = currentData
        }

        updateDisposedRangeInCache(extendedRange)
    }

    ///---- UTILS

    private fun areItemsOverlaps(epgItem: EpgRange, cacheRangeX: CacheRangeX?, cacheRangeY: CacheRangeY?): Boolean {
        // Two ranges overlap only when they share both time and channels. Joda intervals that
        // merely meet at an end do not overlap, and the cached channel range is narrowed by one at
        // each end before isIntervalOverlap compares it.
        val xRange = Interval(epgItem.start, epgItem.end)
        val cacheXRange = Interval(cacheRangeX?.start, cacheRangeX?.end)

        val overlapsOnX = xRange.overlaps(cacheXRange)

        val yRange = IntRange(epgItem.channelFrom, epgItem.channelTo)
        // A null cache range falls back to 0..0 on the channel axis.
        val cacheYRange = IntRange(cacheRangeY?.from?.plus(1) ?: 0, cacheRangeY?.to?.minus(1) ?: 0)

        val overlapsOnY = yRange isIntervalOverlap cacheYRange

        return overlapsOnX && overlapsOnY
    }

    /**
     * Widens the cached range to cover a newly loaded window when they overlap, and replaces it
     * otherwise. With overlapping channels, a cache of 04:00 to 18:00 and a load of 14:00 to 24:00
     * give 04:00 to 24:00, while a load of 20:00 to 24:00 replaces it.
     */
    private fun updateRangeInCache(newPosition: EpgRange) {
        synchronized(rangeLock) {
            val startDate = newPosition.start
            val endDate = newPosition.end

            val extendedStart = startDate
            val extendedEnd = endDate

            val newCacheX = CacheRangeX(extendedStart, extendedEnd)
            val newCacheY = CacheRangeY(newPosition.channelFrom, newPosition.channelTo)

            if (rangeCacheX == null) {
                rangeCacheX = newCacheX
            }

            if (rangeCacheY == null) {
                rangeCacheY = newCacheY
            }

            // Just update current ranges
            if (areItemsOverlaps(newPosition, rangeCacheX, rangeCacheY)
            ) {
                val rangeCacheXNotNull = rangeCacheX
                val rangeCacheYNotNull = rangeCacheY

                if (rangeCacheXNotNull == null || rangeCacheYNotNull == null) return

                rangeCacheXNotNull.start = rangeCacheXNotNull.start.coerceAtMost(newPosition.start)
                rangeCacheXNotNull.end = rangeCacheXNotNull.end.coerceAtLeast(newPosition.end)

                rangeCacheYNotNull.from = rangeCacheYNotNull.from.coerceAtMost(newPosition.channelFrom)
                rangeCacheYNotNull.to = rangeCacheYNotNull.to.coerceAtLeast(newPosition.channelTo)
                // Replace current range with new if there is a gap on the timeline
            } else {
                rangeCacheX = newCacheX
                rangeCacheY = newCacheY
            }
        }
    }

    /**
     * Shrinks the cached range to its intersection with the trimming window, or clears both ranges
     * when they do not overlap. Nothing changes while the ranges are null. For example, a cache of
     * 04:00 to 24:00 trimmed to 10:00 to 24:00 leaves 10:00 to 24:00.
     */
    private fun updateDisposedRangeInCache(newPosition: EpgRange) {
        synchronized(rangeLock) {
            val currentRange = rangeCacheX

            if (currentRange != null && rangeCacheY != null && areItemsOverlaps(newPosition, currentRange, rangeCacheY)) {
                val rangeCacheYNotNull = rangeCacheY

                if (rangeCacheYNotNull == null) return

                currentRange.start = currentRange.start.coerceAtLeast(newPosition.start)
                currentRange.end = currentRange.end.coerceAtMost(newPosition.end)

                rangeCacheYNotNull.from = rangeCacheYNotNull.from.coerceAtLeast(newPosition.channelFrom)
                rangeCacheYNotNull.to = rangeCacheYNotNull.to.coerceAtMost(newPosition.channelTo)
                // Drop the cached range if it no longer overlaps the new position
            } else if (currentRange != null && rangeCacheY != null) {
                rangeCacheX = null
                rangeCacheY = null
            }
        }
    }

    /**
     * The result is CENTER when nothing is cached or the cache already reaches one chunk past both
     * sides, RIGHT when the cache ends before one chunk past the window end, and LEFT otherwise.
     * With a chunk of 6 and a cache of 04:00 to 18:00, a window of 13:00 to 15:00 needs 07:00 to
     * 21:00; 18:00 is before 21:00, so RIGHT.
     */
    private fun getEpgMoveDirection(visibleRange: EpgRange): DirectionX {
        return when {
            isUserStaysInCenter(visibleRange) -> DirectionX.CENTER
            isUserGoesToRight(visibleRange) -> DirectionX.RIGHT
            else -> DirectionX.LEFT
        }
    }

    private fun isUserStaysInCenter(visibleRange: EpgRange): Boolean {
        val cacheItem = rangeCacheX ?: return true

        return cacheItem.start.isEqualOrBefore(visibleRange.start.minusHours(epgCacheChunkSizeX)) &&
                cacheItem.end.isEqualOrAfter(visibleRange.end.plusHours(epgCacheChunkSizeX))
    }

    private fun isUserGoesToRight(epgRange: EpgRange): Boolean {
        val rangeCacheXValue = rangeCacheX ?: return false

        return rangeCacheXValue.end < epgRange.end.plusHours(epgCacheChunkSizeX)
    }

    //--- API CALLS

    private suspend fun getApiEpgWindow(from: DateTime, to: DateTime, type: Channel.ChannelType, channelSize: IntRange): ContentResult<Content> {
        // The path names the TV or the radio channel list, matching how loadApiEpgRange rebases
        // indices.
        val path = when (type) {
            Channel.ChannelType.TV -> "channels:tv"
            Channel.ChannelType.RADIO -> "channels:radio"
        }

        // Times are sent as seconds, and the channel range as its first and last values, where
        // last carries channelTo unchanged.
        return apiContent.getEpg(
                path,
                from.getSeconds(),
                to.getSeconds(),
                BackdropSize.HIGH.size,
                channelSize.first,
                channelSize.last
        )
    }

    /**
     * Runs on the Default dispatcher and returns programs grouped under each channel node id.
     * loadApiEpgRange only flattens the values, so the keys serve just for grouping, while each
     * program's own channelId comes from getLegacyId.
     */
    private suspend fun processApiEpgResult(epgData: Content): Map<String, List<Program>> = withContext(Dispatchers.Default) {
        val programByChannels = linkedMapOf<String, List<Program>>()

        (epgData.subItems?.nodes ?: emptyList()).forEach { channelContent ->
            val channelId = channelContent.id ?: return@forEach

            // Items that are not broadcasts are dropped, and nodes without an id are skipped. An event
            // names no channel of its own: each takes the one it is listed under.
            programByChannels[channelId] = (channelContent.events?.nodes ?: emptyList()).mapNotNull {
                ((legacyPlayableContentMapper.createPlayable(it) as? BroadcastPlayable)?.program as? IpProgram)
                    ?.copy(channelId = legacyPlayableContentMapper.getLegacyId(channelId).orEmpty())
            }
        }

        // A channel node listed twice keeps only its later events, because the map entry is
        // replaced.
        programByChannels
    }
}
