package cz.garrolix.android.vast.mute

import android.app.Activity
import android.media.AudioManager
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.nielsen.NielsenCollector
import javax.inject.Inject

/**
 * Reports mute changes (music stream volume at zero) to the ads and the measurement while an
 * activity is registered.
 */
class VastMuteChangedManager @Inject constructor(
    private val vastManager: VastManager,
    private val nielsenCollector: NielsenCollector,
    private val audioManager: AudioManager
) {
    private var observer: MuteChangedObserver? = null

    fun register(activity: Activity) {
        unregister(activity)
        observer = MuteChangedObserver(audioManager, vastManager, nielsenCollector).also { it.register(activity) }
    }

    fun unregister(activity: Activity) {
        observer?.unregister(activity)
        observer = null
    }
}
