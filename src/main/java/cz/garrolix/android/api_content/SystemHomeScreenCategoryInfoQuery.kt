/*
 * Describes a GraphQL query that looks up the id and title of several content lists in a single
 * request, given their ids. serializeVariables passes the categoryIds list to
 * SystemHomeScreenCategoryInfoQuery_VariablesAdapter. adapter() parses the response into
 * Data.contentList. The document, id and name are the companion constants.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SystemHomeScreenCategoryInfoQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SystemHomeScreenCategoryInfoQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.SystemHomeScreenCategoryInfoQuerySelections

import java.io.IOException

/**
 * categoryIds maps to the `[ID!]!` variable, so neither the list nor any element may be null.
 */
data class SystemHomeScreenCategoryInfoQuery(
    val categoryIds: List<String>,
) : Query<SystemHomeScreenCategoryInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SystemHomeScreenCategoryInfoQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SystemHomeScreenCategoryInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
  ).selections(SystemHomeScreenCategoryInfoQuerySelections.__root).build()

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query SystemHomeScreenCategoryInfo(\$categoryIds: [ID!]!) { contentList(ids: \$categoryIds) { id title } }"

    const val OPERATION_ID: String = "436f38009690fe45d3ad72cfe893701ecac623b8f0087cd194fcf4d8635d0122"

    const val OPERATION_NAME: String = "SystemHomeScreenCategoryInfo"
  }

  /**
   * The list itself is non-null, but each element is nullable. Callers must handle null entries
   * rather than assume one ContentList per requested id.
   */
  data class Data(
    val contentList: List<ContentList?>,
  ) : Query.Data

  data class ContentList(
    val id: String,
    val title: String,
  )
}
