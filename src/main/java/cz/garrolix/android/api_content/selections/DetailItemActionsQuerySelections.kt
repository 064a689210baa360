/*
 * Builds the field tree of a query that loads the actions of one content item, chosen by the id
 * variable. __root selects that item and nests __content, which asks for its actions in four fixed
 * groups. __actions then spreads the shared ActionFields selections onto each action.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.ActionFieldsSelections
import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

/**
 * Holds only immutable lists, so nothing in it changes after initialisation.
 */
public object DetailItemActionsQuerySelections {
  /**
   * __typename is read before the Action fragment, because the runtime checks the type name before
   * applying a fragment's fields.
   */
  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Action",
      possibleTypes = listOf("Action")
    ).selections(ActionFieldsSelections.__root).build()
  )

  /**
   * The groups argument is a fixed list of four names, so the caller cannot choose the groups. The
   * non-null list type means an item with no actions yields an empty list.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actions",
      type = Action.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        IContent.__actions_groups
      ).value(listOf("PRIMARY", "DETAIL", "MANAGE", "RELEVANT")).build()
    )).selections(__actions).build()
  )

  /**
   * Needs the id variable at run time. The content field is non-null, so a missing item cannot be
   * returned as a null content.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__content_id
      ).value(CompiledVariable("id")).build()
    )).selections(__content).build()
  )
}
