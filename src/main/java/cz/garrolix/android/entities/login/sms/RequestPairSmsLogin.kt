/*
 * Wraps a single Device as a Moshi-serializable, parcelable request payload.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestPairSmsLogin(val device: Device) : Parcelable
