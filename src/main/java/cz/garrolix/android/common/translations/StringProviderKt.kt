package cz.garrolix.android.common.translations

import android.content.Context
import java.io.File
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

fun StringProvider.tr(translation: Translation): String = translate(translation)

fun tr(stringProvider: StringProvider, translation: Translation, vararg stringArgs: String): String =
    stringProvider.translate(translation, *stringArgs)

/**
 * The full name of the day of the week, e.g. "Monday".
 */
fun DateTime.getWeekOfDayText(stringProvider: StringProvider): String = stringProvider.translate(
    when (dayOfWeek) {
        DateTimeConstants.MONDAY -> Translation.MONDAY
        DateTimeConstants.TUESDAY -> Translation.TUESDAY
        DateTimeConstants.WEDNESDAY -> Translation.WEDNESDAY
        DateTimeConstants.THURSDAY -> Translation.THURSDAY
        DateTimeConstants.FRIDAY -> Translation.FRIDAY
        DateTimeConstants.SATURDAY -> Translation.SATURDAY
        else -> Translation.SUNDAY
    }
)

/**
 * One line a phrase: the quoted key, a comma and the quoted text.
 */
fun TranslationBulk.toCsvString(): String =
    phrases.entries.joinToString("\n") { (key, value) -> "${key.csvQuoted()},${value.csvQuoted()}" }

private fun String.csvQuoted() = "\"" + replace("\"", "\"\"") + "\""

/**
 * Writes into translations.csv in the app's external files folder (the internal one when there is
 * none).
 */
fun writeIntoFile(csvString: String, context: Context) {
    val dir = context.getExternalFilesDir(null) ?: context.filesDir
    File(dir, "translations.csv").writeText(csvString)
}
