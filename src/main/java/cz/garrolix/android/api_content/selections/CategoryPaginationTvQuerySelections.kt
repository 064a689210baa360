/*
 * Describes the selection tree for a single category looked up by the categoryId variable: the
 * same item shape as the multi-category legacy query, but with a pageable list of children. Both
 * the limit and offset variables are passed to subItems, so a caller moves through a category's
 * children by changing offset; with limit 20, offset 20 asks for the entries after the first
 * twenty. Recommendation metadata and the CatalogStrip displayAs field are fetched only for
 * matching runtime types. Each child is read through the shared home-screen legacy content-list
 * fragment.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListHomeScreenLegacySelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta

object CategoryPaginationTvQuerySelections {
  /**
   * recommID is nullable even though its parent recommendationMeta is non-null, so an item can
   * report metadata without an ID.
   */
  private val __recommendationMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommID",
      type = GraphQLID.type
    ).build()
  )

  private val __onIRecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendationMeta",
      type = RecommendationMeta.type.notNull()
    ).selections(__recommendationMeta).build()
  )

  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList",
      possibleTypes = listOf(
        "ContentList"
      )
    ).selections(CategoryContentListHomeScreenLegacySelections.__root).build()
  )

  private val __onCatalogStrip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayAs",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is selected first so the IRecommendation and CatalogStrip fragments below can be
   * matched against the item's concrete type.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecommendation",
      possibleTypes = listOf(
        "Channel",
        "ChannelEvent",
        "ContentShow",
        "PvrBundle",
        "PvrRecording",
        "RecommendedContent",
        "VodEntry"
      )
    ).selections(__onIRecommendation).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__subItems_limit).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(IContent.__subItems_offset).value(CompiledVariable("offset")).build()
    )).selections(__subItems).build(),
    CompiledFragment.Builder(
      typeCondition = "CatalogStrip",
      possibleTypes = listOf(
        "CatalogStrip"
      )
    ).selections(__onCatalogStrip).build()
  )

  /**
   * The single categoryId variable feeds the content field's id argument, and the result is one
   * non-null IContent rather than the list the multi-category query returns.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value(CompiledVariable("categoryId")).build()
    )).selections(__content).build()
  )
}
