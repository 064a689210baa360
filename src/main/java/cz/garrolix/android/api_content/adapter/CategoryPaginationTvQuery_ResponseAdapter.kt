/*
 * Converts the JSON response of CategoryPaginationTvQuery into its Kotlin model and back. Data
 * reads the root "content" object, and Content reads its scalars and subItems. Content then checks
 * __typename and rewinds the same buffered object to parse the inline fragments OnIRecommendation
 * or OnCatalogStrip. SubItems reads its __typename, rewinds, and passes the whole object to the
 * shared CategoryContentListHomeScreenLegacy fragment adapter. Rewinding works only because the
 * parents ask for these objects through obj(true), which buffers them. toJson writes fragment
 * fields into the parent object rather than as nested objects.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import cz.garrolix.android.api_content.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.CategoryPaginationTvQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacyImpl_ResponseAdapter

object CategoryPaginationTvQuery_ResponseAdapter {

  object Data : Adapter<CategoryPaginationTvQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns. Reordering this list
     * without changing the when branches would store values in the wrong fields, and the same
     * holds for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.Data {
      var _content: CategoryPaginationTvQuery.Content? = null
      while (true) {
        // Any result other than a listed index ends the loop, so a key that never appears leaves
        // its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Content and SubItems can rewind it when
          // they read fragments.
          0 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "content" key fails through missingField instead of producing a Data with a null
      // content.
      return CategoryPaginationTvQuery.Data(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.Data
    ) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<CategoryPaginationTvQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "title",
      "subItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.Content {
      // Every field starts null so that absence can be detected after the loop, whatever order the
      // keys arrive in.
      var __typename: String? = null
      var _id: String? = null
      var _type: String? = null
      var _title: String? = null
      var _subItems: CategoryPaginationTvQuery.SubItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subItems = SubItems.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fragments are chosen by __typename, so without it the parse stops with an
      // IllegalStateException from check.
      check(__typename != null) {
        "__typename was not found"
      }

      // Inline fragments are read again from the start of the buffered object
      val onIRecommendation = if (possibleTypes(
            "Channel",
            "ChannelEvent",
            "ContentShow",
            "PvrBundle",
            "PvrRecording",
            "RecommendedContent",
            "VodEntry"
          ).evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // For __typename "VodEntry" this branch runs, and the rewind restarts at the first key so
        // recommendationMeta is found wherever it sat. For "CatalogStrip" the branch is skipped
        // and onIRecommendation stays null.
        reader.rewind()
        OnIRecommendation.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The two type sets do not overlap, so at most one fragment is set. A __typename in neither
      // set, such as "Foo", leaves both fragments null without error.
      var onCatalogStrip: CategoryPaginationTvQuery.OnCatalogStrip? = null
      if (possibleTypes(
            "CatalogStrip"
          ).evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because the main loop, and possibly the first fragment, have
        // already consumed the object.
        reader.rewind()
        onCatalogStrip = OnCatalogStrip.fromJson(reader, customScalarAdapters)
      }

      // Only the four strings and subItems are required here. Fragment fields are allowed to be
      // null.
      return CategoryPaginationTvQuery.Content(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        title = _title ?: missingField(reader, "title"),
        subItems = _subItems ?: missingField(reader, "subItems"),
        onIRecommendation = onIRecommendation,
        onCatalogStrip = onCatalogStrip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.Content
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subItems")
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)

      // Fragment adapters write their fields into the object already open, so recommendationMeta
      // or displayAs appear as siblings of title. A null fragment writes nothing.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
      if (value.onCatalogStrip != null) {
        OnCatalogStrip.toJson(writer, customScalarAdapters, value.onCatalogStrip)
      }

    }
  }

  object SubItems : Adapter<CategoryPaginationTvQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.SubItems {
      var __typename: String? = null
      // Only __typename is read here. Every other key ends this loop, and the fragment adapter
      // reads those keys itself after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind restarts at the first key, so the fragment adapter sees the whole object,
      // including keys that came before __typename.
      reader.rewind()
      val categoryContentListHomeScreenLegacy =
          CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment has been parsed, so a missing __typename
      // is reported after that work is done.
      return CategoryPaginationTvQuery.SubItems(
        __typename = __typename ?: missingField(reader, "__typename"),
        categoryContentListHomeScreenLegacy = categoryContentListHomeScreenLegacy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.SubItems
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same object, with no nested key around
      // them.
      CategoryContentListHomeScreenLegacyImpl_ResponseAdapter.CategoryContentListHomeScreenLegacy.toJson(writer,
          customScalarAdapters, value.categoryContentListHomeScreenLegacy)
    }
  }

  object OnIRecommendation : Adapter<CategoryPaginationTvQuery.OnIRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommendationMeta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.OnIRecommendation {
      var _recommendationMeta: CategoryPaginationTvQuery.RecommendationMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without buffering because RecommendationMeta never rewinds its reader.
          0 -> _recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryPaginationTvQuery.OnIRecommendation(
        recommendationMeta = _recommendationMeta ?: missingField(reader, "recommendationMeta")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.OnIRecommendation
    ) {
      writer.name("recommendationMeta")
      RecommendationMeta.obj().toJson(writer, customScalarAdapters, value.recommendationMeta)
    }
  }

  object RecommendationMeta : Adapter<CategoryPaginationTvQuery.RecommendationMeta> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recommID"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.RecommendationMeta {
      var _recommID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // recommID is nullable, so an absent key or a JSON null both leave it null without
          // failing.
          0 -> _recommID = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryPaginationTvQuery.RecommendationMeta(
        recommID = _recommID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.RecommendationMeta
    ) {
      writer.name("recommID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }
  }

  object OnCatalogStrip : Adapter<CategoryPaginationTvQuery.OnCatalogStrip> {
    val RESPONSE_NAMES: List<String> = listOf(
      "displayAs"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryPaginationTvQuery.OnCatalogStrip {
      var _displayAs: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayAs follows the same rule: if it is missing or null, the fragment still builds
          // with a null value.
          0 -> _displayAs = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoryPaginationTvQuery.OnCatalogStrip(
        displayAs = _displayAs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryPaginationTvQuery.OnCatalogStrip
    ) {
      writer.name("displayAs")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)
    }
  }
}
