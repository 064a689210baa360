/*
 * Describes, as Apollo compiled selections, the field tree requested for a paged content list: a
 * `pageInfo` block plus a list of content nodes. Apollo's runtime walks this tree, for example
 * when storing a response in its normalized cache. Each private list is the sub-selection of one
 * field or type-conditioned fragment, and `__root` ties them together. Because an object's
 * properties are initialized top to bottom, every list must be declared before the list that
 * refers to it. Operation variables such as `posterSize`, `timeFrom` or `quality` stay unresolved
 * here and are filled in from the running operation's variables.
 */
package cz.garrolix.android.api_content.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.AdultRating
import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ChannelEvent
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.IPlayable
import cz.garrolix.android.api_content.type.IStream
import cz.garrolix.android.api_content.type.PageInfo
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.Watched

/**
 * Holds only immutable selection lists; `__root` is the single public entry, and every other list
 * is reachable from it.
 */
object CategoryContentListSelections {
  /**
   * Paging state for the list: both fields are non-null, so every response must carry an integer
   * offset and a boolean flag.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Sub-selection of the `poster` alias in `__nodes`; only the image URL is read.
   */
  private val __poster = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same contents as `__poster`, but a separate list used by the `backgroundPoster` alias, so
   * editing one leaves the other unchanged.
   */
  private val __poster1 = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * URL of the backdrop picture requested in `__nodes` with the `backdropSize` variable.
   */
  private val __backdrop = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three fields are nullable, so an item may come back with any of the access bounds or the
   * problem text absent.
   */
  private val __availability = listOf(
    CompiledField.Builder(
      name = "accessFrom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "accessTo",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "accessProblem",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Age rating of the content node itself; `__adultRating1` and `__adultRating2` repeat these
   * fields for nested channels.
   */
  private val __adultRating = listOf(
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * `__typename` is read first so the runtime can tell whether the `Action` fragment applies; the
   * fragment's fields come from `ActionFieldsSelections.__root`.
   */
  private val __actions = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Action",
      possibleTypes = listOf(
        "Action"
      )
    ).selections(ActionFieldsSelections.__root).build()
  )

  /**
   * Rating of the channel nested inside `recordingMeta`.
   */
  private val __adultRating1 = listOf(
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Channel reached through `recordingMeta`; unlike `__channel1`, it requests no poster.
   */
  private val __channel = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating1).build()
  )

