/*
 * Lists the pairing methods as Parcelable constants. Each has a string id that differs in spelling
 * from the constant's name.
 */
package cz.garrolix.android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PairingMethod(val id: String) : Parcelable {
    CREDENTIALS("credentials"),
    DEVICE_PAIRING_CODE("devicePairingCode"),
    PAIRING_BOX("pairingBox"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    SMS("sms");
}
