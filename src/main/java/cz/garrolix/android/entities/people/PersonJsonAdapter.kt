/*
 * Reads and writes Person as a JSON object with the keys id, name and link. id and name have no
 * defaults, so a missing or null value for either one throws. link is nullable and defaults to
 * null, and it is the only property tracked in the bit mask. When link is present, the constructor
 * is called directly; otherwise a cached reflective default-argument constructor supplies it.
 */
package cz.garrolix.android.entities.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Person].
 */
class PersonJsonAdapter(moshi: Moshi) : JsonAdapter<Person>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "link")

  @Volatile
  private var constructorRef: Constructor<Person>? = null

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Person").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Person {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var link: String? = null
    // A cleared bit 2 marks that "link" was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        // Unlike id and name, an explicit JSON null for link is accepted and stored.
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, which is the value mask0 holds once link has been
    // read.
    return if (mask0 == 0xfffffffb.toInt()) {
      Person(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        link = link
      )
    } else {
      // Here bit 2 is still set, so Kotlin's default-argument constructor gives link its default.
      // The missing-property checks on id and name still run as arguments, so an object without id
      // throws before any instance is created.
      val localConstructor: Constructor<Person> = this.constructorRef ?:
          Person::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          link,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Person?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link")
    // link goes through the nullable adapter, so a null link is written without the error a null
    // name would raise.
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
