/*
 * Supplies fixed option lists for settings choices, as Translation values and hour counts. It also
 * provides helpers that turn these lists into display strings through a StringProvider. The val
 * properties use getters, so each read builds a new list.
 */
package cz.garrolix.android.repository.translations

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation

fun getScreenOrientationEntries(): List<Translation> = listOf(
    Translation.DEFAULT,
    Translation.ALWAYS_ROTATE,
    Translation.HORIZONTAL_LANDSCAPE,
    Translation.VERTICAL_PORTRAIT,
)

val videoFormatEntries: List<Translation> get() = listOf(
    Translation.HEVC_H265_CODEC,
    Translation.H264,
)

/**
 * Positions here line up with the first entries of getAutoStopEntries, whose extra last entry has
 * no hour value.
 */
fun getActiveAutoStopEntries(): List<Int> = listOf(
    1, 2, 4, 8,
)

/**
 * Example: yields the HOURS_PLURAL label for 1, 2, 4 and 8, then the NEVER label, five strings in
 * total.
 */
fun StringProvider.getAutoStopEntries(): List<String> =
    getActiveAutoStopEntries().map { translate(Translation.HOURS_PLURAL, it) } +
        translate(Translation.NEVER)

val subtitleTextColorEntries: List<Translation> get() = listOf(
    Translation.BLACK,
    Translation.WHITE,
    Translation.RED,
    Translation.YELLOW,
    Translation.GREEN,
    Translation.BLUE,
)
val subtitleTextSizeEntries: List<Translation> get() = listOf(
    Translation.SMALL,
    Translation.MEDIUM,
    Translation.BIG,
    Translation.XXL,
)
val subtitleBackgroundColorEntries: List<Translation> get() = listOf(
    Translation.TRANSPARENT,
    Translation.SEMITRANSPARENT,
    Translation.BLACK,
    Translation.WHITE,
)
val subtitleTextPositionEntries: List<Translation> get() = listOf(
    Translation.TOP,
    Translation.MIDDLE,
    Translation.BOTTOM_UP,
    Translation.BOTTOM_CENTER,
    Translation.BOTTOM_DOWN
)

fun getTranslatedEntries(entries: List<Translation>, stringProvider: StringProvider): Array<String> {
    // The result keeps the order of entries and uses the single-argument translate form for each
    // one.
    return entries.map(stringProvider::translate).toTypedArray()
}

// Turns a literal "\n" sequence in translation text into a real line break.
fun String.escapeTranslation(): String =
    this.replace("\\n", "\n")
