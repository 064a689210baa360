/*
 * Defines a GraphQL query with no variables that fetches the content item with the fixed id
 * "channelGroups", its child nodes with their titles, and only the ids of each child's own
 * children. The response adapter turns the reply into nested Data, Content, SubItems, Node,
 * SubItems1 and Node1 objects, and rootField ties these selections to the schema's Query type.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.ChannelCategoriesQuery_ResponseAdapter
import cz.garrolix.android.api_content.selections.ChannelCategoriesQuerySelections

class ChannelCategoriesQuery(): Query<ChannelCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no constructor properties, equality depends only on the runtime class, so any two
   * instances are equal; hashCode hashes the class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ChannelCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cz.garrolix.android.api_content.type.Query.type
    )
    .selections(ChannelCategoriesQuerySelections.__root)
    .build()
  }

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  data class Data(
    val content: Content
  ) : Query.Data

  data class Content(
    val id: String,
    val subItems: SubItems
  )

  data class SubItems(
    val nodes: List<Node>
  )

  data class Node(
    val id: String,
    val title: String,
    val subItems: SubItems1
  )

  /**
   * Second nesting level: each grandchild carries only its id, as the document selects nothing
   * else there.
   */
  data class SubItems1(
    val nodes: List<Node1>
  )

  data class Node1(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "a341fbab0080390d6178d1e911d49895431dc7e607831851af07a299c30c2c1a"
    const val OPERATION_NAME: String = "ChannelCategories"
    /**
     * Backslashes keep the inner quotes of "channelGroups" in the string, and that literal fixes
     * which content item is fetched.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelCategories { content(id: \"channelGroups\") { id subItems { nodes { id title subItems { nodes { id } } } } } }"
  }
}
