/*
 * Describes, as nested lists of compiled fields, the response shape Apollo expects for the
 * doAction mutation and the three variables it sends. __root is the only public entry point; each
 * private list is the selection set of one object field and is attached to its parent through
 * selections(). Kotlin initializes object properties in declaration order, so each list is
 * declared before the list that embeds it. Moving one below its user would make that user read it
 * before it is set.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.type.Action
import cz.garrolix.android.api_content.type.ActionArgument
import cz.garrolix.android.api_content.type.ActionResult
import cz.garrolix.android.api_content.type.GraphQLBoolean
import cz.garrolix.android.api_content.type.GraphQLFloat
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.Mutation

public object ActionMutationSelections {
    /**
     * Fields of each ActionArgument inside action.arguments; both are required strings.
     */
    private val __arguments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Only validTo is nullable; arguments, built with notNull().list().notNull(), is a required
     * list whose items are also required, and it needs the sub-selection above because its items
     * are objects.
     */
    private val __action: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "arguments",
            type =
                ActionArgument.type.notNull().list().notNull()
        ).selections(__arguments).build(),
        CompiledField.Builder(
            name = "validTo",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * invalidated is a required list of required IDs and takes no sub-selection because IDs are
     * scalars, whereas action is an object and needs __action.
     */
    private val __doAction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "action",
            type = Action.type.notNull()
        ).selections(__action).build(),
        CompiledField.Builder(
            name = "invalidated",
            type =
                GraphQLID.type.notNull().list().notNull()
        ).build()
    )

    /**
     * Each argument definition from Mutation is bound to a variable of the same name, so the
     * operation's variables must provide action, arguments and contentID.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "doAction",
            type = ActionResult.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__doAction_action
            ).value(CompiledVariable("action")).build(),
            CompiledArgument.Builder(
                Mutation.__doAction_arguments
            ).value(CompiledVariable("arguments")).build(),
            CompiledArgument.Builder(
                Mutation.__doAction_contentID
            ).value(CompiledVariable("contentID")).build()
        )).selections(__doAction).build()
    )
}
