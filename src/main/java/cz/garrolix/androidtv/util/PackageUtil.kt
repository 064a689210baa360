package cz.garrolix.androidtv.util

import android.content.Intent
import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * Launch intents of the companion apps installed on the operator's boxes.
 */
class PackageUtil @Inject constructor(
    private val packageManager: PackageManager
) {

    /** Null when the box updater app is not installed. */
    val launchIntentForBoxUpdaterPackage: Intent?
        get() = packageManager.getLaunchIntentForPackage(BOX_UPDATER_PACKAGE)

    private companion object {
        const val BOX_UPDATER_PACKAGE = "cz.garrolix.updater"
    }
}
