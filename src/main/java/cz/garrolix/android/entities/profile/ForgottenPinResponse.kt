/*
 * Parcelable reply model read by Moshi, with status parsed through the AsBoolean qualifier.
 */
package cz.garrolix.android.entities.profile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ForgottenPinResponse(
        @AsBoolean val status: Boolean,
        val title: String?,
        val message: String?,
        val messages: List<String>? = emptyList()
) : Parcelable {
    /**
     * Returns message when non-null, else messages joined by newlines, e.g. a and b become a
     * newline b; null only when both are null.
     */
    fun formatMessage() = message ?: messages?.joinToString(separator = "\n")
}
