package cz.garrolix.android.vast.nielsen.utils

/**
 * Playback milestones reported for measurement.
 */
enum class NielsenEventEnum {
    START,
    PROGRESS1,
    FIRSTQUARTILE,
    MIDPOINT,
    THIRDQUARTILE,
    COMPLETE
}
