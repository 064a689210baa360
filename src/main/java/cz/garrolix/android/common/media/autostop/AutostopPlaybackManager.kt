package cz.garrolix.android.common.media.autostop

import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.repository.preferences.Preferences
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Stops playback after the autostop time (Preferences.autostopPlaybackDuration) without any user
 * action. A warning is shown a minute before (halfway for shorter times); every user action
 * reschedules. Without a duration autostop is off.
 */
@Singleton
class AutostopPlaybackManager @Inject constructor(
    private val preferences: Preferences,
    private val mediaControllerProvider: Provider<MediaController>,
    private val playbackQueue: PlaybackQueue,
) {
    private val timerDisposables = CompositeDisposable()
    private var platformUtil: AutostopPlaybackPlatformUtil? = null

    fun setPlatformUtil(platformUtil: AutostopPlaybackPlatformUtil?) {
        this.platformUtil = platformUtil
    }

    fun reschedule() {
        timerDisposables.clear()
        val durationMs = preferences.autostopPlaybackDuration?.millis ?: return
        val warningMs = (durationMs - WARNING_BEFORE_STOP_MS).takeIf { it > 0 } ?: (durationMs / 2)
        Rx.delayUI({ if (isAutostopActive()) platformUtil?.showWarningDialog() }, warningMs, timerDisposables)
        Rx.delayUI({ stopPlayback() }, durationMs, timerDisposables)
    }

    fun rescheduleOnPipMode() = reschedule()

    fun rescheduleOnAppMinimized() = reschedule()

    fun onPipModeCancelled() {
        timerDisposables.clear()
        platformUtil?.hideAllDialogs()
    }

    fun onAppResumed() = reschedule()

    fun hideAllDialogsAndReschedule() {
        platformUtil?.hideAllDialogs()
        reschedule()
    }

    /**
     * Starts playable again, in the context the queue was playing in.
     */
    fun play(playable: Playable) {
        val playContext = playbackQueue.playContextOrNull ?: return
        platformUtil?.play(playable, playContext)
    }

    fun destroy() {
        timerDisposables.clear()
    }

    /**
     * Only a playing player that supports autostop (not a live preview) is stopped.
     */
    private fun isAutostopActive(): Boolean {
        val mediaController = mediaControllerProvider.get()
        return mediaController.playback != null && mediaController.isAutostopSupportedByCurrentPlayer()
    }

    private fun stopPlayback() {
        if (!isAutostopActive()) return
        val mediaController = mediaControllerProvider.get()
        val playable = mediaController.playback?.playable ?: return
        mediaController.stop()
        platformUtil?.hideAllDialogs()
        platformUtil?.showStoppedDialog(playable)
    }

    private companion object {
        const val WARNING_BEFORE_STOP_MS = 60_000L
    }
}
