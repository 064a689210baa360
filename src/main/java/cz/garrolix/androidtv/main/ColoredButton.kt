/*
 * Maps a raw key code to one of four colour buttons, or to null when none matches, checking red,
 * green, yellow, then blue in that order.
 */
package cz.garrolix.androidtv.main

import cz.garrolix.androidtv.util.KeyCode

enum class ColoredButton {
    RED, GREEN, YELLOW, BLUE;

    companion object {
        @JvmStatic
        fun fromKeycode(keyCode: Int): ColoredButton? = when {
            KeyCode.from(keyCode).isRed() -> RED
            KeyCode.from(keyCode).isGreen() -> GREEN
            KeyCode.from(keyCode).isYellow() -> YELLOW
            KeyCode.from(keyCode).isBlue() -> BLUE
            else -> null
        }
    }
}