  /**
   * Event reference under `recordingMeta`; nullable, so a recording may have no event.
   */
  private val __obsolete_event = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * `channel` is non-null here, while `obsolete_event` may be null.
   */
  private val __recordingMeta = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "obsolete_event",
      type = ChannelEvent.type
    ).selections(__obsolete_event).build()
  )

  /**
   * Applied only when the node's type is `ChannelEvent` or `PvrRecording`, the possible types
   * listed for the `IRecording` fragment.
   */
  private val __onIRecording = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta).build()
  )

  /**
   * Poster URL for the channel attached to a `ChannelEvent` node.
   */
  private val __poster2 = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Rating of the channel attached to a `ChannelEvent` node.
   */
  private val __adultRating2 = listOf(
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Channel of a `ChannelEvent` node; its poster reuses the `posterSize` variable with a fixed
   * `ORIGINAL` style, matching the node's own poster.
   */
  private val __channel1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(Channel.__poster_format).value(mapOf<String, Any?>(
        "size" to CompiledVariable("posterSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__poster2).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating2).build()
  )

  /**
   * Start, end and channel of a node whose `__typename` is `ChannelEvent`; all three are non-null.
   */
  private val __onChannelEvent = listOf(
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel1).build()
  )

  /**
   * Title and time bounds of each event listed under a `Channel` node.
   */
  private val __onChannelEvent1 = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * An event node that is not a `ChannelEvent` yields only `__typename` and `id`, because the
   * fragment below is skipped for it.
   */
  private val __nodes1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf(
        "ChannelEvent"
      )
    ).selections(__onChannelEvent1).build()
  )

  /**
   * A non-null list of non-null nodes, so an empty schedule arrives as an empty list, not null.
   */
  private val __events = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  /**
   * Events of a `Channel` node, bounded by the `timeFrom` and `timeTo` operation variables passed
   * as the `from` and `to` arguments.
   */
  private val __onChannel = listOf(
    CompiledField.Builder(
      name = "events",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Channel.__events_from).value(CompiledVariable("timeFrom")).build(),
      CompiledArgument.Builder(Channel.__events_to).value(CompiledVariable("timeTo")).build()
    )).selections(__events).build()
  )

  /**
   * All four stream offsets are nullable and are read only for streams typed `StorageStream`.
   */
  private val __onStorageStream = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "timeFrom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "timeTo",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Any other `IStream` type returns only `__typename`, since the `StorageStream` fragment does
   * not match it.
   */
  private val __stream = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StorageStream",
      possibleTypes = listOf(
        "StorageStream"
      )
    ).selections(__onStorageStream).build()
  )

  /**
   * Watch progress; `position` may be null even though `watched` itself is non-null.
   */
  private val __watched = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The `stream` argument is a single input object whose five entries are each bound to the
   * operation variable of the same name, so all five must be supplied by the running operation.
   */
  private val __onIPlayable = listOf(
    CompiledField.Builder(
      name = "stream",
      type = IStream.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(IPlayable.__stream_ops).value(mapOf<String, Any?>(
        "quality" to CompiledVariable("quality"),
        "format" to CompiledVariable("format"),
        "capabilities" to CompiledVariable("capabilities"),
        "drmType" to CompiledVariable("drmType"),
        "overrun" to CompiledVariable("overrun")
      )).build()
    )).selections(__stream).build(),
    CompiledField.Builder(
      name = "watched",
      type = Watched.type.notNull()
    ).selections(__watched).build()
  )

  /**
   * Only the identifier and title of each genre are requested.
   */
  private val __nodes2 = listOf(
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
   * Genres come back as a non-null list of non-null entries.
   */
  private val __genres = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes2).build()
  )

  /**
   * `year` and `mdbTitleID` are nullable, while the `genres` list is always present.
   */
  private val __showMeta = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = ContentList.type.notNull()
    ).selections(__genres).build(),
    CompiledField.Builder(
      name = "mdbTitleID",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Applies to the five types listed for the `IShow` fragment, among them `ChannelEvent` and
   * `VodEntry`.
   */
  private val __onIShow = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta).build()
  )

  /**
   * `serviceID` is required, while the app and store identifiers may be null.
   */
  private val __onExternalApp = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "storeID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "serviceID",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Fields common to every content node come first, then fragments that add fields by type. For
   * example, a `ChannelEvent` node matches `IRecording`, `ChannelEvent`, `IPlayable` and `IShow`,
   * so it also gets `recordingMeta`, its times and channel, its stream and watch state, and
   * `showMeta`. A `Channel` node matches only `Channel` and `IPlayable`. `poster` is requested
   * twice under different aliases, `poster` and `backgroundPoster`, which differ only in the style
   * argument. Both results can be stored because the arguments differ. The `actions` groups form a
   * fixed list of four values, not a variable.
   */
  private val __nodes = listOf(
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
      name = "view",
      type = ViewEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).alias("poster")
      .arguments(listOf(
        CompiledArgument.Builder(IContent.__poster_format).value(mapOf<String, Any?>(
          "size" to CompiledVariable("posterSize"),
          "style" to "ORIGINAL"
        )).build()
      )).selections(__poster).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).alias("backgroundPoster")
      .arguments(listOf(
        CompiledArgument.Builder(IContent.__poster_format).value(mapOf<String, Any?>(
          "size" to CompiledVariable("posterSize"),
          "style" to "BLURRY"
        )).build()
      )).selections(__poster1).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format).value(mapOf<String, Any?>(
        "size" to CompiledVariable("backdropSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__backdrop).build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating).build(),
    CompiledField.Builder(
      name = "actions",
      type = Action.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__actions_groups).value(listOf(
        "PRIMARY",
        "DETAIL",
        "MANAGE",
        "RELEVANT"
      )).build()
    )).selections(__actions).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecording",
      possibleTypes = listOf(
        "ChannelEvent",
        "PvrRecording"
      )
    ).selections(__onIRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf(
        "ChannelEvent"
      )
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf(
        "Channel"
      )
    ).selections(__onChannel).build(),
    CompiledFragment.Builder(
      typeCondition = "IPlayable",
      possibleTypes = listOf(
        "Channel",
        "ChannelEvent",
        "ContentPlayable",
        "PvrRecording",
        "VodEntry"
      )
    ).selections(__onIPlayable).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf(
        "ChannelEvent",
        "ContentShow",
        "PvrBundle",
        "PvrRecording",
        "VodEntry"
      )
    ).selections(__onIShow).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalApp",
      possibleTypes = listOf(
        "ExternalApp"
      )
    ).selections(__onExternalApp).build()
  )

  /**
   * Entry point of the fragment: the root fields are `pageInfo` and `nodes`, both non-null.
   * `__pageInfo` and `__nodes` must already be initialized when this list is built, which is why
   * this declaration comes last.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )
}
