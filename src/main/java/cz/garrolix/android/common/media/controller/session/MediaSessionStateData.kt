package cz.garrolix.android.common.media.controller.session

import cz.garrolix.android.common.media.controller.PlayerState
import cz.garrolix.android.common.media.model.Playback

/**
 * What the media session shows: the playback, its position in ms (null when unknown) and the
 * player state.
 */
open class MediaSessionStateData(
    val playback: Playback?,
    val currentPosition: Long?,
    val playerState: PlayerState,
)

/**
 * Nothing playing yet.
 */
class DefaultMediaSessionStateData : MediaSessionStateData(null, null, PlayerState.IDLE)
