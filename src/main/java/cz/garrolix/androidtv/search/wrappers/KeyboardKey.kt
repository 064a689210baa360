/*
 * Models each key of the on-screen search keyboard as a subtype of one sealed class that carries a
 * label, an optional icon resource and a background drawable. The companion builds the key lists
 * for the Latin, Cyrillic, Latvian and extended symbol layouts. Each list is sized to fill whole
 * rows of KEYS_COLUMNS, so a caller can lay the keys out row by row. The keysAbove helpers return
 * the keys that fall in given columns of the last grid row, choosing letters by the active
 * language.
 */
package cz.garrolix.androidtv.search.wrappers

import cz.garrolix.android.repository.SearchAdditionalKeyboards
import cz.garrolix.android.repository.preferences.KeyboardLang
import cz.garrolix.androidtv.R

/**
 * Subtypes that pass no text get an empty label, and icon stays null unless set. Only
 * LangSwitchKeyboard overrides the background.
 */
sealed class KeyboardKey(open val text: String = "", open val icon: Int? = null, open val background: Int = R.drawable.background_search_key) {

    //keys (all supported languages)
    data class Letter(override val text: String) : KeyboardKey(text)
    object Space : KeyboardKey()
    /**
     * suggestionId defaults to null, so an Enter built from plain text carries no suggestion link.
     */
    data class Enter(override val text: String, val suggestionId: String? = null) : KeyboardKey(text)

    object RemoveLastCharacter : KeyboardKey()
    object DeleteAll : KeyboardKey()
    data object SwitchToDefaultKeyboard : KeyboardKey("ABC")
    data object SwitchToExtendedKeyboard : KeyboardKey("123?")
    /**
     * This key shows an icon instead of text, on its own background drawable.
     */
    data object LangSwitchKeyboard : KeyboardKey(icon = R.drawable.ic_change_language_default, background = R.drawable.background_search_key_lang)
    object VoiceSearchInit : KeyboardKey()
    /**
     * The query travels in voiceQuery while the inherited text stays empty.
     */
    data class VoiceSearchResult(val voiceQuery: String) : KeyboardKey()
    object ClearSearchHistory : KeyboardKey()


