/*
 * Describes the Apollo compiled selections for a query that fetches several content nodes at once
 * by the categoryIds variable and reads only each node's id and title. No __typename or fragments
 * are selected, so every returned type is read the same way, through these two fields.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

public object SystemHomeScreenCategoryInfoQuerySelections {
  /**
   * Both fields are non-null, so every node in the result must carry an id and a title.
   */
  private val __contentList: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "title",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
      )
  /**
   * contentList is a non-null list of non-null IContent items. categoryIds is bound to the ids
   * argument of Query.contentList.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "contentList",
                  type =
                      IContent.type.notNull().list().notNull(),
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(Query.__contentList_ids)
                          .value(CompiledVariable("categoryIds"))
                          .build()
                  )
              )
              .selections(__contentList)
              .build()
      )
}
