/*
 * Describes a playable program or channel event: its identifiers, timing, artwork, people, rating,
 * series data and score. It derives its content id and a null-for-empty event id from eventId. It
 * also declares availability states whose JSON names are mapped onto enum constants, with a
 * FallbackEnum annotation naming NONE.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcelable

import com.squareup.moshi.Json

import cz.garrolix.android.entities.adapter.moshi.FallbackEnum
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.people.People

import org.joda.time.DateTime
import org.joda.time.Duration

interface Program : Comparable<Program>, Parcelable {
    var availability: Availability
    val availableTo: DateTime?
    val backdrop: String?
    val channelId: String
    /**
     * The id is "channelEvent:" followed by eventId, so "42" gives "channelEvent:42"; Kotlin
     * string concatenation turns a null eventId into "channelEvent:null".
     */
    val contentId: String
        get() = "channelEvent:" + eventId
    val contentView: ContentViewEnum?
    val description: String?
    val duration: Duration?
    val eventId: String?
    // an empty event id is treated as missing
    val eventIdNullable: String?
        get() = if (eventId != "") eventId else null
    val hasId: Boolean
    val origins: List<String>?
    val people: People?
    val positionMs: Long? //ms
    val poster: String?
    var ratingAge: Int?

    var recordId: Long?

    val season: Long?
    val title: String?
    val year: String?

    val startTime:DateTime
    val endTime:DateTime
    fun hasStartTime(): Boolean
    fun hasEndTime(): Boolean
    /**
     * True only for SERIES or EPISODE; a null contentView gives false.
     */
    fun isAppApiSeriesDetail() = contentView == ContentViewEnum.SERIES
            || contentView == ContentViewEnum.EPISODE

    val genres: List<Genre>?
    val episodeNumber: Long?
    val seasonNumber: Long?

    val seriesTitle: String?
    val mdbTitleId: Long?
    val genresStr: String?
    val score: Double? // mdb score
    val scorePercent: Int? // mdb score in %

    val rule: String?

    @FallbackEnum(name = "NONE")
    enum class Availability {
        // Each @Json name is the wire string for its constant, so "timeshift" maps to TS and
        // "pvrAllowed" maps to PVR_ALLOWED.
        @Json(name = "pvr")
        PVR,

        @Json(name = "timeshift")
        TS,

        @Json(name = "pvrAllowed")
        PVR_ALLOWED,

        @Json(name = "order")
        ORDER,

        @Json(name = "none")
        NONE
    }
}
