/*
 * Seek outcome: plain success, or failure carrying a SeekResultFailure type.
 */
package cz.garrolix.android.common.media.controller

sealed class SeekResult {
    data object Success : SeekResult()
    data class Failure(val type: SeekResultFailure) : SeekResult()
}
