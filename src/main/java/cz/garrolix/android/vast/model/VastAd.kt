/*
 * Describes one ad placed on a timeline from startTime to endTime, along with its tracking events,
 * icons, click and seek rules and their wrapper-level counterparts. Duration and the skip flags
 * are derived once at construction. Ads sort by start time. Equality and hashing use only id,
 * start and end, so two ads with those three values in common are equal even if other fields
 * differ.
 */
package cz.garrolix.android.vast.model

import org.joda.time.DateTime
import org.joda.time.Duration

data class VastAd(
    val id: String,
    val title: String?,
    val startTime: DateTime,
    val endTime: DateTime,
    val skipOffset: Duration?,
    val events: List<VastEvent>,
    val icons: List<VastIcon>,
    val videoClicks: VastVideoClicks?,
    val seekOver: VastSeekOver?,
    val ignoreMode: IgnoreMode?,
    val vastMode: VastMode,
    val vastAdTagUri: String?,
    val eventsWrapper: List<VastEvent>,
    val wrapperSkipOffset: Duration?,
    val transitionWrapper: VastTransition?,
    val contextWrapper: VastContext?,
    val wrapperSeekOver: VastSeekOver?,
) : Comparable<VastAd> {

    val duration: Duration
    val canBeSkipped: Boolean
    val isAutoSkippable: Boolean

    init {
        duration = Duration(startTime, endTime)
        // Skippable only when seekOver exists and isAllowed() returns true; a null seekOver gives
        // false.
        canBeSkipped = seekOver?.isAllowed() == true
        // The ad must already be skippable, so autoSkip on a disallowed seekOver still gives
        // false.
        isAutoSkippable = canBeSkipped && (seekOver?.autoSkip == true)
    }

    /**
     * Each field is padded to two digits, so 9:5:3 prints as 09:05:03.
     */
    private fun printTime(datetime: DateTime) =
        listOf(
            datetime.hourOfDay,
            datetime.minuteOfHour,
            datetime.secondOfMinute,
        ).joinToString(":") { it.toString().padStart(2, '0') }

    /**
     * Milliseconds are not zero-padded, so 5 ms after 10:02:03 prints as 10:02:03.5.
     */
    private fun printTimeMs(datetime: DateTime) =
        "${printTime(datetime)}.${datetime.millisOfSecond}"


    /**
     * Print ad span with seconds precision
     */
    fun printTime() =
        "[${printTime(startTime)} - ${printTime(endTime)}]"

    /**
     * Print ad span with split seconds precision
     */
    fun printTimeMs() =
        "[${printTimeMs(startTime)} - ${printTimeMs(endTime)}]"

    override fun compareTo(other: VastAd) = startTime.millis.compareTo(other.startTime.millis)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VastAd

        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    fun toSimpleString(): String {
        return "VastAd(id='$id', title=$title, startTime=$startTime, endTime=$endTime)"
    }
}
