package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * Device status sent periodically; cpuUsage, dvbSignal and temperature are optional.
 */
@JsonClass(generateAdapter = true)
data class DeviceStatus(
    val connectionType: String,
    val wifiSignal: Float,
    val uptime: Long,
    val ramTotal: Long,
    val ramFree: Long,
    val cpuUsage: String?,
    val dvbSignal: Int?,
    val temperature: Float?
)
