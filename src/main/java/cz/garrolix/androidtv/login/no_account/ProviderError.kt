/*
 * Pairs a failure with a flag telling whether it should be treated as fatal.
 */
package cz.garrolix.androidtv.login.no_account

data class ProviderError(
    val throwable: Throwable,
    val isFatal: Boolean,
)
