/*
 * An AOSP box profile with its own device type and key code 243 as the extra record key.
 */
package cz.garrolix.androidtv.app

class AospBox3Device : OurAospDevice() {

    override val deviceType: String
        get() = "androidbox3"

    override val extraRecordKeyCode: Int?
        get() = 243
}
