package cz.garrolix.android.vast.seekbar

/**
 * A client ad is short, so its seek bar is refreshed more often.
 */
fun getSeekBarRefreshDurationMs(isClientAdActive: Boolean): Long = if (isClientAdActive) 200L else 1000L
