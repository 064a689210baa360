/*
 * Builds the field tree of a query that loads one content item by the contentID variable, along
 * with its child items and, for filterable content, its filter definitions. The tree has the same
 * shape as the query, so the Apollo runtime can walk response data field by field. Building starts
 * at __root and nests the private lists beneath it. Kotlin initialises object properties from top
 * to bottom, so each list is declared before any list that nests it. Image fields take their size
 * and style from the variables imageSize, backgroundSize, backgroundStyle and itemImageSize. The
 * isMobile variable decides which of each poster/backdrop pair is requested.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.Filter
import cz.garrolix.android.api_content.type.Filters
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Holds only immutable lists, so the same instances can be read from any thread once the object is
 * initialised.
 */
public object CategoryWithFiltersQuerySelections {
  /**
   * Picks the url of the picture aliased poster, which is requested only when isMobile is true;
   * url itself is non-null whenever a picture is returned.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as __poster but nested under the backdrop alias. That alias is requested only when
   * isMobile is false.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Url for the backgroundPoster alias. It is a separate list so that changing one alias's
   * subfields leaves the others alone.
   */
  private val __poster1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Url for the backgroundBackdrop alias, which isMobile controls in the same way as the plain
   * backdrop.
   */
  private val __backdrop1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Url of each child node's backdrop. It is sized by itemImageSize rather than by the parent's
   * image variables.
   */
  private val __backdrop2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three fields are nullable, so code reading them must handle absent values; accessFrom and
   * accessTo arrive as floats.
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
   * Channel identity for a ChannelEvent node; both id and title are non-null.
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
   * Applied only when a node's __typename is ChannelEvent; such a node then carries non-null
   * start, end and channel directly on itself.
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
    ).selections(__channel).build()
  )

  /**
   * Same fields as __channel, but reached through recordingMeta. The cache therefore sees it as a
   * different path.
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
   * Recording time window and channel. Inside it the fields are non-null, but the whole object may
   * be null.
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
      name = "channel",
      type = Channel.type.notNull()
    ).selections(__channel1).build()
  )

  /**
   * Matches both ChannelEvent and PvrRecording. A ChannelEvent node is therefore read with both
   * fragments: it gets start, end and channel at the top and also an optional recordingMeta. A
   * PvrRecording gets only recordingMeta.
   */
  private val __onIRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta).build()
  )

  /**
   * Fields of each child item. __typename comes first because the runtime needs it to decide which
   * of the two trailing fragments apply to a node. The backdrop argument mixes the itemImageSize
   * variable with a fixed ORIGINAL style.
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
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__backdrop_format
      ).value(mapOf<String, Any?>("size" to CompiledVariable("itemImageSize"),
              "style" to "ORIGINAL")).build()
    )).selections(__backdrop2).build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecording",
      possibleTypes = listOf("ChannelEvent", "PvrRecording")
    ).selections(__onIRecording).build()
  )

  /**
   * The child list and each entry in it are non-null, so an item with no children yields an empty
   * list rather than null.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * One selectable filter: its id, title and the non-null list of item IDs it covers.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsID",
      type = GraphQLID.type.notNull().list().notNull()
    ).build()
  )

  /**
   * overlap is a required flag. The default filter and item IDs are nullable, so content may come
   * without a preselected filter or item.
   */
  private val __filters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overlap",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = Filter.type.notNull().list().notNull()
    ).selections(__list).build(),
    CompiledField.Builder(
      name = "defaultFilterID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "defaultItemID",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Only the ContentFilterable type satisfies this fragment, so filters is read for that type
   * alone and is still nullable there.
   */
  private val __onIFilterable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "filters",
      type = Filters.type
    ).selections(__filters).build()
  )

  /**
   * Requests poster and backdrop twice each, under different aliases and arguments. The aliases
   * keep the two results apart under separate response keys. The isMobile condition is plain on
   * the poster fields and inverted on the backdrop fields. With isMobile true, only poster and
   * backgroundPoster are requested; with false, only backdrop and backgroundBackdrop. The first
   * pair uses imageSize with ORIGINAL style, while the background pair takes both size and style
   * from variables.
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
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).alias("poster").condition(listOf(
      CompiledCondition(
        name = "isMobile",
        inverted = false)
    )).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__poster_format
      ).value(mapOf<String, Any?>("size" to CompiledVariable("imageSize"),
              "style" to "ORIGINAL")).build()
    )).selections(__poster).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).alias("backdrop").condition(listOf(
      CompiledCondition(
        name = "isMobile",
        inverted = true)
    )).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__backdrop_format
      ).value(mapOf<String, Any?>("size" to CompiledVariable("imageSize"),
              "style" to "ORIGINAL")).build()
    )).selections(__backdrop).build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    ).alias("backgroundPoster").condition(listOf(
      CompiledCondition(
        name = "isMobile",
        inverted = false)
    )).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__poster_format
      ).value(mapOf<String, Any?>("size" to CompiledVariable("backgroundSize"),
              "style" to CompiledVariable("backgroundStyle"))).build()
    )).selections(__poster1).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).alias("backgroundBackdrop").condition(listOf(
      CompiledCondition(
        name = "isMobile",
        inverted = true)
    )).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__backdrop_format
      ).value(mapOf<String, Any?>("size" to CompiledVariable("backgroundSize"),
              "style" to CompiledVariable("backgroundStyle"))).build()
    )).selections(__backdrop1).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems).build(),
    CompiledFragment.Builder(
      typeCondition = "IFilterable",
      possibleTypes = listOf("ContentFilterable")
    ).selections(__onIFilterable).build()
  )

  /**
   * Entry point that other code reads. It selects a non-null content, so the contentID variable
   * has to be supplied when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__content_id
      ).value(CompiledVariable("contentID")).build()
    )).selections(__content).build()
  )
}
