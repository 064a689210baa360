/*
 * Pairs an SmsCode with an SmsRequest as one Moshi-serializable, parcelable request payload.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestSmsLogin(val code: SmsCode, val smsRequest: SmsRequest) : Parcelable
