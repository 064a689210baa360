/*
 * Error status and optional message; with all defaults, getErrorMessage returns "Error 400".
 */
package cz.garrolix.android.entities.content

data class ContentErrorWrapper(
        val statusCode: Int = 400,
        val message: String? = null
) {
    fun getErrorMessage() = message ?: "Error $statusCode"
}
