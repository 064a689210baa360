package cz.garrolix.android.common.media.queue

import cz.garrolix.android.entities.playable.TsPlayable

/**
 * What the player's programme list shows: nothing, the playback queue, or the channel's
 * programmes around playable, loaded as the user scrolls.
 */
sealed class LocalEpg {
    object None : LocalEpg()
    object Queue : LocalEpg()
    data class Infinite(val playable: TsPlayable) : LocalEpg()
}

enum class Mode {
    UNSET,
    QUEUE,
    INFINITE
}
