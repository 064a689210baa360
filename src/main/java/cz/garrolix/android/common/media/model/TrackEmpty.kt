package cz.garrolix.android.common.media.model

/**
 * Represents an empty track entry.
 */
data object TrackEmpty
