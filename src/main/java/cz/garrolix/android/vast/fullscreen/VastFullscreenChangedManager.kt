/*
 * Attaches a system UI visibility listener carrying VastManager and NielsenCollector to an
 * activity's decor view, and detaches it by setting null.
 */
package cz.garrolix.android.vast.fullscreen

import android.app.Activity
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.nielsen.NielsenCollector
import javax.inject.Inject

/**
 * Reports fullscreen changes of an activity's window to the ads and the measurement.
 */
class VastFullscreenChangedManager @Inject constructor(
    private val vastManager: VastManager,
    private val nielsenCollector: NielsenCollector
) {

    @Suppress("DEPRECATION")
    fun register(activity: Activity) {
        // Each call builds a new listener, and setting one replaces whatever listener the view had
        // before.
        activity.window.decorView.setOnSystemUiVisibilityChangeListener(
            FullscreenChangeListener(vastManager, nielsenCollector)
        )
    }

    @Suppress("DEPRECATION")
    fun unregister(activity: Activity) {
        activity.window.decorView.setOnSystemUiVisibilityChangeListener(null)
    }
}
