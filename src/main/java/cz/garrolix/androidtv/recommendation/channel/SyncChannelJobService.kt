/*
 * Each run of the job first checks for an active account on the IO dispatcher. It then fetches the
 * four categories' titles and reads the app's channels already in the TV provider. Each category
 * that gets a title has its channel renamed, or created with the bundled logo when missing, and
 * then a data sync is scheduled for that channel id. The channel type string is stored as the
 * channel's internal provider id, which is how later runs match channels to types.
 */
package cz.garrolix.androidtv.recommendation.channel

import android.app.job.JobParameters
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.tv.TvContract
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.CONTINUE_WATCHING_ID
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.FAVORITE_CHANNELS_ID
import cz.garrolix.android.repository.POPULAR_CONTENT_ID
import cz.garrolix.android.repository.RECOMMENDED_CONTENT_ID
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.util.AccountUtil
import cz.garrolix.androidtv.util.ConvertUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Creates the app's home-screen channels (favourite channels, continue watching, popular and
 * recommended content), names them from the server's categories, and schedules the job that
 * fills each of them.
 */
@AndroidEntryPoint
class SyncChannelJobService : Hilt_SyncChannelJobService() {

    /**
     * linkedMapOf keeps insertion order, so favorite_channels is always index 0 in syncChannels
     * and is the only channel asked to be made browsable.
     */
    companion object {
        const val EXTRA_CHANNEL_TYPE = "extra_channel_type"

        /**
         * Channel type (as [SyncDataJobService] reads it) to the id of its content category.
         */
        private val CHANNEL_TYPES = linkedMapOf(
            "favorite_channels" to FAVORITE_CHANNELS_ID,
            "continue_watching" to CONTINUE_WATCHING_ID,
            "popular_content" to POPULAR_CONTENT_ID,
            "recommended_content" to RECOMMENDED_CONTENT_ID,
        )
    }

    @Inject lateinit var convertUtil: ConvertUtil
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var contentRepository: ContentRepository

    /**
     * Coroutines start on the main thread and switch to IO for the sync. onStopJob cancels only
     * the children, which leaves the scope usable for the next job.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        scope.launch {
            val failed = runCatching {
                withContext(Dispatchers.IO) {
                    if (AccountUtil.isAnyAccountActive(applicationContext, false)) {
                        syncChannels()
                    }
                }
            }.onFailure { Timber.e(it) }.isFailure
            // The second argument asks the scheduler to reschedule, so a sync that throws is
            // retried later. A run with no active account counts as a success.
            jobFinished(jobParameters, failed)
        }
        // Returning true tells the scheduler that the work goes on in the coroutine and ends with
        // jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        scope.coroutineContext.cancelChildren()
        // Returning true asks the scheduler to run the job again later.
        return true
    }

    private suspend fun syncChannels() {
        // On an error, every title lookup misses. Only the two types with a translated fallback,
        // favourite channels and continue watching, are then synced; popular and recommended
        // content are skipped until the server answers.
        val titles = when (val result = contentRepository.getSystemHomeScreenCategoryTitles(CHANNEL_TYPES.values.toList())) {
            is ContentResult.Success -> result.data.associate { it.id to it.title }
            is ContentResult.Error -> emptyMap()
        }
        val existing = getExistingChannels()

        CHANNEL_TYPES.entries.forEachIndexed { index, (channelType, categoryId) ->
            val title = titles[categoryId] ?: fallbackTitle(channelType) ?: return@forEachIndexed
            // An existing channel is renamed and keeps its id. Only a missing one is created, and
            // a failed insert skips scheduling for that type.
            val channelId = existing[channelType]?.also { updateChannel(it, title) }
                ?: createChannel(channelType, title, index == 0)
                ?: return@forEachIndexed
            SyncJobUtil.scheduleChannelDataSync(applicationContext, channelType, channelId)
        }
    }

    private fun fallbackTitle(channelType: String): String? = when (channelType) {
        "favorite_channels" -> stringProvider.tr(Translation.FAVORITE_CHANNELS)
        "continue_watching" -> stringProvider.tr(Translation.CONTINUE_WATCHING)
        else -> null
    }

    /**
     * The app's channels by type; the type is kept as the channel's internal provider id.
     */
    private fun getExistingChannels(): Map<String, Long> {
        val channels = mutableMapOf<String, Long>()
        contentResolver.query(
            TvContract.Channels.CONTENT_URI,
            arrayOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without an internal provider id are ignored, and if two rows share a type,
                // the later one wins.
                cursor.getString(1)?.let { channels[it] = cursor.getLong(0) }
            }
        }
        return channels
    }

    private fun updateChannel(channelId: Long, title: String) {
        val values = ContentValues().apply { put(TvContract.Channels.COLUMN_DISPLAY_NAME, title) }
        contentResolver.update(TvContract.buildChannelUri(channelId), values, null, null)
    }

    /**
     * The first channel is asked to be shown on the home screen; the user adds the others.
     */
    private fun createChannel(channelType: String, title: String, isDefault: Boolean): Long? {
        val values = ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, title)
            put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, channelType)
        }
        val channelUri = contentResolver.insert(TvContract.Channels.CONTENT_URI, values) ?: return null
        val channelId = ContentUris.parseId(channelUri)
        runCatching {
            // A failure while writing the logo is only logged; the channel is still returned and
            // synced without it.
            contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))?.use {
                convertUtil.drawableToBitmap(R.drawable.ic_launcher_channels_logo)
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }.onFailure { Timber.e(it) }
        if (isDefault) {
            TvContract.requestChannelBrowsable(applicationContext, channelId)
        }
        return channelId
    }
}
