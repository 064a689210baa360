/*
 * Lists the languages whose plural rules the category lookup can apply.
 */
package cz.garrolix.android.common.stringprocessors

enum class Language {
    ENGLISH,
    CZECH,
    SLOVAK,
    SPANISH,
    HUNGARIAN,
    POLISH,
    PORTUGUESE,
    SWEDISH,
    CROATIAN,
    RUSSIAN,
    LATVIAN,
    INDONESIAN,
    ITALIAN,
    FRENCH
}
