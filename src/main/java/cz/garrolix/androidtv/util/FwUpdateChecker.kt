package cz.garrolix.androidtv.util

import cz.garrolix.androidtv.account.util.SystemProperties
import javax.inject.Inject

/**
 * Tells whether the box updater has a forced firmware update waiting to be installed. The updater
 * publishes its state as "stvupdater.*" system properties.
 */
class FwUpdateChecker @Inject constructor() {

    val isForcedFwWaiting: Boolean
        // where the property cannot be read, no update is waiting
        get() = runCatching { SystemProperties.get(FORCED_FW_PROPERTY) }.getOrNull() == "1"

    private companion object {
        const val FORCED_FW_PROPERTY = "stvupdater.forced_fw"
    }
}
