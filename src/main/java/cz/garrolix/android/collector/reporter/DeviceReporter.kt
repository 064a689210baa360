package cz.garrolix.android.collector.reporter

import android.net.ConnectivityManager
import android.net.NetworkInfo
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.Flow
import cz.garrolix.android.collector.model.flowType.DeviceStatus
import javax.inject.Inject

/**
 * Sends the device status to the collector.
 */
class DeviceReporter @Inject constructor(private val collectorApi: CollectorApi) {

    enum class ConnectionType {
        WIFI,
        ETHERNET,
        MOBILE,
        OTHER,
        NONE
    }

    fun sendToCollector(deviceStatus: DeviceStatus) {
        collectorApi.processMessage(Flow("device_status", deviceStatus))
    }

    @Suppress("DEPRECATION")
    fun getConnectionType(networkInfo: NetworkInfo?): ConnectionType {
        if (networkInfo == null || !networkInfo.isConnected) {
            return ConnectionType.NONE
        }
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
            ConnectivityManager.TYPE_ETHERNET -> ConnectionType.ETHERNET
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.MOBILE
            else -> ConnectionType.OTHER
        }
    }
}
