/*
 * Holds the single device profile that the rest of the app queries through Device().
 */
package cz.garrolix.androidtv.app

object ThisDevice {

    /**
     * Evaluated once on first access. DEVICE checks come before BRAND checks, and anything
     * unmatched falls back to a plain AndroidTvDevice.
     */
    private val THIS_DEVICE = when {

        // Box 4 device
        android.os.Build.DEVICE == "DV8220" -> AtvBox4Device()

        // Amino Amigo7x box
        android.os.Build.DEVICE == "Amigo7x" -> AminoAmigo7xBox()

        android.os.Build.BRAND == "Homatics" -> HomaticsBox()

        android.os.Build.BRAND == "Amino" -> AminoBox()

        else -> AndroidTvDevice()
    }

    @JvmStatic
    fun Device(): AndroidDevice = THIS_DEVICE
}
