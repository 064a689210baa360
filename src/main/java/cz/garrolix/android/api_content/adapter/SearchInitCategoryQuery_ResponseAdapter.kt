/*
 * Reads the JSON response of SearchInitCategoryQuery into its Data tree and writes such a tree
 * back out, with one adapter object for each nested selection. Data reads the content object.
 * Content reads its scalar fields and subItems, and if __typename is one of a fixed set of
 * recommendation types, it rewinds and lets OnIRecommendation read recommendationMeta from the
 * same object. SubItems also rewinds, so the shared category list fragment adapter can parse the
 * object it has just scanned. Required fields that never appear go to Assertions.missingField
 * instead of being left null.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import cz.garrolix.android.api_content.adapter.Assertions
import cz.garrolix.android.api_content.adapter.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.SearchInitCategoryQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListLegacyImpl_ResponseAdapter

object SearchInitCategoryQuery_ResponseAdapter {
  object Data : Adapter<SearchInitCategoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInitCategoryQuery.Data {
      var _content: SearchInitCategoryQuery.Content? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES. Any result that is not a listed
        // index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. Content needs this because it calls
          // reader.rewind() on that object.
          0 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchInitCategoryQuery.Data(
        content = _content ?: Assertions.missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInitCategoryQuery.Data,
    ) {
      writer.name("content")
          Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf("content")
  }

  object Content : Adapter<SearchInitCategoryQuery.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInitCategoryQuery.Content {
      var _onIRecommendation: SearchInitCategoryQuery.OnIRecommendation? = null
      var __typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _subItems: SearchInitCategoryQuery.SubItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename throws at once, because the type
      // check below cannot run without it.
      if (__typename == null)  {
        throw IllegalStateException("__typename was not found")
      }
     
      // The inline fragment applies only when __typename is one of the listed types. For example,
      // "VodEntry" fills onIRecommendation, while "Category" or any other name leaves it null.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Channel",
          "ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "RecommendedContent",
          "VodEntry"), customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null))
       {
        // Rewind to read the inline fragment fields from the same object.
        reader.rewind()
        _onIRecommendation = OnIRecommendation.fromJson(reader, customScalarAdapters)
      }
      // id, title and subItems are checked only after the fragment pass. Any of them that is still
      // null goes to Assertions.missingField.
      val id = _id ?: Assertions.missingField(reader, "id")
      val title = _title ?: Assertions.missingField(reader, "title")
      val subItems = _subItems ?: Assertions.missingField(reader, "subItems")
      return SearchInitCategoryQuery.Content(
        __typename = __typename,
        id = id,
        title = title,
        subItems = subItems,
        onIRecommendation = _onIRecommendation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInitCategoryQuery.Content,
    ) {
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
          SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)

      // The fragment's fields are written into the same object as id and title, not under a key of
      // their own. This matches how fromJson reads them after rewinding.
      if (value.onIRecommendation != null) {
        OnIRecommendation.toJson(writer, customScalarAdapters, value.onIRecommendation)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "subItems")
  }

  object OnIRecommendation : Adapter<SearchInitCategoryQuery.OnIRecommendation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInitCategoryQuery.OnIRecommendation {
      var _recommendationMeta: SearchInitCategoryQuery.RecommendationMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RecommendationMeta is read without buffering because its adapter never rewinds.
          0 -> _recommendationMeta = RecommendationMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchInitCategoryQuery.OnIRecommendation(
        recommendationMeta = _recommendationMeta
            ?: Assertions.missingField(reader, "recommendationMeta")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInitCategoryQuery.OnIRecommendation,
    ) {
      writer.name("recommendationMeta")
          RecommendationMeta.obj().toJson(writer, customScalarAdapters, value.recommendationMeta)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommendationMeta")
  }

  object RecommendationMeta : Adapter<SearchInitCategoryQuery.RecommendationMeta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInitCategoryQuery.RecommendationMeta {
      var _recommId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // recommID is nullable, so both a missing key and a JSON null give a null recommID and
          // no missingField call.
          0 -> _recommId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchInitCategoryQuery.RecommendationMeta(
        recommID = _recommId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInitCategoryQuery.RecommendationMeta,
    ) {
      writer.name("recommID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.recommID)
    }

    val RESPONSE_NAMES: List<String> = listOf("recommID")
  }

  object SubItems : Adapter<SearchInitCategoryQuery.SubItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchInitCategoryQuery.SubItems {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Always rewind so the fragment adapter reads the same object.
      reader.rewind()
      // After the rewind, the fragment adapter parses the whole subItems object from its start,
      // including the __typename the loop above already read.
      val categoryContentListLegacy =
          CategoryContentListLegacyImpl_ResponseAdapter.CategoryContentListLegacy.fromJson(reader,
          customScalarAdapters)
      // __typename must be present even though the fragment has already been built from the same
      // object.
      val __typename_ = __typename ?: Assertions.missingField(reader, "__typename")
      return SearchInitCategoryQuery.SubItems(
        __typename = __typename_,
        categoryContentListLegacy = categoryContentListLegacy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchInitCategoryQuery.SubItems,
    ) {
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields right after __typename in the same object, so the output is
      // one flat subItems object, as fromJson expects.
      CategoryContentListLegacyImpl_ResponseAdapter.CategoryContentListLegacy.toJson(writer,
          customScalarAdapters, value.categoryContentListLegacy)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
