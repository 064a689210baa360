/*
 * Defines a GraphQL query that takes a required content id and fetches that item's id and its
 * actions. The actions are limited to the PRIMARY, DETAIL, MANAGE and RELEVANT groups, and each is
 * read through the ActionFields fragment. The variables adapter writes the id when the query is
 * sent, and the response adapter parses the reply into Data, Content and Action.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.DetailItemActionsQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.DetailItemActionsQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.selections.DetailItemActionsQuerySelections

/**
 * As a data class, two queries are equal and hash alike when their ids match.
 */
data class DetailItemActionsQuery(
  val id: String
) : Query<DetailItemActionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the id property as the $id variable, which the document declares as non-null ID!.
    DetailItemActionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DetailItemActionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
    )
    .selections(DetailItemActionsQuerySelections.__root)
    .build()
  }

  data class Data(
    val content: Content
  ) : Query.Data

  data class Content(
    val id: String,
    /**
     * Item actions.
     */
    val actions: List<Action>
  )

  /**
   * __typename is selected next to the fragment spread, and actionFields holds the fragment's id,
   * title, type, groupID, content and arguments.
   */
  data class Action(
    val __typename: String,
    val actionFields: ActionFields
  )

  companion object {
    const val OPERATION_ID: String = "0f9d4cd244214dd9622ff8c821e6ca7a4f88536129aaaaed1086efef3274abd0"
    const val OPERATION_NAME: String = "DetailItemActions"
    /**
     * The escaped \$ keeps Kotlin from treating $id as a template, and the ActionFields fragment
     * definition is appended because the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DetailItemActions(\$id: ID!) { content(id: \$id) { id actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }"
  }
}
