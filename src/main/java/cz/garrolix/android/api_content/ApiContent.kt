/*
 * Fetches content, catalogs, categories, search results, EPG, menus, user info and playlists from
 * a GraphQL API, and sends content actions, as suspend calls on one injected singleton. Each
 * public method builds a typed query or mutation from its arguments and a few fixed image sizes.
 * It hands the query to the inherited execute along with a response class to parse into and a
 * selector that picks the wanted field from the parsed data. Several methods then map the
 * ContentResult to flatten Content nodes into small item classes, dropping nodes that lack
 * required fields. The methods keep no state of their own between calls, so they can be called in
 * any order.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Optional
import cz.garrolix.android.api_content.executor.ApiExecutor
import cz.garrolix.android.api_content.response.mutation.ContentActionDataResponse
import cz.garrolix.android.api_content.response.query.ContentDataResponse
import cz.garrolix.android.api_content.response.query.Menu
import cz.garrolix.android.api_content.response.query.PlaylistDataResponse
import cz.garrolix.android.api_content.response.query.PlaylistPageResult
import cz.garrolix.android.api_content.response.query.UserInfoDataResponse
import cz.garrolix.android.api_content.response.query.UserInfoResponse
import cz.garrolix.android.api_content.type.DoActionArgument
import cz.garrolix.android.api_content.type.PictureStyleEnum
import cz.garrolix.android.common.extensions.secondsToDuration
import cz.garrolix.android.common.extensions.secondsToInstant
import cz.garrolix.android.common.extensions.secondsToPositionRelative
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentDoAction
import cz.garrolix.android.entities.content.SearchContent
import cz.garrolix.android.entities.content.SearchSuggestions
import cz.garrolix.android.entities.list_view.ListViewData
import cz.garrolix.android.entities.list_view.ListViewDataResponse
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.android.entities.search.SearchInitContent
import cz.garrolix.android.entities.search.SearchInitDataResponse
import cz.garrolix.android.entities.vod.VodCategory
import cz.garrolix.android.entities.vod.toVodCategory
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.androidapi.model.MenuIconSize
import cz.garrolix.androidapi.model.PosterSize
import cz.garrolix.androidapi.request.ApiSession
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import org.joda.time.Duration
import org.joda.time.Instant

/**
 * Every constructor dependency is passed straight to ApiContentCore, which supplies execute; this
 * class adds no fields of its own.
 */
