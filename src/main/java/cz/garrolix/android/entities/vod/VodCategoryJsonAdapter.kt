/*
 * Converts VodCategory to and from JSON with Moshi, using one field adapter per type, each fetched
 * once from the Moshi instance. fromJson accepts keys in any order, skips unknown ones, and
 * records in a bit mask which of the defaulted constructor parameters were present. If all of them
 * appeared, it calls the normal constructor. Otherwise it calls the synthetic defaults constructor
 * through reflection and caches that constructor in constructorRef. toJson writes all seven fields
 * in declaration order.
 */
package cz.garrolix.android.entities.vod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VodCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VodCategory>() {
  /**
   * The key order fixes the indexes that selectName returns, so any reordering must be matched in
   * the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo", "entryCount", "entries", "poster", "database")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "entryCount")

  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "entries")

  private val vodDatabaseAdapter: JsonAdapter<VodDatabase> = moshi.adapter(VodDatabase::class.java, emptySet(), "database")

  /**
   * Volatile so that a constructor cached by one thread is seen by others. A race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VodCategory>? = null

  /**
   * A capacity of 33 fits "GeneratedJsonAdapter(VodCategory)" exactly: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VodCategory").append(')')
    }

  override fun fromJson(reader: JsonReader): VodCategory {
    var id: String? = null
    var name: String? = null
    var logo: String? = null
    var entryCount: Int? = null
    var entries: List<Long>? = null
    var poster: String? = null
    var database: VodDatabase? = null
    // Starts with every bit set. Bits 3 to 6 stand for entryCount, entries, poster and database,
    // the parameters with defaults, and each is cleared when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here. A missing id key is reported later, as a
        // missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> logo = nullableStringAdapter.fromJson(reader)
        3 -> {
          // A key that is present with a null value still clears its bit, so null is passed
          // instead of the default.
          entryCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          entries = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          poster = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          database = vodDatabaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("database", "database", reader)
          mask = mask and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 0x08, 0x10, 0x20 and 0x40 cleared, meaning all four defaulted
    // keys were seen. If only poster is absent, mask ends as 0xffffffa7 and the else branch runs.
    if (mask == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VodCategory(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          logo = logo,
          entryCount = entryCount,
          entries = entries!!,
          poster = poster,
          database = database!!
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VodCategory> = this.constructorRef ?:
          VodCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, MutableList::class.java, String::class.java,
          VodDatabase::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask fills the Int parameter, where each bit still set makes the constructor use that
      // parameter's default. The trailing marker argument is passed as null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          logo,
          entryCount,
          entries,
          poster,
          database,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VodCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Nullable fields go to their adapters even when null. Whether the key then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("entryCount")
    nullableIntAdapter.toJson(writer, value_.entryCount)
    writer.name("entries")
    listOfLongAdapter.toJson(writer, value_.entries)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("database")
    vodDatabaseAdapter.toJson(writer, value_.database)
    writer.endObject()
  }
}
