/*
 * Abstract per-device profile of capabilities and behaviour flags. Subclasses must supply the
 * device type, the update method and the back-button behaviour for the update-required screen, and
 * may override any of the open defaults. BaseApplication reads several of these values from
 * ThisDevice.Device() at startup, such as includeSdmcBtRemotePairingInfo,
 * collectorIncludeTemperature and canReadCpuUsage.
 */
package cz.garrolix.androidtv.app

import android.os.Build

@Suppress("PropertyName")
abstract class AndroidDevice {
    abstract val deviceType: String

    abstract val updateMethod: UpdateMethod

    abstract val updateRequiredBackButtonBehavior: BackButtonBehavior

    /**
     * Not open, so it always follows updateRequiredBackButtonBehavior and cannot differ from it
     * per device.
     */
    val boxLoginProgressBackButtonBehavior: BackButtonBehavior
        get() = updateRequiredBackButtonBehavior

    open val needsDensityChange = false

    open val setDensityTo240AfterLogin: Boolean = false

    /**
     * Use null value if the device does not send any router type.
     */
    open val routerType: String? = null

    open val serialNumberRetrievalApi: SerialNumberRetrievalApi = SerialNumberRetrievalApi.NORMAL

    open val macAddressRetrievalApis: List<MacAddressRetrievalApi> = listOf(MacAddressRetrievalApi.NORMAL)

    open val customDeviceDensityScaleFactor: Float? = null //set null to use value from device default
    open val displayRemoteHelpOnFirstRun = false
    open val includeSdmcBtRemotePairingInfo = false

    open val hasSystemPermissions = false

    open val disableAnimationsByDefault = false

    /**
     * True below Android O (API 26) regardless of permissions; from API 26 on it is true only when
     * hasSystemPermissions is set.
     */
    open val canReadCpuUsage: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || hasSystemPermissions

    open val collectorIncludeTemperature = false

    open val extraRecordKeyCode: Int? = null

    open val requiresManualFirmwareCheck = false

    open val usesMtvUpdater = false

    open val hasHevcAdaptive = true

    open val needsFullscreenDialogWorkaround = false

    open val recommendationSupportType = RecommendationSupportType.NONE

    open val focusNumericKeyboardCenter = true
}
