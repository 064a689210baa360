/*
 * Converts PvrRecordTempModel to and from JSON objects through Moshi, handing each property to a
 * per-type adapter that is fetched once when the adapter is constructed. fromJson matches each
 * incoming key against a fixed name table by index and holds the values in local variables. It
 * builds the model only after the whole object has been read, so the order of keys in the input
 * does not matter. The keys type, enabled and canProlong must be present and non-null, while every
 * other property may be absent or null. toJson writes all 29 keys in the same order as the name
 * table.
 */
package cz.garrolix.android.entities.pvr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.adapter.moshi.AsDuration
import cz.garrolix.android.entities.people.People
import cz.garrolix.android.entities.playbase.IpGenre
import cz.garrolix.android.entities.series.TitleType
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The Moshi instance must be able to supply adapters for TitleType, DateTime, People, IpGenre and
 * the AsDuration and AsBoolean qualifiers, because Moshi.adapter throws during construction when
 * it cannot find one.
 */
public class PvrRecordTempModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PvrRecordTempModel>() {
  /**
   * selectName returns a position in this table, and fromJson branches on those positions 0 to 28,
   * so adding or reordering a name means shifting the matching when branches. The key "channel"
   * fills the channelId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "recordId",
      "seriesId", "title", "description", "startTime", "duration", "eventDuration", "created",
      "enabled", "canProlong", "expires", "channel", "drm", "eventId", "eventStartTime",
      "eventEndTime", "poster", "backdrop", "year", "score", "countSeasons", "countEpisodes",
      "mdbTitleId", "ruleId", "genres", "people", "origins", "ratingAge")

  /**
   * The last argument only names the property in Moshi's lookup errors, so an adapter shared by
   * several properties carries the name of the first one.
   */
  private val titleTypeAdapter: JsonAdapter<TitleType> = moshi.adapter(TitleType::class.java,
      emptySet(), "type")

