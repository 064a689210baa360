/*
 * Bundles the phone, the SMS login request and the pairing state with a mutable resend countdown.
 */
package cz.garrolix.android.entities.login.sms

import android.os.Parcelable
import cz.garrolix.android.entities.login.StartPairing
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsCodeWrapper(
        val phone: String,
        val data : RequestSmsLogin,
        val startPairing : StartPairing,
        var resendTimeLeft : Int? = null
): Parcelable{

        /**
         * Returns true when resendTimeLeft is null, zero or negative. A value of 30 gives false.
         */
        fun shouldShowSmsSentMessage() = (resendTimeLeft?: 0) <= 0

        /**
         * Until resendTimeLeft is set, this falls back to the allowResend value in the request's
         * smsRequest.
         */
        fun getResentTimeLeft(): Int{
                return resendTimeLeft ?: data.smsRequest.allowResend
        }
}
