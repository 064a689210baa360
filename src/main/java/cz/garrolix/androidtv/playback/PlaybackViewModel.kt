/*
 * Connects the shared MediaController to the playback screen. It hands the controller the views
 * and listeners the screen registers, and turns controller callbacks into LiveData for the loading
 * state, the surface kind, the playback URL and one-shot errors. registerMediaControllerListener
 * must be called before that LiveData changes, and onDestroyView clears every registration. While
 * pin-protected content plays, a repeating timer keeps tickling PinLockManager, and each playback
 * change restarts it.
 */
package cz.garrolix.androidtv.playback

import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.media3.ui.SubtitleView

import cz.garrolix.android.common.media.DecoderInitializedListener
import cz.garrolix.android.common.media.DecoderType
import cz.garrolix.android.common.media.PlayerSurfaceType
import cz.garrolix.android.common.media.ScalableSurfaceView
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PlaybackError
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.util.logBaseTvInputIssue
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.service.PinLockManager
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.android.videoinfo.VideoInfoChangeListener
import cz.garrolix.android.videoinfo.VideoInfoFormatter
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.util.RecentChannelsUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Period in milliseconds, passed to Rx.schedule as both of its delay values.
 */
private const val PIN_LOCK_TICKLE_INTERVAL_WHILE_PLAYING = 5000L

