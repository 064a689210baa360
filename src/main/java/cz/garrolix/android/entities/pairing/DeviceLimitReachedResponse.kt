package cz.garrolix.android.entities.pairing

import com.squareup.moshi.JsonClass

/**
 * The answer of a pairing that exceeds the account's device limit.
 */
@JsonClass(generateAdapter = true)
data class DeviceLimitReachedResponse(
    val error: String? = null,
    val errorMsg: String? = null,
    val deviceId: Long? = null,
    val deviceType: String? = null,
    val buttons: List<Button>? = null,
    val devices: List<Device>? = null
)
