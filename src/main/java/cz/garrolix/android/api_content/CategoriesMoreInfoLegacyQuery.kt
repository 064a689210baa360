/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that fetches content lists by ID, each
 * with the first page of its sub-items. The constructor properties are the operation's variables.
 * serializeVariables writes them to JSON through a generated variables adapter, and adapter()
 * parses the response into the nested Data classes. The query text, its name and a fixed
 * identifier sit in the companion object and are returned by document(), name() and id().
 * rootField() gives the selection tree rooted at the schema's Query type.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.CategoriesMoreInfoLegacyQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CategoriesMoreInfoLegacyQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy
import cz.garrolix.android.api_content.selections.CategoriesMoreInfoLegacyQuerySelections

/**
 * Every variable except limit is required by the query text. limit defaults to Optional.Absent, so
 * it is left out of the variables unless set, while a present null is sent as an explicit null.
 */
data class CategoriesMoreInfoLegacyQuery(
    val categoryIds: List<String>,
    val timeFrom: Double,
    val timeTo: Double,
    val posterSize: Int,
    val backdropSize: Int,
    val qrCodeSize: Int,
    val quality: Int,
    val format: String,
    val capabilities: String,
    val drmType: String,
    val overrun: Boolean,
    val limit: Optional<Int?> = Optional.Absent
) : Query<CategoriesMoreInfoLegacyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the generated adapter and passes withDefaultValues through unchanged, so that
    // adapter decides whether schema defaults are written too.
    CategoriesMoreInfoLegacyQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CategoriesMoreInfoLegacyQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the response root, named data and typed as the schema's Query, to the generated selection
   * set, so the runtime walks the same fields the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.garrolix.android.api_content.type.Query.type
      ).selections(CategoriesMoreInfoLegacyQuerySelections.__root)
      .build()

  data class Data(
    val contentList: List<ContentList>
  ) : Query.Data

  /**
   * onIRecommendation and onCatalogStrip hold the inline-fragment fields and stay null when the
   * returned object's __typename does not match that type condition.
   */
  data class ContentList(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val subItems: SubItems,
    val onIRecommendation: OnIRecommendation?,
    val onCatalogStrip: OnCatalogStrip?
  )

  data class SubItems(
    val __typename: String,
    val categoryContentListHomeScreenLegacy: CategoryContentListHomeScreenLegacy
  )

  data class OnIRecommendation(
    val recommendationMeta: RecommendationMeta
  )

  data class OnCatalogStrip(
    val displayAs: String?
  )

  data class RecommendationMeta(
    val recommID: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "9550ce6cd18f20c7dcc5c9f65bb533d04a18a1864e87e4a30a3cf71f33f76aa6"

    const val OPERATION_NAME: String = "CategoriesMoreInfoLegacy"

    /**
     * A getter rather than a stored field. The string holds the full query plus the ActionFields
     * and CategoryContentListHomeScreenLegacy fragments it uses. Every $name in it must match a
     * constructor property, and subItems is always requested from offset 0.
     */
    val OPERATION_DOCUMENT: String
      get() {
        return "query CategoriesMoreInfoLegacy(\$categoryIds: [ID!]!, \$timeFrom: Float!, \$timeTo: Float!, \$posterSize: Int!, \$backdropSize: Int!, \$qrCodeSize: Int!, \$quality: Int!, \$format: String!, \$capabilities: String!, \$drmType: String!, \$overrun: Boolean!, \$limit: Int) { contentList(ids: \$categoryIds) { __typename id type title ... on IRecommendation { recommendationMeta { recommID } } subItems(offset: 0, limit: \$limit) { __typename ...CategoryContentListHomeScreenLegacy } ... on CatalogStrip { displayAs } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentListHomeScreenLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title description poster(format: { size: \$posterSize } ) { url } backdrop: backdrop(format: { size: \$backdropSize } ) { url } backgroundBackdrop: backdrop(format: { size: \$backdropSize style: BLURRY } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } start end obsolete_event { id } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: \$posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: \$timeFrom, to: \$timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: \$quality format: \$format capabilities: \$capabilities drmType: \$drmType overrun: \$overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { positionPercent } } ... on IShow { showMeta { year ratingStars duration genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID qrCode(format: { size: \$qrCodeSize } ) { url } } } }"
      }
  }
}
