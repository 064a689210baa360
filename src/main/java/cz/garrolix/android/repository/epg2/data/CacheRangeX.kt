package cz.garrolix.android.repository.epg2.data

import org.joda.time.DateTime

/**
 * Time span held in the EPG cache.
 */
data class CacheRangeX(var start: DateTime, var end: DateTime)
