/*
 * Serves video-on-demand data to callers as RxJava Singles built from Api calls, plus one suspend
 * call for categories that goes through CacheManager. Lookups of entries, category listings and
 * series are wrapped by BaseRepository.cachedSingle under a string key made of a prefix, a
 * database name and ids, each with its own TTL. Stream and Chromecast lookups go through
 * uncachedSingle instead. clearCache wipes both caches: CacheManager by exact keys and
 * BaseRepository by prefix patterns.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.cache.CacheManager
import cz.garrolix.android.entities.vod.VodCategory
import cz.garrolix.android.entities.vod.VodCategoryWithEntries
import cz.garrolix.android.entities.vod.VodDatabase
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.entities.vod.VodEntryFull
import cz.garrolix.android.entities.vod.VodEvent
import cz.garrolix.android.entities.vod.VodEventStream
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.Capabilities
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import org.joda.time.Duration

private const val CACHE_KEY_CONTENT_VOD_CATEGORIES = "content-vod-categories"
private const val CACHE_KEY_CONTENT_VOD_CATEGORIES_ENTRIES = "content-vod-categories-with-entries"

/**
 * Prefixes for BaseRepository cache keys, matched by the wildcard patterns in clearCache.
 */
private const val KEY_PREFIX_ENTRY = "vod-entry"
private const val KEY_PREFIX_CATEGORY_ENTRIES = "vod-category"
private const val KEY_PREFIX_ENTRY_SERIES = "vod-entry-series"

/**
 * Category listings expire sooner than single entries and series: 2 minutes against 5.
 */
private val TTL_ENTRY = Duration.standardMinutes(5)
private val TTL_CATEGORY_ENTRIES = Duration.standardMinutes(2)
private val TTL_ENTRY_SERIES = Duration.standardMinutes(5)

@Reusable
class VodRepository @Inject constructor(
        private val baseRepository: BaseRepository,
        private val api: Api,
        private val apiContent: ApiContent,
        @Named("capabilities") private val capabilitiesProvider: Provider<Capabilities>,
        @Named("streamQuality") private val streamQuality: Provider<Int>,
        @Named("isChromecastActive") private val isChromecastActiveProvider: Provider<Boolean>,
        private val cacheManager: CacheManager
) : Repository {

    // An empty vararg returns an empty list without touching the Api or the cache.
    fun getCategoryEntries(vararg category: VodCategory): Single<List<VodEntry>> {
        if (category.isEmpty()) {
            return Single.just(emptyList())
        }

        // For categories with ids "a" and "b" in a database whose dbName is X, the key is
        // "vod-category:X:a,b". Only the first category's database goes into the key, and the same
        // ids in another order give a different key.
        val argsString = category.joinToString(",") { it.id }
        val key = "$KEY_PREFIX_CATEGORY_ENTRIES:${category[0].database.dbName}:$argsString"

        return baseRepository.cachedSingle(key, api.getVodEntries(null, *category),
                TTL_CATEGORY_ENTRIES)
    }

    // The key holds only the entry id, not its database.
    fun getEntryFull(vodEntry: VodEntry): Single<VodEntryFull> {
        return baseRepository.cachedSingle("$KEY_PREFIX_ENTRY:${vodEntry.id}",
                api.getVodEntry(vodEntry.id, vodEntry.database, null), TTL_ENTRY)
    }

    // Uses the same "vod-entry:<id>" key format as getEntryFull, so a series fetched here and the
    // same series fetched through getEntryFull share one cache entry.
    fun getSeriesFromEpisode(episodeEntry: VodEntry): Single<VodEntryFull> {
        episodeEntry.parent?.let {
            return baseRepository.cachedSingle("$KEY_PREFIX_ENTRY:${episodeEntry.parent}",
                    api.getVodEntry(it, episodeEntry.database, null), TTL_ENTRY)
        }

        // An episode without a parent yields an error Single rather than throwing at the call
        // site.
        return Single.error(IllegalArgumentException("Cannot retrieve series from episode"))
    }

    fun getVodSeries(entry: VodEntry): Single<List<VodCategoryWithEntries>> {
        return baseRepository.cachedSingle("$KEY_PREFIX_ENTRY_SERIES:${entry.database.dbName}:${entry.id}",
                api.getVodSeries(entry), TTL_ENTRY_SERIES)
    }

    // The Chromecast flag is read once, so the negated argument and the plain one always agree.
    // Capabilities and quality are read from their providers on each call.
    fun getEventStream(vodEvent: VodEvent): Single<VodEventStream> {
        val isChromecastActive = isChromecastActiveProvider.get()
        return baseRepository.uncachedSingle(api.getVodEventStream(vodEvent,
                "m3u8",
                !isChromecastActive,
                capabilitiesProvider.get().capabilities,
                streamQuality.get(),
                isChromecastActive))
    }

    // Always looks in VodDatabase.VOD and never caches.
    fun getVodEntryChromecast(entryId: Long): Single<VodEntryFull> {
        return baseRepository.uncachedSingle(api.getVodEntry(entryId, VodDatabase.VOD, null))
    }

    suspend fun getVodCategories() = cacheManager.get(CACHE_KEY_CONTENT_VOD_CATEGORIES, apiContent::getVodCategories)

    // Clears both caches: CacheManager by exact keys, BaseRepository by prefix patterns.
    override fun clearCache() {
        cacheManager.clear(CACHE_KEY_CONTENT_VOD_CATEGORIES, CACHE_KEY_CONTENT_VOD_CATEGORIES_ENTRIES)

        baseRepository.clearKeys("${KEY_PREFIX_ENTRY}*",
                "${KEY_PREFIX_CATEGORY_ENTRIES}*",
                "${KEY_PREFIX_ENTRY_SERIES}*")
    }
}
