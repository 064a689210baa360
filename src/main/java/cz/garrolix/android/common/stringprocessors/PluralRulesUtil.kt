/*
 * Maps an integer quantity to a plural category for a language. Each language branch tests the
 * quantity or its last digits, and a null language falls back to OTHER.
 */
package cz.garrolix.android.common.stringprocessors

import cz.garrolix.android.common.stringprocessors.PluralCategory.*

// CLDR plural rules for the supported languages

class PluralRulesUtil {

    fun getPluralCategory(quantity: Int, language: Language?): PluralCategory {
        // Both operands are built from the same integer, so the rules that test n and those that
        // test i see the same value.
        val pluralOperands = getPluralOperands(quantity)
        val n = pluralOperands.n
        val i = pluralOperands.i

        return when (language) {
            Language.ENGLISH,
            Language.SPANISH,
            Language.HUNGARIAN,
            Language.PORTUGUESE,
            Language.SWEDISH     -> if (n == 1) ONE else OTHER
            Language.CZECH,
            Language.SLOVAK      -> when {
                n == 1 -> ONE
                // For Czech and Slovak, 2, 3 and 4 are FEW, while 0 and anything from 5 up are
                // OTHER.
                n in 2..4 -> FEW
                else      -> OTHER
            }
            Language.POLISH      -> when {
                n == 1 -> ONE
                (n % 10 in 2..4) && (n % 100 !in 12..14) -> FEW
                else      -> OTHER
            }
            // The rule checks the last digit and the last two digits: 21 is ONE, 11 is OTHER, 23
            // is FEW and 13 is OTHER.
            Language.CROATIAN    -> when {
                (n % 10 == 1) && (n % 100 != 11)         -> ONE
                (n % 10 in 2..4) && (n % 100 !in 12..14) -> FEW
                else      -> OTHER
            }
            // ZERO is tested first, so 0, 10 and 11 through 19 are ZERO, while 21 is ONE.
            Language.LATVIAN     -> when {
                (n % 10 == 0) || (n % 100 in 11..19) -> ZERO
                (n % 10 == 1) && (n % 100 != 11)     -> ONE
                else                                 -> OTHER
            }
            // For example, 21 is ONE, 22 is FEW, and both 25 and 111 are MANY.
            Language.RUSSIAN     -> when {
                (i % 10 == 1) && (i % 100 != 11)     -> ONE
                (i % 10 in 2..4) && (i % 100 !in 12..14)   -> FEW
                (i % 10 == 0) || (i % 10 in 5..9)
                        || (i % 100 in 11..14)       -> MANY
                else                                 -> OTHER
            }
            Language.INDONESIAN  -> OTHER
            Language.ITALIAN     -> when {
                i == 1 -> ONE
                (i != 0) && (i % 1_000_000 == 0) -> MANY
                else -> OTHER
            }
            Language.FRENCH      -> when {
                i == 0 || i == 1 -> ONE
                i % 1_000_000 == 0 -> MANY
                else -> OTHER
            }
            null -> OTHER
        }
    }

    private fun getPluralOperands(quantity: Int) = PluralOperands(quantity, quantity)
}
