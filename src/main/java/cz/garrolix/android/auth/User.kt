/*
 * Mutable holder for an optional user name, device id and password.
 */
package cz.garrolix.android.auth

data class User(
    var userName: String? = null,
    var deviceId: String? = null,
    var password: String? = null
)
