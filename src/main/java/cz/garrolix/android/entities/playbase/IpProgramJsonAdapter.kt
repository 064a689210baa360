/*
 * Maps IpProgram to and from a JSON object with Moshi, reading the wire names channel and position
 * into channelId and positionMs and writing them back under those names. fromJson reads the 27
 * names in any order and clears one bit of mask0 for each parameter it reads. It throws on JSON
 * null for the nine non-null fields. With every name read it calls the constructor directly;
 * otherwise it calls IpProgram's Kotlin defaults constructor through a cached, reflectively found
 * Constructor. Times, durations, genres, people and origins go through adapters resolved from the
 * given Moshi instance.
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.entities.people.People
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Duration

class IpProgramJsonAdapter(moshi: Moshi) : JsonAdapter<IpProgram>() {
    /**
     * Index n in this list selects branch n in fromJson and bit n of mask0; 27 names use bits 0 to
     * 26, which still fits one Int mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "channel", "title", "startTime", "endTime", "availableTo", "duration", "availability", "description", "mdbTitleId", "rule", "poster", "backdrop", "recordId", "score", "scorePercent", "genres", "seriesTitle", "year", "season", "episodeNumber", "seasonNumber", "people", "origins", "ratingAge", "position", "contentView")

    /**
     * This non-null String adapter serves eventId and channel; the nullable one serves title,
     * description, rule, poster, backdrop, seriesTitle and year.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "eventId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * startTime and endTime use the non-null DateTime adapter and availableTo the nullable one;
     * both come from whatever DateTime adapter this Moshi instance has registered, since Moshi has
     * none for Joda types by default.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
        emptySet(), "startTime")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "availableTo")

    /**
     * The AsDuration qualifier with TimeUnit.MINUTES selects the Duration adapter registered for
     * that qualifier, so duration's wire form is set by that adapter and not by a plain Duration
     * adapter.
     */
    private val durationAtAsDurationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
        setOf(AsDuration(timeUnit = TimeUnit.MINUTES)), "duration")

    /**
     * Availability is non-null: an explicit JSON null throws, but an absent key lets IpProgram's
     * default apply.
     */
    private val availabilityAdapter: JsonAdapter<Program.Availability> = moshi.adapter(Program.Availability::class.java,
        emptySet(), "availability")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "mdbTitleId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "score")

    /**
     * This Int? adapter serves scorePercent and ratingAge, and nullableLongAdapter likewise serves
     * mdbTitleId, recordId, season, episodeNumber, seasonNumber and positionMs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "scorePercent")

    private val listOfIpGenreAdapter: JsonAdapter<List<IpGenre>> = moshi.adapter(Types.newParameterizedType(List::class.java, IpGenre::class.java),
        emptySet(), "genres")

    /**
     * People has its own adapter from Moshi, and a null people value throws rather than
     * defaulting.
     */
    private val peopleAdapter: JsonAdapter<People> = moshi.adapter(People::class.java,
        emptySet(), "people")

    /**
     * origins is a non-null list of strings: a JSON null throws, and an absent key uses the
     * default.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "origins")

    /**
     * contentView is nullable, so unlike availability a JSON null is accepted and stored.
     */
    private val nullableContentViewEnumAdapter: JsonAdapter<ContentViewEnum?> = moshi.adapter(ContentViewEnum::class.java,
        emptySet(), "contentView")

    @Volatile
    private var constructorRef: Constructor<IpProgram>? = null

    /**
     * Capacity 31 covers the 21 + 9 + 1 characters appended.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IpProgram").append(')')
    }

    override fun fromJson(reader: JsonReader): IpProgram {
        // All bits start set, and reading option n clears bit n, so reading all 27 names leaves
        // bits 27 to 31, 0xf8000000. If only eventId, channel, startTime and endTime arrive, bits
        // 0, 1, 3 and 4 clear: -1 and not 0x1b gives 0xffffffe4, and the defaults path fills the
        // other 23 parameters.
        var mask0 = -1
        // Unlike the IpChannel adapter, every local here starts null, because no IpProgram
        // parameter in the constructor lookup is primitive, so newInstance can pass nulls for
        // absent fields.
        var eventId: String? = null
        var channelId: String? = null
        var title: String? = null
        var startTime: DateTime? = null
        var endTime: DateTime? = null
        var availableTo: DateTime? = null
        var duration: Duration? = null
        var availability: Program.Availability? = null
        var description: String? = null
        var mdbTitleId: Long? = null
        var rule: String? = null
        var poster: String? = null
        var backdrop: String? = null
        var recordId: Long? = null
        var score: Double? = null
        var scorePercent: Int? = null
        var genres: List<IpGenre>? = null
        var seriesTitle: String? = null
        var year: String? = null
        var season: Long? = null
        var episodeNumber: Long? = null
        var seasonNumber: Long? = null
        var people: People? = null
        var origins: List<String>? = null
        var ratingAge: Int? = null
        var positionMs: Long? = null
        var contentView: ContentViewEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // The wire name channel fills channelId, and error messages carry both names,
                    // the property first.
                    channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channel", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    startTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    endTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    availableTo = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // Read through the minutes-qualified Duration adapter; a JSON null throws,
                    // even though an absent duration falls back to the default.
                    duration = durationAtAsDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    availability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    mdbTitleId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    rule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    poster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    backdrop = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    recordId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    scorePercent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    // A JSON null list throws, while an empty array yields an empty list and
                    // clears the bit like any other value.
                    genres = listOfIpGenreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genres", "genres", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    seriesTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    season = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    episodeNumber = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    seasonNumber = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    people = peopleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people", "people", reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    origins = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origins", "origins", reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    ratingAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    // position on the wire becomes positionMs, read as a plain Long with no
                    // qualifier and so no unit conversion.
                    positionMs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    contentView = nullableContentViewEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0xf8000000.toInt()) {
            // These casts hold: this branch needs every name read, and each non-null field's read
            // throws on JSON null, so none of those locals is null.
            return IpProgram(
                eventId = eventId as String,
                channelId = channelId as String,
                title = title,
                startTime = startTime as DateTime,
                endTime = endTime as DateTime,
                availableTo = availableTo,
                duration = duration as Duration,
                availability = availability as Program.Availability,
                description = description,
                mdbTitleId = mdbTitleId,
                rule = rule,
                poster = poster,
                backdrop = backdrop,
                recordId = recordId,
                score = score,
                scorePercent = scorePercent,
                genres = genres as List<IpGenre>,
                seriesTitle = seriesTitle,
                year = year,
                season = season,
                episodeNumber = episodeNumber,
                seasonNumber = seasonNumber,
                people = people as People,
                origins = origins as List<String>,
                ratingAge = ratingAge,
                positionMs = positionMs,
                contentView = contentView
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IpProgram> = this.constructorRef ?:
                IpProgram::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, DateTime::class.java, DateTime::class.java, DateTime::class.java, Duration::class.java, Program.Availability::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, List::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, People::class.java, List::class.java, Int::class.javaObjectType, Long::class.javaObjectType, ContentViewEnum::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The type list given to getDeclaredConstructor must follow IpProgram's primary
            // constructor exactly: 27 types, with Long?, Double? and Int? boxed and both lists as
            // raw List, then the int mask and DefaultConstructorMarker. A change to IpProgram's
            // parameters must be mirrored there and in these arguments, or the lookup fails or
            // values reach the wrong parameters.
            return localConstructor.newInstance(
                eventId,
                channelId,
                title,
                startTime,
                endTime,
                availableTo,
                duration,
                availability,
                description,
                mdbTitleId,
                rule,
                poster,
                backdrop,
                recordId,
                score,
                scorePercent,
                genres,
                seriesTitle,
                year,
                season,
                episodeNumber,
                seasonNumber,
                people,
                origins,
                ratingAge,
                positionMs,
                contentView,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 27 names in option order, and null entries appear only if the writer serializes
     * nulls. A null value_ throws; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: IpProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        // channelId goes out as channel, the name fromJson reads.
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("startTime")
        dateTimeAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        dateTimeAdapter.toJson(writer, value_.endTime)
        writer.name("availableTo")
        nullableDateTimeAdapter.toJson(writer, value_.availableTo)
        writer.name("duration")
        durationAtAsDurationAdapter.toJson(writer, value_.duration)
        writer.name("availability")
        availabilityAdapter.toJson(writer, value_.availability)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("mdbTitleId")
        nullableLongAdapter.toJson(writer, value_.mdbTitleId)
        writer.name("rule")
        nullableStringAdapter.toJson(writer, value_.rule)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value_.poster)
        writer.name("backdrop")
        nullableStringAdapter.toJson(writer, value_.backdrop)
        writer.name("recordId")
        nullableLongAdapter.toJson(writer, value_.recordId)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.name("scorePercent")
        nullableIntAdapter.toJson(writer, value_.scorePercent)
        writer.name("genres")
        listOfIpGenreAdapter.toJson(writer, value_.genres)
        writer.name("seriesTitle")
        nullableStringAdapter.toJson(writer, value_.seriesTitle)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.name("season")
        nullableLongAdapter.toJson(writer, value_.season)
        writer.name("episodeNumber")
        nullableLongAdapter.toJson(writer, value_.episodeNumber)
        writer.name("seasonNumber")
        nullableLongAdapter.toJson(writer, value_.seasonNumber)
        writer.name("people")
        peopleAdapter.toJson(writer, value_.people)
        writer.name("origins")
        listOfStringAdapter.toJson(writer, value_.origins)
        writer.name("ratingAge")
        nullableIntAdapter.toJson(writer, value_.ratingAge)
        // positionMs goes out as position, which keeps the round trip with fromJson.
        writer.name("position")
        nullableLongAdapter.toJson(writer, value_.positionMs)
        writer.name("contentView")
        nullableContentViewEnumAdapter.toJson(writer, value_.contentView)
        writer.endObject()
    }
}
