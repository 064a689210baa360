package cz.garrolix.android.common.util

import android.app.Activity

import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * Provides actions for opening web page in browser from fragment or activity.
 *
 * If no activity is available to open web page, error callback is run.
 */
class WebPageOpenHelper @Inject constructor(
        private val intentChecker: IntentChecker,
        private val intentUtils: IntentUtils
) {

    /**
     * Opens the web page in browser. Executes error callback in case of missing activity.
     *
     * @param url page URL
     * @param fragment source fragment
     * @param onError provided error callback
     */
    fun openWebPage(url: String, fragment: Fragment, onError: (() -> Unit)? = null) {
        // The intent is checked first so that a missing browser reaches onError instead of the
        // system.
        val browserIntent = intentUtils.createBrowserIntent(url)
        if (intentChecker.checkIntent(browserIntent)) {
            // startActivity can still throw, for example when the fragment is detached; that also
            // goes to onError.
            runCatching { fragment.startActivity(browserIntent) }.onFailure { onError?.invoke() }
        } else {
            onError?.invoke()
        }
    }

    /**
     * Opens the web page in browser. Executes error callback in case of missing activity.
     *
     * @param url page URL
     * @param activity source activity
     * @param onError provided error callback
     */
    fun openWebPage(url: String, activity: Activity, onError: (() -> Unit)? = null) {
        val browserIntent = intentUtils.createBrowserIntent(url)
        if (intentChecker.checkIntent(browserIntent)) {
            runCatching { activity.startActivity(browserIntent) }.onFailure { onError?.invoke() }
        } else {
            onError?.invoke()
        }
    }

}
