package cz.garrolix.androidtv.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Process
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.common.media.controller.MediaController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/**
 * Restarts the application: stops playback, writes the preferences out, starts the launcher
 * activity in a new task and ends this process.
 */
class RestartUtil @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val collectorApi: CollectorApi,
    private val sharedPreferences: SharedPreferences,
    private val mediaControllerProvider: Provider<MediaController>
) {

    /**
     * Unless [immediately], the pending collector messages are sent first and the restart follows
     * their answer.
     */
    fun restart(immediately: Boolean = false) {
        mediaControllerProvider.get().stop()
        sharedPreferences.edit().commit()
        if (immediately || !collectorApi.sendPendingMessages { relaunch() }) {
            relaunch()
        }
    }

    private fun relaunch() {
        collectorApi.cancelSendingReport()
        val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent?.let { appContext.startActivity(it) }
        Process.killProcess(Process.myPid())
    }
}
