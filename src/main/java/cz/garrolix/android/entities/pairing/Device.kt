package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonClass

/**
 * A device already paired with the account.
 */
@JsonClass(generateAdapter = true)
data class Device(
    val id: Long,
    val label: String?,
    val type: String?
)
