package cz.garrolix.androidtv.player.controls.vast

/**
 * What the ad control shows: nothing, the skip button, or a countdown in whole seconds.
 */
sealed class AdControlState {

    object Hidden : AdControlState()

    data class SkipAd(val status: AdControlStatus? = null) : AdControlState()

    sealed class Timed(val remainingSeconds: Int) : AdControlState() {

        /**
         * Time left until the ad can be skipped or until it ends.
         */
        data class CountdownAd(val seconds: Int, val status: AdControlStatus? = null) : Timed(seconds)

        /**
         * Time left of the free-seek period; [hasPreRoll] tells whether an ad follows it.
         */
        data class FreeSeek(val seconds: Int, val hasPreRoll: Boolean) : Timed(seconds)
    }
}

/**
 * Position of the playing client ad in its block, 1-based: [index] of [count].
 */
data class AdControlStatus(val index: Int, val count: Int)
