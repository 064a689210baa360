/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads one content
 * node picked by the categoryType variable. It reads the node's id, its title, recommendation meta
 * for recommendable types, and a page of sub-items chosen by limit and offset. The private lists
 * are built leaf-first and nested into each other through selections(), ending in __root, the only
 * public entry. __typename is selected wherever a fragment follows, so the concrete type returned
 * decides which fragment's fields apply.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListLegacySelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta

public object SearchInitCategoryQuerySelections {
  /**
   * recommID has no notNull(), so it may come back null, unlike the non-null id on the content
   * node itself.
   */
  private val __recommendationMeta: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "recommID", type = GraphQLID.type).build())
  /**
   * Reached only through the IRecommendation fragment below, and recommendationMeta is non-null
   * there, so every matching type must return it.
   */
  private val __onIRecommendation: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "recommendationMeta",
                  type =
                      RecommendationMeta.type.notNull(),
              )
              .selections(__recommendationMeta)
              .build()
      )
  /**
   * Each property must be declared after the lists it nests, because object properties initialize
   * in source order and a reference to a later one would still see null. The ContentList fragment
   * takes its fields from the shared CategoryContentListLegacySelections.
   */
  private val __subItems: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledFragment.Builder(typeCondition = "ContentList", possibleTypes = listOf("ContentList"))
              .selections(CategoryContentListLegacySelections.__root)
              .build(),
      )
  /**
   * Example: if content comes back with __typename Channel, that type is in the IRecommendation
   * possibleTypes, so recommendationMeta.recommID is read too. A type outside that list yields
   * only __typename, id, title and subItems. subItems takes the limit and offset variables as its
   * arguments, so each request pages the sub-items by the values supplied with the operation.
   */
  private val __content: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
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
          CompiledFragment.Builder(
                  typeCondition = "IRecommendation",
                  possibleTypes =
                      listOf(
                          "Channel",
                          "ChannelEvent",
                          "ContentShow",
                          "PvrBundle",
                          "PvrRecording",
                          "RecommendedContent",
                          "VodEntry",
                      ),
              )
              .selections(__onIRecommendation)
              .build(),
          CompiledField.Builder(
                  name = "subItems",
                  type = ContentList.type.notNull(),
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(IContent.__subItems_limit)
                          .value(CompiledVariable("limit"))
                          .build(),
                      CompiledArgument.Builder(IContent.__subItems_offset)
                          .value(CompiledVariable("offset"))
                          .build(),
                  )
              )
              .selections(__subItems)
              .build(),
      )
  /**
   * The categoryType variable is bound to the id argument of Query.content, so the caller's
   * category value selects the node. content is non-null, so a missing node cannot appear as null
   * here.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "content",
                  type = IContent.type.notNull(),
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(Query.__content_id)
                          .value(CompiledVariable("categoryType"))
                          .build()
                  )
              )
              .selections(__content)
              .build()
      )
}
