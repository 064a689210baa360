/*
 * Models one PIN cell: an entered value, an empty slot that can show a cursor, or a divider that
 * always shows a dash.
 */
package cz.garrolix.androidtv.profile.pin_dialog.adapters

sealed class PinInput(
        open val order: Int,
        open val text: String = ""
) {

    data class Value(override val order: Int, override val text: String)
        : PinInput(order, text)

    data class Empty(override val order: Int, val visibleCursor: Boolean = false)
        : PinInput(order)

    data class Divider(override val order: Int)
        : PinInput(order, "-")

}
