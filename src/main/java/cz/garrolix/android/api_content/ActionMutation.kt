/*
 * Models a GraphQL mutation that runs a named action on one content item, with an optional list of
 * arguments. Apollo reads the operation ID, text and name from the companion constants. It writes
 * the variables through the generated variables adapter and parses the reply with the response
 * adapter. The parsed reply nests Data, DoAction, Action and then Argument.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.ActionMutation_ResponseAdapter
import cz.garrolix.android.api_content.adapter.ActionMutation_VariablesAdapter
import cz.garrolix.android.api_content.selections.ActionMutationSelections
import cz.garrolix.android.api_content.type.DoActionArgument

data class ActionMutation(
  val contentID: String,
  val action: String,
  val arguments: Optional<List<DoActionArgument>?> = Optional.Absent
) : Mutation<ActionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The withDefaultValues flag is passed through to the adapter unchanged.
    ActionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ActionMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree is anchored at the root Mutation type under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.garrolix.android.api_content.type.Mutation.type
  ).selections(ActionMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "a809203e89633752980f9501bacad8516d96398a01a0d3f082845fdc63e40d72"

    // Each ${'$'} produces a literal dollar sign, so Kotlin string templates leave the GraphQL
    // variable names untouched.
    val OPERATION_DOCUMENT: String =
        "mutation Action(${'$'}contentID: ID!, ${'$'}action: String!, ${'$'}arguments: [DoActionArgument!]) { doAction(contentID: ${'$'}contentID, action: ${'$'}action, arguments: ${'$'}arguments) { success action { id title type arguments { name value } validTo } invalidated } }"

    const val OPERATION_NAME: String = "Action"
  }

  data class Data(
    val doAction: DoAction
  ) : Mutation.Data

  data class DoAction(
    val success: Boolean,
    val action: Action,
    val invalidated: List<String>
  )

  data class Action(
    val id: String,
    val title: String,
    val type: String,
    val arguments: List<Argument>,
    val validTo: Double?
  )

  data class Argument(
    val name: String,
    val value: String
  )
}
