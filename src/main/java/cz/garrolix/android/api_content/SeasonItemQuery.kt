/*
 * Describes a GraphQL query that fetches one content item by id, together with its short show
 * title and a list of sub-items whose fields come from the EpisodeContentListDetail fragment. The
 * constructor values are the operation variables: serializeVariables passes this object to
 * SeasonItemQuery_VariablesAdapter, and the response is parsed by adapter() into Data. The two
 * image sizes and the five stream options are used only inside the fragment, where they set poster
 * and backdrop sizes and the stream options. id(), document() and name() return the companion
 * constants.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.SeasonItemQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.SeasonItemQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.EpisodeContentListDetail
import cz.garrolix.android.api_content.selections.SeasonItemQuerySelections

import java.io.IOException

/**
 * Each property matches one variable declared in OPERATION_DOCUMENT with the same name. Every
 * variable there is non-null, so a value is always required.
 */
data class SeasonItemQuery(
    val id: String,
    val posterSize: Int,
    val backdropSize: Int,
    val quality: Int,
    val format: String,
    val capabilities: String,
    val drmType: String,
    val overrun: Boolean,
) : Query<SeasonItemQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SeasonItemQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SeasonItemQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type.
   * SeasonItemQuerySelections.__root supplies the field tree beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
  ).selections(SeasonItemQuerySelections.__root).build()

  companion object {
    // The backslash before each $ stops Kotlin string interpolation, so the text keeps GraphQL
    // variable references such as $id. ActionFields is defined here because
    // EpisodeContentListDetail spreads it into actions.
    val OPERATION_DOCUMENT: String
      get() = "query SeasonItem(\$id: ID!, \$posterSize: Int!, \$backdropSize: Int!, \$quality: Int!, \$format: String!, \$capabilities: String!, \$drmType: String!, \$overrun: Boolean!) { content(id: \$id) { __typename id ... on IShow { showMeta { shortTitle } } subItems { __typename ...EpisodeContentListDetail } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment EpisodeContentListDetail on ContentList { nodes { __typename id type view title description poster(format: { size: \$posterSize } ) { url } backdrop(format: { size: \$backdropSize } ) { url } availability { accessFrom accessTo accessProblem } ... on ChannelEvent { channel { id title adultRating { obsolete_forAdult } } start end } ... on IRecording { recordingMeta { channel { id title adultRating { obsolete_forAdult } } start end obsolete_event { id } } } ... on IShow { showMeta { duration shortTitle episodeNo seasonNo mdbTitleID } } ... on IPlayable { stream(ops: { quality: \$quality format: \$format capabilities: \$capabilities drmType: \$drmType overrun: \$overrun } ) { __typename ... on StorageStream { position timeFrom duration } } } actions(groups: [\"MANAGE\"]) { __typename ...ActionFields } shortActions { id title type content { id type view } arguments { name value } } } }"

    const val OPERATION_ID: String = "cfc646afc94c15351c048bf5986bf75e07fec975fa278ccaa51bc015b4080429"

    const val OPERATION_NAME: String = "SeasonItem"
  }

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * onIShow is filled only when the content matches the `... on IShow` inline fragment. For any
   * other type it is null.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val subItems: SubItems,
    val onIShow: OnIShow?,
  )

  data class OnIShow(
    val showMeta: ShowMeta,
  )

  /**
   * Nullable because shortTitle has no non-null marker in the schema selection, so a show can come
   * back without one.
   */
  data class ShowMeta(
    val shortTitle: String?,
  )

  data class SubItems(
    val __typename: String,
    val episodeContentListDetail: EpisodeContentListDetail,
  )
}
