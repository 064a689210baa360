/*
 * Turns a Playable into a Playback of the matching kind, delivered as an RxJava Single.
 * loadPlayback picks one private loader by the playable's runtime type. The live, time-shift,
 * recording and VOD loaders each fetch extra data from a repository first, while the ad loader
 * completes at once. The live loader wraps a new playable built from the fetched channel. The
 * other loaders wrap the passed playable, and the VOD loader also writes the resolved event back
 * into it.
 */
package cz.garrolix.android.common.media.loader

import cz.garrolix.android.common.media.model.AdPlayback
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PvrPlayback
import cz.garrolix.android.common.media.model.TsPlayback
import cz.garrolix.android.common.media.model.VodPlayback
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.repository.TimeShiftRepository
import cz.garrolix.android.repository.VodRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PlaybackLoader @Inject constructor(
    private val timeShiftRepository: TimeShiftRepository,
    private val vodRepository: VodRepository,
    private val channelRepository: ChannelRepository,
    private val playableFactory: PlayableFactory
) {

    fun loadPlayback(playable: Playable, isChromecast: Boolean = false): Single<out Playback> {
        Timber.d("loadPlayback(), playable: $playable")
        return when (playable) {
            is LivePlayable -> loadLivePlayback(playable, isChromecast)
            is TsPlayable -> loadTsPlayback(playable)
            is PvrPlayable -> loadPvrPlayback(playable)
            is VodPlayable -> loadVodPlayback(playable)
            is AdPlayable -> loadAdPlayback(playable)
        }
    }

    /**
     * The Chromecast flag goes to the channel lookup, and the result holds the playable the
     * factory builds from the fetched channel, not the one passed in.
     */
    private fun loadLivePlayback(playable: LivePlayable, isChromecast: Boolean): Single<LivePlayback> {
        return channelRepository.getChannelById(playable.channel.id, isChromecast)
                .map { LivePlayback(playableFactory.createLivePlayable(it)) }
    }

    private fun loadTsPlayback(playable: TsPlayable): Single<TsPlayback> {
        return timeShiftRepository.getEventTimeShift(playable.program)
                .map { TsPlayback(playable, it) }
    }

    private fun loadPvrPlayback(playable: PvrPlayable): Single<PvrPlayback> {
        return timeShiftRepository.getRecordTimeShift(playable.recordInfo.id)
                .map { PvrPlayback(playable, it) }
    }

    private fun loadVodPlayback(playable: VodPlayable): Single<VodPlayback> {
        // A stored event is reused only when it is present and its id is non-zero. An id of 0
        // counts as missing, so the full entry is fetched and its first event used, and an entry
        // with no events fails with an error.
        return (playable.vodEvent?.let {
            if (it.id != 0) Single.just(it) else null
        } ?: vodRepository.getEntryFull(playable.vodEntry)
                .flatMap { entry -> entry.events.firstOrNull()?.let { Single.just(it) } ?: Single.error(Throwable("No VOD event found.")) })
                .flatMap { event ->
                    vodRepository.getEventStream(event).map {
                        // This replaces the passed playable's vodEvent with the event from the
                        // stream response, so a later load can skip the entry fetch when that
                        // event's id is non-zero.
                        playable.vodEvent = it.event
                        it
                    }
                }
                .map { VodPlayback(playable, it) }
    }

    private fun loadAdPlayback(playable: AdPlayable): Single<AdPlayback> {
            return Single.just(AdPlayback(playable))
    }
}