@Singleton
class ApiContent @Inject constructor(
    apiExecutor: ApiExecutor,
    @Named("apiUrl") apiUrl: String,
    session: ApiSession,
    parser: MoshiParser,
) : ApiContentCore(apiExecutor, apiUrl, session, parser) {

    /**
     * Content ids and sizes shared by the query builders below; the first three ids select which
     * recommended row RecommendedContentQuery returns.
     */
    companion object {
        const val CONTINUE_WATCHING_ID = "continueWatching"
        const val POPULAR_CONTENT_ID = "popularContent"
        const val RECOMMENDED_CONTENT_ID = "recommendedContent"
        const val FAVORITE_CHANNELS_ID = "favoriteChannels"
        const val BOOKMARK_CONTENT_ID = "bookmarkContent"
        const val RADIO_CHANNELS = "radioChannels"
        const val TV_CHANNELS = "tvChannels"
        /**
         * Pixel size sent as qrCodeSize by the TV catalog, TV category, pagination, categories and
         * basic detail queries.
         */
        const val GRAPHQL_QR_CODE_PIXEL_SIZE = 400
    }

    /**
     * Converts one Content node into a flat recommendation item, or returns null when type, title
     * or showMeta.duration is missing. Callers use mapNotNull, so a null here silently removes
     * that node from the row.
     */
    private fun apiContentToRecommendationChannelItem(c: Content): RecommendationChannelItem? {
        // Copied into locals so the null check below smart-casts both values before they are
        // converted to Instant.
        val start = c.start
        val end = c.end
        // Each `?: return null` inside the argument list leaves the whole function, not just the
        // argument, so no partial item is ever built. The EPG window is set only when both start
        // and end exist, and isSeries is true whenever showMeta.series is non-null. Genre titles
        // lose a leading "genre:" prefix, so "genre:drama" becomes "drama"; genres with a null
        // title are dropped, and a null genre list yields an empty list.
        return RecommendationChannelItemData(
            id = c.id,
            type = c.type ?: return null,
            title = c.title ?: return null,
            description = c.description,
            backdropUrl = c.backdrop?.url,
            posterUrl = c.poster?.url,
            epgStartEnd = if(start != null && end != null)
                EpgStartEnd(
                    epgStart = start.secondsToInstant(),
                    epgEnd = end.secondsToInstant()
                ) else null,
            channelPosterUrl = c.channel?.poster?.url,
            isSeries = c.showMeta?.series != null,
            epgDuration = c.showMeta?.duration?.secondsToDuration() ?: return null,
            ratingStars = c.showMeta?.ratingStars?.toFloat(),
            genres = c.genres?.mapNotNull { it.title?.removePrefix("genre:") } ?: emptyList()
        )
    }

    /**
     * Catalog query for the mobile layout; unlike getCatalogTv it sends no qrCodeSize. Because
     * limit is a non-null Int, presentIfNotNull always sends it as present.
     */
    suspend fun getCatalogMobile(
        catalog: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
        limit: Int,
    ): ContentResult<Content> = execute(
        query = CatalogQuery(
            catalog = catalog,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            limit = Optional.presentIfNotNull(limit),
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Wraps a recommendation item by interface delegation, so every property reads through to the
     * wrapped item except lastPosition, which is replaced by this non-null watch position.
     */
    data class ContinueWatchingItem(
        val recommendationChannelItem: RecommendationChannelItem,
        val lastPlayed: Instant,
        override val lastPosition: Duration,
    ): RecommendationChannelItem by recommendationChannelItem

    /**
     * Loads the continue-watching row and keeps only nodes that carry watched data, convert to a
     * recommendation item and have both lastPlayed and lastPosition. For example, a node whose
     * watched record has lastPlayed but no lastPosition is skipped. A missing subItems or nodes
     * list gives an empty list rather than a failure.
     */
    suspend fun getContinueWatching(): ContentResult<List<ContinueWatchingItem>> =
        execute(
            query = RecommendedContentQuery(
                id = CONTINUE_WATCHING_ID,
                posterSize = PosterSize.HIGH.size,
                backdropSize = BackdropSize.HIGH.size,
            ),
            selector = { it.data?.content },
            responseClass = ContentDataResponse::class.java,
        )
            .map { data ->
                // only watched items with both last played time and last position are kept
                @Suppress("MapOrNull")
                data.subItems?.nodes?.mapNotNull { c ->
                    c.watched?.let { w ->
                        apiContentToRecommendationChannelItem(c)?.let { item ->
                            val lastPlayedL = w.lastPlayed
                            // Read into locals so the null check below smart-casts them; the two
                            // seconds values are then converted by the shared extensions.
                            val lastPositionL = w.lastPosition
                            if(lastPlayedL != null && lastPositionL != null) {
                                ContinueWatchingItem(
                                    recommendationChannelItem = item,
                                    lastPlayed = lastPlayedL.secondsToInstant(),
                                    lastPosition = lastPositionL.secondsToPositionRelative()
                                )
                            } else {
                                // Returning null here makes the outer mapNotNull drop this node.
                                null
                            }
                        }
                    }
                } ?: emptyList()
            }

    /**
     * Minimal channel tile; posterUrl is non-null because nodes without a poster URL are filtered
     * out during mapping.
     */
    data class FavoriteChannelItem(
        val id: String,
        val title: String,
        val description: String?,
        val posterUrl: String,
    )

    /**
     * Requests favourite channels with high-size posters and maps each node to a tile. The
     * labelled return skips only the current node, so a channel without a title or poster URL is
     * left out while the rest are kept; no nodes at all gives an empty list.
     */
    suspend fun getFavoriteChannels(): ContentResult<List<FavoriteChannelItem>> = execute(
        query = FavoriteChannelsQuery(
            posterSize = PosterSize.HIGH.size,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    ).map { data ->
        @Suppress("MapOrNull")
        data.subItems?.nodes
            ?.mapNotNull { c ->
                FavoriteChannelItem(
                    id = c.id,
                    title = c.title ?: return@mapNotNull null,
                    description = c.description,
                    posterUrl = c.poster?.url ?: return@mapNotNull null,
                )
        } ?: emptyList()
    }

    /**
     * Id and display title pair; entries whose title is null never become one.
     */
    data class HomeScreenCategory(
        val id: String,
        val title: String
    )

    /**
     * Resolves display titles for the given category ids in one request, reading contentList
     * instead of a single content node.
     */
    suspend fun getSystemHomeScreenCategoryTitles(ids: List<String>): ContentResult<List<HomeScreenCategory>> {
        val query = SystemHomeScreenCategoryInfoQuery(ids)

        /**
         * The selector returns the list as parsed; the map below then filters it.
         */
        val res = execute(
            query = query,
            selector = { it.data?.contentList },
            responseClass = ContentDataResponse::class.java,
        )

        /**
         * Keeps the order of the returned list and drops entries without a title. Because the ids
         * are sent as given, an empty list still issues a request.
         */
        return res.map { categories ->
            categories.mapNotNull {
                HomeScreenCategory(
                    id = it.id,
                    title = it.title ?: return@mapNotNull null,
                )
            }
        }
    }

    /**
     * Popular row, built by the same path as recommended content with a different id.
     */
    suspend fun getPopularContent(): ContentResult<List<RecommendationChannelItem>> =
        getGeneralRecommendedContent(POPULAR_CONTENT_ID)

    /**
     * Shared loader for rows that differ only by content id. The query asks for high-size posters
     * and backdrops, nodes that fail conversion are dropped, and a missing node list yields an
     * empty list.
     */
    private suspend fun getGeneralRecommendedContent(
        contentId: String
    ): ContentResult<List<RecommendationChannelItem>> = execute(
            query = RecommendedContentQuery(
                id = contentId,
                posterSize = PosterSize.HIGH.size,
                backdropSize = BackdropSize.HIGH.size,
            ),
            selector = { it.data?.content },
            responseClass = ContentDataResponse::class.java,
        ).map { data ->
            data.subItems?.nodes?.mapNotNull { c ->
                apiContentToRecommendationChannelItem(c)
            } ?: emptyList()
        }

    /**
     * Start and end of an EPG slot, both converted from seconds to Instant.
     */
    data class EpgStartEnd(
        val epgStart: Instant,
        val epgEnd: Instant,
    )

    /**
     * Read-only view of a recommendation row item. Implemented both by plain data and by
     * ContinueWatchingItem, so callers can mix both kinds in one list.
     */
    interface RecommendationChannelItem {
        val id: String
        val type: String
        val title: String
        val description: String?
        val backdropUrl: String?
        val posterUrl: String?
        val epgStartEnd: EpgStartEnd?
        val channelPosterUrl: String?
        val isSeries: Boolean
        /**
         * Nullable at the interface level, though RecommendationChannelItemData narrows it to
         * non-null because conversion rejects nodes without a duration.
         */
        val epgDuration: Duration?
        val ratingStars: Float?
        val genres: List<String>
        /**
         * Null for plain recommendation items; set only by the continue-watching wrapper.
         */
        val lastPosition: Duration?
    }

    /**
     * Concrete item built by apiContentToRecommendationChannelItem; lastPosition defaults to null
     * because that builder never sets it.
     */
    data class RecommendationChannelItemData(
        override val id: String,
        override val type: String,
        override val title: String,
        override val description: String?,
        override val backdropUrl: String?,
        override val posterUrl: String?,
        override val epgStartEnd: EpgStartEnd?,
        override val channelPosterUrl: String?,
        override val isSeries: Boolean,
        override val epgDuration: Duration,
        override val ratingStars: Float?,
        override val genres: List<String>,
        override val lastPosition: Duration? = null,
    ): RecommendationChannelItem

    /**
     * Recommended row, loaded through getGeneralRecommendedContent with RECOMMENDED_CONTENT_ID.
     */
    suspend fun getRecommendedContent(): ContentResult<List<RecommendationChannelItem>> =
        getGeneralRecommendedContent(RECOMMENDED_CONTENT_ID)

    /**
     * get category catalog
     */
    suspend fun getCatalogTv(
        catalog: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        capabilities: String,
        format: String,
        drmType: String,
        overrun: Boolean,
        limit: Int,
    ): ContentResult<Content> = execute(
        query = CatalogMoreInfoLegacyQuery(
            catalog = catalog,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            limit = Optional.presentIfNotNull(limit),
            qrCodeSize = GRAPHQL_QR_CODE_PIXEL_SIZE,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * get category content
     */
    suspend fun getCategoryContent(
        categoryId: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
    ): ContentResult<Content> = execute(
        query = CategoryQuery(
            categoryId = categoryId,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * get category content for tv
     */
    suspend fun getCategoryTv(
        categoryId: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        capabilities: String,
        format: String,
        drmType: String,
        overrun: Boolean,
    ): ContentResult<Content> = execute(
        query = CategoryTvQuery(
            categoryId = categoryId,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            qrCodeSize = GRAPHQL_QR_CODE_PIXEL_SIZE,
            backgroundSize = BackdropSize.HIGH.size,
            backgroundStyle = PictureStyleEnum.BLURRY,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Paged category query for TV. Offset and limit are non-null, so both are always sent; a
     * caller pages by raising offset by limit, for example 0, 20, 40 with limit 20.
     */
    suspend fun getCategoryPaginationTv(
        categoryId: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        capabilities: String,
        format: String,
        drmType: String,
        overrun: Boolean,
        offset: Int,
        limit: Int,
    ): ContentResult<Content> = execute(
        query = CategoryPaginationTvQuery(
            categoryId = categoryId,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
            qrCodeSize = GRAPHQL_QR_CODE_PIXEL_SIZE,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * get categories content for Android TV (includes info for detail)
     */
    suspend fun getCategoriesContentTv(
        categoryIds: List<String>,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        capabilities: String,
        format: String,
        drmType: String,
        overrun: Boolean,
        limit: Int,
    ): ContentResult<List<Content>> = execute(
        query = CategoriesMoreInfoLegacyQuery(
            categoryIds = categoryIds,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            qrCodeSize = GRAPHQL_QR_CODE_PIXEL_SIZE,
            limit = Optional.presentIfNotNull(limit),
        ),
        selector = { it.data?.contentList },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Basic detail for one content item, with QR code size added. It asks for the more-info part
     * only when includeMoreInfo is true, which defaults to false.
     */
    suspend fun getBasicDetailContent(
        eventContentId: String,
        // contentArguments
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
        includeMoreInfo: Boolean = false,
    ): ContentResult<Content> = execute(
        query = DetailItemBasicQuery(
            id = eventContentId,
            posterSize = posterSize,
            backdropSize = backdropSize,
            qrCodeSize = GRAPHQL_QR_CODE_PIXEL_SIZE,
            quality = streamQuality,
            format = format,
            capabilities = capabilities,
            drmType = drmType,
            overrun = overrun,
            includeMoreInfo = includeMoreInfo,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Detail extras keyed by id only; it takes no image or stream arguments.
     */
    suspend fun getDetailMoreInfoContent(
        eventContentId: String,
    ): ContentResult<Content> = execute(
        query = DetailItemMoreInfoQuery(
            id = eventContentId,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Loads the available actions for one content item, which can then be run through doAction.
     */
    suspend fun getDetailActions(
        eventContentId: String,
    ): ContentResult<Content> = execute(
        query = DetailItemActionsQuery(
            id = eventContentId,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Loads one season with the same image and stream arguments as the detail calls, but without a
     * QR code size.
     */
    suspend fun getSeason(
        seasonContentId: String,
        // contentArguments
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
    ): ContentResult<Content> = execute(
        query = SeasonItemQuery(
            id = seasonContentId,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            format = format,
            capabilities = capabilities,
            drmType = drmType,
            overrun = overrun,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Loads episodes for the given content id, passing the same image and stream arguments as
     * getSeason.
     */
    suspend fun getEpisodes(
        eventContentId: String,
        // contentArguments
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
    ): ContentResult<Content> = execute(
        query = EpisodeItemsQuery(
            id = eventContentId,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            format = format,
            capabilities = capabilities,
            drmType = drmType,
            overrun = overrun,
        ),
        selector = { it.data?.content },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Suggestions for typed text; the selector reads searchSuggestions rather than content.
     */
    suspend fun searchSuggestions(
        searchQuery: String,
    ): ContentResult<SearchSuggestions> = execute(
        query = SearchSuggestionQuery(
            text = searchQuery,
        ),
        selector = { it.data?.searchSuggestions },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Full search with paging. Offset and limit are always present, and the result is read from
     * searchContent.
     */
    suspend fun search(
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
        offset: Int,
        limit: Int,
        searchQuery: String,
    ): ContentResult<SearchContent> = execute(
        query = SearchContentQuery(
            text = searchQuery,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
        ),
        selector = { it.data?.searchContent },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Legacy API.
     */
    suspend fun searchLegacy(
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
        offset: Int,
        limit: Int,
        searchQuery: String,
        suggestionId: String? = null,
        searchId: String? = null,
    ): ContentResult<SearchContent> = execute(
        query = SearchContentLegacyQuery(
            text = searchQuery,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
            searchId = Optional.presentIfNotNull(searchId),
            suggestionId = Optional.presentIfNotNull(suggestionId),
        ),
        selector = { it.data?.searchContent },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * The categoryId argument is sent as the query's categoryType. The selector returns the whole
     * data object, parsed as SearchInitDataResponse instead of ContentDataResponse.
     */
    suspend fun getSearchInitContent(
        categoryId: String,
        // contentArguments
        timeFrom: Double,
        timeTo: Double,
        posterSize: Int,
        backdropSize: Int,
        streamQuality: Int,
        format: String,
        capabilities: String,
        drmType: String,
        overrun: Boolean,
        offset: Int,
        limit: Int,
    ): ContentResult<SearchInitContent> = execute(
        query = SearchInitCategoryQuery(
            categoryType = categoryId,
            timeFrom = timeFrom,
            timeTo = timeTo,
            posterSize = posterSize,
            backdropSize = backdropSize,
            quality = streamQuality,
            capabilities = capabilities,
            format = format,
            drmType = drmType,
            overrun = overrun,
            offset = Optional.presentIfNotNull(offset),
            limit = Optional.presentIfNotNull(limit),
        ),
        selector = { it.data },
        responseClass = SearchInitDataResponse::class.java,
    )

    /**
     * Channel categories; the query takes no arguments.
     */
    suspend fun getChannelListCategories(): ContentResult<Content> =
        execute(
            query = ChannelCategoriesQuery(),
            selector = { it.data?.content },
            responseClass = ContentDataResponse::class.java,
        )

    /**
     * EPG page for one id within the time window, paged by offset and limit. These are passed as
     * plain values, not Optional.
     */
    suspend fun getEpg(
        id: String,
        timeFrom: Double,
        timeTo: Double,
        backdropSize: Int,
        offset: Int,
        limit: Int,
    ): ContentResult<Content> =
        execute(
            query = EpgQuery(
                id = id,
                timeFrom = timeFrom,
                timeTo = timeTo,
                backdropSize = backdropSize,
                offset = offset,
                limit = limit,
            ),
            selector = { it.data?.content },
            responseClass = ContentDataResponse::class.java,
        )

    /**
     * Recorded content with the caller's image sizes.
     */
    suspend fun getPvr(
        backdropSize: Int,
        posterSize: Int,
    ): ContentResult<Content> =
        execute(
            query = PvrQuery(
                backdropSize = backdropSize,
                posterSize = posterSize,
            ),
            selector = { it.data?.content },
            responseClass = ContentDataResponse::class.java,
        )

    /**
     * Maps every VOD category node with toVodCategory. The result is null when content, subItems
     * or nodes is missing, which is why the declared list type is nullable.
     */
    suspend fun getVodCategories(): ContentResult<List<VodCategory>?> =
        execute(
            query = VodCategoriesQuery(),
            selector = {
                it.data?.content?.subItems?.nodes?.map(Content::toVodCategory)
            },
            responseClass = ContentDataResponse::class.java,
        )

    /**
     * Only the main menu is selected from the response; icons are requested at the standard menu
     * size.
     */
    suspend fun getMenu(): ContentResult<Menu> =
        execute(
            query = MenuQuery(
                iconSize = MenuIconSize.STANDARD.size,
            ),
            selector = { it.data?.menu?.main },
            responseClass = ContentDataResponse::class.java,
        )

    /**
     * Mobile user info; the selector returns the whole data object parsed as UserInfoDataResponse.
     */
    suspend fun getUserInfoMobile(): ContentResult<UserInfoResponse> =
        execute(
            query = UserInfoMobileQuery(),
            selector = { it.data },
            responseClass = UserInfoDataResponse::class.java,
        )

    /**
     * TV variant of the user info request, parsed and selected the same way as the mobile one.
     */
    suspend fun getUserInfoTv(): ContentResult<UserInfoResponse> =
        execute(
            query = UserInfoTvQuery(),
            selector = { it.data },
            responseClass = UserInfoDataResponse::class.java,
        )

    /**
     * Channel button nodes for the tvChannels list within the time window, returned as the raw
     * node list.
     */
    suspend fun getChannelButtons(
        timeFrom: Double,
        timeTo: Double,
    ): ContentResult<List<Content>> = execute(
        query = ReelsButtonsQuery(
            id = "tvChannels",
            timeFrom = timeFrom,
            timeTo = timeTo,
        ),
        selector = { it.data?.content?.subItems?.nodes },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * List view with filters. Item and image sizes are medium and the background is high and
     * blurry, parsed into ListViewDataResponse.
     */
    suspend fun getListView(
        isMobile: Boolean,
        id: String,
    ) : ContentResult<ListViewData> = execute(
        query = CategoryWithFiltersQuery(
            isMobile = isMobile,
            contentID = id,
            itemImageSize = BackdropSize.MEDIUM.size,
            imageSize = BackdropSize.MEDIUM.size,
            backgroundSize = BackdropSize.HIGH.size,
            backgroundStyle = PictureStyleEnum.BLURRY,
        ),
        selector = { it.data.content },
        responseClass = ListViewDataResponse::class.java,
    )

    /**
     * Channels of a local list; unlike most selectors here it turns a missing node list into an
     * empty list inside the selector.
     */
    suspend fun getLocalChannelList(
        id: String,
        timeFrom: Double,
        timeTo: Double,
    ): ContentResult<List<Content>> = execute(
        query = LocalChannelListQuery(
            id = id,
            posterSize = PosterSize.HIGH.size,
            timeFrom = timeFrom,
            timeTo = timeTo,
        ),
        selector = { response -> response.data?.content?.subItems?.nodes ?: emptyList() },
        responseClass = ContentDataResponse::class.java,
    )

    /**
     * Reads only the first playlist's subItems. It yields null when there is no playlist or no
     * subItems, and an empty item list when nodes is missing. Page info is passed through for the
     * caller's next offset, and categoryId is sent only when non-null.
     */
    suspend fun getPlaylist(
        id: String,
        categoryId: String?,
        offset: Int,
        limit: Int,
    ): ContentResult<PlaylistPageResult> = execute(
        query = PlaylistQuery(
            id = id,
            backdropSize = BackdropSize.MEDIUM.size,
            categoryID = Optional.presentIfNotNull(categoryId),
            offset = offset,
            limit = limit,
        ),
        selector = { response ->
            response.data?.content?.playlists?.nodes?.firstOrNull()?.subItems?.let { subItems ->
                PlaylistPageResult(
                    items = subItems.nodes ?: emptyList(),
                    pageInfo = subItems.pageInfo,
                )
            }
        },
        responseClass = PlaylistDataResponse::class.java,
    )

    /**
     * Runs a named action on a content item through a mutation. Arguments are always sent, even
     * when the list is empty, and the doAction field is selected from ContentActionDataResponse.
     */
    suspend fun doAction(
        eventId: String,
        action: String,
        arguments: List<DoActionArgument>,
    ): ContentResult<ContentDoAction> = execute(
        query = ActionMutation(
            contentID = eventId,
            action = action,
            arguments = Optional.presentIfNotNull(arguments),
        ),
        selector = { it.data?.doAction },
        responseClass = ContentActionDataResponse::class.java,
    )
}
