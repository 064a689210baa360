/*
 * Describes one GraphQL read that loads a content item by id and, when the item is playable, its
 * first playlist with one page of that playlist's sub-items. The constructor values become the
 * query variables, which PlaylistQuery_VariablesAdapter writes, and PlaylistQuery_ResponseAdapter
 * parses the reply into the nested data classes, whose nesting follows the document level by
 * level. Fields that come from "... on" fragments are nullable and are filled only when the
 * returned type matches that fragment.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.PlaylistQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.PlaylistQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.PlaylistQuerySelections

/**
 * offset and limit page the sub-items, not the playlists, which the document always caps at 1.
 * categoryID defaults to absent, which in Apollo leaves the variable out, while
 * Optional.present(null) sends an explicit null.
 */
data class PlaylistQuery(
  val id: String,
  val backdropSize: Int,
  val categoryID: Optional<String?> = Optional.absent(),
  val offset: Int,
  val limit: Int,
) : Query<PlaylistQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    PlaylistQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PlaylistQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the schema Query type and uses
   * PlaylistQuerySelections.__root, so any change to the document must be matched there and in the
   * adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  ).selections(PlaylistQuerySelections.__root).build()

  data class Data(
    val content: Content,
  ) : Query.Data

  data class Content(
    val __typename: String,
    val id: String,
    val onContentPlayable: OnContentPlayable?,
  )

  /**
   * If content is ContentPlayable, this is not null.
   */
  data class OnContentPlayable(
    val playlists: Playlists,
  )

  /**
   * Field which holds playlist.
   */
  data class Playlists(
    val __typename: String,
    val pageInfo: PageInfo,
    val onContentList: OnContentList,
  )

  /**
   * Paging for the playlists list; total may be null, so hasNextPage and hasPrevPage are the
   * values that are always there to decide whether to fetch more.
   */
  data class PageInfo(
    val offset: Int,
    val hasPrevPage: Boolean,
    val hasNextPage: Boolean,
    val total: Int?,
  )

  /**
   * Holds at most one playlist, because the document asks for playlists with limit: 1.
   */
  data class OnContentList(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
    val type: String,
    val title: String,
    val subItems: SubItems,
  )

  /**
   * One page of items chosen by the offset and limit variables: with offset 20 and limit 10, up to
   * 10 items starting at position 20 come back, and PageInfo1.hasNextPage tells whether a request
   * with offset 30 is worth making.
   */
  data class SubItems(
    val nodes: List<Node1>,
    val pageInfo: PageInfo1,
  )

  data class PageInfo1(
    val offset: Int,
    val hasPrevPage: Boolean,
    val hasNextPage: Boolean,
    val total: Int?,
  )

  /**
   * onChannelEvent, onPvrRecording and onIShow are each filled only when this item is of that
   * fragment's type; the remaining fields are requested for every item.
   */
  data class Node1(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val description: String?,
    val backdrop: Backdrop?,
    val availability: Availability,
    val adultRating: AdultRating?,
    val onChannelEvent: OnChannelEvent?,
    val onPvrRecording: OnPvrRecording?,
    val onIShow: OnIShow?,
  )

  data class Backdrop(
    val url: String,
  )

  /**
   * ShowMeta and Channel belong to this fragment, while recordings use ShowMeta1 and Channel1,
   * which have the same shape but are separate classes because they sit on separate selection
   * paths.
   */
  data class OnChannelEvent(
    val start: Double,
    val end: Double,
    val showMeta: ShowMeta,
    val channel: Channel,
  )

  data class OnPvrRecording(
    val recordingMeta: RecordingMeta?,
    val showMeta: ShowMeta1,
  )

  data class OnIShow(
    val showMeta: ShowMeta2,
  )

  data class ShowMeta(
    val year: String?,
    val duration: Double?,
    val ratingStars: Double?,
    val seasonNo: Int?,
    val episodeNo: Int?,
    val genres: Genres,
  )

  data class ShowMeta1(
    val year: String?,
    val duration: Double?,
    val ratingStars: Double?,
    val seasonNo: Int?,
    val episodeNo: Int?,
    val genres: Genres1,
  )

  /**
   * IShow items request only their duration.
   */
  data class ShowMeta2(
    val duration: Double?,
  )

  data class Availability(
    val accessProblem: String?,
    val accessFrom: Double?,
    val accessTo: Double?,
  )

  data class AdultRating(
    val title: String,
    val age: Int,
  )

  data class Genres(
    val nodes: List<Node2>,
  )

  data class Genres1(
    val nodes: List<Node3>,
  )

  data class Node2(
    val id: String,
    val title: String,
  )

  data class Node3(
    val id: String,
    val title: String,
  )

  data class Channel(
    val id: String,
    val title: String,
  )

  data class Channel1(
    val id: String,
    val title: String,
  )

  data class RecordingMeta(
    val start: Double,
    val end: Double,
    val expires: Double,
    val channel: Channel1,
  )

  /**
   * OPERATION_DOCUMENT is a getter, so the string is rebuilt on each read; ${'$'} inserts a
   * literal dollar sign for the GraphQL variable names.
   */
  companion object {
    /**
     * The operation name.
     */
    const val OPERATION_NAME: String = "Playlist"

    /**
     * The String representation of the GraphQL document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Playlist(${'$'}id: ID!, ${'$'}backdropSize: Int!, ${'$'}categoryID: ID, ${'$'}offset: Int!, ${'$'}limit: Int!) { content(id: ${'$'}id) { __typename id ... on ContentPlayable { playlists(limit: 1, categoryID: ${'$'}categoryID) { __typename ... on ContentList { nodes { id type title subItems(offset: ${'$'}offset, limit: ${'$'}limit) { nodes { __typename id type title description backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessProblem accessFrom accessTo } adultRating { title age } ... on ChannelEvent { start end showMeta { year duration ratingStars seasonNo episodeNo genres { nodes { id title } } } channel { id title } } ... on PvrRecording { recordingMeta { start end expires channel { id title } } showMeta { year duration ratingStars seasonNo episodeNo genres { nodes { id title } } } } ... on IShow { showMeta { duration } } } pageInfo { offset hasPrevPage hasNextPage total } } } } pageInfo { offset hasPrevPage hasNextPage total } } } } }"

    /**
     * The identifier of this operation, returned by id().
     */
    const val OPERATION_ID: String =
        "a837ebd73c2092db0c893d7ee3d3be4e98e6c206d5a23688ff18dc2d794bd77c"
  }
}
