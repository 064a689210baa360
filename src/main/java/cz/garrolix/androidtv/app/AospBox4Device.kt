/*
 * Gives this OurAospDevice subclass the device type "androidbox4".
 */
package cz.garrolix.androidtv.app

class AospBox4Device : OurAospDevice() {

    override val deviceType: String
        get() = "androidbox4"
}
