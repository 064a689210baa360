/*
 * Computes UI flags once, at construction, from whether the device is a Fire TV.
 * Picture-in-picture is also disabled on AOSP devices in the Balticom customization.
 */
package cz.garrolix.androidtv.app

import javax.inject.Inject

class AndroidDeviceDynamicInfo @Inject constructor(fireTvChecker: FireTvChecker) {

    private val isFireTv = fireTvChecker.isFireTv()
    val hasLocalChannelListBigLeftMargins = isFireTv
    val isLoginIntroUrlVisible = !isFireTv
    val isQrCodeVisible = !isFireTv
    val isPipDisabled = isFireTv || (ThisDevice.Device() is AospDevice && THIS_CUSTOMIZATION == Customization.BALTICOM)
}
