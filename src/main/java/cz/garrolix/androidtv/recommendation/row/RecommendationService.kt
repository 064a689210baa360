/*
 * An IntentService that, on OLD-support devices with an active account, clears earlier
 * recommendation notifications and then posts up to five continue-watching and five popular items
 * as ContentRecommendation notifications. The shared counter currentItem is reset for each intent
 * and is both the notification id and the input to the sort-key priority. The two loads therefore
 * run one after the other, giving ids 0 to 9, which is the range that gets cancelled. Each fetch
 * blocks the worker thread with runBlocking, and posters load synchronously through Glide.
 */
package cz.garrolix.androidtv.recommendation.row

import android.app.IntentService
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recommendation.app.ContentRecommendation
import com.bumptech.glide.Glide
import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.extensions.getMillisInt
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.RecommendationSupportType
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.entry.EntryActivity
import cz.garrolix.androidtv.util.AccountUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class RecommendationService : Hilt_RecommendationService("RecommendationService") {

    /**
     * Set in onCreate and cleared in onDestroy, and every use goes through ?. so a call after
     * destruction does nothing.
     */
    private var notificationManager: NotificationManagerCompat? = null

    @Inject
    lateinit var contentRepository: ContentRepository
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Counts the items posted for the current intent.
     */
    private var currentItem = 0

    public override fun onCreate() {
        Timber.d("#RecommendationService onCreate")
        notificationManager = NotificationManagerCompat.from(applicationContext)
        super.onCreate()
    }

    override fun onDestroy() {
        Timber.d("#RecommendationService onDestroy")
        notificationManager = null
        scope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    // Each processed item lowers the priority by 0.1, down to 0
    private val currentItemPriority: Float
        get() = (1.0f - currentItem * 0.1f).coerceAtLeast(0.0f)

    private fun markItemAsProcessed() {
        currentItem += 1
    }

    override fun onHandleIntent(intent: Intent?) {
        if (ThisDevice.Device().recommendationSupportType == RecommendationSupportType.OLD) {
            if (AccountUtil.isAnyAccountActive(applicationContext, false)) {
                cancelPreviousNotifications()
                // Reset after the cancel so new ids start at 0 and reuse the cleared slots.
                currentItem = 0
                loadContinueWatching()
                loadPopularContent()
            }
        }
    }

    private fun loadContinueWatching() {
        // Blocks until the repository returns, so popular content loads only after this finishes
        // and the id order holds.
        runBlocking {
            val result = contentRepository.getContinueWatching()

            // On Error nothing is posted and currentItem stays unchanged, so popular items then
            // take ids from 0.
            when (result) {
                is ContentResult.Error -> Timber.e("Error retrieving continue watching items")
                is ContentResult.Success -> buildRecommendationItems("CW", result.data.take(5))
            }
        }
    }

    private fun loadPopularContent() {
        runBlocking {
            val result = contentRepository.getPopularContent()

            when (result) {
                is ContentResult.Error -> Timber.e("Error retrieving popular content")
                is ContentResult.Success -> buildRecommendationItems("TOP_SHOWS", result.data.take(5))
            }
        }
    }

    private fun cancelPreviousNotifications() {
        // Covers ids 0 to 9, the most one run posts with five items from each source.
        for (i in 0..9) {
            notificationManager?.cancel(i)
        }
    }

    private fun buildRecommendationItems(groupTag: String, items: List<ApiContent.RecommendationChannelItem>) {
        Timber.d("#RecommendationService building events -> ${items.size}")

        for (item in items) {
            // Read before markItemAsProcessed runs at the end of the loop body, so each item gets
            // the next id.
            val notificationId = currentItem
            val startPosition = item.lastPosition?.millis

            // With five items from each source, continue-watching items get sort keys from 1.0
            // down to about 0.6 and popular ones from about 0.5 down to about 0.1, as float
            // strings. Progress uses duration and position, each 0 when null.
            val builder = ContentRecommendation.Builder()
                    .setBadgeIcon(R.drawable.ic_launcher_channels_logo)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.brand_darker))
                    .setTitle(item.title)
                    .setText(item.description)
                    .setProgress(item.epgDuration?.let(::getMillisInt) ?: 0, startPosition?.toInt() ?: 0)
                    .setGroup(groupTag)
                    .setContentIntentData(ContentRecommendation.INTENT_TYPE_ACTIVITY, buildPendingIntent(item.id, startPosition), 0, null)
                    .setSortKey(currentItemPriority.toString())

            Timber.d("#RecommendationService writing -> $notificationId || $currentItemPriority || ${item.title}")

            // Must run before build so that the image goes into the notification.
            addPosterBitmapIfExists(builder, item.posterUrl)
            val notification = builder.build().getNotificationObject(applicationContext)

            // An id already in use replaces the notification that had it.
            notificationManager?.notify(notificationId, notification)
            markItemAsProcessed()
        }
    }

    private fun addPosterBitmapIfExists(builder: ContentRecommendation.Builder, bitmapUrl: String?) {
        if (bitmapUrl != null) {
            try {
                val res = applicationContext.resources
                // submit().get() blocks until the bitmap is ready, and any exception leaves the
                // builder without a content image.
                val bitmap = Glide.with(applicationContext).asBitmap().load(bitmapUrl)
                        .override(res.getDimensionPixelSize(R.dimen.catalog_item_width_p0), res.getDimensionPixelSize(R.dimen.catalog_item_height_p0))
                        .centerCrop()
                        .submit()
                        .get()
                if (bitmap != null) {
                    builder.setContentImage(bitmap)
                }
            } catch (ignored: Exception) { }
        }
    }

    /**
     * Builds the plain Intent handed to setContentIntentData, which opens EntryActivity to start
     * playback of the event.
     */
    private fun buildPendingIntent(eventId: String, positionMs: Long?): Intent {
        val intent = Intent(this, EntryActivity::class.java)
        // Using the event id as the action makes each item's intent differ under
        // Intent.filterEquals, which ignores extras, so PendingIntents sharing request code 0 are
        // not merged.
        intent.action = eventId
        intent.putExtra("cz.garrolix.android.EXTRA_ACTION_TYPE", "cz.garrolix.android.EXTRA_ACTION_START_PLAYBACK")
        intent.putExtra("cz.garrolix.android.EXTRA_ITEM_TYPE", "event")
        intent.putExtra("cz.garrolix.android.EXTRA_ITEM_ID", eventId)
        // A missing position is sent as 0.
        intent.putExtra("cz.garrolix.android.EXTRA_PLAYBACK_POSITION_MS", positionMs ?: 0L)
        return intent
    }
}
