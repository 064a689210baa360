/*
 * Converts the favorite-channels query response between JSON and nested model objects, with one
 * Apollo Adapter per level: Data holds Content, Content holds SubItems, SubItems holds a list of
 * Node, and each Node may hold a Poster. Each fromJson loops over reader.selectName against its
 * RESPONSE_NAMES, hands the matched value to the adapter for that field, and leaves the loop on
 * any index its branches don't handle. It then builds the object, and missingField throws for any
 * required field still null. Each toJson mirrors this, writing field names in a fixed order and
 * delegating nested values to the same adapters.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.FavoriteChannelsQuery

public object FavoriteChannelsQuery_ResponseAdapter {
  public object Data : Adapter<FavoriteChannelsQuery.Data> {
    /**
     * selectName reports positions in this list, and the when branches below match those
     * positions, so reordering it without the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteChannelsQuery.Data {
      var _content: FavoriteChannelsQuery.Content? = null
      while (true) {
        // Index 0 means the next key is "content"; any other result ends the loop and construction
        // begins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "content" never appeared, _content is still null and missingField throws instead of
      // returning a partial Data.
      return FavoriteChannelsQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavoriteChannelsQuery.Data
    ) {
      writer.name("content")
      // obj() wraps the Content adapter so its fields are written inside their own nested JSON
      // object.
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  public object Content : Adapter<FavoriteChannelsQuery.Content> {
    /**
     * Both keys are required; a response missing either fails in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteChannelsQuery.Content {
      var _id: String? = null
      var _subItems: FavoriteChannelsQuery.SubItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field checks separately, so the exception names the first missing one, with id
      // checked before subItems.
      return FavoriteChannelsQuery.Content(
        id = _id ?: missingField(reader, "id"),
        subItems = _subItems ?: missingField(reader, "subItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavoriteChannelsQuery.Content
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  public object SubItems : Adapter<FavoriteChannelsQuery.SubItems> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteChannelsQuery.SubItems {
      var _nodes: List<FavoriteChannelsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Node adapter to every array element. An empty array gives an empty
          // list, while an absent "nodes" key fails below.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavoriteChannelsQuery.SubItems(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavoriteChannelsQuery.SubItems
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<FavoriteChannelsQuery.Node> {
    /**
     * Only id and title are required. description and poster are read with null-tolerant adapters
     * and are never passed to missingField.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "poster")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteChannelsQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _poster: FavoriteChannelsQuery.Poster? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so description stays null whether the key
          // holds null or is absent.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null poster into null without entering Poster.fromJson; a
          // non-null poster must still carry a url.
          3 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"a","title":"b"} with no other keys builds a Node whose description and
      // poster are both null.
      return FavoriteChannelsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        description = _description,
        poster = _poster
      )
    }

    /**
     * All four keys are always written, and description and poster are emitted as JSON null when
     * they are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavoriteChannelsQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
    }
  }

  public object Poster : Adapter<FavoriteChannelsQuery.Poster> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteChannelsQuery.Poster {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A poster object without "url" makes missingField throw below, so one malformed poster
          // fails the whole response.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavoriteChannelsQuery.Poster(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavoriteChannelsQuery.Poster
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
