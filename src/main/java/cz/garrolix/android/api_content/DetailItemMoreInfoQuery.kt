/*
 * Describes a GraphQL query that takes a content id and returns its type name, its id and, for
 * IShow content, its origin and crew lists of id and title pairs. Apollo identifies the operation
 * through id(), document() and name(), writes the id variable through the variables adapter, and
 * parses responses into the nested Data classes.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.DetailItemMoreInfoQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.DetailItemMoreInfoQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.DetailItemMoreInfoQuerySelections

data class DetailItemMoreInfoQuery(
  val id: String,
) : Query<DetailItemMoreInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the query itself so the adapter can read its id property; withDefaultValues is
    // forwarded unchanged.
    DetailItemMoreInfoQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DetailItemMoreInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  )
      .selections(DetailItemMoreInfoQuerySelections.__root)
      .build()

  data class Data(
    val content: Content,
  ) : Query.Data

  /**
   * onIShow is set only when the IShow inline fragment matched and is null for other content
   * types, while __typename and id are non-null.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val onIShow: OnIShow?,
  )

  data class OnIShow(
    val showMeta: ShowMeta,
  )

  data class ShowMeta(
    val origins: Origins,
    val actors: Actors,
    val directors: Directors,
    val screenwriters: Screenwriters,
    val cameramen: Cameramen,
    val music: Music,
  )

  data class Origins(
    val nodes: List<Node>,
  )

  data class Actors(
    val nodes: List<Node1>,
  )

  data class Directors(
    val nodes: List<Node2>,
  )

  data class Screenwriters(
    val nodes: List<Node3>,
  )

  data class Cameramen(
    val nodes: List<Node4>,
  )

  data class Music(
    val nodes: List<Node5>,
  )

  /**
   * Node to Node5 share the id and title shape but are distinct types, one per ShowMeta list, so
   * they cannot be swapped for one another.
   */
  data class Node(
    val id: String,
    val title: String,
  )

  data class Node1(
    val id: String,
    val title: String,
  )

  data class Node2(
    val id: String,
    val title: String,
  )

  data class Node3(
    val id: String,
    val title: String,
  )

  data class Node4(
    val id: String,
    val title: String,
  )

  data class Node5(
    val id: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "ffb76fab1351f5a2fc66947829571c29cffdeeece5a95b28922c912250d1375d"

    val OPERATION_DOCUMENT: String
      get() =
        "query DetailItemMoreInfo(\$id: ID!) { content(id: \$id) { __typename id ... on IShow { showMeta { origins { nodes { id title } } actors { nodes { id title } } directors { nodes { id title } } screenwriters { nodes { id title } } cameramen { nodes { id title } } music { nodes { id title } } } } } }"

    const val OPERATION_NAME: String = "DetailItemMoreInfo"
  }
}
