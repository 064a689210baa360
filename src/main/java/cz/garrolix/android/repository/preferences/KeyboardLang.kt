/*
 * Either an additional keyboard tagged with a language string, or the single main default
 * keyboard.
 */
package cz.garrolix.android.repository.preferences

sealed class KeyboardLang {
    data class AdditionalKeyboard(val lang: String): KeyboardLang()
    data object MainDefaultKeyboard: KeyboardLang()
}
