/*
 * Keeps the ordered list of items that can be played before and after the current playback, and
 * rebuilds it when a new playback is prepared. onPlaybackPrepared picks a builder by the
 * playable's type and the play context. Each builder loads data from repositories as an Rx Single
 * and ends in onQueueReady, or the queue is turned off by onQueueDisabled. onQueueReady publishes
 * the list to LiveData, sends a DiffUtil diff to the connected callback, and starts listening for
 * PVR and MDB change messages. All subscriptions share one CompositeDisposable, which is cleared
 * on each rebuild and by clear(), and changePlayContext must run before onPlaybackPrepared because
 * playContext is lateinit.
 */
package cz.garrolix.android.common.media.queue

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import cz.garrolix.android.common.error.addSentryMessage
import cz.garrolix.android.common.error.sendSentryLog
import cz.garrolix.android.common.media.loader.PlaybackLoader
import cz.garrolix.android.common.media.model.AdPlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.rx.EMPTY_SINGLE
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.rx.plusAssign
import cz.garrolix.android.common.rx.transformToSingle
import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.mdb.MdbTitleInfo
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.repository.EventRepository
import cz.garrolix.android.repository.MdbTitleRepository
import cz.garrolix.android.repository.PvrRepository
import cz.garrolix.android.repository.SeriesRepository
import cz.garrolix.android.repository.VodRepository
import cz.garrolix.android.repository.channel.ChannelRepository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

