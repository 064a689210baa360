/*
 * Describes, as Apollo compiled selections, the field tree that a content-list fragment requests:
 * a page header, then a list of content nodes. Each node has common fields plus extras added by
 * type-conditioned fragments. Each private list is one nesting level and is built before the list
 * that embeds it, so the tree is put together bottom-up and ends in the public __root. Inline
 * fragments are matched against a node's __typename using their possibleTypes, so one node can
 * pick up the fields of several fragments at once. Arguments either carry literals or name
 * operation variables such as posterSize, timeFrom or quality.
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
import cz.garrolix.android.api_content.type.ExternalApp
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
 * The properties are initialised in declaration order, and each initializer reads lists built
 * above it. Any new or moved list must therefore stay above every list that embeds it.
 */
object CategoryContentListHomeScreenLegacySelections {
  /**
   * Paging header. Both fields are declared non-null, so a response is expected to carry offset
   * and hasNextPage every time.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("offset", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Receives the url of the node poster, which __nodes requests with the posterSize variable and
   * ORIGINAL style.
   */
  private val __poster: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * This list and __backdrop1 have identical contents but belong to the two aliased backdrop
   * fields in __nodes. Each field owns its list, so editing one leaves the other untouched.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  private val __backdrop1: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * All three fields are nullable, so a node may come back with any of the access bounds or the
   * problem missing.
   */
  private val __availability: List<CompiledSelection> = listOf(
      CompiledField.Builder("accessFrom", GraphQLFloat.type).build(),
      CompiledField.Builder("accessTo", GraphQLFloat.type).build(),
      CompiledField.Builder("accessProblem", GraphQLString.type).build()
  )

