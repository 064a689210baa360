/*
 * Marks a failed automatic login for the error handler's dialog.
 */
package cz.garrolix.androidtv.login.automatic

class AutomaticLoginException : Exception()
