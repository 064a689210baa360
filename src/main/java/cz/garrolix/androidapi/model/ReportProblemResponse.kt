package cz.garrolix.androidapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * Whether the client should go on logging after a reported problem; sent as "continue".
 */
@JsonClass(generateAdapter = true)
data class ReportProblemResponse(
    @Json(name = "continue") @AsBoolean val continueLogging: Boolean = false
)
