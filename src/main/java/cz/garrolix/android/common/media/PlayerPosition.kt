/*
 * The start position passed as seekTo to play, with an optional broadcast position.
 */
package cz.garrolix.android.common.media

data class PlayerPosition(
        val positionMs: Long,
        val broadcastPositionMs: Long? = null
)
