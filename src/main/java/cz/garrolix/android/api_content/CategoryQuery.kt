/*
 * Describes one GraphQL query that loads a content item by categoryId, with its id, title and
 * type, plus a sub-item list read through the CategoryContentList fragment. The Apollo runtime
 * takes the document text and name from this class and writes the ten constructor values as query
 * variables through the variables adapter. It then parses the reply through the response adapter
 * into Data, which holds Content, which holds SubItems.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.CategoryQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CategoryQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentList
import cz.garrolix.android.api_content.selections.CategoryQuerySelections

/**
 * Each property fills the $-variable of the same name in the document, and all are declared
 * non-null there. timeFrom and timeTo are Double because the document types them as Float!.
 * posterSize sizes the normal poster, the blurred background poster and channel posters alike.
 */
data class CategoryQuery(
  val categoryId: String,
  val timeFrom: Double,
  val timeTo: Double,
  val posterSize: Int,
  val backdropSize: Int,
  val quality: Int,
  val capabilities: String,
  val format: String,
  val drmType: String,
  val overrun: Boolean
) : Query<CategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The work is handed to the variables adapter, and withDefaultValues is passed through
    // unchanged.
    CategoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data", has the schema's Query type, and takes its selection tree
    // from CategoryQuerySelections.__root.
    return CompiledField.Builder("data", cz.garrolix.android.api_content.type.Query.type)
        .selections(CategoryQuerySelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String =
        "d1def0e5ec5c0a52e665ace4bb34964bfa34193e4b6fb45e59e3fe4911610162"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $categoryId and the other variables are
     * not read as Kotlin string templates. This getter builds the string on each access rather
     * than holding a const.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Category(${'$'}categoryId: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}quality: Int!, ${'$'}capabilities: String!, ${'$'}format: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!) { content(id: ${'$'}categoryId) { id title subItems { __typename ...CategoryContentList } type } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentList on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title poster: poster(format: { size: ${'$'}posterSize } ) { url } backgroundPoster: poster(format: { size: ${'$'}posterSize style: BLURRY } ) { url } backdrop(format: { size: ${'$'}backdropSize } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } obsolete_event { id type } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { position } } ... on IShow { showMeta { year genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID } } }"

    /**
     * Matches the operation name "Category" in the document.
     */
    const val OPERATION_NAME: String = "Category"
  }

  data class Data(
    val content: Content
  ) : Query.Data

  data class Content(
    val id: String,
    val title: String,
    val subItems: SubItems,
    val type: String
  )

  /**
   * categoryContentList holds the fragment's fields, parsed from the same JSON object as
   * __typename.
   */
  data class SubItems(
    val __typename: String,
    val categoryContentList: CategoryContentList
  )
}
