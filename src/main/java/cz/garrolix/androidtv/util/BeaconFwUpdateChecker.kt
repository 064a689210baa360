/*
 * Builds a firmware URL from this device's router type and current build, then runs the check in a
 * coroutine on the activity's lifecycleScope, passing it the client, the request, this checker and
 * the activity. isUpdateAvailable compares the first firmware version in a JSON reply with
 * Build.VERSION.INCREMENTAL. startUpdater launches the updater package and finishes the given
 * activity.
 */
package cz.garrolix.androidtv.util

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cz.garrolix.androidtv.app.ThisDevice
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import timber.log.Timber

/**
 * Checks if there is an update for Beacon device and starts the updater app, if available.
 *
 * !!! Please note that activity parameter should refer to a long living FragmentActivity instance, if it's finished before the HTTP request is completed, then the request is cancelled !!!
 */
class BeaconFwUpdateChecker
@Inject
constructor(private val packageManager: PackageManager) {

    // ------------------------------------------------------------------------------------------
    // Public
    // ------------------------------------------------------------------------------------------

    fun startUpdaterIfFwUpdateAvailable(activity: FragmentActivity) {
        val device = ThisDevice.Device()
        val routerType = device.routerType
        val firmwareUrlProvider = FirmwareUrlProvider()
        val firmwareUrl = firmwareUrlProvider.getFirmwareUrl(routerType, "balticomitv", Build.VERSION.INCREMENTAL)
        Timber.d("Checking for Beacon FW update: $firmwareUrl")

        OkHttpClient().apply {
            // The URL must be non-null. A null throws NullPointerException on the caller's thread
            // before any coroutine starts.
            val request = Request.Builder().url(firmwareUrl!!).build()
            // The IO dispatcher keeps the blocking HTTP work off the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                beaconFwUpdateCheck(this@apply, request,this@BeaconFwUpdateChecker, activity)
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // Internal
    // ------------------------------------------------------------------------------------------

    internal fun isUpdateAvailable(string: String): Boolean? {
        try {
            val reader = JSONObject(string)
            val firmwareArray = reader.getJSONArray("firmware")
            // Only the first array element is checked, and an empty array throws, which gives
            // null.
            val firmware = firmwareArray.get(0) as JSONObject
            val versionStr = firmware.getString("version")

            Timber.d("reader: " + reader)
            Timber.d("firmware: " + firmware)
            Timber.d("versionStr: " + versionStr)

            val version = Build.VERSION.INCREMENTAL ?: return false
            // BigInteger handles numbers longer than a Long. A non-numeric build string throws
            // NumberFormatException, which is caught and gives null.
            val currentFirmwareInt = BigInteger(version)
            val targetFirmwareInt = BigInteger(versionStr)
            return targetFirmwareInt > currentFirmwareInt
        } catch (e: Throwable) {
            return null
        }
    }

    // Returns false when the updater has no launch intent. Otherwise the passed activity is
    // finished, so the caller must not use it afterwards.
    internal fun startUpdater(activity: FragmentActivity): Boolean {
        val intent = packageManager.getLaunchIntentForPackage("cz.garrolix.updater") ?: return false
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.startActivity(intent)
        activity.finish()
        return true
    }

}
