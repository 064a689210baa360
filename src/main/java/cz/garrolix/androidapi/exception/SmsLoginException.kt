/*
 * Wraps an SmsLoginError so that it can be thrown, passing no message to Exception.
 */
package cz.garrolix.androidapi.exception

data class SmsLoginException(
    val error: SmsLoginError
): Exception()
