package cz.garrolix.androidtv.login.entry

import androidx.lifecycle.ViewModel

import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.preferences.Preferences

import javax.inject.Inject

/**
 * Supplies login screens with the pairing background image URL, read once from the app config at
 * construction and null without a config, and a debug line with the custom API URL and unit,
 * rebuilt on each read and null when no custom URL is set.
 */
class LoginSharedViewModel @Inject constructor(
    private val preferences: Preferences,
    appUpdateCheckUtil: AppUpdateCheckUtil,
) : ViewModel() {
    val backgroundImageUrl: String?

    init {
        val appConfig = appUpdateCheckUtil.appConfig
        backgroundImageUrl = appConfig?.pairingImage
    }

    val apiParametersText: String?
        get() = preferences.customApiUrl?.let {
            "API URL: $it, API unit: ${preferences.apiUnit}"
        }
}
