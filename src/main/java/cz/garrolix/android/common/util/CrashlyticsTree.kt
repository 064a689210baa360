package cz.garrolix.android.common.util

import android.util.Log
import cz.garrolix.android.common.error.addSentryMessage
import cz.garrolix.android.common.error.sendSentryLog
import timber.log.Timber

/**
 * Stand-in for the crash reporter's release log tree (its library is not served). Release
 * logging: info and above go to the crash reporter as breadcrumbs, and errors with a throwable
 * are reported.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        addSentryMessage(tag ?: "log", message)
        if (t != null && priority >= Log.ERROR) {
            sendSentryLog(t)
        }
    }
}
