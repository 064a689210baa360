package cz.garrolix.android.entities.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A pairing started on the device: the user confirms [pin] at [pairingWeb] before [expireTime].
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StartPairing(
    val deviceId: String,
    val password: String,
    val pairingWeb: String,
    val pin: String,
    val expireTime: DateTime
) : Parcelable
