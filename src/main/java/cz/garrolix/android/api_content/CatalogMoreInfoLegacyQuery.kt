/*
 * Describes one GraphQL query that loads a catalog content item by its id, along with each
 * sub-item node and a nested content list for every node. The constructor properties are the query
 * variables. serializeVariables passes them to the generated variables adapter. adapter() parses
 * the response into the Data, Content, SubItems and Node tree declared below. rootField pairs the
 * generated selections with the schema's Query type, and id, document and name come from the
 * companion constants.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.garrolix.android.api_content.adapter.CatalogMoreInfoLegacyQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CatalogMoreInfoLegacyQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy
import cz.garrolix.android.api_content.selections.CatalogMoreInfoLegacyQuerySelections
import cz.garrolix.android.api_content.type.ViewEnum

/**
 * Most properties are used only inside the CategoryContentListHomeScreenLegacy fragment: image
 * sizes, the timeFrom/timeTo window for channel events, and the stream options. limit defaults to
 * Optional.Absent, and it is the only variable the document declares as nullable (Int without !).
 */
data class CatalogMoreInfoLegacyQuery(
    val catalog: String,
    val timeFrom: Double,
    val timeTo: Double,
    val posterSize: Int,
    val backdropSize: Int,
    val qrCodeSize: Int,
    val quality: Int,
    val format: String,
    val capabilities: String,
    val drmType: String,
    val overrun: Boolean,
    val limit: Optional<Int?> = Optional.Absent
) : Query<CatalogMoreInfoLegacyQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing is delegated to the generated adapter; withDefaultValues is passed
        // through unchanged.
        CatalogMoreInfoLegacyQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = CatalogMoreInfoLegacyQuery_ResponseAdapter.Data.obj()

    /**
     * The field is named "data" and typed as the schema's Query, and its selections mirror the
     * document's field tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.garrolix.android.api_content.type.Query.type
    )
        .selections(selections = CatalogMoreInfoLegacyQuerySelections.__root)
        .build()

    data class Data(
        val content: Content
    ) : Query.Data

    data class Content(
        val id: String,
        val subItems: SubItems
    )

    /**
     * Elements are nullable, so a caller must handle null entries in nodes.
     */
    data class SubItems(
        val nodes: List<Node?>
    )

    /**
     * onIRecommendation and onCatalogStrip map the document's "... on IRecommendation" and "... on
     * CatalogStrip" inline fragments, so each is non-null only when the node's type matches that
     * fragment.
     */
    data class Node(
        val __typename: String,
        val id: String,
        val type: String,
        val title: String,
        val view: ViewEnum,
        val subItems: SubItems1,
        val onIRecommendation: OnIRecommendation?,
        val onCatalogStrip: OnCatalogStrip?
    )

    /**
     * The document requests this list with offset 0 and limit $limit, then spreads
     * CategoryContentListHomeScreenLegacy into it together with __typename.
     */
    data class SubItems1(
        val __typename: String,
        val categoryContentListHomeScreenLegacy: CategoryContentListHomeScreenLegacy
    )

    data class OnIRecommendation(
        val recommendationMeta: RecommendationMeta
    )

    data class RecommendationMeta(
        val recommID: String?
    )

    data class OnCatalogStrip(
        val displayAs: String?
    )

    companion object {
        /**
         * id() returns this value as the operation identifier, and it must stay paired with
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "fc3afc853f8c3eeb2c471b313947a2bb7061cff9899d072f15f9db2b3b2388eb"

        /**
         * The getter rebuilds the text on every access. ${'$'} emits a literal dollar sign for
         * each variable. The ActionFields fragment is included because
         * CategoryContentListHomeScreenLegacy spreads it in actions.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CatalogMoreInfoLegacy(${'$'}catalog: ID!, ${'$'}timeFrom: Float!, ${'$'}timeTo: Float!, ${'$'}posterSize: Int!, ${'$'}backdropSize: Int!, ${'$'}qrCodeSize: Int!, ${'$'}quality: Int!, ${'$'}format: String!, ${'$'}capabilities: String!, ${'$'}drmType: String!, ${'$'}overrun: Boolean!, ${'$'}limit: Int) { content(id: ${'$'}catalog) { id subItems { nodes { __typename id type title view ... on IRecommendation { recommendationMeta { recommID } } subItems(offset: 0, limit: ${'$'}limit) { __typename ...CategoryContentListHomeScreenLegacy } ... on CatalogStrip { displayAs } } } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentListHomeScreenLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title description poster(format: { size: ${'$'}posterSize } ) { url } backdrop: backdrop(format: { size: ${'$'}backdropSize } ) { url } backgroundBackdrop: backdrop(format: { size: ${'$'}backdropSize style: BLURRY } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } start end obsolete_event { id } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: ${'$'}posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: ${'$'}timeFrom, to: ${'$'}timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: ${'$'}quality format: ${'$'}format capabilities: ${'$'}capabilities drmType: ${'$'}drmType overrun: ${'$'}overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { positionPercent } } ... on IShow { showMeta { year ratingStars duration genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID qrCode(format: { size: ${'$'}qrCodeSize } ) { url } } } }"

        /**
         * It must match the operation name in OPERATION_DOCUMENT, which is CatalogMoreInfoLegacy.
         */
        const val OPERATION_NAME: String = "CatalogMoreInfoLegacy"
    }
}
