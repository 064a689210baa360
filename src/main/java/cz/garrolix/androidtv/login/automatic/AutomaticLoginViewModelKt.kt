/*
 * Sets how many retries follow a failed automatic login.
 */
package cz.garrolix.androidtv.login.automatic

internal const val LOGIN_ATTEMPTS = 5
