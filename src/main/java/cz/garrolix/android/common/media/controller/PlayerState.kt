/*
 * Lists the states of the player and groups them with two predicates. Both use exhaustive when
 * expressions, so adding a state fails compilation until both predicates handle it.
 */
package cz.garrolix.android.common.media.controller

enum class PlayerState {
    IDLE,
    DOWNLOADING,
    PREPARING,
    BUFFERING,
    PLAYING,
    PAUSED,
    PAUSED_LIVE,
    STOPPED,
    COMPLETED,
    ERROR
}

/**
 * STOPPED and both paused states count as ready even though nothing is advancing.
 */
fun PlayerState.isPlaybackReady(): Boolean = when (this) {
    PlayerState.IDLE,
    PlayerState.DOWNLOADING,
    PlayerState.PREPARING,
    PlayerState.BUFFERING,
    PlayerState.COMPLETED,
    PlayerState.ERROR -> false
    PlayerState.PLAYING,
    PlayerState.PAUSED,
    PlayerState.PAUSED_LIVE,
    PlayerState.STOPPED -> true
}

/**
 * Only loading states and PLAYING are in progress, so the paused states and STOPPED are ready but
 * not in progress.
 */
fun PlayerState.isPlaybackOrLoadingInProgress(): Boolean = when (this) {
    PlayerState.DOWNLOADING,
    PlayerState.PREPARING,
    PlayerState.BUFFERING,
    PlayerState.PLAYING -> true
    PlayerState.IDLE,
    PlayerState.COMPLETED,
    PlayerState.ERROR,
    PlayerState.PAUSED,
    PlayerState.PAUSED_LIVE,
    PlayerState.STOPPED -> false
}
