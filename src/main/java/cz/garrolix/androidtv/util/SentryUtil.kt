package cz.garrolix.androidtv.util

import android.content.Context
import android.content.pm.PackageManager
import cz.garrolix.android.repository.preferences.Preferences
import io.sentry.Sentry

object SentryUtil {

    private const val DSN_META_DATA = "io.sentry.dsn"

    /**
     * Starts error reporting with the DSN of the manifest meta-data "io.sentry.dsn". Without one
     * Sentry stays disabled.
     */
    @JvmStatic
    fun set(context: Context) {
        val dsn = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(DSN_META_DATA)
        Sentry.init { options ->
            options.dsn = dsn.orEmpty()
            options.release = context.packageName
        }
    }

    /**
     * Tags the reports with the API server and unit the app talks to.
     */
    @JvmStatic
    fun setParams(preferences: Preferences) {
        Sentry.setTag("apiUrl", preferences.apiUrl.orEmpty())
        Sentry.setTag("apiUnit", preferences.customApiUnit.orEmpty())
    }
}
