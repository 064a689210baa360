package cz.garrolix.android.vast.overlay

import cz.garrolix.android.vast.model.VastIcon

/**
 * Shows and hides the ad icons over the video.
 */
interface AdOverlayListener {
    fun onIconDisplayed(vastIcon: VastIcon)
    fun onIconHidden(vastIcon: VastIcon)
}
