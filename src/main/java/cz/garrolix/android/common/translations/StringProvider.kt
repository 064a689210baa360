package cz.garrolix.android.common.translations

/**
 * Gives the text of a Translation in the language set up last. Placeholders are filled from
 * stringArgs and intArgs (plural forms take their quantity from intArgs).
 */
interface StringProvider {

    fun setUp(translationBulk: TranslationBulk, languageCode: String, exportToFile: Boolean = false)

    fun isEmpty(): Boolean

    fun clear()

    fun translate(translationId: Translation, stringArgs: List<String>, intArgs: List<Int>): String

    fun getUntranslatedStringIds(): List<String>? = null

    fun getCurrentLanguageInfo(): TranslationLanguage? = null

    fun translate(translationId: Translation): String = translate(translationId, emptyList(), emptyList())

    fun translate(translationId: Translation, vararg stringArgs: String): String =
        translate(translationId, stringArgs.toList(), emptyList())

    fun translate(translationId: Translation, intArg: Int): String =
        translate(translationId, emptyList(), listOf(intArg))

    fun translate(translationId: Translation, intArgs: IntArray): String =
        translate(translationId, emptyList(), intArgs.toList())
}
