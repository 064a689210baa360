/*
 * Converts the JSON response of SearchContentLegacyQuery into its Kotlin model and back, with one
 * nested adapter per level. Data reads the searchContent object, SearchContent reads searchId and
 * a list of categories, and Category reads id, title and a subItems object. SubItems reads
 * __typename and then passes the same object to the CategoryContentListLegacy fragment adapter.
 * Each fromJson collects fields into nullable locals in whatever order they arrive, then requires
 * all of them. toJson writes the same fields back in a fixed order.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.SearchContentLegacyQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListLegacyImpl_ResponseAdapter

/**
 * Adapter for SearchContentLegacyQuery
 * [Data]
 * [SearchContent]
 * [Category]
 * [SubItems]
 */
object SearchContentLegacyQuery_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  object Data : Adapter<SearchContentLegacyQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below depend on its order.
     * Adding a name means adding a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "searchContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentLegacyQuery.Data {
      var _searchContent: SearchContentLegacyQuery.SearchContent? = null

      // The loop ends once selectName gives no index from the list. Dispatch is by index, so the
      // order of keys in the response does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchContent = SearchContent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so a response without searchContent stops the whole parse here
      // instead of building Data with a null.
      val __searchContent = _searchContent ?: missingField(reader, "searchContent")
      return SearchContentLegacyQuery.Data(
        searchContent = __searchContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentLegacyQuery.Data) {
      // Only the name/value pair is written here; the enclosing object is opened and closed by the
      // caller, as obj() does for each nested adapter.
      writer.name("searchContent")
      SearchContent.obj().toJson(writer, customScalarAdapters, value.searchContent)
    }
  }

  /**
   * Adapter for [SearchContent]
   */
  object SearchContent : Adapter<SearchContentLegacyQuery.SearchContent> {
    val RESPONSE_NAMES: List<String> = listOf(
        "searchId",
        "categories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentLegacyQuery.SearchContent {
      var _searchId: String? = null
      var _categories: List<SearchContentLegacyQuery.Category>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchId = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and obj() reads each element as an object. An empty array
          // gives an empty list, which passes the check below, because only an absent key is
          // rejected.
          1 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // searchId is checked before categories, so when both are absent the reported field is
      // searchId.
      val __searchId = _searchId ?: missingField(reader, "searchId")
      val __categories = _categories ?: missingField(reader, "categories")
      return SearchContentLegacyQuery.SearchContent(
        searchId = __searchId,
        categories = __categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentLegacyQuery.SearchContent) {
      writer.name("searchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * Adapter for [Category]
   */
  object Category : Adapter<SearchContentLegacyQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "subItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentLegacyQuery.Category {
      var _id: String? = null
      var _title: String? = null
      var _subItems: SearchContentLegacyQuery.SubItems? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole subItems object, and SubItems.fromJson relies on that
          // buffering to rewind and read the object a second time.
          2 -> _subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __id = _id ?: missingField(reader, "id")
      val __title = _title ?: missingField(reader, "title")
      val __subItems = _subItems ?: missingField(reader, "subItems")
      return SearchContentLegacyQuery.Category(
        id = __id,
        title = __title,
        subItems = __subItems
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentLegacyQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
      // The buffered wrapper encloses both the __typename and the fragment fields that
      // SubItems.toJson writes, so they all land in one subItems object.
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Adapter for [SubItems]
   */
  object SubItems : Adapter<SearchContentLegacyQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads subItems in two passes over one buffered object: the first pass keeps only __typename,
     * and the second lets the fragment adapter read its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentLegacyQuery.SubItems {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      // The fragment adapter is called without obj(), so it reads keys of the subItems object that
      // is already open instead of expecting a new nested one.
      val rs = CategoryContentListLegacyImpl_ResponseAdapter.CategoryContentListLegacy.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so any failure inside the
      // fragment is raised before a missing __typename is.
      val __typename = _typename ?: missingField(reader, "__typename")

      val typename = __typename
      return rs.let { SearchContentLegacyQuery.SubItems(typename, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentLegacyQuery.SubItems) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, mirroring the two-pass
      // read in fromJson.
      CategoryContentListLegacyImpl_ResponseAdapter.CategoryContentListLegacy.toJson(writer, customScalarAdapters, value.categoryContentListLegacy)
    }
  }
}
