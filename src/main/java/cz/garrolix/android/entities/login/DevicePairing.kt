package cz.garrolix.android.entities.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Credentials of a paired device: the device logs in with [deviceId] and [password].
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DevicePairing(
    val deviceId: String,
    val password: String,
    val userLogin: String? = null
) : Parcelable
