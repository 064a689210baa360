/*
 * Builds display models from the recordings response once, when a Pvr is constructed. Each record
 * typed SINGLE becomes a Record that pairs an optional IpProgram with a RecordInfo, and any other
 * record becomes a SeriesInfo, keeping the server's order. Only summary and records pass through
 * PvrJsonAdapter, so items is rebuilt from records. Absent optional fields fall back to
 * Dummy.DATETIME, Duration.ZERO, empty strings or lists, or a fresh People.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.Dummy
import cz.garrolix.android.entities.eventdetail.response.SeriesInfo
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.series.TitleType
import org.joda.time.Duration

/**
 * The user's recordings: single recordings become [Record]s, recorded series and TV shows
 * [SeriesInfo]s, in the order the server lists them.
 */
@JsonClass(generateAdapter = true)
data class Pvr(
    val summary: PvrSummary,
    val records: List<PvrRecordTempModel> = emptyList()
) {

    @Transient
    val items: List<Any> = records.map { if (it.type == TitleType.SINGLE) it.toRecord() else it.toSeriesInfo() }

    /**
     * Filters items on every read and returns a new list of the single recordings in server order.
     */
    val singleRecords: List<Record>
        get() = items.filterIsInstance<Record>()

    private fun PvrRecordTempModel.toRecord(): Record {
        // Without eventId the program is null, and the Record carries only its RecordInfo.
        val program = eventId?.let {
            IpProgram(
                eventId = it,
                channelId = channelId ?: "",
                title = title,
                startTime = eventStartTime ?: Dummy.DATETIME,
                endTime = eventEndTime ?: Dummy.DATETIME,
                duration = eventDuration ?: Duration.ZERO,
                availability = Program.Availability.PVR,
                description = description,
                mdbTitleId = mdbTitleId,
                rule = ruleId?.toString(),
                poster = poster,
                backdrop = backdrop,
                recordId = recordId,
                score = score?.toDouble(),
                genres = genres ?: emptyList(),
                year = year?.toString(),
                people = people ?: People(),
                origins = origins ?: emptyList(),
                ratingAge = ratingAge
            )
        }
        // A missing recordId becomes id 0 here, while the program above receives recordId
        // unchanged.
        val recordInfo = RecordInfo(
            id = recordId ?: 0L,
            title = title,
            startTime = startTime ?: Dummy.DATETIME,
            duration = duration ?: Duration.ZERO,
            created = created,
            enabled = enabled,
            expires = expires ?: Dummy.DATETIME,
            isProlongable = canProlong,
            ruleId = ruleId,
            channelId = channelId ?: "",
            hasDrm = drm ?: false
        )
        return Record(program, recordInfo)
    }

    /**
     * The id prefers mdbTitleId, then seriesId, then 0, so with mdbTitleId null and seriesId 42
     * the id is 42. The rule's enabled flag becomes ruleActive.
     */
    private fun PvrRecordTempModel.toSeriesInfo() = SeriesInfo(
        id = mdbTitleId ?: seriesId ?: 0L,
        title = title ?: "",
        type = type,
        description = description,
        year = year,
        score = score,
        poster = poster,
        backdrop = backdrop,
        channel = channelId ?: "",
        ratingAge = ratingAge,
        recordedEpisodesDuration = duration,
        isProlongable = canProlong,
        genres = genres ?: emptyList(),
        people = people ?: People(),
        origins = origins ?: emptyList(),
        ruleId = ruleId,
        ruleActive = enabled,
        seasonCount = countSeasons ?: 0,
        episodeCount = countEpisodes ?: 0
    )
}