  /**
   * The boxed Long type lets a JSON null decode to null. recordId, seriesId, mdbTitleId and ruleId
   * all share this adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "recordId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
      moshi.adapter(DateTime::class.java, emptySet(), "startTime")

  /**
   * The qualifier makes Moshi pick the adapter registered for AsDuration with a seconds unit
   * instead of a plain Duration adapter. The duration and eventDuration properties share it.
   */
  private val nullableDurationAtAsDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, setOf(AsDuration(TimeUnit.SECONDS)), "duration")

  /**
   * This adapter is typed as non-null, yet fromJson still checks its result for null and throws.
   * It is shared by enabled and canProlong.
   */
  private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(AsBoolean()), "enabled")

  /**
   * This is the boxed variant of the same qualified adapter, so drm may decode to null without an
   * error.
   */
  private val nullableBooleanAtAsBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(AsBoolean()), "drm")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  private val nullableListOfIpGenreAdapter: JsonAdapter<List<IpGenre>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IpGenre::class.java), emptySet(),
      "genres")

  private val nullablePeopleAdapter: JsonAdapter<People?> = moshi.adapter(People::class.java,
      emptySet(), "people")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "origins")

  /**
   * The builder capacity of 40 matches the length of the fixed text: 21 + 18 + 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PvrRecordTempModel").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object. A malformed object or a type
   * mismatch surfaces as an exception from the reader or from a delegate adapter.
   */
  public override fun fromJson(reader: JsonReader): PvrRecordTempModel {
    // Every local starts as null, so after the loop a null required value means its key never
    // appeared. If a key is repeated, the later value overwrites the earlier one.
    var type: TitleType? = null
    var recordId: Long? = null
    var seriesId: Long? = null
    var title: String? = null
    var description: String? = null
    var startTime: DateTime? = null
    var duration: Duration? = null
    var eventDuration: Duration? = null
    var created: DateTime? = null
    var enabled: Boolean? = null
    var canProlong: Boolean? = null
    var expires: DateTime? = null
    var channelId: String? = null
    var drm: Boolean? = null
    var eventId: String? = null
    var eventStartTime: DateTime? = null
    var eventEndTime: DateTime? = null
    var poster: String? = null
    var backdrop: String? = null
    var year: Int? = null
    var score: Float? = null
    var countSeasons: Int? = null
    var countEpisodes: Int? = null
    var mdbTitleId: Long? = null
    var ruleId: Long? = null
    var genres: List<IpGenre>? = null
    var people: People? = null
    var origins: List<String>? = null
    var ratingAge: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a key that matches the table and returns its index. For an unknown key
      // it returns -1 without consuming the name.
      when (reader.selectName(options)) {
        0 -> {
          type = titleTypeAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails right here with unexpectedNull. A
          // missing key only fails after the loop, with missingProperty.
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader) }
        }
        1 -> recordId = nullableLongAdapter.fromJson(reader)
        2 -> seriesId = nullableLongAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> startTime = nullableDateTimeAdapter.fromJson(reader)
        6 -> duration = nullableDurationAtAsDurationAdapter.fromJson(reader)
        7 -> eventDuration = nullableDurationAtAsDurationAdapter.fromJson(reader)
        8 -> created = nullableDateTimeAdapter.fromJson(reader)
        9 -> {
          enabled = booleanAtAsBooleanAdapter.fromJson(reader)
          if (enabled == null) {
              throw Util.unexpectedNull("enabled", "enabled", reader) }
        }
        10 -> {
          canProlong = booleanAtAsBooleanAdapter.fromJson(reader)
          if (canProlong == null) {
              throw Util.unexpectedNull("canProlong", "canProlong", reader) }
        }
        11 -> expires = nullableDateTimeAdapter.fromJson(reader)
        12 -> channelId = nullableStringAdapter.fromJson(reader)
        13 -> drm = nullableBooleanAtAsBooleanAdapter.fromJson(reader)
        14 -> eventId = nullableStringAdapter.fromJson(reader)
        15 -> eventStartTime = nullableDateTimeAdapter.fromJson(reader)
        16 -> eventEndTime = nullableDateTimeAdapter.fromJson(reader)
        17 -> poster = nullableStringAdapter.fromJson(reader)
        18 -> backdrop = nullableStringAdapter.fromJson(reader)
        19 -> year = nullableIntAdapter.fromJson(reader)
        20 -> score = nullableFloatAdapter.fromJson(reader)
        21 -> countSeasons = nullableIntAdapter.fromJson(reader)
        22 -> countEpisodes = nullableIntAdapter.fromJson(reader)
        23 -> mdbTitleId = nullableLongAdapter.fromJson(reader)
        24 -> ruleId = nullableLongAdapter.fromJson(reader)
        25 -> genres = nullableListOfIpGenreAdapter.fromJson(reader)
        26 -> people = nullablePeopleAdapter.fromJson(reader)
        27 -> origins = nullableListOfStringAdapter.fromJson(reader)
        28 -> ratingAge = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // The name was not consumed by selectName, so it must be skipped before its value.
          // Unknown keys and their values are then discarded rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the reader at the token after the object, which is
    // what a caller reading a surrounding array or object expects.
    reader.endObject()
    // The elvis throws name the absent required key. For example, {"type":…, "enabled":true} with
    // no canProlong reaches this point and fails on canProlong, even though type and enabled were
    // both read.
    return PvrRecordTempModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        recordId = recordId,
        seriesId = seriesId,
        title = title,
        description = description,
        startTime = startTime,
        duration = duration,
        eventDuration = eventDuration,
        created = created,
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        canProlong = canProlong ?: throw Util.missingProperty("canProlong", "canProlong", reader),
        expires = expires,
        channelId = channelId,
        drm = drm,
        eventId = eventId,
        eventStartTime = eventStartTime,
        eventEndTime = eventEndTime,
        poster = poster,
        backdrop = backdrop,
        year = year,
        score = score,
        countSeasons = countSeasons,
        countEpisodes = countEpisodes,
        mdbTitleId = mdbTitleId,
        ruleId = ruleId,
        genres = genres,
        people = people,
        origins = origins,
        ratingAge = ratingAge
    )
  }

  /**
   * A null model is rejected instead of being written as JSON null, so callers that need nullable
   * output must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PvrRecordTempModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table. Whether null properties appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("type")
    titleTypeAdapter.toJson(writer, value_.type)
    writer.name("recordId")
    nullableLongAdapter.toJson(writer, value_.recordId)
    writer.name("seriesId")
    nullableLongAdapter.toJson(writer, value_.seriesId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("startTime")
    nullableDateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("duration")
    nullableDurationAtAsDurationAdapter.toJson(writer, value_.duration)
    writer.name("eventDuration")
    nullableDurationAtAsDurationAdapter.toJson(writer, value_.eventDuration)
    writer.name("created")
    nullableDateTimeAdapter.toJson(writer, value_.created)
    writer.name("enabled")
    booleanAtAsBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("canProlong")
    booleanAtAsBooleanAdapter.toJson(writer, value_.canProlong)
    writer.name("expires")
    nullableDateTimeAdapter.toJson(writer, value_.expires)
    // channelId goes out under "channel", the same key that fromJson maps to index 12, so a write
    // followed by a read keeps the value.
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channelId)
    writer.name("drm")
    nullableBooleanAtAsBooleanAdapter.toJson(writer, value_.drm)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("eventStartTime")
    nullableDateTimeAdapter.toJson(writer, value_.eventStartTime)
    writer.name("eventEndTime")
    nullableDateTimeAdapter.toJson(writer, value_.eventEndTime)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("backdrop")
    nullableStringAdapter.toJson(writer, value_.backdrop)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("countSeasons")
    nullableIntAdapter.toJson(writer, value_.countSeasons)
    writer.name("countEpisodes")
    nullableIntAdapter.toJson(writer, value_.countEpisodes)
    writer.name("mdbTitleId")
    nullableLongAdapter.toJson(writer, value_.mdbTitleId)
    writer.name("ruleId")
    nullableLongAdapter.toJson(writer, value_.ruleId)
    writer.name("genres")
    nullableListOfIpGenreAdapter.toJson(writer, value_.genres)
    writer.name("people")
    nullablePeopleAdapter.toJson(writer, value_.people)
    writer.name("origins")
    nullableListOfStringAdapter.toJson(writer, value_.origins)
    writer.name("ratingAge")
    nullableIntAdapter.toJson(writer, value_.ratingAge)
    writer.endObject()
  }
}
