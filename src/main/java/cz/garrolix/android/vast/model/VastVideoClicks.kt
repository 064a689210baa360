package cz.garrolix.android.vast.model

/**
 * Where a click on the ad leads and the URLs tracking the click.
 */
data class VastVideoClicks(val clickThrough: String?, val clickTrackings: List<String>)
