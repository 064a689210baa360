/*
 * Converts between a JSON object and a VodEntry with Moshi, in both directions. fromJson reads
 * each known key through a per-type delegate adapter, records in a bit mask which of the 24 keys
 * were present, and then builds the entry. If every key was present it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor by reflection so that absent
 * keys fall back to their declared defaults. toJson writes the same 24 keys in the same order
 * through the same delegates. The only state kept between calls is the cached reflective
 * constructor, so the adapter can be reused for many reads and writes.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// code is generated
class VodEntryJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<cz.garrolix.android.entities.vod.VodEntry>() {
  /**
   * The position of each name here is both the index returned by selectName in fromJson and the
   * bit cleared in mask0. For example, "parent" is at position 23, and its branch clears bit 23
   * with 0xFF7FFFFF. Reordering, adding or removing names therefore means changing the when
   * branches, the masks and the completeness constant 0xFF000000 together.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id",
      "hasCategories", "name", "type", "parentalRating", "accessible", "parentLock", "watched",
      "favorite", "trailerEvent", "year", "score", "poster", "backdrop", "description",
      "ratingAge", "duration", "genres", "creators", "order", "seasonNumber", "episodeNumber",
      "database", "parent")

  private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.java,
      emptySet(), "id")

  /**
   * This qualified delegate handles only hasCategories and parentLock. accessible and favorite use
   * the plain booleanAdapter. toJson uses the same delegate for each key as fromJson, so each
   * field is read and written in matching form.
   */
  private val booleanAtAsBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      kotlin.collections.setOf(cz.garrolix.android.entities.adapter.moshi.AsBoolean()),
      "hasCategories")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "name")

  private val nullableTypeAdapter: com.squareup.moshi.JsonAdapter<cz.garrolix.android.entities.vod.VodEntry.Type?> = moshi.adapter(cz.garrolix.android.entities.vod.VodEntry.Type::class.java,
      emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Integer, so this delegate can return null for nullable Int
   * fields such as parentalRating or year.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter(kotlin.Int::class.javaObjectType,
      emptySet(), "parentalRating")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "isAccessible")

  private val nullableFloatAdapter: com.squareup.moshi.JsonAdapter<kotlin.Float?> = moshi.adapter(kotlin.Float::class.javaObjectType,
      emptySet(), "watched")

  private val listOfIpGenreAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<cz.garrolix.android.entities.playbase.IpGenre>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      cz.garrolix.android.entities.playbase.IpGenre::class.java), emptySet(), "genres")

  /**
   * The Kotlin property is people, but its JSON key is "creators" (position 18 in options). It
   * must not be null once present.
   */
  private val peopleAdapter: com.squareup.moshi.JsonAdapter<cz.garrolix.android.entities.people.People> = moshi.adapter(cz.garrolix.android.entities.people.People::class.java,
      emptySet(), "people")

  private val listOfVodOrderAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<cz.garrolix.android.entities.vod.VodOrder>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      cz.garrolix.android.entities.vod.VodOrder::class.java), emptySet(), "order")

  private val vodDatabaseAdapter: com.squareup.moshi.JsonAdapter<cz.garrolix.android.entities.vod.VodDatabase> = moshi.adapter(cz.garrolix.android.entities.vod.VodDatabase::class.java,
      emptySet(), "database")

  private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> = moshi.adapter(kotlin.Long::class.javaObjectType,
      emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<cz.garrolix.android.entities.vod.VodEntry>? = null

  override fun toString(): kotlin.String = buildString(30) {
      append("GeneratedJsonAdapter(").append("VodEntry").append(')')
    }

  /**
   * A key that is present but explicitly null clears its bit for a nullable field, so null is kept
   * rather than the default. For a non-null field it throws through unexpectedNull, which names
   * both the property and the JSON key (for example "isAccessible" and "accessible").
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): cz.garrolix.android.entities.vod.VodEntry {
    // Starts with all 32 bits set. Each key that is read clears its own bit, so a bit still set at
    // the end marks a parameter that the defaults constructor must fill from its default.
    var mask0 = -1
    // Placeholder values for non-null primitives (0L, false) are needed because the reflective
    // constructor takes primitive long and boolean here, and a null argument could not be unboxed.
    // The set mask bit makes the constructor ignore the placeholder.
    var id: kotlin.Long? = 0L
    var hasCategories: kotlin.Boolean? = false
    var name: kotlin.String? = null
    var type: cz.garrolix.android.entities.vod.VodEntry.Type? = null
    var parentalRating: kotlin.Int? = null
    var isAccessible: kotlin.Boolean? = false
    var parentLock: kotlin.Boolean? = false
    var watched: kotlin.Float? = null
    var favorite: kotlin.Boolean? = false
    var trailerEvent: kotlin.Int? = null
    var year: kotlin.Int? = null
    var score: kotlin.Float? = null
    var poster: kotlin.String? = null
    var backdrop: kotlin.String? = null
    var description: kotlin.String? = null
    var ratingAge: kotlin.Int? = null
    var duration: kotlin.Int? = null
    var genres: kotlin.collections.List<cz.garrolix.android.entities.playbase.IpGenre>? = null
    var people: cz.garrolix.android.entities.people.People? = null
    var order: kotlin.collections.List<cz.garrolix.android.entities.vod.VodOrder>? = null
    var seasonNumber: kotlin.Int? = null
    var episodeNumber: kotlin.Int? = null
    var database: cz.garrolix.android.entities.vod.VodDatabase? = null
    var parent: kotlin.Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name not listed.
      // If the same key appears twice, the later value overwrites the earlier one, and clearing
      // the bit again changes nothing.
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.longAdapter.fromJson(reader)
          if (id == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          hasCategories = this.booleanAtAsBooleanAdapter.fromJson(reader)
          if (hasCategories == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("hasCategories",
                "hasCategories", reader)
          }
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          type = this.nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          parentalRating = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          isAccessible = this.booleanAdapter.fromJson(reader)
          if (isAccessible == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isAccessible",
                "accessible", reader)
          }
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          parentLock = this.booleanAtAsBooleanAdapter.fromJson(reader)
          if (parentLock == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("parentLock", "parentLock",
                reader)
          }
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          watched = this.nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          favorite = this.booleanAdapter.fromJson(reader)
          if (favorite == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("favorite", "favorite", reader)
          }
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          trailerEvent = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          year = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          score = this.nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          poster = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          backdrop = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          ratingAge = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          duration = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> {
          genres = this.listOfIpGenreAdapter.fromJson(reader)
          if (genres == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("genres", "genres", reader)
          }
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }
        18 -> {
          people = this.peopleAdapter.fromJson(reader)
          if (people == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("people", "creators", reader)
          }
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }
        19 -> {
          order = this.listOfVodOrderAdapter.fromJson(reader)
          if (order == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("order", "order", reader)
          }
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }
        20 -> {
          seasonNumber = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }
        21 -> {
          episodeNumber = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }
        22 -> {
          database = this.vodDatabaseAdapter.fromJson(reader)
          if (database == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("database", "database", reader)
          }
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }
        23 -> {
          parent = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // extra fields in the JSON do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFF000000 means bits 0 to 23, one per JSON key, are all cleared, so every key was present.
    // Example: JSON lacking only "name" leaves bit 2 set, so mask0 is 0xFF000004, which takes the
    // reflective branch, and name receives its declared default instead of the null placeholder.
    // The `!!` calls below are reached only when every key was read, and each non-null key was
    // already null-checked on reading.
    if (mask0 == 0xFF000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return cz.garrolix.android.entities.vod.VodEntry(
          id = id!!,
          hasCategories = hasCategories!!,
          name = name,
          type = type,
          parentalRating = parentalRating,
          isAccessible = isAccessible!!,
          parentLock = parentLock!!,
          watched = watched,
          favorite = favorite!!,
          trailerEvent = trailerEvent,
          year = year,
          score = score,
          poster = poster,
          backdrop = backdrop,
          description = description,
          ratingAge = ratingAge,
          duration = duration,
          genres = genres!!,
          people = people!!,
          order = order!!,
          seasonNumber = seasonNumber,
          episodeNumber = episodeNumber,
          database = database!!,
          parent = parent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: cz.garrolix.android.entities.vod.VodEntry::class.java.getDeclaredConstructor(kotlin.Long::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java, cz.garrolix.android.entities.vod.VodEntry.Type::class.java, java.lang.Integer::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, java.lang.Float::class.java, kotlin.Boolean::class.javaPrimitiveType, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Float::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, kotlin.collections.List::class.java, cz.garrolix.android.entities.people.People::class.java, kotlin.collections.List::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, cz.garrolix.android.entities.vod.VodDatabase::class.java, java.lang.Long::class.java, kotlin.Double::class.javaObjectType, cz.garrolix.android.entities.vod.VodCategory::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching avoids repeating getDeclaredConstructor with its 28 parameter types on later
        // reads. That list is the 24 JSON-backed parameters, then a Double and a VodCategory that
        // have no JSON key, then the int mask and the marker.
        this.constructorRef = it
      }
      // Arguments must match the looked-up signature position by position. The Double and
      // VodCategory slots receive null, but their bits 24 and 25 are never cleared from the
      // initial -1, so the constructor uses their defaults. mask0 is passed as the single int mask
      // covering all 26 parameters.
      return localConstructor.newInstance(
          id, // kotlin.Long
          hasCategories, // kotlin.Boolean
          name, // kotlin.String?
          type, // cz.garrolix.android.entities.vod.VodEntry.Type?
          parentalRating, // kotlin.Int?
          isAccessible, // kotlin.Boolean
          parentLock, // kotlin.Boolean
          watched, // kotlin.Float?
          favorite, // kotlin.Boolean
          trailerEvent, // kotlin.Int?
          year, // kotlin.Int?
          score, // kotlin.Float?
          poster, // kotlin.String?
          backdrop, // kotlin.String?
          description, // kotlin.String?
          ratingAge, // kotlin.Int?
          duration, // kotlin.Int?
          genres, // kotlin.collections.List<cz.garrolix.android.entities.playbase.IpGenre>
          people, // cz.garrolix.android.entities.people.People
          order, // kotlin.collections.List<cz.garrolix.android.entities.vod.VodOrder>
          seasonNumber, // kotlin.Int?
          episodeNumber, // kotlin.Int?
          database, // cz.garrolix.android.entities.vod.VodDatabase
          parent, // kotlin.Long?
          null, // kotlin.Double?
          null, // cz.garrolix.android.entities.vod.VodCategory?
          mask0, // kotlin.Int
          null // kotlin.jvm.internal.DefaultConstructorMarker?
      )
    }
  }

  /**
   * Writes all 24 keys in the order of options. Null property values are sent through the
   * delegates, and whether a name with a null value actually appears depends on the writer's
   * serializeNulls setting. The two constructor-only values (Double and VodCategory) have no key,
   * so they are not written.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: cz.garrolix.android.entities.vod.VodEntry?) {
    // A null value cannot be written as an object. A caller that needs to write nulls must use
    // nullSafe(), which writes JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("hasCategories")
    this.booleanAtAsBooleanAdapter.toJson(writer, value_.hasCategories)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    this.nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("parentalRating")
    this.nullableIntAdapter.toJson(writer, value_.parentalRating)
    writer.name("accessible")
    this.booleanAdapter.toJson(writer, value_.isAccessible)
    writer.name("parentLock")
    this.booleanAtAsBooleanAdapter.toJson(writer, value_.parentLock)
    writer.name("watched")
    this.nullableFloatAdapter.toJson(writer, value_.watched)
    writer.name("favorite")
    this.booleanAdapter.toJson(writer, value_.favorite)
    writer.name("trailerEvent")
    this.nullableIntAdapter.toJson(writer, value_.trailerEvent)
    writer.name("year")
    this.nullableIntAdapter.toJson(writer, value_.year)
    writer.name("score")
    this.nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("poster")
    this.nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("backdrop")
    this.nullableStringAdapter.toJson(writer, value_.backdrop)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ratingAge")
    this.nullableIntAdapter.toJson(writer, value_.ratingAge)
    writer.name("duration")
    this.nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("genres")
    this.listOfIpGenreAdapter.toJson(writer, value_.genres)
    // The people property is written under "creators", matching the key that fromJson reads at
    // index 18, so output can be read back by this adapter.
    writer.name("creators")
    this.peopleAdapter.toJson(writer, value_.people)
    writer.name("order")
    this.listOfVodOrderAdapter.toJson(writer, value_.order)
    writer.name("seasonNumber")
    this.nullableIntAdapter.toJson(writer, value_.seasonNumber)
    writer.name("episodeNumber")
    this.nullableIntAdapter.toJson(writer, value_.episodeNumber)
    writer.name("database")
    this.vodDatabaseAdapter.toJson(writer, value_.database)
    writer.name("parent")
    // parent is written last and may be null. endObject then closes the object that beginObject
    // opened; the writer expects these calls to be paired.
    this.nullableLongAdapter.toJson(writer, value_.parent)
    writer.endObject()
  }
}
