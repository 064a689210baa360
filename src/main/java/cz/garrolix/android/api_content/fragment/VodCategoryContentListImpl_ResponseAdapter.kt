/*
 * Converts the VodCategoryContentList fragment between JSON and Kotlin objects. The outer adapter
 * reads or writes the required "nodes" array and passes each element to the Node adapter, which
 * handles a required id and title. Neither adapter holds state beyond its fixed list of field
 * names.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object VodCategoryContentListImpl_ResponseAdapter {
  /**
   * An [Adapter] for [cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node]
   */
  public object Node : Adapter<cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node>
      {
    /**
     * Positions must match the when branches in fromJson: 0 is id and 1 is title.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * Reads keys until selectName returns something other than 0 or 1. For
     * {"id":"7","title":"Drama"} this gives Node(id = "7", title = "Drama"), while a missing title
     * makes missingField fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node {
      var _id: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node(
          id = _id ?: missingField(reader, "id"),
          title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * An [Adapter] for [cz.garrolix.android.api_content.fragment.VodCategoryContentList]
   */
  public object VodCategoryContentList :
      Adapter<cz.garrolix.android.api_content.fragment.VodCategoryContentList> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.garrolix.android.api_content.fragment.VodCategoryContentList {
      var _nodes: List<cz.garrolix.android.api_content.fragment.VodCategoryContentList.Node>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's object around the Node adapter, and list() reads
          // every element of the array; an empty array gives an empty list.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The array itself is required, so a response without a "nodes" key ends in missingField.
      return cz.garrolix.android.api_content.fragment.VodCategoryContentList(
          nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes only the "nodes" name and its array; the caller begins and ends the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: cz.garrolix.android.api_content.fragment.VodCategoryContentList) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
