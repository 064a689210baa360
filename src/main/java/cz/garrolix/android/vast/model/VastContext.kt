package cz.garrolix.android.vast.model

/**
 * What the ads are shown around (for measurement): cross id, channel, program and title.
 */
data class VastContext(
    val crossId: String?,
    val channel: String?,
    val program: String?,
    val title: String?
)
