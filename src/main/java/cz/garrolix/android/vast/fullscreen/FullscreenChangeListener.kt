/*
 * Turns system UI visibility changes into fullscreen on or off notifications, calling the Nielsen
 * collector before the VAST manager in both branches.
 */
package cz.garrolix.android.vast.fullscreen

import android.view.View
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.nielsen.NielsenCollector

class FullscreenChangeListener(
    private val vastManager: VastManager,
    private val nielsenCollector: NielsenCollector
) : View.OnSystemUiVisibilityChangeListener {

    @Deprecated("Deprecated in Java")
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Infix 'and' binds tighter than '==', so this checks whether the fullscreen bit is clear
        // in the visibility mask.
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            nielsenCollector.onFullScreenInactive()
            vastManager.onFullscreenModeDisabled()
        } else {
            nielsenCollector.onFullScreenActive()
            vastManager.onFullscreenModeEnabled()
        }
    }
}
