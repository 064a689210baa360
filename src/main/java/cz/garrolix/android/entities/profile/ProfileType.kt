package cz.garrolix.android.entities.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import kotlinx.parcelize.Parcelize

/**
 * A kind of user profile (e.g. adult or kids) offered when a profile is created or edited.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileType(
        val id: String,
        val name: String?,
        @Json(name = "default") val isDefault: Boolean? = null,
        val enableChannelPicker: Boolean? = null,
        @AsBoolean val pinLock: Boolean = false
) : Parcelable {
    /**
     * Profiles of this type can be locked by the PIN.
     */
    fun shouldShowPinLock() = pinLock
}
