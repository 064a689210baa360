package cz.garrolix.android.vast.model

/**
 * Where a pre-roll is not played: in live, or outside live.
 */
enum class IgnoreMode {
    LIVE,
    NON_LIVE
}
