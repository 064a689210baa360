/*
 * Fetches catalogs, categories, details, seasons, search results and home-screen lists from
 * ApiContent. Each playback-related query is sent the same poster and backdrop sizes, stream
 * quality, "m3u8" format, "widevine" DRM type, capabilities string and TS-overrun flag. After a
 * successful fetch, several methods attach a legacy playable to child items, but only to lists
 * whose first item is a live channel; seasons get playables unconditionally. doAction feeds
 * invalidations: any "pvr" key pulses a shared flow, which is debounced in contentScope and drives
 * a PVR cache rebuild through EventRepository. A change to the acted-on event posts a catalog
 * invalidation. Failed ContentResults are returned untouched.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.api_content.response.query.PlaylistPageResult
import cz.garrolix.android.api_content.type.DoActionArgument
import cz.garrolix.android.common.extensions.call
import cz.garrolix.android.common.extensions.getSeconds
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.ContentActionArgument
import cz.garrolix.android.entities.content.ContentDoAction
import cz.garrolix.android.entities.content.SearchContent
import cz.garrolix.android.entities.content.SearchSuggestions
import cz.garrolix.android.entities.list_view.ListViewData
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.search.SearchInitContent
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper
import cz.garrolix.android.repository.service.InvalidationService
import cz.garrolix.androidapi.model.BackdropSize
import cz.garrolix.androidapi.model.Capabilities
import cz.garrolix.androidapi.model.PosterSize
import dagger.Reusable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await

const val BOOKMARK_CONTENT_ID = "bookmarkContent"
const val CONTINUE_WATCHING_ID = "continueWatching"
const val FAVORITE_CHANNELS_ID = "favoriteChannels"
const val RECOMMENDED_CONTENT_ID = "recommendedContent"
const val POPULAR_CONTENT_ID = "popularContent"

/**
 * Page size for search and search-init requests; because each of these calls sends offset 0, it
 * asks only for the first page.
 */
private const val SEARCH_SCREEN_PAGE_LIMIT = 30
private const val SIMILAR_SHOWS_PAGE_LIMIT = 10

