/*
 * Declares the playback contract: readable state for position, duration, mute and tracks, setters
 * that attach surfaces, subtitle views and listeners, and lifecycle calls from prepare and play
 * through seek, pause, stop and release. Default members describe a local, unpaused player with no
 * extra audio or subtitle tracks, so implementations override only what they support. Play returns
 * a PlayResult, so callers branch on either a Player or a typed error.
 */
package cz.garrolix.android.common.media

import android.media.PlaybackParams
import android.view.Surface
import android.widget.TextView
import androidx.media3.ui.SubtitleView
import cz.garrolix.android.mobile.media.player.exo.SurfaceRenderView
import cz.garrolix.android.videoinfo.BandwidthInfoListener
import cz.garrolix.android.videoinfo.VideoInfoChangeListener
import java.util.Locale

interface MediaPlayer {

    val isLivePreviewSet : Boolean
    val surfaceRenderView : SurfaceRenderView?
    val isRemote: Boolean get() = false

    val duration: Long?
    val currentPositionMs: Long
    /**
     * Nullable next to the required currentPositionMs, the same pairing PlayerPosition uses for a
     * position and an optional broadcast position.
     */
    val broadcastPositionMs: Long?
    val isPlaying: Boolean
    val isPaused: Boolean get() = false
    val isMuted: Boolean
    val audioTrackLocales: List<Locale> get() = emptyList()
    val selectedAudioTrack: Int?
    val selectedSubtitleTrack: Int?
    val isSubtitlesEnabled: Boolean
    val isAutostopEnabled: Boolean get() = false
    val supportsSeamlessAudioTrackSwitch: Boolean get() = false
    val subtitleTrackLocales: List<Locale> get() = emptyList()
    val isPlayerApiActionsSupported: Boolean get() = false

    fun setPlaybackParams(params: PlaybackParams?)
    fun setVolume(volume: Float)
    /**
     * The PlayerSurfaceType says whether the view is the main player surface or the live preview
     * one, and the view may be null.
     */
    fun setSurfaceView(surfaceView: ScalableSurfaceView?, type: PlayerSurfaceType)
    fun mute()
    fun unmute()
    fun containsMultipleAudioTracks(): Boolean = false
    fun containsSubtitleTracks(): Boolean = false
    fun selectAudioTrack(index: Int)
    fun selectSubtitleTrack(index: Int)

    fun setBandwidthInfoListener(bandwidthInfoListener: BandwidthInfoListener?)
    
    fun setVideoInfoChangeListener(videoInfoChangeListener: VideoInfoChangeListener?, bitrateUpdateIntervalMs: Int, debugTextView: TextView?)
    
    fun setSubtitleView(subtitleView: SubtitleView?)
    fun setSubtitlesEnabled(isEnabled: Boolean)
    /**
     * Begin preparing.
     *
     * @param hasDrm Whether DRM should be set up for this playback.
     */
    fun prepare(hasDrm: Boolean)

    /**
     * Play url.
     */
    fun play(url: String,
             seekTo: PlayerPosition?,
             hasDrm: Boolean,
             clearAudioTrackSelection: Boolean,
             playback: Any?,
             type: PlaybackType = PlaybackType.FULL): PlayResult

    /**
     * Stops pending playback retries.
     */
    fun stopRetries()

    fun setVideoListener(videoListener: MediaListener?)
    fun setDecoderInitializedListener(listener: DecoderInitializedListener?)
    fun setSurface(surface: Surface?)
    /**
     * Callers that omit startPlaying ask for playback to start after the seek, since it defaults
     * to true.
     */
    fun seek(positionMs: Long, startPlaying: Boolean = true)
    fun pause()
    fun resume()
    fun stop()
    fun releasePlayback()
    fun release()
    /**
     * Being vararg, it can be called with no languages at all.
     */
    fun selectDefaultAudioTracks(vararg defaultLangs: String)
}
