/*
 * Keeps one ordered, in-memory list of EPG items for the channel being played and reports its
 * changes to a list consumer through DiffUtil. A playback event first checks for a channel switch.
 * It then asks the live list whether data is missing around the event. If so, it builds a working
 * copy and fills it in stages: from the live segment, then from the database, then from the API,
 * whose results are also written to the database. The copy is then merged back into `items` on the
 * main thread. `connect` must run before any event, because it sets the lateinit configuration
 * that channel-switch handling reads. The live list, `currentChannel` and `disposables` are shared
 * by all of these paths.
 */
package cz.garrolix.android.repository.epg

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import cz.garrolix.android.common.extensions.isEqualOrAfter
import cz.garrolix.android.common.extensions.isEqualOrBefore
import cz.garrolix.android.common.extensions.nextItemsCount
import cz.garrolix.android.common.extensions.previousItemsCount
import cz.garrolix.android.common.model.AdjacentItems
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.android.repository.rxjava.scheduler.Priority
import cz.garrolix.android.repository.rxjava.scheduler.RxPS
import cz.garrolix.androidapi.Api
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.Duration
import timber.log.Timber

/**
 * Only one notifier and change observer can be attached at a time; requests keep running between
 * `disconnect` and the next `connect`, but their notifications are dropped.
 */
