/*
 * Describes, as Apollo compiled selections, the GraphQL fields fetched for each node of an entry
 * content list: id, type, title, a poster, availability and, for show-like types, a year. The
 * private lists are nested bottom-up into __nodes, and the public __root wraps them under a
 * non-null nodes list. Declaration order matters because the object's initializers run from top to
 * bottom.
 */
package cz.garrolix.android.api_content.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.ShowMeta

object VodEntryContentListSelections {
    private val __poster = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )

    private val __availability = listOf(
      CompiledField.Builder("accessFrom", GraphQLFloat.type).build(),
      CompiledField.Builder("accessTo", GraphQLFloat.type).build(),
      CompiledField.Builder("accessProblem", GraphQLString.type).build()
    )

    /**
     * year is typed as a nullable String here, unlike the Int fields selected under showMeta in
     * the episode selection.
     */
    private val __showMeta = listOf(
      CompiledField.Builder("year", GraphQLString.type).build()
    )

    private val __onIShow = listOf(
      CompiledField.Builder("showMeta", ShowMeta.type.notNull())
          .selections(__showMeta)
          .build()
    )

    /**
     * __typename lets the runtime apply IShow only to the five listed types, so a Channel node,
     * for example, gets no showMeta. The poster size comes from the posterSize variable, which the
     * enclosing operation must declare, while style is fixed to ORIGINAL.
     */
    private val __nodes = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("poster", Picture.type)
          .arguments(listOf(
              CompiledArgument.Builder(IContent.__poster_format).value(mapOf<String, Any?>(
                "size" to CompiledVariable("posterSize"),
                "style" to "ORIGINAL"
              )).build()
          ))
          .selections(__poster)
          .build(),
      CompiledField.Builder("availability", Availability.type.notNull())
          .selections(__availability)
          .build(),
      CompiledFragment.Builder("IShow", listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry"))
          .selections(__onIShow)
          .build()
    )

    /**
     * The only public member. nodes is [IContent!]!, so the list is never null and never holds
     * null entries, but it may be empty.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes", IContent.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
    )
}
