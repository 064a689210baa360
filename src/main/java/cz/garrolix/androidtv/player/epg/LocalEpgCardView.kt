/*
 * Displays one focusable programme card for a broadcast, timeshift, recording or VOD item, or a
 * placeholder row for loading and edge states. bind picks the branch by runtime type and fills the
 * title, description, backdrop, date/time line and content description. It also records the item
 * in boundPlayable, which the availability overlay reads. Two streams redraw that overlay: a
 * watchingNowBus subscription that sets isWatchingNow, and a repeating timer started only for
 * broadcast content. bind clears the timer itself, but bus subscriptions are cleared only through
 * stopUpdatingWatchingNow.
 */
package cz.garrolix.androidtv.player.epg

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import cz.garrolix.android.app_common.util.TimeFormatter
import cz.garrolix.android.common.extensions.printMinutesOrNull
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.common.util.dpToPx
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.pvr.RecordInfo
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.AvailabilityUtils
import cz.garrolix.androidtv.databinding.LocalEpgItemBinding
import cz.garrolix.androidtv.player.WatchingNowBus
import cz.garrolix.androidtv.testing.ContentDescription
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Pattern passed to formatDayText for the date on broadcast and fallback recording cards.
 */
private const val DATE_FORMAT = "dd. MM. yyyy"

/**
 * Milliseconds used as both the initial delay and the period of the overlay refresh, so the first
 * refresh comes five seconds after binding.
 */
private const val OVERLAY_UPDATE_INTERVAL = 5000L

@AndroidEntryPoint
class LocalEpgCardView : Hilt_LocalEpgCardView {

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var watchingNowBus: WatchingNowBus

    @Inject
    lateinit var availabilityUtils: AvailabilityUtils

    /**
     * Inflated in every constructor with attachToParent true, so the layout becomes this view's
     * child.
     */
    private val binding: LocalEpgItemBinding
    /**
     * Each bind adds one more bus subscription here.
     */
    private val watchingNowDisposables = CompositeDisposable()
    /**
     * Holds the repeating overlay timer, which the start of each bind cancels so timers do not
     * pile up on a reused card.
     */
    private val shadowOverlayUpdateDisposables = CompositeDisposable()
    /**
     * Set from the latest bus emission and read by updateShadowOverlay to choose the playing
     * overlay.
     */
    private var isWatchingNow = false
    /**
     * Null for edge and loading placeholders, so bus and timer callbacks leave the overlay alone
     * for them.
     */
    private var boundPlayable: Playable? = null

    /**
     * All three constructors share this setup: a medium-weight (500) sans-serif face for the date
     * and time. They end with updateFocus so an unfocused card starts with its overlay shown and
     * no focus background.
     */
    constructor(context: Context) : super(context) {
        binding = LocalEpgItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typeFace = TypefaceCompat.create(context, Typeface.SANS_SERIF, 500, false)
        binding.date.typeface = typeFace
        binding.time.typeface = typeFace
        isFocusable = true
        setOnFocusChangeListener { _, _ -> updateFocus() }
        updateFocus()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LocalEpgItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typeFace = TypefaceCompat.create(context, Typeface.SANS_SERIF, 500, false)
        binding.date.typeface = typeFace
        binding.time.typeface = typeFace
        isFocusable = true
        setOnFocusChangeListener { _, _ -> updateFocus() }
        updateFocus()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = LocalEpgItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typeFace = TypefaceCompat.create(context, Typeface.SANS_SERIF, 500, false)
        binding.date.typeface = typeFace
        binding.time.typeface = typeFace
        isFocusable = true
        setOnFocusChangeListener { _, _ -> updateFocus() }
        updateFocus()
    }

    /**
     * Data of any other type, including null, leaves the views and boundPlayable unchanged but
     * still subscribes to the bus.
     */
    fun bind(data: Any?) {
        stopUpdatingShadowOverlay()

        when (data) {
            is PvrPlayable -> {
                boundPlayable = data
                markAsReady()
                when {
                    // A recording that has a programme goes through the broadcast path. Without
                    // one, only its record info can be shown.
                    data.program != null -> bindBroadcastPlayable(data)
                    else -> bindFallbackPvr(data.recordInfo)
                }
            }
            is VodPlayable -> {
                boundPlayable = data
                markAsReady()
                bindVodEntry(data)
            }
            is TsPlayable -> {
                boundPlayable = data
                markAsReady()
                bindBroadcastPlayable(data)
            }
            is ChannelEpgItem -> {
                // Assigned before the inner when so that placeholders reset boundPlayable to null
                // instead of keeping the previous item.
                boundPlayable = (data as? ChannelEpgItem.Data)?.playable
                when (data) {
                    is ChannelEpgItem.Data -> {
                        markAsReady()
                        bindBroadcastPlayable(data.playable)
                    }
                    is ChannelEpgItem.EdgeMock -> markAsEdge()
                    is ChannelEpgItem.LoadingMock -> markAsLoading()
                    else -> {}
                }
            }
        }
        // Subscribed after boundPlayable is set, so the first emission is compared against the new
        // item.
        startUpdatingWatchingNow()
    }

