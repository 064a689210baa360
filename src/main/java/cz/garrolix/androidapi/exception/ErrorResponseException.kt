/*
 * Exception with an optional detail string that only the message-and-detail constructor sets.
 */
package cz.garrolix.androidapi.exception

class ErrorResponseException : Exception {
    var detailMessage = ""

    constructor() : super() {}
    constructor(message: String?) : super(message) {}
    constructor(message: String?, throwable: Throwable?) : super(message, throwable) {}
    constructor(throwable: Throwable?) : super(throwable) {}
    constructor(message: String?, detailMessage: String) : super(message) {
        this.detailMessage = detailMessage
    }
    /**
     * Turns the empty default into null, and an explicitly passed empty detail also comes back as
     * null.
     */
    fun getDetailMessageNullable(): String? {
        return if (detailMessage.length > 0) detailMessage else null
    }

}
