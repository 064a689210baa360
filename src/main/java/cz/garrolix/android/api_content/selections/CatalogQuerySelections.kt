/*
 * Describes the response shape Apollo expects for a query that fetches one content item by the
 * catalog variable and two nested levels of its sub-items. __root selects content, whose subItems
 * lists nodes; each node selects identifying fields, two type-dependent fragments and its own
 * subItems, whose fields come from CategoryContentListSelections. Because Kotlin initializes
 * object properties in declaration order, every private list comes before the one that embeds it,
 * and reordering them would expose an unset value during initialization. Only the inner subItems
 * takes arguments: the limit variable and an offset fixed at 0.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListSelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta

public object CatalogQuerySelections {
    /**
     * The only field is recommID, a nullable ID reached through the IRecommendation fragment.
     */
    private val __recommendationMeta: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommID",
            type = GraphQLID.type
        ).build()
    )

    /**
     * Used only for nodes whose __typename matches one of the seven concrete types given where
     * this list is attached.
     */
    private val __onIRecommendation: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommendationMeta",
            type = RecommendationMeta.type.notNull()
        ).selections(__recommendationMeta).build()
    )

    /**
     * Inner sub-list of each node; its __typename lets the ContentList fragment condition be
     * checked before the shared fragment fields are read.
     */
    private val __subItems1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentList",
            possibleTypes = listOf("ContentList")
        ).selections(CategoryContentListSelections.__root).build()
    )

    /**
     * displayAs is a nullable string selected only on CatalogStrip nodes.
     */
    private val __onCatalogStrip: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayAs",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The __typename field decides which fragment a node uses: a node typed Channel receives
     * recommendationMeta but not displayAs, while a CatalogStrip node receives displayAs only. id,
     * type and title are required for every node, and offset is passed as the constant 0, so only
     * limit comes from the caller.
     */
    private val __nodes: List<CompiledSelection> = listOf(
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
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "IRecommendation",
            possibleTypes = listOf("Channel", "ChannelEvent", "ContentShow", "PvrBundle",
                "PvrRecording", "RecommendedContent", "VodEntry")
        ).selections(__onIRecommendation).build(),
        CompiledField.Builder(
            name = "subItems",
            type = ContentList.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                IContent.__subItems_limit
            ).value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(
                IContent.__subItems_offset
            ).value(0).build()
        )).selections(__subItems1).build(),
        CompiledFragment.Builder(
            typeCondition = "CatalogStrip",
            possibleTypes = listOf("CatalogStrip")
        ).selections(__onCatalogStrip).build()
    )

    /**
     * Outer level under content: nodes is a required list whose entries are also required.
     */
    private val __subItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type =
                IContent.type.notNull().list().notNull()
        ).selections(__nodes).build()
    )

    /**
     * The content item's own subItems is selected without limit or offset.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subItems",
            type = ContentList.type.notNull()
        ).selections(__subItems).build()
    )

    /**
     * The content lookup binds its id argument to the variable named catalog, and the result is
     * required, so together with limit in __nodes the operation needs both variables.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "content",
            type = IContent.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                Query.__content_id
            ).value(CompiledVariable("catalog")).build()
        )).selections(__content).build()
    )
}
