package cz.garrolix.android.resourceinfo

import javax.inject.Inject

/**
 * totalCpuPercentage is the share of CPU time spent working since the previous reading (since boot
 * for the first one), e.g. 25.0 for a quarter.
 */
data class CpuUsageInfo(val totalCpuPercentage: Float)

class CpuUsageTracker @Inject constructor(private val cpuUsageReader: CpuUsageReader) {

    private var lastCpuInfo: CpuUsageReader.CpuWorkInfo? = null

    val cpuUsageInfo: CpuUsageInfo
        @Throws(CpuInfoUnavailableException::class)
        get() {
            val cpuInfo = cpuUsageReader.cpuInfo
            val work = cpuInfo.work - (lastCpuInfo?.work ?: 0L)
            val total = cpuInfo.total - (lastCpuInfo?.total ?: 0L)
            lastCpuInfo = cpuInfo
            return CpuUsageInfo(if (total > 0) work * 100f / total else 0f)
        }
}
