package cz.garrolix.androidtv.player

import cz.garrolix.android.common.media.loader.PlaybackLoader
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.model.AdjacentItems
import cz.garrolix.android.common.model.filterBothInPlace
import cz.garrolix.android.common.model.transformBoth
import cz.garrolix.android.common.model.transformBothToSingle
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.rx.EMPTY_SINGLE
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.rx.transformToSingle
import cz.garrolix.android.common.util.PreviousOrNext
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.TimedDataRepository
import cz.garrolix.android.repository.epg.ChannelEpgRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Cache for preloading adjacent program epg events for seek capability.
 */
class InfiniteSeekCache @Inject constructor(
        private val channelEpgRepository: ChannelEpgRepository,
        private val playbackLoader: PlaybackLoader,
        private val playableFactory: PlayableFactory,
        private val timedDataRepository: TimedDataRepository,
        private val playbackQueue: PlaybackQueue) {

    /**
     * Holds both the adjacent-event load and the timed-data prefetch, so clearing it cancels both.
     */
    private val disposables = CompositeDisposable()

    /**
     * At most one previous and one next playback of the current program; stays empty until a load
     * succeeds.
     */
    private var previousNextEvents = AdjacentItems<Playback>()

    /**
     * Caches adjacent events of current event from provided [Playable.program].
     */
    fun cacheAdjacentEvents(playable: Playable) {
        Timber.d("#InfiniteSeekCache caching adjacent events of ${playable.title}")
        // Clear before starting a new load, so a late result for an earlier playable cannot fill
        // the cache for this one.
        disposables.clear()
        previousNextEvents.clear()

        // Because && binds tighter than ||, this returns in queue context, for non-broadcast
        // playables, or when the playable is neither live nor timeshift; the cache then stays
        // empty.
        if (playbackQueue.playContext.usesQueue || playable !is BroadcastPlayable ||
                playable !is LivePlayable && playable !is TsPlayable)
            return

        downloadAdjacentEvents(playable.channel, playable.program ?: return)
    }

    /**
     * Gets the [AdjacentItems] of the given [currentProgram] and caches them on success
     * and clears the cache on error.
     */
    private fun downloadAdjacentEvents(channel: Channel, currentProgram: Program) {
        // On error the cache is emptied, so a later getAdjacentEvent call loads the events again
        // instead of using stale ones.
        Rx.subscribeSingle(adjacentEventSingle(channel, currentProgram),
                { previousNextEvents.set(it) },
                { previousNextEvents.clear() },
                disposables = disposables)
    }

    /**
     * Gets the adjacent programs of the given [currentProgram], maps them to playbacks, caches their
     * timed data, and wraps the mapped playbacks in a [Single].
     *
     * Adjacent programs that cannot be played or in which content cannot be seeked won't be loaded.
     */
    private fun adjacentEventSingle(channel: Channel, currentProgram: Program): Single<AdjacentItems<out Playback>> {
        return channelEpgRepository.getAdjacentPrograms(currentProgram)
                .map {
                    // Adjacent programs that cannot be played or seeked are dropped, leaving that
                    // side empty rather than failing the whole load.
                    it.transformBoth { playableFactory.createTsPlayable(channel, it) }
                            .filterBothInPlace { it.canBePlayed && it.canBeSeeked }
                }
                .flatMap { playables ->
                    playables.transformBothToSingle { playbackLoader.loadPlayback(it) }
                            .doOnSuccess { cacheTimeData(it) }
                }
    }

    /**
     * Retrieves and directly caches the timed data for the adjacent program in the given [items],
     * depending on if it's a playable for live or timeshift content.
     */
    private fun cacheTimeData(items: AdjacentItems<out Playback>) {
        val prevUrl = items.previousItem?.timedDataUrl.toOptional()
        val nextUrl = items.nextItem?.timedDataUrl.toOptional()
        // Anything not marked live is fetched as timeshift; a missing item also evaluates to
        // timeshift here.
        val prevForTimeshift = !(items.previousItem?.playable?.isContentLive ?: false)
        val nextForTimeshift = !(items.nextItem?.playable?.isContentLive ?: false)

        val prevSingle = prevUrl.transformToSingle { timedDataRepository.getTimedData(it, prevForTimeshift) }
        val nextSingle = nextUrl.transformToSingle { timedDataRepository.getTimedData(it, nextForTimeshift) }

        // The previous item is requested before the next one. Results are discarded, so only the
        // repository's side effect of the call matters.
        Rx.subscribeCompletable(Completable.concatArray(prevSingle.ignoreElement(), nextSingle.ignoreElement()),
                disposables = disposables)
    }

    /**
     * Returns a [Single] with the adjacent event of [playable] in the requested direction [req].
     * The requested adjacent event is either taken from the cache, or loaded when not cached.
     */
    private fun getAdjacentEvent(playable: Playable, req: PreviousOrNext): Single<Optional<Playback>> {
        Timber.d("#seek getAdjacentEvent")

        val cachedEvent = previousNextEvents.get(req)
        val cachedSingle = Single.just(cachedEvent.toOptional())

        // In queue context no adjacent events are ever returned, which matches cacheAdjacentEvents
        // leaving the cache empty.
        if (playbackQueue.playContext.usesQueue) {
            return EMPTY_SINGLE()
        }

        when(playable) {
            // LivePlayable: there is no next event, previous event is taken from cache or loaded

            is LivePlayable -> {
                // A live program has no following event that could be seeked into.
                if(req == PreviousOrNext.NEXT) {
                    return EMPTY_SINGLE()
                }

                // if cache has past event, no need to load it
                if(cachedEvent != null) {
                    return cachedSingle
                }

                // A fresh load is not written back into previousNextEvents, so repeated misses
                // load again each time.
                return adjacentEventSingle(playable.channel, playable.program ?: return EMPTY_SINGLE())
                        .map { it.get(req).toOptional() }
            }

            // TsPlayable: uses cache

            is TsPlayable -> {
                // if cache has event of requested direction, no need to load it
                if(cachedEvent != null) {
                    return cachedSingle
                }

                return adjacentEventSingle(playable.channel, playable.program)
                        .map { it.get(req).toOptional() }
            }

            // others: no adjacent events

            else -> return EMPTY_SINGLE()
        }
    }

    /**
     * Calls [getAdjacentEvent] with [PreviousOrNext.PREVIOUS] as [req].
     */
    fun getPreviousEvent(playable: Playable): Single<Optional<Playback>> {
        return getAdjacentEvent(playable, PreviousOrNext.PREVIOUS)
    }

    /**
     * Calls [getAdjacentEvent] with [PreviousOrNext.NEXT] as [req].
     */
    fun getNextEvent(playable: Playable): Single<Optional<Playback>> {
        return getAdjacentEvent(playable, PreviousOrNext.NEXT)
    }

    /**
     * Disposes all subscriptions.
     */
    fun onDestroy() {
        disposables.clear()
    }
}
