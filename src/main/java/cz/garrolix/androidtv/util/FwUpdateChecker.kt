package cz.garrolix.androidtv.util

import javax.inject.Inject

/**
 * Tells whether the box updater has a forced firmware update waiting to be installed. The updater
 * publishes its state as "stvupdater.*" system properties.
 */
class FwUpdateChecker @Inject constructor() {

    val isForcedFwWaiting: Boolean
        get() = readSystemProperty(FORCED_FW_PROPERTY) == "1"

    /**
     * android.os.SystemProperties is hidden API, so it is read through reflection; where it cannot
     * be read, no update is waiting.
     */
    private fun readSystemProperty(key: String): String? = runCatching {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String
    }.getOrNull()

    private companion object {
        const val FORCED_FW_PROPERTY = "stvupdater.forced_fw"
    }
}
