package cz.garrolix.androidapi.exception

/**
 * Kind of a [UserAccountException], taken from the server error code.
 */
enum class UserAccountExceptionType {
    INACTIVE,
    DISABLED,
    OTHER
}
