/*
 * Defines a GraphQL query for the Apollo Kotlin client that loads a content item's sub-items and,
 * for sub-items that are channels, the events between two times together with their actions. The
 * three constructor values become the query's $id, $timeFrom and $timeTo variables. The response
 * adapter reads the reply into nested data classes that follow the selection tree level by level.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.ReelsButtonsQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.ReelsButtonsQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.selections.ReelsButtonsQuerySelections

data class ReelsButtonsQuery(
  val id: String,
  val timeFrom: Double,
  val timeTo: Double,
) : Query<ReelsButtonsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes this query so its three fields are written as
    // variables.
    ReelsButtonsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReelsButtonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
          type = cz.garrolix.android.api_content.type.Query.type
  ).selections(ReelsButtonsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "e537c182d9e09ed7d42051731f8c90ee7aef3cb51fd840405a7e5957bb40da22"

    // ${'$'} puts a literal dollar sign in the Kotlin string, and the action groups PRIMARY,
    // DETAIL, MANAGE and RELEVANT are fixed in the text rather than passed as variables.
    val OPERATION_DOCUMENT: String
      get() =
        "query ReelsButtons(${'$'}id: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!) { content(id: ${'$'}id) { id subItems { nodes { __typename id ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { start } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } } } } } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }"

    const val OPERATION_NAME: String = "ReelsButtons"
  }

  data class Data(
    val content: Content,
  ) : Query.Data

  data class Content(
    val id: String,
    val subItems: SubItems,
  )

  data class SubItems(
    val nodes: List<Node>,
  )

  /**
   * onChannel matches the ... on Channel condition and is nullable, so other node types carry only
   * __typename and id.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val onChannel: OnChannel?,
  )

  data class OnChannel(
    val events: Events,
  )

  data class Events(
    val nodes: List<Node1>,
  )

  /**
   * An event's start can only be read through onChannelEvent, while actions are selected for every
   * event node.
   */
  data class Node1(
    val __typename: String,
    val id: String,
    val actions: List<Action>,
    val onChannelEvent: OnChannelEvent?,
  )

  data class OnChannelEvent(
    val start: Double,
  )

  data class Action(
    val __typename: String,
    val actionFields: ActionFields,
  )
}
