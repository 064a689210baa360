/*
 * Converts SeriesInfo objects to and from JSON objects with Moshi. Each property is handed to a
 * sub-adapter that is resolved once from the Moshi instance at construction. Reading fills one
 * local per property and rejects explicit nulls for non-nullable properties. It also keeps a
 * bitmask of which defaulted constructor parameters were supplied: when all were present it calls
 * the primary constructor directly, otherwise it uses a cached reflective defaults constructor so
 * SeriesInfo's own defaults fill the gaps. Writing emits every property in a fixed order under its
 * JSON name.
 */
package cz.garrolix.android.entities.eventdetail.response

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
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

@Suppress("unused", "UNUSED_PARAMETER")
public class SeriesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesInfo>() {
  /**
   * selectName returns the index of a name in this list, so fromJson's when-branches depend on
   * this exact order; inserting or reordering a name means renumbering them. Several JSON names
   * differ from the properties: "titleType" feeds type, "duration" feeds recordedEpisodesDuration,
   * "canProlong" feeds isProlongable and "rule" feeds ruleId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titleType",
      "description", "year", "score", "poster", "backdrop", "channel", "ratingAge", "duration",
      "canProlong", "genres", "people", "origins", "rule", "ruleActive", "seasonCount",
      "episodeCount")

  /**
   * The string argument only names the property in Moshi error messages, so one adapter can serve
   * several properties: stringAdapter serves title and channel, and nullableStringAdapter serves
   * description, poster and backdrop.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val titleTypeAdapter: JsonAdapter<TitleType> = moshi.adapter(TitleType::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  /**
   * Resolved with the AsDuration(TimeUnit.SECONDS) qualifier, so the Moshi instance must have an
   * adapter registered for that qualifier, or this constructor throws.
   */
  private val nullableDurationAtAsDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, setOf(AsDuration(TimeUnit.SECONDS)), "recordedEpisodesDuration")

  /**
   * The same qualified adapter reads and writes both isProlongable and ruleActive.
   */
  private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(AsBoolean()), "isProlongable")

  private val listOfIpGenreAdapter: JsonAdapter<List<IpGenre>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IpGenre::class.java), emptySet(),
      "genres")

  private val peopleAdapter: JsonAdapter<People> = moshi.adapter(People::class.java, emptySet(),
      "people")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "origins")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ruleId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "seasonCount")

  @Volatile
  private var constructorRef: Constructor<SeriesInfo>? = null

  /**
   * A fixed label that shows no property values.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SeriesInfo").append(')') }

  /**
   * Unknown names are skipped. An explicit JSON null for a non-nullable property throws through
   * Util.unexpectedNull, and a missing required property throws through Util.missingProperty after
   * the object is closed.
   */
  public override fun fromJson(reader: JsonReader): SeriesInfo {
    // All bits start set. A branch for a property with a constructor default clears bit n, where n
    // is that property's position among the constructor parameters; a bit still set at the end
    // means "use the default".
    var mask0 = -1
    var id: Long? = null
    var title: String? = null
    var type: TitleType? = null
    var description: String? = null
    var year: Int? = null
    var score: Float? = null
    var poster: String? = null
    var backdrop: String? = null
    var channel: String? = null
		var recordedEpisodesDuration: Duration? = null
    var ratingAge: Int? = null
    // These start as false or 0 rather than null because their constructor parameters are
    // primitive. Reflection cannot pass null to a primitive parameter, even when the mask tells
    // the constructor to ignore that value.
    var isProlongable: Boolean? = false
    var genres: List<IpGenre>? = null
    var people: People? = null
    var origins: List<String>? = null
    var ruleId: Long? = null
    var ruleActive: Boolean? = false
    var seasonCount: Int? = 0
    var episodeCount: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id has no default, so no bit is cleared; an absent id is only detected after the loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // Clears bit 1 for the second parameter. If title is absent, the bit stays set and the
          // read takes the reflective path.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          type = titleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "titleType", reader)
        }
        3 -> {
          // No bit is cleared here, so an absent key and a JSON null both leave description null.
          description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          score = nullableFloatAdapter.fromJson(reader)
        }
        6 -> {
          poster = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          backdrop = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
        }
        9 -> {
          ratingAge = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          recordedEpisodesDuration = nullableDurationAtAsDurationAdapter.fromJson(reader)
        }
        11 -> {
          isProlongable = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isProlongable", "canProlong", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          genres = listOfIpGenreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genres",
              "genres", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          people = peopleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people", "people",
              reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          origins = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origins",
              "origins", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          ruleId = nullableLongAdapter.fromJson(reader)
        }
        16 -> {
          ruleActive = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ruleActive", "ruleActive", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          seasonCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seasonCount",
              "seasonCount", reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          episodeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeCount",
              "episodeCount", reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next property, whatever
          // shape the unknown value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used.
    if (mask0 == -489491) {
      // The branches clear 0x2, 0x10, 0x800, 0x1000, 0x2000, 0x4000, 0x10000, 0x20000 and 0x40000,
      // which sum to 489490; -1 with those bits cleared is -489491. Only then has every defaulted
      // local been assigned non-null, so the casts and !! cannot fail. Adding a defaulted property
      // means adding its bit and updating this constant.
      return SeriesInfo(
          id ?: throw Util.missingProperty("id", "id", reader),
          title as String,
          type ?: throw Util.missingProperty("type", "titleType", reader),
          description,
          year,
          score,
          poster,
          backdrop,
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          ratingAge,
          recordedEpisodesDuration,
          isProlongable!!,
          genres as List<IpGenre>,
          people as People,
          origins as List<String>,
          ruleId,
          ruleActive!!,
          seasonCount!!,
          episodeCount!!
      )
    }
    // The parameter types must match the defaults constructor exactly. They are the 19 properties,
    // using primitive types where the property is non-nullable, then one Int for the mask and the
    // marker. That is why three Int primitives come last: seasonCount, episodeCount and mask0.
    val localConstructor: Constructor<SeriesInfo> = this.constructorRef ?:
        SeriesInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
        TitleType::class.java, String::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        Duration::class.java, Boolean::class.javaPrimitiveType, List::class.java, People::class.java,
        List::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The constructor ignores any argument whose mask bit is still set and computes that default
    // itself. id, type and channel are still checked here because they have no default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title,
        type ?: throw Util.missingProperty("type", "titleType", reader),
        description,
        year,
        score,
        poster,
        backdrop,
        channel ?: throw Util.missingProperty("channel", "channel", reader),
        ratingAge,
				recordedEpisodesDuration,
        isProlongable,
        genres,
        people,
        origins,
        ruleId,
        ruleActive,
        seasonCount,
        episodeCount,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: cz.garrolix.android.entities.eventdetail.response.SeriesInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options list. A null in a nullable
    // property is passed to its adapter, and whether its name appears in the output then depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("titleType")
    titleTypeAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("backdrop")
    nullableStringAdapter.toJson(writer, value_.backdrop)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("ratingAge")
    nullableIntAdapter.toJson(writer, value_.ratingAge)
    // Written under "duration", and ruleId under "rule", so that fromJson's options read them back
    // into the same properties.
    writer.name("duration")
    nullableDurationAtAsDurationAdapter.toJson(writer, value_.recordedEpisodesDuration)
    writer.name("canProlong")
    booleanAtAsBooleanAdapter.toJson(writer, value_.isProlongable)
    writer.name("genres")
    listOfIpGenreAdapter.toJson(writer, value_.genres)
    writer.name("people")
    peopleAdapter.toJson(writer, value_.people)
    writer.name("origins")
    listOfStringAdapter.toJson(writer, value_.origins)
    writer.name("rule")
    nullableLongAdapter.toJson(writer, value_.ruleId)
    writer.name("ruleActive")
    booleanAtAsBooleanAdapter.toJson(writer, value_.ruleActive)
    writer.name("seasonCount")
    intAdapter.toJson(writer, value_.seasonCount)
    writer.name("episodeCount")
    intAdapter.toJson(writer, value_.episodeCount)
    writer.endObject()
  }
}
