/*
 * Holds a device id and password pair.
 */
package cz.garrolix.androidtv.login.common

data class NewLoginData(
    val deviceId: String,
    val password: String
)
