/*
 * Exposes Apollo descriptors for the GraphQL Mutation type and three argument definitions named
 * contentID, action and arguments.
 */
package cz.garrolix.android.api_content.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    /**
     * Each argument definition here is built from its name alone, with no other builder settings.
     */
    val __doAction_contentID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "contentID").build()

    val __doAction_action: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "action").build()

    val __doAction_arguments: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "arguments").build()

    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
