package cz.garrolix.android.entities.util

import java.util.Locale

/**
 * A null receiver gives an empty list, but an empty string gives a list holding one empty string.
 */
fun String?.splitList(): List<String> = this?.split(",") ?: emptyList()

// language codes specific for Android in format ISO 639-1
val Collection<String>.locales : List<Locale> get() = this.map { langCode ->
    val code = when(langCode) {
        "cze" -> "cs"
        "slo" -> "sk"
        else -> langCode
    }
    Locale(code)
}
