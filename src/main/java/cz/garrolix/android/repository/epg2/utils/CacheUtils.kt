/*
 * Helpers for EPG cache keys, whole-hour spans and inclusive range overlap.
 */
package cz.garrolix.android.repository.epg2.utils

import org.joda.time.DateTime
import org.joda.time.Duration

fun getFullEventCacheKey(date: DateTime): Long = date.toString("yyyyMMddHHmm").toLong()

fun getDurationInHours(first: Long, second: Long) = Duration(first, second).standardHours.toInt()

/**
 * Checks if two intervals are overlapping.
 */
infix fun IntRange.isIntervalOverlap(range: IntRange): Boolean =
    this.first <= range.last && range.first <= this.last
