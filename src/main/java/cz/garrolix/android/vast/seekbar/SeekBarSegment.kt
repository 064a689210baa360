package cz.garrolix.android.vast.seekbar

/**
 * A stretch of the seek bar (in ms from its start) drawn as an ad.
 */
data class SeekBarSegment(
    val type: Type,
    val startTimeMs: Int,
    val endTimeMs: Int
) {
    sealed class Type {
        data class Ad(val skippable: Boolean) : Type()
    }
}
