/*
 * Builds, as static data, the GraphQL field tree that Apollo's runtime walks for a list of content
 * nodes with episode detail. Each private list holds the selections of one nested object, and the
 * public __root wraps them all under a non-null nodes list. The lists are wired bottom-up, with
 * each one declared before the list that nests it, because the object's property initializers run
 * in declaration order. At run time the node's __typename is matched against each fragment's list
 * of possible types, which decides which extra subfields apply to that node.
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
import cz.garrolix.android.api_content.type.ActionArgument
import cz.garrolix.android.api_content.type.AdultRating
import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ChannelEvent
import cz.garrolix.android.api_content.type.ContentHeader
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.IPlayable
import cz.garrolix.android.api_content.type.IStream
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.ViewEnum

object EpisodeContentListDetailSelections {
    /**
     * The selection under poster, which __nodes requests with size taken from the posterSize
     * variable and a fixed ORIGINAL style; only the url is read.
     */
    private val __poster = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )

    /**
     * Same shape as __poster, but __nodes sizes it from the separate backdropSize variable.
     */
    private val __backdrop = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )

    /**
     * All three fields are nullable, so any of them may be absent, while the enclosing
     * availability object is required by __nodes.
     */
    private val __availability = listOf(
      CompiledField.Builder("accessFrom", GraphQLFloat.type).build(),
      CompiledField.Builder("accessTo", GraphQLFloat.type).build(),
      CompiledField.Builder("accessProblem", GraphQLString.type).build()
    )

    private val __adultRating = listOf(
      CompiledField.Builder("obsolete_forAdult",
          GraphQLBoolean.type.notNull()).build()
    )

    private val __channel = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("adultRating", AdultRating.type)
          .selections(__adultRating)
          .build()
    )

    /**
     * Applies only when the node's __typename is ChannelEvent; there the channel and both times
     * must be present.
     */
    private val __onChannelEvent = listOf(
      CompiledField.Builder("channel", Channel.type.notNull())
          .selections(__channel)
          .build(),
      CompiledField.Builder("start", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLFloat.type.notNull()).build()
    )

    /**
     * Same fields as __adultRating, kept as its own list for the channel under recordingMeta, so
     * editing one path leaves the other unchanged.
     */
    private val __adultRating1 = listOf(
      CompiledField.Builder("obsolete_forAdult",
          GraphQLBoolean.type.notNull()).build()
    )

    private val __channel1 = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("adultRating", AdultRating.type)
          .selections(__adultRating1)
          .build()
    )

    private val __obsolete_event = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * The recordingMeta object itself and obsolete_event are nullable, while channel, start and
     * end are required whenever recordingMeta is present.
     */
    private val __recordingMeta = listOf(
      CompiledField.Builder("channel", Channel.type.notNull())
          .selections(__channel1)
          .build(),
      CompiledField.Builder("start", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("obsolete_event", ChannelEvent.type)
          .selections(__obsolete_event)
          .build()
    )

    /**
     * A ChannelEvent node matches both this fragment and __onChannelEvent, so it can carry channel
     * and time data twice: once at node level and once inside recordingMeta.
     */
    private val __onIRecording = listOf(
      CompiledField.Builder("recordingMeta", RecordingMeta.type)
          .selections(__recordingMeta)
          .build()
    )

    /**
     * Every field here is nullable, so episode or season numbers may be missing even though
     * showMeta itself is required by __onIShow.
     */
    private val __showMeta = listOf(
      CompiledField.Builder("duration", GraphQLFloat.type).build(),
      CompiledField.Builder("shortTitle", GraphQLString.type).build(),
      CompiledField.Builder("episodeNo", GraphQLInt.type).build(),
      CompiledField.Builder("seasonNo", GraphQLInt.type).build(),
      CompiledField.Builder("mdbTitleID", GraphQLInt.type).build()
    )

    private val __onIShow = listOf(
      CompiledField.Builder("showMeta", ShowMeta.type.notNull())
          .selections(__showMeta)
          .build()
    )

    private val __onStorageStream = listOf(
      CompiledField.Builder("position", GraphQLFloat.type).build(),
      CompiledField.Builder("timeFrom", GraphQLFloat.type).build(),
      CompiledField.Builder("duration", GraphQLFloat.type).build()
    )

    /**
     * __typename is selected so the StorageStream fragment can be matched; a stream of any other
     * type returns only its __typename.
     */
    private val __stream = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("StorageStream", listOf("StorageStream")).selections(__onStorageStream).build()
    )

    /**
     * The five stream arguments are bound by name to operation variables, so any operation that
     * spreads this fragment must declare quality, format, capabilities, drmType and overrun.
     */
    private val __onIPlayable = listOf(
      CompiledField.Builder("stream", IStream.type.notNull())
          .arguments(listOf(
              CompiledArgument.Builder(IPlayable.__stream_ops).value(mapOf<String, Any?>(
                "quality" to CompiledVariable("quality"),
                "format" to CompiledVariable("format"),
                "capabilities" to CompiledVariable("capabilities"),
                "drmType" to CompiledVariable("drmType"),
                "overrun" to CompiledVariable("overrun")
              )).build()
          ))
          .selections(__stream)
          .build()
    )

    /**
     * Reuses ActionFieldsSelections.__root, so a change there also changes this tree. __nodes
     * requests actions with the fixed group list [MANAGE], while shortActions takes no arguments.
     */
    private val __actions = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Action", listOf("Action")).selections(ActionFieldsSelections.__root).build()
    )

    private val __content = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("view", ViewEnum.type.notNull()).build()
    )

    private val __arguments = listOf(
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull()).build()
    )

    /**
     * arguments is typed [ActionArgument!]!: an empty list is allowed, but neither the list nor
     * any entry may be null. content is nullable.
     */
    private val __shortActions = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("content", ContentHeader.type)
          .selections(__content)
          .build(),
      CompiledField.Builder("arguments",
          ActionArgument.type.notNull().list().notNull()
      ).selections(__arguments)
          .build()
    )

    /**
     * For example, a ChannelEvent node matches all four fragments below (ChannelEvent, IRecording,
     * IShow, IPlayable), a VodEntry matches IShow and IPlayable, and a Channel matches only
     * IPlayable.
     */
    private val __nodes = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("view", ViewEnum.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("poster", Picture.type)
          .arguments(listOf(
              CompiledArgument.Builder(IContent.__poster_format).value(mapOf<String, Any?>(
                "size" to CompiledVariable("posterSize"),
                "style" to "ORIGINAL"
              )).build()
          ))
          .selections(__poster)
          .build(),
      CompiledField.Builder("backdrop", Picture.type)
          .arguments(listOf(
              CompiledArgument.Builder(IContent.__backdrop_format).value(mapOf<String, Any?>(
                "size" to CompiledVariable("backdropSize"),
                "style" to "ORIGINAL"
              )).build()
          ))
          .selections(__backdrop)
          .build(),
      CompiledField.Builder("availability", Availability.type.notNull())
          .selections(__availability)
          .build(),
      CompiledFragment.Builder("ChannelEvent", listOf("ChannelEvent")).selections(__onChannelEvent).build(),
      CompiledFragment.Builder("IRecording", listOf("ChannelEvent", "PvrRecording")).selections(__onIRecording).build(),
      CompiledFragment.Builder("IShow", listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry")).selections(__onIShow).build(),
      CompiledFragment.Builder("IPlayable", listOf("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording", "VodEntry")).selections(__onIPlayable).build(),
      CompiledField.Builder("actions",
          Action.type.notNull().list().notNull()
      ).arguments(listOf(
              CompiledArgument.Builder(IContent.__actions_groups).value(listOf(
                "MANAGE"
              )).build()
          ))
          .selections(__actions)
          .build(),
      CompiledField.Builder("shortActions",
          Action.type.notNull().list().notNull()
      ).selections(__shortActions)
          .build()
    )

    /**
     * The only public member. nodes is [IContent!]!, so the list is never null and holds no null
     * entries, though it may be empty.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes", IContent.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
    )
}
