/*
 * Mutable flags, shared by the player and PlayerChannelListFragment, recording whether the channel
 * list may be shown, is shown or is sliding. reset clears every flag except isHintAllowed, and
 * updateAllowed only ever turns permission on.
 */
package cz.garrolix.androidtv.player.channellist

data class PlayerChannelListState(var isAllowed: Boolean = false, var isDisplayed: Boolean = false,
                                  var isTransitioning: Boolean = false, var isHintAllowed: Boolean = true) {

    fun isFullyOrPartiallyVisible() = isTransitioning || isDisplayed

    fun reset() {
        isAllowed = false
        isDisplayed = false
        isTransitioning = false
    }

    fun updateAllowed() {
        isAllowed = true
    }
}
