/*
 * Writes SearchSuggestionQuery's single variable, text, as a JSON string under that name, into a
 * variables object that the caller opens and closes.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import cz.garrolix.android.api_content.SearchSuggestionQuery

object SearchSuggestionQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SearchSuggestionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
