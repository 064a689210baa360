/*
 * Checks whether a program is airing at a given instant.
 */
package cz.garrolix.android.entities.extensions

import cz.garrolix.android.common.extensions.isEqualOrAfter
import cz.garrolix.android.common.extensions.isEqualOrBefore
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Program
import org.joda.time.DateTime

/**
 * Both bounds are compared with equal-or checks, so a program is live exactly at its start and end
 * times; a null receiver yields false.
 */
fun Program?.isLive(now: DateTime) = if (this != null)
    this.startTime.isEqualOrBefore(now)
            && this.endTime.isEqualOrAfter(now)
    else false

/**
 * Delegates to the DateTime overload using timeInfo.now.
 */
fun Program?.isLive(timeInfo: TimeInfo) = isLive(timeInfo.now)
