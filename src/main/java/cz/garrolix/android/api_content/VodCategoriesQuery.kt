/*
 * Describes a GraphQL query, with no variables, that reads the content item with id "vod" and its
 * sub-items as the VodCategoryContentList fragment. The operation id, name and document are what
 * is sent to the server. adapter() parses the response into Data, and rootField() gives the
 * selection tree under the Query root type. Data nests Content, which nests SubItems, which
 * carries the fragment's node list.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.VodCategoriesQuery_ResponseAdapter
import cz.garrolix.android.api_content.fragment.VodCategoryContentList
import cz.garrolix.android.api_content.selections.VodCategoriesQuerySelections

class VodCategoriesQuery : Query<VodCategoriesQuery.Data> {
    // Auto-generated: EXAMINE SITUATION!
    public override fun equals(other: Any?): Boolean {
      // Every instance compares equal because the query carries no variables, and hashCode below
      // uses the class so that equal instances hash alike.
      return other is VodCategoriesQuery
    }

    // Auto-generated: EXAMINE SITUATION!
    public override fun hashCode(): Int {
      return this::class.hashCode()
    }

    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the document declares no variables, so no variable fields are
     * written.
     */
    public override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
    }

    public override fun adapter(): Adapter<VodCategoriesQuery.Data> =
        VodCategoriesQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
        CompiledField.Builder("data", cz.garrolix.android.api_content.type.Query.type)
            .selections(VodCategoriesQuerySelections.__root).build()

    public data class Data(
      public val content: Content,
    ) : Query.Data

    public data class Content(
      public val id: String,
      public val subItems: SubItems,
    )

    /**
     * Holds the concrete type name read from the same JSON object as the fragment fields.
     */
    public data class SubItems(
      public val __typename: String,
      public val vodCategoryContentList: VodCategoryContentList,
    )

    public companion object {
      public const val OPERATION_ID: String =
          "e94adc3518c07e1f742fe31f0a1a0614a1665167c7abaa7ed243374f5cb51008"

      public const val OPERATION_NAME: String = "VodCategories"

      /**
       * The getter returns the query plus the fragment definition it spreads, with the content id
       * "vod" fixed in the text.
       */
      public val OPERATION_DOCUMENT: String
        get() =
          "query VodCategories { content(id: \"vod\") { id subItems { __typename ...VodCategoryContentList } } }  fragment VodCategoryContentList on ContentList { nodes { id title } }"
    }
}
