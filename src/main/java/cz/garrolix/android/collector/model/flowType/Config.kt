package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.JsonClass

/**
 * A changed configuration value; old may be null.
 */
@JsonClass(generateAdapter = true)
data class Config(val config: String, val value: String, val old: String?, val source: String)
