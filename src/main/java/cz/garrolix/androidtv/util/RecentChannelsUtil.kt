package cz.garrolix.androidtv.util

import cz.garrolix.android.repository.preferences.Preferences
import javax.inject.Inject

/**
 * Remembers the last two channels played, so the player can switch back to the previous one.
 * The ids live in the preferences and survive restarts.
 */
class RecentChannelsUtil @Inject constructor(
    private val preferences: Preferences
) {

    /**
     * Playing the current channel again changes nothing; another channel becomes the current one
     * and the former current one the previous.
     */
    fun add(channelId: String) {
        if (preferences.recentChannelId1 == channelId) return
        preferences.recentChannelId2 = preferences.recentChannelId1
        preferences.recentChannelId1 = channelId
    }

    fun hasPrevious(): Boolean = getPrevious() != null

    fun getPrevious(): String? = preferences.recentChannelId2
}
