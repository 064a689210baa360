/*
 * Builds the compiled selection tree that Apollo uses to run and parse the VOD categories query.
 * The root selects a non-null content field with its id argument fixed to the literal "vod". It
 * then selects the content's id and subItems. For each subItem it selects __typename and a
 * fragment that applies only to ContentList. The lists nest bottom-up, and Kotlin initialises
 * object properties in declaration order, so __subItems and __content must stay declared above
 * __root.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import cz.garrolix.android.api_content.fragment.selections.VodCategoryContentListSelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query

object VodCategoriesQuerySelections {
  /**
   * __typename is read at runtime to test the ContentList type condition before the fragment's
   * shared selections are applied.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ContentList", 
      possibleTypes = listOf("ContentList")
    )
    .selections(VodCategoryContentListSelections.__root)
    .build()
  )

  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subItems", 
      type = ContentList.type.notNull()
    )
    .selections(__subItems)
    .build()
  )

  /**
   * Only this list is public, and the argument is a literal rather than a variable, so every
   * execution requests the same content node.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = IContent.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value("vod")
      .build()))
    .selections(__content)
    .build()
  )
}
