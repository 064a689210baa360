/*
 * Describes, as Apollo compiled data, the smallest content-list selection: __root selects a
 * non-null nodes list whose entries supply only the required id and title.
 */
package cz.garrolix.android.api_content.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent

object VodCategoryContentListSelections {
    /**
     * There is no __typename and there are no fragments, so every node type yields the same two
     * fields.
     */
    private val __nodes = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
    )

    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("nodes", IContent.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
    )
}
