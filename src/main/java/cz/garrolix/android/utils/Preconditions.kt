/*
 * Failed checks throw IllegalArgumentException with the given message, or NullPointerException for
 * null.
 */
package cz.garrolix.android.utils

object Preconditions {

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String) {
        require(expression) { errorMessage }
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