    private fun startUpdatingWatchingNow() {
        watchingNowDisposables.add(watchingNowBus.currentPlayable.subscribe { playableOptional ->
            isWatchingNow = isWatchingNow(playableOptional.getOrNull(), boundPlayable)
            boundPlayable?.let(::updateShadowOverlay)
        })
    }

    fun stopUpdatingWatchingNow() {
        watchingNowDisposables.clear()
    }

    private fun startUpdatingShadowOverlay() {
        // Linked to shadowOverlayUpdateDisposables so that stopUpdatingShadowOverlay cancels it.
        // It rereads boundPlayable on each tick, so time-based availability changes appear without
        // rebinding.
        Rx.scheduleUI({
            boundPlayable?.let(::updateShadowOverlay)
        }, OVERLAY_UPDATE_INTERVAL, OVERLAY_UPDATE_INTERVAL,
            disposables = shadowOverlayUpdateDisposables)
    }

    fun stopUpdatingShadowOverlay() {
        shadowOverlayUpdateDisposables.clear()
    }

    private fun markAsReady() {
        isFocusable = true
        binding.contentFrame.setVisible()
        binding.emptyText.setGone()
    }

    private fun markAsEdge() {
        // Not focusable, so focus navigation skips the edge row, which shows only the
        // no-more-content text.
        isFocusable = false
        binding.contentFrame.setGone()
        binding.emptyText.setTextOrHide(
            stringProvider.tr(Translation.NO_MORE_TIMESHIFT_CONTENT_AVAILABLE)
        )
    }

    private fun markAsLoading() {
        // Stays focusable while it shows neither content nor text.
        isFocusable = true
        binding.contentFrame.setGone()
        binding.emptyText.setGone()
    }

    private fun bindBroadcastPlayable(playable: BroadcastPlayable) {
        // With no programme the method returns before the overlay, timer and content description
        // are set, and the views keep their earlier values.
        val program = playable.program ?: return
        // A locked item shows the same locked text in title and description and has no backdrop,
        // but its date and time stay visible.
        if (playable.isPinProtected && !pinInfo.isPinUnlocked()) {
            binding.title.text = resources.getString(R.string.pin_locked_text)
            binding.description.text = resources.getString(R.string.pin_locked_text)
            binding.backdrop.setImageDrawable(null)
        } else {
            binding.title.text = program.title
            binding.description.text = program.description
            program.backdrop?.let { backdrop ->
                val imageContext: Context? = binding.backdrop.context
                if (imageContext == null) {
                    Timber.e("Context is null.")
                } else {
                    // Glide.with can throw, for example for a destroyed activity. The failure is
                    // logged, and the previous image is left in place.
                    runCatching { Glide.with(imageContext) }
                        .onSuccess { it.load(backdrop).into(binding.backdrop) }
                        .onFailure(Timber::e)
                }
            } ?: binding.backdrop.setImageDrawable(null)
        }
        setMetadataFirstLine(
            timeFormatter.formatDayText(program.startTime, DATE_FORMAT),
            timeFormatter.formatTimeRange(program.startTime, program.endTime)
        )
        // Sets the overlay right away. The timer repeats this only after the first interval.
        updateShadowOverlay(playable)
        startUpdatingShadowOverlay()
        // Records the programme's ID, times and availability values as a description string.
        contentDescription = ContentDescriptionBuilder()
            .add(ContentDescription.ID, ContentDescription.EPG_ITEM)
            .add(ContentDescription.START_TIME, program.startTime)
            .add(ContentDescription.END_TIME, program.endTime)
            .add(ContentDescription.AVAILABLE_TO, program.availableTo)
            .add(ContentDescription.AVAILABILITY, program.availability)
            .build()
    }

