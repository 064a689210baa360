package cz.garrolix.androidtv.util

import cz.garrolix.android.common.extensions.withEndSlash

/**
 * Gives the address at which the firmware server describes the newest firmware for a box:
 * `{base}firmware/{product}/{routerType}?version={version}`. The base is the box's system property
 * [FIRMWARE_SERVER_PROPERTY]; without it (or without a router type) there is no address.
 */
class FirmwareUrlProvider {

    fun getFirmwareUrl(routerType: String?, product: String, version: String?): String? {
        val base = systemProperty(FIRMWARE_SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: return null
        routerType ?: return null
        return "${base.withEndSlash()}firmware/$product/$routerType?version=${version.orEmpty()}"
    }

    /** android.os.SystemProperties is hidden API, so it is called by reflection; null when it cannot be read. */
    private fun systemProperty(key: String): String? = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull()

    companion object {
        const val FIRMWARE_SERVER_PROPERTY = "persist.sys.firmware_server"
    }
}
