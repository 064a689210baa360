package cz.garrolix.android.vast.model

/**
 * The jingle played on the way out of an ad block: its media URL and duration in milliseconds.
 */
data class VastTransition(val url: String, val duration: Long)
