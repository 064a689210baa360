/*
 * Translates Translation ids by looking them up in the phrase map installed by setUp. When
 * arguments are given, it fills them in with a StringProcessor built for the language code. It
 * then turns literal backslash-n sequences into line breaks. Only setUp assigns translations and
 * stringProcessor, so any found phrase implies the processor exists. clear drops phrases and
 * language but keeps the last processor.
 */
package cz.garrolix.android.repository.translations

import cz.garrolix.android.common.stringprocessors.Language
import cz.garrolix.android.common.stringprocessors.StringProcessor
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.TranslationBulk
import cz.garrolix.android.common.translations.TranslationLanguage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringProviderImpl @Inject constructor() : StringProvider {

    private var translations: Map<String, String>? = null
    private var currentLanguage: TranslationLanguage? = null
    /**
     * Created in setUp. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var stringProcessor: StringProcessor

    override fun setUp(translationBulk: TranslationBulk, languageCode: String, exportToFile: Boolean) {
        translations = translationBulk.phrases
        currentLanguage = translationBulk.language
        // Codes not in the list yield null, and that null is passed to StringProcessor as it is.
        val language = languageCodeToStringProcessorLanguage(languageCode)
        stringProcessor = StringProcessor(language)
    }

    /**
     * Example: "sk" gives SLOVAK, while "de" or an uppercase "EN" gives null, since the match is
     * exact.
     */
    private fun languageCodeToStringProcessorLanguage(languageCode: String): Language? =
        when (languageCode) {
            "cs" -> Language.CZECH
            "en" -> Language.ENGLISH
            "es" -> Language.SPANISH
            "fr" -> Language.FRENCH
            "hr" -> Language.CROATIAN
            "hu" -> Language.HUNGARIAN
            "id" -> Language.INDONESIAN
            "it" -> Language.ITALIAN
            "lv" -> Language.LATVIAN
            "pl" -> Language.POLISH
            "pt" -> Language.PORTUGUESE
            "ru" -> Language.RUSSIAN
            "sk" -> Language.SLOVAK
            "sv" -> Language.SWEDISH
            else -> null
        }

    override fun isEmpty(): Boolean = translations.isNullOrEmpty()

    override fun clear() {
        translations = null
        currentLanguage = null
    }

    override fun translate(
        translationId: Translation,
        stringArgs: List<String>,
        intArgs: List<Int>
    ): String {
        val translationFileString = translations?.get(translationId.translationId)
        // A missing key, or no setUp at all, returns the raw id without argument processing or
        // escaping.
        return if (translationFileString == null) {
            translationId.translationId
        } else {
            var processedString = translationFileString
            // The processor is skipped when there are no arguments, so plain phrases pass straight
            // to escaping.
            if (stringArgs.isNotEmpty() || intArgs.isNotEmpty()) {
                processedString = stringProcessor.process(processedString, stringArgs, intArgs)
            }
            processedString.escapeTranslation()
        }
    }

    /**
     * Lists phrases whose text still equals their id. The result is null before setUp or after
     * clear.
     */
    override fun getUntranslatedStringIds(): List<String>? =
        translations?.filter { it.key == it.value }?.map { it.value }

    override fun getCurrentLanguageInfo(): TranslationLanguage? {
        return currentLanguage
    }
}
