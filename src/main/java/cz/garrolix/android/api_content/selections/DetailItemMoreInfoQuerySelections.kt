/*
 * Describes, as Apollo compiled selections, a query that loads one content item by the "id"
 * variable and, when that item is a show, six credit lists under showMeta: origins, actors,
 * directors, screenwriters, cameramen and music. Each credit list resolves to nodes that carry
 * only id and title. The tree is built bottom-up: first the leaf node selections, then their
 * "nodes" wrappers, then showMeta, the IShow fragment, the content fields and finally the public
 * __root. Kotlin initializes object properties top to bottom, so every list must be declared above
 * the list that references it; otherwise the parent would capture null.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.ShowMeta

public object DetailItemMoreInfoQuerySelections {
  /**
   * Each of the six credit lists has its own node selection of the same shape, so changing one
   * list's fields leaves the other five as they are.
   */
  private val __originNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The chain notNull().list().notNull() reads inside-out: the element is a non-null IContent, and
   * the list holding those elements is itself non-null, the schema shape [IContent!]!. An empty
   * list fits this type; a null list does not.
   */
  private val __origins: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__originNodes)
    .build()
  )

  private val __actorNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __actors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__actorNodes)
    .build()
  )

  private val __directorNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __directors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__directorNodes)
    .build()
  )

  private val __screenwriterNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __screenwriters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__screenwriterNodes)
    .build()
  )

  private val __cameramanNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __cameramen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__cameramanNodes)
    .build()
  )

  private val __musicNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __music: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__musicNodes)
    .build()
  )

  /**
   * Six sibling fields, each a non-null ContentList with its own nodes selection. Adding another
   * credit list means declaring its node and wrapper lists above this one, then adding a field
   * here.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "origins",
      type = ContentList.type.notNull()
    ).selections(__origins)
    .build(),
    CompiledField.Builder(
      name = "actors",
      type = ContentList.type.notNull()
    ).selections(__actors)
    .build(),
    CompiledField.Builder(
      name = "directors",
      type = ContentList.type.notNull()
    ).selections(__directors)
    .build(),
    CompiledField.Builder(
      name = "screenwriters",
      type = ContentList.type.notNull()
    ).selections(__screenwriters)
    .build(),
    CompiledField.Builder(
      name = "cameramen",
      type = ContentList.type.notNull()
    ).selections(__cameramen)
    .build(),
    CompiledField.Builder(
      name = "music",
      type = ContentList.type.notNull()
    ).selections(__music)
    .build()
  )

  /**
   * These fields apply only when the content matches the IShow fragment; inside that branch
   * showMeta is declared non-null.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta)
    .build()
  )

  /**
   * __typename is selected alongside id so the concrete type of the returned item is known and can
   * be checked against the fragment's possibleTypes. An item whose __typename is "ContentShow"
   * gets showMeta; an item of any type outside the five listed gets only __typename and id. A new
   * schema type that implements IShow has to be added to possibleTypes to get the credits.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording",
          "VodEntry")
    ).selections(__onIShow)
    .build()
  )

  /**
   * The only public member and the entry point of the tree. The content field binds its id
   * argument, through Query.__content_id, to the operation variable named "id", so the operation
   * must supply that variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value(CompiledVariable("id")).build()
    ))
    .selections(__content)
    .build()
  )
}
