/*
 * Extra search keyboards, each carrying its language code.
 */
package cz.garrolix.android.repository

enum class SearchAdditionalKeyboards(val lang: String) {
    LATVIAN("lv"),
    RUSSIAN("ru")
}
