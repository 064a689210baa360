/*
 * Turns a content item's availability into view data for display. getData picks one case:
 * playable, a known access problem, a future start, or a general unavailable fallback. The helpers
 * build each NotAvailable variant, taking text from StringProvider and problem details from
 * AvailabilityManager. getRemainingTimeMessage supplies the countdown for the future-start case,
 * measured against TimeInfo's current time.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.app_common.R
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.availability.AvailabilityManager
import javax.inject.Inject
import kotlin.math.ceil
import org.joda.time.DateTime
import org.joda.time.Minutes

class AvailabilityViewDataUtil @Inject constructor(
    private val timeInfo: TimeInfo,
    private val stringProvider: StringProvider,
    private val availabilityManager: AvailabilityManager,
) {
    fun getData(content: Content): AvailabilityViewData {
        val availability = content.availability ?: return getGeneralNotAvailableData()
        val metaStartDateTime = content.metaStartDateTime
        // The when order matters: a playable item shows Available even when an access problem is
        // set, and an access problem outranks a future start.
        val accessProblem = content.availability?.accessProblem

        return when {
            availability.canBePlayed(timeInfo) -> AvailabilityViewData.Available
            accessProblem != null -> getNotAvailableData(accessProblem)
            // This case needs all three: future playability, a known start, and that start still
            // after now; otherwise the general fallback is used.
            availability.canBePlayedInFuture(timeInfo) && metaStartDateTime != null && metaStartDateTime.isAfter(timeInfo.now) -> getAvailableInFutureData(metaStartDateTime)
            else -> getGeneralNotAvailableData()
        }
    }

    fun getGeneralNotAvailableData(): AvailabilityViewData {
        return AvailabilityViewData.NotAvailable(R.drawable.ic_unavailable, null, stringProvider.tr(Translation.UNAVAILABLE))
    }

    fun getAvailableInFutureData(startTime: DateTime): AvailabilityViewData {
        return AvailabilityViewData.NotAvailable(R.drawable.ic_available_in, null, getRemainingTimeMessage(startTime))
    }

    fun getNotAvailableData(code: String): AvailabilityViewData {
        // An unknown code falls back to the general unavailable data instead of an empty label.
        val accessProblem = availabilityManager.getAccessProblemByCode(code) ?: return getGeneralNotAvailableData()
        return AvailabilityViewData.NotAvailable(null, accessProblem.icon?.url, accessProblem.title)
    }

    fun getRemainingTimeMessage(startTime: DateTime): String {
        // Counts whole minutes, truncated, so a start 59 seconds away gives 0 and shows as under
        // one minute.
        val minutesInTime = Minutes.minutesBetween(timeInfo.now, startTime).minutes
        val inTimeValue = when {
            minutesInTime == 0 -> "< " + stringProvider.translate(Translation.MINUTE_SHORTCUT, 1)
            minutesInTime in 1 .. 59 -> stringProvider.translate(Translation.MINUTE_SHORTCUT, minutesInTime)
            // Hours and days round up: 61 minutes gives 2 hours, and 1441 minutes (one day and one
            // minute) gives 2 days.
            minutesInTime in 60 until 60 * 24 -> stringProvider.translate(Translation.HOUR_SHORTCUT, ceil(minutesInTime.div(60.0)).toInt())
            else -> stringProvider.translate(Translation.DAYS_PLURAL, ceil(minutesInTime.div(60 * 24.0)).toInt())
        }
        return stringProvider.translate(Translation.IN_TIME, inTimeValue)
    }

    fun getAccessProblemMessage(accessProblem: String): String? {
        return availabilityManager.getAccessProblemDescription(accessProblem)

    }
}
