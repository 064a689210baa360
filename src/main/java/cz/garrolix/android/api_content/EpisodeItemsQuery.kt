/*
 * Defines a GraphQL query that loads one content item by id, its actions in the EPISODES group,
 * and, for each sub-item node, a list of entries with images, availability, show or recording
 * details and a stream. The constructor fields are the operation's variables, and
 * serializeVariables writes them out through the variables adapter. adapter() and rootField() give
 * the response parser and the selection tree that build Data. The nested data classes follow the
 * response from Data to Content to SubItems to Node to SubItems1, which holds the
 * EpisodeContentListDetail fragment.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.EpisodeItemsQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.EpisodeItemsQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.fragment.EpisodeContentListDetail
import cz.garrolix.android.api_content.selections.EpisodeItemsQuerySelections

/**
 * id feeds content(id:). posterSize and backdropSize set the image sizes in the fragment. quality,
 * format, capabilities, drmType and overrun are passed as the stream ops of each playable entry.
 * All of them are non-null in the document.
 */
data class EpisodeItemsQuery(
  val id: String,
  val posterSize: Int,
  val backdropSize: Int,
  val quality: Int,
  val format: String,
  val capabilities: String,
  val drmType: String,
  val overrun: Boolean
) : Query<EpisodeItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed on unchanged to the adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    EpisodeItemsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EpisodeItemsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, so the response is read
   * from there with the root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  ).selections(EpisodeItemsQuerySelections.__root).build()

  data class Data(
    val content: Content
  ) : Query.Data

  /**
   * __typename is selected next to the ActionFields spread, and the fragment's fields live in
   * their own object.
   */
  data class Action(
    val __typename: String,
    val actionFields: ActionFields
  )

  data class Node(
    val id: String,
    val subItems: SubItems1
  )

  data class Content(
    val id: String,
    val actions: List<Action>,
    val subItems: SubItems
  )

  data class SubItems(
    val nodes: List<Node>
  )

  /**
   * SubItems1 is the inner subItems of each Node. Only the EpisodeContentListDetail fragment,
   * defined on ContentList, is read from it.
   */
  data class SubItems1(
    val __typename: String,
    val episodeContentListDetail: EpisodeContentListDetail
  )

  companion object {
    const val OPERATION_ID: String = "3d7c6b0de48be5d978d81be62be0c5e227dc7b4fb2949180c5ca3bedc3d95de3"

    /**
     * ${'$'} puts a literal dollar sign into the string. Both fragment definitions are appended
     * because the query spreads them, and ActionFields is spread twice, for the EPISODES and
     * MANAGE action groups.
     */
    val OPERATION_DOCUMENT: String = "query EpisodeItems(${'$'}id: ID!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}format: String!, ${'$'}capabilities: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!) { content(id: ${'$'}id) { id actions(groups: [\"EPISODES\"]) { __typename ...ActionFields } subItems { nodes { id subItems { __typename ...EpisodeContentListDetail } } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment EpisodeContentListDetail on ContentList { nodes { __typename id type view title description poster(format: { size: ${'$'}posterSize } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } ... on ChannelEvent { channel { id title adultRating { obsolete_forAdult } } start end } ... on IRecording { recordingMeta { channel { id title adultRating { obsolete_forAdult } } start end obsolete_event { id } } } ... on IShow { showMeta { duration shortTitle episodeNo seasonNo mdbTitleID } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom duration } } } actions(groups: [\"MANAGE\"]) { __typename ...ActionFields } shortActions { id title type content { id type view } arguments { name value } } } }"

    const val OPERATION_NAME: String = "EpisodeItems"
  }
}
