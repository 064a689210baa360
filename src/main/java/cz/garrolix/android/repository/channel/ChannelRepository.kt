package cz.garrolix.android.repository.channel

import cz.garrolix.android.common.extensions.mod
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.rx.EMPTY_SINGLE
import cz.garrolix.android.common.util.PreviousOrNext
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.extensions.isAllowed
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.getRadioChannels
import cz.garrolix.android.repository.getTvChannels
import cz.garrolix.android.repository.toChannelMap
import cz.garrolix.android.repository.profile.ProfileInfo
import cz.garrolix.androidapi.Api
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@Reusable
class ChannelRepository @Inject constructor(
    private val ipChannelRepository: IpChannelRepository,
    private val channelPositions: ChannelPositions,
    private val profileInfo: ProfileInfo,
    private val api: Api
) {

    /**
     * Get all available channels. Channel positions are built after successful loading of the list.
     * See [ChannelPositions.buildIfNeeded] for more.
     *
     * @return Single with list of [Channel] or error from API call
     */
    fun getChannels(isChromecast: Boolean = false): Single<List<Channel>> =
        ipChannelRepository
            .getChannels(isChromecast)
            .map { channels ->
                channelPositions.buildIfNeeded(channels)
                channels
            }

    private suspend fun getChannelsOnlySuspend(useCache: Boolean = true): List<Channel> =
        ipChannelRepository.getChannelsSuspend(useCache)

    /**
     * Any failure while loading is turned into null.
     */
    suspend fun getChannelsOnlySuspendSafe(): List<Channel>? = runCatching { getChannelsOnlySuspend() }.getOrNull()

    /**
     * Send channel position order
     *
     * @param channels List of channels to sort
     * @param channelType Channel type to sort
     * @param profileId Profile id which we sort
     * @return Completable
     */
    fun sendChannelSort(channels: List<Channel>, channelType: Channel.ChannelType, profileId: Long? = null): Completable =
        ipChannelRepository.sendChannelSort(channels, channelType, profileId)

    fun pickFavoriteChannels(channels: List<Channel>, profileId: Long): Completable =
        ipChannelRepository.pickFavoriteChannels(channels, profileId)

    /**
     * Get all available TV channels.
     *
     * @return Single with list of [Channel] or error from API call
     */
    fun getTvChannels(): Single<List<Channel>> =
        getChannels().map { getTvChannels(it) }

    /**
     * Get all available Radio channels.
     *
     * @return Single with list of [Channel] or error from API call
     */
    fun getRadioChannels(): Single<List<Channel>> =
        getChannels().map { getRadioChannels(it) }

    fun getChannelsByType(type: Channel.ChannelType): Single<List<Channel>> =
        when (type) {
            Channel.ChannelType.TV -> getTvChannels()
            Channel.ChannelType.RADIO -> getRadioChannels()
        }

    suspend fun getChannelsByTypeSuspend(type: Channel.ChannelType): List<Channel>? =
        withContext(Dispatchers.IO) {
            // Loads on the IO dispatcher. A failed load gives null instead of throwing.
            runCatching { getChannelsByType(type).await() }.getOrNull()
        }

    /**
     * get Local channels
     */
    suspend fun getLocalChannelList(type: Channel.ChannelType): List<Content> = ipChannelRepository.getLocalChannelList(type)

    /**
     * clear cache local channel list only
     */
    fun clearCacheLocalChannelList() = ipChannelRepository.clearLocalChannelListCache()

    /**
     * Get specified channels by specified profile.
     *
     * @param type of channel
     * @param profileId id which provided profile. The others profiles are ignored.
     * @return Result with list of [Channel] or error from API call
     */
    private suspend fun getChannelsOnly(type: Channel.ChannelType, profileId: Long?) : Result<List<Channel>> {
        return runCatching {
            val myProfileId = profileInfo.getActiveProfile()?.id
            // Another profile's list is fetched by switching the session to that profile, then
            // switching back to the one that was active. A null id, no active profile or the same
            // id reads the active profile's list.
            val channels = if (profileId != null && myProfileId != null && profileId != myProfileId) {
                api.switchProfileSuspend(profileId)
                // The cache is bypassed so the cached list of the active profile is not returned
                // for the other profile.
                try {
                    getChannelsOnlySuspend(false)
                } finally {
                    // switch back to the originally active profile, also when the load fails
                    api.switchProfileSuspend(myProfileId)
                }
            } else {
                getChannelsOnlySuspend()
            }
            channels.filter { it.type == type }
        }
    }

    /**
     * Get specified channels by specified profile and set inactive profile position.
     *
     * @param type of channel
     * @param profileId id which provided profile.
     * @return Result with list of [Channel] or error from API call
     */
    suspend fun getChannelsAndSetInactiveProfilePositions(type: Channel.ChannelType, profileId: Long?): Result<List<Channel>> {
        // Cleared before loading, so positions left from an earlier call are gone even when this
        // load fails or targets the active profile.
        channelPositions.clearInactiveProfilePositions()
        val response = getChannelsOnly(type, profileId)
        val channels = response.getOrNull()
        val activeProfileId = profileInfo.getActiveProfile()?.id
        // Inactive positions are set only for a successful load whose requested id differs from
        // the active profile's id. The result is returned unchanged either way.
        if (channels != null && activeProfileId != profileId) {
            channelPositions.setInactiveProfilePositions(channels)
        }
        return response
    }

    /**
     * Get all available channels as a map.
     *
     * @return Single with map of channel id and [Channel] or error from API call
     */
    fun getIdToChannelMap(): Single<Map<String, Channel>> =
        getChannels().map { it.toChannelMap() }

    /**
     * Get a channel with a specified Id if exists. If the Id is null, returns
     * [Optional] with null content. Returns error from API call otherwise.
     *
     * @param channelId Channel Id
     * @return Single with [Optional] of [Channel] that can contain a channel
     */
    fun getChannelByIdOptional(channelId: String?, isChromecast: Boolean = false): Single<Optional<Channel>> =
        if (channelId == null) {
            // A null id yields an empty Optional without loading channels.
            EMPTY_SINGLE()
        } else {
            getChannels(isChromecast)
                .map { channels ->
                    channels
                        .toChannelMap()
                        .let { it[channelId] }
                        .toOptional()
                }
        }

    /**
     * Get a channel with a specified Id if exists. Returns an error if the channel doesn't exist or
     * the API call was unsuccessful.
     *
     * @param channelId Channel Id
     * @return Single with [Channel]
     */
    fun getChannelById(channelId: String?, isChromecast: Boolean = false): Single<Channel> =
        getChannelByIdOptional(channelId, isChromecast)
            .map { optional ->
                optional.getOrNull() ?: throw NoSuchElementException("No channel with ID $channelId was found")
            }

    /**
     * Use [ChannelPositions] to find a channel on a specified position.
     *
     * @param position Position in list and channel switching
     * @return Single with [Channel] that may be null if position is not valid
     */
    fun getChannelByPosition(position: Int): Single<Channel?> =
        getChannels()
            .map { channels ->
                channels.find { channelPositions.getPosition(it) == position }
            }

    suspend fun getChannelByLcn(lcn: Int): Channel? {
        val list = withContext(Dispatchers.IO) {
            // A failed load gives null, and so does a missing channel with a matching lcnOrder.
            runCatching { getChannels().await() }.getOrNull()
        }
        return list?.find { it.lcnOrder == lcn }
    }

    /**
     * Return the next/previous channel of specified type, in list ordered by default ordering
     * (the same order as in the list of all channels). At the end of the list, loop back
     * to the first one.
     *
     * @param channel Current channel
     * @param previousOrNext Position in relation to the current channel
     * @return Single with [Channel] that may be null if position is not valid
     */
    fun getAdjacentChannel(channel: Channel, previousOrNext: PreviousOrNext): Single<Optional<Channel>> {
        val adjustment = when (previousOrNext) {
            PreviousOrNext.PREVIOUS -> -1
            PreviousOrNext.NEXT -> 1
        }

        // Types other than TV and RADIO get an empty Optional without loading channels.
        val channelsSingle = when (channel.type) {
            Channel.ChannelType.TV -> getTvChannels()
            Channel.ChannelType.RADIO -> getRadioChannels()
            else -> return EMPTY_SINGLE()
        }

        return channelsSingle.map {
            // Channels that are not allowed are dropped before indexing, so stepping skips them.
            val channels = it.filter { channel -> channel.isAllowed() }
            // With no allowed channel there is nothing to step to.
            if (channels.isEmpty()) return@map Optional.None<Channel>()
            // If the current channel is not in the allowed list, the index is -1, and NEXT then
            // lands on the first channel.
            val currentChannelIndex = channels.indexOfFirst { telekChannel -> telekChannel.id == channel.id }
            // Wraps around both ends. With 5 channels, PREVIOUS from index 0 gives -1 mod 5 = 4,
            // and NEXT from index 4 gives 5 mod 5 = 0.
            val newPosition = ((currentChannelIndex + adjustment) mod channels.size)

            // An index outside the list yields an empty Optional instead of an exception.
            channels
                .getOrNull(newPosition)
                .toOptional()
        }
    }

    /**
     * Drops the local channel list, the channel positions and the channel cache, so the next read
     * loads fresh data.
     */
    fun clearCache() {
        clearCacheLocalChannelList()
        channelPositions.invalidate()
        ipChannelRepository.clearCache()
    }
}
