/*
 * Converts the GraphQL JSON for a VOD entry content list to and from the VodEntryContentList
 * model. The top-level adapter reads a "nodes" array and passes each element to Node, which hands
 * nested objects to Poster and Availability. When a node's __typename is one of five listed types,
 * the same JSON object is read a second time by OnIShow, which takes showMeta through ShowMeta.
 * Writing follows the same shape, except that OnIShow's field goes directly into the node's own
 * object rather than a nested one.
 */
package cz.garrolix.android.api_content.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object VodEntryContentListImpl_ResponseAdapter {
  /**
   * Parses the inline-fragment part of a node. Only Node calls it, after rewinding the reader to
   * the start of the node object, so it walks over all the node's keys and keeps just showMeta.
   */
  object OnIShow : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList.OnIShow {
      var showMeta: cz.garrolix.android.api_content.fragment.VodEntryContentList.ShowMeta? = null

      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES and skips keys not in
        // the list. Any other result, such as at the end of the object, falls into else and ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // showMeta is required: if the node object has no showMeta key, missingField throws rather
      // than building an OnIShow with a null value.
      return cz.garrolix.android.api_content.fragment.VodEntryContentList.OnIShow(
        showMeta = showMeta ?: missingField(reader, "showMeta")
      )
    }

    /**
     * No object is opened here, so showMeta is written among the node's own fields, which matches
     * how fromJson reads it back from the node object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList.OnIShow) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  object Node : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList.Node> {
    /**
     * The positions in this list are the indices matched in the when below, so inserting a name
     * means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "title",
      "poster",
      "availability"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList.Node {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var poster: cz.garrolix.android.api_content.fragment.VodEntryContentList.Poster? = null
      var availability: cz.garrolix.android.api_content.fragment.VodEntryContentList.Availability? = null
      // This is not among RESPONSE_NAMES, so the first pass never sets it; only the typename check
      // below can fill it.
      var onIShow: cz.garrolix.android.api_content.fragment.VodEntryContentList.OnIShow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // poster may be JSON null, which nullable() turns into null. An absent key also leaves
          // it null and is not reported as missing.
          4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> availability = Availability.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment check needs the typename, so a node without __typename fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The OnIShow fields are read in a second pass over the same object when the type matches
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of this node object. That works because
        // VodEntryContentList reads nodes with obj(true), which buffers each element. For example,
        // a node with __typename "VodEntry" passes the check and is read again by OnIShow, while
        // any typename outside the five listed leaves onIShow null.
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }

      // id, type, title and availability must all be present, and a missing one makes missingField
      // throw. poster and onIShow may stay null.
      return cz.garrolix.android.api_content.fragment.VodEntryContentList.Node(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        poster = poster,
        availability = availability ?: missingField(reader, "availability"),
        onIShow = onIShow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("poster")
      Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

      writer.name("availability")
      Availability.obj().toJson(writer, customScalarAdapters, value.availability)
      // This runs only when the node carried the fragment, so output for other typenames has no
      // showMeta key. The lambda parameter shadows the outer value.
      value.onIShow?.let{ value ->
        VodEntryContentListImpl_ResponseAdapter.OnIShow.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  object Poster : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList.Poster> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * url is required inside a poster object, even though the poster as a whole may be null at the
     * node level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList.Poster {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return cz.garrolix.android.api_content.fragment.VodEntryContentList.Poster(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList.Poster) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object ShowMeta : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList.ShowMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "year"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList.ShowMeta {
      var year: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // year accepts JSON null, and an absent key also leaves it null, so ShowMeta never
          // throws for missing data.
          0 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return cz.garrolix.android.api_content.fragment.VodEntryContentList.ShowMeta(
        year = year
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList.ShowMeta) {
      writer.name("year")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Availability : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList.Availability> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accessFrom",
      "accessTo",
      "accessProblem"
    )

    /**
     * All three fields are optional. An absent or null key leaves its field null and no
     * missingField check runs, so an empty object yields an Availability with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList.Availability {
      var accessFrom: Double? = null
      var accessTo: Double? = null
      var accessProblem: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessFrom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessTo = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> accessProblem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return cz.garrolix.android.api_content.fragment.VodEntryContentList.Availability(
        accessFrom = accessFrom,
        accessTo = accessTo,
        accessProblem = accessProblem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList.Availability) {
      writer.name("accessFrom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessFrom)

      writer.name("accessTo")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.accessTo)

      writer.name("accessProblem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessProblem)
    }
  }

  /**
   * Entry adapter for the whole fragment. Its single field, nodes, is a required list.
   */
  object VodEntryContentList : Adapter<cz.garrolix.android.api_content.fragment.VodEntryContentList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.garrolix.android.api_content.fragment.VodEntryContentList {
      var nodes: List<cz.garrolix.android.api_content.fragment.VodEntryContentList.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, which gives Node's rewind an object to go back
          // over for the OnIShow pass.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array gives an empty list. Only a missing nodes key throws.
      return cz.garrolix.android.api_content.fragment.VodEntryContentList(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.garrolix.android.api_content.fragment.VodEntryContentList) {
      writer.name("nodes")
      // Uses the same buffered list adapter as reading, so each node is written through
      // Node.toJson inside its own object.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