    private fun bindVodEntry(vodPlayable: VodPlayable) {
        val vodEntry = vodPlayable.vodEntry

        if (vodPlayable.isPinProtected && !pinInfo.isPinUnlocked()) {
            binding.title.text = resources.getString(R.string.pin_locked_text)
            binding.description.text = resources.getString(R.string.pin_locked_text)
        } else {
            binding.title.text = vodEntry.name
            binding.description.text = vodEntry.description
        }

        // takeUnless drops the backdrop for a locked item, so the elvis below clears the image.
        vodEntry.backdrop?.takeUnless { vodPlayable.isPinProtected && !pinInfo.isPinUnlocked() }?.let { backdrop ->
            val imageContext: Context? = binding.backdrop.context
            if (imageContext == null) {
                Timber.e("Context is null.")
            } else {
                runCatching { Glide.with(imageContext) }
                    .onSuccess { it.load(backdrop).into(binding.backdrop) }
                    .onFailure(Timber::e)
            }
        } ?: binding.backdrop.setImageDrawable(null)

        // VOD cards have no date, only the duration. If the duration is null, the time view gets
        // null.
        setMetadataFirstLine(
            null,
            vodPlayable.duration?.printMinutesOrNull(stringProvider),
        )
        // No overlay is drawn here and no timer starts, so a VOD card's overlay changes only on
        // bus emissions.
        contentDescription = ContentDescriptionBuilder()
            .add(ContentDescription.ID, ContentDescription.EPG_ITEM)
            .build()
    }

    /**
     * Used for a recording without a programme. It sets no overlay and starts no timer.
     */
    private fun bindFallbackPvr(recordInfo: RecordInfo) {
        binding.title.text = recordInfo.title
        binding.description.text = null
        binding.backdrop.setImageDrawable(null)
        setMetadataFirstLine(
            timeFormatter.formatDayText(recordInfo.startTime, DATE_FORMAT),
            timeFormatter.formatTimeRange(recordInfo.startTime, recordInfo.endTime),
        )
        contentDescription = ContentDescriptionBuilder()
            .add(ContentDescription.ID, ContentDescription.EPG_ITEM)
            .add(ContentDescription.START_TIME, recordInfo.startTime)
            .add(ContentDescription.END_TIME, recordInfo.endTime)
            .build()
    }

    private fun updateFocus() {
        // Raises the availability badge by 1.5 dp while focused and lowers it to 0 when not.
        binding.availability.container.elevation = (if (isFocused) 1.5f else 0f).dpToPx
        binding.overlay.visibility = if (isFocused) View.GONE else View.VISIBLE
        // takeIf yields null when unfocused, which removes the focus background.
        binding.root.background =
            AppCompatResources.getDrawable(context, R.drawable.background_focus_13)
                .takeIf { isFocused }
    }

    private fun updateShadowOverlay(playable: Playable) {
        // Live content outranks watching-now, which outranks plain availability. A live programme
        // that is also playing gets the live overlay.
        when {
            playable.isContentLive -> availabilityUtils.setLiveOverlay(binding.availability)
            isWatchingNow -> availabilityUtils.setPlayingOverlay(binding.availability)
            else -> availabilityUtils.setAvailabilityOverlay(playable, binding.availability)
        }
    }

    /**
     * Returns false if either side is null.
     */
    private fun isWatchingNow(actualPlayable: Playable?, boundPlayable: Playable?): Boolean {
        if (actualPlayable == null || boundPlayable == null) {
            return false
        }

        // Two broadcast items count as equal when their programmes are equal, even if the playable
        // wrappers differ.
        val areEqual = if (actualPlayable is BroadcastPlayable && boundPlayable is BroadcastPlayable) {
            boundPlayable.program == actualPlayable.program
        } else {
            boundPlayable == actualPlayable
        }

        // A matching mdbTitleId marks the card as playing even when the programmes differ. Two
        // null ids never match, because the playing side's id must be non-null.
        val actualMdbTitleId = (actualPlayable as? BroadcastPlayable)?.program?.mdbTitleId
        val mdbTitleIdIsEqual = actualMdbTitleId != null &&
                actualMdbTitleId == (boundPlayable as? BroadcastPlayable)?.program?.mdbTitleId

        return mdbTitleIdIsEqual || areEqual
    }

    private fun setMetadataFirstLine(date: String?, time: String?) {
        binding.date.setTextOrHide(date)
        binding.time.setTextOrHide(time)
        // The divider shows only when both views are visible. For a date of null and a time range
        // of 20:00–21:00, the divider is gone but the line is still shown.
        binding.divider.visibility = if (binding.date.isVisible && binding.time.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The whole line is hidden only when both date and time are hidden.
        binding.metadataFirstLine.visibility =
            if (binding.date.isVisible || binding.time.isVisible) View.VISIBLE else View.GONE
    }
}
