package cz.garrolix.android.entities

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * A stream quality the user may pick; [id] is the quality value sent with stream requests.
 */
@JsonClass(generateAdapter = true)
data class StreamQuality(
    val id: String,
    val name: String,
    @AsBoolean val allowed: Boolean = false
) {
    fun isAllowed() = allowed
}