    companion object {
        /**
         * Every layout builder below returns a multiple of this: 28 keys for Latin and extended,
         * and 35 for Cyrillic and Latvian.
         */
        const val KEYS_COLUMNS = 7

        /**
         * listOfNotNull drops the '-' when keyboardLangSwitch is true, and LangSwitchKeyboard
         * takes its slot. Either way the count is 26 + 1 + SwitchToExtendedKeyboard = 28, which
         * makes four full rows.
         */
        fun createDefaultKeys(keyboardLangSwitch: Boolean = false): List<KeyboardKey> {
            return buildList {
                addAll(
                    listOfNotNull(
                        "A", "B", "C", "D", "E", "F", "G",
                        "H", "I", "J", "K", "L", "M", "N",
                        "O", "P", "Q", "R", "S", "T", "U",
                        "V", "W", "X", "Y", "Z", if(!keyboardLangSwitch) "-" else null
                    ).map { Letter(it) }
                )
                if (keyboardLangSwitch)
                    add(LangSwitchKeyboard)
                add(SwitchToExtendedKeyboard)
            }
        }
        /**
         * This follows the same pattern with 33 letters. Whether '-' or LangSwitchKeyboard fills
         * index 33, adding SwitchToExtendedKeyboard gives 35 keys, five full rows.
         */
        fun createCyrillicKeys(keyboardLangSwitch: Boolean = false): List<KeyboardKey> {
            return buildList {
                addAll(
                    listOfNotNull(
                        "\u0410", "\u0411", "\u0412", "\u0413", "\u0414", "\u0415", "\u0401",
                        "\u0416", "\u0417", "\u0418", "\u0419", "\u041a", "\u041b", "\u041c",
                        "\u041d", "\u041e", "\u041f", "\u0420", "\u0421", "\u0422", "\u0423",
                        "\u0424", "\u0425", "\u0426", "\u0427", "\u0428", "\u0429", "\u042a",
                        "\u042b", "\u042c", "\u042d", "\u042e", "\u042f", if(!keyboardLangSwitch) "-" else null
                    ).map { Letter(it) }
                )
                if (keyboardLangSwitch)
                    add(LangSwitchKeyboard)
                add(SwitchToExtendedKeyboard)
            }
        }
        /**
         * These are also 33 letters, written five per source line but still laid into 7-column
         * rows. For example, index 28, the first key of the last row, is 'U'.
         */
        fun createLatvianKeys(keyboardLangSwitch: Boolean = false): List<KeyboardKey> {
            return buildList {
                addAll(
                    listOfNotNull(
                        "A", "\u0100", "B", "C", "\u010c",
                        "D", "E", "\u0112", "F", "G",
                        "\u0122", "H", "I", "\u012a", "J",
                        "K", "\u0136", "L", "\u013b", "M",
                        "N", "\u0145", "O", "P", "R",
                        "S", "\u0160", "T", "U", "\u016a",
                        "V", "Z", "\u017d", if(!keyboardLangSwitch) "-" else null
                    ).map { Letter(it) }
                )
                if (keyboardLangSwitch)
                    add(LangSwitchKeyboard)
                add(SwitchToExtendedKeyboard)
            }
        }
        /**
         * This layout has no language switch. 27 symbols plus SwitchToDefaultKeyboard make 28, and
         * '-' sits at index 26, the same slot it takes in the Latin layout without a switch.
         */
        fun createExtendedKeys(): List<KeyboardKey> {
            return buildList {
                addAll(
                    listOf(
                        "1", "2", "3", "&", "#", "(", ")",
                        "4", "5", "6", "@", "!", "?", ":",
                        "7", "8", "9", "*", "+", "[", "]",
                        "0", "/", ",", "`", "_", "-"
                    ).map { Letter(it) }
                )
                add(SwitchToDefaultKeyboard)
            }
        }

        /**
         * Returns the keys in columns 0 and 1 of the last row of the active letter layout and of
         * the extended layout. For example, Latin indices 21–22 are 'V' and 'W', and the extended
         * ones are '0' and '/'. A null activeLang, or one that is not an AdditionalKeyboard, falls
         * through to the Latin branch.
         */
        fun keysAboveDeleteAll(activeLang: KeyboardLang?): List<KeyboardKey> {
            val commonKeys = listOf("0", "/")
            val firstKeys = when (((activeLang as? KeyboardLang.AdditionalKeyboard)?.lang)) {
                SearchAdditionalKeyboards.RUSSIAN.lang -> listOf("\u042b", "\u042c")
                SearchAdditionalKeyboards.LATVIAN.lang -> listOf("U", "\u016a")
                else -> listOf("V", "W")
            }
            return buildList {
                addAll(
                    (firstKeys + commonKeys).map { Letter(it) }
                )
            }
        }

        /**
         * Covers columns 2–4 of the last row in the same way. Latin indices 23–25 are 'X', 'Y',
         * 'Z', and the extended layout has ',', '`', '_' there.
         */
        fun keysAboveSpaceBar(activeLang: KeyboardLang?): List<KeyboardKey> {
            val commonKeys = listOf(",", "`", "_")
            val firstKeys = when (((activeLang as? KeyboardLang.AdditionalKeyboard)?.lang)) {
                SearchAdditionalKeyboards.RUSSIAN.lang -> listOf("\u042d", "\u042e", "\u042f")
                SearchAdditionalKeyboards.LATVIAN.lang -> listOf("V", "Z", "\u017d")
                else -> listOf("X", "Y", "Z")
            }
            return buildList {
                addAll(
                    (firstKeys + commonKeys).map { Letter(it) }
                )
            }
        }

        /**
         * Lists every key that can land in columns 5–6 of the last row of any layout. Column 5
         * holds '-' or LangSwitchKeyboard, and column 6 holds SwitchToExtendedKeyboard or
         * SwitchToDefaultKeyboard.
         */
        fun keysAboveRemoveCharacter(): List<KeyboardKey> {
            return buildList {
                addAll(
                    listOf(
                        Letter("-"),
                        LangSwitchKeyboard,
                        SwitchToExtendedKeyboard,
                        SwitchToDefaultKeyboard
                    )
                )
            }
        }
    }
}
