package cz.garrolix.androidtv.login.entry

/**
 * Enumerates the two login choices, LOGIN and NO_ACCOUNT.
 */
enum class LoginButtons {
    LOGIN,
    NO_ACCOUNT
}
