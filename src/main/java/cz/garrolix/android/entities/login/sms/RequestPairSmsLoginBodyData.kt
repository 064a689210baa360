/*
 * Holds a numeric device id with password, phone and code strings for SMS pairing, serializable by
 * Moshi and parcelable.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestPairSmsLoginBodyData(
    val device: Long,
    val password: String,
    val phone: String,
    val code: String
) : Parcelable