@Reusable
class ContentRepository @Inject constructor(
    private val apiContent: ApiContent,
    private val eventRepository: EventRepository,
    private val timeInfo: TimeInfo,
    private val legacyPlayableContentMapper: LegacyPlayableContentMapper,
    @Named("capabilities") private val capabilitiesProvider: Provider<Capabilities>,
    @Named("streamQuality") private val streamQuality: Int,
    private val invalidationService: InvalidationService,
    @Named("usesTsOverrun") val usesTsOverrun: Boolean
) : Repository {

    /**
     * The invalidation collector runs here on IO; SupervisorJob keeps a failure in one child from
     * cancelling the scope and its other children.
     */
    private val contentScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Its Unit values carry no data, and only their timing matters to the debounce; doAction
     * pushes them through call().
     */
    private val invalidations = MutableSharedFlow<Unit>()

    /**
     * With timeoutMillis 1000, pulses at 0 ms, 400 ms and 900 ms produce a single invalidatePvr
     * call at about 1900 ms, one second after the last pulse.
     */
    init {
        // Bursts of PVR invalidations are collapsed into a single cache rebuild
        invalidations
            .debounce(timeoutMillis = 1000L)
            .onEach { invalidatePvr() }
            .launchIn(contentScope)
    }

    /**
     * The time window comes from the caller here, while the TV variants read the clock. Format and
     * capabilities sit in different positions across these positional API calls, so keep each
     * call's own order when editing. On success, playables are attached strip by strip.
     */
    suspend fun getCatalogMobile(catalogId: String, timeFrom: Double, timeTo: Double): ContentResult<Content> = apiContent.getCatalogMobile(
        catalogId,
        timeFrom,
        timeTo,
        PosterSize.HIGH.size,
        BackdropSize.HIGH.size,
        streamQuality,
        "m3u8",
        getCapabilities(),
        "widevine",
        usesTsOverrun,
        0
    )
        .also { if (it is ContentResult.Success) appendPlayablesIfNeededContent(it) }

    /**
     * The same instant is used for both window bounds, so the window collapses to the current
     * time.
     */
    suspend fun getCatalogTv(catalog: String): ContentResult<Content> {
        val timeNow = timeNowSeconds()
        return apiContent.getCatalogTv(
            catalog,
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            getCapabilities(),
            "m3u8",
            "widevine",
            usesTsOverrun,
            0
        )
            .also { if (it is ContentResult.Success) appendPlayablesIfNeededContent(it) }
    }

    /**
     * A category's children form a single list, so the live-channel check runs on that list
     * directly rather than strip by strip.
     */
    suspend fun getCategoryTv(categoryId: String): ContentResult<Content> {
        val timeNow = timeNowSeconds()
        return apiContent.getCategoryTv(
            categoryId,
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            getCapabilities(),
            "m3u8",
            "widevine",
            usesTsOverrun
        )
            .also {
                if (it is ContentResult.Success) appendPlayablesIfNeededItems(it.data.subItems?.nodes ?: emptyList())
            }
    }

    /**
     * Fetches ten items from the given offset. Each page is judged by its own first item, so a
     * page that starts with a non-live item gets no playables even if earlier pages did.
     */
    suspend fun getCategoryPaginationTv(categoryId: String, offset: Int): ContentResult<Content> {
        val timeNow = timeNowSeconds()
        return apiContent.getCategoryPaginationTv(
            categoryId = categoryId,
            timeFrom = timeNow,
            timeTo = timeNow,
            posterSize = PosterSize.HIGH.size,
            backdropSize = BackdropSize.HIGH.size,
            streamQuality = streamQuality,
            capabilities = getCapabilities(),
            format = "m3u8",
            drmType = "widevine",
            overrun = usesTsOverrun,
            offset = offset,
            limit = 10
        )
            .also {
                if (it is ContentResult.Success) appendPlayablesIfNeededItems(it.data.subItems?.nodes ?: emptyList())
            }
    }

    /**
     * Each returned category's children are checked and filled on their own. This happens on the
     * caller's dispatcher, not on Default as in the strip path.
     */
    suspend fun getCategoriesTv(categoryIds: List<String>): ContentResult<List<Content>> {
        val timeNow = timeNowSeconds()
        return apiContent.getCategoriesContentTv(
            categoryIds,
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            getCapabilities(),
            "m3u8",
            "widevine",
            usesTsOverrun,
            0
        )
            .also {
                if (it is ContentResult.Success) it.data.forEach { content -> appendPlayablesIfNeededItems(content.subItems?.nodes ?: emptyList()) }
            }
    }

    suspend fun getCategoryMobile(categoryId: String): ContentResult<Content> {
        val timeNow = timeNowSeconds()
        return apiContent.getCategoryContent(
            categoryId,
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            "m3u8",
            getCapabilities(),
            "widevine",
            usesTsOverrun
        )
            .also {
                if (it is ContentResult.Success) appendPlayablesIfNeededItems(it.data.subItems?.nodes ?: emptyList())
            }
    }

    /**
     * When disableRecordButtons is set, record actions are removed from both actions and
     * shortActions through copy, and a null list stays null. The legacy playable is then built
     * from whichever object is actually returned, so it reflects the filtered actions.
     */
    suspend fun getDetail(eventId: String, includeMoreInfo: Boolean = false, disableRecordButtons: Boolean = false): ContentResult<Content> {
        val contentResult = apiContent.getBasicDetailContent(
            eventId,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            "m3u8",
            getCapabilities(),
            "widevine",
            usesTsOverrun,
            includeMoreInfo
        )
        return when (contentResult) {
            is ContentResult.Success -> {
                var detailDataSuccess = contentResult.data
                if (disableRecordButtons) {
                    val actions = detailDataSuccess.actions
                    val newActions = actions?.filterNot { it.isAnyRecord() }
                    val dataShortActions = detailDataSuccess.shortActions
                    val newDataShortActions = dataShortActions?.filterNot { it.isAnyRecord() }
                    detailDataSuccess = detailDataSuccess.copy(actions = newActions, shortActions = newDataShortActions)
                }
                detailDataSuccess.legacyPlayable = legacyPlayableContentMapper.createPlayable(detailDataSuccess, shortTitle = true)
                // A new Success wraps the possibly copied Content; the original result object is
                // not reused.
                ContentResult.Success(detailDataSuccess)
            }

            else -> contentResult
        }
    }

    /**
     * Seasons skip the live-channel check: every child always gets a playable.
     */
    suspend fun getSeason(seasonContentId: String): ContentResult<Content> = apiContent.getSeason(
        seasonContentId,
        PosterSize.HIGH.size,
        BackdropSize.HIGH.size,
        streamQuality,
        "m3u8",
        getCapabilities(),
        "widevine",
        usesTsOverrun
    )
        .also {
            if (it is ContentResult.Success) appendPlayableItems(it.data.subItems?.nodes ?: emptyList())
        }

    /**
     * Unlike getSeason, this returns episodes with no playables attached.
     */
    suspend fun getEpisodes(eventContentId: String): ContentResult<Content> = apiContent.getEpisodes(
        eventContentId,
        PosterSize.HIGH.size,
        BackdropSize.HIGH.size,
        streamQuality,
        "m3u8",
        getCapabilities(),
        "widevine",
        usesTsOverrun
    )

    suspend fun getDetailMoreInfo(contentId: String): ContentResult<Content> = apiContent.getDetailMoreInfoContent(contentId)

    suspend fun getDetailActions(eventContentId: String): ContentResult<Content> = apiContent.getDetailActions(eventContentId)

    /**
     * Arguments that lack a name or a value are dropped rather than sent, so a list where every
     * argument is incomplete calls the API with no arguments.
     */
    suspend fun doAction(id: String, action: String, arguments: List<ContentActionArgument>): ContentResult<ContentDoAction> {
        val mappedArguments = arguments.mapNotNull {
            val name = it.name
            val value = it.value
            if (name != null && value != null) DoActionArgument(name, value)
            else null
        }
        return apiContent.doAction(id, action, mappedArguments).also { response ->
            if (response is ContentResult.Success) {
                val invalidated = response.data.invalidated
                // Any invalidation key beginning with "pvr" schedules the debounced rebuild
                // instead of rebuilding inline, so repeated actions cost a single rebuild.
                if (invalidated.any { it.startsWith("pvr") }) {
                    invalidations.call()
                }
                // Only the parts after the first colon are compared; an id without a colon is
                // compared whole, because substringAfter then returns the input. For example, id
                // "event:42" and invalidated key "pvr:42" both reduce to "42", so this one key
                // triggers both the PVR and the home-screen invalidation.
                val eventId = id.substringAfter(":")
                val hasChanged = invalidated.any { it.substringAfter(":") == eventId }
                if (hasChanged) {
                    invalidateHomeScreen()
                }
            }
        }
    }

    /**
     * Uses apiContent.search and attaches no playables; searchTv uses searchLegacy and does attach
     * them.
     */
    suspend fun searchMobile(searchQuery: String): ContentResult<SearchContent> {
        val timeNow = timeNowSeconds()
        return apiContent.search(
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            "m3u8",
            getCapabilities(),
            "widevine",
            usesTsOverrun,
            0,
            SEARCH_SCREEN_PAGE_LIMIT,
            searchQuery
        )
    }

    /**
     * suggestionId and searchId are passed through as given, null by default. On success, each
     * result category is treated as a strip for attaching playables.
     */
    suspend fun searchTv(
        searchQuery: String,
        suggestionId: String? = null,
        searchId: String? = null
    ): ContentResult<SearchContent> {
        val timeNow = timeNowSeconds()
        return apiContent.searchLegacy(
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            "m3u8",
            getCapabilities(),
            "widevine",
            usesTsOverrun,
            0,
            SEARCH_SCREEN_PAGE_LIMIT,
            searchQuery,
            suggestionId,
            searchId
        )
            .also {
                if (it is ContentResult.Success) appendPlayablesIfNeededSearchContent(it)
            }
    }

    suspend fun suggestions(searchQuery: String): ContentResult<SearchSuggestions> = apiContent.searchSuggestions(searchQuery)

    /**
     * Only the direct children of the wrapper's content are checked for playables.
     */
    suspend fun getSearchInitCategory(categoryId: String): ContentResult<SearchInitContent> {
        val timeNow = timeNowSeconds()
        return apiContent.getSearchInitContent(
            categoryId,
            timeNow,
            timeNow,
            PosterSize.HIGH.size,
            BackdropSize.HIGH.size,
            streamQuality,
            "m3u8",
            getCapabilities(),
            "widevine",
            usesTsOverrun,
            0,
            SEARCH_SCREEN_PAGE_LIMIT
        )
            .also {
                if (it is ContentResult.Success) appendPlayablesIfNeededItems(it.data.content.subItems?.nodes ?: emptyList())
            }
    }

    suspend fun getChannelListCategories(): ContentResult<Content> = apiContent.getChannelListCategories()

    suspend fun getListView(isMobile: Boolean, id: String): ContentResult<ListViewData> =
        apiContent.getListView(isMobile, id)

    suspend fun getPlaylistPage(
        contentId: String,
        categoryId: String,
        offset: Int,
        limit: Int
    ): ContentResult<PlaylistPageResult> = apiContent.getPlaylist(contentId, categoryId, offset, limit)

    suspend fun getContinueWatching(): ContentResult<List<ApiContent.ContinueWatchingItem>> =
        apiContent.getContinueWatching()

    suspend fun getFavoriteChannels(): ContentResult<List<ApiContent.FavoriteChannelItem>> =
        apiContent.getFavoriteChannels()

    suspend fun getPopularContent(): ContentResult<List<ApiContent.RecommendationChannelItem>> =
        apiContent.getPopularContent()

    suspend fun getRecommendedContent(): ContentResult<List<ApiContent.RecommendationChannelItem>> =
        apiContent.getRecommendedContent()

    suspend fun getSystemHomeScreenCategoryTitles(ids: List<String>): ContentResult<List<ApiContent.HomeScreenCategory>> =
        apiContent.getSystemHomeScreenCategoryTitles(ids)

    fun createLegacyLivePlayable(content: Content): LivePlayable =
        legacyPlayableContentMapper.createLivePlayable(content)

    /**
     * A null legacy id becomes an empty string.
     */
    fun getLegacyId(contentId: String?): String = legacyPlayableContentMapper.getLegacyId(contentId).orEmpty()

    fun getLegacyEventId(item: Content): String = legacyPlayableContentMapper.getLegacyEventId(item)
    /**
     * A non-null startPositionMs replaces the value the mapper set; null leaves the mapper's value
     * in place.
     */
    fun createPlayable(content: Content, startPositionMs: Long? = null): Playable =
        legacyPlayableContentMapper.createPlayable(content).apply {
            startPositionMs?.also {
                this.startPositionMs = it
            }
        }

    private suspend fun appendPlayablesIfNeededContent(data: ContentResult.Success<Content>) {
        appendPlayablesIfNeededStrips(data.data.subItems?.nodes)
    }

    private suspend fun appendPlayablesIfNeededSearchContent(data: ContentResult.Success<SearchContent>) {
        appendPlayablesIfNeededStrips(data.data.categories)
    }

    /**
     * Strips are processed on Dispatchers.Default. A null list does nothing, and each strip is
     * judged by its own first child.
     */
    private suspend fun appendPlayablesIfNeededStrips(strips: List<Content>?) = withContext(Dispatchers.Default) {
        strips?.forEach { strip ->
            appendPlayablesIfNeededItems(strip.subItems?.nodes ?: emptyList())
        }
    }

    /**
     * The first item alone decides: if it is a live channel, every item gets a playable, otherwise
     * none does, even live items further down. An empty list does nothing.
     */
    private fun appendPlayablesIfNeededItems(items: List<Content>) {
        items.firstOrNull()?.also {
            if (it.isLiveChannel) {
                appendPlayableItems(items)
            }
        }
    }

    private fun appendPlayableItems(items: List<Content>) {
        // Content objects are changed in place, overwriting any existing playable, so the returned
        // result already carries them.
        items.forEach { child -> child.legacyPlayable = legacyPlayableContentMapper.createPlayable(child, shortTitle = true) }
    }

    /**
     * The current time from TimeInfo, converted by getSeconds; it is used as both bounds of the
     * time-window requests.
     */
    private fun timeNowSeconds() = getSeconds(timeInfo.getNow())

    /**
     * Capabilities are read through the provider on every request and not cached here; their names
     * are comma-joined, so "a" and "b" give "a,b".
     */
    private fun getCapabilities(): String = capabilitiesProvider.get().capabilities.joinToString(",") { it.nameString }

    private fun invalidateHomeScreen() {
        invalidationService.catalogInvalidation.post()
    }

    /**
     * Runs in contentScope from the debounce collector. The rebuild must emit exactly one item
     * because of singleOrError, and pvrInvalidation is posted only after it succeeds. Other errors
     * are swallowed so the collector keeps running, but CancellationException is rethrown so that
     * cancelling the scope still stops it.
     */
    private suspend fun invalidatePvr() {
        try {
            eventRepository.deleteAndRebuildCache()
                .singleOrError()
                .await()
            invalidationService.pvrInvalidation.post()
        } catch (error: Throwable) {
            if (error is CancellationException) {
                throw error
            }
        }
    }

    /**
     * This repository keeps no cache of its own, so clearing does nothing.
     */
    override fun clearCache() = Unit
}
