/*
 * Builds the Apollo compiled selection tree for a query that loads one content item by the "id"
 * variable and lists its sub-items with pictures, watch progress, channel-event timing and show
 * metadata. Each private list is the child selection set of one field or inline fragment. __root
 * nests content, then subItems, then nodes, then fragments chosen by type. Apollo matches response
 * data against this shape, filling the posterSize and backdropSize variables into the picture
 * arguments.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.Watched

/**
 * Properties initialize in declaration order, so each list must come after every list it nests;
 * declaring __root above __content would hand the builder a child list that is not yet set.
 */
public object RecommendedContentQuerySelections {
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __poster1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The channel poster reuses the posterSize variable from the node poster, so both pictures are
   * requested at the same size, with style fixed to the literal ORIGINAL.
   */
  private val __onChannel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
    .selections(__poster1)
    .build()
  )

  /**
   * __typename is requested beside the fragment so the runtime can test the returned type name
   * against possibleTypes; only an object named Channel receives id and poster.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(__onChannel).build()
  )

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
    )
    .selections(__channel)
    .build()
  )

  /**
   * Both progress fields are nullable, so a Watched object may carry neither a last-played time
   * nor a position, and readers must handle null.
   */
  private val __onWatched: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastPlayed",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastPosition",
      type = GraphQLFloat.type
    ).build()
  )

  private val __watched: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Watched",
      possibleTypes = listOf("Watched")
    ).selections(__onWatched).build()
  )

  /**
   * watched is non-null, so every ContentPlayable node must return a Watched object even when both
   * of its fields are null.
   */
  private val __onContentPlayable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "watched",
      type = Watched.type.notNull()
    )
    .selections(__watched)
    .build()
  )

  private val __series: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * nodes is typed [IContent!]!: neither the list nor any entry may be null, and only each genre's
   * id is read.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    )
    .selections(__nodes1)
    .build()
  )

  /**
   * series is nullable and asks only for an id, so a show may report no series, while genres is
   * non-null and comes back as a list that may be empty.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = IContent.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ratingStars",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = ContentList.type.notNull()
    )
    .selections(__genres)
    .build()
  )

  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    )
    .selections(__showMeta)
    .build()
  )

  /**
   * Every node gets typename, id, type, title and the nullable description, backdrop and poster;
   * the fragments then add fields by type name. A node named ChannelEvent matches both the
   * ChannelEvent fragment and IShow, whose possibleTypes include ChannelEvent, so it gets start,
   * end, channel and showMeta. A VodEntry matches only IShow, since ContentPlayable lists just
   * ContentPlayable.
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
    )
    .arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format)
        .value(mapOf<String, Any>(
          "size" to CompiledVariable("backdropSize"),
          "style" to "ORIGINAL"
        ))
        .build()
    ))
    .selections(__backdrop)
    .build(),
    CompiledField.Builder(
      name = "poster",
      type = Picture.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(IContent.__poster_format)
        .value(mapOf<String, Any>(
          "size" to CompiledVariable("posterSize"),
          "style" to "ORIGINAL"
        ))
        .build()
    ))
    .selections(__poster)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelEvent",
      possibleTypes = listOf("ChannelEvent")
    ).selections(__onChannelEvent).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentPlayable",
      possibleTypes = listOf("ContentPlayable")
    ).selections(__onContentPlayable).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry")
    ).selections(__onIShow).build()
  )

  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    )
    .selections(__nodes)
    .build()
  )

  private val __content: List<CompiledSelection> = listOf(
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
   * The only public selection: content is looked up by the "id" variable and is non-null, so under
   * GraphQL null rules a null item makes the whole data object null.
   */
  public val __root: List<CompiledSelection> = listOf(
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
