/*
 * Plural categories, each paired with the lowercase keyword used to match forms.
 */
package cz.garrolix.android.common.stringprocessors

enum class PluralCategory(val categoryStr: String) {
    ZERO("zero"),
    ONE("one"),
    FEW("few"),
    MANY("many"),
    OTHER("other")
}
