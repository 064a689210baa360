package cz.garrolix.androidtv.login.main

/**
 * Returns null unless both username and password contain a non-whitespace character.
 */
internal fun LoginCredentials.toCompleteCredentialsOrNull(): CompleteCredentials? {
    if (username.isNullOrBlank() || password.isNullOrBlank()) {
        return null
    }
    return CompleteCredentials(username, password)
}
