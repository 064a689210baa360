/*
 * Turns server error codes and thrown exceptions into user-facing text, or into a login error
 * category. Each entry point compares a string, usually an exception message, against the id
 * values of ErrorResponseCode. The text comes from the injected StringProvider, and the website
 * string is used only to fill in the disabled-account message. The throwable overloads check for
 * UnknownHostException first and delegate to the string overload only when the caller marks the
 * exception as a server error response. resolveErrorLogin maps codes to LoginErrorType instead of
 * text, and the class keeps no mutable state.
 */
package cz.garrolix.android.common.error

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Both dependencies are injected, and websiteRes is looked up by its Named qualifier, so a binding
 * with exactly that name has to be available to the injector.
 */
class ErrorManager @Inject constructor(
    private val stringProvider: StringProvider,
    @Named("websiteRes") private val websiteRes: String
) {
    /**
     * Resolve errors
     */
    fun translateError(errorCode: String?): String {
        // Comparisons are exact and case-sensitive, and the first matching branch wins. An
        // unmatched non-blank code is returned unchanged, so "foo" yields "foo" and the raw server
        // text reaches the user. Null, empty or whitespace-only input such as "  " falls back to
        // the generic error text.
        return when {
            errorCode == ErrorResponseCode.DISABLED.id -> {
                // Unlike the other branches, this one calls translate with an extra argument,
                // passing the website string into the translated message.
                stringProvider.translate(Translation.GO_TO_SSETUP_AND_CONFIGURE_YOUR_DEVICES, websiteRes)
            }
            errorCode == ErrorResponseCode.RECORD_NO_SPACE.id -> stringProvider.tr(Translation.NOT_ENOUGH_SPACE_RECORDINGS)
            errorCode == ErrorResponseCode.NO_RULE.id -> stringProvider.tr(Translation.CANNOT_CREATE_RULE_FOR_THE_SPECIFIED_PROGRAM)
            errorCode == ErrorResponseCode.ALREADY_CREATED.id -> stringProvider.tr(Translation.RULE_ALREADY_EXISTS)
            errorCode == ErrorResponseCode.OVER_LIMIT.id -> stringProvider.tr(Translation.TOO_MANY_RULES_CREATED)
            errorCode == ErrorResponseCode.BAD_EVENT.id -> stringProvider.tr(Translation.PROGRAM_DOES_NOT_EXISTS)
            errorCode == ErrorResponseCode.BAD_CHANNEL.id -> stringProvider.tr(Translation.MISSING_CORRECT_ID_OF_AN_ACCESSIBLE_CHANNEL)
            errorCode == ErrorResponseCode.BAD_PARAMETERS.id -> stringProvider.tr(Translation.OTHER_PARAMETER_COUNT_IS_INCORRECT)
            errorCode == ErrorResponseCode.NO_DEVICE.id -> stringProvider.tr(Translation.NO_CLIENT_DEVICE_SPECIFIED_LOG_IN_TO_API_HAS_TO_BE_DONE)
            errorCode == ErrorResponseCode.BAD_RECORD.id -> stringProvider.tr(Translation.THE_RECORDING_WAS_DELETED_OR_IS_NO_LONGER_AVAILABLE)
            errorCode == ErrorResponseCode.BAD_RECORDS.id -> stringProvider.tr(Translation.UNKNOWN_ALL_RECORDINGS)
            errorCode == ErrorResponseCode.CANNOT_PROLONG.id -> stringProvider.tr(Translation.STORAGE_TIME_OF_THE_RECORDING_CANNOT_BE_EXTENDED)
            errorCode == ErrorResponseCode.BAD_RULE.id -> stringProvider.tr(Translation.BAD_RULE)
            errorCode == ErrorResponseCode.INACTIVE.id -> stringProvider.tr(Translation.USER_ACCOUNT_IS_NOT_ACTIVATED)
            // A not-allowed code gets only the generic error text here, while resolveErrorLogin
            // gives it its own category.
            errorCode == ErrorResponseCode.NOT_ALLOWED.id -> stringProvider.tr(Translation.ERROR)
            errorCode == ErrorResponseCode.NETWORK_NOT_ALLOWED.id -> {
                stringProvider.tr(Translation.IP_ADDRESS_OF_THE_CLIENT_IS_NOT_ALLOWED_IN_THE_PARTNERS_NETWORK)
            }
            errorCode == ErrorResponseCode.BAD_TIME.id -> stringProvider.tr(Translation.INVALID_TIME_IN_THE_TIME_FIELD)
            errorCode == ErrorResponseCode.BAD_DURATION.id -> stringProvider.tr(Translation.INVALID_VALUE_IN_THE_DURATION_FIELD)
            errorCode == ErrorResponseCode.BAD_DETAIL.id -> stringProvider.tr(Translation.INVALID_FORMAT_OR_VALUE_IN_THE_DETAIL_FIELD)
            errorCode == ErrorResponseCode.BAD_TYPE.id -> stringProvider.tr(Translation.INVALID_VALUE_IN_THE_TYPE_FIELD)
            errorCode == ErrorResponseCode.NO_TIMESHIFT.id -> stringProvider.tr(Translation.THIS_PROGRAM_CANNOT_BE_PLAYED_FROM_A_RECORDING)
            errorCode == ErrorResponseCode.BAD_PIN.id -> stringProvider.tr(Translation.WRONG_PIN)
            errorCode == ErrorResponseCode.BAD_NETWORK.id -> stringProvider.tr(Translation.DEVICE_CANNOT_BE_PAIRED_INSIDE_THIS_NETWORK)
            errorCode == ErrorResponseCode.BAD_PRODUCT.id -> stringProvider.tr(Translation.THIS_PLATFORM_IS_NOT_SUPPORTED_ON_THE_GIVEN_DEVICE_TYPE)
            errorCode == ErrorResponseCode.BAD_PARAMS.id -> stringProvider.tr(Translation.MISSING_UUID_PARAMETER)
            errorCode == ErrorResponseCode.NO_PIN.id -> stringProvider.tr(Translation.PIN_NOT_SET)
            errorCode == ErrorResponseCode.NO_SOURCE.id -> stringProvider.tr(Translation.SOURCE_OF_THE_RECORDING_WAS_NOT_FOUND)
            errorCode == ErrorResponseCode.BAD_SYSTEM.id -> {
                stringProvider.tr(Translation.NO_DRM_SYSTEM_WAS_FOUND_USING_THE_PROVIDED_ID_OR_TYPE)
            }
            errorCode == ErrorResponseCode.NOT_SUPPORTED.id -> {
                stringProvider.tr(Translation.PROVIDED_DRM_SYSTEM_IS_NOT_SUPPORTED_ON_THE_DEVICE)
            }
            errorCode == ErrorResponseCode.NO_DRM.id -> stringProvider.tr(Translation.THE_DEVICE_WAS_NOT_REGISTERED_TO_A_DRM_SYSTEM)
            errorCode == ErrorResponseCode.INVALID_EMAIL.id -> stringProvider.tr(Translation.PROVIDED_EMAIL_IS_NOT_VALID)
            errorCode == ErrorResponseCode.EMAIL_ALREADY_USED.id -> {
                stringProvider.tr(Translation.PROVIDED_EMAIL_IS_ALREADY_REGISTERED_PLEASE_ENTER_ANOTHER_EMAIL)
            }
            errorCode == ErrorResponseCode.BAD_DEVICE_TYPE.id -> stringProvider.tr(Translation.YOUR_DEVICE_TYPE_IS_INVALID)
            errorCode == ErrorResponseCode.DEVICE_LIMIT_REACHED.id -> {
                stringProvider.tr(Translation.WE_ARE_SORRY_BUT_YOU_HAVE_ALREADY_LOGGED_IN_MAXIMUM_NUMBER_OF_DEVICES)
            }
            errorCode == ErrorResponseCode.PAIRING_LIMIT_REACHED.id -> stringProvider.tr(Translation.LIMIT_OF_MONTHLY_CHANGES_TO_DEVICES_HAS_BEEN_REACHED)
            errorCode == ErrorResponseCode.PARTNER_NETWORK.id -> stringProvider.tr(Translation.REGISTRATION_IN_PARTNER_NETWORK_IS_NOT_ALLOWED)
            // This matches only the capitalised id "Bad password". The lowercase "bad password"
            // has no branch of its own, so the else branch returns it as raw text.
            errorCode == ErrorResponseCode.BAD_PASSWORD_UPPERCASE.id -> stringProvider.tr(Translation.ERROR_BAD_PASSWORD)
            // In this branch and the next, two codes share one message, so both "wrong code" and
            // "bad code" produce the invalid voucher text.
            errorCode == ErrorResponseCode.WRONG_CODE.id || errorCode == ErrorResponseCode.BAD_CODE.id ->
                stringProvider.tr(Translation.INVALID_VOUCHER_CODE)
            errorCode == ErrorResponseCode.COUNTRY_NOT_ALLOWED.id || errorCode == ErrorResponseCode.UNKNOWN_COUNTRY.id -> {
                stringProvider.tr(Translation.CANNOT_PROVIDE_SERVICE_IN_YOUR_COUNTRY)
            }
            else -> errorCode?.takeIf { it.isNotBlank() } ?: stringProvider.tr(Translation.ERROR)
        }
    }

    /**
     * A failed host lookup is reported as no internet connection whatever the flag says. Otherwise
     * the message is treated as a server code only when isErrorResponseException is true, and any
     * other exception yields the generic error, so its message is not shown.
     */
    fun translateError(throwable: Throwable, isErrorResponseException: Boolean): String = when {
        throwable is UnknownHostException -> stringProvider.tr(Translation.NO_INTERNET_CONNECTION)
        isErrorResponseException -> translateError(throwable.message)
        else -> stringProvider.tr(Translation.ERROR)
    }

    /**
     * Voucher-specific codes are checked against the message before the generic mapping, so they
     * apply even when the flag is false. For "country not allowed" this order matters: it gets the
     * voucher country text here, whereas delegating to translateError would give the general
     * country message. A null message equals none of the ids and falls through to the flag check.
     */
    fun translateErrorVoucher(throwable: Throwable, isErrorResponseException: Boolean): String {
        return when {
            throwable is UnknownHostException -> stringProvider.tr(Translation.NO_INTERNET_CONNECTION)
            throwable.message == ErrorResponseCode.INVALID_ACTIVATION.id -> {
                stringProvider.tr(Translation.VOUCHER_CANNOT_BE_ACTIVATED_THIS_WAY)
            }
            throwable.message == ErrorResponseCode.ALREADY_USED.id -> stringProvider.tr(Translation.VOUCHER_HAS_ALREADY_BEEN_USED)
            throwable.message == ErrorResponseCode.NOT_PUBLISHED.id -> stringProvider.tr(Translation.VOUCHER_HAS_NOT_BEEN_PUBLISHED_YET)
            throwable.message == ErrorResponseCode.EXPIRED.id -> stringProvider.tr(Translation.VOUCHER_HAS_EXPIRED)
            throwable.message == ErrorResponseCode.COUNTRY_NOT_ALLOWED.id -> {
                stringProvider.tr(Translation.VOUCHER_CANNOT_BE_ACTIVATED_IN_THIS_COUNTRY)
            }
            // Only codes that are not voucher-specific reach this branch, so "bad pin", for
            // example, becomes the wrong PIN text.
            isErrorResponseException -> translateError(throwable.message)
            else -> stringProvider.tr(Translation.ERROR)
        }
    }

    /**
     * Lowercases the message with Locale.ROOT before matching, so server casing does not matter
     * and the result does not depend on the device locale; "Bad Login" maps to BAD_LOGIN, and both
     * "Bad password" and "bad password" map to BAD_PASSWORD. Null input and unknown codes give
     * UNKNOWN.
     */
    fun resolveErrorLogin(errorMsg: String?): LoginErrorType {
        return when (errorMsg?.lowercase(Locale.ROOT)) {
            ErrorResponseCode.BAD_TYPE.id -> LoginErrorType.BAD_TYPE
            ErrorResponseCode.NOT_LOGGED.id -> LoginErrorType.NOT_LOGGED
            ErrorResponseCode.BAD_LOGIN.id -> LoginErrorType.BAD_LOGIN
            ErrorResponseCode.INACTIVE.id -> LoginErrorType.INACTIVE
            ErrorResponseCode.DEVICE_LIMIT_REACHED.id -> LoginErrorType.DEVICE_LIMIT_REACHED
            ErrorResponseCode.PAIRING_LIMIT_REACHED.id -> LoginErrorType.PAIRING_LIMIT_REACHED
            ErrorResponseCode.INVALID_TOKEN.id -> LoginErrorType.INVALID_TOKEN
            ErrorResponseCode.NOT_LINKED.id -> LoginErrorType.NOT_LINKED
            ErrorResponseCode.OVER_LIMIT.id -> LoginErrorType.OVER_LIMIT
            ErrorResponseCode.DEPRECATED.id -> LoginErrorType.DEPRECATED
            ErrorResponseCode.NOT_ALLOWED.id -> LoginErrorType.NOT_ALLOWED
            ErrorResponseCode.INVALID_ITEM.id -> LoginErrorType.INVALID_ITEM
            ErrorResponseCode.NO_DEVICE.id -> LoginErrorType.NO_DEVICE
            ErrorResponseCode.BAD_PASSWORD.id -> LoginErrorType.BAD_PASSWORD
            ErrorResponseCode.DISABLED.id -> LoginErrorType.DISABLED
            else -> LoginErrorType.UNKNOWN
        }
    }
}
