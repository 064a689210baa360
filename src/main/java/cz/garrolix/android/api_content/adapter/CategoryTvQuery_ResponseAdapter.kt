/*
 * Converts the JSON response of a category TV query into typed objects and back, with one Apollo
 * Adapter object per nested object. Data reads the required "content" object. Content reads its
 * scalars, an optional backdrop and the required subItems, then uses __typename to pick which
 * inline fragments to decode. SubItems passes its whole object to a shared fragment adapter.
 * Fragment decoding rewinds the reader to the start of the current object and reads it a second
 * time. Each toJson writes fields in RESPONSE_NAMES order and writes fragment fields into the same
 * JSON object as their parent.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.CategoryTvQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacyImpl_ResponseAdapter

public object CategoryTvQuery_ResponseAdapter {
  public object Data : Adapter<CategoryTvQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryTvQuery.Data {
      var content: CategoryTvQuery.Content? = null
      // selectName returns the index of a matched name, so the loop runs only while the next name
      // is "content" and ends on any other result. A repeated "content" key overwrites the earlier
      // value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the object, which lets the rewind calls inside Content read it again.
        content = Content.obj(true).fromJson(reader, customScalarAdapters)
      }
      // missingField returns Nothing, which is why content can be passed below as a non-null
      // value.
      if (content == null) {
        missingField(reader, "content")
      }
      return CategoryTvQuery.Data(
        content = content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.Data) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  public object Content : Adapter<CategoryTvQuery.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title",
        "backdrop", "subItems")

    /**
     * Decodes the fields it knows, and when selectName reports no further match, decides on the
     * fragments and checks required fields. For example, __typename "VodEntry" fills
     * onIRecommendation and leaves onCatalogStrip null. "CatalogStrip" does the reverse, and any
     * other type leaves both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTvQuery.Content {
      var __typename: String? = null
      var id: String? = null
      var type: String? = null
      var title: String? = null
      var backdrop: CategoryTvQuery.Backdrop? = null
      var subItems: CategoryTvQuery.SubItems? = null
      var onIRecommendation: CategoryTvQuery.OnIRecommendation? = null
      var onCatalogStrip: CategoryTvQuery.OnCatalogStrip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // backdrop is the only object field that may be absent or null, and it is never checked
          // with missingField.
          4 -> backdrop = Backdrop.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> {
            // Without a type name no fragment condition can be evaluated, so this fails outright
            // instead of going through missingField.
            if (__typename == null) {
              throw IllegalStateException("__typename was not found")
            }
            // Inline fragments are read again from the start of the object
            if (possibleTypes("Channel", "ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
                    "RecommendedContent", "VodEntry").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The fragment adapter reads "recommendationMeta" from this same object, so the
              // reader must go back to its first field.
              reader.rewind()
              onIRecommendation = OnIRecommendation.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("CatalogStrip").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Rewinds again, because the block above may already have consumed the object.
              reader.rewind()
              onCatalogStrip = OnCatalogStrip.fromJson(reader, customScalarAdapters)
            }
            // Required fields are checked only after the fragments, so a missing id is reported
            // even when a fragment matched.
            if (id == null) {
              missingField(reader, "id")
            }
            if (type == null) {
              missingField(reader, "type")
            }
            if (title == null) {
              missingField(reader, "title")
            }
            if (subItems == null) {
              missingField(reader, "subItems")
            }
            return CategoryTvQuery.Content(
              __typename = __typename,
              id = id,
              type = type,
              title = title,
              backdrop = backdrop,
              subItems = subItems,
              onIRecommendation = onIRecommendation,
              onCatalogStrip = onCatalogStrip
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("backdrop")
      Backdrop.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
      writer.name("subItems")
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)
      // Fragment fields are written into the current object, not under a key of their own, which
      // mirrors how fromJson reads them.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
      if (value.onCatalogStrip != null) {
        OnCatalogStrip.toJson(writer, customScalarAdapters, value.onCatalogStrip)
      }
    }
  }

  public object Backdrop : Adapter<CategoryTvQuery.Backdrop> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryTvQuery.Backdrop {
      var url: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return CategoryTvQuery.Backdrop(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.Backdrop) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object SubItems : Adapter<CategoryTvQuery.SubItems> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename, then rewinds and hands the whole object, __typename included, to the
     * shared fragment adapter. The __typename check comes after that adapter has run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryTvQuery.SubItems {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields already read, and
      // could miss ones it needs.
      reader.rewind()
      val categoryContentListHomeScreenLegacy =
          CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CategoryTvQuery.SubItems(
        __typename = __typename,
        categoryContentListHomeScreenLegacy = categoryContentListHomeScreenLegacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.SubItems) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.toJson(writer,
          customScalarAdapters, value.categoryContentListHomeScreenLegacy)
    }
  }

  public object OnIRecommendation : Adapter<CategoryTvQuery.OnIRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendationMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTvQuery.OnIRecommendation {
      var recommendationMeta: CategoryTvQuery.RecommendationMeta? = null
      // recommendationMeta is required, and obj() is not buffered, so nothing below it relies on
      // rewinding.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)
      }
      if (recommendationMeta == null) {
        missingField(reader, "recommendationMeta")
      }
      return CategoryTvQuery.OnIRecommendation(
        recommendationMeta = recommendationMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.OnIRecommendation) {
      writer.name("recommendationMeta")
      RecommendationMeta.obj().toJson(writer, customScalarAdapters,
          value.recommendationMeta)
    }
  }

  public object RecommendationMeta : Adapter<CategoryTvQuery.RecommendationMeta> {
    public val RESPONSE_NAMES: List<String> = listOf("recommID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTvQuery.RecommendationMeta {
      var recommID: String? = null
      // recommID may be null or absent and is never passed to missingField, so either case yields
      // null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        recommID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return CategoryTvQuery.RecommendationMeta(
        recommID = recommID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.RecommendationMeta) {
      writer.name("recommID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }
  }

  public object OnCatalogStrip : Adapter<CategoryTvQuery.OnCatalogStrip> {
    public val RESPONSE_NAMES: List<String> = listOf("displayAs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTvQuery.OnCatalogStrip {
      var displayAs: String? = null
      // As with recommID, a null or missing displayAs stays null without raising an error.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return CategoryTvQuery.OnCatalogStrip(
        displayAs = displayAs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategoryTvQuery.OnCatalogStrip) {
      writer.name("displayAs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
    }
  }
}
