/*
 * Describes, as Apollo compiled selections, the field tree requested for the favorite-channels
 * content entry: content, then its subItems list, then each node's id, title, description and
 * poster URL. Apollo walks __root when reading or writing these fields in its normalized cache.
 * The private lists are built from the leaves upward, and each one must be declared before any
 * list that nests it, because Kotlin object properties initialize in declaration order.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query

object FavoriteChannelsQuerySelections {
   private val __poster = listOf(
    CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
    ).build()
  )

   /**
    * Only description and poster may be null here. The poster field's format argument pairs the
    * posterSize operation variable with a fixed MONO style, so the cached poster field depends on
    * the size value supplied at run time.
    */
   private val __nodes = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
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
        name = "poster",
        type = Picture.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(IContent.__poster_format)
      .value(mapOf<String, Any>(
        "size" to CompiledVariable("posterSize"),
        "style" to "MONO"
      ))
      .build()
    ))
    .selections(__poster)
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
    * The content id is the literal favoriteChannels rather than a variable, so this tree always
    * addresses that one entry. Being the only public member, it is declared last and reads
    * __content.
    */
   val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "content",
        type = IContent.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__content_id)
      .value("favoriteChannels")
      .build()
    ))
    .selections(__content)
    .build()
  )
}
