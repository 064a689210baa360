package cz.garrolix.androidtv.catalog.common

import cz.garrolix.android.repository.preferences.Preferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelAutoplayStatus @Inject constructor(
    private val preferences: Preferences
) {

    private var allowed = true

    /**
     * The preference always overrides the runtime flag. Autoplay is allowed only when the
     * preference doesn't disable it and the flag was last set to true.
     */
    var isAllowed: Boolean
        get() {
            val isPrefAllowed = !preferences.disableContinueWatchingAutoplay
            return if (isPrefAllowed) allowed else false
        }
        set(isAllowed) {
            allowed = isAllowed
        }

}
