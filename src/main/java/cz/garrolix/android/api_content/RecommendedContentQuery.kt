/*
 * Describes the RecommendedContent GraphQL operation for Apollo. The identity methods return
 * constants from the companion object, serializeVariables hands id, posterSize and backdropSize to
 * the variables adapter, and adapter() parses the response into the nested Data classes below.
 * rootField() gives the same selection tree as compiled objects, rooted at the schema's Query
 * type. The nested classes mirror the document field for field, so a field added to the document
 * needs its counterpart here as well as in the response adapter and the selections.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.RecommendedContentQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.RecommendedContentQuery_VariablesAdapter

import cz.garrolix.android.api_content.selections.RecommendedContentQuerySelections

/**
 * One content row (continue watching, popular or recommended content) with the fields the
 * system home screen shows.
 */
data class RecommendedContentQuery(
    val id: String,
    val posterSize: Int,
    val backdropSize: Int,
) : Query<RecommendedContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RecommendedContentQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RecommendedContentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cz.garrolix.android.api_content.type.Query.type)
      .selections(RecommendedContentQuerySelections.__root)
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
   * The type-specific parts of a node depend on its __typename. onChannelEvent, onContentPlayable
   * and onIShow are filled only when the node's type matches ChannelEvent, ContentPlayable or
   * IShow. More than one can be set when the type implements several of them.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val backdrop: Backdrop?,
    val poster: Poster?,
    val onChannelEvent: OnChannelEvent?,
    val onContentPlayable: OnContentPlayable?,
    val onIShow: OnIShow?,
  )

  data class OnChannelEvent(
    val start: Double,
    val end: Double,
    val channel: Channel,
  )

  data class OnChannel(
    val id: String,
    val poster: Poster1?,
  )

  data class Channel(
    val __typename: String,
    val onChannel: OnChannel,
  )

  data class OnContentPlayable(
    val watched: Watched,
  )

  data class Watched(
    val __typename: String,
    val onWatched: OnWatched,
  )

  data class OnWatched(
    val lastPlayed: Double?,
    val lastPosition: Double?,
  )

  data class OnIShow(
    val showMeta: ShowMeta,
  )

  data class ShowMeta(
    val series: Series?,
    val duration: Double?,
    val ratingStars: Double?,
    val genres: Genres,
  )

  data class Series(
    val id: String,
  )

  data class Genres(
    val nodes: List<Node1>,
  )

  data class Node1(
    val id: String,
  )

  /**
   * Backdrop and poster are both requested with style ORIGINAL, at the backdropSize and posterSize
   * passed in as variables.
   */
  data class Backdrop(
    val url: String,
  )

  data class Poster(
    val url: String,
  )

  /**
   * Kept separate from Poster because it sits at another path, the event's channel, even though it
   * uses the same posterSize.
   */
  data class Poster1(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1e34f29e6cfa93c288f5fedd0f2ddbd1b73caffe3df07562fee9924aa404efc3"

    const val OPERATION_NAME: String = "RecommendedContent"

    /**
     * The document is rebuilt on each access. ${'$'} writes a literal dollar sign inside a Kotlin
     * string template, so the text carries $id, $posterSize and $backdropSize as GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecommendedContent(${'$'}id: ID!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!) { content(id: ${'$'}id) { id subItems { nodes { __typename id type title description backdrop(format: { size: ${'$'}backdropSize style: ORIGINAL } ) { url } poster(format: { size: ${'$'}posterSize style: ORIGINAL } ) { url } ... on ChannelEvent { start end channel { __typename ... on Channel { id poster(format: { size: ${'$'}posterSize style: ORIGINAL } ) { url } } } } ... on ContentPlayable { watched { __typename ... on Watched { lastPlayed lastPosition } } } ... on IShow { showMeta { series { id } duration ratingStars genres { nodes { id } } } } } } } }"
  }
}
