/*
 * A Hilt application that sets up logging, device status reporting and display scaling when the
 * process starts. In the ProcessPhoenix restart process onCreate stops at once. Otherwise it
 * configures the collector from preferences, plants at most one Timber tree and registers
 * lifecycle trackers. Status reports run only while the app is in the foreground, and getResources
 * scales every resource lookup.
 */
package cz.garrolix.androidtv.app

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.util.Log
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.reporter.LogCollector
import cz.garrolix.android.collector.util.DeviceReportSensor
import cz.garrolix.android.common.rx.RxDefaultErrorHandler
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.common.ui.BlurUtil
import cz.garrolix.android.common.util.CrashlyticsTree
import cz.garrolix.android.common.util.DENSITY_SCALE_FACTOR
import cz.garrolix.android.common.util.ProcessPhoenix
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.utils.AppLifecycleTracker
import cz.garrolix.androidtv.misc.areGoogleServicesEnabled
import cz.garrolix.androidtv.util.ScaleUtil
import cz.garrolix.androidtv.util.SentryUtil
import cz.garrolix.androidtv.util.TimberDebugTree
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import timber.log.Timber

/**
 * Milliseconds between device status reports, so 30_000 means one report every 30 seconds.
 */
private const val DEVICE_STATUS_REPORT_INTERVAL = 30_000L

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    @Inject
    lateinit var collectorApi: CollectorApi

    @Inject
    lateinit var deviceReportSensor: DeviceReportSensor

    @Inject
    lateinit var blurUtil: Provider<BlurUtil>

    @Inject
    @Named("androidId")
    lateinit var androidId: String

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var timeUtil: TimeUtil

    /**
     * Registered in onCreate as its own lifecycle callback, separate from the tracker that drives
     * status reporting.
     */
    var appMinimizedTracker = AppLifecycleTracker()

    override fun onCreate() {
        super.onCreate()
        Log.d("BaseApplication", "onCreate")

        // PhoenixProcess should not initialize anything.
        if (ProcessPhoenix.isPhoenixProcess(this))
            return

        // The preference is stored in seconds, and multiplying by 1000L gives milliseconds; for
        // example, 60 becomes 60000 for both the initial delay and the period.
        collectorApi.reportDelayMs = preferences.debugCollectorReportPeriodS * 1000L
        collectorApi.reportPeriodMs = preferences.debugCollectorReportPeriodS * 1000L
        LogCollector.init(collectorApi, "1.158.0-androidtv")
        LogCollector.sendAppInfo(
            Build.VERSION.RELEASE, Build.MODEL, androidId, "atvBalticomitv",
            ThisDevice.Device().includeSdmcBtRemotePairingInfo
        )

        // Debug logging plants the debug tree. Otherwise the Crashlytics tree is planted only when
        // Google services are enabled, so without them no tree is planted.
        if (preferences.debugLogs) {
            Timber.plant(TimberDebugTree())
        } else {
            if (areGoogleServicesEnabled()) {
                Timber.plant(CrashlyticsTree())
            }
        }
        SentryUtil.set(this)

        RxDefaultErrorHandler.setup()
        configureDeviceStatusReporting()
        registerActivityLifecycleCallbacks(appMinimizedTracker)

        timeUtil.init()
        // Only a non-null device factor overwrites the global DENSITY_SCALE_FACTOR; null leaves
        // the current value in place.
        val forcedScaleFactor = ThisDevice.Device().customDeviceDensityScaleFactor
        if (forcedScaleFactor != null) {
            DENSITY_SCALE_FACTOR = forcedScaleFactor
        }
    }

    /**
     * Uses a new AppLifecycleTracker rather than appMinimizedTracker. The sensor's interval and
     * flags are set before the tracker is registered, so the first foreground start already uses
     * them. Going to the background stops reporting and also releases the blur helper.
     */
    private fun configureDeviceStatusReporting() {
        val appLifecycleTracker = AppLifecycleTracker()
        deviceReportSensor.reportInterval = DEVICE_STATUS_REPORT_INTERVAL
        deviceReportSensor.includeTemperature = ThisDevice.Device().collectorIncludeTemperature
        deviceReportSensor.includeCpuUsage = ThisDevice.Device().canReadCpuUsage

        appLifecycleTracker.setAppInForegroundListener {
            deviceReportSensor.startDeviceStatusReporting()
        }

        appLifecycleTracker.setAppInBackgroundListener {
            deviceReportSensor.stopDeviceStatusReporting()

            blurUtil.get().release()
        }
        registerActivityLifecycleCallbacks(appLifecycleTracker)
    }

    /**
     * Every call wraps the base resources through ScaleUtil, so code using the application context
     * gets scaled resources.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return ScaleUtil.getScaledResources(resources, this)
    }
}
