/*
 * Holds the account data decoded by Moshi and passed between Android components as a Parcelable,
 * and decides from the device's stored Firebase token whether an FCM token must be registered or
 * unregistered.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.common.extensions.isNotNullOrEmpty
import cz.garrolix.android.entities.Time
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.profile.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserInfo(
    val login: String?,
    @AsBoolean val active: Boolean = false,
    val activeTo: Time?,
    val email: String?,
    val id: Long?,
    val fullName: String?,
    val device: Device?,
    val partner: Partner?,
    val drm: Drm?,
    @JvmField val services: Services = Services(),
    @Json(name = "homescreen") @AsBoolean val isHomeScreenEnabled: Boolean = false,
    val activeProfileId: Long?,
    val profiles: List<Profile> = emptyList(),
    val alertIds: List<Alert>? = null
) : Parcelable {
    val accountName: String
        get() = when {
            // Email wins over login; when both are null or empty the name is "unknown".
            email.isNullOrEmpty().not() -> email
            !login.isNullOrEmpty() -> login
            else -> "unknown"
        }

    fun shouldRegisterFcmToken(fcmToken: String?): Boolean {
        // A null or empty token is never registered.
        if (fcmToken.isNullOrEmpty()) return false

        // Only the first token typed "firebase" counts; a missing device or token list gives null.
        val currentFcmToken = device?.tokens?.find { it.type == "firebase" }?.token
        // Registers when nothing is stored or the stored token differs, so stored "a" with given
        // "a" returns false.
        return currentFcmToken.isNullOrEmpty() || currentFcmToken != fcmToken
    }

    fun shouldUnregisterFcmToken(): Boolean {
        val currentFcmToken = device?.tokens?.find { it.type == "firebase" }?.token
        // True whenever any non-empty Firebase token is stored, whatever token the caller holds.
        return currentFcmToken.isNotNullOrEmpty()
    }
}

const val FALLBACK_ACCOUNT_NAME = "unknown"
