package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass

/**
 * Id of the record the server created for an event.
 */
@JsonClass(generateAdapter = true)
data class RecordEventResponse(
    val recordId: String
)