@Singleton
class ChannelEpgRepository @Inject constructor(
        private val epgRepository: EpgRepository,
        private val database: EpgCacheDatabaseCalls,
        private val timeInfo: TimeInfo,
        private val epgEdgeInfo: EpgEdgeInfo,
        private val baseRepository: BaseRepository,
        private val api: Api,
        private val playableFactory: PlayableFactory,
        private val playableConverter: PlayableConverter,
) : Repository {

    /**
     * Compared by data-class equality in `handleConfigurationChange`, so passing an equal value on
     * reconnect keeps the current list, while any differing field wipes it.
     */
    data class Configuration(
            val includeEdgeMocks: Boolean,
            val loadingMockCount: Int,
            val loadingMocksOnlyForNonLiveTransition: Boolean
    )

    /**
     * Read during channel-switch handling and copied into every working list, so an event arriving
     * before the first `connect` throws UninitializedPropertyAccessException.
     */
    private lateinit var configuration: Configuration

    /**
     * `onLoadingMocksInserted` fires when a channel switch fills the list at once;
     * `onFirstDataInserted` fires when real data replaces an empty or loading-mock list, or on
     * connect when items already exist.
     */
    interface ChangeObserver {
        fun onLoadingMocksInserted()
        fun onFirstDataInserted()
    }

    /**
     * Receives DiffUtil's fine-grained updates as a ListUpdateCallback, plus `onChanged` for a
     * full refresh when a consumer attaches.
     */
    interface Notifier : ListUpdateCallback {
        fun onChanged()
    }

    private val rxPs = RxPS(1)
    val items = ChannelEpgList(playableFactory, epgEdgeInfo, 15)

    private var notifier: Notifier? = null
    var changeObserver: ChangeObserver? = null
    var currentChannel: Channel? = null
        private set

    /**
     * Chunk loading runs on the HIGH priority scheduler of `rxPs`, and results are observed on the
     * main thread, so `setNewDataAndNotify` and the notifier callbacks run there.
     */
    private val singleTransformer = SingleTransformer<ChannelEpgList, ChannelEpgList> { single ->
        single
                .subscribeOn(rxPs.getScheduler(Priority.HIGH))
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Holds pending chunk requests; clearing it on a channel switch stops results for the previous
     * channel from being merged into `items`.
     */
    val disposables = CompositeDisposable()

    fun connect(configuration: Configuration, notifier: Notifier, changeObserver: ChangeObserver) {
        // A second connect without `disconnect` or `clearCache` throws IllegalStateException.
        check(this.notifier == null) { "Disconnect first before connecting again." }
        Timber.d("#ChannelEpg connected")
        this.notifier = notifier
        this.changeObserver = changeObserver
        handleConfigurationChange(configuration)

        // A consumer attaching to an existing list is told data is already present, since no
        // insertion event will come for it.
        if (items.isNotEmpty()) {
            changeObserver.onFirstDataInserted()
        }

        // A full refresh is needed because the new consumer has no view of the current contents.
        notifier.onChanged()
    }

    fun disconnect() {
        Timber.d("#ChannelEpg disconnected")
        this.notifier = null
        this.changeObserver = null
    }

    /**
     * On the first call, or with a changed configuration, edges are reset, the list is cleared and
     * the list takes the new configuration; an equal configuration returns early.
     */
    private fun handleConfigurationChange(configuration: Configuration) {
        if (this::configuration.isInitialized) {
            if (this@ChannelEpgRepository.configuration == configuration) {
                // no change
                return
            }
        }

        this.configuration = configuration

        items.resetEdges()
        items.clear()
        items.configuration = configuration
    }

    fun onEventChanged(tsPlayable: TsPlayable) {
        Timber.d("#ChannelEpg onEventChanged (${tsPlayable.title} -> ${tsPlayable.startTime.toString("d. HH:mm")})")
        val channel = tsPlayable.channel
        val isProgramLive = tsPlayable.program.isLive(timeInfo)
        // Must run before `needsUpdate`, because a channel switch may reset edges or replace the
        // list contents.
        val needsClearing = validateChannelChange(channel, isProgramLive)
        Timber.d("#ChannelEpg #Clearing Needs Clearing? $needsClearing")

        val newData = ChannelEpgItem.Data(tsPlayable)

        // Checked against the live list, so an event whose surroundings are already loaded
        // triggers no request at all.
        val needsUpdate = items.needsUpdate(newData)
        Timber.d("#ChannelEpg needsUpdate? $needsUpdate")
        if (!needsUpdate) {
            // missing data not found
            return
        }

        // When clearing is needed, the working copy is not seeded with the old items, and the old
        // items are only dropped once the new data arrives.
        val chunkRequest = prepareChunkRequest(newData, needsClearing)

        Rx.subscribeSingle(
                observable = chunkRequest,
                onSuccess = { newDataList ->
                    setNewDataAndNotify(newDataList, needsClearing)
                },
                singleTransformer = singleTransformer,
                compositeDisposable = disposables
        )
    }

    /**
     * A live playable that converts to a time-shift playable takes the full loading path;
     * otherwise a single NoDataMock is merged synchronously, with no database or API request.
     */
    fun onEventChanged(livePlayable: LivePlayable) {
        val tsPlayable = playableConverter.convertLivePlayableToTsPlayable(livePlayable)
        if (tsPlayable != null) {
            onEventChanged(tsPlayable)
            return
        }

        // Treated as live, so with `loadingMocksOnlyForNonLiveTransition` set, a channel switch
        // here only resets edges and asks for lazy clearing.
        val needsClearing = validateChannelChange(livePlayable.channel, isProgramLive = true)
        val newDataList = ChannelEpgList(playableFactory, epgEdgeInfo, items.leftEdge, items.rightEdge, 15, configuration)
        newDataList.addMissing(listOf(ChannelEpgItem.NoDataMock(livePlayable)))
        setNewDataAndNotify(newDataList, needsClearing)
    }

    /**
     * Returns true only when the caller must replace the list instead of merging into it. Example:
     * with the flag set and a live program on a new channel, edges are reset and true is returned,
     * so the old rows stay visible until data loads. Otherwise `items.onChannelChanged` updates
     * the list at once, the diff is dispatched and false is returned. An unchanged channel always
     * returns false.
     */
    private fun validateChannelChange(channel: Channel, isProgramLive: Boolean): Boolean {
        Timber.d("#ChannelEpg channel change validation, isChange? ${currentChannel != channel}")
        return if (currentChannel != channel) {
            disposables.clear()
            this.currentChannel = channel
            if (configuration.loadingMocksOnlyForNonLiveTransition && isProgramLive) {
                items.resetEdges()
                true
            } else {
                // Snapshot taken before mutation, so DiffUtil compares the old contents with the
                // new ones.
                val oldData = items.toList()
                items.onChannelChanged(channel)
                val diffResult = DiffUtil.calculateDiff(ChannelEpgDiffCallback(oldData, items))
                changeObserver?.onLoadingMocksInserted()
                notifier?.let { diffResult.dispatchUpdatesTo(it) }
                false
            }
        } else {
            // no clearing needed
            false
        }
    }

    /**
     * @param needsLazyClearing When true we won't be adding to existing items but replacing them with new
     */
    private fun prepareChunkRequest(
            currentItem: ChannelEpgItem.Data,
            needsLazyClearing: Boolean
    ): Single<ChannelEpgList> {
        val channel = currentItem.channel
        Timber.d("#ChannelEpg chunk | preparing request")
        return buildChunkRequestPrerequisites(currentItem, channel, needsLazyClearing)
                .flatMap {
                    val newDataList = it.first
                    val maybeLiveSegment = it.second ?: TreeSet<Program>()

                    // Uses the current time from `timeInfo`, so an event whose program has already
                    // ended goes to the database path.
                    val isLive = currentItem.program?.isLive(timeInfo.getNow()) == true
                    val hasEnoughNextItems = isLive && maybeLiveSegment.nextItemsCount(currentItem.program) >= 2
                    val hasEnoughPrevItems = isLive && maybeLiveSegment.previousItemsCount(currentItem.program) >= 2

                    // The live segment is trusted alone only with at least two programs on each
                    // side of the current one. Example: three before and one after makes
                    // `hasEnoughNextItems` false, so the database is queried.
                    if (isLive && hasEnoughNextItems && hasEnoughPrevItems) {
                        Timber.d("#ChannelEpg chunk | is live")
                        newDataList.addMissingAndHandleEdges(channel, maybeLiveSegment)
                        Single.just(newDataList)
                    } else {
                        Timber.d("#ChannelEpg chunk | is not live -> downloading from db")
                        newDataList.debugPrint()
                        getChunkDataFromDb(newDataList, currentItem)
                                .flatMap { dbData  ->
                                    newDataList.addMissingAndHandleEdges(channel, dbData)
                                    Timber.d("#ChannelEpg chunk | DB data -> ${dbData.joinToString { it.startTime.toString("d. HH:mm") }}")
                                    Timber.d("#ChannelEpg chunk | DB After insert from DB")
                                    newDataList.debugPrint()
                                    // Re-checked after the database merge, so the API is called
                                    // only for gaps the database could not fill.
                                    if (newDataList.needsUpdate(currentItem)) {
                                        Timber.d("#ChannelEpg chunk | missing in DB -> downloading from API")
                                        newDataList.debugPrint()
                                        getChunkDataFromApi(newDataList, currentItem)
                                                .flatMapCompletable { apiData ->
                                                    Completable.concat(listOf(
                                                            database.rawInsertPrograms(apiData),
                                                            Completable
                                                                    .fromAction {
                                                                        Timber.d("#ChannelEpg chunk | API data -> ${apiData.joinToString { it.startTime.toString("d. HH:mm") }}")
                                                                        newDataList.addMissingAndHandleEdges(channel, apiData)
                                                                        Timber.d("#ChannelEpg chunk | API After insert from API")
                                                                        newDataList.debugPrint()
                                                                    }
                                                    ))
                                                }
                                                .andThen(Single.just(newDataList))
                                    } else {
                                        Single.just(newDataList)
                                    }
                                }
                    }
                }
    }

    /**
     * The working copy is built eagerly on the calling thread, inheriting the live list's edges
     * and configuration; only the live-segment lookup is deferred to subscription time. A null
     * live segment becomes an empty set in the caller.
     */
    private fun buildChunkRequestPrerequisites(
            itself: ChannelEpgItem,
            channel: Channel,
            needsLazyClearing: Boolean
    ): Single<Pair<ChannelEpgList, TreeSet<Program>?>> {
        val newDataList = ChannelEpgList(
                playableFactory,
                epgEdgeInfo,
                items.leftEdge,
                items.rightEdge,
                15,
                configuration
        )
        if (!needsLazyClearing) {
            newDataList.addMissing(items.toMutableList())
        }
        // Adding the current item guarantees the anchor is in the copy, even when it was cleared
        // lazily.
        newDataList.addMissing(sortedSetOf(itself))
        return Single
                .fromCallable<Pair<ChannelEpgList, TreeSet<Program>?>> {
                    Pair(newDataList, epgRepository.getLiveSegmentForChannel(channel))
                }
    }

    /**
     * Each missing side is queried for 15 programs from its anchor; for Both, the two results are
     * merged into one TreeSet, so programs that appear in both results are kept once.
     */
    private fun getChunkDataFromDb(
            data: ChannelEpgList,
            currentItem: ChannelEpgItem
    ): Single<TreeSet<Program>> {
        return when (val update = data.computeUpdate(currentItem)) {
            is NeedsUpdate.None -> {
                Single.just(TreeSet())
            }
            is NeedsUpdate.Left -> {
                database.getPreviousPrograms(update.from, count = 15)
            }
            is NeedsUpdate.Right -> {
                database.getNextPrograms(update.from, count = 15)
            }
            is NeedsUpdate.Both -> {
                Single.zip<TreeSet<Program>, TreeSet<Program>, TreeSet<Program>>(
                        database.getPreviousPrograms(update.fromLeft, count = 15),
                        database.getNextPrograms(update.fromRight, count = 15),
                        BiFunction { first, second ->
                            TreeSet(first).apply { addAll(second) }
                        })
            }
        }
    }

    private fun getChunkDataFromApi(
            data: ChannelEpgList,
            currentItem: ChannelEpgItem
    ): Single<TreeSet<Program>> {
        // Only data items have a program to ask around, so any other item yields an empty chunk.
        if (currentItem !is ChannelEpgItem.Data) {
            return Single.just(sortedSetOf())
        }

        val (from, leftCount, rightCount) = when (val update = data.computeUpdate(currentItem)) {
            is NeedsUpdate.None -> {
                return Single.just(sortedSetOf())
            }
            is NeedsUpdate.Left -> {
                Triple(update.from, 15, 0)
            }
            is NeedsUpdate.Right -> {
                Triple(update.from, 0, 15)
            }
            is NeedsUpdate.Both -> {
                // For Both, the request is centred on the current program rather than on the two
                // side anchors, taking 15 programs on each side.
                Triple(currentItem.program, 15, 15)
            }
        }

        return getAdjacentProgramsFromApi(from, leftCount, rightCount)
                .flatMap { apiChunk ->
                    updateEdges(data, apiChunk, from, leftCount, rightCount)
                    Single.just(apiChunk)
                }
    }

    private fun getAdjacentProgramsFromApi(
            from: Program,
            leftCount: Int,
            rightCount: Int
    ): Single<TreeSet<Program>> {
        // The key includes both counts and the event id, so differently shaped windows around one
        // program are cached separately for 30 seconds; `clearCache` drops all of them by prefix.
        val key = "${CACHE_FILE_KEY}:${leftCount}:${rightCount}:${from.eventId}"
        val observable = api.getAdjacentPrograms(
                from.channelId,
                from.eventId,
                leftCount,
                rightCount
        ).map { adjacentPrograms ->
            TreeSet<Program>(
                    adjacentPrograms.filter {
                        // Keeps only programs that overlap the inclusive edge window, even
                        // partially.
                        it.endTime.isEqualOrAfter(epgEdgeInfo.leftEdge)
                                && it.startTime.isEqualOrBefore(epgEdgeInfo.rightEdge)
                    })
        }
        return baseRepository.cachedSingle(key, observable, Duration.standardSeconds(30))
    }

    /**
     * A side that returned fewer programs than requested is taken as the end of available data.
     * Example: 15 requested on the left but 4 returned means the left edge moves to the start of
     * the first program. A count of 0, or a full count, leaves that edge unchanged.
     */
    private fun updateEdges(
            data: ChannelEpgList,
            apiChunk: TreeSet<Program>,
            middle: Program,
            expectedLeftCount: Int,
            expectedRightCount: Int,
    ) {
        // In case we loaded less than expected that means that there are no more items, so we need to move the edges accordingly
        val previousItemsCount = apiChunk.previousItemsCount(middle)
        if (previousItemsCount in 1 until expectedLeftCount) {
            data.leftEdge = apiChunk.first().startTime
            Timber.d("#ChannelEpg #Edge changing left edge to ${data.leftEdge?.toString("d. HH:mm")}")
        }
        val nextItemsCount = apiChunk.nextItemsCount(middle)
        if (nextItemsCount in 1 until expectedRightCount) {
            data.rightEdge = apiChunk.last().endTime
            Timber.d("#ChannelEpg #Edge changing right edge to ${data.rightEdge?.toString("d. HH:mm")}")
        }
    }

    private fun setNewDataAndNotify(newDataList: ChannelEpgList, needsLazyClearing: Boolean) {
        Timber.d("#ChannelEpg previous state: ")
        items.debugPrint()
        val oldData = items.toList()
        Timber.d("#ChannelEpg new state: ")
        newDataList.debugPrint()
        // With lazy clearing, the old items are dropped only now; `oldData` was taken first, so
        // the diff reports their removal together with the insertions.
        if (needsLazyClearing) {
            items.clear()
        }
        // Evaluated after clearing, so a lazily cleared list always counts as a first insertion.
        val isFirstDataInsertion = items.isEmpty() || items.any { it is ChannelEpgItem.LoadingMock }
        // Edges are copied before merging, so edge changes made on the copy take effect in the
        // live list.
        items.leftEdge = newDataList.leftEdge
        items.rightEdge = newDataList.rightEdge
        items.addMissing(newDataList)
        val diffResult = DiffUtil.calculateDiff(ChannelEpgDiffCallback(oldData, items))

        if (isFirstDataInsertion) {
            changeObserver?.onFirstDataInserted()
        }

        notifier?.let { diffResult.dispatchUpdatesTo(it) }
    }

    /**
     * Neighbours are looked up in three tiers: the in-memory list if both neighbours are data
     * items, then the database, then the API with one program on each side. Mock neighbours fall
     * through to the database.
     */
    fun getAdjacentPrograms(program: Program?): Single<AdjacentItems<Program>> {
        if (program == null) {
            // A null program yields an empty result rather than an error.
            return Single.just(AdjacentItems())
        }

        val programDataItem = items.firstOrNull { it is ChannelEpgItem.Data && it.program == program }
        val previousItem = programDataItem?.let { items.previous(programDataItem) } as? ChannelEpgItem.Data
        val nextItem = programDataItem?.let { items.next(programDataItem) } as? ChannelEpgItem.Data
        if (programDataItem != null && previousItem != null && nextItem != null) {
            return Single.just(AdjacentItems(
                    previousItem = previousItem.program,
                    nextItem = nextItem.program
            ))
        }


        return database.getAdjacentPrograms(program).flatMap { adjacentItems ->
            if (adjacentItems.nextItem == null || adjacentItems.previousItem == null) {
                getAdjacentProgramsFromApi(program, 1, 1).map {
                    AdjacentItems(
                            previousItem = it.lower(program),
                            nextItem = it.higher(program),
                    )
                }
            } else {
                Single.just(adjacentItems)
            }
        }
    }

    /**
     * Unlike `disconnect`, this resets everything: the attached callbacks, the channel, the list
     * and its edges, pending requests and cached API windows, so `connect` can be called again.
     */
    override fun clearCache() {
        notifier = null
        changeObserver = null
        currentChannel = null
        items.resetEdges()
        items.clear()
        disposables.clear()

        baseRepository.clearKeys("${CACHE_FILE_KEY}*")
    }

    fun getItemAt(index: Int) = items[index]
    fun getItemAtOrNull(index: Int) = items.getOrNull(index)
    fun getItemCount() = items.size
    fun onTrimMemory() {

    }

    fun indexOf(item: ChannelEpgItem) = items.indexOf(item)
    /**
     * Returns -1 when no data item holds this playable.
     */
    fun indexOfPlayable(playable: TsPlayable) = items.indexOfFirst { it is ChannelEpgItem.Data && it.playable == playable }

    /**
     * Tells which side or sides of the list lack data, together with the program to load from on
     * each side.
     */
    sealed class NeedsUpdate {
        class None : NeedsUpdate()
        class Left(val from: Program) : NeedsUpdate()
        class Right(val from: Program) : NeedsUpdate()
        class Both(val fromLeft: Program, val fromRight: Program) : NeedsUpdate()
    }

    companion object {
        private const val CACHE_FILE_KEY = "channel_epg_adjacent_programs"
    }
}
