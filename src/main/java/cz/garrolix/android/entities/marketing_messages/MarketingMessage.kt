package cz.garrolix.android.entities.marketing_messages

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * A message of the operator shown as an overlay and in the notifications list. [displayDuration]
 * is how long (seconds) the overlay stays; without it the overlay stays until the user acts.
 */
@JsonClass(generateAdapter = true)
data class MarketingMessage(
    val id: Long? = null,
    val headline: String? = null,
    val message: String? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val qrCode: String? = null,
    val displayDuration: Long? = null,
    @AsBoolean val closable: Boolean = true
) {
    fun isClosable() = closable
}
