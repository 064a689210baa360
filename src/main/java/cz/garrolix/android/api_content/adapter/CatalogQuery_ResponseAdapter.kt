/*
 * Converts CatalogQuery's JSON response to and from its Kotlin model classes, with one adapter
 * object for each nested type. Reading starts at Data, which reads "content"; Content reads its id
 * and subItems, and the nodes list in subItems is read one element at a time by Node. Node first
 * reads its plain fields, then checks __typename and rewinds the reader to parse the
 * type-conditioned parts (OnIRecommendation, OnCatalogStrip) again from the same JSON object.
 * SubItems1 also rewinds, handing its whole object to the CategoryContentList fragment adapter.
 * Each toJson writes fields in the same order that fromJson reads them and writes conditional
 * parts only when they are set.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.CatalogQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListImpl_ResponseAdapter

object CatalogQuery_ResponseAdapter {

  /**
   * @see CatalogQuery.OnCatalogStrip
   */
  object OnCatalogStrip : Adapter<CatalogQuery.OnCatalogStrip> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson depend on it, so reorder both together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "displayAs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.OnCatalogStrip {
      var displayAs: String? = null
      // The loop stops when selectName returns an index that no branch handles, which is how the
      // end of the object is signalled.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          // displayAs is nullable, so an absent key or a JSON null yields an OnCatalogStrip with
          // displayAs null, and no missingField check follows.
          0 -> displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogQuery.OnCatalogStrip(
          displayAs = displayAs
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.OnCatalogStrip) {
      writer.name("displayAs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
    }
  }

  /**
   * @see CatalogQuery.OnIRecommendation
   */
  object OnIRecommendation : Adapter<CatalogQuery.OnIRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommendationMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.OnIRecommendation {
      var recommendationMeta: CatalogQuery.RecommendationMeta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          // obj() lets the RecommendationMeta adapter read the value as a nested JSON object.
          0 -> recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // recommendationMeta is required, so if the key never appeared, missingField throws instead
      // of building the object.
      return CatalogQuery.OnIRecommendation(
        recommendationMeta = recommendationMeta ?: missingField(reader, "recommendationMeta")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.OnIRecommendation) {
      writer.name("recommendationMeta")
      RecommendationMeta.obj().toJson(writer, customScalarAdapters, value.recommendationMeta)
    }
  }

  /**
   * @see CatalogQuery.RecommendationMeta
   */
  object RecommendationMeta : Adapter<CatalogQuery.RecommendationMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommID"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.RecommendationMeta {
      var recommID: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          // recommID is nullable, so an absent key leaves it null rather than failing.
          0 -> recommID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogQuery.RecommendationMeta(
          recommID = recommID
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.RecommendationMeta) {
      writer.name("recommID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }
  }

  /**
   * @see CatalogQuery.SubItems
   */
  object SubItems : Adapter<CatalogQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.SubItems {
      var nodes: List<CatalogQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          // obj(true) buffers each element so that Node's rewind() calls can re-read it, and
          // list() applies Node to every array element; a missing nodes key fails below.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogQuery.SubItems(
        nodes = nodes ?: missingField(reader, "nodes")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.SubItems) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see CatalogQuery.SubItems1
   */
  object SubItems1 : Adapter<CatalogQuery.SubItems1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.SubItems1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed this object, so rewind returns to its start and the fragment
      // adapter can read its own fields from the same JSON. This works because Node reads
      // SubItems1 with obj(true).
      reader.rewind()
      val categoryContentList = CategoryContentListImpl_ResponseAdapter.CategoryContentList.fromJson(reader, customScalarAdapters)
      return CatalogQuery.SubItems1(
        __typename = __typename ?: missingField(reader, "__typename"),
        categoryContentList = categoryContentList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.SubItems1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, so the
      // output stays one flat object, matching how fromJson reads it.
      CategoryContentListImpl_ResponseAdapter.CategoryContentList.toJson(writer, customScalarAdapters, value.categoryContentList)
    }
  }

  /**
   * @see CatalogQuery.Node
   */
  object Node : Adapter<CatalogQuery.Node> {
    /**
     * The indices 0 to 4 match the when branches in fromJson; onIRecommendation and onCatalogStrip
     * have no entry because they are read after a rewind, not by name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "title",
      "subItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.Node {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var subItems: CatalogQuery.SubItems1? = null
      var onIRecommendation: CatalogQuery.OnIRecommendation? = null
      var onCatalogStrip: CatalogQuery.OnCatalogStrip? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers subItems so that SubItems1 can rewind inside it.
          4 -> subItems = SubItems1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose the conditional parts below, so check throws
      // IllegalStateException when the object lacked it.
      check(__typename != null) {
        "__typename was not found"
      }
      // For example, __typename "VodEntry" matches this list, so recommendationMeta is read, while
      // "CatalogStrip" fails here and matches the next check instead; any other type leaves both
      // parts null.
      if (possibleTypes("Channel", "ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "RecommendedContent", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is possible only because each node is buffered, since SubItems reads nodes
        // with obj(true).
        reader.rewind()
        onIRecommendation = OnIRecommendation.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CatalogStrip").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCatalogStrip = OnCatalogStrip.fromJson(reader, customScalarAdapters)
      }
      // The four required fields throw through missingField if their keys were absent, while the
      // two conditional parts stay null when the type did not match.
      return CatalogQuery.Node(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        subItems = subItems ?: missingField(reader, "subItems"),
        onIRecommendation = onIRecommendation,
        onCatalogStrip = onCatalogStrip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
      SubItems1.obj(true).toJson(writer, customScalarAdapters, value.subItems)
      // Conditional parts are written only when set, and their fields go into the same object as
      // Node's own fields, with no wrapping name.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
      if (value.onCatalogStrip != null) {
        OnCatalogStrip.toJson(writer, customScalarAdapters, value.onCatalogStrip)
      }
    }
  }

  /**
   * @see CatalogQuery.Data
   */
  object Data : Adapter<CatalogQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.Data {
      var content: CatalogQuery.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          // Content is read as a nested object; if the key is missing, missingField throws below.
          0 -> content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogQuery.Data(
        content = content ?: missingField(reader, "content")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.Data) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * @see CatalogQuery.Content
   */
  object Content : Adapter<CatalogQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "subItems"
    )

    /**
     * Both id and subItems are required, and either one missing makes missingField throw after the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogQuery.Content {
      var id: String? = null
      var subItems: CatalogQuery.SubItems? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES))  {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // SubItems uses the default unbuffered obj(), because only its nodes need rewinding.
          1 -> subItems = SubItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogQuery.Content(
        id = id ?: missingField(reader, "id"),
        subItems = subItems ?: missingField(reader, "subItems")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogQuery.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subItems")
      SubItems.obj().toJson(writer, customScalarAdapters, value.subItems)
    }
  }
}
