/*
 * Wraps another MediaPlayer, adds a DRM session lifecycle around it and passes every other call
 * straight through. play and prepare first end any previous session. When hasDrm is set, they then
 * read the registration from DrmInfo. A successful registration starts a periodic heartbeat
 * coroutine and remembers the stop URL. A missing or failed registration keeps the wrapped player
 * from being started. The calls that start or end playback all go through clearDrm, which cancels
 * the heartbeat job and posts the stop URL once. The fields drmHeartbeatJob and drmStopUrl carry
 * the session state between these calls.
 */
package cz.garrolix.android.common.media

import android.media.PlaybackParams
import android.view.Surface
import android.widget.TextView

import androidx.media3.ui.SubtitleView

import cz.garrolix.android.drm.DrmInfo
import cz.garrolix.android.drm.DrmRegistrationResult
import cz.garrolix.android.drm.HttpPostUtil
import cz.garrolix.android.entities.drm.DrmRegistration
import cz.garrolix.android.mobile.media.player.exo.SurfaceRenderView
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.android.videoinfo.VideoInfoChangeListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class DrmPlayerDecorator @AssistedInject constructor(
    @Assisted
    private val mediaPlayer: MediaPlayer,
    private val drmInfo: DrmInfo,
    private val httpPostUtil: HttpPostUtil
) :
    MediaPlayer {

    /**
     * Stop URL of the active registration. A non-null value means a stop request is still owed. It
     * is cleared as soon as that request is launched, so repeated clearDrm calls send it only
     * once.
     */
    private var drmStopUrl: String? = null

    /**
     * Running heartbeat loop. It is null when no DRM session is active or when the registration
     * had no heartbeat info.
     */
    private var drmHeartbeatJob: Job? = null

    @AssistedFactory
    interface Factory {
        fun create(mediaPlayer: MediaPlayer): DrmPlayerDecorator
    }

    override fun play(
        url: String,
        seekTo: PlayerPosition?,
        hasDrm: Boolean,
        clearAudioTrackSelection: Boolean,
        playback: Any?,
        type: PlaybackType
    ): PlayResult {
        // Ends the previous session first, so its heartbeats stop and its stop URL is posted
        // before a new registration is read.
        clearDrm()
        // A non-null result means the registration is missing or failed. It is returned as is, and
        // the wrapped player is never asked to play.
        if (hasDrm) initHeartbeats()?.let { return it }
        return mediaPlayer.play(url, seekTo, hasDrm, clearAudioTrackSelection, playback, type)
    }

    override fun prepare(hasDrm: Boolean) {
        clearDrm()
        // prepare returns nothing, so on a missing or failed registration the failure is dropped
        // and the wrapped player is left unprepared.
        if (hasDrm && initHeartbeats() != null) return
        mediaPlayer.prepare(hasDrm)
    }

    override fun releasePlayback() {
        clearDrm()
        mediaPlayer.releasePlayback()
    }

    override fun release() {
        clearDrm()
        mediaPlayer.release()
    }

    override fun stop() {
        clearDrm()
        mediaPlayer.stop()
    }

    /**
     * Returns null on success and a Failure otherwise. With no registration result yet the error
     * is DRM_REGISTRATION_INFO_NOT_AVAILABLE, and an Error result passes its throwable along.
     */
    private fun initHeartbeats(): PlayResult? =
        when (val drmRegistrationResult = drmInfo.drmRegistrationResult) {
            null -> PlayResult.Failure(PlayResultError.DRM_REGISTRATION_INFO_NOT_AVAILABLE)
            is DrmRegistrationResult.Error -> PlayResult.Failure(
                PlayResultError.DRM_REGISTRATION_FAILED,
                drmRegistrationResult.throwable
            )
            is DrmRegistrationResult.Success -> {
                val drmRegistration = drmRegistrationResult.drmRegistration
                // Heartbeats start before the stop URL is stored. Both belong to the same
                // registration and are torn down together by clearDrm.
                handleDrmHeartbeats(drmRegistration)
                drmStopUrl = drmRegistration.info.stopUrl
                null
            }
        }

    private fun handleDrmHeartbeats(drmRegistration: DrmRegistration) {
        val heartbeatInfo = drmRegistration.info.getHeartbeatInfo()
        Timber.d("heartbeatInfo: $heartbeatInfo")

        heartbeatInfo?.let { hbInfo ->
            val nextHeartbeat = hbInfo.heartbeatInterval * 1000L

            // GlobalScope ties the loop to no lifecycle. It runs until clearDrm cancels the stored
            // job, and the cancellation is seen at the delay calls.
            drmHeartbeatJob = GlobalScope.launch {
                // The first heartbeat is sent only after one full interval, not at start.
                delay(nextHeartbeat)
                do {
                    // The result is only logged. A failed heartbeat ends neither the loop nor
                    // playback.
                    val heartbeatSuccess = httpPostUtil.sendPostSuspend(hbInfo.heartbeatUrl)
                    Timber.d("heartbeatSuccess: $heartbeatSuccess")
                    delay(nextHeartbeat)
                } while (true)
            }
        }
    }

    private fun clearDrm() {
        drmHeartbeatJob?.cancel()
        drmHeartbeatJob = null
        sendDrmStopIfAvailable()
    }

    private fun sendDrmStopIfAvailable() {
        drmStopUrl?.let {
            sendDrmStop(it)
            drmStopUrl = null
        }
    }

    private fun sendDrmStop(drmStopUrl: String) {
        // The launched job is not stored, so clearDrm cannot cancel it and the post may complete
        // after the player is released.
        GlobalScope.launch {
            httpPostUtil.sendPostSuspend(drmStopUrl)
        }
    }

    //-----------------------------------------------------------------------------------------
    // Delegate everything else to mediaPlayer
    //-----------------------------------------------------------------------------------------

    override val broadcastPositionMs: Long?
        get() = mediaPlayer.broadcastPositionMs

    override val duration: Long?
        get() = mediaPlayer.duration

    override val currentPositionMs: Long
        get() = mediaPlayer.currentPositionMs

    override val audioTrackLocales: List<Locale>
        get() = mediaPlayer.audioTrackLocales

    override val subtitleTrackLocales: List<Locale>
        get() = mediaPlayer.subtitleTrackLocales

    override val selectedAudioTrack: Int?
        get() = mediaPlayer.selectedAudioTrack

    override val selectedSubtitleTrack: Int?
        get() = mediaPlayer.selectedSubtitleTrack

    override fun containsMultipleAudioTracks(): Boolean = mediaPlayer.containsMultipleAudioTracks()

    override fun containsSubtitleTracks(): Boolean = mediaPlayer.containsSubtitleTracks()

    override val surfaceRenderView: SurfaceRenderView?
        get() = mediaPlayer.surfaceRenderView

    override fun setVideoInfoChangeListener(
        videoInfoChangeListener: VideoInfoChangeListener?,
        bitrateUpdateIntervalMs: Int,
        debugTextView: TextView?
    ) = mediaPlayer.setVideoInfoChangeListener(
        videoInfoChangeListener,
        bitrateUpdateIntervalMs,
        debugTextView
    )

    override fun setVideoListener(videoListener: MediaListener?) =
        mediaPlayer.setVideoListener(videoListener)

    override fun setDecoderInitializedListener(listener: DecoderInitializedListener?) =
        mediaPlayer.setDecoderInitializedListener(listener)

    override val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    override val isPaused: Boolean
        get() = mediaPlayer.isPaused

    override val isAutostopEnabled: Boolean
        get() = mediaPlayer.isAutostopEnabled

    override val isLivePreviewSet: Boolean
        get() = mediaPlayer.isLivePreviewSet

    override val isRemote: Boolean
        get() = mediaPlayer.isRemote

    override val supportsSeamlessAudioTrackSwitch: Boolean
        get() = mediaPlayer.supportsSeamlessAudioTrackSwitch

    override fun resume() = mediaPlayer.resume()

    override fun unmute() = mediaPlayer.unmute()

    override fun setVolume(volume: Float) = mediaPlayer.setVolume(volume)

    override fun mute() = mediaPlayer.mute()

    /**
     * Pausing leaves the heartbeat job running, so heartbeats keep being sent while paused.
     */
    override fun pause() = mediaPlayer.pause()

    override fun stopRetries() = mediaPlayer.stopRetries()

    override val isMuted: Boolean
        get() = mediaPlayer.isMuted

    override fun setSurface(surface: Surface?) = mediaPlayer.setSurface(surface)

    override fun setSurfaceView(surfaceView: ScalableSurfaceView?, type: PlayerSurfaceType) =
        mediaPlayer.setSurfaceView(surfaceView, type)

    /**
     * Seeking keeps the current DRM session. Only play, prepare, stop, release and releasePlayback
     * end it.
     */
    override fun seek(positionMs: Long, startPlaying: Boolean) =
        mediaPlayer.seek(positionMs, startPlaying)

    override fun setPlaybackParams(params: PlaybackParams?) =
        mediaPlayer.setPlaybackParams(params)

    override fun setBandwidthInfoListener(bandwidthInfoListener: BandwidthInfoListener?) =
        mediaPlayer.setBandwidthInfoListener(bandwidthInfoListener)

    override fun setSubtitlesEnabled(isEnabled: Boolean) =
        mediaPlayer.setSubtitlesEnabled(isEnabled)

    override fun selectAudioTrack(index: Int) =
        mediaPlayer.selectAudioTrack(index)

    override fun selectSubtitleTrack(index: Int) =
        mediaPlayer.selectSubtitleTrack(index)

    /**
     * The spread operator forwards the received array as the vararg list of the wrapped call.
     */
    override fun selectDefaultAudioTracks(vararg defaultLangs: String) =
        mediaPlayer.selectDefaultAudioTracks(*defaultLangs)

    override fun setSubtitleView(subtitleView: SubtitleView?) =
        mediaPlayer.setSubtitleView(subtitleView)

    override val isPlayerApiActionsSupported: Boolean
        get() = mediaPlayer.isPlayerApiActionsSupported

    override val isSubtitlesEnabled: Boolean
        get() = mediaPlayer.isSubtitlesEnabled
}
