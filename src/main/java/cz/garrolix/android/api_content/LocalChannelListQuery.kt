/*
 * Models one GraphQL query that fetches a content item's sub-items and, for each channel among
 * them, its events in a time window. The constructor properties are the query's variables, and
 * serializeVariables hands them to the variables adapter. adapter() parses the response into the
 * nested Data tree: Content, then SubItems.nodes, then each Node's OnChannel, then Events.nodes,
 * then each Node1's OnChannelEvent. rootField() and the companion constants give Apollo the
 * selection tree, the query text, the ID and the name.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.LocalChannelListQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.LocalChannelListQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.LocalChannelListQuerySelections

/**
 * The four properties fill $id, $posterSize, $timeFrom and $timeTo in OPERATION_DOCUMENT.
 */
@Suppress("DEPRECATION")
data class LocalChannelListQuery(
  val id: String,
  val posterSize: Int,
  val timeFrom: Double,
  val timeTo: Double,
) : Query<LocalChannelListQuery.Data> {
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
   * onChannel is nullable because its fields come from the `... on Channel` inline fragment, and
   * __typename names the node's concrete type.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val onChannel: OnChannel?,
  )

  data class OnChannel(
    val title: String,
    val type: String,
    val poster: Poster?,
    val availability: Availability,
    val adultRating: AdultRating?,
    val lcn: Int?,
    val events: Events,
  )

  data class Poster(
    val url: String,
  )

  data class Availability(
    val accessProblem: String?,
  )

  data class AdultRating(
    @Deprecated(message = "used only by API Bridge")
    val obsolete_forAdult: Boolean,
  )

  /**
   * Holds only the events selected by events(from: $timeFrom, to: $timeTo).
   */
  data class Events(
    val nodes: List<Node1>,
  )

  /**
   * onChannelEvent is nullable because it comes from the `... on ChannelEvent` fragment.
   */
  data class Node1(
    val __typename: String,
    val id: String,
    val onChannelEvent: OnChannelEvent?,
  )

  /**
   * start and end are GraphQL Float values, so they have the same type as the timeFrom and timeTo
   * bounds.
   */
  data class OnChannelEvent(
    val title: String,
    val start: Double,
    val end: Double,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes the properties, and withDefaultValues is passed through
    // unchanged.
    LocalChannelListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LocalChannelListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Names the root field "data", types it as the schema's Query type and attaches the generated
    // root selections.
    return CompiledField.Builder(
      name = "data",
      type =
          cz.garrolix.android.api_content.type.Query.type
    ).selections(LocalChannelListQuerySelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String = "dc6b6908cca74a2a6f54283534169d6b1cbf7ce8381eb2c9c2054472fae02a91"

    /**
     * ${'$'} puts a literal dollar sign in the text, so Kotlin does not read $id as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LocalChannelList(${'$'}id: ID!, ${'$'}posterSize: Int!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!) { content(id: ${'$'}id) { id subItems { nodes { __typename id ... on Channel { title type poster(format: { size: ${'$'}posterSize } ) { url } availability { accessProblem } adultRating { obsolete_forAdult } lcn events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } } } } }"

    const val OPERATION_NAME: String = "LocalChannelList"
  }
}
