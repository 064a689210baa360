/*
 * Refreshes one Android TV home-screen channel from the content repository, running as a
 * JobScheduler job. onStartJob reads the channel id and type from the job extras and launches a
 * coroutine. The coroutine syncs on the IO dispatcher, then schedules the next sync through
 * SyncJobUtil and reports the outcome with jobFinished. syncChannels picks a builder by channel
 * type. Each builder turns repository results into PreviewProgram rows, and for continue watching
 * also WatchNextProgram rows, through shared builder helpers; the channel's old rows are then
 * deleted and the new ones inserted. The coroutine scope is shared by onStartJob and onStopJob,
 * which cancels the scope's running children.
 */
package cz.garrolix.androidtv.recommendation.channel

import android.app.job.JobParameters
import android.app.job.JobService
import android.net.Uri
import androidx.tvprovider.media.tv.BasePreviewProgram
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import cz.garrolix.android.api_content.ApiContent.ContinueWatchingItem
import cz.garrolix.android.api_content.ApiContent.FavoriteChannelItem
import cz.garrolix.android.api_content.ApiContent.RecommendationChannelItem
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.extensions.getMillisInt
import cz.garrolix.android.common.extensions.print
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.androidtv.entry.DeepLinkUriUtil
import cz.garrolix.androidtv.util.AccountUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class SyncDataJobService : Hilt_SyncDataJobService() {

    /**
     * Hilt injects these fields through the generated base class before onStartJob runs.
     */
    @Inject lateinit var contentRepository: ContentRepository
    @Inject lateinit var stringProvider: StringProvider

    /**
     * Cancelling only the children in onStopJob keeps this scope usable for a later job on the
     * same instance.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // A missing extras bundle yields null, and a missing key yields -1, so both count as "no
        // channel".
        val channelId = jobParameters?.extras?.getLong("android.media.tv.extra.CHANNEL_ID", -1L)
        val channelType = jobParameters?.extras?.getString("extra_channel_type", null)
        if (channelId == null ||
                channelId == -1L || channelType == null) {
            // Returning false tells the system no work is pending, so the job ends immediately.
            return false
        }
        scope.launch {
            val failed = runCatching {
                withContext(Dispatchers.IO) {
                    // With no active account nothing is synced, but the next sync is still
                    // scheduled below.
                    if (AccountUtil.isAnyAccountActive(applicationContext, false)) {
                        syncChannels(channelType, channelId)
                    }
                }

                // Reached only if the sync did not throw; on failure the retry comes from
                // jobFinished instead.
                SyncJobUtil.scheduleChannelDataSync(applicationContext, channelType, channelId)
            }.isFailure

            // Passing true as the reschedule flag asks JobScheduler to retry the job with its
            // backoff policy.
            jobFinished(jobParameters, failed)
        }
        // True signals that work continues asynchronously and that jobFinished will be called
        // later.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        scope.coroutineContext.cancelChildren()
        // True asks the system to reschedule a job that was stopped before it finished.
        return true
    }

    private fun syncChannels(channelType: String, channelId: Long) {
        Timber.d("#Channels Synchronizing channel $channelType ...")

        // syncChannels already runs on an IO thread, so runBlocking bridges to the suspending
        // repository calls there. An unknown type produces null.
        val data = runBlocking {
            when (channelType) {
                "favorite_channels" -> buildFavoriteChannels(channelId)
                "continue_watching" -> buildContinueWatchingAndPlayNext(channelId)
                "popular_content" -> buildPopularContent(channelId)
                "recommended_content" -> buildRecommendedContent(channelId)
                else -> null
            }
        }

        // The delete runs even when data is null after a fetch error or unknown type, which leaves
        // the channel empty rather than stale.
        deleteAll(channelId)

        val savingWatchNextHistoryEnabled = channelType == "continue_watching"

        if (savingWatchNextHistoryEnabled) {
            // With no selection, every Watch Next row the provider lets this app delete is removed
            // before the fresh rows go in.
            contentResolver.delete(TvContractCompat.WatchNextPrograms.CONTENT_URI, null, null)
        }

        if (data != null) {
            insertAll(data.customChannelPrograms)

            // the watch next table is only filled for the continue watching channel
            if (savingWatchNextHistoryEnabled) {
                data.watchNextPrograms?.forEach {
                    // Each row is inserted on its own, whereas preview programs use one bulk
                    // insert.
                    contentResolver.insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, it.toContentValues())
                }
            }
        }
    }

    /**
     * watchNextPrograms is filled only by the continue-watching builder; the other builders leave
     * it null.
     */
    private data class RecommendationChannelData(
        val customChannelPrograms: List<PreviewProgram>,
        val watchNextPrograms: List<WatchNextProgram>? = null
    )

    /**
     * An Error result is logged and becomes null. On Success, each favorite channel maps to one
     * preview program.
     */
    private suspend fun buildFavoriteChannels(channelId: Long): RecommendationChannelData? {
        return when (val result = contentRepository.getFavoriteChannels()) {
            is ContentResult.Error -> null.also {
                Timber.e("Error retrieving favorite channels")
            }
            is ContentResult.Success -> RecommendationChannelData(result.data.map {
                convertChannelToPreviewProgram(channelId, it)
            })
        }
    }

    private suspend fun buildContinueWatchingAndPlayNext(channelId: Long): RecommendationChannelData? {
        // Both lists are mapped from the same result list in the same order, so each preview
        // program has a matching Watch Next entry.
        return when (val result = contentRepository.getContinueWatching()) {
            is ContentResult.Error -> null.also {
                Timber.e("Error retrieving continue watching items")
            }
            is ContentResult.Success -> RecommendationChannelData(result.data.map {
                convertContinueWatchingItemToPreviewProgram(channelId, it)
            }, result.data.map {
                convertContinueWatchingItemToWatchNextProgram(it)
            })
        }
    }

    private suspend fun buildPopularContent(channelId: Long): RecommendationChannelData? {
        val result = contentRepository.getPopularContent()
        return buildGeneralRecommendedContent(channelId, result, "popular content")
    }

    private suspend fun buildRecommendedContent(channelId: Long): RecommendationChannelData? {
        val result = contentRepository.getRecommendedContent()
        return buildGeneralRecommendedContent(channelId, result, "recommended content")
    }

    /**
     * Shared by the popular and recommended builders; errorDescription is used only in the error
     * log.
     */
    private fun buildGeneralRecommendedContent(channelId: Long,
        contentResult: ContentResult<List<RecommendationChannelItem>>, errorDescription: String
    ): RecommendationChannelData? {
        return when (contentResult) {
            is ContentResult.Error -> null.also {
                Timber.e("Error retrieving $errorDescription")
            }
            is ContentResult.Success -> {
                RecommendationChannelData(contentResult.data.map {
                    convertRecommendationChannelItemToPreviewProgram(channelId, it)
                })
            }
        }
    }

    private fun convertChannelToPreviewProgram(
        channelId: Long, favoriteChannelItem: FavoriteChannelItem
    ): PreviewProgram {
        // Favorite channels appear as live channel tiles with square posters and a deep link that
        // plays the channel by its id.
        return PreviewProgram.Builder()
            .setType(TvContractCompat.PreviewProgramColumns.TYPE_CHANNEL)
            .setChannelId(channelId)
            .setTitle(favoriteChannelItem.title)
            .setDescription(favoriteChannelItem.description)
            .setPosterArtUri(Uri.parse(favoriteChannelItem.posterUrl))
            .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_1_1)
            .setLive(true)
            .setIntentUri(DeepLinkUriUtil.buildPlayChannelUri(applicationContext, favoriteChannelItem.id))
            .build()
    }

    private fun convertContinueWatchingItemToPreviewProgram(
        channelId: Long, continueWatchingItem: ContinueWatchingItem
    ): PreviewProgram {
        val builder = PreviewProgram.Builder().setChannelId(channelId)
        addContinueWatchingItemDataToBasePreviewProgramBuilder(continueWatchingItem, builder)
        return builder.build()
    }

    private fun convertRecommendationChannelItemToPreviewProgram(
        channelId: Long, recommendationChannelItem: RecommendationChannelItem
    ): PreviewProgram {
        val builder = PreviewProgram.Builder().setChannelId(channelId)
        // The two nulls mean no custom description and no start position: the plain description is
        // shown, and the deep link carries no position.
        addRecommendationChannelItemDataToBasePreviewProgramBuilder(recommendationChannelItem, null, null, builder)
        return builder.build()
    }

    private fun addContinueWatchingItemDataToBasePreviewProgramBuilder(
        continueWatchingItem: ContinueWatchingItem, builder: BasePreviewProgram.Builder<*>
    ) {
        // The custom description and the resume position are passed in, so the tile text and the
        // deep link both reflect where playback stopped.
        val customDescription = getContinueWatchingDescription(continueWatchingItem)
        addRecommendationChannelItemDataToBasePreviewProgramBuilder(
            continueWatchingItem,
            customDescription, continueWatchingItem.lastPosition.millis, builder)
        // The same position is also stored as the program's last playback position, in int
        // milliseconds.
        builder.setLastPlaybackPositionMillis(continueWatchingItem.lastPosition.getMillisInt())
    }

    private fun addRecommendationChannelItemDataToBasePreviewProgramBuilder(
        recommendationChannelItem: RecommendationChannelItem,
        customDescription: String?,
        positionMs: Long?,
        builder: BasePreviewProgram.Builder<*>
    ) {
        // Series and non-series items get different raw program type values.
        val type = if (recommendationChannelItem.isSeries) 3 else 0
        val rating = recommendationChannelItem.ratingStars?.toFloat()?.let {
            // Locale.US always uses a dot as the separator, so 4 becomes "4.00" and 3.456 becomes
            // "3.46" whatever the device locale. A null ratingStars leaves the rating null.
            String.format(Locale.US, "%.2f", it)
        }
        val intentUri = DeepLinkUriUtil.buildPlayProgramUri(
            applicationContext, recommendationChannelItem.id, positionMs)

        val canonicalGenres = ChannelGenreMapper.map(recommendationChannelItem.genres)
        // Non-series items always get MOVIES appended. For example, mapped [DRAMA] becomes [DRAMA,
        // MOVIES]; a series keeps only its mapped genres.
        val canonicalGenresNew = if (!recommendationChannelItem.isSeries) {
            canonicalGenres + TvContractCompat.Programs.Genres.MOVIES
        } else {
            canonicalGenres
        }
        builder.setType(type)
            .setTitle(recommendationChannelItem.title)
            .setPosterArtUri(
                recommendationChannelItem.backdropUrl
                    ?.let { Uri.parse(it) }
            )
            .setDescription(
                customDescription ?: recommendationChannelItem.description
            )
            .setLongDescription(recommendationChannelItem.description)
            .setDurationMillis(recommendationChannelItem.epgDuration?.getMillisInt() ?: 0)
            .setReviewRatingStyle(0)
            .setReviewRating(rating)
            .setLogoUri(recommendationChannelItem.channelPosterUrl
                ?.let { Uri.parse(it) })
            .setIntentUri(intentUri)
        // Canonical genres are set only when the list is non-empty, so a series with no mapped
        // genres leaves that column unset.
        if (canonicalGenresNew.isNotEmpty()) {
            builder.setCanonicalGenres(canonicalGenresNew.toTypedArray())
        }
        // Start and end times are set only when the item has an EPG slot; a missing duration
        // earlier falls back to 0.
        recommendationChannelItem.epgStartEnd?.let {
            builder.setStartTimeUtcMillis(it.epgStart.millis)
                    .setEndTimeUtcMillis(it.epgEnd.millis)
        }
    }

    private fun getContinueWatchingDescription(continueWatchingItem: ContinueWatchingItem): String? {
        // A position above zero seconds prepends a translated "continue from" line with the
        // printed position; a null description then becomes an empty second line. trimMargin
        // strips the leading pipes and the blank first and last lines.
        if (continueWatchingItem.lastPosition.standardSeconds > 0) {
            return """
                |${stringProvider.tr(Translation.CONTINUE_FROM)} ${continueWatchingItem.lastPosition.print(true)}
                |${continueWatchingItem.description.orEmpty()}
            """.trimMargin()
        }
        // At position zero the original description is returned unchanged, and it may be null.
        return continueWatchingItem.description
    }

    private fun convertContinueWatchingItemToWatchNextProgram(
        continueWatchingItem: ContinueWatchingItem
    ): WatchNextProgram {
        // Watch Next rows are marked as "continue" entries, ordered by when the item was last
        // played.
        val builder = WatchNextProgram.Builder()
            .setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            .setLastEngagementTimeUtcMillis(continueWatchingItem.lastPlayed.millis)
        addContinueWatchingItemDataToBasePreviewProgramBuilder(continueWatchingItem, builder)
        return builder.build()
    }

    private fun deleteAll(channelId: Long) {
        // Deletes every preview program belonging to this channel only.
        contentResolver.delete(
            TvContractCompat.buildPreviewProgramsUriForChannel(channelId),
            null,
            null
        )
    }

    private fun insertAll(data: List<PreviewProgram>) {
        // Skips the provider call when there is nothing to insert. Each row already carries its
        // channel id, so the generic preview programs URI is enough.
        if (data.isEmpty()) return
        contentResolver.bulkInsert(
            TvContractCompat.PreviewPrograms.CONTENT_URI,
            data.map { it.toContentValues() }.toTypedArray()
        )
    }
}
