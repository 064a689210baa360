package cz.garrolix.android.common.translations

import com.squareup.moshi.JsonClass

/**
 * The phrases of one language, keyed by translationId.
 */
@JsonClass(generateAdapter = true)
data class TranslationBulk(
    val phrases: Map<String, String>,
    val language: TranslationLanguage?,
)

@JsonClass(generateAdapter = true)
data class TranslationLanguage(val code: String)
