/*
 * Shared keys, retry limits, delays and hint counts used across the app, plus the API unit name
 * taken from the build.
 */
package cz.garrolix.androidtv.app

import cz.garrolix.androidtv.BuildConfig

object Constants {
    const val ARG_TOKEN = "cz.garrolix.account.ARG_TOKEN"
    const val ARG_DEVICE_ID = "deviceId"

    const val RADIO_CHANNELS_NUMBERING_OFFSET = 500
    const val API_INIT_RETRY_DELAY = 1000
    const val API_MAX_RETRIES = 5

    const val PLAY_PREVIOUS_THRESHOLD = 5000

    const val EPG_CALENDAR_HINT_DISPLAY_MAX_COUNT = 3
    /**
     * Set when the object is initialised; a null OVERRIDDEN_API_UNIT yields "default".
     */
    val BUILD_API_UNIT = BuildConfig.OVERRIDDEN_API_UNIT ?: "default"
}
