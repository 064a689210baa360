/*
 * Carries type and lang strings plus nested pairing data, serializable by Moshi and parcelable.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestPairSmsLoginBody(val type: String, val lang: String, val data: RequestPairSmsLoginBodyData) : Parcelable
