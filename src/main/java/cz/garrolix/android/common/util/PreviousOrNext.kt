/*
 * Two-value direction enum; fromIsNext maps true to NEXT and false to PREVIOUS.
 */
package cz.garrolix.android.common.util

enum class PreviousOrNext {
    PREVIOUS,
    NEXT;
    companion object {
        @JvmStatic
        fun fromIsNext(isNext: Boolean): PreviousOrNext {
            return when (isNext) {
                true -> NEXT
                else -> PREVIOUS
            }
        }
    }
}
