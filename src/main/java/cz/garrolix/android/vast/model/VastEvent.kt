package cz.garrolix.android.vast.model

/**
 * A tracking URL to call on the given event; offsetPercent is set for progress events (percent of
 * the ad played).
 */
data class VastEvent(
    val type: VastEventType,
    val url: String,
    val offsetPercent: Double? = null
)
