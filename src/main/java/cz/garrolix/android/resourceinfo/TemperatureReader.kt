package cz.garrolix.android.resourceinfo

import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Reads the SoC temperature in degrees Celsius from the first thermal zone; null when the device
 * does not offer it.
 */
@Singleton
class TemperatureReader @Inject constructor() {

    val temperature: Float?
        get() = try {
            // The kernel reports millidegrees, e.g. 48500 for 48.5 degrees.
            File(THERMAL_ZONE_TEMP).readText().trim().toFloatOrNull()?.div(1000f)
        } catch (e: Exception) {
            Timber.w("Temperature unavailable: $e")
            null
        }

    private companion object {
        const val THERMAL_ZONE_TEMP = "/sys/class/thermal/thermal_zone0/temp"
    }
}
