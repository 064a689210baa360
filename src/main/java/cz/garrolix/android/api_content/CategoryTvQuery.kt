/*
 * Defines a GraphQL query for the Apollo Kotlin client that fetches one content item by category
 * id, along with its backdrop image, its list of sub-items and fields that depend on its runtime
 * type. The constructor properties are the query's variables, and serializeVariables passes them
 * to the variables adapter. adapter() reads the response into the nested Data, Content and related
 * classes. rootField() links the generated selection tree to the schema's Query type. The
 * companion object holds the query text, its name and its identifier.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.garrolix.android.api_content.adapter.CategoryTvQuery_ResponseAdapter
import cz.garrolix.android.api_content.adapter.CategoryTvQuery_VariablesAdapter
import cz.garrolix.android.api_content.fragment.CategoryContentListHomeScreenLegacy
import cz.garrolix.android.api_content.selections.CategoryTvQuerySelections
import cz.garrolix.android.api_content.type.PictureStyleEnum

/**
 * The thirteen properties match the thirteen $-variables in OPERATION_DOCUMENT, in the same order.
 * categoryId becomes content(id:), and backgroundSize with backgroundStyle shapes only the
 * top-level backdrop. The other variables are used only inside the
 * CategoryContentListHomeScreenLegacy fragment. timeFrom and timeTo are GraphQL Float values,
 * which is why they are Double here.
 */
data class CategoryTvQuery(
    val categoryId: String,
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
    val backgroundSize: Int,
    val backgroundStyle: PictureStyleEnum
) : Query<CategoryTvQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the variables adapter and passes withDefaultValues through unchanged.
        CategoryTvQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so it reads Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = CategoryTvQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema's Query, and its selections come from
     * CategoryTvQuerySelections.__root. Any field added to the document must also appear in those
     * selections and in the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        cz.garrolix.android.api_content.type.Query.type
    ).selections(CategoryTvQuerySelections.__root).build()

    data class Data(
        val content: Content
    ) : Query.Data

    /**
     * onIRecommendation is null unless the returned type implements IRecommendation, and
     * onCatalogStrip is null unless it is a CatalogStrip. Both come from the inline fragments in
     * the document.
     */
    data class Content(
        val __typename: String,
        val id: String,
        val type: String,
        val title: String,
        val backdrop: cz.garrolix.android.api_content.CategoryTvQuery.Backdrop?,
        val subItems: cz.garrolix.android.api_content.CategoryTvQuery.SubItems,
        val onIRecommendation: cz.garrolix.android.api_content.CategoryTvQuery.OnIRecommendation?,
        val onCatalogStrip: cz.garrolix.android.api_content.CategoryTvQuery.OnCatalogStrip?
    )

    data class Backdrop(
        val url: String
    )

    /**
     * __typename is requested alongside the fragment spread, and the fragment's fields are nested
     * in its own object instead of being flattened here.
     */
    data class SubItems(
        val __typename: String,
        val categoryContentListHomeScreenLegacy: CategoryContentListHomeScreenLegacy
    )

    data class OnIRecommendation(
        val recommendationMeta: cz.garrolix.android.api_content.CategoryTvQuery.RecommendationMeta
    )

    /**
     * recommID is nullable even when recommendationMeta is present.
     */
    data class RecommendationMeta(
        val recommID: String?
    )

    data class OnCatalogStrip(
        val displayAs: String?
    )

    companion object {
        const val OPERATION_ID: String =
                "257dd50e94ef16747d13c5fdcaa4ff94a399ca8ee0ec44729dbaf40dfe3b0cb7"

        /**
         * The fragment definitions are appended after the operation because the query spreads
         * CategoryContentListHomeScreenLegacy, which in turn spreads ActionFields. Inside that
         * fragment, backgroundBackdrop always uses the BLURRY style with backdropSize, regardless
         * of backgroundStyle.
         */
        val OPERATION_DOCUMENT: String = "query CategoryTv(\$categoryId: ID!, \$timeFrom: Float!, \$timeTo: Float!, \$posterSize: Int!, \$backdropSize: Int!, \$qrCodeSize: Int!, \$quality: Int!, \$format: String!, \$capabilities: String!, \$drmType: String!, \$overrun: Boolean!, \$backgroundSize: Int!, \$backgroundStyle: PictureStyleEnum!) { content(id: \$categoryId) { __typename id type title ... on IRecommendation { recommendationMeta { recommID } } backdrop(format: { size: \$backgroundSize style: \$backgroundStyle } ) { url } subItems { __typename ...CategoryContentListHomeScreenLegacy } ... on CatalogStrip { displayAs } } }  fragment ActionFields on Action { id title type groupID content { id type view } arguments { name value } }  fragment CategoryContentListHomeScreenLegacy on ContentList { pageInfo { offset hasNextPage } nodes { __typename id type view title description poster(format: { size: \$posterSize } ) { url } backdrop: backdrop(format: { size: \$backdropSize } ) { url } backgroundBackdrop: backdrop(format: { size: \$backdropSize style: BLURRY } ) { url } availability { accessFrom accessTo accessProblem } adultRating { age obsolete_forAdult } actions(groups: [\"PRIMARY\",\"DETAIL\",\"MANAGE\",\"RELEVANT\"]) { __typename ...ActionFields } ... on IRecording { recordingMeta { channel { id title adultRating { age obsolete_forAdult } } start end obsolete_event { id } } } ... on ChannelEvent { start end channel { id type title poster(format: { size: \$posterSize } ) { url } adultRating { age obsolete_forAdult } } } ... on Channel { events(from: \$timeFrom, to: \$timeTo) { nodes { __typename id ... on ChannelEvent { title start end } } } } ... on IPlayable { stream(ops: { quality: \$quality format: \$format capabilities: \$capabilities drmType: \$drmType overrun: \$overrun } ) { __typename ... on StorageStream { position timeFrom timeTo duration } } watched { positionPercent } } ... on IShow { showMeta { year ratingStars duration genres { nodes { id title } } mdbTitleID } } ... on ExternalApp { appID storeID serviceID qrCode(format: { size: \$qrCodeSize } ) { url } } } }"

        /**
         * Matches the operation name in "query CategoryTv".
         */
        const val OPERATION_NAME: String = "CategoryTv"
    }
}
