package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass

/**
 * Id of the profile the server created.
 */
@JsonClass(generateAdapter = true)
data class ProfileIdResponse(
    val profile: Long
)
