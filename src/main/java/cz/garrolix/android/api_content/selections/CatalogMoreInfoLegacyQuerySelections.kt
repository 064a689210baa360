/*
 * Describes the response shape Apollo expects for a query that loads one content item, chosen by
 * the catalog variable, along with two levels of its sub-items. __root selects content, whose
 * subItems holds nodes; each node selects its identity fields, a view value, fragments that depend
 * on its type, and a second subItems list whose fields come from
 * CategoryContentListHomeScreenLegacySelections. Lists are declared leaf first because Kotlin
 * initializes object properties in declaration order, and each list must already exist when a
 * later one embeds it. The inner subItems takes the limit variable and a fixed offset of 0, while
 * the outer one takes no arguments.
 */
package cz.garrolix.android.api_content.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.garrolix.android.api_content.fragment.selections.CategoryContentListHomeScreenLegacySelections
import cz.garrolix.android.api_content.type.ContentList
import cz.garrolix.android.api_content.type.GraphQLID
import cz.garrolix.android.api_content.type.GraphQLString
import cz.garrolix.android.api_content.type.IContent
import cz.garrolix.android.api_content.type.Query
import cz.garrolix.android.api_content.type.RecommendationMeta
import cz.garrolix.android.api_content.type.ViewEnum

public object CatalogMoreInfoLegacyQuerySelections {
    /**
     * recommID is the only nullable field here, and it is reached only through the IRecommendation
     * fragment.
     */
    private val __recommendationMeta: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommID",
            type = GraphQLID.type
        ).build()
    )

    /**
     * Applies only to nodes whose __typename is one of the seven possible types listed where this
     * list is attached in __nodes.
     */
    private val __onIRecommendation: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "recommendationMeta",
            type = RecommendationMeta.type.notNull()
        ).selections(__recommendationMeta).build()
    )

    /**
     * Selection set of each node's own subItems; __typename is requested so the returned type can
     * be checked against the ContentList fragment condition.
     */
    private val __subItems1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentList",
            possibleTypes = listOf("ContentList")
        ).selections(CategoryContentListHomeScreenLegacySelections.__root).build()
    )

    /**
     * displayAs is nullable and is selected only for nodes typed CatalogStrip.
     */
    private val __onCatalogStrip: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayAs",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Each node reports __typename, which decides which of the two fragments applies: a node typed
     * VodEntry gets recommendationMeta but not displayAs, while a CatalogStrip node gets only
     * displayAs. The offset for subItems is sent as the literal 0 rather than a variable, so
     * callers can change only limit.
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
        CompiledField.Builder(
            name = "view",
            type = ViewEnum.type.notNull()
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
     * Outer subItems level: a required list of required IContent nodes, each read with __nodes.
     */
    private val __subItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type =
                IContent.type.notNull().list().notNull()
        ).selections(__nodes).build()
    )

    /**
     * The outer subItems field takes no arguments, unlike the inner one selected in __nodes.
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
     * content is required, and its id argument comes from the variable named catalog, so the
     * operation's variables must include catalog and limit.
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
