/*
 * Describes one GraphQL query, "Epg", for the Apollo Kotlin client. An instance holds the six
 * query variables, and EpgQuery_VariablesAdapter writes them as JSON. EpgQuery_ResponseAdapter
 * reads the reply into the nested Data classes below. That tree runs from content, through its
 * sub-item nodes and each channel's event nodes, down to the event details. id(), document() and
 * name() return the companion constants, and rootField() links the Data root to the
 * EpgQuerySelections tree.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.EpgQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.EpgQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.EpgQuerySelections
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Each property fills the query variable of the same name. offset and limit page only the
 * content's subItems. timeFrom and timeTo bound the events of each channel through events(from,
 * to).
 */
data class EpgQuery(
  val id: String,
  val timeFrom: Double,
  val timeTo: Double,
  val backdropSize: Int,
  val offset: Int,
  val limit: Int
) : Query<EpgQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    EpgQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adapts the object-shaped Data so it can be read from and written to JSON.
   */
  override fun adapter(): Adapter<Data> = EpgQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  )
  .selections(EpgQuerySelections.__root)
  .build()

  data class Data(
    val content: Content
  ) : Query.Data

  data class Content(
    val id: String,
    val subItems: SubItems
  )

  data class SubItems(
    val nodes: List<Node>
  )

  /**
   * onChannel holds the fields from the "... on Channel" fragment and is null when that fragment
   * does not apply to this node.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val onChannel: OnChannel?
  )

  data class OnChannel(
    val events: Events
  )

  data class Events(
    val nodes: List<Node1>
  )

  /**
   * onChannelEvent works like onChannel, holding the "... on ChannelEvent" fragment for each event
   * node.
   */
  data class Node1(
    val __typename: String,
    val id: String,
    val onChannelEvent: OnChannelEvent?
  )

  data class OnChannelEvent(
    val type: String,
    val view: ViewEnum,
    val title: String,
    val description: String?,
    val start: Double,
    val end: Double,
    val availability: Availability,
    val backdrop: Backdrop?,
    val showMeta: ShowMeta,
    val recordingMeta: RecordingMeta?,
    val adultRating: AdultRating?
  )

  data class Availability(
    val accessProblem: String?,
    val accessFrom: Double?,
    val accessTo: Double?
  )

  data class Backdrop(
    val url: String
  )

  data class ShowMeta(
    val year: String?,
    val genres: Genres,
    val ratingStars: Double?
  )

  data class Genres(
    val nodes: List<Node2>
  )

  data class Node2(
    val id: String,
    val title: String
  )

  data class RecordingMeta(
    val expires: Double
  )

  data class AdultRating(
    val age: Int
  )

  companion object {
    /**
     * This fixed identifier is what id() returns; the code keeps it separate from the document
     * text.
     */
    const val OPERATION_ID: String =
        "f446aa5a08ec9f1f73b42bc0ccf6d57e8ba50fb47849f6692173fb6cc78105ce"

    /**
     * The variable names here must match those the variables adapter writes. The selected fields
     * must match the data classes above, and backdropSize is passed in as the backdrop format
     * size.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Epg(\$id: ID!, \$timeFrom: Float!, \$timeTo: Float!, \$backdropSize: Int!, \$offset: Int!, \$limit: Int!) { content(id: \$id) { id subItems(offset: \$offset, limit: \$limit) { nodes { __typename id ... on Channel { events(from: \$timeFrom, to: \$timeTo) { nodes { __typename id ... on ChannelEvent { type view title description start end availability { accessProblem accessFrom accessTo } backdrop(format: { size: \$backdropSize } ) { url } showMeta { year genres { nodes { id title } } ratingStars } recordingMeta { expires } adultRating { age } } } } } } } } }"

    const val OPERATION_NAME: String = "Epg"
  }
}
