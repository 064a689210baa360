package cz.garrolix.androidtv.util

/**
 * Gives the address at which the firmware server describes the newest firmware for a box. The
 * boxes' firmware server is not part of this repository, so no firmware is found here: the
 * address is always null.
 */
class FirmwareUrlProvider {

    @Suppress("UNUSED_PARAMETER")
    fun getFirmwareUrl(routerType: String?, product: String, version: String?): String? = null
}
