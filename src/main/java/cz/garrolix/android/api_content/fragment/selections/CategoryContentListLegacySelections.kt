/*
 * Declares, as a tree of compiled GraphQL selections, which fields a paged content list returns,
 * so the Apollo runtime can read and cache responses for it. Reading starts at __root, which asks
 * for pageInfo and the node list, and each list nests the smaller private lists declared above it.
 * Object properties initialise top to bottom, so a list must be declared before any list that uses
 * it, or it would still be null when read. Type-conditioned fragments add fields only for matching
 * concrete types, which is why __typename is selected beside them. The variables posterSize,
 * timeFrom, timeTo, quality, format, capabilities, drmType and overrun must be supplied by the
 * operation that includes this selection set.
 */
package cz.garrolix.android.api_content.fragment.selections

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

/**
 * Holds no mutable state, and every list is built once, when the object is first accessed.
 */
object CategoryContentListLegacySelections {
  /**
   * Passed as a literal offset to both subItems fields, in __nodes and __nodes2, so a change here
   * affects both levels at once.
   */
  private val offsetValue: Int = 0

  /**
   * With offset 0, each subItems request asks for one item, starting at the first one.
   */
  private val limitValue: Int = 1

  /**
   * Both fields are non-null, so a response always tells the caller the current offset and whether
   * another page can be requested.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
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
   * Used for the poster of each top-level node.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three fields are nullable, so a missing bound or a missing problem text comes back as
   * null, not as an error.
   */
  private val __availability: List<CompiledSelection> = listOf(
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
   * This list and the two like it hold the same field, but each one is attached to an adultRating
   * at a different depth of the tree.
   */
  private val __adultRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Used for the channel reached through recordingMeta.
   */
  private val __adultRating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Gives the recording's channel only an id and an adult rating, with no poster or type, unlike
   * __channel1.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating1).build()
  )

  /**
   * obsolete_event is a nullable ChannelEvent, and only its id is read.
   */
  private val __obsolete_event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * channel is non-null, while obsolete_event may be absent.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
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
   * Applies to ChannelEvent and PvrRecording nodes, the possible types of IRecording in __nodes,
   * and recordingMeta itself may be null.
   */
  private val __onIRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta).build()
  )

  /**
   * Holds the same content as __poster, but is bound to the poster of a ChannelEvent's channel.
   */
  private val __poster1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Used for the channel of a ChannelEvent node.
   */
  private val __adultRating2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The poster argument combines the posterSize variable with a fixed ORIGINAL style, the same as
   * on top-level nodes.
   */
  private val __channel1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Channel.__poster_format
      ).value(mapOf("size" to CompiledVariable("posterSize"), "style" to "ORIGINAL")).build()
    )).selections(__poster1).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating2).build()
  )

  /**
   * For a ChannelEvent node, start and end are non-null floats, and the channel is read with its
   * type and poster.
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
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel1).build()
  )

  /**
   * Reads the events listed under a Channel node, giving each one a title and its time bounds.
   */
  private val __onChannelEvent1: List<CompiledSelection> = listOf(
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
   * Selects __typename because the ChannelEvent fragment applies only when an event node really is
   * a ChannelEvent.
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
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent1).build()
  )

  /**
   * The type is a non-null list of non-null items, so an empty result is an empty list, never
   * null.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  /**
   * Events are limited by the timeFrom and timeTo variables, and no pageInfo is selected, so only
   * the returned nodes are visible.
   */
  private val __onChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "events",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Channel.__events_from
      ).value(CompiledVariable("timeFrom")).build(),
      CompiledArgument.Builder(
        Channel.__events_to
      ).value(CompiledVariable("timeTo")).build()
    )).selections(__events).build()
  )

  /**
   * Every stream position and time field is nullable.
   */
  private val __onStorageStream: List<CompiledSelection> = listOf(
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
   * For stream types other than StorageStream, only __typename is read.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StorageStream",
      possibleTypes = listOf("StorageStream")
    ).selections(__onStorageStream).build()
  )

  /**
   * The five stream variables are packed into one ops object argument, and the stream itself is
   * non-null for every IPlayable.
   */
  private val __onIPlayable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stream",
      type = IStream.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        IPlayable.__stream_ops
      ).value(mapOf("quality" to CompiledVariable("quality"), "format" to
          CompiledVariable("format"), "capabilities" to CompiledVariable("capabilities"),
          "drmType" to CompiledVariable("drmType"), "overrun" to CompiledVariable("overrun"))).build()
    )).selections(__stream).build()
  )

  /**
   * mdbTitleID is nullable, although showMeta itself is required.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mdbTitleID",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Covers ChannelEvent, ContentShow, PvrBundle, PvrRecording and VodEntry, the possible types of
   * IShow in __nodes.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta).build()
  )

  /**
   * Only Person nodes add initials.
   */
  private val __onPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Reuses CategoryContentListSelections.__root for the nested list, so the shape of the second
   * level comes from that object, not from this one.
   */
  private val __subItems1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf("ContentList")
    ).selections(CategoryContentListSelections.__root).build()
  )

  /**
   * Each first-level sub item again asks for one subItem at offset 0, which makes the tree two
   * levels deep below a top-level node.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__subItems_limit
      ).value(limitValue).build(),
      CompiledArgument.Builder(
        IContent.__subItems_offset
      ).value(offsetValue).build()
    )).selections(__subItems1).build()
  )

  /**
   * Wraps __nodes2 as the node list of a node's subItems.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes2).build()
  )

  /**
   * Fragments overlap by type. For example, a ChannelEvent node matches IRecording, ChannelEvent,
   * IPlayable and IShow, so it gets recordingMeta, start, end, channel, stream and showMeta. A
   * Channel node matches only Channel and IPlayable, so it gets its events and a stream.
   */
  private val __nodes: List<CompiledSelection> = listOf(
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
    ).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__poster_format
      ).value(mapOf("size" to CompiledVariable("posterSize"), "style" to "ORIGINAL")).build()
    )).selections(__poster).build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecording",
      possibleTypes = listOf("ChannelEvent", "PvrRecording")
    ).selections(__onIRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(__onChannel).build(),
    CompiledFragment.Builder(
      typeCondition = "IPlayable",
      possibleTypes = listOf("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording", "VodEntry")
    ).selections(__onIPlayable).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry")
    ).selections(__onIShow).build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(__onPerson).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__subItems_limit
      ).value(limitValue).build(),
      CompiledArgument.Builder(
        IContent.__subItems_offset
      ).value(offsetValue).build()
    )).selections(__subItems).build()
  )

  /**
   * The only public member, and the entry point that the runtime walks.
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
