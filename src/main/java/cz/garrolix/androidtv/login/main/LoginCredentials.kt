package cz.garrolix.androidtv.login.main

/**
 * Both fields may be null. Login needs both to be non-blank.
 */
data class LoginCredentials(val username: String?, val password: String?)

/**
 * Credentials with both fields present and non-blank.
 */
data class CompleteCredentials(val username: String, val password: String)
