/*
 * Describes the compiled selections of a query that loads one content item by id. It also loads
 * the item's actions, restricted to the EPISODES group, and a two-level subItems tree. Named
 * fragments are not spelled out field by field here. Their selection lists come from
 * ActionFieldsSelections and EpisodeContentListDetailSelections, so edits to those fragments also
 * change this query's tree. As in the other selection objects, child lists are declared before the
 * parents that reference them.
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
import cz.garrolix.android.api_content.fragment.selections.EpisodeContentListDetailSelections
import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

public object EpisodeItemsQuerySelections {
  /**
   * __typename is selected with each action so it can be matched against the Action fragment
   * before the ActionFields selections apply.
   */
  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Action",
      possibleTypes = listOf("Action")
    ).selections(ActionFieldsSelections.__root)
    .build()
  )

  /**
   * The inner subItems value gets the EpisodeContentListDetail selections only when its __typename
   * is ContentList.
   */
  private val __nodeSubItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf("ContentList")
    ).selections(EpisodeContentListDetailSelections.__root)
    .build()
  )

  /**
   * Outer nodes keep only id and their own nested subItems. Neither subItems level passes limit or
   * offset arguments.
   */
  private val __subItemNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__nodeSubItems)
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
   * groups is the literal list ["EPISODES"], not a variable, so callers cannot ask for another
   * action group without changing this list.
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
      CompiledArgument.Builder(IContent.__actions_groups).value(listOf("EPISODES")).build()
    ))
    .selections(__actions)
    .build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems)
    .build()
  )

  /**
   * id is the only operation variable this query reads.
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
