/*
 * Describes, as Apollo compiled field selections, the response shape of a query that takes an id
 * variable. The root field content is passed that id as its argument and selects the item's id and
 * its shortActions list, and each action selects id, type and a list of name/value arguments. The
 * private lists nest bottom-up into __root, so each must be declared above the list that uses it.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.ActionArgument
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

object DetailItemShortActionsQuerySelections {
  private val __arguments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * notNull on both element and list means neither the list nor any action in it may be null.
   */
  private val __shortActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "arguments", type =
          ActionArgument.type.notNull().list().notNull()
      ).selections(__arguments)
      .build()
  )

  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortActions", type =
          Action.type.notNull().list().notNull()
      ).selections(__shortActions)
      .build()
  )

  /**
   * Only __root is public; content's argument binds Query.__content_id to the operation variable
   * named id, not to a fixed value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", type = IContent.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__content_id
        ).value(CompiledVariable("id"))
        .build()
      )
    ).selections(__content)
    .build()
  )
}