  /**
   * Rating selected on the node itself. __adultRating1 and __adultRating2 have the same shape but
   * sit under the two channel selections.
   */
  private val __adultRating: List<CompiledSelection> = listOf(
      CompiledField.Builder("age", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder(
          "obsolete_forAdult",
          GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * __typename is selected so that the Action fragment can be matched. Its fields come from
   * ActionFieldsSelections.__root rather than being listed here, so changes there reach this tree
   * as well.
   */
  private val __actions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
          typeCondition = "Action",
          possibleTypes = listOf("Action")
      ).selections(
          selections = ActionFieldsSelections.__root
      ).build()
  )

  private val __adultRating1: List<CompiledSelection> = listOf(
      CompiledField.Builder("age", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder(
          "obsolete_forAdult",
          GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Channel of a recording: id, title and an optional rating. Unlike __channel1, it requests no
   * type and no poster.
   */
  private val __channel: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("adultRating", AdultRating.type)
          .selections(__adultRating1)
          .build()
  )

  /**
   * Only the id is read, and obsolete_event itself is nullable, so a recording may have none.
   */
  private val __obsolete_event: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * channel, start and end are non-null. The nullable obsolete_event is the only optional part of
   * recordingMeta.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
      CompiledField.Builder("channel", Channel.type.notNull())
          .selections(__channel)
          .build(),
      CompiledField.Builder("start", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("obsolete_event", ChannelEvent.type)
          .selections(__obsolete_event)
          .build()
  )

  /**
   * Reached through the IRecording fragment, which applies to ChannelEvent and PvrRecording.
   * recordingMeta is nullable, so either type may return it as null.
   */
  private val __onIRecording: List<CompiledSelection> = listOf(
      CompiledField.Builder("recordingMeta", RecordingMeta.type)
          .selections(__recordingMeta)
          .build()
  )

  private val __poster1: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  private val __adultRating2: List<CompiledSelection> = listOf(
      CompiledField.Builder("age", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder(
          "obsolete_forAdult",
          GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Channel of a channel event. Its poster uses Channel's own format argument definition but the
   * same posterSize variable and ORIGINAL style as the node poster, so one variable sizes both
   * pictures.
   */
  private val __channel1: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("poster", Picture.type)
          .arguments(listOf(
            CompiledArgument.Builder(Channel.__poster_format)
                  .value(mapOf(
                     "size" to CompiledVariable("posterSize"),
                     "style" to "ORIGINAL"
                  ))
                  .build()
          ))
          .selections(__poster1)
          .build(),
      CompiledField.Builder("adultRating", AdultRating.type)
          .selections(__adultRating2)
          .build()
  )

  /**
   * Fields added only to ChannelEvent nodes. Because IRecording also matches ChannelEvent, such a
   * node gets start and end both here and inside recordingMeta.
   */
  private val __onChannelEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder("start", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("channel", Channel.type.notNull())
          .selections(__channel1)
          .build()
  )

  /**
   * Nested events read only title, start and end. They get none of the channel, stream or show
   * selections that top-level ChannelEvent nodes receive.
   */
  private val __onChannelEvent1: List<CompiledSelection> = listOf(
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("start", GraphQLFloat.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLFloat.type.notNull()).build()
  )

  /**
   * __typename lets each entry be tested against the ChannelEvent fragment. Entries of any other
   * type keep only __typename and id.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledFragment.Builder(
          typeCondition = "ChannelEvent",
          possibleTypes = listOf("ChannelEvent")
      ).selections(
          selections = __onChannelEvent1
      ).build()
  )

  /**
   * The type is a non-null list of non-null IContent, so neither the list nor an entry may be
   * null. An empty list still fits.
   */
  private val __events: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name  = "nodes",
          type  = IContent.type.notNull().list().notNull()
      )
          .selections(__nodes1)
          .build()
  )

  /**
   * Channel nodes request events between the timeFrom and timeTo variables. Both come from the
   * operation, so every channel in one response is queried over the same window.
   */
  private val __onChannel: List<CompiledSelection> = listOf(
      CompiledField.Builder("events", ContentList.type.notNull())
          .arguments(listOf(
            CompiledArgument.Builder(Channel.__events_from)
                .value(CompiledVariable("timeFrom"))
                .build(),
            CompiledArgument.Builder(Channel.__events_to)
                .value(CompiledVariable("timeTo"))
                .build()
          ))
          .selections(__events)
          .build()
  )

  /**
   * All four StorageStream values are nullable floats, so a stream can report, for example, a
   * position without a duration.
   */
  private val __onStorageStream: List<CompiledSelection> = listOf(
      CompiledField.Builder("position", GraphQLFloat.type).build(),
      CompiledField.Builder("timeFrom", GraphQLFloat.type).build(),
      CompiledField.Builder("timeTo", GraphQLFloat.type).build(),
      CompiledField.Builder("duration", GraphQLFloat.type).build()
  )

  /**
   * __typename decides whether the StorageStream fragment applies. A stream of any other IStream
   * type comes back with only __typename.
   */
  private val __stream: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
          typeCondition = "StorageStream",
          possibleTypes = listOf("StorageStream")
      ).selections(
          selections = __onStorageStream
      ).build()
  )

  /**
   * watched itself is non-null in __onIPlayable, but positionPercent inside it may still be null.
   */
  private val __watched: List<CompiledSelection> = listOf(
      CompiledField.Builder("positionPercent", GraphQLFloat.type).build()
  )

  /**
   * The stream ops argument is one object built from five variables: quality, format,
   * capabilities, drmType and overrun. Every playable node in the page is therefore asked for its
   * stream with the same values. This applies to Channel, ChannelEvent, ContentPlayable,
   * PvrRecording and VodEntry nodes.
   */
  private val __onIPlayable: List<CompiledSelection> = listOf(
      CompiledField.Builder("stream", IStream.type.notNull())
          .arguments(listOf(
            CompiledArgument.Builder(IPlayable.__stream_ops)
                  .value(mapOf(
                     "quality" to CompiledVariable("quality"),
                     "format" to CompiledVariable("format"),
                     "capabilities" to CompiledVariable("capabilities"),
                     "drmType" to CompiledVariable("drmType"),
                     "overrun" to CompiledVariable("overrun")
                  ))
                  .build()
          ))
          .selections(__stream)
          .build(),
      CompiledField.Builder("watched", Watched.type.notNull())
          .selections(__watched)
          .build()
  )

  /**
   * Genre entries read only id and title. With no __typename here, no type-specific fragment can
   * be added at this level.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * Same non-null list shape as the events nodes: the list and its entries are never null, but the
   * list may be empty.
   */
  private val __genres: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name  = "nodes",
          type  = IContent.type.notNull().list().notNull()
      )
          .selections(__nodes2)
          .build()
  )

  /**
   * genres is the only non-null field here. year, ratingStars, duration and mdbTitleID may each be
   * absent.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
      CompiledField.Builder("year", GraphQLString.type).build(),
      CompiledField.Builder("ratingStars", GraphQLFloat.type).build(),
      CompiledField.Builder("duration", GraphQLFloat.type).build(),
      CompiledField.Builder("genres", ContentList.type.notNull())
          .selections(__genres)
          .build(),
      CompiledField.Builder("mdbTitleID", GraphQLInt.type).build()
  )

  /**
   * The IShow fragment covers ChannelEvent, ContentShow, PvrBundle, PvrRecording and VodEntry, and
   * for those types showMeta is declared non-null.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
      CompiledField.Builder("showMeta", ShowMeta.type.notNull())
          .selections(__showMeta)
          .build()
  )

  /**
   * Receives the url of the QR code picture sized by qrCodeSize in __onExternalApp.
   */
  private val __qrCode: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * serviceID is the only non-null identifier here; appID and storeID may be missing. qrCode is
   * sized by its own qrCodeSize variable with ORIGINAL style.
   */
  private val __onExternalApp: List<CompiledSelection> = listOf(
      CompiledField.Builder("appID", GraphQLID.type).build(),
      CompiledField.Builder("storeID", GraphQLID.type).build(),
      CompiledField.Builder("serviceID", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("qrCode", Picture.type)
          .arguments(listOf(
            CompiledArgument.Builder(ExternalApp.__qrCode_format)
                  .value(mapOf(
                     "size" to CompiledVariable("qrCodeSize"),
                     "style" to "ORIGINAL"
                  ))
                  .build()
          ))
          .selections(__qrCode)
          .build()
  )

  /**
   * Common fields come first, then six inline fragments. A ChannelEvent node matches IRecording,
   * ChannelEvent, IPlayable and IShow, so it gets recordingMeta, start/end/channel, stream/watched
   * and showMeta. A Channel node matches Channel and IPlayable, and an ExternalApp node matches
   * only ExternalApp. backdrop is asked twice with the same backdropSize, once with ORIGINAL and
   * once with BLURRY style. The aliases give these distinct response keys, which GraphQL requires
   * when one field is selected with different arguments. actions passes a fixed literal list of
   * four groups rather than a variable.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("view", ViewEnum.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("poster", Picture.type)
          .arguments(listOf(
            CompiledArgument.Builder(IContent.__poster_format)
                  .value(mapOf(
                     "size" to CompiledVariable("posterSize"),
                     "style" to "ORIGINAL"
                  ))
                  .build()
          ))
          .selections(__poster)
          .build(),
      CompiledField.Builder("backdrop", Picture.type)
          .alias("backdrop")
          .arguments(listOf(
            CompiledArgument.Builder(IContent.__backdrop_format)
                  .value(mapOf(
                     "size" to CompiledVariable("backdropSize"),
                     "style" to "ORIGINAL"
                  ))
                  .build()
          ))
          .selections(__backdrop)
          .build(),
      CompiledField.Builder("backdrop", Picture.type)
          .alias("backgroundBackdrop")
          .arguments(listOf(
            CompiledArgument.Builder(IContent.__backdrop_format)
                  .value(mapOf(
                     "size" to CompiledVariable("backdropSize"),
                     "style" to "BLURRY"
                  ))
                  .build()
          ))
          .selections(__backdrop1)
          .build(),
      CompiledField.Builder("availability", Availability.type.notNull())
          .selections(__availability)
          .build(),
      CompiledField.Builder("adultRating", AdultRating.type)
          .selections(__adultRating)
          .build(),
      CompiledField.Builder("actions", Action.type.notNull().list().notNull())
          .arguments(listOf(
            CompiledArgument.Builder(IContent.__actions_groups)
                  .value(listOf(
                          "PRIMARY",
                    "DETAIL",
                    "MANAGE",
                    "RELEVANT"
                        ))
                  .build()
          ))
          .selections(__actions)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "IRecording",
          possibleTypes = listOf("ChannelEvent", "PvrRecording")
      ).selections(
          selections = __onIRecording
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ChannelEvent",
          possibleTypes = listOf("ChannelEvent")
      ).selections(
          selections = __onChannelEvent
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Channel",
          possibleTypes = listOf("Channel")
      ).selections(
          selections = __onChannel
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "IPlayable",
          possibleTypes = listOf("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording",
              "VodEntry")
      ).selections(
          selections = __onIPlayable
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "IShow",
          possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
              "VodEntry")
      ).selections(
          selections = __onIShow
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ExternalApp",
          possibleTypes = listOf("ExternalApp")
      ).selections(
          selections = __onExternalApp
      ).build()
  )

  /**
   * The only public member: pageInfo beside the non-null nodes list. Other code reaches the whole
   * tree through this list.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", PageInfo.type.notNull())
          .selections(__pageInfo)
          .build(),
      CompiledField.Builder(
          name  = "nodes",
          type  = IContent.type.notNull().list().notNull()
      )
          .selections(__nodes)
          .build()
  )
}
