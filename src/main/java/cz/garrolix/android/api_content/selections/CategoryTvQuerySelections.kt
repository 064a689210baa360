/*
 * Describes a single-category query, looked up by categoryId, that adds a backdrop picture to the
 * item shape shared with the pagination and more-info legacy queries. The backdrop's format
 * argument is an input object assembled from two variables, so callers choose image size and style
 * per request. subItems is fetched without paging arguments. Recommendation metadata and the
 * CatalogStrip displayAs field are again gated on the item's runtime type through inline
 * fragments. Child selection lists are declared ahead of the parents that embed them, and __root
 * is the one public entry.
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
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta

object CategoryTvQuerySelections {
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
   * url is non-null only inside the picture; backdrop itself is nullable, so an item may have no
   * picture at all, while any picture returned must carry a URL.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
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
   * The backdrop format value is a map literal whose entries are CompiledVariable placeholders, so
   * the backgroundSize and backgroundStyle values end up as the size and style keys of the one
   * format object sent with the request.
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
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format).value(mapOf("size" to CompiledVariable("backgroundSize"), "style" to CompiledVariable("backgroundStyle"))).build()
    )).selections(__backdrop).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems).build(),
    CompiledFragment.Builder(
      typeCondition = "CatalogStrip",
      possibleTypes = listOf(
        "CatalogStrip"
      )
    ).selections(__onCatalogStrip).build()
  )

  /**
   * Only the content field's id argument is bound at the top level; the other variables are
   * consumed deeper, by the backdrop format.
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
