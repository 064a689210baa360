/*
 * Exception that can keep a response body string alongside its message.
 */
package cz.garrolix.androidapi.exception

class ServerResponseCodeException : Exception {
    /**
     * Only the message-and-body constructor sets this; every other constructor leaves it null.
     */
    var body: String? = null
        private set

    constructor() : super() {}
    constructor(throwable: Throwable?) : super(throwable) {}
    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable) {}
    constructor(detailMessage: String?, body: String?) : super(detailMessage) {
        this.body = body
    }
}
