/*
 * Describes one GraphQL query that fetches a content item by its ID together with its short
 * actions, each with a type and a list of name–value arguments. The query object holds the id
 * variable, which serializeVariables hands to the variables adapter. adapter() supplies the
 * response adapter that builds Data, Content, ShortAction and Argument. rootField() links the
 * result to the root selections.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.DetailItemShortActionsQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.DetailItemShortActionsQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.DetailItemShortActionsQuerySelections

data class DetailItemShortActionsQuery(
  val id: String,
) : Query<DetailItemShortActionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates writing of the single id variable to the variables adapter, passing
    // withDefaultValues through unchanged.
    DetailItemShortActionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the surrounding JSON object is opened and closed around
   * its fields.
   */
  override fun adapter(): Adapter<Data> =
      DetailItemShortActionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, with the selection tree
   * taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.garrolix.android.api_content.type.Query.type
    )
    .selections(DetailItemShortActionsQuerySelections.__root)
    .build()

  data class Content(
    val id: String,
    val shortActions: List<ShortAction>,
  )

  data class Argument(
    val name: String,
    val `value`: String,
  )

  data class Data(
    val content: Content,
  ) : Query.Data

  data class ShortAction(
    val id: String,
    val type: String,
    val arguments: List<Argument>,
  )

  companion object {
    const val OPERATION_ID: String =
        "786ab0ae6f1be59d28ceaa514a161658ff77c3fdbe91842eea4da9e420919cb1"

    /**
     * The "$" and the following text are concatenated so that Kotlin does not read $id as a string
     * template; the resulting text holds the literal GraphQL variable $id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DetailItemShortActions($" + "id: ID!) { content(id: $" +
          "id) { id shortActions { id type arguments { name value } } } }"

    const val OPERATION_NAME: String = "DetailItemShortActions"
  }
}
