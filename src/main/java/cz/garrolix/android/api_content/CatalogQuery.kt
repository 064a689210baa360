/*
 * Defines the Catalog GraphQL query for the Apollo runtime. The constructor properties are the
 * operation's variables: serializeVariables hands them to the variables adapter, and document()
 * supplies the query text that uses them. Responses are parsed by the response adapter, starting
 * at rootField's selections, into the nested classes Data, Content, SubItems and Node. Each node's
 * own item list is read through the CategoryContentList fragment.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.CatalogQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CatalogQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentList
import cz.garrolix.android.api_content.selections.CatalogQuerySelections

/**
 * timeFrom and timeTo only bound Channel events. posterSize drives the poster, blurred
 * backgroundPoster and channel poster fields, while backdropSize drives backdrop. quality, format,
 * capabilities, drmType and overrun go into the stream ops. limit defaults to Optional.Absent, so
 * it is left out of the variables unless set; it caps each node's subItems, whose offset is fixed
 * at 0.
 */
data class CatalogQuery(
  val catalog: String,
  val timeFrom: Double,
  val timeTo: Double,
  val posterSize: Int,
  val backdropSize: Int,
  val quality: Int,
  val format: String,
  val capabilities: String,
  val drmType: String,
  val overrun: Boolean,
  val limit: Optional<Int?> = Optional.Absent
) : Query<CatalogQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the variables adapter, which owns how each property, including the Optional
    // limit, is written.
    CatalogQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CatalogQuery_ResponseAdapter.Data.obj()

  /**
   * Roots parsing at the schema's Query type under the "data" key, using the selection tree that
   * matches OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  )
      .selections(selections = CatalogQuerySelections.__root)
      .build()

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
   * onIRecommendation and onCatalogStrip come from the document's inline fragments. Each is filled
   * only when the node matches that fragment's type condition; otherwise it stays null.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val subItems: SubItems1,
    val onIRecommendation: OnIRecommendation?,
    val onCatalogStrip: OnCatalogStrip?,
  )

  /**
   * Wraps a node's item list. It keeps __typename beside the fragment data, which holds paging
   * info and the item nodes.
   */
  data class SubItems1(
    val __typename: String,
    val categoryContentList: CategoryContentList,
  )

  data class OnIRecommendation(
    val recommendationMeta: RecommendationMeta,
  )

  data class RecommendationMeta(
    val recommID: String?,
  )

  data class OnCatalogStrip(
    val displayAs: String?,
  )

  companion object {
    /**
     * Returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "062fc2c6e8b56f196044aa78d018c9898cdff05efdbac8d28c1b1cf959adf799"

    /**
     * A getter, so the string is built on every access. ${'$'} yields a literal dollar sign,
     * because a bare $ would start a Kotlin template. The text also carries the ActionFields
     * fragment, which CategoryContentList relies on for each item's actions.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Catalog(${'$'}catalog: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}format: String!, ${'$'}capabilities: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}limit: Int) { content(id: ${'$'}catalog) { id subItems { nodes { __typename id type title ... on IRecommendation { recommendationMeta { recommID } } subItems(offset: 0, limit: ${'$'}limit) { __typename ...CategoryContentList } ... on CatalogStrip { displayAs } } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentList on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster: poster(format: { size: ${'$'}posterSize } ) { url } backgroundPoster: poster(format: { size: ${'$'}posterSize style: BLURRY } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } obsolete_event { id type } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { position } } ... on IShow { showMeta { year genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID } } }"

    /**
     * Matches the name after "query" in OPERATION_DOCUMENT and is returned by name().
     */
    const val OPERATION_NAME: String = "Catalog"
  }
}
