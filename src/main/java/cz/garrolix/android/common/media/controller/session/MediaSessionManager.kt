/*
 * Publishes the player to a platform MediaSession. setup creates the session on its first call,
 * and every call refreshes metadata for the current playable. Play and pause buttons go to the
 * connected UI callback when there is one, otherwise to the controller listener.
 * connectMediaComponentListener must run before setup, because setup and every state update read
 * the lateinit listener and callback. While the state is PLAYING, a repeating task re-queries the
 * listener so the reported position keeps moving, and any other state cancels it. release cancels
 * pending work, releases the session and reports a null token.
 */
package cz.garrolix.android.common.media.controller.session

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaSession
import android.media.session.PlaybackState

import com.bumptech.glide.Glide

import cz.garrolix.android.common.media.controller.PlayerState
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MediaSessionManager @Inject constructor(
    @ApplicationContext
    private val appContext: Context
) : MediaSessionManagerContract {

    /**
     * Holds the pending poster load, so that clearing it stops an older load from publishing over
     * newer metadata.
     */
    private val requestDisposables = CompositeDisposable()

    /**
     * Holds at most one repeating position task, and its size serves as the "already scheduled"
     * flag.
     */
    private val stateUpdateDisposables = CompositeDisposable()

    /**
     * Set only by connectMediaComponentListener; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaControllerListener: MediaControllerListener

    /**
     * Fallback session callback, used whenever no UI callback is connected.
     */
    private lateinit var mediaControllerCallback: MediaSession.Callback

    /**
     * When non-null, this takes precedence over mediaControllerCallback as the session callback.
     */
    private var uiCallback: MediaSession.Callback? = null

    private var mediaSession: MediaSession? = null

    /**
     * Receives the new token when a session is created, and null on release.
     */
    override var onMediaSessionTokenUpdated: ((MediaSession.Token?) -> Unit)? = null

    /**
     * Adapts the two-method ButtonCallback to a MediaSession.Callback, and other transport actions
     * keep the base class behaviour.
     */
    private fun convertButtonCallback(buttonCallback: ButtonCallback): MediaSession.Callback =
        object : MediaSession.Callback() {
            override fun onPlay() {
                buttonCallback.onPlay()
            }

            override fun onPause() {
                buttonCallback.onPause()
            }
        }

    /**
     * Must run before setup, updateSessionState or disconnectUI, since those read the fields set
     * here.
     */
    override fun connectMediaComponentListener(listener: MediaControllerListener) {
        mediaControllerListener = listener
        mediaControllerCallback = convertButtonCallback(listener)
    }

    override fun setup(
        playback: Playback,
        isPlayerRemote: Boolean
    ) {
        // Later calls skip creation and only refresh metadata for the new playable.
        val session = mediaSession
        if (session == null) {
            Timber.d("#MediaSession initializing new session")
            val newSession = MediaSession(
                appContext,
                TAG
            )

            mediaSession = newSession

            newSession.apply {
                setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS)
                setCallback(getCallback())
                // A remote player leaves the local session inactive.
                setActive(!isPlayerRemote)
            }

            // Gives the new session an initial state before any listener-driven update arrives.
            updateSessionState(DefaultMediaSessionStateData())

            onMediaSessionTokenUpdated?.invoke(newSession.sessionToken)
        }
        updateMetaData(playback.playable)
    }

    override fun release() {
        Timber.d("#MediaSession releasing session")
        // The poster load and the position task are cancelled before the session is released.
        requestDisposables.clear()
        unschedulePositionUpdate()
        mediaSession?.release()
        onMediaSessionTokenUpdated?.invoke(null)
        // Cleared so that the next setup builds a fresh session.
        mediaSession = null
    }

    override fun connectUI(buttonCallback: ButtonCallback) {
        Timber.d("#MediaSession ui connected")
        // The callback is also stored, so a session created later by setup picks it up through
        // getCallback.
        with(convertButtonCallback(buttonCallback)) {
            mediaSession?.setCallback(this)
            uiCallback = this
        }
    }

    override fun disconnectUI() {
        Timber.d("#MediaSession ui disconnected")
        // Restores the listener-backed callback, which requires connectMediaComponentListener to
        // have run.
        mediaSession?.setCallback(mediaControllerCallback)
        uiCallback = null
    }

    private fun getCallback(): MediaSession.Callback =
        uiCallback ?: mediaControllerCallback

    override fun updateSessionState() {
        updateSessionState(mediaControllerListener.onStateDataRequested())
    }

    private fun updateSessionState(stateData: MediaSessionStateData) {
        val mediaSession = mediaSession
        // With no session (before setup or after release) the update is dropped, and the position
        // task is left as it is.
        if (mediaSession == null) {
            return
        }

        // Play and pause actions are advertised only for a playable that can be paused. No
        // playback, no playable or a non-pausable playable gives 0.
        val actions = stateData.playback?.playable?.let {
            if (it.canBePaused) {
                PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE
            } else {
                0L
            }
        } ?: run {
            0L
        }

        Timber.d("#MediaSession changing state -> ${stateData.playerState} || ${stateData.currentPosition}")

        // The task runs only while PLAYING, so every other state reports a fixed position.
        if (stateData.playerState == PlayerState.PLAYING) {
            schedulePositionUpdate()
        } else {
            unschedulePositionUpdate()
        }

        // A missing position is sent as -1, the platform's unknown-position value.
        mediaSession.setPlaybackState(
            PlaybackState.Builder()
                .setState(
                    convertPlayerState(stateData.playerState),
                    stateData.currentPosition ?: -1L,
                    1.0f
                )
                .setActions(actions)
                .build()
        )
    }

    private fun updateMetaData(playable: Playable) {
        Timber.d("#MediaSession updating metadata")
        requestDisposables.clear()

        val metaData = MediaMetadata.Builder()
        playable.title?.let { metaData.putString(MediaMetadata.METADATA_KEY_TITLE, it) }
        if (playable is BroadcastPlayable) {
            metaData.putString(MediaMetadata.METADATA_KEY_ARTIST, playable.channel.title)
            metaData.putString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI,
                playable.channel.whiteLogoUrl)
        }
        playable.rating?.let {
            metaData.putRating(MediaMetadata.METADATA_KEY_RATING,
                Rating.newStarRating(Rating.RATING_5_STARS, it.toFloat()))
        }
        // Year is stored as text, and non-numeric values are skipped instead of failing.
        playable.year?.toLongOrNull()?.let { metaData.putLong(MediaMetadata.METADATA_KEY_YEAR, it) }
        playable.description?.let { metaData.putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, it) }
        playable.duration?.let { metaData.putLong(MediaMetadata.METADATA_KEY_DURATION, it.millis) }
        playable.poster?.let { posterUrl ->
            val artSize = 512
            // submit().get() blocks until Glide returns a 512x512 bitmap or throws, and a throw
            // reaches the failure branch below.
            val loadPosterSource = Single.fromCallable<Bitmap> {
                Glide.with(appContext)
                    .asBitmap()
                    .load(posterUrl)
                    .override(artSize, artSize)
                    .submit()
                    .get()
            }
            // Metadata is published either with the loaded album art or without it on failure
            Rx.subscribeSingle(
                loadPosterSource,
                {
                    // The builder is shared with the failure path, and album art is added only
                    // when the load succeeds.
                    metaData.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, it)
                    mediaSession?.setMetadata(metaData.build())
                },
                {
                    mediaSession?.setMetadata(metaData.build())
                },
                compositeDisposable = requestDisposables
            )
        } ?: run {
            mediaSession?.setMetadata(metaData.build())
        }
    }

    /**
     * Both paused variants map to STATE_PAUSED, and both STOPPED and COMPLETED map to
     * STATE_STOPPED.
     */
    private fun convertPlayerState(playerState: PlayerState): Int = when (playerState) {
        PlayerState.PLAYING -> PlaybackState.STATE_PLAYING
        PlayerState.PAUSED,
        PlayerState.PAUSED_LIVE -> PlaybackState.STATE_PAUSED
        PlayerState.DOWNLOADING -> PlaybackState.STATE_CONNECTING
        PlayerState.BUFFERING,
        PlayerState.PREPARING -> PlaybackState.STATE_BUFFERING
        PlayerState.STOPPED,
        PlayerState.COMPLETED -> PlaybackState.STATE_STOPPED
        PlayerState.IDLE -> PlaybackState.STATE_NONE
        PlayerState.ERROR -> PlaybackState.STATE_ERROR
    }

    private fun schedulePositionUpdate() {
        // The size check stops repeated PLAYING updates from stacking tasks. For example, three
        // PLAYING updates in a row still leave one task.
        if (stateUpdateDisposables.size() == 0) {
            Rx.scheduleUI(
                {
                    // Each tick re-enters updateSessionState, which keeps the task while PLAYING
                    // and cancels it otherwise.
                    updateSessionState(mediaControllerListener.onStateDataRequested())
                },
                1000L,
                1000L,
                disposables = stateUpdateDisposables
            )
        }
    }

    private fun unschedulePositionUpdate() {
        stateUpdateDisposables.clear()
    }

    /**
     * Play and pause hooks that convertButtonCallback wraps for the session.
     */
    interface ButtonCallback {
        fun onPlay()
        fun onPause()
    }

    interface MediaControllerListener : ButtonCallback {
        /**
         * Supplies the playback, player state and position each time the session state is
         * refreshed.
         */
        fun onStateDataRequested(): MediaSessionStateData
    }

    companion object {
        private const val TAG = "MediaPlayer session"
    }
}
