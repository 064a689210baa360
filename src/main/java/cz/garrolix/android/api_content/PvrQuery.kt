/*
 * Defines a GraphQL query through Apollo that fetches the content item with id "pvr": storage
 * figures, usage per group, and up to three nested levels of sub-items. An instance carries the
 * two image-size variables, which the variables adapter writes into the request. The response
 * adapter parses the JSON into the nested Data classes, which mirror the selection tree in
 * OPERATION_DOCUMENT. rootField gives Apollo that same tree, rooted at the schema's Query type.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.PvrQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.PvrQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.ActionFields
import cz.garrolix.android.api_content.selections.PvrQuerySelections
import cz.garrolix.android.api_content.type.ViewEnum
import java.io.IOException

/**
 * backdropSize fills $backdropSize for Node1.backdrop. posterSize fills $posterSize for both
 * avatar selections, Avatar and Avatar1.
 */
data class PvrQuery(
  val backdropSize: Int,
  val posterSize: Int,
) : Query<PvrQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing the variables to the generated adapter and passes withDefaultValues
    // through unchanged.
    PvrQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = PvrQuery_ResponseAdapter.Data.obj()

  /**
   * The selections set here must describe the same fields as OPERATION_DOCUMENT, or parsing and
   * the document will disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  )
    .selections(PvrQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "b6138af11d51d915d5b855f563ea886dfcb49303120e6e997c098d009a9f8953"

    // The content id is fixed to "pvr", and actions are limited to four groups. The ActionFields
    // fragment is defined after the query, and Action.actionFields is built from it.
    val OPERATION_DOCUMENT: String = "query Pvr(\$backdropSize: Int!, \$posterSize: Int!) { content(id: \"pvr\") { __typename id ... on Pvr { capacity free used usedByGroup { title used } subItems { nodes { id type view title subItems { nodes { __typename id type view title availability { accessFrom accessTo accessProblem } backdrop(format: { size: \$backdropSize } ) { url } ... on IShow { showMeta { duration } } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { start expires } } ... on PvrRecording { recordingMeta { profile { id avatar(format: { size: \$posterSize } ) { url } } } } ... on PvrBundle { profile { id avatar(format: { size: \$posterSize } ) { url } } } subItems { nodes { id subItems { pageInfo { total } } } } } } } } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }"

    const val OPERATION_NAME: String = "Pvr"
  }

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * onPvr is filled only when the returned content matches the `... on Pvr` fragment; otherwise it
   * stays null.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val onPvr: OnPvr?,
  )

  /**
   * capacity and free may be null while used is always present, so any ratio built from them needs
   * a null check.
   */
  data class OnPvr(
    val capacity: Double?,
    val free: Double?,
    val used: Double,
    val usedByGroup: List<UsedByGroup>,
    val subItems: SubItems,
  )

  data class UsedByGroup(
    val title: String,
    val used: Double,
  )

  data class SubItems(
    val nodes: List<Node>,
  )

  /**
   * First-level node; its subItems hold the second-level Node1 entries.
   */
  data class Node(
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val subItems: SubItems1,
  )

  data class SubItems1(
    val nodes: List<Node1>,
  )

  /**
   * Each on* field is non-null only when the item's type matches that inline fragment, and more
   * than one can be set for the same item.
   */
  data class Node1(
    val __typename: String,
    val id: String,
    val type: String,
    val view: ViewEnum,
    val title: String,
    val availability: Availability,
    val backdrop: Backdrop?,
    val actions: List<Action>,
    val subItems: SubItems2,
    val onIShow: OnIShow?,
    val onIRecording: OnIRecording?,
    val onPvrRecording: OnPvrRecording?,
    val onPvrBundle: OnPvrBundle?,
  )

  data class Availability(
    val accessFrom: Double?,
    val accessTo: Double?,
    val accessProblem: String?,
  )

  data class Backdrop(
    val url: String,
  )

  data class Action(
    val __typename: String,
    val actionFields: ActionFields,
  )

  data class SubItems2(
    val nodes: List<Node2>,
  )

  /**
   * The third level carries only an id and a count of its own children, not their content.
   */
  data class Node2(
    val id: String,
    val subItems: SubItems3,
  )

  data class SubItems3(
    val pageInfo: PageInfo,
  )

  data class PageInfo(
    val total: Int?,
  )

  data class OnIShow(
    val showMeta: ShowMeta,
  )

  data class ShowMeta(
    val duration: Double?,
  )

  data class OnIRecording(
    val recordingMeta: RecordingMeta?,
  )

  /**
   * start and expires are required here, but the enclosing recordingMeta may itself be null.
   */
  data class RecordingMeta(
    val start: Double,
    val expires: Double,
  )

  data class OnPvrRecording(
    val recordingMeta: RecordingMeta1?,
  )

  /**
   * This is a separate class from RecordingMeta because the PvrRecording fragment selects
   * different fields.
   */
  data class RecordingMeta1(
    val profile: Profile?,
  )

  data class Profile(
    val id: String,
    val avatar: Avatar?,
  )

  data class Avatar(
    val url: String,
  )

  /**
   * Profile1 and Avatar1 have the same shape as Profile and Avatar but are distinct types, so
   * values cannot be passed between them.
   */
  data class OnPvrBundle(
    val profile: Profile1?,
  )

  data class Profile1(
    val id: String,
    val avatar: Avatar1?,
  )

  data class Avatar1(
    val url: String,
  )
}
