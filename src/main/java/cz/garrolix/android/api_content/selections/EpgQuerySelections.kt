/*
 * Describes the compiled selection tree of a programme-guide query. It loads one content item by
 * id and a page of its sub-items chosen by limit and offset. For each sub-item that is a Channel,
 * it loads the events between timeFrom and timeTo. Each ChannelEvent node carries schedule fields,
 * an availability window, a backdrop sized by backdropSize, show metadata with genres, recording
 * expiry and adult age. Six operation variables feed the tree: id, limit, offset, timeFrom, timeTo
 * and backdropSize. The lists are declared leaves first because object properties initialize top
 * to bottom, and a parent built before its child would capture null.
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
import cz.garrolix.android.api_content.type.ChannelEvent
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.ViewEnum

public object EpgQuerySelections {
  /**
   * All three fields are nullable, so an event can come back with any mix of an access problem
   * text and access start and end values. Start and end are plain floats, and no unit is fixed by
   * this selection.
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

  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Genre nodes are reduced to id and title, the same shape used for the genre list in showMeta
   * below.
   */
  private val __genreNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__genreNodes)
    .build()
  )

  /**
   * year and ratingStars may be null, and year is a String rather than a number. genres is a
   * non-null ContentList, but its nodes list may still be empty.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = ContentList.type.notNull()
    ).selections(__genres)
    .build(),
    CompiledField.Builder(
      name = "ratingStars",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * recordingMeta is nullable on the event, but once present its expires value is required.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expires",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Same pattern: adultRating may be absent, but when it is present, age is a non-null Int.
   */
  private val __adultRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These fields apply only to nodes whose __typename is ChannelEvent. type, view, title, start,
   * end, availability and showMeta are required, while description, backdrop, recordingMeta and
   * adultRating may be null. The backdrop format argument is an input object that mixes a variable
   * and a literal. Its size comes from backdropSize, while style is always "ORIGINAL", so callers
   * can change the image size but not its style.
   */
  private val __onChannelEvent: List<CompiledSelection> = listOf(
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
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability)
    .build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(ChannelEvent.__backdrop_format).value(mapOf("size" to CompiledVariable("backdropSize"), "style" to "ORIGINAL")).build()
    ))
    .selections(__backdrop)
    .build(),
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta)
    .build(),
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta)
    .build(),
    CompiledField.Builder(
      name = "adultRating",
      type = AdultRating.type
    ).selections(__adultRating)
    .build()
  )

  /**
   * __typename is selected before the fragment so each event node can be tested against the single
   * possible type ChannelEvent. Nodes of any other type carry only __typename and id.
   */
  private val __eventNodes: List<CompiledSelection> = listOf(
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
    ).selections(__onChannelEvent)
    .build()
  )

  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__eventNodes)
    .build()
  )

  /**
   * The events field reads its window from the timeFrom and timeTo variables through
   * Channel.__events_from and Channel.__events_to. Every channel on the page therefore gets the
   * same window.
   */
  private val __onChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "events",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Channel.__events_from).value(CompiledVariable("timeFrom")).build(),
      CompiledArgument.Builder(Channel.__events_to).value(CompiledVariable("timeTo")).build()
    ))
    .selections(__events)
    .build()
  )

  /**
   * Sub-items whose __typename is not Channel keep only __typename and id and get no events.
   */
  private val __subItemNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(__onChannel)
    .build()
  )

  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__subItemNodes)
    .build()
  )

  /**
   * limit and offset go to subItems straight from the operation variables, so the caller alone
   * decides which page of channels is loaded.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
   * Root field: content looked up by the "id" variable through Query.__content_id.
   */
  public val __root: List<CompiledSelection> = listOf(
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
