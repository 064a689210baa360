/*
 * Turns a plural pattern into a single form: the parser splits it into forms, the rules pick the
 * language's category for the quantity, and each '#' becomes the number.
 */
package cz.garrolix.android.common.stringprocessors

class PluralProcessor {

    private val pluralParser = PluralParser()
    private val pluralRulesUtil = PluralRulesUtil()

    fun process(pluralStr: String, quantity: Int, language: Language?): String? {
        val pluralForms = pluralParser.parse(pluralStr) ?: return null
        val pluralCategory = pluralRulesUtil.getPluralCategory(quantity, language)
        val form = getPluralForm(pluralForms, pluralCategory) ?: return null

        return form.replace(oldValue = "#",
                newValue = quantity.toString(),
                ignoreCase = false)
    }

    private fun getPluralForm(pluralForms: List<PluralForm>, pluralCategory: PluralCategory): String? {
        // Keywords match case-insensitively, and the first matching form wins; if none matches,
        // the result is null.
        return pluralForms.find { it.quantity.equals(pluralCategory.categoryStr, true) }?.form
    }
}
