/*
 * Implements StringProvider by storing the bulk's phrases and language, but every translate call
 * answers with the raw translation id and ignores both the arguments and the stored phrases. setUp
 * fills the state that isEmpty and getCurrentLanguageInfo report, and clear resets it to null.
 * When exportToFile is set, setUp also writes the bulk as CSV to a file through the application
 * context.
 */
package cz.garrolix.android.repository.translations

import android.content.Context

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.TranslationBulk
import cz.garrolix.android.common.translations.TranslationLanguage
import cz.garrolix.android.common.translations.toCsvString
import cz.garrolix.android.common.translations.writeIntoFile

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Returns translation keys without change. No formatting is applied.
 * Can be used for debugging purposes.
 */
@Singleton
class FakeStringProviderImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : StringProvider {

    /**
     * Translate never reads this field. It only lets isEmpty tell whether setUp received any
     * phrases.
     */
    private var translations: Map<String, String>? = null
    private var currentLanguage: TranslationLanguage? = null

    override fun setUp(translationBulk: TranslationBulk, languageCode: String, exportToFile: Boolean) {
        translations = translationBulk.phrases
        currentLanguage = translationBulk.language
        // Both fields are assigned before the export, so a failing write still leaves the provider
        // set up.
        if (exportToFile) {
            val csvString = translationBulk.toCsvString()
            writeIntoFile(csvString, appContext)
        }
    }

    /**
     * Returns true before setUp, after clear, and after setUp with an empty phrase map.
     */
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
        maybeLog(translationId)
        // The translation id's translationId string comes back as is, with stringArgs and intArgs
        // unused.
        return translationId.translationId
    }

    override fun getCurrentLanguageInfo(): TranslationLanguage? {
        return currentLanguage
    }

    private fun maybeLog(translationId: Translation) {
    }
}
