/*
 * Turns Joda DateTime values into short labels for EPG day and date choices, taking every day word
 * from StringProvider translations. getEpgSelectDayText compares calendar days and returns a
 * relative word, a weekday name or a numeric date. getEpgSelectDateText returns an uppercased
 * two-letter weekday followed by a day and month.
 */
package cz.garrolix.androidtv.util;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.translations.Translation;

import org.joda.time.DateTime;

public class ProgramUtil {

    /**
     * Joda numbers ISO weekdays from 1 for Monday to 7 for Sunday, so each case matches one day.
     * The empty default is what getEpgSelectDateText checks for.
     */
    private static String getWeekOfDay(StringProvider stringProvider, DateTime date, boolean shortDayName) {
        switch (date.getDayOfWeek()) {
            case 1:
                return shortDayName ? stringProvider.translate(Translation.MONDAY_SHORTCUT) : stringProvider.translate(Translation.MONDAY);
            case 2:
                return shortDayName ? stringProvider.translate(Translation.TUESDAY_SHORTCUT) : stringProvider.translate(Translation.TUESDAY);
            case 3:
                return shortDayName ? stringProvider.translate(Translation.WEDNESDAY_SHORTCUT) : stringProvider.translate(Translation.WEDNESDAY);
            case 4:
                return shortDayName ? stringProvider.translate(Translation.THURSDAY_SHORTCUT) : stringProvider.translate(Translation.THURSDAY);
            case 5:
                return shortDayName ? stringProvider.translate(Translation.FRIDAY_SHORTCUT) : stringProvider.translate(Translation.FRIDAY);
            case 6:
                return shortDayName ? stringProvider.translate(Translation.SATURDAY_SHORTCUT) : stringProvider.translate(Translation.SATURDAY);
            case 7:
                return shortDayName ? stringProvider.translate(Translation.SUNDAY_SHORTCUT) : stringProvider.translate(Translation.SUNDAY);
            default:
                return "";
        }
    }

    public static String getEpgSelectDayText(StringProvider stringProvider, DateTime now, DateTime date, boolean shortDayName) {
        // Both values are cut to midnight so that only the calendar day counts. For example, now
        // at 23:50 and date at 00:10 the next day gives TOMORROW. Midnights are compared as
        // instants, so both values need the same time zone for a day to match.
        now = now.withTimeAtStartOfDay();
        date = date.withTimeAtStartOfDay();
        if (now.getMillis() == date.getMillis()) {
            return stringProvider.translate(Translation.TODAY);
        }
        if (now.plusDays(1).getMillis() == date.getMillis()) {
            return stringProvider.translate(Translation.TOMORROW);
        }
        if (now.minusDays(1).getMillis() == date.getMillis()) {
            return stringProvider.translate(Translation.YESTERDAY);
        }
        // Only the day before yesterday gets a weekday name. Any other day, past or future, falls
        // through to the dd.MM. form, so 5 March gives "05.03.".
        if (now.minusDays(2).getMillis() == date.getMillis()) {
            return getWeekOfDay(stringProvider, date, shortDayName);
        }
        return date.toString("dd.MM.");
    }

    public static String getEpgSelectDateText(StringProvider stringProvider, DateTime date) {
        String dayText = getWeekOfDay(stringProvider, date, true);
        if (dayText.isEmpty()) {
            return "";
        }
        // Keeps two characters, or only one when the short name has a single character, which
        // avoids an out-of-range substring. For example, "Mon" becomes "MO".
        dayText = dayText.substring(0, dayText.length() != 1 ? 2 : 1).toUpperCase();
        return dayText + ", " + date.toString("d.M.");
    }
}
