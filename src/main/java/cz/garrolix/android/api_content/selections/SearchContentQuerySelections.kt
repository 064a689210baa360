/*
 * Builds the compiled selection tree for a text search. searchContent takes only the "text"
 * variable and returns categories, each with an id, a title and a page of items chosen by limit
 * and offset. Item fields come from CategoryContentListSearchSelections through a ContentList
 * fragment. Unlike SearchContentLegacyQuerySelections, this tree neither sends nor reads back a
 * searchId.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListSearchSelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.SearchCatalog

public object SearchContentQuerySelections {
  /**
   * Only objects whose __typename is ContentList receive the CategoryContentListSearchSelections
   * fields.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf("ContentList")
    ).selections(CategoryContentListSearchSelections.__root).build()
  )

  /**
   * One limit and offset pair is shared by every category, so all categories page together.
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

  private val __searchContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = IContent.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build()
  )

  /**
   * searchContent is non-null, so the response must hold a search catalog even when it has no
   * categories.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchContent",
      type = SearchCatalog.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__searchContent_text)
        .value(CompiledVariable("text"))
        .build()
    ))
    .selections(__searchContent)
    .build()
  )
}
