package cz.garrolix.androidtv.util

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Asks the firmware server whether a newer firmware exists and, when it does, starts the updater
 * on the main thread. A failed request or an unreadable answer leaves everything as it is.
 */
internal suspend fun beaconFwUpdateCheck(
    client: OkHttpClient,
    request: Request,
    checker: BeaconFwUpdateChecker,
    activity: FragmentActivity
) {
    val answer = runCatching { client.newCall(request).execute().use { it.body?.string() } }
        .onFailure { Timber.e(it, "Beacon FW update check failed") }
        .getOrNull() ?: return
    if (checker.isUpdateAvailable(answer) == true) {
        withContext(Dispatchers.Main) { checker.startUpdater(activity) }
    }
}
