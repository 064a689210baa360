package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * A debug message of the app; data may be null.
 */
@JsonClass(generateAdapter = true)
data class AppDebug(val session: String, val type: String, val message: String, val data: String?)
