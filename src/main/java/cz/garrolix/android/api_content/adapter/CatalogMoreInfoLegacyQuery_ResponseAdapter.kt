/*
 * Converts the JSON result of CatalogMoreInfoLegacyQuery into its Kotlin model and back. Reading
 * goes down a fixed chain: Data reads content, Content reads id and subItems, and SubItems reads a
 * list of nodes. Node reads its shared fields, then looks at __typename to decide whether to
 * rewind and read the same JSON object again for the recommendation part or the strip part.
 * SubItems1 always rewinds and hands its object to the shared category fragment adapter. Writing
 * emits the same keys in a fixed order, with the type-specific fields added to the node's own
 * object.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

import cz.garrolix.android.api_content.CatalogMoreInfoLegacyQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacyImpl_ResponseAdapter
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.adapter.ViewEnum_ResponseAdapter

object CatalogMoreInfoLegacyQuery_ResponseAdapter {
  object Data : Adapter<CatalogMoreInfoLegacyQuery.Data> {
    /**
     * selectName gives the position of the current key in this list, and the when below maps that
     * position to a field, so each branch number must match its key's index here.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.Data {
      var _content: CatalogMoreInfoLegacyQuery.Content? = null

      // Keys may arrive in any order. The loop keeps reading until selectName returns a value with
      // no branch, and that ends this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that it also reads the nested object's opening and closing
          // braces around the fields.
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // missingField is reached only if "content" never appeared. It produces no value, so parsing
      // fails there instead of building a Data without content.
      return CatalogMoreInfoLegacyQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.Data) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<CatalogMoreInfoLegacyQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.Content {
      var _id: String? = null
      // Both fields stay null until their key is read, so a null after the loop means the key was
      // absent.
      var _subItems: CatalogMoreInfoLegacyQuery.SubItems? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _subItems = SubItems.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return CatalogMoreInfoLegacyQuery.Content(
        id = _id ?: missingField(reader, "id"),
        subItems = _subItems ?: missingField(reader, "subItems")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  object SubItems : Adapter<CatalogMoreInfoLegacyQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.SubItems {
      var _nodes: List<CatalogMoreInfoLegacyQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object so Node.fromJson can rewind it. An empty JSON array
          // gives an empty list, while a missing "nodes" key fails below.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return CatalogMoreInfoLegacyQuery.SubItems(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.SubItems) {
      writer.name("nodes")
      Node.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<CatalogMoreInfoLegacyQuery.Node> {
    /**
     * Only the six shared keys are listed. onIRecommendation and onCatalogStrip have no key of
     * their own and are filled by reading the node again.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title", "view", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.Node {
      var __typename: String? = null
      var _id: String? = null
      var _type: String? = null
      var _title: String? = null
      var _view: ViewEnum? = null
      // Both parts start as null and stay null unless the node's __typename selects them.
      var _subItems: CatalogMoreInfoLegacyQuery.SubItems1? = null
      var onIRecommendation: CatalogMoreInfoLegacyQuery.OnIRecommendation? = null
      var onCatalogStrip: CatalogMoreInfoLegacyQuery.OnCatalogStrip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)

          4 -> _view = ViewEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)

          // Buffered so that SubItems1 can rewind its own object for the fragment adapter.
          5 -> _subItems = SubItems1.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The type checks below need __typename, so a node without it fails with
      // IllegalStateException instead of being built without its type parts.
      check(__typename != null) { "__typename was not found" }
      val resolvedType = __typename

      // evaluate is true when resolvedType is one of the seven listed names. For example,
      // "VodEntry" fills onIRecommendation and leaves onCatalogStrip null, "CatalogStrip" does the
      // reverse, and any other type leaves both null.
      if (possibleTypes("Channel", "ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "RecommendedContent", "VodEntry").evaluate(customScalarAdapters.falseVariables, resolvedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered node so that OnIRecommendation can pick
        // out recommendationMeta from fields the first pass already went past.
        reader.rewind()
        onIRecommendation = OnIRecommendation.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("CatalogStrip").evaluate(customScalarAdapters.falseVariables, resolvedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCatalogStrip = OnCatalogStrip.fromJson(reader, customScalarAdapters)
      }

      // Every shared field except the two type parts is required. Each missing one fails through
      // missingField, checked in the order listed.
      return CatalogMoreInfoLegacyQuery.Node(
        __typename = resolvedType,
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        title = _title ?: missingField(reader, "title"),
        view = _view ?: missingField(reader, "view"),
        subItems = _subItems ?: missingField(reader, "subItems"),
        onIRecommendation = onIRecommendation,
        onCatalogStrip = onCatalogStrip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("view")
      ViewEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.view)
      writer.name("subItems")
      SubItems1.obj(true).toJson(writer, customScalarAdapters, value.subItems)
      // The part's fields go into the same JSON object right after the shared fields, because
      // fromJson read them from that one object.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
      if (value.onCatalogStrip != null) {
        OnCatalogStrip.toJson(writer, customScalarAdapters, value.onCatalogStrip)
      }
    }
  }

  object SubItems1 : Adapter<CatalogMoreInfoLegacyQuery.SubItems1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.SubItems1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Unlike Node, this rewind always happens. The fragment adapter reads the whole object from
      // its start, including __typename again.
      reader.rewind()
      val categoryContentListHomeScreenLegacy = CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.fromJson(reader, customScalarAdapters)

      return CatalogMoreInfoLegacyQuery.SubItems1(
        __typename = __typename ?: missingField(reader, "__typename"),
        categoryContentListHomeScreenLegacy = categoryContentListHomeScreenLegacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.SubItems1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, to match how
      // fromJson reads them from one object.
      CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.toJson(writer, customScalarAdapters, value.categoryContentListHomeScreenLegacy)
    }
  }

  object OnIRecommendation : Adapter<CatalogMoreInfoLegacyQuery.OnIRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("recommendationMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.OnIRecommendation {
      var _recommendationMeta: CatalogMoreInfoLegacyQuery.RecommendationMeta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // recommendationMeta is required for this part, even though its only field, recommID, may be
      // null.
      return CatalogMoreInfoLegacyQuery.OnIRecommendation(
        recommendationMeta = _recommendationMeta ?: missingField(reader, "recommendationMeta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.OnIRecommendation) {
      writer.name("recommendationMeta")
      RecommendationMeta.obj().toJson(writer, customScalarAdapters, value.recommendationMeta)
    }
  }

  object RecommendationMeta : Adapter<CatalogMoreInfoLegacyQuery.RecommendationMeta> {
    val RESPONSE_NAMES: List<String> = listOf("recommID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.RecommendationMeta {
      var _recommID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // recommID is nullable. An absent key and a JSON null both leave it null, and neither
          // case fails.
          0 -> _recommID = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return CatalogMoreInfoLegacyQuery.RecommendationMeta(
        recommID = _recommID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.RecommendationMeta) {
      writer.name("recommID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }
  }

  object OnCatalogStrip : Adapter<CatalogMoreInfoLegacyQuery.OnCatalogStrip> {
    val RESPONSE_NAMES: List<String> = listOf("displayAs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogMoreInfoLegacyQuery.OnCatalogStrip {
      var _displayAs: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayAs is read the same nullable way, so a strip node without it still parses.
          0 -> _displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return CatalogMoreInfoLegacyQuery.OnCatalogStrip(
        displayAs = _displayAs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogMoreInfoLegacyQuery.OnCatalogStrip) {
      writer.name("displayAs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
    }
  }
}
