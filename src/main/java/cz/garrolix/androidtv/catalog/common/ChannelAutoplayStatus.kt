package cz.garrolix.androidtv.catalog.common

import cz.garrolix.android.repository.preferences.Preferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelAutoplayStatus @Inject constructor(
    private val preferences: Preferences
) {

    private var allowed = true

    fun setAllowed(isAllowed: Boolean) {
        allowed = isAllowed
    }

    /**
     * The preference always overrides the runtime flag. Autoplay is allowed only when the
     * preference doesn't disable it and setAllowed last passed true.
     */
    fun isAllowed(): Boolean {
        val isPrefAllowed = !preferences.disableContinueWatchingAutoplay
        return if (isPrefAllowed) allowed else false
    }

}
