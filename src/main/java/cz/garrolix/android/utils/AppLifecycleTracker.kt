/*
 * Counts activities between their start and stop callbacks and calls the foreground listener when
 * the count leaves zero and the background listener when it returns to zero; all other lifecycle
 * callbacks are ignored and either listener may be null.
 */
package cz.garrolix.android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last started activity stops).
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Activities started and not yet stopped, e.g. 1 goes to 2 when a second activity starts and
     * back to 1 when the first stops, so neither listener fires on that move.
     */
    private var startedActivities = 0
    private var appInForegroundListener: (() -> Unit)? = null
    private var appInBackgroundListener: (() -> Unit)? = null

    fun setAppInForegroundListener(listener: (() -> Unit)?) {
        appInForegroundListener = listener
    }

    fun setAppInBackgroundListener(listener: (() -> Unit)?) {
        appInBackgroundListener = listener
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) appInForegroundListener?.invoke()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) appInBackgroundListener?.invoke()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
