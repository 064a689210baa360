package cz.garrolix.androidtv.profile.pin_dialog.wrappers

/**
 * A key of the on-screen PIN keypad: a digit or the key that removes the last digit.
 */
sealed class PinKey {

    data class Number(val text: String) : PinKey()

    object Remove : PinKey()

    companion object {
        /**
         * The keypad in one row: digits 1 to 9, then 0, then Remove.
         */
        fun createPinKeys(): List<PinKey> =
            (1..9).map { Number(it.toString()) } + Number("0") + Remove
    }
}
