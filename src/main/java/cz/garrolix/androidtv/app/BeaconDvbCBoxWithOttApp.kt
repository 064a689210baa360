/*
 * A Beacon OTT box variant that reports a different router type and keeps every other parent
 * setting.
 */
package cz.garrolix.androidtv.app

class BeaconDvbCBoxWithOttApp : BeaconOttBox() {

    override val routerType: String
        get() = "androidbox_ucabi60r"
}