class PlaybackViewModel @Inject constructor(
        private val mediaController: MediaController,
        private val pinLockManager: PinLockManager,
        internal val videoInfoFormatter: VideoInfoFormatter,
        private val recentChannelsUtil: RecentChannelsUtil
) : BaseViewModel() {

    /**
     * Null after the player is released; otherwise Radio for broadcast radio channels and Video
     * for everything else.
     */
    val surfaceSource = MutableLiveData<SurfaceSource>()
    /**
     * One-shot events forwarded from the controller's onError callback.
     */
    val onErrorEvent = SingleLiveEvent.Data<PlaybackError>()
    val playbackUrl = MutableLiveData<String?>(null)

    /**
     * Starts true, so the indicator shows before the first playback is prepared. It is set true on
     * download start or preparing, and false once prepared.
     */
    private val isLoading = MutableLiveData(true)

    /**
     * Cleared only when the controller requests the next playback. The next download-started or
     * preparing callback then skips the indicator and sets this back to true, so only the first of
     * those callbacks skips it.
     */
    private var showProgressBarOnNextEvent = true

    /**
     * Holds only the repeating pin-lock timer, so clearing it stops the tickles and leaves other
     * subscriptions alone.
     */
    private val pinLockDisposables = CompositeDisposable()

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun registerSurfaces(videoSurface: ScalableSurfaceView, subtitleSurface: SubtitleView) {
        mediaController.setSurfaceView(videoSurface, PlayerSurfaceType.PLAYER)
        mediaController.setSubtitleView(subtitleSurface)
    }

    fun registerVideoInfo(infoView: TextView, codecView: TextView, listener: VideoInfoChangeListener) {
        mediaController.setVideoInfoChangeListener(infoView, listener)
        // Each decoder initialization rewrites codecView with text built from the decoder name and
        // a flag that tells whether it is the video decoder.
        mediaController.setDecoderInitializedListener(object : DecoderInitializedListener {
            override fun onDecoderInitialized(decoderType: DecoderType, decoderName: String) {
                // note: following line should run on main thread
                codecView.post {
                    codecView.text = videoInfoFormatter.formatCodecInfo(decoderName, decoderType == DecoderType.VIDEO)
                }
            }
        })
    }

    fun registerBandwidthInfo(bandwidthInfoListener: BandwidthInfoListener) {
        mediaController.setBandwidthInfoListener(bandwidthInfoListener)
    }

    /**
     * Replaces any playback and next-playback listeners already set on the controller.
     */
    fun registerMediaControllerListener() {
        mediaController.playbackListener = object : MediaController.PlaybackListener {
            override fun onPlaybackDownloadStarted(playable: Playable) {
                Timber.d("onPlaybackDownloadStarted, playable: $playable")

                // if autoplay from playlist is started, do not show progress bar
                // this indicated by showProgressBarOnNextEvent, which is set to false only
                // in nextPlaybackStartRequestListener callback
                if (showProgressBarOnNextEvent) {
                    isLoading().value = true
                } else {
                    // reset value for next event
                    showProgressBarOnNextEvent = true
                }
            }

            override fun onPlaybackPreparing(playback: Playback) {
                Timber.d("onPlaybackPreparing, playback: $playback")

                // if autoplay from playlist is started, do not show progress bar
                // this indicated by showProgressBarOnNextEvent, which is set to false only
                // in nextPlaybackStartRequestListener callback
                if (showProgressBarOnNextEvent) {
                    isLoading().value = true
                } else {
                    // reset value for next event
                    showProgressBarOnNextEvent = true
                }
            }

            // A live channel is recorded among the recent channels once prepared, and then the
            // loading indicator is hidden.
            override fun onPlaybackPrepared(playback: Playback) {
                playback.playable.let { playable ->
                    if (playable is LivePlayable) {
                        recentChannelsUtil.add(playable.channel.id)
                    }
                }
                isLoading().value = false
            }

            // Pin-lock handling is restarted first, so the timer from the previous playable is
            // cancelled before the new surface is chosen.
            override fun onPlaybackChanged(playback: Playback) {
                logBaseTvInputIssue("onPlaybackChanged %s", playback.playable.title ?: "")

                Timber.d("#PlaybackVM onPlaybackChanged")
                handlePinLock(playback)

                // Example: a BroadcastPlayback on a RADIO channel yields Radio carrying that
                // channel. A broadcast on any other channel type, or any other playback, yields
                // Video.
                if (playback is BroadcastPlayback && playback.playable.channel.type == Channel.ChannelType.RADIO) {
                    surfaceSource.value = SurfaceSource.Radio(playback.playable.channel)
                } else {
                    surfaceSource.value = SurfaceSource.Video
                }

                playbackUrl.value = playback.getPlaybackUrl()
            }

            override fun onPlayerReleased() {
                surfaceSource.value = null
            }

            override fun onError(playbackError: PlaybackError) {
                logBaseTvInputIssue("onPlaybackError %s", playbackError.errorThrowable.toString())
                onErrorEvent.call(playbackError)
            }
        }
        // A null request is ignored. Otherwise the next playback starts without user action and
        // without seeking to the actual start, and the next callback skips the progress bar.
        mediaController.nextPlaybackStartRequestListener = { playback ->
            if (playback != null) {
                showProgressBarOnNextEvent = false
                mediaController.play(playback, seekToActualStart = false, isUserInitiated = false)
            }
        }
    }

    private fun handlePinLock(playback: Playback) {
        // Cancels the previous playback's timer first, so at most one tickle timer runs.
        pinLockDisposables.clear()

        if (playback.playable.isPinProtected) {
            Timber.d("#PinLock protected content playback => starting timer")
            // Tickles once right away, then repeatedly on the timer until the next playback change
            // or onDestroyView clears the disposables.
            pinLockManager.tickle()

            Rx.schedule({
                Timber.d("#PinLock protected content still playing => refreshing timer")
                pinLockManager.tickle()
            }, PIN_LOCK_TICKLE_INTERVAL_WHILE_PLAYING, PIN_LOCK_TICKLE_INTERVAL_WHILE_PLAYING, disposables = pinLockDisposables)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the pin-lock timer, then sets every view and listener given to the controller to
        // null, so the controller keeps no reference to this screen.
        pinLockDisposables.clear()

        mediaController.setSubtitleView(null)
        mediaController.setSurfaceView(null, PlayerSurfaceType.PLAYER)
        mediaController.setVideoInfoChangeListener(null, null)
        mediaController.setDecoderInitializedListener(null)
        mediaController.setBandwidthInfoListener(null)
        mediaController.playbackListener = null
        mediaController.nextPlaybackStartRequestListener = null
    }
}
