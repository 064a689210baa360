/*
 * Holds the raw URL and unit text entered on the API settings screen.
 */
package cz.garrolix.androidtv.login.dev

data class ApiParameters(
    val url: String?,
    val unit: String?,
)
