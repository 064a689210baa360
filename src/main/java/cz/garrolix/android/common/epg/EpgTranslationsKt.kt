package cz.garrolix.android.common.epg

import cz.garrolix.android.common.translations.Translation

/**
 * Month names in calendar order, January at index 0.
 */
fun getMonthsTranslations(): List<Translation> = listOf(
    Translation.JANUARY,
    Translation.FEBRUARY,
    Translation.MARCH,
    Translation.APRIL,
    Translation.MAY,
    Translation.JUNE,
    Translation.JULY,
    Translation.AUGUST,
    Translation.SEPTEMBER,
    Translation.OCTOBER,
    Translation.NOVEMBER,
    Translation.DECEMBER,
)
