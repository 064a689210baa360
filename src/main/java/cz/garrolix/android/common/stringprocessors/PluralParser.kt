package cz.garrolix.android.common.stringprocessors

/**
 * One form of a plural block: the CLDR quantity keyword (zero, one, few, many, other) and its text.
 */
data class PluralForm(val quantity: String, val form: String)

data class PluralOperands(val n: Int, val i: Int)

/**
 * Reads the forms of a whole plural block, e.g. "{0, plural, one {# day} other {# days}}" gives
 * one = "# day" and other = "# days". Returns null when the block is malformed or has no form.
 */
class PluralParser {

    fun parse(pluralStr: String): List<PluralForm>? {
        val beginning = PLURAL_BEGINNING_REGEX.find(pluralStr) ?: return null
        if (beginning.range.first != 0 || !pluralStr.endsWith("}")) return null

        val forms = mutableListOf<PluralForm>()
        var position = beginning.range.last + 1
        val end = pluralStr.length - 1

        while (position < end) {
            val keyword = FORM_KEYWORD_REGEX.find(pluralStr.substring(position, end)) ?: break
            if (pluralStr.substring(position, position + keyword.range.first).isNotBlank()) return null
            val formStart = position + keyword.range.last + 1
            val formEnd = findClosingBrace(pluralStr, formStart - 1, end) ?: return null
            forms.add(PluralForm(keyword.groupValues[1], pluralStr.substring(formStart, formEnd)))
            position = formEnd + 1
        }

        if (pluralStr.substring(position, end).isNotBlank()) return null
        return forms.takeIf { it.isNotEmpty() }
    }

    private fun findClosingBrace(string: String, openPos: Int, limit: Int): Int? {
        var scopeLevel = 0
        for (index in openPos until limit) {
            when (string[index]) {
                '{' -> scopeLevel++
                '}' -> scopeLevel--
            }
            if (scopeLevel == 0) return index
        }
        return null
    }

    private companion object {
        val FORM_KEYWORD_REGEX = Regex("""(\w+)\s*\{""")
    }
}
