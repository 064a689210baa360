/*
 * Describes, as Apollo compiled selection trees, the fields a GraphQL query requests for the
 * content item with id "pvr". These are storage figures, per-group usage and three nested levels
 * of child content lists. Each private list is one selection set, and a field's selections(...)
 * call points at the list for its sub-object. Kotlin initialises object properties in declaration
 * order, so children must be declared before their parents; a forward reference would read null.
 * The tree is read from __root downward, and the operation must supply the variables posterSize
 * and backdropSize, which are referenced by name.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.ActionFieldsSelections
import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.Availability
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLInt
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.PageInfo
import cz.garrolix.android.api_content.type.Picture
import cz.garrolix.android.api_content.type.Profile
import cz.garrolix.android.api_content.type.PvrGroupUsage
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecordingMeta
import cz.garrolix.android.api_content.type.ShowMeta
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Singleton holding only read-only lists, built once when the object is first accessed.
 */
object PvrQuerySelections {
  /**
   * One entry per usage group; both fields are non-null, so every group has a title and an amount.
   */
  private val __usedByGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "used",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * All three fields are nullable, so code reading a node must accept any of them being absent.
   */
  private val __availability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessFrom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "accessTo",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "accessProblem",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The url is non-null, but the backdrop field that selects this list is nullable, so a node can
   * still lack a picture.
   */
  private val __backdrop: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * duration is nullable even though showMeta itself is required.
   */
  private val __showMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Applied only through the IShow fragment in __nodes1, so showMeta is present only for the five
   * types listed there.
   */
  private val __onIShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showMeta",
      type = ShowMeta.type.notNull()
    ).selections(__showMeta).build()
  )

  /**
   * __typename is requested so each action's concrete type can be matched against the fragment's
   * possibleTypes before the shared ActionFieldsSelections fields are applied.
   */
  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Action",
      possibleTypes = listOf(
        "Action"
      )
    ).selections(ActionFieldsSelections.__root).build()
  )

  /**
   * start and expires are non-null, but recordingMeta above them is nullable, so they arrive
   * together or not at all.
   */
  private val __recordingMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expires",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Matched for ChannelEvent and PvrRecording nodes through the IRecording fragment.
   */
  private val __onIRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta).build()
  )

  /**
   * Same field as __avatar1 but a separate list; recordings and bundles each keep their own copy,
   * so a change to one does not reach the other.
   */
  private val __avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The avatar argument is an object whose size comes from the posterSize variable at request
   * time, while style is fixed to "ORIGINAL".
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(Profile.__avatar_format).value(
        mapOf<String, Any?>(
          "size" to CompiledVariable("posterSize"),
          "style" to "ORIGINAL"
        )
      ).build()
    )).selections(__avatar).build()
  )

  /**
   * Shares the response key recordingMeta with __recordingMeta. A PvrRecording matches both the
   * IRecording and PvrRecording fragments, so its recordingMeta carries start, expires and profile
   * merged.
   */
  private val __recordingMeta1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(__profile).build()
  )

  /**
   * Only PvrRecording nodes request the owning profile, and they request it inside recordingMeta.
   */
  private val __onPvrRecording: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordingMeta",
      type = RecordingMeta.type
    ).selections(__recordingMeta1).build()
  )

  /**
   * Identical to __avatar, kept separate for the bundle path.
   */
  private val __avatar1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape and argument as __profile, posterSize included, so both paths send the same avatar
   * size.
   */
  private val __profile1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(Profile.__avatar_format).value(
        mapOf<String, Any?>(
          "size" to CompiledVariable("posterSize"),
          "style" to "ORIGINAL"
        )
      ).build()
    )).selections(__avatar1).build()
  )

  /**
   * Bundles request the profile directly on the node rather than inside recordingMeta.
   */
  private val __onPvrBundle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(__profile1).build()
  )

  /**
   * total is nullable, so a missing count must be handled separately from zero.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * At the deepest level only the child count is requested, never the children themselves.
   */
  private val __subItems3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * Third level: each grandchild node contributes only its id and the count of its own children.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems3).build()
  )

  /**
   * The list and its elements are both non-null, so an empty level arrives as an empty list, not
   * null.
   */
  private val __subItems2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes2).build()
  )

  /**
   * Second-level node shape. A PvrRecording node collects the IShow, IRecording and PvrRecording
   * fragments; a PvrBundle collects IShow and PvrBundle; a VodEntry only IShow. Which fragments
   * apply is decided by __typename. The actions argument always asks for the same four groups.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = ViewEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availability",
      type = Availability.type.notNull()
    ).selections(__availability).build(),
    CompiledField.Builder(
      name = "backdrop",
      type = Picture.type
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__backdrop_format).value(
        mapOf<String, Any?>(
          "size" to CompiledVariable("backdropSize"),
          "style" to "ORIGINAL"
        )
      ).build()
    )).selections(__backdrop).build(),
    CompiledFragment.Builder(
      typeCondition = "IShow",
      possibleTypes = listOf(
        "ChannelEvent",
        "ContentShow",
        "PvrBundle",
        "PvrRecording",
        "VodEntry"
      )
    ).selections(__onIShow).build(),
    CompiledField.Builder(
      name = "actions",
      type = Action.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(IContent.__actions_groups).value(
        listOf<String>(
          "PRIMARY",
          "DETAIL",
          "MANAGE",
          "RELEVANT"
        )
      ).build()
    )).selections(__actions).build(),
    CompiledFragment.Builder(
      typeCondition = "IRecording",
      possibleTypes = listOf(
        "ChannelEvent",
        "PvrRecording"
      )
    ).selections(__onIRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "PvrRecording",
      possibleTypes = listOf(
        "PvrRecording"
      )
    ).selections(__onPvrRecording).build(),
    CompiledFragment.Builder(
      typeCondition = "PvrBundle",
      possibleTypes = listOf(
        "PvrBundle"
      )
    ).selections(__onPvrBundle).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems2).build()
  )

  /**
   * Children of each first-level node, using the full __nodes1 shape.
   */
  private val __subItems1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  /**
   * First level carries no fragments, so no __typename is requested here, only plain IContent
   * fields and the nested list.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = ViewEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems1).build()
  )

  /**
   * Top of the three nested content levels below the Pvr item.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = IContent.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * capacity and free are nullable while used is required, so any figure derived from capacity
   * must handle its absence.
   */
  private val __onPvr: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "capacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "free",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "used",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usedByGroup",
      type = PvrGroupUsage.type.notNull().list().notNull()
    ).selections(__usedByGroup).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContentList.type.notNull()
    ).selections(__subItems).build()
  )

  /**
   * __typename decides whether the Pvr fragment applies; a content item of another type yields
   * only __typename and id.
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
      typeCondition = "Pvr",
      possibleTypes = listOf(
        "Pvr"
      )
    ).selections(__onPvr).build()
  )

  /**
   * The id argument is the literal "pvr", not a variable, so this selection always targets that
   * one item.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = IContent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__content_id).value("pvr").build()
    )).selections(__content).build()
  )
}
