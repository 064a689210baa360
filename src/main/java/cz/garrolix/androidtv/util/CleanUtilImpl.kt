/*
 * Resets app state through injected repositories and services. clean() empties the playback queue
 * and repository caches, destroys the EPG repository, schedules a data sync, re-allows channel
 * autoplay and clears first-stream reporting. clearDataOnSuspend only releases the media
 * controller. Because the controller is injected as a dagger Lazy, it is created on the first
 * get() and reused after that.
 */
package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.android.collector.reporter.FirstStreamReporter
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.util.CleanUtil
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus
import cz.garrolix.androidtv.recommendation.channel.SyncJobUtil
import dagger.Lazy
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class CleanUtilImpl
@Inject
constructor(
    private val epgRepository: EpgRepository,
    private val mediaControllerLazy: Lazy<MediaController>,
    private val baseRepository: BaseRepository,
    private val channelEpgRepository: ChannelEpgRepository,
    private val channelAutoplayStatus: ChannelAutoplayStatus,
    private val playbackQueue: PlaybackQueue,
    private val channelRepository: ChannelRepository,
    private val firstStreamReporter: FirstStreamReporter,
    @ApplicationContext private val appContext: Context
) : CleanUtil {

    /** This method releases data/services bound to the media player.
     * Should be called in onSuspend.
     */
    fun clearDataOnSuspend() {
        // This get() may create the controller if nothing has requested it before.
        mediaControllerLazy.get().releaseOnSuspend()
    }

    /**
     * This method clears cached data from repositories, reschedules the data sync and resets
     * the channel autoplay and first stream reporting state.
     */
    override fun clean() {
        playbackQueue.clear()
        baseRepository.clearCache()
        channelRepository.clearCache()
        channelEpgRepository.clearCache()
        epgRepository.destroy()

        // The sync is scheduled only after every cache has been emptied and the EPG repository
        // destroyed.
        SyncJobUtil.scheduleDataSync(appContext)
        // Autoplay is re-allowed each time, whatever its previous value.
        channelAutoplayStatus.isAllowed = true
        firstStreamReporter.clear()
    }

}
