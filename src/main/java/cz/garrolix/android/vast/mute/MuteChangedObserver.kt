/*
 * Watches system settings and turns changes in music-stream volume into mute and unmute
 * notifications, sent to the collector first and then to the VAST manager. Observing starts only
 * with register, which also sends the current state once. Events stop after unregister.
 */
package cz.garrolix.android.vast.mute

import android.app.Activity
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.nielsen.NielsenCollector

class MuteChangedObserver(
    private val audioManager: AudioManager,
    private val vastManager: VastManager,
    private val nielsenCollector: NielsenCollector
) : ContentObserver(Handler()) {
    /**
     * This is the last state sent, seeded at construction. After the forced send in register, a
     * change is sent only when the mute state flips.
     */
    private var wasMuted: Boolean = isMuted()

    private fun isMuted(): Boolean {
        // Muted means the music volume is exactly 0, and any level above 0 counts as unmuted.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        onValueChanged()
    }

    fun register(activity: Activity) {
        // Passing true observes all of Settings.System and its descendants, so unrelated setting
        // changes also arrive here, and onValueChanged filters them out.
        activity.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, this)
        onValueChanged(true) // it's important for sending initial status event
    }

    fun unregister(activity: Activity) {
        activity.contentResolver.unregisterContentObserver(this)
    }

    private fun onValueChanged(init: Boolean = false) {
        val muted = isMuted()
        // A change from volume 5 to 3 sends nothing. init forces a send even when the state
        // matches.
        if (!init && wasMuted == muted) return
        this.wasMuted = muted
        if (muted) {
            nielsenCollector.onMute()
            vastManager.onMute()
        } else {
            nielsenCollector.onUnMute()
            vastManager.onUnMute()
        }
    }
}
