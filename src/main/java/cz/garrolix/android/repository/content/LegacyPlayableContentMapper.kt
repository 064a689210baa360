/*
 * Converts a new Content item into one of the legacy Playable objects through the injected
 * PlayableFactory. createPlayable picks a branch from the live flag or the type string. Each
 * branch builds the legacy channel, program, record or VOD entry from Content fields, filling gaps
 * with Dummy.DATETIME, zero, -1 or empty values. Legacy ids come from splitting the content id on
 * ":". Every non-live branch copies streamPositionMs, or 0, into startPositionMs after the factory
 * returns.
 */
package cz.garrolix.android.repository.content

import cz.garrolix.android.entities.adapter.moshi.Dummy
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.IpChannel
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.playbase.StreamType
import cz.garrolix.android.entities.pvr.RecordInfo
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.entities.vod.VodEntryFull
import cz.garrolix.android.entities.vod.VodEvent

import dagger.Reusable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Maps the new [Content] model into the legacy [Playable] models.
 */
@Reusable
class LegacyPlayableContentMapper @Inject constructor(
    private val playableFactory: PlayableFactory
) {

    /**
     * The isLiveChannel check comes first, so a live channel whose type is "vodEntry" still
     * becomes a live playable. Any type other than "vodEntry" and "pvrRecording" falls through to
     * the timeshift playable.
     */
    internal fun createPlayable(content: Content, shortTitle: Boolean = false): Playable = when {
        content.isLiveChannel -> createLivePlayable(content)
        content.type == "vodEntry" -> createVodPlayable(content, shortTitle)
        content.type == "pvrRecording" -> createPvrPlayable(content, shortTitle)
        else -> createTsPlayable(content, shortTitle)
    }

    internal fun createLivePlayable(item: Content): LivePlayable =
        playableFactory.createLivePlayable(getIpChannel(item))

    private fun createVodPlayable(item: Content, shortTitle: Boolean = false): Playable {
        val vodPlayable = playableFactory.createVodPlayable(
            VodEntryFull(
                vodEntry = createVodEntryFromContent(item, shortTitle),
                events = listOf(createVodEventFromContent(item)),
            )
        )
        // The position is set on the returned object after creation, so the factory itself never
        // sees it; a missing position means playback starts at 0.
        vodPlayable.startPositionMs = item.streamPositionMs ?: 0L
        return vodPlayable
    }

    private fun createPvrPlayable(item: Content, shortTitle: Boolean = false): Playable {
        // The values are Unix seconds, and stream.timeFrom wins over recordingMeta.start. For
        // example, 1000 seconds becomes a DateTime at 1,000,000 ms.
        val exactRecordingUnixStart = item.stream?.timeFrom?.toLong() ?: item.recordingMeta?.start?.toLong()
        val recordingStartDateTime =
            exactRecordingUnixStart?.let { seconds -> DateTime(TimeUnit.SECONDS.toMillis(seconds)) }
                ?: Dummy.DATETIME
        // accessTo is also taken as Unix seconds; when it is missing the expiry becomes
        // Dummy.DATETIME.
        val recordingExpiresTime = item.availability?.accessTo?.toLong()
            ?.let { seconds -> DateTime(TimeUnit.SECONDS.toMillis(seconds)) }
            ?: Dummy.DATETIME

        // The record id falls back to 0 when the legacy id is missing or not numeric. created uses
        // the current time, so two mappings of the same item differ in that field.
        val pvrPlayable = playableFactory.createPvrPlayable(
            channel = getIpChannel(item),
            record = Record(
                program = getIpProgram(item, shortTitle),
                recordInfo = RecordInfo(
                    id = getLegacyId(item.id)?.toLongOrNull() ?: 0L,
                    title = if (shortTitle) item.showMeta?.shortTitle ?: item.title else item.title,
                    startTime = recordingStartDateTime,
                    duration = item.streamDurationMs?.let(::Duration) ?: Duration.ZERO,
                    created = DateTime.now(),
                    enabled = true,
                    expires = recordingExpiresTime,
                    isProlongable = false,
                    ruleId = null,
                    hasDrm = false,
                )
            )
        )
        pvrPlayable.startPositionMs = item.streamPositionMs ?: 0L
        return pvrPlayable
    }

    private fun createTsPlayable(item: Content, shortTitle: Boolean = false): Playable {
        val tsPlayable = playableFactory.createTsPlayable(
            channel = getIpChannel(item),
            program = getIpProgram(item, shortTitle),
        )
        tsPlayable.startPositionMs = item.streamPositionMs ?: 0L
        return tsPlayable
    }

    /**
     * channelId prefers the recording's channel id over the item's own id. With shortTitle, a null
     * shortTitle falls back to the full title.
     */
    private fun getIpProgram(item: Content, shortTitle: Boolean): IpProgram = IpProgram(
        channelId = getLegacyId(item.recordingMeta?.channel?.id ?: item.id).orEmpty(),
        eventId = getLegacyEventId(item),
        title = if (shortTitle) item.showMeta?.shortTitle ?: item.title else item.title,
        startTime = item.metaStartDateTime ?: Dummy.DATETIME,
        endTime = item.metaEndDateTime ?: Dummy.DATETIME,
        availableTo = item.availability?.accessTo?.toLong()
            ?.let { seconds -> DateTime(TimeUnit.SECONDS.toMillis(seconds)) }
            ?: Dummy.DATETIME,
        duration = Duration(item.streamDurationMs ?: 0L),
        availability = getAvailability(item),
        description = item.description,
        poster = item.poster?.url,
        backdrop = item.backdrop?.url,
        score = item.rating,
        genres = item.ipGenres,
        year = item.showMeta?.year,
        season = item.showMeta?.seasonId,
        episodeNumber = item.showMeta?.episodeNo,
        seasonNumber = item.showMeta?.seasonNo,
        ratingAge = item.adultRating?.age,
        positionMs = item.streamPositionMs,
        contentView = item.view,
    )

    /** Returns the second `:`-separated part of the content id. */
    internal fun getLegacyId(contentId: String?): String? =
        contentId.orEmpty().split(":").getOrNull(1)

    /**
     * For "pvrRecording:…" ids, the event id comes from recordingMeta's obsolete_event id instead
     * of the item id. Only the first colon is cut, so "ts:12:34" gives "12:34", whereas
     * getLegacyId would give "12". A string with no colon is returned whole.
     */
    fun getLegacyEventId(item: Content): String =
        if (item.id.orEmpty().split(":").firstOrNull() == "pvrRecording")
            item.recordingMeta?.obsolete_event?.id.orEmpty().substringAfter(":")
        else item.id.orEmpty().substringAfter(":")

    /**
     * Channel type is read from content.channel when present, otherwise from the content itself.
     */
    private fun getIpChannel(content: Content): IpChannel {
        val ipChannelContent = content.channel ?: content
        // If recordingMeta has a channel, its id is used even when that id is null; the item's own
        // id is used only when there is neither a channel nor a recording channel.
        fun getChannelContentId(): String? = content.channel?.id
            ?: content.recordingMeta?.channel.let { recordingChannel ->
                if (recordingChannel != null) recordingChannel.id else content.id
            }

        // Content.start and Content.end represent the air times of event.
        // In context of the channel we want to know how much time-shift we can afford on the sides
        val (timeshiftBeforeEvent, timeshiftAfterEvent) = content.getTimeshiftBeforeAfterEvent()

        // The id is empty when the chosen content id has no second ":" part. A missing timeshift
        // becomes 0.
        return IpChannel(
            id = getLegacyId(getChannelContentId()).orEmpty(),
            title = content.channelTitle,
            type = ipChannelContent.mapTypeToChannelType(),
            streamType = StreamType.HLS,
            logoUrl = content.channel?.poster?.url ?: content.poster?.url,
            locked = content.availability?.mapToChannelLockedEnum(),
            timeshiftBeforeEvent = timeshiftBeforeEvent ?: 0,
            timeshiftAfterEvent = timeshiftAfterEvent ?: 0,
            group = if (content.isErotic) "erotic" else null,
            lcnOrder = content.lcn,
        )
    }

    /**
     * Results are in the same units as start, end and the stream times, clamped so they are never
     * negative. For example, start 1000 and timeFrom 940 give 60 before; end 2000 and timeTo 1900
     * give -100, clamped to 0. toInt drops any fraction.
     */
    private fun Content.getTimeshiftBeforeAfterEvent(): TimeshiftBeforeAfterEvent {
        val eventStart = start
        val eventEnd = end
        val recordingStart = stream?.timeFrom
        val recordingEnd = stream?.timeTo
        val timeshiftBeforeEvent = if (eventStart != null && recordingStart != null)
            (eventStart - recordingStart).coerceAtLeast(0.0) else null
        val timeshiftAfterEvent = if (eventEnd != null && recordingEnd != null)
            (recordingEnd - eventEnd).coerceAtLeast(0.0) else null
        return TimeshiftBeforeAfterEvent(timeshiftBeforeEvent = timeshiftBeforeEvent?.toInt(),
            timeshiftAfterEvent = timeshiftAfterEvent?.toInt())
    }

    /**
     * A null side means one of its two times was missing, not that the timeshift is zero.
     */
    private data class TimeshiftBeforeAfterEvent(
        val timeshiftBeforeEvent: Int?,
        val timeshiftAfterEvent: Int?,
    )

    /**
     * The id becomes -1 when the legacy id is missing or not numeric. year is null when the text
     * does not parse as an integer.
     */
    private fun createVodEntryFromContent(item: Content, shortTitle: Boolean = false): VodEntry = VodEntry(
        id = getLegacyId(item.id)?.toLongOrNull() ?: -1L,
        name = if (shortTitle) item.showMeta?.shortTitle ?: item.title else item.title,
        year = item.showMeta?.year?.toIntOrNull(),
        poster = item.poster?.url,
        backdrop = item.backdrop?.url,
        description = item.description,
        isAccessible = item.availability?.accessProblem == null,
        parentLock = item.availability?.isParentalRestricted() == true,
        genres = item.ipGenres,
        score = item.rating?.toFloat(),
    )

    /**
     * Only the duration is carried over; it is null when showMeta or its duration is missing.
     */
    private fun createVodEventFromContent(item: Content): VodEvent = VodEvent(
        duration = item.showMeta?.duration?.toInt(),
    )

    /**
     * Any recordingMeta marks the program as PVR, whatever the content type is.
     */
    private fun getAvailability(item: Content): Program.Availability = when {
        item.recordingMeta != null -> Program.Availability.PVR
        else -> Program.Availability.TS
    }

}
