/*
 * Holds one calendar day with its page index and its today, available and selected flags;
 * isSelected defaults to false.
 */
package cz.garrolix.android.entities.epg

import org.joda.time.DateTime

data class EpgCalendarDay(
        val pageIndex: Int,
        val day: DateTime,
        val isToday: Boolean,
        val isAvailable: Boolean,
        val isSelected: Boolean = false)
