package cz.garrolix.android.vast.provider

import org.joda.time.DateTime

/**
 * A block of back-to-back ads, from the first ad's start to the last ad's end.
 */
data class AdBlockTimes(val startTime: DateTime, val endTime: DateTime)
