/*
 * Builds the list of live-channel reels items from TV channels and fetches channel button content
 * for the coming hour. loadReelsItems reads TV channels from the channel repository and keeps
 * those with a stream that are not lockable and whose live playable can be played. It can shuffle
 * the result while pinning the current item, then emits the list once. loadChannelButtons and the
 * reels flow both rethrow cancellation and swallow other failures.
 */
package cz.garrolix.android.repository.reels

import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.extensions.getSeconds
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.reels.ReelsItem
import cz.garrolix.android.repository.channel.ChannelRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ReelsRepository @Inject constructor(
    private val timeInfo: TimeInfo,
    private val apiContent: ApiContent,
    private val channelRepository: ChannelRepository,
    private val playableFactory: PlayableFactory,
) {
    fun loadReelsItems(
        shuffled: Boolean = false,
        currentIndex: Int? = null,
    ): Flow<List<ReelsItem>> = flow {
        try {
            val channels = channelRepository.getChannelsByTypeSuspend(Channel.ChannelType.TV)
            val reels = channels.mapToReels()
            // Shuffling is skipped for an empty list because shuffleReels would clamp to the range
            // 0..-1, which coerceIn rejects with an exception.
            val finalReels = if (shuffled && reels.isNotEmpty()) {
                shuffleReels(reels, currentIndex)
            } else {
                reels
            }
            emit(finalReels)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the collecting coroutine stops. Other errors are logged,
            // and the flow completes without emitting anything, not even an empty list.
            if (e is CancellationException) throw e
            Timber.e(e)
        }
    }

    suspend fun loadChannelButtons(): List<Content> = try {
        // The window runs from now to one hour later, in seconds.
        val from = timeInfo.now.getSeconds()
        val to = timeInfo.now.plusHours(1).getSeconds()
        when (val result = apiContent.getChannelButtons(from, to)) {
            is ContentResult.Success -> result.data
            is ContentResult.Error -> emptyList()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    // Shuffles all items except the current one, which keeps its position.
    private fun shuffleReels(items: List<ReelsItem>, currentIndex: Int? = null): List<ReelsItem> {
        if (currentIndex == null) return items.shuffled()
        // Clamping makes an out-of-range index usable: with 5 items, 9 becomes 4 and -2 becomes 0.
        val safeIndex = currentIndex.coerceIn(0, items.size - 1)
        val current = items[safeIndex]
        val rest = items.toMutableList().apply {
            removeAt(safeIndex)
            shuffle()
        }
        // Reinserting at the same index restores the pinned position; for A,B,C,D with index 1, B
        // stays second.
        return rest.apply { add(safeIndex, current) }
    }

    private suspend fun List<Channel>?.mapToReels(): List<ReelsItem> =
        withContext(Dispatchers.Default) {
            this@mapToReels.orEmpty()
                .filter(::isChannelPlayable)
                .mapNotNull(::createReelsItem)
        }

    private fun isChannelPlayable(channel: Channel): Boolean =
        channel.stream != null && !channel.isLockable

    private fun createReelsItem(channel: Channel): ReelsItem? {
        val reelsPlayable = playableFactory.createLivePlayable(channel)
        // Channels whose live playable cannot be played become null and are dropped by mapNotNull.
        if (!reelsPlayable.canBePlayed) return null
        return ReelsItem(
            id = channel.id,
            stream = channel.stream!!,
            logoUrl = channel.logoUrl.orEmpty(),
            playable = reelsPlayable,
        )
    }
}
