/*
 * Reads the MAC address of the wlan0 or eth0 interface by scanning all network interfaces for a
 * case-insensitive name match and formatting its hardware bytes.
 */
package cz.garrolix.androidtv.util

import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * Reads MAC addresses directly from the device's network interfaces.
 */
class NetworkUtil @Inject constructor() {

    enum class ConnectionType(val interfaceName: String) {
        WIFI("wlan0"),
        ETHERNET("eth0")
    }

    private fun getNetworkInterface(connectionType: ConnectionType): NetworkInterface? {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        return Collections.list(interfaces)
            .firstOrNull { it.name.lowercase() == connectionType.interfaceName }
    }

    private fun byteArrayMacToString(byteArray: ByteArray): String {
        // Each byte becomes two uppercase hex digits and the bytes are joined with colons, so six
        // bytes give a 17-character string.
        return byteArray.joinToString(":") {
            String.format("%02X", it)
        }
    }

    /**
     * Returns null when no interface matches, it has no hardware address, or any exception is
     * thrown along the way.
     */
    fun getMacAddress(connectionType: ConnectionType): String? {
        return try {
            val networkInterface = getNetworkInterface(connectionType) ?: return null
            val mac = networkInterface.hardwareAddress ?: return null
            byteArrayMacToString(mac)
        } catch (ex: Exception) {
            Timber.d(ex)
            null
        }
    }

}
