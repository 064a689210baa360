/*
 * Holds a pairing event record for Moshi, with five fields that are all nullable and default to
 * null, so any of them may be absent from the JSON.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPairing(

    @Json(name = "error_type")
    val errorType: String? = null,

    @Json(name = "pairing_type")
    val pairingType: String? = null,

    @Json(name = "device_id")
    val deviceId: Long? = null,

    @Json(name = "device_type")
    val deviceType: String? = null,

    val type: String? = null,

    )
