package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonClass

/**
 * A choice the server offers when the device limit is reached.
 */
@JsonClass(generateAdapter = true)
data class Button(
    val label: String?,
    val action: String?
)
