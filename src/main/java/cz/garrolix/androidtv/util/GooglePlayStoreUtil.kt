package cz.garrolix.androidtv.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

/**
 * Opens the page of the released application in Google Play, for updates.
 */
class GooglePlayStoreUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val packageManager: PackageManager,
    @Named("packageNameRelease") private val packageName: String
) {

    /**
     * Uses the Play Store app when one handles market links, else the store's web page.
     */
    fun launchThisApp() {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        val intent = if (marketIntent.resolveActivity(packageManager) != null) {
            marketIntent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
