/*
 * Describes, as Apollo compiled selection trees, the response shape of a query that loads one
 * content item by the `id` variable and, when that item is a ContentPlayable, its playlists with
 * one page of sub-items under each. Each private list is the selection set of one nested object,
 * and a parent points at its child through `selections(...)`. Lists are declared leaves first
 * because Kotlin initializes object properties top to bottom, so a parent that named a later val
 * would capture null. Only `__root` is public. The Apollo runtime walks it from `content` downward
 * when reading and caching responses, with the variables id, categoryID, limit, offset and
 * backdropSize.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.AdultRating
import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.ContentPlayable
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.PageInfo
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta

/**
 * Holds only immutable lists, built once on first access to the object. Numbered suffixes such as
 * `__nodes2` or `__showMeta1` separate same-named selections that sit at different paths, even
 * where their contents match.
 */
object PlaylistQuerySelections {
  /**
   * The url is required, but the enclosing `backdrop` field is nullable. A node without a picture
   * therefore yields null, while a picture with no url does not match this shape.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three fields are nullable, so any of them may be missing without failing the node. The
   * enclosing `availability` object itself is required.
   */
  private val __availability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessProblem",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accessFrom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "accessTo",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Used for `adultRating`, which is nullable as a whole. When it is present, both title and age
   * must be present.
   */
  private val __adultRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Genre entries under a ChannelEvent's showMeta, reduced to id and title.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type is a non-null list of non-null items. An empty list is valid, but a null element or a
   * null list is not.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes2)
    .build()
  )

  /**
   * Fuller showMeta for ChannelEvent nodes. Every scalar is optional, while `genres` must be
   * present.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ratingStars",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "seasonNo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodeNo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = ContentList.type.notNull()
    ).selections(__genres)
    .build()
  )

  /**
   * Same fields as `__channel1`, kept as a separate list for the ChannelEvent path.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applies only when a node's __typename is ChannelEvent. Here start, end, showMeta and channel
   * are all required.
   */
  private val __onChannelEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta)
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel)
    .build()
  )

  /**
   * Channel under a PvrRecording's recordingMeta.
   */
  private val __channel1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every field here is required, yet `recordingMeta` itself is nullable in `__onPvrRecording`. A
   * recording may therefore lack the whole block, but never only part of it.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expires",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel1)
    .build()
  )

  /**
   * Genre entries under a PvrRecording's showMeta, matching `__nodes2`.
   */
  private val __nodes3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as `__genres`, attached to the PvrRecording path.
   */
  private val __genres1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes3)
    .build()
  )

  /**
   * Same fields as `__showMeta`, reached through the PvrRecording fragment instead of
   * ChannelEvent.
   */
  private val __showMeta1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ratingStars",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "seasonNo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "episodeNo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = ContentList.type.notNull()
    ).selections(__genres1)
    .build()
  )

  /**
   * Applies only to PvrRecording nodes. It adds the optional recordingMeta and the full showMeta.
   */
  private val __onPvrRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta)
    .build(),
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta1)
    .build()
  )

  /**
   * Only duration is selected on this path.
   */
  private val __showMeta2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The IShow condition matches five concrete types, so it overlaps the two fragments above. A
   * ChannelEvent node matches both ChannelEvent and IShow, and its showMeta gets the union of the
   * fields: duration plus year, genres and the rest. A VodEntry or ContentShow node matches only
   * IShow and receives just duration.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta2)
    .build()
  )

  /**
   * Fields for each sub-item in a playlist page. `__typename` is selected so the runtime can
   * decide which of the three type-conditioned fragments apply to each node. The backdrop argument
   * is an object that takes `size` from the backdropSize variable and fixes `style` to the literal
   * "ORIGINAL".
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format).value(mapOf<String, Any?>(
          "size" to CompiledVariable("backdropSize"),
          "style" to "ORIGINAL"
        )
      ).build()
    ))
    .selections(__backdrop)
    .build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability)
    .build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "PvrRecording",
      possibleTypes = listOf("PvrRecording")
    ).selections(__onPvrRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry")
    ).selections(__onIShow).build()
  )

  /**
   * Paging state of a sub-item page. Offset and both has-page flags are required, while total may
   * be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPrevPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * One page of sub-items: the node list plus its paging info.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes1)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo)
    .build()
  )

  /**
   * Each playlist entry. Its `subItems` field is paged by the shared `limit` and `offset`
   * variables, so every playlist node in one request gets the same page window.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__subItems_limit).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(IContent.__subItems_offset).value(CompiledVariable("offset")).build()
    ))
    .selections(__subItems)
    .build()
  )

  /**
   * Selected only when the playlists object's __typename is ContentList.
   */
  private val __onContentList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes)
    .build()
  )

  /**
   * Paging state for the playlists list itself, separate from the per-playlist sub-item paging in
   * `__pageInfo`.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPrevPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * `__typename` comes first so the ContentList fragment can be resolved. `pageInfo` is selected
   * unconditionally, outside the fragment.
   */
  private val __playlists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf("ContentList")
    ).selections(__onContentList).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo1)
    .build()
  )

  /**
   * `categoryID` comes from a variable, but the playlist limit is the literal 1, so callers cannot
   * change it through variables.
   */
  private val __onContentPlayable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playlists",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ContentPlayable.__playlists_categoryID).value(CompiledVariable("categoryID")).build(),
      CompiledArgument.Builder(ContentPlayable.__playlists_limit).value(1).build()
    ))
    .selections(__playlists)
    .build()
  )

  /**
   * `id` and `__typename` are read for any content type. The playlist subtree is selected only
   * when __typename is ContentPlayable, so other types return just these two fields.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentPlayable",
      possibleTypes = listOf("ContentPlayable")
    ).selections(__onContentPlayable).build()
  )

  /**
   * Single entry point of the tree. `content` is looked up by the `id` variable and declared
   * non-null, and everything else hangs beneath it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value(CompiledVariable("id")).build()
    ))
    .selections(__content)
    .build()
  )
}
