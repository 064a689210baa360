/*
 * Turns a caught Throwable into an ErrorMessage that holds display text, an icon drawable and
 * optional detail text, or into null when a caller-supplied callback handles the case instead. The
 * public getErrorMessage picks a branch by the exception's runtime type. User-account codes go to
 * resolveUserAccountException. Server error codes go to resolveErrorResponseException, which asks
 * ErrorManager for the text. Fixed cases go to the private getErrorMessage overload, which
 * translates a Translation key through StringProvider.
 */
package cz.garrolix.androidtv.error

import androidx.media3.datasource.HttpDataSource
import cz.garrolix.android.common.error.ErrorManager
import cz.garrolix.android.common.error.ErrorResponseCode
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidapi.exception.DeviceLimitReachedException
import cz.garrolix.androidapi.exception.ErrorResponseException
import cz.garrolix.androidapi.exception.SmsLoginException
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.login.automatic.AutomaticLoginException
import java.net.SocketException
import java.net.UnknownHostException
import javax.inject.Inject

class ErrorToMessageConverter @Inject constructor(
        private val stringProvider: StringProvider,
        private val errorManager: ErrorManager
){

    /**
     * Kotlin's when takes the first matching is-check, so branch order decides overlapping types;
     * anything unmatched falls to the generic apology. The result is null only for inactive or
     * disabled user accounts when inactiveDisabledCallback is given.
     */
    fun getErrorMessage(throwable: Throwable, inactiveDisabledCallback: (() -> Unit)? = null): ErrorMessage? {
        return when (throwable) {
            is SmsLoginException -> {
                // The server-supplied message wins; the error type is translated through
                // ErrorManager only when that message is null.
                val msg = throwable.error.message ?: errorManager.translateError(throwable.error.type)
                ErrorMessage(msg, R.drawable.ic_error)
            }
            is UnknownHostException -> getErrorMessage(Translation.NETWORK_IS_NOT_AVAILABLE, iconRes = R.drawable.ic_error_network)
            is UserAccountException -> resolveUserAccountException(throwable.message, throwable.getDetailMessageNullable(), inactiveDisabledCallback)
            is ErrorResponseException -> {
                // If the cause is itself an ErrorResponseException, its message and detail are
                // used instead of the wrapper's; only one level is unwrapped.
                val apiException = if (throwable.cause is ErrorResponseException) throwable.cause as ErrorResponseException else throwable
                resolveErrorResponseException(apiException.message, apiException.getDetailMessageNullable())
            }
            is DeviceLimitReachedException -> resolveErrorResponseException(throwable.message, throwable.errorMsg)
            is HttpDataSource.HttpDataSourceException, is SocketException -> {
                // Media3 HTTP data-source failures and socket errors share the network icon and
                // one message that covers both a connection problem and an unavailable program.
                getErrorMessage(Translation.INTERNET_CONNECTION_OR_PROGRAM_IS_CURRENTLY_NOT_AVAILABLE, iconRes = R.drawable.ic_error_network)
            }
            is AutomaticLoginException -> getErrorMessage(Translation.AUTOMATIC_LOGIC_FAILED)
            else -> {
                getErrorMessage(Translation.SOMETHING_WENT_WRONG_WE_ARE_TERRIBLY_SORRY)
            }
        }
    }

    /**
     * msg is compared with ErrorResponseCode ids, so here the exception message carries a code
     * rather than display text. With a callback, inactive and disabled accounts invoke it and
     * return null, and the caller shows nothing. Without a callback they get a translated message.
     * detailMsg is passed along in every branch.
     */
    private fun resolveUserAccountException(msg: String?, detailMsg: String?, inactiveDisabledCallback: (() -> Unit)? = null): ErrorMessage? {
        return when (msg) {
            ErrorResponseCode.BAD_LOGIN.id -> getErrorMessage(Translation.INCORRECT_CREDENTIALS_SHORT, detailMsg)
            ErrorResponseCode.INACTIVE.id -> {
                if (inactiveDisabledCallback != null) {
                    inactiveDisabledCallback()
                    return null
                }
                getErrorMessage(Translation.EMAIL_CONFIRMATION_REQUIRED, detailMsg)
            }
            ErrorResponseCode.DISABLED.id -> {
                if (inactiveDisabledCallback != null) {
                    inactiveDisabledCallback()
                    return null
                }
                getErrorMessage(Translation.YOU_HAVE_EXCEEDED_THE_LIMIT_OF_ACTIVE_DEVICES, detailMsg)
            }
            else -> getErrorMessage(Translation.SOMETHING_WENT_WRONG_WE_ARE_TERRIBLY_SORRY, detailMsg)
        }
    }

    /**
     * msg is treated as an error code and translated by ErrorManager; the icon is always the
     * generic error drawable.
     */
    private fun resolveErrorResponseException(msg: String?, detailMsg: String? = null): ErrorMessage {
        return ErrorMessage(errorManager.translateError(msg), R.drawable.ic_error, detailMsg)
    }

    /**
     * The icon defaults to the generic error drawable; network cases pass the network icon
     * instead.
     */
    private fun getErrorMessage( translation: Translation, detailMsg: String? = null, iconRes: Int = R.drawable.ic_error ): ErrorMessage {
        return ErrorMessage(stringProvider.tr(translation), iconRes, detailMsg)
    }

}
