/*
 * Describes the Apollo compiled selections for a query that reads one content node by the id
 * variable. It reads the node's optional short title when the node is a show type, and its
 * sub-items through the shared episode content-list fragment. Unlike a paged request, subItems
 * takes no arguments here, so id is the only variable in the whole tree. The lists are declared
 * leaf-first so that each nested reference is already initialized.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.EpisodeContentListDetailSelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.ShowMeta

public object SeasonItemQuerySelections {
  /**
   * shortTitle is nullable, so a show may come back without one.
   */
  private val __showMeta: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "shortTitle", type = GraphQLString.type).build())
  /**
   * Applied only through the IShow fragment, and showMeta is non-null for every type that matches
   * it.
   */
  private val __onIShow: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "showMeta",
                  type = ShowMeta.type.notNull(),
              )
              .selections(__showMeta)
              .build()
      )
  /**
   * __typename comes before the ContentList fragment so the fragment can be matched against it.
   * The fragment's fields come from EpisodeContentListDetailSelections.
   */
  private val __subItems: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledFragment.Builder(typeCondition = "ContentList", possibleTypes = listOf("ContentList"))
              .selections(EpisodeContentListDetailSelections.__root)
              .build(),
      )
  /**
   * Example: a node with __typename VodEntry matches IShow, so showMeta.shortTitle is read as
   * well. Channel and RecommendedContent are not in this possibleTypes list, so for them only
   * __typename, id and subItems are read. subItems is requested with no limit or offset.
   */
  private val __content: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
              )
              .build(),
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull(),
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "IShow",
                  possibleTypes =
                      listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry"),
              )
              .selections(__onIShow)
              .build(),
          CompiledField.Builder(
                  name = "subItems",
                  type = ContentList.type.notNull(),
              )
              .selections(__subItems)
              .build(),
      )
  /**
   * The id variable is passed as the id argument of Query.content. __root must stay last because
   * it nests __content, which has to be initialized first.
   */
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "content",
                  type = IContent.type.notNull(),
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(Query.__content_id)
                          .value(CompiledVariable("id"))
                          .build()
                  )
              )
              .selections(__content)
              .build()
      )
}
