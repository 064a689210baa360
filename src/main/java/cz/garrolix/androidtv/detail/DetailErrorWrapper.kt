/*
 * Carries an error message and a critical flag, false by default.
 */
package cz.garrolix.androidtv.detail

data class DetailErrorWrapper(
    val message: String,
    val isCritical: Boolean = false,
)
