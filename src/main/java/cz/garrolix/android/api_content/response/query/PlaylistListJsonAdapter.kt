/*
 * Parses a JSON object into PlaylistList and records in a bit mask which of the nodes and pageInfo
 * keys appeared. When both appear, it calls the primary constructor. Otherwise it passes the mask
 * to the Kotlin defaults constructor, which is looked up once by reflection and then cached, so
 * missing fields take their declared defaults. Writing always emits both keys.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentPageInfo
import java.lang.reflect.Constructor

class PlaylistListJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodes", "pageInfo")

  private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(),
      "nodes")

  private val nullableContentPageInfoAdapter: JsonAdapter<ContentPageInfo?> =
      moshi.adapter(ContentPageInfo::class.java, emptySet(), "pageInfo")

  /**
   * Holds the constructor found by reflection; Volatile makes a value set by one thread visible to
   * others, and if two threads race, the lookup is just done twice.
   */
  @Volatile
  private var constructorRef: Constructor<PlaylistList>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaylistList").append(')') }

  override fun fromJson(reader: JsonReader): PlaylistList {
    var nodes: List<Content>? = null
    var pageInfo: ContentPageInfo? = null
    // Starts with every bit set; bit 0 stands for nodes and bit 1 for pageInfo, and a cleared bit
    // means that key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodes = nullableListOfContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageInfo = nullableContentPageInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were read, bits 0 and 1 are cleared, which gives 0xfffffffc. If only nodes was
    // read, the mask stays 0xfffffffe, so the reflective path runs and pageInfo gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaylistList(
          nodes = nodes,
          pageInfo = pageInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaylistList> = this.constructorRef ?:
          PlaylistList::class.java.getDeclaredConstructor(List::class.java,
          ContentPageInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter; any parameter whose mask bit is still set
      // takes its default instead of the value passed here.
      return localConstructor.newInstance(
          nodes,
          pageInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodes")
    nullableListOfContentAdapter.toJson(writer, value_.nodes)
    writer.name("pageInfo")
    nullableContentPageInfoAdapter.toJson(writer, value_.pageInfo)
    writer.endObject()
  }
}
