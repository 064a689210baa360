/*
 * Describes the SearchInitCategory operation, which loads one piece of content by the id given as
 * categoryType, together with a page of its sub items. Variables go out through the variables
 * adapter, and the reply is parsed into Data, where the sub items carry the
 * CategoryContentListLegacy fragment. Most of the variables, such as the time window and the
 * stream options, are consumed only inside the fragments the document appends after the query.
 * offset and limit default to Optional.Absent, so leaving them unset sends no paging arguments.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SearchInitCategoryQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SearchInitCategoryQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListLegacy
import cz.garrolix.android.api_content.selections.SearchInitCategoryQuerySelections

/**
 * The category the search screen shows before any text is typed, by its id (categoryType).
 */
data class SearchInitCategoryQuery(
    val categoryType: String,
    val timeFrom: Double,
    val timeTo: Double,
    val posterSize: Int,
    val backdropSize: Int,
    val quality: Int,
    val capabilities: String,
    val format: String,
    val drmType: String,
    val overrun: Boolean,
    val offset: Optional<Int?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
) : Query<SearchInitCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SearchInitCategoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SearchInitCategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cz.garrolix.android.api_content.type.Query.type)
      .selections(SearchInitCategoryQuerySelections.__root)
      .build()

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * onIRecommendation is non-null only when the content's type implements IRecommendation, and
   * even then recommID itself may be null.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val title: String,
    val subItems: SubItems,
    val onIRecommendation: OnIRecommendation?,
  )

  data class OnIRecommendation(
    val recommendationMeta: RecommendationMeta,
  )

  data class RecommendationMeta(
    val recommID: String?,
  )

  /**
   * Pairs the list's __typename with the fragment data parsed from the same object. The pageInfo
   * offset and hasNextPage inside that fragment tell whether another page can be requested with a
   * larger offset.
   */
  data class SubItems(
    val __typename: String,
    val categoryContentListLegacy: CategoryContentListLegacy,
  )

  companion object {
    const val OPERATION_ID: String =
        "a0406e547183677eeb9a0d6662dba0a6bc70e7c26d48d9d09d10cd870db7dd6c"

    const val OPERATION_NAME: String = "SearchInitCategory"

    /**
     * Three fragments follow the query. CategoryContentListLegacy gives each node its basic
     * fields, then nests subItems(offset: 0, limit: 1) twice. A node therefore brings at most its
     * first child, and that child at most its own first child, which is read with the fuller
     * CategoryContentList fragment. CategoryContentList asks for poster twice, under the aliases
     * poster and backgroundPoster, the second with style BLURRY. It also asks for actions in four
     * groups through ActionFields; the \" escapes put literal quotes around those group names. For
     * example, offset 0 and limit 20 make the top level subItems(offset: 0, limit: 20).
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchInitCategory(${'$'}categoryType: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}capabilities: String!, ${'$'}format: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}offset: Int, ${'$'}limit: Int) { content(id: ${'$'}categoryType) { __typename id title ... on IRecommendation { recommendationMeta { recommID } } subItems(offset: ${'$'}offset, limit: ${'$'}limit) { __typename ...CategoryContentListLegacy } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentList on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster: poster(format: { size: ${'$'}posterSize } ) { url } backgroundPoster: poster(format: { size: ${'$'}posterSize style: BLURRY } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } obsolete_event { id type } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { position } } ... on IShow { showMeta { year genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID } } }  fragment CategoryContentListLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster(format: { size: ${'$'}posterSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { obsolete_forAdult } ... on IRecording { recordingMeta { channel { id adultRating { obsolete_forAdult } } obsolete_event { id } } } ... on ChannelEvent { start end channel { id type poster(format: { size: ${'$'}posterSize } ) { url } adultRating { obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } } ... on IShow { showMeta { mdbTitleID } } ... on Person { initials } subItems(offset: 0, limit: 1) { nodes { id subItems(offset: 0, limit: 1) { __typename ...CategoryContentList } } } } }"
  }
}
