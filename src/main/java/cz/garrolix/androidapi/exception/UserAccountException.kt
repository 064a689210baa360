/*
 * Account exception whose type is derived from its message. A message equal to the id of
 * ErrorResponseCode.INACTIVE or DISABLED maps to the matching UserAccountExceptionType, and
 * anything else maps to OTHER. Each constructor calls the matching Exception super constructor and
 * then repeats this mapping. detailMessage is kept apart from the message, and
 * getDetailMessageNullable turns its empty default into null.
 */
package cz.garrolix.androidapi.exception

import cz.garrolix.android.common.error.ErrorResponseCode

/**
 * This exception is thrown when an error with the user account occurs.
 */
@Suppress("MemberVisibilityCanBePrivate")
class UserAccountException : Exception {

    /**
     * Exception type.
     */
    val type: UserAccountExceptionType

    /**
     * Exception detail message.
     */
    var detailMessage: String = ""

    /**
     * Returns nullable exception detail message.
     * @return null if [detailMessage] is empty otherwise [detailMessage]
     */
    fun getDetailMessageNullable():String? {
        return if (detailMessage.isEmpty()) null else detailMessage
    }


    constructor() : super() {
        type = when (message) {
            ErrorResponseCode.INACTIVE.id -> UserAccountExceptionType.INACTIVE
            ErrorResponseCode.DISABLED.id -> UserAccountExceptionType.DISABLED
            else -> UserAccountExceptionType.OTHER
        }
    }

    constructor(message: String?) : super(message) {
        type = when (message) {
            ErrorResponseCode.INACTIVE.id -> UserAccountExceptionType.INACTIVE
            ErrorResponseCode.DISABLED.id -> UserAccountExceptionType.DISABLED
            else -> UserAccountExceptionType.OTHER
        }
    }

    /**
     * This is the only constructor that sets detailMessage; the others leave it empty.
     */
    constructor(message: String?, detailMessage: String) : super(message) {
        type = when (message) {
            ErrorResponseCode.INACTIVE.id -> UserAccountExceptionType.INACTIVE
            ErrorResponseCode.DISABLED.id -> UserAccountExceptionType.DISABLED
            else -> UserAccountExceptionType.OTHER
        }
        this.detailMessage = detailMessage
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        type = when (message) {
            ErrorResponseCode.INACTIVE.id -> UserAccountExceptionType.INACTIVE
            ErrorResponseCode.DISABLED.id -> UserAccountExceptionType.DISABLED
            else -> UserAccountExceptionType.OTHER
        }
    }

    /**
     * Throwable(cause) sets the message to cause.toString() for a non-null cause, so a typed
     * result needs that string to equal a code id.
     */
    constructor(cause: Throwable?) : super(cause) {
        type = when (message) {
            ErrorResponseCode.INACTIVE.id -> UserAccountExceptionType.INACTIVE
            ErrorResponseCode.DISABLED.id -> UserAccountExceptionType.DISABLED
            else -> UserAccountExceptionType.OTHER
        }
    }
}
