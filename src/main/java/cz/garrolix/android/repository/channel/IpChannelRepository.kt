/*
 * Supplies channel data by fetching the device playlist from the API, filtering and ordering its
 * channels, updating EPG edges from their timeshift lengths, and caching the result through
 * BaseRepository under a key per device kind. It also loads local channel content lists per
 * channel type with a five-minute cache. Rx callers get Singles, and coroutine callers await the
 * same Singles on the IO dispatcher. The channel sort and favourite calls clear the playlist cache
 * and channel positions before sending, so later reads fetch fresh data.
 */
package cz.garrolix.android.repository.channel

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.extensions.seconds
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.extensions.isAllowed
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.profile.ProfileInfo
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.Capabilities
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration

/**
 * Used unless the debug setting gives another time to live.
 */
private val TTL_PLAYLIST = Duration.standardMinutes(5)

@Reusable
class IpChannelRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api,
    private val apiContent: ApiContent,
    private val channelPositions: ChannelPositions,
    @Named("streamQuality") private val streamQuality: Int,
    @Named("mainDeviceCapabilities")
    private val mainDeviceCapabilities: Provider<Capabilities>,
    @Named("chromecastCapabilities")
    private val chromecastCapabilities: Provider<Capabilities>,
    @Named("channelLimit") private val channelLimit: Int,
    private val profileInfo: ProfileInfo,
    private val timeInfo: TimeInfo,
    private val timeUtil: TimeUtil,
    private val preferences: Preferences
): ChannelRepositoryCore {

    // The ids "tvChannels" and "radioChannels" must match between getLocalChannelList and
    // clearLocalChannelListCache, or clearing misses the cached entries.
    private fun getLocalChannelListCacheKey(id: String) = "local-channel-list_$id"

    // Any error result becomes an empty list, so callers cannot tell a failed fetch from a type
    // with no channels.
    suspend fun getLocalChannelList(type: Channel.ChannelType): List<Content> {
        val id = when (type) {
            Channel.ChannelType.TV -> "tvChannels"
            Channel.ChannelType.RADIO -> "radioChannels"
        }
        // The same instant is passed as both timeFrom and timeTo, so the request asks for a single
        // moment rather than a range.
        val now = timeInfo.now.seconds.toDouble()
        return when (val result = getLocalChannelList(id, now)) {
            is ContentResult.Success -> result.data
            is ContentResult.Error -> listOf()
        }
    }

    // Each id gets its own cache entry that expires after five minutes; the lambda gives getCached
    // the API fetch for that entry.
    private suspend fun getLocalChannelList(id: String, time: Double): ContentResult<List<Content>> =
        baseRepository.getCached(
            key = getLocalChannelListCacheKey(id),
            expiresIn = Duration.standardMinutes(5)
        ) {
            apiContent.getLocalChannelList(id = id, timeFrom = time, timeTo = time)
        }

    fun clearLocalChannelListCache() {
        baseRepository.clearKeys(
            getLocalChannelListCacheKey("tvChannels"),
            getLocalChannelListCacheKey("radioChannels")
        )
    }

    // A negative channelLimit means no limit; with a limit of 50, a list of 120 channels is cut to
    // its first 50, and a limit of 0 gives an empty list.
    private fun limit(channels: List<Channel>): List<Channel> {
        return if (channelLimit >= 0) channels.take(channelLimit) else channels
    }

    private fun getPlaylistUpdateEpgEdges(
        isChromecast: Boolean = false,
        useCache: Boolean = true
    ): Single<List<Channel>> {
        // The capabilities Provider is read through get() when the request is built.
        val capabilities = if (isChromecast) chromecastCapabilities else mainDeviceCapabilities
        return api.getPlaylist(
            streamQuality,
            "m3u8",
            "m3u8",
            256,
            true,
            capabilities.get().capabilities,
            null,
            if (isChromecast) "0" else "widevine",
            isChromecast,
            true
        )
            .map { playlist ->
                // Falls back to one week (in seconds) when the playlist has no channels
                val maxTimeshift =
                    playlist.channels.maxOfOrNull { it.timeshiftDuration } ?: 604800
                // The EPG edges depend on the longest timeshift among all channels, taken before
                // any filtering.
                timeUtil.updateEpgEdges(timeInfo.now, maxTimeshift)
                playlist.channels
                    .filter {
                        // Disallowed channels are dropped unless the showUnavailableChannels
                        // preference is set.
                        preferences.showUnavailableChannels || it.isAllowed()
                    }
                    .sortedBy {
                        // Sorting on a Boolean puts false first, so TV channels come before all
                        // others; the sort is stable, so the API order is kept within each group.
                        it.type != Channel.ChannelType.TV
                    }
            }
            .let { observable ->
                if (useCache) {
                    // The key ends in "true" or "false" by device kind and starts with "playlist",
                    // the prefix clearCache clears; a debug TTL of 30 gives a 30-second lifetime,
                    // and without one it is five minutes.
                    baseRepository.cachedSingle(
                        "playlist|chromecast:" +
                                isChromecast,
                        observable,
                        preferences.debugPlaylistCacheTtlSeconds?.let {
                            Duration.standardSeconds(it.toLong())
                        }
                        ?: TTL_PLAYLIST
                    )
                } else {
                    baseRepository.uncachedSingle(observable)
                }
            }
    }

    private suspend fun getPlaylistSuspend(
        isChromecast: Boolean = false,
        useCache: Boolean = true
    ): List<Channel> {
        val single = getPlaylistUpdateEpgEdges(isChromecast, useCache)
        // The Single is awaited on the IO dispatcher, so the caller's coroutine context is not
        // used for the request.
        return withContext(Dispatchers.IO) {
            single.await()
        }
    }

    fun getPlaylists(): Single<DevicePlaylistData> {
        val main = getPlaylistUpdateEpgEdges()
        val chromecast = getPlaylistUpdateEpgEdges(isChromecast = true)
        // The zip fails if either playlist fails, and each side goes through its own cache entry.
        return Single.zip(
            main,
            chromecast
        ) { mainDeviceChannelsData, chromecastChannelsData ->
            DevicePlaylistData(
                mainDeviceChannels = mainDeviceChannelsData,
                chromecastChannels = chromecastChannelsData
            )
        }
    }

    // The limit is applied after the cache, so the cached list always holds every filtered
    // channel.
    override fun getChannels(isChromecast: Boolean): Single<List<Channel>> =
        getPlaylistUpdateEpgEdges(isChromecast).map { limit(it) }

    override suspend fun getChannelsSuspend(useCache: Boolean): List<Channel> =
        limit(getPlaylistSuspend(false, useCache))

    override fun sendChannelSort(
        channels: List<Channel>,
        channelType: Channel.ChannelType,
        profileId: Long?
    ): Completable {
        // The cache is cleared when this method is called, before the returned Completable is
        // subscribed to.
        clearCache()
        // An explicit profileId is used before the active profile; if both are null, an error
        // Completable is returned.
        val id = profileId ?: profileInfo.activeProfile?.id
        return if (id != null) {
            baseRepository.uncachedCompletable(
                api.sendChannelSort(
                    channels,
                    channelType,
                    id
                )
            )
        } else {
            Completable.error(Exception("Unknown active profile."))
        }
    }

    override fun pickFavoriteChannels(channels: List<Channel>, profileId: Long): Completable {
        clearCache()
        return baseRepository.uncachedCompletable(api.pickFavoriteChannels(channels, profileId))
    }

    override fun clearCache() {
        // Channel positions are invalidated together with every playlist cache key, so both are
        // rebuilt from the next fetch.
        channelPositions.invalidate()
        baseRepository.clearKeys("playlist*")
    }

}
