/*
 * Converts the JSON response of the home-screen category query into
 * SystemHomeScreenCategoryInfoQuery objects and writes them back. Data reads the top-level
 * contentList array and passes each element to ContentList, which reads an id and a title. Each
 * toJson writes the same field names that its fromJson reads.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.SystemHomeScreenCategoryInfoQuery

object SystemHomeScreenCategoryInfoQuery_ResponseAdapter {
  object Data : Adapter<SystemHomeScreenCategoryInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemHomeScreenCategoryInfoQuery.Data {
      var _contentList: List<SystemHomeScreenCategoryInfoQuery.ContentList>? = null
      while (true) {
        // selectName matches the next name against RESPONSE_NAMES by position, so response fields
        // may arrive in any order; any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentList =
              ContentList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If contentList never appeared, _contentList is still null, and missingField, which never
      // returns normally, stops the read instead of building Data.
      return SystemHomeScreenCategoryInfoQuery.Data(
        contentList = _contentList ?: missingField(reader, "contentList")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SystemHomeScreenCategoryInfoQuery.Data
    ) {
      writer.name("contentList")
      ContentList.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.contentList)
    }

    /**
     * Positions in this list are the indexes the when branches test, so reordering it without
     * changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentList")
  }

  object ContentList : Adapter<SystemHomeScreenCategoryInfoQuery.ContentList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SystemHomeScreenCategoryInfoQuery.ContentList {
      var _id: String? = null
      var _title: String? = null
      loop@ while(true) {
        // For example, the name "title" gives index 1 and fills _title; if a name appears twice,
        // the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SystemHomeScreenCategoryInfoQuery.ContentList(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SystemHomeScreenCategoryInfoQuery.ContentList
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title")
  }
}
