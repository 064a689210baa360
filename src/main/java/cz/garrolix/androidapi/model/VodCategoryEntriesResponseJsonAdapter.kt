/*
 * Converts VodCategoryEntriesResponse to and from a JSON object with the keys "categories" and
 * "entries". Each value goes through a Moshi adapter built once in the constructor. While reading,
 * the code records in a bit mask whether "categories" appeared, then calls either the plain
 * constructor or the defaults constructor. The defaults constructor is looked up by reflection
 * once and cached. Writing always emits both keys, in a fixed order.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.vod.VodCategory
import cz.garrolix.android.entities.vod.VodEntry

import java.lang.reflect.Constructor

class VodCategoryEntriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VodCategoryEntriesResponse>() {
  /**
   * Option indices 0 and 1 match the branches in fromJson, and selectName returns -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "entries")

  private val mutableListOfVodCategoryAdapter: JsonAdapter<MutableList<VodCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VodCategory::class.java),
      emptySet(), "categories")

  private val mutableMapOfLongVodEntryAdapter: JsonAdapter<Map<Long, VodEntry>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Long::class.javaObjectType,
      VodEntry::class.java), emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<VodCategoryEntriesResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VodCategoryEntriesResponse").append(')') }

  override fun fromJson(reader: JsonReader): VodCategoryEntriesResponse {
    var categories: MutableList<VodCategory>? = null
    var entries: Map<Long, VodEntry>? = null
    // Bit 0 stays set while "categories" is absent, so its default value is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of being stored, so a null local afterwards only means
          // the key was absent.
          categories = mutableListOfVodCategoryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categories", "categories", reader)
          // Clears bit 0, turning -1 (all bits set) into 0xfffffffe to mark that categories was
          // read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> entries = mutableMapOfLongVodEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only this exact value means every defaulted property was supplied; the cast holds because
    // bit 0 is cleared only after a non-null categories is assigned.
    if (mask0 == 0xfffffffe.toInt()) {
      return VodCategoryEntriesResponse(
          categories = categories as MutableList<VodCategory>,
          entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
      )
    }
    // A property with a default value is missing, so the synthetic defaults constructor is used
    val localConstructor: Constructor<VodCategoryEntriesResponse> = this.constructorRef
        ?: VodCategoryEntriesResponse::class.java.getDeclaredConstructor(List::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Here mask0 is still -1 and categories is null, so the set bit 0 makes the constructor use
    // the default for categories; the trailing null fills the marker parameter, while a missing
    // "entries" throws in both paths.
    return localConstructor.newInstance(
        categories,
        entries ?: throw Util.missingProperty("entries", "entries", reader),
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: VodCategoryEntriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    mutableListOfVodCategoryAdapter.toJson(writer, value_.categories)
    writer.name("entries")
    mutableMapOfLongVodEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
