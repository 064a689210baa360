/*
 * Mirrors the player's playback state into a StateFlow of a local enum, so collectors always see
 * the latest state. The value stays null until the first change arrives and becomes null for any
 * integer the mapping does not know.
 */
package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.Player

import kotlinx.coroutines.flow.MutableStateFlow

class ExoVideoControllerInternalListener : Player.Listener {

    val playbackStateFlow = MutableStateFlow<State?>(null)

    override fun onPlaybackStateChanged(playbackState: Int) {
        playbackStateFlow.value = convertInternalPlaybackState(playbackState)
    }

    private fun convertInternalPlaybackState(internalState: Int) =
        when (internalState) {
            Player.STATE_IDLE -> State.IDLE
            Player.STATE_BUFFERING -> State.BUFFERING
            Player.STATE_READY -> State.READY
            Player.STATE_ENDED -> State.ENDED
            else -> null
        }

    /**
     * internalState keeps the matching player constant for converting back.
     */
    enum class State(val internalState: Int) {
        IDLE(Player.STATE_IDLE),
        BUFFERING(Player.STATE_BUFFERING),
        READY(Player.STATE_READY),
        ENDED(Player.STATE_ENDED)
    }

}
