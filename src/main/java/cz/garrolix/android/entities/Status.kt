package cz.garrolix.android.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * The status fields every API answer carries: on failure [error] is an error code id, e.g.
 * "not logged", with an optional [errorDetail].
 */
@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "status")
    @AsBoolean
    val isSuccess: Boolean = false,
    val error: String = "",
    val errorDetail: String? = null
)
