package cz.garrolix.android.common.translations

/**
 * The phrases of one language, keyed by translationId.
 */
data class TranslationBulk(
    val phrases: Map<String, String>,
    val language: TranslationLanguage?,
)

data class TranslationLanguage(val code: String)
