/*
 * Exception whose message is the server error code of its signing failure type.
 */
package cz.garrolix.androidapi.exception

import cz.garrolix.android.common.error.ErrorResponseCode

class SigningException(val type: Type) : Exception(type.errorString) {

    /**
     * Each constant takes its string from the matching ErrorResponseCode id.
     */
    enum class Type(val errorString: String) {
        KEY_NOT_FOUND(ErrorResponseCode.KEY_NOT_FOUND.id),
        KEY_EXPIRED(ErrorResponseCode.KEY_EXPIRED.id),
        BAD_REQUEST_TIME(ErrorResponseCode.BAD_REQUEST_TIME.id),
        INCORRECT_HASH(ErrorResponseCode.INCORRECT_HASH.id),
    }
}
