package cz.garrolix.androidapi.request

/**
 * Thrown when an authenticated request finds no active account to take a session from.
 */
class NotLoggedInException : Exception()
