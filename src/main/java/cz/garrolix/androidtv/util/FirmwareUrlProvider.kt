package cz.garrolix.androidtv.util

import cz.garrolix.android.common.extensions.withEndSlash
import cz.garrolix.androidtv.account.util.SystemProperties

/**
 * Gives the address at which the firmware server describes the newest firmware for a box:
 * `{base}firmware/{product}/{routerType}?version={version}`. The base is the box's system property
 * [FIRMWARE_SERVER_PROPERTY]; without it (or without a router type) there is no address.
 */
class FirmwareUrlProvider {

    fun getFirmwareUrl(routerType: String?, product: String, version: String?): String? {
        val base = runCatching { SystemProperties.get(FIRMWARE_SERVER_PROPERTY) }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: return null
        routerType ?: return null
        return "${base.withEndSlash()}firmware/$product/$routerType?version=${version.orEmpty()}"
    }

    companion object {
        const val FIRMWARE_SERVER_PROPERTY = "persist.sys.firmware_server"
    }
}
