/*
 * Singleton-scoped autoplay flag that reads as false whenever the continue-watching autoplay
 * preference is disabled, whatever value was stored.
 */
package cz.garrolix.androidtv.catalog

import cz.garrolix.android.repository.preferences.Preferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelAutoplayStatus @Inject constructor(
        private val preferences: Preferences
){
    var isAllowed: Boolean = true
        get() = if (preferences.disableContinueWatchingAutoplay) false else field
}
