/*
 * Declares an Apollo GraphQL query that fetches one content item by id together with a page of its
 * sub-items, and the typed classes its result is parsed into. The constructor values are the
 * operation's variables: serializeVariables writes them out through the generated variables
 * adapter, adapter() returns the parser that turns the response into Data, and rootField()
 * describes the same selection tree. The companion object holds the id, name and full document
 * text that the Query overrides return.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.CategoryPaginationTvQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CategoryPaginationTvQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy
import cz.garrolix.android.api_content.selections.CategoryPaginationTvQuerySelections

import java.io.IOException

/**
 * Every constructor value maps to one $variable in OPERATION_DOCUMENT. For offset and limit,
 * Optional separates an unset value (Absent, the default) from an explicit null.
 */
data class CategoryPaginationTvQuery(
  val categoryId: String,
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
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<CategoryPaginationTvQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter; withDefaultValues is passed through unchanged.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CategoryPaginationTvQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so it reads and writes a JSON object for Data.
   */
  override fun adapter(): Adapter<Data> =
      CategoryPaginationTvQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type, with the generated selections as
   * its children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  ).selections(CategoryPaginationTvQuerySelections.__root).build()

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * The __typename of the returned object decides which optional parts are filled.
   * onIRecommendation comes from the "... on IRecommendation" selection and onCatalogStrip from
   * "... on CatalogStrip". Each is null when the object does not match that type.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val type: String,
    val title: String,
    val subItems: SubItems,
    val onIRecommendation: OnIRecommendation?,
    val onCatalogStrip: OnCatalogStrip?,
  )

  /**
   * Carries the page of nodes through the CategoryContentListHomeScreenLegacy fragment rather than
   * through fields of its own. The page is bounded by the offset and limit variables.
   */
  data class SubItems(
    val __typename: String,
    val categoryContentListHomeScreenLegacy: CategoryContentListHomeScreenLegacy,
  )

  data class OnIRecommendation(
    val recommendationMeta: RecommendationMeta,
  )

  data class RecommendationMeta(
    val recommID: String?,
  )

  data class OnCatalogStrip(
    val displayAs: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "058703d9da2788fde20c085457da39b0f793ce274069cd1b60af1c1f6190609a"

    /**
     * This is a getter, so the string is rebuilt on each read. Each ${'$'} yields a literal dollar
     * sign in the GraphQL text instead of starting a Kotlin template. The fragments ActionFields
     * and CategoryContentListHomeScreenLegacy are appended after the query because the query
     * spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CategoryPaginationTv(${'$'}categoryId: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}qrCodeSize: Int!, ${'$'}quality: Int!, ${'$'}format: String!, ${'$'}capabilities: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}offset: Int, ${'$'}limit: Int) { content(id: ${'$'}categoryId) { __typename id type title ... on IRecommendation { recommendationMeta { recommID } } subItems(offset: ${'$'}offset, limit: ${'$'}limit) { __typename ...CategoryContentListHomeScreenLegacy } ... on CatalogStrip { displayAs } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentListHomeScreenLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title description poster(format: { size: ${'$'}posterSize } ) { url } backdrop: backdrop(format: { size: ${'$'}backdropSize } ) { url } backgroundBackdrop: backdrop(format: { size: ${'$'}backdropSize style: BLURRY } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } start end obsolete_event { id } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { positionPercent } } ... on IShow { showMeta { year ratingStars duration genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID qrCode(format: { size: ${'$'}qrCodeSize } ) { url } } } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CategoryPaginationTv"
  }
}
