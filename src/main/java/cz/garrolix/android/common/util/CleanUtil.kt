package cz.garrolix.android.common.util

/**
 * Clears the data cached for the signed-in user.
 */
interface CleanUtil {
    fun clean()
}
