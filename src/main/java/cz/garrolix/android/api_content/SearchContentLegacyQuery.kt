/*
 * Describes a GraphQL search query for the Apollo Kotlin client that finds content by text and
 * returns a search id plus categories, each with one page of items. The constructor properties are
 * the query variables, which serializeVariables hands to the variables adapter when a request is
 * written. The server reply is read back through adapter() into the nested Data, SearchContent,
 * Category and SubItems classes. rootField() describes the same selections for the client's own
 * use, so it has to match the document text.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SearchContentLegacyQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SearchContentLegacyQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListLegacy
import cz.garrolix.android.api_content.selections.SearchContentLegacyQuerySelections

/**
 * timeFrom and timeTo are Double because the document declares them as GraphQL Float!. Only text,
 * searchId and suggestionId feed searchContent directly. offset and limit page each category's
 * subItems. The remaining variables are used only inside the fragments. An Optional defaulting to
 * Absent is distinct from Optional.Present(null).
 */
data class SearchContentLegacyQuery(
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
    val text: String,
    val searchId: Optional<String?> = Optional.Absent,
    val suggestionId: Optional<String?> = Optional.Absent,
) : Query<SearchContentLegacyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The withDefaultValues flag is passed through unchanged, so this class adds no serialization
   * logic of its own.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SearchContentLegacyQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter that reads the JSON object under
   * "data".
   */
  override fun adapter(): Adapter<Data> = SearchContentLegacyQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed with the schema's Query type. Its selections come
   * from the generated selections object, not from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cz.garrolix.android.api_content.type.Query.type)
      .selections(SearchContentLegacyQuerySelections.__root)
      .build()

  data class Data(
    val searchContent: SearchContent,
  ) : Query.Data

  data class SearchContent(
    val searchId: String,
    val categories: List<Category>,
  )

  data class Category(
    val id: String,
    val title: String,
    val subItems: SubItems,
  )

  /**
   * __typename is read alongside the fragment. categoryContentListLegacy is filled from the same
   * subItems JSON object rather than from a nested key.
   */
  data class SubItems(
    val __typename: String,
    val categoryContentListLegacy: CategoryContentListLegacy,
  )

  companion object {
    const val OPERATION_ID: String =
        "4fe86f6a949db49a921ff481c64156a88bcee5380657be0322c35f0e92d9e73d"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT; it is returned by name().
     */
    const val OPERATION_NAME: String = "SearchContentLegacy"

    /**
     * The string is rebuilt on each access. ${'$'} yields a literal dollar sign, because a bare $
     * would start a Kotlin string template. The text carries three fragment definitions:
     * CategoryContentListLegacy is spread into each category's subItems, and it nests
     * CategoryContentList twice through subItems(offset: 0, limit: 1). CategoryContentList in turn
     * spreads ActionFields, so every fragment definition must remain in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchContentLegacy(${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}capabilities: String!, ${'$'}format: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}offset: Int, ${'$'}limit: Int, ${'$'}text: String!, ${'$'}searchId: String, ${'$'}suggestionId: String) { searchContent(text: ${'$'}text, searchId: ${'$'}searchId, suggestionId: ${'$'}suggestionId) { searchId categories { id title subItems(offset: ${'$'}offset, limit: ${'$'}limit) { __typename ...CategoryContentListLegacy } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentList on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster: poster(format: { size: ${'$'}posterSize } ) { url } backgroundPoster: poster(format: { size: ${'$'}posterSize style: BLURRY } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } obsolete_event { id type } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { position } } ... on IShow { showMeta { year genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID } } }  fragment CategoryContentListLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster(format: { size: ${'$'}posterSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { obsolete_forAdult } ... on IRecording { recordingMeta { channel { id adultRating { obsolete_forAdult } } obsolete_event { id } } } ... on ChannelEvent { start end channel { id type poster(format: { size: ${'$'}posterSize } ) { url } adultRating { obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } } ... on IShow { showMeta { mdbTitleID } } ... on Person { initials } subItems(offset: 0, limit: 1) { nodes { id subItems(offset: 0, limit: 1) { __typename ...CategoryContentList } } } } }"
  }
}
