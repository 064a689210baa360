/*
 * Decides whether an app update check is due by comparing the stored time of the last check with
 * an interval in minutes. The interval comes from preferences, or is one day if none is set. Also
 * holds an AppConfig assigned from outside, which it reads for the registration flag and the
 * public key.
 */
package cz.garrolix.android.repository.app_config

import cz.garrolix.android.entities.AppConfig
import cz.garrolix.android.repository.preferences.Preferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
class AppUpdateCheckUtil @Inject constructor(
        private val preferences: Preferences
) {
    var appConfig: AppConfig? = null

    fun hasCheckIntervalElapsed(): Boolean {
        // If no check has been recorded yet, a check is always due.
        val lastUpdateCheckDateTime = preferences.lastUpdateCheckDateTime ?: return true

        val now = DateTime.now()
        // The absolute value also treats a stored time in the future as elapsed distance.
        val distance = abs(lastUpdateCheckDateTime.millis - now.millis)
        val checkInterval = preferences.appUpdateCheckIntervalMinutes ?: DEFAULT_CHECK_INTERVAL

        // For example, a last check 1500 minutes ago with the default 1440 returns true.
        return Duration(distance).standardMinutes >= checkInterval
    }

    fun updateLastCheckDateTime() {
        preferences.lastUpdateCheckDateTime = DateTime.now()
    }

    fun isRegistrationEnabled() = appConfig?.registration?.enabled ?: false

    /**
     * Throws NullPointerException when appConfig is null.
     */
    fun requirePublicKey(): String = appConfig?.requirePublicKey()!!

    companion object {
        private const val DEFAULT_CHECK_INTERVAL = 24 * 60
    }
}
