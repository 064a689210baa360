package cz.garrolix.androidtv.app

/** The box 4 hardware (DV8220) running Android TV OS. */
class AtvBox4Device : AndroidTvDevice() {

    override val deviceType: String
        get() = "androidbox4"
}
