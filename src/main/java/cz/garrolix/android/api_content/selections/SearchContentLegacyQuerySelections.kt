/*
 * Builds the compiled selection tree for a search query that sends searchId, suggestionId and
 * text, and reads back a searchId and the matching categories. Each category's items are paged
 * with the limit and offset variables. Item fields come from the shared
 * CategoryContentListLegacySelections tree, applied through a ContentList fragment that is gated
 * by __typename.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListLegacySelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.SearchCatalog

public object SearchContentLegacyQuerySelections {
  /**
   * Only an object whose __typename is ContentList receives the shared fragment's fields; for any
   * other typename the runtime keeps only the typename.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf("ContentList")
    ).selections(CategoryContentListLegacySelections.__root).build()
  )

  /**
   * The same limit and offset apply to every category: with limit 10 and offset 20, each
   * category's subItems receives exactly those two values, so all categories page together.
   */
  private val __categories: List<CompiledSelection> = listOf(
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
    )
    .arguments(listOf(
      CompiledArgument.Builder(IContent.__subItems_limit)
        .value(CompiledVariable("limit"))
        .build(),
      CompiledArgument.Builder(IContent.__subItems_offset)
        .value(CompiledVariable("offset"))
        .build()
    ))
    .selections(__subItems)
    .build()
  )

  /**
   * searchId is read back from the response as well as being sent as an argument.
   */
  private val __searchContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = IContent.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build()
  )

  /**
   * The three variables pass unchanged to Query's searchContent arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchContent",
      type = SearchCatalog.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__searchContent_searchId)
        .value(CompiledVariable("searchId"))
        .build(),
      CompiledArgument.Builder(Query.__searchContent_suggestionId)
        .value(CompiledVariable("suggestionId"))
        .build(),
      CompiledArgument.Builder(Query.__searchContent_text)
        .value(CompiledVariable("text"))
        .build()
    ))
    .selections(__searchContent)
    .build()
  )
}
