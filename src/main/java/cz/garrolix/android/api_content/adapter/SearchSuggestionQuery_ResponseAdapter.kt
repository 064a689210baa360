/*
 * Converts the search-suggestion query's JSON response into SearchSuggestionQuery model objects
 * and back. Data reads the searchSuggestions object, SearchSuggestions reads its list array, each
 * List element holds a text and an optional flag, and Flag holds a type string. Each fromJson
 * collects values into local nulls while selectName matches names, then passes any required field
 * still null to missingField, which throws. Each toJson writes the same names, in the same order,
 * into an object the caller has already opened.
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

import cz.garrolix.android.api_content.SearchSuggestionQuery

object SearchSuggestionQuery_ResponseAdapter {

  // Object Data selection
  object Data : Adapter<SearchSuggestionQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf<String>(
      "searchSuggestions"
    )

    /**
     * selectName returns the index into RESPONSE_NAMES of the next matching name, so 0 means
     * searchSuggestions and any other result ends the loop. obj() wraps the nested adapter so that
     * it enters and leaves the nested JSON object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.Data {
      var searchSuggestions: SearchSuggestionQuery.SearchSuggestions? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchSuggestions = SearchSuggestions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null here means the key never appeared, so missingField throws instead of building Data
      // without its required child.
      return SearchSuggestionQuery.Data(
        searchSuggestions = searchSuggestions ?: missingField(reader, "searchSuggestions")
      )
    }

    /**
     * Writes only the name and value; no beginObject or endObject call appears here, so the
     * enclosing braces must come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.Data) {
      writer.name("searchSuggestions")
      SearchSuggestions.obj().toJson(writer, customScalarAdapters, value.searchSuggestions)
    }
  }

  // Object Flag selection
  object Flag : Adapter<SearchSuggestionQuery.Flag> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf<String>(
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.Flag {
      var `type`: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `type` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSuggestionQuery.Flag(
        type = `type` ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.Flag) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
    }
  }

  // Object List selection
  object List : Adapter<SearchSuggestionQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf<String>(
      "text",
      "flag"
    )

    /**
     * text is required and flag is optional. With two names, selectName yields 0 for text and 1
     * for flag, in whatever order they arrive in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.List {
      var text: String? = null
      var flag: SearchSuggestionQuery.Flag? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null flag into a Kotlin null. An absent flag also stays null,
          // so a List is built in both cases.
          1 -> flag = Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSuggestionQuery.List(
        text = text ?: missingField(reader, "text"),
        flag = flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.List) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      // The flag key is always written, as JSON null when value.flag is null, so the output has
      // the key even when the input lacked it.
      writer.name("flag")
      Flag.obj().nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  // Object SearchSuggestions selection
  object SearchSuggestions : Adapter<SearchSuggestionQuery.SearchSuggestions> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf<String>(
      "list"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.SearchSuggestions {
      var list: kotlin.collections.List<SearchSuggestionQuery.List>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the element adapter to each entry. An empty
          // array gives an empty Kotlin list, which is not null and so passes the check below.
          0 -> list = List.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchSuggestionQuery.SearchSuggestions(
        list = list ?: missingField(reader, "list")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.SearchSuggestions) {
      writer.name("list")
      List.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
  }
}
