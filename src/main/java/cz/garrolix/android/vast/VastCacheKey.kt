package cz.garrolix.android.vast

/**
 * Key of the ad data cached for an event and its VAST URL.
 */
internal data class VastCacheKey(val eventId: String, val vastUrl: String)
