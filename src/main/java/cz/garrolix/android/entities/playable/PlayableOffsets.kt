package cz.garrolix.android.entities.playable

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.ranges.coerceAtLeast

/**
 * Start offsets of a playable.
 */
@Parcelize
data class PlayableOffsets(
    var broadcastTimeDiffMs: Int = 0,
    var startPositionMs: Long = 0,
    var startBroadcastPositionMs: Long? = null
) : Parcelable {

    /**
     * Create a new [PlayableOffsets] with the same [broadcastTimeDiffMs],
     * [startPositionMs] set to [startPositionMs] + [deltaMs] and
     * [startBroadcastPositionMs] set to [startBroadcastPositionMs] + [deltaMs].
     * If any of these values become negative, it is set to zero.
     */
    fun withStartOffsetDelta(deltaMs: Long): PlayableOffsets {
        // Example: startPositionMs 3000 with deltaMs -5000 gives 0 rather than -2000. A null
        // startBroadcastPositionMs stays null.
        return copy(
            startPositionMs = (startPositionMs + deltaMs).coerceAtLeast(0L),
            startBroadcastPositionMs = startBroadcastPositionMs?.let { (it + deltaMs).coerceAtLeast(0L) }
        )
    }

}
