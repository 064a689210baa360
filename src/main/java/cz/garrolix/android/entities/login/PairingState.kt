/*
 * Wraps a single required pairing state whose JSON strings "waiting" and "paired" correspond to
 * WAITING and PAIRED.
 */
package cz.garrolix.android.entities.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

@JsonClass(generateAdapter = true)
data class PairingState(
    val state: State
) {
    @FallbackEnum(name = "WAITING")
    enum class State {
        @Json(name = "waiting")
        WAITING,

        @Json(name = "paired")
        PAIRED
    }
}
