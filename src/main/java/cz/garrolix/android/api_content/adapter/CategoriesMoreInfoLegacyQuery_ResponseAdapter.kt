/*
 * Converts the JSON response of CategoriesMoreInfoLegacyQuery to and from its Kotlin data classes,
 * with one adapter object per nested type. Data reads the contentList array and passes each
 * element to ContentList. ContentList reads its plain fields, then checks __typename against type
 * sets and rewinds the reader to read the same object again through OnIRecommendation or
 * OnCatalogStrip. SubItems always rewinds and hands the whole object to the
 * CategoryContentListHomeScreenLegacy fragment adapter. Each toJson writes fragment fields into
 * the parent object rather than nesting them, so the output has the same flat shape that fromJson
 * reads.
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

import cz.garrolix.android.api_content.CategoriesMoreInfoLegacyQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacyImpl_ResponseAdapter

public object CategoriesMoreInfoLegacyQuery_ResponseAdapter {
  public object Data : Adapter<CategoriesMoreInfoLegacyQuery.Data> {
    /**
     * selectName returns the position of the key in this list, and that position picks the when
     * branch in fromJson, so reordering this list breaks the mapping.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesMoreInfoLegacyQuery.Data {
      var _contentList: List<CategoriesMoreInfoLegacyQuery.ContentList>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapter is wrapped with obj(true) so each element is buffered;
          // ContentList.fromJson depends on this because it calls reader.rewind() on the element.
          0 -> _contentList = ContentList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws when the response had no contentList key, so a Data is never built
      // with a missing list.
      return CategoriesMoreInfoLegacyQuery.Data(
        contentList = _contentList ?: missingField(reader, "contentList")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.Data,
    ) {
      writer.name("contentList")
      ContentList.obj(true).list().toJson(writer, customScalarAdapters, value.contentList)
    }
  }

  public object ContentList : Adapter<CategoriesMoreInfoLegacyQuery.ContentList> {
    /**
     * Indexes 0 to 4 here match the when branches below; the two fragment fields are not listed
     * because they are filled only after this first pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title", "subItems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesMoreInfoLegacyQuery.ContentList {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var subItems: CategoriesMoreInfoLegacyQuery.SubItems? = null
      // Stay null unless the typename check below matches, which makes them the only optional
      // members of the result.
      var onIRecommendation: CategoriesMoreInfoLegacyQuery.OnIRecommendation? = null
      var onCatalogStrip: CategoriesMoreInfoLegacyQuery.OnCatalogStrip? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The typename must be known before the type checks below can run, so its absence fails the
      // whole element.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Inline fragments are read again from the start of the object when the typename matches
      if (possibleTypes("Channel", "ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "RecommendedContent",
          "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))  {
        // Rewinding restarts the buffered object so the fragment adapter's own loop sees every key
        // again; for example, an element whose __typename is "VodEntry" gets onIRecommendation,
        // "CatalogStrip" gets onCatalogStrip, and any other name leaves both null.
        reader.rewind()
        onIRecommendation = OnIRecommendation.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CatalogStrip").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))  {
        reader.rewind()
        onCatalogStrip = OnCatalogStrip.fromJson(reader, customScalarAdapters)
      }

      // id, type, title and subItems are required; any that were not read make missingField throw
      // instead of returning a partial object.
      return CategoriesMoreInfoLegacyQuery.ContentList(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        title = title ?: missingField(reader, "title"),
        subItems = subItems ?: missingField(reader, "subItems"),
        onIRecommendation = onIRecommendation,
        onCatalogStrip = onCatalogStrip
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.ContentList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subItems")
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)
      // Fragment fields go into the same JSON object right after subItems, with no wrapping key,
      // which is the shape fromJson reads back.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
      if (value.onCatalogStrip != null) {
        OnCatalogStrip.toJson(writer, customScalarAdapters, value.onCatalogStrip)
      }
    }
  }

  /**
   * The subItems object has no fields of its own beyond __typename; all other content comes from
   * the CategoryContentListHomeScreenLegacy fragment.
   */
  public object SubItems : Adapter<CategoriesMoreInfoLegacyQuery.SubItems> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMoreInfoLegacyQuery.SubItems {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()

      val categoryContentListHomeScreenLegacy = CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.fromJson(reader,
          customScalarAdapters)

      // __typename is still required here even though the fragment has already been read.
      return CategoriesMoreInfoLegacyQuery.SubItems(
        __typename = __typename ?: missingField(reader, "__typename"),
        categoryContentListHomeScreenLegacy = categoryContentListHomeScreenLegacy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.SubItems,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object after __typename, with no nesting.
      CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.toJson(writer,
          customScalarAdapters, value.categoryContentListHomeScreenLegacy)
    }
  }

  public object OnIRecommendation : Adapter<CategoriesMoreInfoLegacyQuery.OnIRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendationMeta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMoreInfoLegacyQuery.OnIRecommendation {
      var recommendationMeta: CategoriesMoreInfoLegacyQuery.RecommendationMeta? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses obj() without buffering because RecommendationMeta never rewinds.
          0 -> recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // recommendationMeta is required whenever this fragment applies; if it is missing,
      // missingField throws and the enclosing ContentList fails with it.
      return CategoriesMoreInfoLegacyQuery.OnIRecommendation(
        recommendationMeta = recommendationMeta ?: missingField(reader, "recommendationMeta")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.OnIRecommendation,
    ) {
      writer.name("recommendationMeta")
      RecommendationMeta.obj().toJson(writer, customScalarAdapters, value.recommendationMeta)
    }
  }

  public object RecommendationMeta : Adapter<CategoriesMoreInfoLegacyQuery.RecommendationMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("recommID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMoreInfoLegacyQuery.RecommendationMeta {
      var recommID: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and an absent key also leaves recommID
          // null, so no missingField check follows.
          0 -> recommID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CategoriesMoreInfoLegacyQuery.RecommendationMeta(
        recommID = recommID
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.RecommendationMeta,
    ) {
      writer.name("recommID")
      // A null recommID is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }
  }

  public object OnCatalogStrip : Adapter<CategoriesMoreInfoLegacyQuery.OnCatalogStrip> {
    public val RESPONSE_NAMES: List<String> = listOf("displayAs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMoreInfoLegacyQuery.OnCatalogStrip {
      var displayAs: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same as recommID: a JSON null or an absent key both give a null displayAs.
          0 -> displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CategoriesMoreInfoLegacyQuery.OnCatalogStrip(
        displayAs = displayAs
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesMoreInfoLegacyQuery.OnCatalogStrip,
    ) {
      writer.name("displayAs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
    }
  }
}
