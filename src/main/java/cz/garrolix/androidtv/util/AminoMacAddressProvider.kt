/*
 * Reads the device's MAC address and serial number from system properties, returning null when the
 * read throws or gives a blank value.
 */
package cz.garrolix.androidtv.util

import android.content.Context
import cz.garrolix.androidtv.account.util.SystemProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AminoMacAddressProvider @Inject constructor(
    @ApplicationContext private val context: Context
)  {

    /**
     * runCatching swallows any exception from SystemProperties.get, so callers get either a
     * non-blank value or null.
     */
    fun getMacAddress(): String? {
        return runCatching {
            SystemProperties.get(context, "persist.sys.hwblk.mac")
        }
        .getOrNull()
        ?.takeIf{ it.isNotBlank() }
    }
    fun getSerialNumber(): String? {
        return runCatching {
            SystemProperties.get(context, "persist.sys.hwblk.sn")
        }
        .getOrNull()
        ?.takeIf{ it.isNotBlank() }
    }

}
