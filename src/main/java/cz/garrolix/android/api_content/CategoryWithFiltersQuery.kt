/*
 * Defines an Apollo GraphQL query that fetches one content item by ID, with its images, its
 * sub-item nodes and an optional filter set, plus the Kotlin types its response is parsed into.
 * The constructor properties are the operation's variables, which the generated variables adapter
 * writes out. adapter() and rootField() give Apollo the response parser and the field selection
 * tree. The isMobile flag chooses between poster and backdrop images through @include and @skip,
 * so on any call only one field of each pair can be non-null.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.CategoryWithFiltersQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CategoryWithFiltersQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.CategoryWithFiltersQuerySelections
import cz.garrolix.android.api_content.type.PictureStyleEnum
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Each constructor property maps one-to-one to a non-null variable in OPERATION_DOCUMENT, such as
 * contentID to $contentID: ID!.
 */
data class CategoryWithFiltersQuery(
  val isMobile: Boolean,
  val contentID: String,
  val itemImageSize: Int,
  val imageSize: Int,
  val backgroundSize: Int,
  val backgroundStyle: PictureStyleEnum,
) : Query<CategoryWithFiltersQuery.Data> {
  /**
   * Apollo can send this identifier instead of the full document text when it uses persisted
   * queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is passed through unchanged, so the adapter decides whether to
    // write declared defaults.
    CategoryWithFiltersQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CategoryWithFiltersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is "data" of the schema's Query type, and its selections mirror the fields in
    // the document.
    return CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
    )
    .selections(CategoryWithFiltersQuerySelections.__root)
    .build()
  }

  data class Data(
    val content: Content,
  ) : Query.Data

  data class Content(
    val __typename: String,
    val id: String,
    val title: String,
    val poster: Poster?,
    val backdrop: Backdrop?,
    val backgroundPoster: BackgroundPoster?,
    val backgroundBackdrop: BackgroundBackdrop?,
    val subItems: SubItems,
    val onIFilterable: OnIFilterable?,
  )

  data class Poster(
    val url: String,
  )

  data class Backdrop(
    val url: String,
  )

  data class BackgroundPoster(
    val url: String,
  )

  data class BackgroundBackdrop(
    val url: String,
  )

  data class SubItems(
    val nodes: kotlin.collections.List<Node>,
  )

  /**
   * The onChannelEvent and onIRecording fragments are each non-null only when the node's concrete
   * type matches that fragment.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val backdrop: Backdrop1?,
    val availability: Availability,
    val onChannelEvent: OnChannelEvent?,
    val onIRecording: OnIRecording?,
  )

  /**
   * This is a separate type from Backdrop because it comes from a different selection, sized by
   * itemImageSize.
   */
  data class Backdrop1(
    val url: String,
  )

  data class Availability(
    val accessProblem: String?,
    val accessFrom: Double?,
    val accessTo: Double?,
  )

  data class OnChannelEvent(
    val start: Double,
    val end: Double,
    val channel: Channel,
  )

  data class Channel(
    val id: String,
    val title: String,
  )

  data class OnIRecording(
    val recordingMeta: RecordingMeta?,
  )

  data class RecordingMeta(
    val start: Double,
    val end: Double,
    val channel: Channel1,
  )

  /**
   * This has the same shape as Channel but is a distinct type because it is selected under
   * recordingMeta.
   */
  data class Channel1(
    val id: String,
    val title: String,
  )

  data class OnIFilterable(
    val filters: Filters?,
  )

  data class Filters(
    val overlap: Boolean,
    val list: kotlin.collections.List<List>,
    val defaultFilterID: String?,
    val defaultItemID: String?,
  )

  /**
   * This class shadows kotlin.collections.List inside the query class, which is why other fields
   * spell out the full collection type.
   */
  data class List(
    val id: String,
    val title: String,
    val itemsID: kotlin.collections.List<String?>,
  )

  companion object {
    const val OPERATION_ID: String =
        "da22b711a82da35d280a66d1445c284b96356584ddc3ee95ecb8090b701925e8"

    /**
     * ${'$'} produces a literal dollar sign, so variables such as $contentID appear in the query
     * text.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CategoryWithFilters(${'$'}isMobile: Boolean!, ${'$'}contentID: ID!, ${'$'}itemImageSize: Int!, ${'$'}imageSize: Int!, ${'$'}backgroundSize: Int!, ${'$'}backgroundStyle: PictureStyleEnum!) { content(id: ${'$'}contentID) { __typename id title poster: poster(format: { size: ${'$'}imageSize } ) @include(if: ${'$'}isMobile) { url } backdrop: backdrop(format: { size: ${'$'}imageSize } ) @skip(if: ${'$'}isMobile) { url } backgroundPoster: poster(format: { size: ${'$'}backgroundSize style: ${'$'}backgroundStyle } ) @include(if: ${'$'}isMobile) { url } backgroundBackdrop: backdrop(format: { size: ${'$'}backgroundSize style: ${'$'}backgroundStyle } ) @skip(if: ${'$'}isMobile) { url } subItems { nodes { __typename id type view title backdrop(format: { size: ${'$'}itemImageSize } ) { url } availability { accessProblem accessFrom accessTo } ... on ChannelEvent { start end channel { id title } } ... on IRecording { recordingMeta { start end channel { id title } } } } } ... on IFilterable { filters { overlap list { id title itemsID } defaultFilterID defaultItemID } } } }"

    /**
     * This value must match the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CategoryWithFilters"
  }
}
