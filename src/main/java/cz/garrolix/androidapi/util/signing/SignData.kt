package cz.garrolix.androidapi.util.signing

/**
 * Identity of the app that a signed request carries.
 *
 * @property appId id of the app the server knows the signing key for
 * @property version app version sent with the signature
 */
data class SignData(
    val appId: String,
    val version: String
)
