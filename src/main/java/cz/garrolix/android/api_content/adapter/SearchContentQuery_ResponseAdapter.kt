/*
 * Parses and re-serializes the SearchContentQuery response through four nested adapters. Data
 * holds searchContent, and SearchContent holds only a list of categories. Each Category holds id,
 * title and a subItems object, and SubItems pairs its __typename with the
 * CategoryContentListSearch fragment read from that same object. Every fromJson gathers fields
 * into nullable locals while selectName walks the object. It then fails through missingField if
 * any field never appeared.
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
import cz.garrolix.android.api_content.SearchContentQuery
import cz.garrolix.android.api_content.fragment.CategoryContentListSearchImpl_ResponseAdapter

/**
 * Adapter for SearchContentQuery
 * [Data]
 * [SearchContent]
 * [Category]
 * [SubItems]
 */
object SearchContentQuery_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  object Data : Adapter<SearchContentQuery.Data> {
    /**
     * The index selectName returns refers to this list, so its order must match the when branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "searchContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentQuery.Data {
      var _searchContent: SearchContentQuery.SearchContent? = null

      // Runs until selectName returns no listed index, with the field chosen by index rather than
      // by position in the response.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchContent = SearchContent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so an absent searchContent aborts the parse here.
      val __searchContent = _searchContent ?: missingField(reader, "searchContent")
      return SearchContentQuery.Data(
        searchContent = __searchContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentQuery.Data) {
      writer.name("searchContent")
      SearchContent.obj().toJson(writer, customScalarAdapters, value.searchContent)
    }
  }

  /**
   * Adapter for [SearchContent]
   */
  object SearchContent : Adapter<SearchContentQuery.SearchContent> {
    val RESPONSE_NAMES: List<String> = listOf(
        "categories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentQuery.SearchContent {
      var _categories: List<SearchContentQuery.Category>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as its own object through obj(); an empty array is accepted
          // and yields an empty list.
          0 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing categories key fails here; the list's length is not checked.
      val __categories = _categories ?: missingField(reader, "categories")
      return SearchContentQuery.SearchContent(
        categories = __categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentQuery.SearchContent) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * Adapter for [Category]
   */
  object Category : Adapter<SearchContentQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "subItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentQuery.Category {
      var _id: String? = null
      var _title: String? = null
      var _subItems: SearchContentQuery.SubItems? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered obj(true) keeps the subItems object in memory, which SubItems.fromJson
          // needs for its rewind and second read.
          2 -> _subItems = SubItems.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order id, title, subItems, so when several fields are missing, the first
      // absent one in that order is reported.
      val __id = _id ?: missingField(reader, "id")
      val __title = _title ?: missingField(reader, "title")
      val __subItems = _subItems ?: missingField(reader, "subItems")
      return SearchContentQuery.Category(
        id = __id,
        title = __title,
        subItems = __subItems
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subItems")
      // The same buffered wrapper on the write side puts __typename and the fragment fields into
      // one subItems object.
      SubItems.obj(true).toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Adapter for [SubItems]
   */
  object SubItems : Adapter<SearchContentQuery.SubItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads subItems twice over one buffered object: first only __typename, then the fragment's
     * own fields from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchContentQuery.SubItems {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      // Called without obj(), the fragment adapter reads keys of the subItems object that is
      // already open.
      val rs = CategoryContentListSearchImpl_ResponseAdapter.CategoryContentListSearch.fromJson(reader, customScalarAdapters)
      // Checked after the fragment is parsed, so a fragment failure is raised before a missing
      // __typename.
      val __typename = _typename ?: missingField(reader, "__typename")

      val typename = __typename
      return rs.let { SearchContentQuery.SubItems(typename, it) }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchContentQuery.SubItems) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly after __typename, into the object that the
      // caller's obj(true) wrapper opened.
      CategoryContentListSearchImpl_ResponseAdapter.CategoryContentListSearch.toJson(writer, customScalarAdapters, value.categoryContentListSearch)
    }
  }
}
