/*
 * Describes, as a static tree of Apollo compiled selections, what a query fetches for several
 * categories at once: a non-null list of content items looked up by the categoryIds variable. Each
 * item carries its typename, id, type and title. When its runtime type is an IRecommendation
 * implementor, it also carries recommendation metadata. It carries a first page of subItems sized
 * by the limit variable, and displayAs when it is a CatalogStrip. Inner lists plug into their
 * parents through selections(), so __root is the only entry point and the property nesting mirrors
 * the response shape.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListHomeScreenLegacySelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta

object CategoriesMoreInfoLegacyQuerySelections {
  /**
   * Kotlin initializes object properties in declaration order, so each child list must sit above
   * the parent that references it; moving one below its parent would hand that parent a null.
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

  /**
   * __typename is selected next to the ContentList fragment so the runtime can tell whether the
   * fragment's fields apply to each sub-item.
   */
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
   * The IRecommendation fragment applies only when an item's __typename matches one of its seven
   * possibleTypes, so for a CatalogStrip, for instance, recommendationMeta is not selected.
   * subItems is always requested with offset 0, so this query only ever asks for the first page of
   * up to limit entries.
   */
  private val __contentList: List<CompiledSelection> = listOf(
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
      CompiledArgument.Builder(IContent.__subItems_offset).value(0).build()
    )).selections(__subItems).build(),
    CompiledFragment.Builder(
      typeCondition = "CatalogStrip",
      possibleTypes = listOf(
        "CatalogStrip"
      )
    ).selections(__onCatalogStrip).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentList",
      type = IContent.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__contentList_ids).value(CompiledVariable("categoryIds")).build()
    )).selections(__contentList).build()
  )
}
