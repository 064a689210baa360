/*
 * Describes, as a tree of compiled field and fragment selections, the shape of a query that
 * fetches one content item by the id variable, for the Apollo Kotlin runtime to walk when it reads
 * or writes response data. The public __root list is the only entry point. It selects content and
 * hands each nested object to a private list, which in turn points to deeper lists, so the tree is
 * built from the bottom up. Any field whose type is not wrapped in CompiledNotNullType may be null
 * in a response. Image sizes, stream options and the includeMoreInfo flag are bound to operation
 * variables, so they are resolved per request rather than fixed here.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

import cz.garrolix.android.api_content.fragment.selections.ActionFieldsSelections
import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.AdultRating
import cz.garrolix.android.api_content.type.AudioLang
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
import cz.garrolix.android.api_content.type.Pictogram
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.StreamMeta
import cz.garrolix.android.api_content.type.SubtitleLang
import cz.garrolix.android.api_content.type.ViewEnum
import cz.garrolix.android.api_content.type.Watched

/**
 * Kotlin initializes these properties from top to bottom when the object is first accessed. Every
 * list must therefore be declared above any list that passes it to selections(). If a referenced
 * list were moved below its user, that reference would still be null while the user, and finally
 * __root, is built.
 */
public object DetailItemBasicQuerySelections {
  /**
   * Poster image of the content item. Only its non-null url is requested, at the size that
   * __content takes from the posterSize variable.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Backdrop counterpart of __poster. It selects the same url field, but its size comes from the
   * backdropSize variable instead.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * All three access fields are nullable, so a response may leave out any of them. accessFrom and
   * accessTo are floats, and nothing here fixes their range or unit.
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
   * Each audio language entry has a non-null code and title. This list has the same shape as
   * __subtitleLangs but is kept separate and used by one field only.
   */
  private val __audioLangs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Subtitle languages use the same two non-null fields as audio languages.
   */
  private val __subtitleLangs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Both language fields are typed as a non-null list of non-null items. A response therefore
   * always holds a list for each, possibly empty, such as audioLangs: [], and never a null entry
   * inside it. maxQuality and additionalInfo may be null.
   */
  private val __streamMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audioLangs",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AudioLang.type)))
    ).selections(__audioLangs).build(),
    CompiledField.Builder(
      name = "subtitleLangs",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SubtitleLang.type)))
    ).selections(__subtitleLangs).build(),
    CompiledField.Builder(
      name = "maxQuality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalInfo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * These fields are read only when the stream's __typename is StorageStream, through the fragment
   * in __stream. All four are nullable floats.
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
   * stream is typed as the IStream interface, so __typename is selected to learn the concrete
   * type. The StorageStream fragment applies only when that name is in its possibleTypes. For any
   * other stream type, only __typename is kept.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StorageStream",
      possibleTypes = listOf("StorageStream")
    ).selections(__onStorageStream).build()
  )

  /**
   * Only the watched position is requested. It may be null even though the watched object itself
   * is non-null in __onIPlayable.
   */
  private val __watched: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Applied to content whose type is among the IPlayable possibleTypes listed in __content. The
   * stream field's argument is one input object with five entries. Each entry is bound to the
   * operation variable of the same name: quality, format, capabilities, drmType and overrun are
   * taken from the request's variables when the argument is resolved.
   */
  private val __onIPlayable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streamMeta",
      type = CompiledNotNullType(StreamMeta.type)
    ).selections(__streamMeta).build(),
    CompiledField.Builder(
      name = "stream",
      type = CompiledNotNullType(IStream.type)
    ).arguments(listOf(
      CompiledArgument.Builder(IPlayable.__stream_ops).value(mapOf<String, Any>(
        "quality" to CompiledVariable("quality"),
        "format" to CompiledVariable("format"),
        "capabilities" to CompiledVariable("capabilities"),
        "drmType" to CompiledVariable("drmType"),
        "overrun" to CompiledVariable("overrun")
      )).build()
    )).selections(__stream).build(),
    CompiledField.Builder(
      name = "watched",
      type = CompiledNotNullType(Watched.type)
    ).selections(__watched).build()
  )

  /**
   * Channel poster url. It is kept apart from __poster because it belongs to the channel's own
   * poster field, which also reads the posterSize variable.
   */
  private val __poster1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Age rating of a channel, with a non-null age integer and a non-null obsolete_forAdult flag.
   * These appear only when adultRating itself is present, since that field is nullable.
   */
  private val __adultRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "age",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Channel details for a ChannelEvent. The poster argument mixes the posterSize variable with the
   * literal style ORIGINAL, so the size can change per request while the style stays the same for
   * every request.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(Channel.__poster_format).value(mapOf<String, Any>(
        "size" to CompiledVariable("posterSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__poster1).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Read only when the content's __typename is ChannelEvent. start and end are non-null floats
   * here.
   */
  private val __onChannelEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = CompiledNotNullType(Channel.type)
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "start",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build()
  )

  /**
   * Same fields as __adultRating, but for the channel reached through recordingMeta.
   */
  private val __adultRating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "age",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "obsolete_forAdult",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * A smaller channel selection than __channel, with no poster or type. Channel data under
   * recordingMeta holds only id, title and adultRating.
   */
  private val __channel1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating1).build()
  )

  /**
   * Only the id of the linked event is selected, and the event itself is nullable.
   */
  private val __obsolete_event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * Recording channel and timing. start and end are non-null, but the whole recordingMeta object
   * is nullable in __onIRecording, so these fields appear only when it does.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = CompiledNotNullType(Channel.type)
    ).selections(__channel1).build(),
    CompiledField.Builder(
      name = "start",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "obsolete_event",
      type = ChannelEvent.type
    ).selections(__obsolete_event).build()
  )

  /**
   * Applies to ChannelEvent and PvrRecording. A ChannelEvent item therefore matches this fragment
   * together with __onIPlayable, __onChannelEvent and __onIShow, and its data merges all four.
   */
  private val __onIRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta).build()
  )

  /**
   * Each genre node gives an id and a title. The four nodes lists from here down hold the same
   * fields, but each is bound to exactly one parent field.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * genres is a non-null ContentList whose nodes list and items are non-null. An item with no
   * genres can only appear as an empty nodes list, never as null.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(IContent.type)))
    ).selections(__nodes).build()
  )

  /**
   * Each pictogram has only its non-null name.
   */
  private val __pictograms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Origin nodes, using the same id and title pair as the genre nodes.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Origins list, attached in __showMeta under the includeMoreInfo condition.
   */
  private val __origins: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(IContent.type)))
    ).selections(__nodes1).build()
  )

  /**
   * Actor nodes, using the same id and title pair.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Actors list, also gated by includeMoreInfo in __showMeta.
   */
  private val __actors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(IContent.type)))
    ).selections(__nodes2).build()
  )

  /**
   * Director nodes, using the same id and title pair.
   */
  private val __nodes3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Directors list, also gated by includeMoreInfo in __showMeta.
   */
  private val __directors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(IContent.type)))
    ).selections(__nodes3).build()
  )

  /**
   * A CompiledCondition with inverted set to false includes its field only when the
   * includeMoreInfo variable is true. With includeMoreInfo false, origins, actors and directors
   * are left out, while the other seven fields are still selected.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratingStars",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "shortTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = CompiledNotNullType(ContentList.type)
    ).selections(__genres).build(),
    CompiledField.Builder(
      name = "mdbTitleID",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pictograms",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Pictogram.type)))
    ).selections(__pictograms).build(),
    CompiledField.Builder(
      name = "origins",
      type = CompiledNotNullType(ContentList.type)
    ).condition(listOf(CompiledCondition("includeMoreInfo", false))).selections(__origins).build(),
    CompiledField.Builder(
      name = "actors",
      type = CompiledNotNullType(ContentList.type)
    ).condition(listOf(CompiledCondition("includeMoreInfo", false))).selections(__actors).build(),
    CompiledField.Builder(
      name = "directors",
      type = CompiledNotNullType(ContentList.type)
    ).condition(listOf(CompiledCondition("includeMoreInfo", false))).selections(__directors).build()
  )

  /**
   * Full show metadata for items matching IShow. Sub items use a second, narrower IShow selection
   * in __onIShow1.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = CompiledNotNullType(ShowMeta.type)
    ).selections(__showMeta).build()
  )

  /**
   * QR code image url for external apps.
   */
  private val __qrCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Read only for ExternalApp. appID and storeID are nullable IDs. The qrCode size comes from the
   * qrCodeSize variable, while its style stays ORIGINAL.
   */
  private val __onExternalApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "storeID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "qrCode",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(ExternalApp.__qrCode_format).value(mapOf<String, Any>(
        "size" to CompiledVariable("qrCodeSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__qrCode).build()
  )

  /**
   * For sub items, only shortTitle is taken from showMeta, far less than __showMeta requests.
   */
  private val __showMeta1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortTitle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * IShow branch applied to each sub item node.
   */
  private val __onIShow1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = CompiledNotNullType(ShowMeta.type)
    ).selections(__showMeta1).build()
  )

  /**
   * Each sub item node selects __typename and id. The IShow fragment adds showMeta only when
   * __typename is one of its five possibleTypes. For example, a VodEntry node also gets
   * shortTitle, while a node of any type outside that list keeps just __typename and id.
   */
  private val __nodes4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
          "VodEntry")
    ).selections(__onIShow1).build()
  )

  /**
   * Sub items form a non-null ContentList whose non-null nodes are each built from __nodes4.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(IContent.type)))
    ).selections(__nodes4).build()
  )

  /**
   * Actions reuse the shared ActionFieldsSelections fragment. Its possibleTypes holds only Action,
   * matching the element type of the actions list, and __typename is selected alongside it.
   */
  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Action",
      possibleTypes = listOf("Action")
    ).selections(ActionFieldsSelections.__root).build()
  )

  /**
   * Main selection for the content item. Fields outside the fragments apply to every content type.
   * Each fragment below is added only when the response __typename is in its possibleTypes, and
   * one type may match several fragments at once. The actions argument is a fixed list of four
   * group names rather than a variable, so every request asks for the same groups.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = CompiledNotNullType(ViewEnum.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__poster_format).value(mapOf<String, Any>(
        "size" to CompiledVariable("posterSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__poster).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format).value(mapOf<String, Any>(
        "size" to CompiledVariable("backdropSize"),
        "style" to "ORIGINAL"
      )).build()
    )).selections(__backdrop).build(),
    CompiledField.Builder(
      name = "availability",
      type = CompiledNotNullType(Availability.type)
    ).selections(__availability).build(),
    CompiledFragment.Builder(
      typeCondition = "IPlayable",
      possibleTypes = listOf("Channel", "ChannelEvent", "ContentPlayable", "PvrRecording",
          "VodEntry")
    ).selections(__onIPlayable).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecording",
      possibleTypes = listOf("ChannelEvent", "PvrRecording")
    ).selections(__onIRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry")
    ).selections(__onIShow).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalApp",
      possibleTypes = listOf("ExternalApp")
    ).selections(__onExternalApp).build(),
    CompiledField.Builder(
      name = "subItems",
      type = CompiledNotNullType(ContentList.type)
    ).selections(__subItems).build(),
    CompiledField.Builder(
      name = "actions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Action.type)))
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__actions_groups).value(
        listOf("PRIMARY", "DETAIL", "MANAGE", "RELEVANT")
      ).build()
    )).selections(__actions).build()
  )

  /**
   * The single public entry point. content is looked up by the id variable, through the argument
   * defined as Query.__content_id, and is typed non-null. Its data is shaped by __content.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = CompiledNotNullType(IContent.type)
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value(
        CompiledVariable("id")
      ).build()
    )).selections(__content).build()
  )
}
