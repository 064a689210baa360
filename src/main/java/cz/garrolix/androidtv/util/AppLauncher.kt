/*
 * Starts another installed app by package name through its launch intent, using the application
 * context.
 */
package cz.garrolix.androidtv.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class AppLauncher
@Inject
constructor(
        private val packageManager: PackageManager,
        @ApplicationContext private val context: Context
) {

    // Returns false without starting anything when the package has no launch intent.
    fun startApp(packageName: String) : Boolean {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        return if (launchIntent != null) {
            launchIntent.apply {
                // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
                // clears any existing task of the target, so the target starts fresh.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(launchIntent)
            true
        }
        else {
            false
        }
    }

    fun startAospWrapper() = startApp("cz.garrolix.appwrapper.androidtv")
}
