/*
 * Sends a snapshot of the device's status to a DeviceReporter on a repeating schedule.
 * startDeviceStatusReporting gives ScheduledTask a repeating job. On each tick the job builds a
 * DeviceStatus from memory, connection, Wi-Fi, uptime and optional CPU and temperature readings,
 * then hands it to deviceReport. reportInterval is read only when the schedule starts, so it must
 * be set before that call. The two include flags are read on every tick and take effect on the
 * next report.
 */
package cz.garrolix.android.collector.util

import android.app.ActivityManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.SystemClock

import cz.garrolix.android.collector.model.flowType.DeviceStatus
import cz.garrolix.android.collector.reporter.DeviceReporter
import cz.garrolix.android.common.util.lowerCaseUsingDefaultLocale
import cz.garrolix.android.resourceinfo.CpuInfoUnavailableException
import cz.garrolix.android.resourceinfo.CpuUsageTracker
import cz.garrolix.android.resourceinfo.TemperatureReader
import cz.garrolix.android.utils.ScheduledTask

import javax.inject.Inject

import timber.log.Timber

/**
 * Periodically collects the device status and sends it to the collector
 */
class DeviceReportSensor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val wifiManager: WifiManager,
    private val activityManager: ActivityManager,
    private val scheduledTask: ScheduledTask,
    private val cpuUsageTracker: CpuUsageTracker,
    private val temperatureReader: TemperatureReader,
    private val deviceReport: DeviceReporter
){

    /**
     * Milliseconds between reports: 1000 * 60 gives one minute.
     */
    var reportInterval: Long = 1000L * 60L

    /**
     * When false, the CPU tracker is never queried and cpuUsage in the report is null.
     */
    var includeCpuUsage: Boolean = false

    /**
     * When false, the temperature reader is never queried and temperature in the report is null.
     */
    var includeTemperature: Boolean = false

    /**
     * The delay of 0 sends the first report at once, and later reports follow every
     * reportInterval. Each tick gathers a fresh status rather than reusing the previous one.
     */
    fun startDeviceStatusReporting() {
        // auto repeating task for device status reporting
        scheduledTask.runDelayedRepeating(0L, reportInterval) {
            deviceReport.sendToCollector(getDeviceStatus())
        }
    }

    fun stopDeviceStatusReporting() {
        scheduledTask.cancel()
    }

    /**
     * Return actual device status
     */
    private fun getDeviceStatus() : DeviceStatus {
        // getMemoryInfo fills this object in place, so the call must come before availMem and
        // totalMem are read below.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val connectionInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo can be null when no network is active, and getConnectionType receives
        // that null unchanged. The resulting type is lowercased for the report.
        val type = deviceReport.getConnectionType(connectionInfo).toString().lowerCaseUsingDefaultLocale()
        val signalLevel = getWifiLevel(wifiManager.connectionInfo)
        val freeMemory = memoryInfo.availMem
        val totalMemory = memoryInfo.totalMem
        // Uptime is sent in whole seconds and the remainder is dropped, so 125400 ms becomes 125.
        // uptimeMillis does not count time spent in deep sleep.
        val uptime: Long = SystemClock.uptimeMillis() / 1000
        val cpuUsage: String? = if (includeCpuUsage) {
            try {
                // A CpuInfoUnavailableException is logged and becomes a null cpuUsage, so a
                // missing CPU reading does not stop the report from being sent.
                cpuUsageTracker.cpuUsageInfo.totalCpuPercentage.toString()
            } catch (e: CpuInfoUnavailableException) {
                Timber.e("Cpu unavailable")
                null
            }
        } else {
            null
        }
        val temperature = if (includeTemperature) temperatureReader.temperature else null

        Timber.d("#device status connectionType %s wifiSignal %s totalMemory %d freeMemory %d cpuUsage %s temperature %s", type, signalLevel, totalMemory, freeMemory, cpuUsage, temperature)
        // The seventh DeviceStatus argument is always null here.
        return DeviceStatus(type, signalLevel, uptime, totalMemory, freeMemory, cpuUsage, null, temperature)
    }

    /**
     * calculateSignalLevel with 100 levels maps RSSI to a value from 0 to 99. A null WifiInfo
     * returns 0, which is the same as the lowest level.
     */
    private fun getWifiLevel(info: WifiInfo?): Float {
        if (info == null) {
            return 0f
        }
        val rssi = info.rssi
        return WifiManager.calculateSignalLevel(rssi, 100).toFloat()
    }
}
