/*
 * Builds the compiled selection tree for a query that loads one content item by "id" and walks its
 * sub-items. For each Channel among them it fetches the events between the timeFrom and timeTo
 * variables, along with each event's actions. The nesting runs content, subItems, nodes, a Channel
 * fragment, events, event nodes and then actions, whose fields come from the shared
 * ActionFieldsSelections tree. Lists are declared innermost first because each initializer reads
 * the lists it nests.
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
import cz.garrolix.android.api_content.type.Channel
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

public object ReelsButtonsQuerySelections {
  /**
   * start is read only when an event node's __typename is ChannelEvent; any other event type
   * returns just its typename, id and actions.
   */
  private val __onChannelEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The Action fragment's fields come from ActionFieldsSelections.__root, so a change to that
   * shared fragment also changes the action data this query receives.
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
   * The groups argument is a fixed literal list of four names rather than a variable, so callers
   * cannot narrow it; actions comes back as a non-null list of non-null Action objects.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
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
    ).selections(__onChannelEvent).build(),
    CompiledField.Builder(
      name = "actions",
      type = Action.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(IContent.__actions_groups)
        .value(listOf(
          "PRIMARY",
          "DETAIL",
          "MANAGE",
          "RELEVANT"
        ))
        .build()
    ))
    .selections(__actions)
    .build()
  )

  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    )
    .selections(__nodes1)
    .build()
  )

  /**
   * timeFrom and timeTo are bound to Channel's from and to arguments; a node whose typename is not
   * Channel gets no events field at all.
   */
  private val __onChannel: List<CompiledSelection> = listOf(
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

  private val __nodes: List<CompiledSelection> = listOf(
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
    ).selections(__onChannel).build()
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
   * Entry point: a non-null content item looked up by the "id" variable.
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
