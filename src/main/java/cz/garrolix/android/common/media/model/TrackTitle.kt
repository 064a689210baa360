package cz.garrolix.android.common.media.model

/**
 * The heading row of a track list.
 */
data class TrackTitle(val title: String)
