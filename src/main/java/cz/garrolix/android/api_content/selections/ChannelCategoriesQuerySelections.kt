/*
 * Builds the field tree of a query that reads the content node with the fixed ID channelGroups. It
 * walks two levels of subItems under it. The first level returns groups with an id and title, and
 * the second returns only the id of each member. __root ties the levels together, and each private
 * list is declared before the list that nests it. There are no type conditions, so no __typename
 * is requested anywhere.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

/**
 * Unlike the other queries, it takes no variables: the content ID is written into __root.
 */
public object ChannelCategoriesQuerySelections {
  /**
   * Innermost level, where each member of a group is known only by its non-null id.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Members of one group, as a non-null list of non-null nodes; a group with no members gives an
   * empty list.
   */
  private val __subItems1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  /**
   * One group: its id and title plus its own member list.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems1).build()
  )

  /**
   * Groups directly under the root content node.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * The root node's id and its group list.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems).build()
  )

  /**
   * The argument is the literal channelGroups rather than a variable, so every run of this query
   * asks for the same node.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__content_id
      ).value("channelGroups").build()
    )).selections(__content).build()
  )
}
