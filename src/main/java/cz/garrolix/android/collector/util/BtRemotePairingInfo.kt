package cz.garrolix.android.collector.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter

/**
 * Tells whether the SDMC Bluetooth remote controller is paired with this device.
 */
class BtRemotePairingInfo {

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun isSdmcControllerPaired(): Boolean = try {
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty().any {
            it.name?.contains(SDMC_NAME, ignoreCase = true) == true
        }
    } catch (e: SecurityException) {
        false
    }

    companion object {
        private const val SDMC_NAME = "SDMC"
    }
}
