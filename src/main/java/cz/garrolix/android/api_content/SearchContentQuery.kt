/*
 * Describes the SearchContent operation. The searched text and rendering parameters go out through
 * the variables adapter, and the answer comes back as a list of categories, each with a page of
 * its sub items. The per-node fields are not spelled out here; they come from the
 * CategoryContentListSearch fragment, which the document defines after the query and which this
 * query's variables feed. offset and limit default to Optional.Absent, so a caller who sets
 * neither asks for subItems without paging arguments.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SearchContentQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SearchContentQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListSearch
import cz.garrolix.android.api_content.selections.SearchContentQuerySelections

/**
 * Search by text. Offset and limit page each category's subItems.
 */
data class SearchContentQuery(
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
) : Query<SearchContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // With Apollo, an Optional.Absent offset or limit is left out of the variables, while
    // Present(null) sends an explicit null.
    SearchContentQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SearchContentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cz.garrolix.android.api_content.type.Query.type)
      .selections(SearchContentQuerySelections.__root)
      .build()

  data class Data(
    val searchContent: SearchContent,
  ) : Query.Data

  data class SearchContent(
    val categories: List<Category>,
  )

  data class Category(
    val id: String,
    val title: String,
    val subItems: SubItems,
  )

  /**
   * Holds the __typename of the sub-item list next to the fragment data read from the same JSON
   * object; the fragment's fields are reached through categoryContentListSearch.
   */
  data class SubItems(
    val __typename: String,
    val categoryContentListSearch: CategoryContentListSearch,
  )

  companion object {
    const val OPERATION_ID: String =
        "72d5f31819f778609615f79ce9c4d7c849fb5299e345d5522ec44cc3c6199f6c"

    const val OPERATION_NAME: String = "SearchContent"

    /**
     * Variables used only inside the fragment must still be declared on the query. timeFrom and
     * timeTo bound the events of Channel nodes, and quality, format, capabilities, drmType and
     * overrun form the stream options of IPlayable nodes. For example, offset 20 and limit 10 turn
     * into subItems(offset: 20, limit: 10) for every category.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchContent(${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}capabilities: String!, ${'$'}format: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}offset: Int, ${'$'}limit: Int, ${'$'}text: String!) { searchContent(text: ${'$'}text) { categories { id title subItems(offset: ${'$'}offset, limit: ${'$'}limit) { __typename ...CategoryContentListSearch } } } }  fragment CategoryContentListSearch on ContentList { nodes { __typename id type view title poster(format: { size: ${'$'}posterSize } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { obsolete_forAdult } subItems { pageInfo { total } } ... on IShow { showMeta { duration } } ... on IRecording { recordingMeta { channel { id adultRating { obsolete_forAdult } } obsolete_event { id } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } } ... on Person { initials } } }"
  }
}
