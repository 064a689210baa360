/*
 * Converts the JSON response of a category query into CategoryQuery.Data and back. Data reads the
 * top-level "content" object through Content, which reads four fields and hands "subItems" to
 * SubItems. SubItems reads its "__typename", rewinds the reader and reads the same object again
 * through the CategoryContentList fragment adapter, so the fragment's fields sit beside the type
 * name. Each reader collects fields in whatever order they arrive and only then checks that the
 * required ones were seen, while each writer emits fields in a fixed order.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.CategoryQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListImpl_ResponseAdapter

object CategoryQuery_ResponseAdapter {
  object Content : com.apollographql.apollo.api.Adapter<CategoryQuery.Content> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below map
     * positions 0 to 3 onto the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "subItems", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryQuery.Content {
      var id: String? = null
      var title: String? = null
      var subItems: CategoryQuery.SubItems? = null
      var type: String? = null

      while (true) {
        // Any result that is not a listed index ends the loop, so fields may arrive in any order,
        // and a repeated field keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SubItems.fromJson rewinds the reader to read the same object a second
          // time.
          2 -> subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A content object holding only id and title passes the first two checks and stops at
      // subItems.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (subItems == null) {
        missingField(reader, "subItems")
      }
      if (type == null) {
        missingField(reader, "type")
      }

      return CategoryQuery.Content(
        id = id,
        title = title,
        subItems = subItems,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryQuery.Content
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subItems")
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Data : com.apollographql.apollo.api.Adapter<CategoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryQuery.Data {
      var content: CategoryQuery.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Content never rewinds, so the plain wrapper suffices here.
            content = Content.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      if (content == null) {
        missingField(reader, "content")
      }

      return CategoryQuery.Data(
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryQuery.Data
    ) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object SubItems : com.apollographql.apollo.api.Adapter<CategoryQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryQuery.SubItems {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the same object, so the type name
      // and the fragment fields come from one JSON object.
      val categoryContentList = CategoryContentListImpl_ResponseAdapter.CategoryContentList.fromJson(reader,
          customScalarAdapters)
      // Checked only after the fragment read, so a missing type name is reported after the
      // fragment adapter has already consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return CategoryQuery.SubItems(__typename = __typename,
          categoryContentList = categoryContentList)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoryQuery.SubItems
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first, so the fragment's fields go into the same object right
      // after __typename, which is the shape fromJson reads back.
      CategoryContentListImpl_ResponseAdapter.CategoryContentList.toJson(writer, customScalarAdapters, value.categoryContentList)
    }
  }
}
