/*
 * Compiled selection tree of the AccessProblemFragment fragment. It selects code and title as
 * non-null strings, a nullable description, and a nullable icon picture whose url is selected.
 */
package cz.garrolix.android.api_content.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.AccessProblem
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.Picture

object AccessProblemFragmentSelections {
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The icon field carries the format argument with size 48, so every icon read through this
   * fragment is requested at that size; __icon supplies its url.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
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
      name = "icon",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        AccessProblem.__icon_format
      ).value(mapOf("size" to 48)).build()
    )).selections(__icon).build()
  )
}
