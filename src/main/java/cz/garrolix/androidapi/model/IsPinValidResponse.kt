package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * Whether the verified PIN is right.
 */
@JsonClass(generateAdapter = true)
data class IsPinValidResponse(
    @AsBoolean val valid: Boolean
)
