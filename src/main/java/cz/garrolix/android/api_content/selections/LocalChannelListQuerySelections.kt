/*
 * Describes, as Apollo compiled selections, a content entry chosen by the id variable and the
 * channels listed under it. For each channel it requests title, type, a poster, availability,
 * adult rating, lcn and the events between the timeFrom and timeTo variables. Each node carries
 * __typename so that type-conditioned fragments can decide which nodes take the Channel or
 * ChannelEvent fields. Lists are declared from the leaves upward because object properties
 * initialize in declaration order and every list reads the ones it nests.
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
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query

object LocalChannelListQuerySelections {
  private val __poster = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
    ).build()
  )

  private val __availability = listOf(
    CompiledField.Builder(
        name = "accessProblem",
        type = GraphQLString.type
    ).build()
  )

  /**
   * The obsolete_forAdult flag is non-null inside AdultRating, but the adultRating field in
   * __onChannel is itself nullable, so the flag can be absent for a channel.
   */
  private val __adultRating = listOf(
    CompiledField.Builder(
        name = "obsolete_forAdult",
        type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * start and end are non-null GraphQL floats. Their unit and meaning are not defined here.
   */
  private val __onChannelEvent = listOf(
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
   * Each event node always yields __typename and id. The title, start and end fields from
   * __onChannelEvent apply only when __typename is ChannelEvent, which is the single possible type
   * listed for the fragment.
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
        possibleTypes = listOf("ChannelEvent")
    )
    .selections(__onChannelEvent)
    .build()
  )

  private val __events = listOf(
    CompiledField.Builder(
        name = "nodes",
        type = IContent.type.notNull().list().notNull()
    )
    .selections(__nodes1)
    .build()
  )

  /**
   * The poster here uses the ORIGINAL style, while the favorites selection uses MONO. Both take
   * the shared posterSize variable.
   */
  private val __onChannel = listOf(
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "poster",
        type = Picture.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Channel.__poster_format)
      .value(mapOf<String, Any>(
        "size" to CompiledVariable("posterSize"),
        "style" to "ORIGINAL"
      ))
      .build()
    ))
    .selections(__poster)
    .build(),
    CompiledField.Builder(
        name = "availability",
        type = Availability.type.notNull()
    )
    .selections(__availability)
    .build(),
    CompiledField.Builder(
        name = "adultRating",
        type = AdultRating.type
    )
    .selections(__adultRating)
    .build(),
    CompiledField.Builder(
        name = "lcn",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "events",
        type = ContentList.type.notNull()
    )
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
   * Nodes whose __typename is not Channel still return __typename and id, but receive none of the
   * channel fields in __onChannel.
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
    CompiledFragment.Builder(
        typeCondition = "Channel",
        possibleTypes = listOf("Channel")
    )
    .selections(__onChannel)
    .build()
  )

  private val __subItems = listOf(
    CompiledField.Builder(
        name = "nodes",
        type = IContent.type.notNull().list().notNull()
    )
    .selections(__nodes)
    .build()
  )

  private val __content = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "subItems",
        type = ContentList.type.notNull()
    )
    .selections(__subItems)
    .build()
  )

  /**
   * The content id comes from the id variable, so one compiled tree serves any channel list the
   * caller names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "content",
        type = IContent.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__content_id)
      .value(CompiledVariable("id"))
      .build()
    ))
    .selections(__content)
    .build()
  )
}
