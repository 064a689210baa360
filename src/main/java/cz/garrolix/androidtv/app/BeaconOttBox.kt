/*
 * An AOSP-based Beacon box profile that reports a router type and turns on density change, manual
 * firmware checks and the Mtv updater.
 */
package cz.garrolix.androidtv.app

open class BeaconOttBox : AospDevice() {

    override val deviceType: String
        get() = "androidboxbeaconott"

    override val routerType: String
        get() = "androidbox_upabi60r"

    override val needsDensityChange = true

    override val requiresManualFirmwareCheck = true

    override val usesMtvUpdater = true
}
