package cz.garrolix.androidtv.app

/** AOSP boxes whose firmware is built for the operator; the app runs there with system permissions. */
abstract class OurAospDevice : AospDevice() {

    override val hasSystemPermissions = true
}
