/*
 * Shows a thumbnail above a seekbar for the position being scrubbed. It fetches timed data for the
 * playback URL from the repository and refreshes it on an interval if the data gives one. It
 * buffers positions pushed through loadPreview, looks up the thumbnail entry covering the latest
 * position, and loads the cropped image into the connected view with Glide. The download, refresh
 * and position-buffer subscriptions share requestDisposables, so any reset cancels all three
 * together, while progressBarDisposables holds only the delayed spinner. Views are nullable, so
 * calls made before connect or after disconnect only update state.
 */
package cz.garrolix.android.seekbarpreview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.rubensousa.previewseekbar.base.PreviewLoader

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.entities.timeddata.TimedData
import cz.garrolix.android.entities.timeddata.TimedDataEntry
import cz.garrolix.android.entities.timeddata.TimedDataKey
import cz.garrolix.android.entities.timeddata.TimedDataThumbnail
import cz.garrolix.android.repository.TimedDataRepository
import cz.garrolix.android.seekbarpreview.library.PreviewSeekLayout

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PreviewManager @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val repository: TimedDataRepository
) : PreviewLoader {

    private val requestDisposables = CompositeDisposable()
    private val progressBarDisposables = CompositeDisposable()
    /**
     * Positions pushed by loadPreview; being a PublishSubject, positions emitted while nothing is
     * subscribed are dropped.
     */
    private val sourceBuffer = PublishSubject.create<Long>()

    private var timedData: TimedData? = null
    private var timedDataUrl: String? = null
    private var previewImage: ImageView? = null
    private var loadingProgressBar: ProgressBar? = null
    private var seekLayout: PreviewSeekLayout? = null
    /**
     * Set only by showPreview and hidePreview; a found thumbnail is loaded only while this is
     * true.
     */
    private var userWantsToShowPreview = false

    fun connect(previewImage: ImageView, loadingProgressBar: ProgressBar, seekLayout: PreviewSeekLayout) {
        Timber.d("#Preview connected")
        this.previewImage = previewImage
        this.loadingProgressBar = loadingProgressBar
        this.seekLayout = seekLayout
    }

    fun onPlaybackChanged(timedDataUrl: String?, isPlaybackLive: Boolean) {
        // A repeated non-null URL keeps the running download and refresh, but a null URL always
        // passes and re-runs the reset.
        if (timedDataUrl != null && this.timedDataUrl == timedDataUrl) {
            return
        }
        this.timedDataUrl = timedDataUrl
        Timber.d("#Preview onPlaybackChanged @$timedDataUrl")
        // clear cancels the previous download, refresh timer and buffer subscription while keeping
        // both containers usable for the new ones.
        progressBarDisposables.clear()
        requestDisposables.clear()
        loadingProgressBar?.setVisible()
        // The preview is enabled for any non-null URL and turned off later if data or a thumbnail
        // turns out to be missing.
        seekLayout?.setShowPreview(timedDataUrl != null)
        downloadTimedData(timedDataUrl, isPlaybackLive)
    }

    fun disconnect() {
        Timber.d("#Preview disconnected")
        timedDataUrl = null
        previewImage = null
        loadingProgressBar = null
        seekLayout = null
        progressBarDisposables.clear()
        requestDisposables.clear()
    }

    fun showPreview() {
        Timber.d("#Preview requestedShow")
        userWantsToShowPreview = true
        seekLayout?.showPreview()
    }

    fun hidePreview() {
        Timber.d("#Preview requestedHide")
        userWantsToShowPreview = false
        seekLayout?.hidePreview()
    }

    private fun downloadTimedData(timedDataUrl: String?, isPlaybackLive: Boolean) {
        if (timedDataUrl == null) {
            noTimeDataAvailable()
            return
        }
        // retry(1) resubscribes once on error, so the failure branch runs only after two failed
        // attempts.
        val observable = repository.getTimedData(timedDataUrl, !isPlaybackLive).retry(1)
        Rx.subscribeSingle(
            observable,
            { timedData ->
                this.timedData = timedData
                // The refresh timer and the buffer subscription both join requestDisposables and
                // stop with the next reset.
                startRefreshingTimedDataIfNeeded(timedDataUrl, timedData)
                startProcessingPreviewData()
            },
            {
                noTimeDataAvailable()
            },
            compositeDisposable = requestDisposables
        )
    }

    private fun startRefreshingTimedDataIfNeeded(playbackUrl: String, timedData: TimedData) {
        timedData.refreshInterval?.let { interval ->
            val intervalMs = interval * 1000L
            Rx.scheduleSingle(
                {
                    repository.getTimedData(playbackUrl, false).retry(1)
                },
                intervalMs,
                intervalMs,
                { newTimedDataCopy ->
                    Timber.d("#Preview refreshing TimeData")
                    // The captured object is the one stored in this.timedData, so lookups see the
                    // refreshed entries without reassignment.
                    timedData.updateWith(newTimedDataCopy)
                },
                compositeDisposable = requestDisposables
            )
        }
    }

    private fun startProcessingPreviewData() {
        // The buffer emits every 250 ms, or sooner once 8 positions collect, and only the newest
        // position is looked up; empty buffers from idle periods are skipped.
        Rx.subscribeObservable(
            sourceBuffer.buffer(250, TimeUnit.MILLISECONDS, 8),
            { multipleRequests ->
                multipleRequests.lastOrNull()?.let { seekbarPositionMs ->
                    onPreviewRequested(seekbarPositionMs)
                }
            },
            compositeDisposable = requestDisposables
        )
    }

    private fun onPreviewRequested(seekbarPositionMs: Long) {
        val timedDataThumbnail = getThumbnail(seekbarPositionMs)
        if (timedDataThumbnail == null) {
            onThumbnailNotAvailable()
            return
        }
        if (userWantsToShowPreview) {
            displayThumbnail(timedDataThumbnail)
        }
    }

    private fun getThumbnail(seekbarPositionMs: Long): TimedDataThumbnail? {
        val timedData = timedData ?: return null
        val startTime = timedData.startTime ?: return null
        // Integer division drops the millisecond part: a startTime of 1000 with a position of
        // 12750 ms gives 1012.
        val currentTime = startTime + (seekbarPositionMs / 1000)
        val timedDataKey = TimedDataKey(currentTime, TimedDataEntry.Type.THUMBNAIL)
        // floorEntry returns the entry with the greatest key not above the lookup key, under
        // TimedDataKey's ordering, or null.
        val entry = timedData.entries.floorEntry(timedDataKey)
        if (entry == null) {
            return null
        }

        val start = entry.value.start
        // An entry with no end covers every later time.
        val end = entry.value.end ?: Double.MAX_VALUE
        if (start <= currentTime && currentTime <= end) {
            // A matching entry of another type yields null through the safe cast.
            return entry.value as? TimedDataThumbnail
        }
        return null
    }

    /**
     * Builds the crop for Glide, returning an all-zero default if any of x, y, width or height is
     * null.
     */
    private fun transformThumbnail(thumbnail: TimedDataThumbnail): PreviewTransformation {
        val filled = listOfNotNull(
            thumbnail.x,
            thumbnail.y,
            thumbnail.width,
            thumbnail.height
        )
        // listOfNotNull drops nulls, so a size of 4 means every value is present and the indices
        // map in order.
        if (filled.size != 4) {
            return PreviewTransformation()
        }
        return PreviewTransformation(
            x = filled[0],
            y = filled[1],
            width = filled[2],
            height = filled[3],
            // sideEffect - needed for correctly caching bitmap in Glide
            hashCode = thumbnail.start
        )
    }

    /**
     * Runs after an image is ready, and reopens the preview only if the user asked for it and the
     * layout is not already showing it.
     */
    private fun onThumbnailAvailable() {
        seekLayout?.setShowPreview(true)
        Timber.d("#Preview onThumbnailAvailable")
        if (userWantsToShowPreview && seekLayout?.isShowingPreview == false) {
            seekLayout?.showPreview()
        }
    }

    private fun onThumbnailNotAvailable() {
        // Hides the open preview first, then disables it so it stays closed.
        seekLayout?.hidePreview()
        seekLayout?.setShowPreview(false)
    }

    private fun noTimeDataAvailable() {
        Timber.d("#Preview noTimeDataAvailable")
        timedData = null
        // The refresh and buffer subscriptions are also cancelled here, so later positions go
        // nowhere until a new download succeeds.
        requestDisposables.clear()
        onThumbnailNotAvailable()
    }

    private fun displayThumbnail(timedDataThumbnail: TimedDataThumbnail) {
        Timber.d("#Preview thumbnail display request @${timedDataThumbnail.start}")
        val prefixUrl = timedData?.prefixUrl.orEmpty()
        val imageUrl = prefixUrl + timedDataThumbnail.url
        // An empty result needs both the prefix and the thumbnail URL to be empty.
        if (TextUtils.isEmpty(imageUrl)) {
            onThumbnailNotAvailable()
            return
        }
        // Only Glide.with is guarded; an exception thrown while building the request in onSuccess
        // is not caught here.
        runCatching {
            Glide.with(appContext)
        }.onSuccess { glide ->
            glide
                .load(imageUrl)
                .priority(Priority.IMMEDIATE)
                .override(Target.SIZE_ORIGINAL)
                .transform(transformThumbnail(timedDataThumbnail))
                .into(glideTarget)
        }.onFailure {
            Timber.e(it)
        }
    }

    override fun loadPreview(currentPosition: Long, max: Long) {
        // The max value is ignored; only the position enters the buffer.
        sourceBuffer.onNext(currentPosition)
    }

    private val glideTarget = object : PreviewGlideTarget() {
        override fun onLoadStarted(placeholder: Drawable?) {
            Timber.d("#Preview onLoadStarted")
            // The spinner appears only if loading takes over 100 ms, because onResourceReady
            // clears this delayed task, so fast cached loads show no flicker.
            Rx.delayUI({
                loadingProgressBar?.setVisible()
                previewImage?.setInvisible()
            }, 100, progressBarDisposables)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            Timber.d("#Preview onLoadFinished")
            // A failed image load disables the preview until a later thumbnail succeeds.
            onThumbnailNotAvailable()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            Timber.d("#Preview onResourceReady")
            progressBarDisposables.clear()
            loadingProgressBar?.setGone()
            previewImage?.setVisible()
            previewImage?.setImageDrawable(resource)
            onThumbnailAvailable()
        }
    }

    /**
     * Reports the requested state, not whether the seek layout currently shows the preview.
     */
    val isPreviewVisible: Boolean
        get() = userWantsToShowPreview
}
