package cz.garrolix.android.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * The ":phoenix" process is only a springboard for restarting the app; nothing is initialised in
 * it.
 */
object ProcessPhoenix {

    @JvmStatic
    fun isPhoenixProcess(context: Context): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName?.endsWith(":phoenix") == true
    }
}
