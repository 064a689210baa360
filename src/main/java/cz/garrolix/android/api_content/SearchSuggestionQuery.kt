/*
 * Defines an Apollo GraphQL query that sends one non-null text variable and receives suggestion
 * entries, each with text and an optional flag type. A separate variables adapter writes the
 * variable. A response adapter parses the reply into the nested Data classes. rootField ties the
 * selection set to the schema's Query type.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SearchSuggestionQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SearchSuggestionQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.SearchSuggestionQuerySelections

data class SearchSuggestionQuery(
  val text: String,
) : Query<SearchSuggestionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's text field as the query's
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SearchSuggestionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SearchSuggestionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  ).selections(SearchSuggestionQuerySelections.__root).build()

  data class Data(
    val searchSuggestions: SearchSuggestions,
  ) : Query.Data

  data class SearchSuggestions(
    val list: kotlin.collections.List<List>,
  )

  /**
   * Named List, this class shadows Kotlin's List inside the query class, so SearchSuggestions
   * spells out kotlin.collections.List.
   */
  data class List(
    val text: String,
    val flag: Flag?,
  )

  data class Flag(
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a3a0e10b73a203be0bcb0b62f91e34a7e0b9dfb5b18f129a28bbbe20df29bcd9"

    /**
     * The ${'$'} escapes emit a literal dollar sign for the GraphQL variable rather than starting
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchSuggestion(${'$'}text: String!) { searchSuggestions(text: ${'$'}text) { list { text flag { type } } } }"

    const val OPERATION_NAME: String = "SearchSuggestion"
  }
}
