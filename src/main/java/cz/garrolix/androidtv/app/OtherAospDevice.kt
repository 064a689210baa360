/*
 * AOSP device profile reporting type "androidbox4" and a 4/3 (about 1.33) density scale.
 */
package cz.garrolix.androidtv.app

class OtherAospDevice : AospDevice() {

    override val deviceType: String
        get() = "androidbox4"

    override val customDeviceDensityScaleFactor: Float
        get() = 4f / 3f
}
