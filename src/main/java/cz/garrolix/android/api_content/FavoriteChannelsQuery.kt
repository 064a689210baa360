/*
 * Describes one GraphQL query that fetches the content item with the fixed id "favoriteChannels"
 * and the id, title, description and poster URL of each of its sub-item nodes. The single variable
 * posterSize is written into the request by the variables adapter, and the response is parsed by
 * the response adapter into the nested Data, Content, SubItems, Node and Poster classes.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.FavoriteChannelsQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.FavoriteChannelsQuery_VariablesAdapter
import cz.garrolix.android.api_content.selections.FavoriteChannelsQuerySelections
import java.io.IOException

data class FavoriteChannelsQuery(
  val posterSize: Int,
) : Query<FavoriteChannelsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes posterSize from this instance as the query's $posterSize variable.
    FavoriteChannelsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = FavoriteChannelsQuery_ResponseAdapter.Data.obj()

  /**
   * Root selection set under the "data" field, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Query.type
  )
  .selections(FavoriteChannelsQuerySelections.__root)
  .build()

  /**
   * Query root
   */
  data class Data(
    val content: Content,
  ) : Query.Data

  data class Content(
    val id: String,
    val subItems: SubItems,
  )

  data class SubItems(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
    val title: String,
    val description: String?,
    val poster: Poster?,
  )

  data class Poster(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "0582ac4224fc3253063370d688f1bdbf70d075908e464ad15ed71cfaeb993afa"

    /**
     * The ${'$'} template emits a literal dollar sign, so the document contains $posterSize rather
     * than a Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FavoriteChannels(${'$'}posterSize: Int!) { content(id: \"favoriteChannels\") { id subItems { nodes { id title description poster(format: { size: ${'$'}posterSize style: MONO } ) { url } } } } }"

    const val OPERATION_NAME: String = "FavoriteChannels"
  }
}