@Singleton
class PlaybackQueue @Inject constructor(
    private val pvrRepository: PvrRepository,
    private val adjacentProgramsProvider: AdjacentProgramsProvider,
    private val mdbTitleRepository: MdbTitleRepository,
    private val eventRepository: EventRepository,
    private val seriesRepository: SeriesRepository,
    private val channelRepository: ChannelRepository,
    private val vodRepository: VodRepository,
    private val playableFactory: PlayableFactory,
    private val playableConverter: PlayableConverter,
    private val playbackLoader: PlaybackLoader
) {

    /**
     * seriesInfo is set only by the broadcast series builder, so PVR and VOD queues carry null
     * here. An error queue holds just the current playable.
     */
    data class Queue(val seriesInfo: SeriesInfo?, val queue: List<Playable>)

    /**
     * A null value means no queue: live playback, TS outside a queue context, or after clear().
     */
    val queue = MutableLiveData<Queue?>(null)

    lateinit var playContext: PlayContext
        private set

    /**
     * The check compares references (!==), so a new context that is equal by value still forces a
     * rebuild, and the first call always does. The flag makes the next onPlaybackPrepared rebuild
     * even when its playable is already in the queue.
     */
    fun changePlayContext(playContext: PlayContext) {
        if (!isPlayContextInitialized || this.playContext !== playContext) {
            pendingModeChange = true
        }

        this.playContext = playContext
    }

    /**
     * Returns null instead of throwing UninitializedPropertyAccessException before the first
     * changePlayContext.
     */
    val playContextOrNull get() = if (isPlayContextInitialized) playContext else null

    private val isPlayContextInitialized: Boolean get() = this::playContext.isInitialized

    /**
     * Treats a missing queue as empty, so counting, indexing and next/previous still work while
     * the queue is off.
     */
    private fun requireQueue() = queue.value ?: Queue(null, emptyList())

    val isReady get() = _isReady
    /**
     * Starts true and becomes false when a rebuild starts. It stays false until onQueueReady or
     * onQueueDisabled runs.
     */
    private var _isReady: Boolean = true

    private val disposables = CompositeDisposable()

    /**
     * Starts true so the first prepared playback always builds a queue. changePlayContext and
     * clear set it again, and a finished build resets it.
     */
    private var pendingModeChange = true
    private var notifier: ListUpdateCallback? = null

    /**
     * Only one callback is held, and a later connect replaces the earlier one. onQueueReady sends
     * it list updates.
     */
    fun connect(notifier: ListUpdateCallback) {
        Timber.d("#Qu connect $notifier")
        this.notifier = notifier
    }

    fun disconnect() {
        notifier = null
    }

    fun onPlaybackPrepared(playback: Playback) {
        // playContext is read here, so this throws if changePlayContext has not run.
        Timber.d("#Qu context! $playContext")
        Timber.d("#Qu queueing playback of ${playback::class.java.simpleName} , of event ID ${(playback.playable as? BroadcastPlayable)?.program?.eventId} of title ${playback.playable.title} of mdbID ${(playback.playable as? BroadcastPlayable)?.program?.mdbTitleId}")

        if (playback is AdPlayback) return
        // If the mode is unchanged and the playable is already listed (equals), the current queue
        // and its change listeners are kept. Stepping to the next episode therefore does not
        // reload the series.
        if (!pendingModeChange && requireQueue().queue.contains(playback.playable)) {
            return
        }

        _isReady = false

        // Disposes in-flight builds and the previous queue's change listeners, so a late result
        // cannot overwrite the queue being built. clear() leaves the composite usable.
        disposables.clear()

        // TS builds a series queue only when the context uses a queue. PVR and VOD build a series
        // queue in series context, and otherwise build the list of all recordings or the list of
        // categories.
        when (val playable = playback.playable) {
            is LivePlayable -> onQueueDisabled()
            is TsPlayable -> if (playContext.usesQueue) {
                buildBroadcastSeriesQueue(playable as BroadcastPlayable)
            } else {
                onQueueDisabled()
            }
            is PvrPlayable -> if (playContext.isSeries) {
                buildBroadcastSeriesQueue(playable as BroadcastPlayable)
            } else {
                buildPvrQueue(playable)
            }
            is VodPlayable -> if (playContext.isSeries) {
                buildVodSeriesQueue(playable)
            } else {
                buildVodQueue(playable)
            }
            // Ad playbacks returned above.
            else -> Unit
        }
    }

    /**
     * startPvrChangeDetection is false for updates that come from the listeners themselves, so
     * they do not add another pair of subscriptions. lockable is passed on so PVR refreshes keep
     * the same channel filter.
     */
    private fun onQueueReady(newQueue: Queue, startPvrChangeDetection: Boolean = true, lockable: Boolean? = null) {
        _isReady = true
        pendingModeChange = false
        notifier?.let {
            // The diff is taken against the value that is still published, so it must run before
            // queue.value is replaced.
            val oldQueue = requireQueue()

            val diffResult = DiffUtil.calculateDiff(PlaybackQueueDiffCallback(oldQueue.queue, newQueue.queue))

            diffResult.dispatchUpdatesTo(it)
        }

        queue.value = newQueue

        newQueue.queue.forEach {
            Timber.d("#Qu item of ${it::class.java.simpleName} , of event ID ${(it as? BroadcastPlayable)?.program?.eventId} of title ${it.title} of mdbID ${(it as? BroadcastPlayable)?.program?.mdbTitleId}")
        }

        if (startPvrChangeDetection) {
            startDetectingPvrChange(newQueue, lockable)
        }
    }

    /**
     * Unlike onQueueReady, it sends no diff to the notifier.
     */
    private fun onQueueDisabled() {
        _isReady = true
        pendingModeChange = false
        queue.value = null
    }

    /**
     * There are two listeners. A PVR change reloads all recordings in a non-series PVR context. An
     * MDB change patches the recordings of the current series in place.
     */
    private fun startDetectingPvrChange(newQueue: Queue, lockable: Boolean?) {
        Timber.d("#Qu Detecting pvr changes")
        disposables += pvrRepository.pvrChangedMessage.subscribe {
            Timber.d("#Qu PVR changes triggered")

            // The context is read when the message arrives, not when the listener subscribed.
            if (playContext.isPvr && !playContext.isSeries) {
                updatePvrQueue(lockable)
            }
        }

        disposables += mdbTitleRepository.mdbChangedMessage.subscribe { mdbTitleInfo ->
            if (!playContext.isSeries || !isSeriesTheSame(newQueue, mdbTitleInfo)) return@subscribe

            var wasChanged = false
            val changedQueue = mutableListOf<Playable>()
            newQueue.queue.forEach { playable ->
                if (playable !is PvrPlayable) {
                    changedQueue.add(playable)
                    return@forEach
                }

                // Recordings without a matching episode in the changed title are left out
                val programMdbTitleId = playable.program?.mdbTitleId ?: return@forEach
                mdbTitleInfo.episodes.find { it.mdbTitleId == programMdbTitleId } ?: return@forEach

                val oldRecordingId = playable.recordInfo.id
                // Recordings are keyed by the title id as a string.
                val recording = mdbTitleInfo.recordings[programMdbTitleId.toString()]

                // If the episode has no recording, it becomes a TS playable with availability TS
                // outside a PVR context, and is dropped in a PVR context. The same recording id
                // keeps the item unchanged. A different id creates a new PvrPlayable from that
                // recording. Example: [A rec 5, B rec 7] with recordings {A: 5}, outside PVR,
                // gives [A, TS B] with wasChanged true.
                when {
                    recording == null -> if (!playContext.isPvr) {
                        playable.program?.availability = Program.Availability.TS
                        playableConverter.convertPvrPlayableToTsPlayable(playable)?.let { changedQueue.add(it) }
                    }
                    recording.id == oldRecordingId -> {
                        changedQueue.add(playable)
                        return@forEach
                    }
                    else -> changedQueue.add(playableFactory.createPvrPlayable(playable.channel, Record(playable.program, recording)))
                }
                wasChanged = true
            }

            Timber.d("#Qu was changed -> was queue changed? $wasChanged")

            // Later messages are again applied to the queue captured at subscription time, not to
            // this patched queue.
            if (wasChanged) {
                onQueueReady(Queue(newQueue.seriesInfo, changedQueue), false)
            }
        }
    }

    /**
     * Both the channel and the id must match, so a null seriesInfo (PVR and VOD queues) never
     * matches.
     */
    private fun isSeriesTheSame(newQueue: Queue, mdbTitleInfo: MdbTitleInfo) =
        newQueue.seriesInfo != null && newQueue.seriesInfo.channel == mdbTitleInfo.series?.channel && newQueue.seriesInfo.id == mdbTitleInfo.series?.id

    private fun getNextPlayback(playable: Playable): Single<Optional<Playback>> {
        // Live playback is checked first, so it never yields a next item even when the context
        // uses a queue. TS outside a queue context plays the next program on the same channel, but
        // only if it can be played.
        return when {
            playable is LivePlayable -> EMPTY_SINGLE()
            playContext.usesQueue -> buildPlayback(next(playable))
            playable is TsPlayable -> adjacentProgramsProvider.getAdjacentPrograms(playable.program).flatMap { adjacentPrograms ->
                adjacentPrograms.nextItem?.let {
                    playableFactory.createTsPlayable(playable.channel, it)
                }.takeIf { it?.canBePlayed == true }
                    .toOptional()
                    .transformToSingle { playbackLoader.loadPlayback(it) }
            }
            else -> EMPTY_SINGLE()
        }
    }

    /**
     * Runs on IO. Cancellation is rethrown so the caller's coroutine cancels normally. Any other
     * error is reported and turned into null.
     */
    suspend fun getNextPlaybackSuspend(playable: Playable): Playback? {
        return try {
            withContext(Dispatchers.IO) {
                getNextPlayback(playable).await()
            }?.getOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            addSentryMessage("nextPlayback", playable.id ?: "unknown id")
            Timber.e(t)
            sendSentryLog(t)
            null
        }
    }

    /**
     * Returns next item available in queue, or null
     */
    fun next(currentPlayable: Playable): Playable? {
        // indexOfItem can also match by mdbTitleId. Unplayable items are skipped: with [A, B
        // unplayable, C], next(A) is C and previous(C) is A.
        val currentIndex = indexOfItem(currentPlayable) ?: return null

        return requireQueue().queue.filterIndexed { index, it ->
            index > currentIndex && it.canBePlayed
        }.firstOrNull()
    }

    /**
     * Returns previous item available in queue, or null
     */
    fun previous(currentPlayable: Playable): Playable? {
        val currentIndex = indexOfItem(currentPlayable) ?: return null

        return requireQueue().queue.filterIndexed { index, it ->
            index < currentIndex && it.canBePlayed
        }.lastOrNull()
    }

    private fun buildPlayback(requestedPlayable: Playable?): Single<Optional<Playback>> {
        // An unplayable or null item gives an empty Optional without calling the loader.
        val playableOrNull = requestedPlayable?.takeIf { it.canBePlayed }
        return playableOrNull.toOptional().transformToSingle { playbackLoader.loadPlayback(it) }
    }

    /**
     * Using EventRepository finds the current event, then the series related to the event,
     * and builds the queue from the series' episodes (only recorded ones in PVR context).
     */
    private fun buildBroadcastSeriesQueue(playable: BroadcastPlayable) {
        // With no event id, the error queue is published at once, without a network call.
        val eventId = playable.program?.eventId ?: return onQueueReady(createErrorQueue(playable))
        val single = eventRepository.getEventWithSeries(eventId)
            .flatMap { eventWithSeries ->
                val seriesId = eventWithSeries.series?.id
                if (seriesId != null) {
                    seriesRepository.getBroadcastSeries(playable.channel.id, seriesId, DetailContext.fromPlayContext(playContext))
                            .map { series ->
                                series.allEpisodes
                                    .filter { !playContext.isPvr || it.isRecorded() }
                                    .map { it.playable }
                                    .let { Queue(series.seriesInfo, it).toOptional() }
                            }
                } else {
                    // An event without a series becomes None and then the error queue below.
                    EMPTY_SINGLE()
                }
            }

        // The error queue still contains the current playable, so indexOfItem finds it and
        // next/previous return null instead of failing.
        Rx.subscribeSingle(single, { optional ->
            val queue = when (optional) {
                is Optional.Some -> optional.value
                is Optional.None -> createErrorQueue(playable)
            }

            onQueueReady(queue)
        }, { onQueueReady(createErrorQueue(playable)) }, disposables = disposables)
    }

    private fun buildPvrQueue(playable: PvrPlayable) {
        Timber.d("#Qu buildPvrQueue")
        // Only recordings on channels with the same isLockable value as the current channel are
        // listed. onQueueReady stores that value for later refreshes.
        Rx.subscribeSingle(preparePvrQueueRequest(lockable = playable.channel.isLockable),
            { onQueueReady(Queue(null, it), lockable = playable.channel.isLockable) }, { onQueueReady(createErrorQueue(playable)) }, disposables = disposables)
    }

    private fun updatePvrQueue(lockable: Boolean?) {
        Rx.subscribeSingle(preparePvrQueueRequest(lockable),
            { onQueueReady(Queue(null, it), startPvrChangeDetection = false) }, disposables = disposables)
    }

    private fun preparePvrQueueRequest(lockable: Boolean?): Single<List<PvrPlayable>> {
        // Waits for both requests. A record whose channel is not in the channel list is dropped,
        // and a null lockable keeps every channel.
        return Single.zip(channelRepository.getChannels(), pvrRepository.getSingleRecords()) { channels, records ->
            records.mapNotNull { record ->
                val channel = channels.find { it.id == record.recordInfo.channelId }
                if (channel != null && (lockable == null || lockable == channel.isLockable)) {
                    playableFactory.createPvrPlayable(channel, record)
                } else {
                    null
                }
            }
        }
    }

    private fun buildVodQueue(playable: VodPlayable) {
        Timber.d("#Qu buildVodQueue")
        Rx.subscribeSingle(vodRepository.getEntryFull(playable.vodEntry).flatMap { entryFull ->
            val sourceCategory = playable.vodEntry.sourceCategory
            // An entry opened from a category lists only that category. Otherwise every category
            // of the full entry is used.
            val categoryList = if (sourceCategory != null) listOf(sourceCategory) else entryFull.categories
            val categories = vodRepository.getCategoryEntries(*categoryList.toTypedArray())
            categories.map {
                // apply changes the entries in place, copying the playing entry's source category
                // onto each one before it becomes a playable.
                it.map { listEntry -> listEntry.apply { this.sourceCategory = playable.vodEntry.sourceCategory } }
                    .map { listEntry ->
                        playableFactory.createVodPlayable(listEntry)
                }
            }
        }, { onQueueReady(Queue(null, it)) }, { onQueueReady(createErrorQueue(playable)) }, disposables = disposables)
    }

    private fun buildVodSeriesQueue(playable: VodPlayable) {
        Timber.d("#Qu buildVodSeriesQueue ${playable.vodEntry.sourceCategory}")
        Rx.subscribeSingle(vodRepository.getSeriesFromEpisode(playable.vodEntry).flatMap { vodEntryFull ->
            vodRepository.getVodSeries(vodEntryFull.vodEntry).map { vodSeries ->
                vodSeries.flatMap { it.entries }
                    .sortedWith(
                        compareBy<VodEntry> { it.seasonNumber }
                            .thenBy { it.episodeNumber }
                            .thenBy { it.hashCode() }
                    ).map { it.apply { sourceCategory = playable.vodEntry.sourceCategory } }
            }
        }.map { listEntries -> listEntries.map { playableFactory.createVodPlayable(it) } },
            { onQueueReady(Queue(null, it)) },
            { onQueueReady(createErrorQueue(playable)) }, disposables = disposables
        )
    }

    private fun createErrorQueue(playable: Playable): Queue {
        return Queue(null, listOf(playable))
    }

    /**
     * Besides emptying the queue, this drops the callback, cancels all work and listeners, and
     * forces the next prepared playback to rebuild.
     */
    fun clear() {
        Timber.d("#Qu clearing")
        queue.value = null
        pendingModeChange = true

        notifier = null

        disposables.clear()
    }

    // region Queue as RecyclerView data source
    fun getItemCount() = requireQueue().queue.size
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until getItemCount().
     */
    fun getItemAt(index: Int) = requireQueue().queue[index]
    /**
     * Matches by equality, or by the same non-null mdbTitleId for broadcast playables. A TS and a
     * PVR playable of one episode therefore resolve to the same position, and the first match
     * wins.
     */
    fun indexOfItem(playable: Playable): Int? {
        val seriesId = (playable as? BroadcastPlayable)?.program?.mdbTitleId
        val index = requireQueue().queue.indexOfFirst { it == playable || (seriesId != null && seriesId == (it as? BroadcastPlayable)?.program?.mdbTitleId) }
        return if (index >= 0) index else null
    }
    // endregion

}
