/*
 * Holds one record as Moshi parses it from JSON, with its ids, times, flags, artwork and
 * descriptive metadata. Moshi builds the adapter at compile time, and the AsBoolean and AsDuration
 * qualifiers hand those fields to their own adapters.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.IpGenre
import cz.garrolix.android.entities.series.TitleType
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Only type, enabled and canProlong are non-null without defaults, so Moshi's adapter fails on
 * JSON that lacks any of them. Both durations carry seconds as their unit, and the JSON key
 * "channel" fills channelId.
 */
@JsonClass(generateAdapter = true)
data class PvrRecordTempModel(
    val type: TitleType,
    val recordId: Long?,
    val seriesId: Long?,
    val title: String?,
    val description: String?,
    val startTime: DateTime?,
    @AsDuration(timeUnit = TimeUnit.SECONDS) val duration: Duration?,
    @AsDuration(timeUnit = TimeUnit.SECONDS) val eventDuration: Duration?,
    val created: DateTime?,
    @AsBoolean val enabled: Boolean,
    @AsBoolean val canProlong: Boolean,
    val expires: DateTime?,
    @Json(name = "channel") val channelId: String?,
    @AsBoolean val drm: Boolean?,
    val eventId: String?,
    val eventStartTime: DateTime?,
    val eventEndTime: DateTime?,
    val poster: String?,
    val backdrop: String?,
    val year: Int?,
    val score: Float?,
    val countSeasons: Int?,
    val countEpisodes: Int?,
    val mdbTitleId: Long?,
    val ruleId: Long?,
    val genres: List<IpGenre>?,
    val people: People?,
    val origins: List<String>?,
    val ratingAge: Int?
)
