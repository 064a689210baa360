package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * Names a screen or scenario that is about to be shown.
 */
@JsonClass(generateAdapter = true)
data class PreFlight(val name: String)
