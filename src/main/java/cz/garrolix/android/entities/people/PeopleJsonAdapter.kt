/*
 * Reads and writes People as a JSON object with the keys actor, director, screenwriter and music,
 * each parsed as a list of persons by one shared list adapter. fromJson records in a bit mask
 * which keys appeared. When all four appear, it calls the constructor directly. Otherwise it looks
 * up Kotlin's default-argument constructor by reflection, caches it and passes it the mask, so the
 * absent lists become empty. toJson always writes all four keys.
 */
package cz.garrolix.android.entities.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [People].
 */
class PeopleJsonAdapter(moshi: Moshi) : JsonAdapter<People>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "director",
      "screenwriter", "music")

  private val listOfPersonAdapter: JsonAdapter<List<Person>> = moshi.adapter(Types.newParameterizedType(List::class.java, Person::class.java), kotlin.collections.emptySet(), "actor")

  @Volatile
  private var constructorRef: Constructor<People>? = null

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("People").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): People {
    reader.beginObject()
    var actor: List<Person>? = null
    var director: List<Person>? = null
    var screenwriter: List<Person>? = null
    var music: List<Person>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; if a key repeats,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a list throws instead of falling back to the empty default.
          val _v = listOfPersonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor",
              "actor", reader)
          actor = _v
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          val _v = listOfPersonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("director",
              "director", reader)
          director = _v
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          val _v = listOfPersonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenwriter",
              "screenwriter", reader)
          screenwriter = _v
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          val _v = listOfPersonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("music",
              "music", reader)
          music = _v
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 all cleared, so every list was given and no default is
    // needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      People(
        actor = actor as List<Person>,
        director = director as List<Person>,
        screenwriter = screenwriter as List<Person>,
        music = music as List<Person>
      )
    } else {
      // Each missing list keeps a set bit, and Kotlin's default-argument constructor fills those
      // lists with their empty defaults. For example, with only actor and music present, mask0 is
      // 0xfffffff6, so director and screenwriter default. The trailing null fills the marker
      // parameter.
      val localConstructor: Constructor<People> = this.constructorRef ?:
          People::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          actor,
          director,
          screenwriter,
          music,
          mask0,
          null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: People?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actor")
    listOfPersonAdapter.toJson(writer, value_.actor)
    writer.name("director")
    listOfPersonAdapter.toJson(writer, value_.director)
    writer.name("screenwriter")
    listOfPersonAdapter.toJson(writer, value_.screenwriter)
    writer.name("music")
    listOfPersonAdapter.toJson(writer, value_.music)
    writer.endObject()
  }
}
