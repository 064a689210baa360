/*
 * Renders the TV player's control bar: buttons, title and channel labels, start and end times, and
 * a seekbar whose thumb carries a time label. View-model LiveData reaches the view through
 * observe(), which drives the bind and update methods; uiUpdateTick keeps the thumb following
 * playback while the user is not scrubbing. D-pad keys on the seekbar run a scrub state held in
 * seekbarMoved, lastSeekBPositionMs, lastKeyDownTime, lastSeekDirection and
 * pendingSeekPlaybackChange. That state moves only the thumb until a click commits it through
 * processSeek, or a focus loss discards it through seekCancelledEvent and onSeekCancelled.
 * Observers are recorded so that cleanup can remove them on detach or on lifecycle destroy,
 * whichever comes first.
 */
package cz.garrolix.androidtv.player.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import cz.garrolix.android.common.extensions.print
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setOverlayColorFilter
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.extensions.getActualStartTimeOffset
import cz.garrolix.android.common.media.model.BroadcastPlayback
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.model.PvrPlayback
import cz.garrolix.android.common.media.model.TsPlayback
import cz.garrolix.android.common.media.model.VodPlayback
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelPositionUtil
import cz.garrolix.android.seekbarpreview.PreviewManager
import cz.garrolix.android.vast.overlay.VastButtonDynamicAnimationManager
import cz.garrolix.android.vast.seekbar.SeekBarSegment
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.PlayerControlsBinding
import cz.garrolix.androidtv.player.PlayerControlsViewModel
import cz.garrolix.androidtv.player.SeekPlaybackInfo
import cz.garrolix.androidtv.player.controls.vast.AdControlState
import cz.garrolix.androidtv.testing.ContentDescription
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder
import cz.garrolix.androidtv.util.DrawableProvider
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.StandardKeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import timber.log.Timber

/**
 * Seekbar values use a shifted scale: the media position plus viewModel.getSeekSegmentDifferenceMs().
 * Names with a B prefix hold values on that scale, and broadcastToMediaPosition converts them back
 * before they reach the player. While scrubbing, the thumb is clamped between
 * seekSegmentDifferenceMs and secondaryProgress.
 */
@AndroidEntryPoint
class PlayerControlsView(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PlayerControlsViewModel,
) : Hilt_PlayerControlsView(context), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view, and every binding
     * field refers to a view inside it.
     */
    private val binding: PlayerControlsBinding =
        PlayerControlsBinding.inflate(LayoutInflater.from(getContext()), this, true)

    @Inject
    lateinit var previewManager: PreviewManager

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var channelPositionUtil: ChannelPositionUtil

    @Inject
    lateinit var vastButtonDynamicAnimationManager: VastButtonDynamicAnimationManager

    /**
     * Last B-scale position given to drawSeekThumbAndTime(Long). A focus change redraws from it,
     * so the thumb swaps between focused and unfocused icons without moving.
     */
    private var lastDrawnBPositionMs = 0L

    /**
     * At most one animator runs at a time: animateToSeekBPosition and flingSeek cancel the
     * previous one, and detach cancels it so no frame calls setSeekBPosition after cleanup.
     */
    private var seekAnimator: ValueAnimator? = null

    /**
     * Time of the first ACTION_DOWN of a held key in one direction. The elapsed time since then
     * picks the speed multiplier. It is reset to null on ACTION_UP and replaced when the direction
     * changes.
     */
    private var lastKeyDownTime: Long? = null
    /**
     * Scrub target on the B scale. scrollSeek and flingSeek step from it and
     * animateToSeekBPosition animates from it; while it is null, all three do nothing.
     */
    private var lastSeekBPositionMs: Long? = null
    /**
     * Compared with each new ACTION_DOWN. A change of direction restarts the hold timer, so
     * reversing drops back to the slowest speed.
     */
    private var lastSeekDirection: SeekDirection? = null

    private val thumbSizePx =
        resources.getDimensionPixelSize(R.dimen.player_seekbar_thumb_size)
    private val thumbFocusedPaddingPx =
        resources.getDimensionPixelSize(R.dimen.player_seekbar_thumb_focused_padding)
    /**
     * Bitmap edge sized for the focused thumb: a 20 px thumb with 4 px padding gives 28 px. The
     * unfocused thumb is drawn smaller inside the same square.
     */
    private val thumbAreaSizePx = thumbSizePx + 2 * thumbFocusedPaddingPx
    /**
     * Keyed by LiveData so that cleanup can remove each registered observer.
     */
    private val vmObservers = mutableMapOf<LiveData<*>, Observer<*>>()
    /**
     * Blank template that is never drawn on. drawSeekThumbAndTime copies it on each call, so every
     * thumb starts from a transparent bitmap.
     */
    private val thumbBitmap =
        Bitmap.createBitmap(thumbAreaSizePx, thumbAreaSizePx, Bitmap.Config.ARGB_8888)
    private val thumbIcon = drawableProvider.getDrawable(R.drawable.ic_seekbar_thumb)
    private val thumbFocusedIcon =
        drawableProvider.getDrawable(R.drawable.ic_seekbar_thumb_focused)
    /**
     * Set when limitSeekPosition asks the view model for the previous or next playback, so holding
     * the thumb at an edge sends only one request. It is cleared by onSeekPlaybackChangeResolved,
     * processSeek and onSeekCancelled.
     */
    private var pendingSeekPlaybackChange = false
    /**
     * True while the user scrubs. While it is set, updateUi stops moving the thumb to the playback
     * position and only lets secondaryProgress grow.
     */
    private var seekbarMoved = false
    /**
     * Last non-null value from seekPlayback; isBackwardsSeek reads its direction and playback.
     */
    private var seekPlaybackInfo: SeekPlaybackInfo? = null

    /**
     * Only an explicit true counts; a null LiveData value means not seekable.
     */
    private fun isCurrentPlaybackSeekable(): Boolean = viewModel.seekingEnabled.value == true

    override fun onDetachedFromWindow() {
        // Cancelled before cleanup so no pending animation frame moves the thumb after the
        // listeners are gone.
        seekAnimator?.cancel()
        seekAnimator = null
        cleanup()
        super.onDetachedFromWindow()
    }

    /**
     * Runs both on detach and on lifecycle ON_DESTROY. After the first run the map is empty, so a
     * second run removes no observers.
     */
    private fun cleanup() {
        binding.seekbar.setOnKeyListener(null)
        binding.seekbar.setOnClickListener(null)
        binding.seekbar.onFocusChangeListener = null
        previewManager.disconnect()
        // The map stores wildcard types. The casts only satisfy removeObserver's type parameter;
        // generics are erased at runtime, so they cannot fail.
        vmObservers.forEach { (liveData, observer) ->
            @Suppress("UNCHECKED_CAST")
            val anyLiveData = liveData as LiveData<Any?>

            @Suppress("UNCHECKED_CAST")
            val anyObserver = observer as Observer<Any?>
            anyLiveData.removeObserver(anyObserver)
        }
        vmObservers.clear()
        binding.previewLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Registering against lifecycleOwner means LiveData delivers only while the owner is at least
     * STARTED. The map additionally allows removal on detach.
     */
    private fun <T> observe(liveData: LiveData<T>, onChangedFn: (T) -> Unit) {
        val observer = Observer<T> { onChangedFn(it) }
        vmObservers[liveData] = observer
        liveData.observe(lifecycleOwner, observer)
    }

    /**
     * Listeners and buttons are set up before observeData, so values delivered on registration
     * find the views already configured.
     */
    init {
        binding.seekbar.setOnKeyListener { _, i, keyEvent ->
            onSeekbarKeyEvent(
                event = keyEvent,
                keyCode = KeyCode.from(i),
            )
        }
        binding.seekbar.setOnClickListener {
            onSeekbarClicked()
        }
        // Redraws at the last position to switch the thumb icon size. Losing focus fires
        // seekCancelledEvent(true), which returns through observe to onSeekCancelled with
        // animation and discards an uncommitted scrub.
        binding.seekbar.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            drawSeekThumbAndTime(lastDrawnBPositionMs)
            if (!hasFocus) {
                viewModel.seekCancelledEvent.call(true)
            }
        }
        binding.adControl.apply {
            setFocusRequestPredicate { false }
            setClickListener { viewModel.skipAd() }
        }
        setUpAdButtonAnimation()
        setupButtons()
        setButtonsText()
        setupPreviewManager()
        observeData()

        // Second cleanup path, for when the owner is destroyed while this view is still attached.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                cleanup()
            }
        })
    }

    private fun observeData() {
        observe(viewModel.pendingPlayableToLoad) {
            bindPendingPlayable(it)
        }
        observe(viewModel.seekPlaybackChangeResolvedEvent) {
            onSeekPlaybackChangeResolved()
        }
        observe(viewModel.seekPlayback) {
            // A null seekPlayback value is ignored, so the previous seek playback info stays in
            // place.
            onSeekPlaybackChanged(it ?: return@observe)
        }
        observe(viewModel.uiUpdateTick) {
            updateUi()
        }
        observe(viewModel.markedAsPlaying) {
            updatePlayPauseButton()
        }
        observe(viewModel.pauseButtonEnabled) {
            updatePlayPauseButton()
        }
        observe(viewModel.previousButtonEnabled) {
            // The previous button's label depends on viewModel.shouldPlayFromBeginning, so it is
            // recomputed when the button is focused while its state changes.
            binding.previousButton.updateIconEnabledState(it)
            if (binding.previousButton.isFocused) {
                setPreviousButtonText(true)
            }
        }
        observe(viewModel.previousButtonDisplayed) {
            binding.previousButton.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        observe(viewModel.nextButtonEnabled) {
            binding.nextButton.updateIconEnabledState(it)
            // Same refresh for the next button, whose label depends on
            // viewModel.shouldNextPlayLive.
            if (binding.nextButton.isFocused) {
                setNextButtonText(true)
            }
        }
        observe(viewModel.nextButtonDisplayed) {
            binding.nextButton.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        observe(viewModel.pipButtonDisplayed) {
            binding.pipButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        // NOT_DISPLAYED only hides the button; both displayed states make it visible again through
        // updateRecordIconState.
        observe(viewModel.recordButtonDisplayState) { display ->
            when (display) {
                PlayerControlsViewModel.RecordButtonDisplayState.NOT_DISPLAYED -> {
                    binding.recordButton.visibility = View.GONE
                }

                PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_NOT_RECORDED -> {
                    updateRecordButtonIconAndText(false)
                }

                PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_RECORDED -> {
                    updateRecordButtonIconAndText(true)
                }
            }
        }
        observe(viewModel.trackSelectorButtonDisplayed) {
            setupTrackSelectorButton(it)
        }
        observe(viewModel.lastChannelButtonDisplayState) {
            updateLastChannelButton(it)
        }
        observe(viewModel.seekCancelledEvent) {
            onSeekCancelled(it)
        }
        observe(viewModel.requestSeekbarFocusEvent) {
            binding.seekbar.requestFocus()
        }
        observe(viewModel.requestPlayButtonFocusEvent) {
            if (binding.playButton.isEnabled) {
                binding.playButton.requestFocus()
            }
        }
        observe(viewModel.seekbarSegments) {
            setupSeekbarSegments(it)
        }
        observe(viewModel.adControlState) {
            binding.adControl.onStateUpdated(it)
        }
        observe(viewModel.seekFocusable) {
            binding.seekbar.isFocusable = it
        }
    }

    /**
     * The icon and label come from getPlayButtonIconText, and a null pauseButtonEnabled counts as
     * disabled. The shared label is updated only while the button has focus, because it shows the
     * focused button's text.
     */
    private fun updatePlayPauseButton() {
        val playButtonIconText = getPlayButtonIconText()
        binding.playButton.setImageDrawable(
            drawableProvider.getDrawable(
                playButtonIconText.icon,
            ),
        )
        binding.playButton.updateIconEnabledState(viewModel.pauseButtonEnabled.value ?: false)

        if (binding.playButton.isFocused) {
            setFocusedButtonState(binding.playButton.id, true, playButtonIconText.text)
        }
    }

    /**
     * A null markedAsPlaying counts as not playing and gives Play. While playing, pauseButtonType
     * chooses between Pause and Stop.
     */
    private fun getPlayButtonIconText() =
        viewModel.markedAsPlaying.value.let { markedAsPlaying ->
            when (markedAsPlaying ?: false) {
                true -> {
                    when (viewModel.pauseButtonType) {
                        PauseButtonType.PAUSE -> PlayerButtonVisualState(
                            text = stringProvider.tr(Translation.PAUSE),
                            icon = R.drawable.ic_player_pause,
                        )

                        PauseButtonType.STOP -> PlayerButtonVisualState(
                            text = stringProvider.tr(Translation.STOP),
                            icon = R.drawable.ic_player_stop,
                        )
                    }
                }

                false -> PlayerButtonVisualState(
                    text = stringProvider.tr(Translation.PLAY),
                    icon = R.drawable.ic_player_play,
                )
            }
        }

    /**
     * Every focus listener moves the shared buttonText label to the focused button. The previous,
     * next, record and play labels are computed at focus time because they depend on view-model
     * state.
     */
    private fun setButtonsText() {
        binding.trackSelectorButton.setOnFocusChangeListener { v, hasFocus ->
            setFocusedButtonState(
                buttonId = v.id,
                isFocused = hasFocus,
                text = stringProvider.tr(Translation.SUBTITLES_AND_AUDIO),
            )
        }
        binding.lastChannelButton.setOnFocusChangeListener { v, hasFocus ->
            setFocusedButtonState(
                buttonId = v.id,
                isFocused = hasFocus,
                text = stringProvider.tr(Translation.LAST_CHANNEL),
            )
        }
        binding.previousButton.setOnFocusChangeListener { _, hasFocus ->
            setPreviousButtonText(hasFocus)
        }
        binding.playButton.setOnFocusChangeListener { v, hasFocus ->
            setFocusedButtonState(
                buttonId = v.id,
                isFocused = hasFocus,
                text = getPlayButtonIconText().text,
            )
        }
        binding.nextButton.setOnFocusChangeListener { _, hasFocus ->
            setNextButtonText(hasFocus)
        }
        binding.recordButton.setOnFocusChangeListener { _, hasFocus ->
            setRecordButtonText(hasFocus)
        }
        binding.pipButton.setOnFocusChangeListener { v, hasFocus ->
            setFocusedButtonState(
                buttonId = v.id,
                isFocused = hasFocus,
                text = stringProvider.tr(Translation.PICTURE_IN_PICTURE),
            )
        }
    }

    /**
     * When shouldPlayFromBeginning is true the label offers start-over; otherwise it offers
     * previous.
     */
    private fun setPreviousButtonText(hasFocus: Boolean) {
        setFocusedButtonState(
            buttonId = binding.previousButton.id,
            isFocused = hasFocus,
            text = if (viewModel.shouldPlayFromBeginning()) {
                stringProvider.tr(
                    Translation.PLAY_START_OVER,
                )
            } else {
                stringProvider.tr(Translation.PREVIOUS)
            },
        )
    }

    private fun setNextButtonText(hasFocus: Boolean) {
        setFocusedButtonState(
            buttonId = binding.nextButton.id,
            isFocused = hasFocus,
            text = if (viewModel.shouldNextPlayLive()) {
                stringProvider.tr(Translation.PLAY_LIVE)
            } else {
                stringProvider.tr(
                    Translation.NEXT,
                )
            },
        )
    }

    /**
     * When the programme is recorded, isFocusedStateEnabled is false. Focus then leaves the icon's
     * color filter as updateRecordIconState set it, instead of applying the grey focus tint.
     */
    private fun setRecordButtonText(hasFocus: Boolean) {
        val isRecorded = viewModel.recordButtonDisplayState.value ==
            PlayerControlsViewModel.RecordButtonDisplayState.DISPLAYED_AS_RECORDED
        setFocusedButtonState(
            buttonId = binding.recordButton.id,
            isFocused = hasFocus,
            text = if (isRecorded) {
                stringProvider.tr(Translation.DELETE_RECORDING)
            } else {
                stringProvider.tr(Translation.RECORD)
            },
            isFocusedStateEnabled = !isRecorded,
        )
    }

    /**
     * One label, buttonText, serves all buttons. On focus, a ConstraintSet cloned from the root
     * ties the label's start and end to the button's start and end, which centres it on the
     * button, and then the text is set. On blur the label is only hidden; its constraints stay.
     */
    private fun setFocusedButtonState(
        buttonId: Int,
        isFocused: Boolean,
        text: String,
        isFocusedStateEnabled: Boolean = true,
        skipButtonIcon: ImageView? = null,
    ) {
        binding.buttonText.setVisibleOrInvisible(isFocused)
        if (isFocused) {
            binding.playerControlsRoot.apply {
                ConstraintSet().also {
                    it.clone(this)
                    it.connect(
                        R.id.buttonText,
                        ConstraintSet.START,
                        buttonId,
                        ConstraintSet.START,
                        0,
                    )
                    it.connect(
                        R.id.buttonText,
                        ConstraintSet.END,
                        buttonId,
                        ConstraintSet.END,
                        0,
                    )
                    it.applyTo(this)
                }
            }
            binding.buttonText.text = text
        }
        if (isFocusedStateEnabled) {
            // Uses skipButtonIcon when given, otherwise the view with buttonId; requireViewById
            // throws if this hierarchy has no view with that id.
            val icon: ImageView = skipButtonIcon ?: requireViewById<ImageView>(buttonId)
            if (isFocused) {
                icon.apply {
                    // Multiplying by grey darkens the icon as the focus mark. Losing focus clears
                    // every color filter on the icon.
                    setColorFilter(
                        ContextCompat.getColor(this@PlayerControlsView.context, R.color.grey_background),
                        PorterDuff.Mode.MULTIPLY,
                    )
                }
            } else {
                icon.clearColorFilter()
            }
        }
    }

    /**
     * Registers the global layout listener and wires the preview views into previewManager;
     * cleanup later calls disconnect and removes the listener.
     */
    private fun setupPreviewManager() {
        setAdButtonSpringAnimation()
        previewManager.connect(
            binding.previewImage,
            binding.previewProgressBar,
            binding.previewLayout,
        )
        binding.previewLayout.setPreviewLoader(previewManager)
        binding.previewLayout.setTintColorResource(R.color.brand)
    }

    /**
     * Reapplied from onSeekPlaybackChanged as well, so the segments always carry the current
     * highlight flag from the view model.
     */
    private fun setupSeekbarSegments(segments: List<SeekBarSegment>) {
        Timber.d("setupSeekbarSegments(), viewModel.seekbarAdData.value:")
        binding.seekbar.apply {
            shouldHighlightSkippableAds(viewModel.shouldHighlightNonSkippableAds())
            setupSegments(segments)
        }
    }

    private fun setupButtons() {
        binding.playButton.setOnClickListener {
            viewModel.pauseResume()
        }
        binding.previousButton.setOnClickListener {
            viewModel.onPreviousButtonClicked()
        }
        binding.nextButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }
        binding.recordButton.setOnClickListener {
            viewModel.onRecordButtonClicked()
        }
        binding.pipButton.setOnClickListener {
            viewModel.enterPipMode()
        }
        binding.lastChannelButton.setOnClickListener {
            viewModel.onLastChannelButtonClicked()
        }
    }

    /**
     * A disabled icon gets the overlay tint and becomes unfocusable and disabled, so D-pad focus
     * skips it and clicks do not reach its listener.
     */
    private fun ImageView.updateIconEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            clearColorFilter()
        } else {
            setOverlayColorFilter(
                context,
                R.color.player_control_icons_disabled_color,
            )
        }
        isFocusable = isEnabled
        setEnabled(isEnabled)
    }

    private fun updateRecordButtonIconAndText(markedAsRecorded: Boolean) {
        updateRecordIconState(markedAsRecorded)

        if (binding.recordButton.isFocused) {
            setRecordButtonText(true)
        }
    }

    /**
     * The filter is cleared first so that switching from recorded to not recorded drops the red
     * overlay. The not-recorded case then reapplies the enabled-state styling from the button's
     * current isEnabled.
     */
    private fun updateRecordIconState(markedAsRecorded: Boolean) {
        val button = binding.recordButton
        button.visibility = View.VISIBLE
        button.clearColorFilter()
        if (markedAsRecorded) {
            button.setOverlayColorFilter(context, R.color.red)
        } else {
            button.updateIconEnabledState(button.isEnabled)
        }
    }

    /**
     * The click listener is set again on every change; each time it is the same handler.
     */
    private fun setupTrackSelectorButton(isVisible: Boolean) {
        binding.trackSelectorButton.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.trackSelectorButton.setOnClickListener {
            viewModel.onTrackSelectorButtonClicked()
        }
    }

    /**
     * HIDDEN gives GONE and DISPLAYED gives visible and enabled; any other state leaves the button
     * visible but disabled.
     */
    private fun updateLastChannelButton(buttonState: PlayerControlsViewModel.ButtonState) {
        binding.lastChannelButton.visibility = if (buttonState == PlayerControlsViewModel.ButtonState.HIDDEN) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val isEnabledState = buttonState == PlayerControlsViewModel.ButtonState.DISPLAYED
        binding.lastChannelButton.updateIconEnabledState(isEnabledState)
    }

    /**
     * PvrPlayback is matched before BroadcastPlayback, so a playback that is both starts at
     * ZERO_UTC_TIME. Every non-broadcast playback also starts there, which shows as "00:00".
     */
    private fun getSeekbarStartTime(playback: Playback) =
        when (playback) {
            is PvrPlayback ->
                // pvr start time is zero, timemachine start time is streamStartTime
                ZERO_UTC_TIME

            is BroadcastPlayback -> playback.playable.streamStartTime ?: ZERO_UTC_TIME
            else -> ZERO_UTC_TIME
        }

    /**
     * Non-PVR broadcasts end at streamEndTime. Every other playback adds its duration to the UTC
     * epoch, so a 90-minute duration prints as "01:30", and a null duration prints as "00:00".
     */
    private fun getSeekbarEndTime(playback: Playback): DateTime =
        if (playback is BroadcastPlayback && playback !is PvrPlayback) {
            playback.playable.streamEndTime ?: ZERO_UTC_TIME
        } else {
            // pvr end time is duration, timemachine end time is streamEndTime
            playback.durationMs?.let {
                ZERO_UTC_TIME.plus(it) ?: ZERO_UTC_TIME
            } ?: ZERO_UTC_TIME
        }

    /**
     * Joda formats in the DateTime's own zone, so the ZERO_UTC_TIME-based values read as elapsed
     * hours and minutes.
     */
    private fun formatSeekbarTimeText(dateTime: DateTime): String = dateTime.toString("HH:mm")

    /**
     * Shifts onto the B scale: a secondary position of 500_000 with a difference of 60_000 gives
     * 560_000. A null input stays null.
     */
    private fun computeSecondaryPosition(playback: Playback): Long? =
        playback.secondaryPositionMs?.plus(viewModel.getSeekSegmentDifferenceMs())

    /**
     * The seekbar max on the B scale: a duration of 3_600_000 with a difference of 60_000 gives
     * 3_660_000.
     */
    private fun computeSeekMax(playback: Playback): Long? =
        playback.durationMs?.plus(viewModel.getSeekSegmentDifferenceMs())

    /**
     * Null playback is ignored. The method ends with updateUi so the thumb is placed against the
     * new max and secondary progress.
     */
    private fun setupMetadataAndSeekbar(playback: Playback?) {
        playback?.let {
            binding.title.visibility =
                if (isPlayerLabelVisible(playback.playable)) View.VISIBLE else View.INVISIBLE
            binding.title.text = playback.playable.title

            if (playback is BroadcastPlayback) {
                displayChannelInfo(playback.playable.channel)
            } else {
                binding.channelInfo.setInvisible()
            }

            binding.startTime.apply {
                visibility =
                    if (isPlayerLabelVisible(playback.playable)) View.VISIBLE else View.GONE
            }
            binding.startTime.text = formatSeekbarTimeText(getSeekbarStartTime(playback))

            binding.endTime.apply {
                visibility =
                    if (isPlayerLabelVisible(playback.playable)) View.VISIBLE else View.GONE
            }
            binding.endTime.text = formatSeekbarTimeText(getSeekbarEndTime(playback))

            // A null duration or secondary position falls back to 0.
            binding.seekbar.max = computeSeekMax(playback)?.toInt() ?: 0
            binding.seekbar.secondaryProgress = computeSecondaryPosition(playback)?.toInt() ?: 0
            updateUi()
        }
    }

    /**
     * Ad playables hide the title, the times, the thumb and its time label.
     */
    private fun isPlayerLabelVisible(playable: Playable?) = playable !is AdPlayable

    /**
     * A position of "5" and a title of "News" give "5 News"; a null position leaves the title
     * alone.
     */
    private fun displayChannelInfo(channel: Channel) {
        val position = channelPositionUtil.getDisplayedPosition(channel)
        binding.channelInfo.text = position
            ?.let { "$it ${channel.title}" }
            ?: channel.title
        binding.channelInfo.setVisible()
    }

    /**
     * The seekbar gets playing state, position and playback class name; the title gets an id
     * chosen per playback type plus the class name. Other playback types, and null, get a null id.
     */
    private fun updateContentDescription(playback: Playback?) {
        ContentDescriptionBuilder()
            .add(ContentDescription.IS_PLAYING, viewModel.markedAsPlaying.value)
            .add(ContentDescription.CURRENT_TIME, viewModel.getCurrentMostPrecisePositionMs())
            .add(ContentDescription.PLAYBACK_TYPE, playback?.javaClass?.simpleName)
            .buildTo(binding.seekbar)

        ContentDescriptionBuilder()
            .add(
                ContentDescription.ID,
                when (playback) {
                    is LivePlayback -> playback.playable.channel.id
                    is TsPlayback -> playback.playable.program.eventId
                    is PvrPlayback -> playback.playable.recordInfo.id
                    is VodPlayback -> playback.playable.vodEntry.id
                    else -> null
                },
            )
            .add(ContentDescription.PLAYBACK_TYPE, playback?.javaClass?.simpleName)
            .buildTo(binding.title)
    }

    /**
     * Shows a playable's info before its playback exists. A locked channel shows the PIN-locked
     * text instead of the title. Non-broadcast and PVR playables show placeholder times, and a
     * null stream time leaves the text empty.
     */
    private fun bindPendingPlayable(playable: Playable?) {
        playable?.let {
            binding.title.apply {
                visibility =
                    if (isPlayerLabelVisible(playable)) View.VISIBLE else View.INVISIBLE
            }
            val isBroadcastPlayable = playable is BroadcastPlayable
            if (isBroadcastPlayable) {
                val broadcastPlayable = playable
                binding.title.text = if (broadcastPlayable.channel.isLocked(pinInfo)) {
                    resources.getString(R.string.pin_locked_text)
                } else {
                    broadcastPlayable.title
                }
                displayChannelInfo(broadcastPlayable.channel)
            } else {
                binding.title.text = playable.title
                binding.channelInfo.setInvisible()
            }

            binding.startTime.apply {
                visibility =
                    if (isPlayerLabelVisible(playable)) View.VISIBLE else View.GONE
            }
            binding.startTime.text =
                if (isBroadcastPlayable && playable !is PvrPlayable) {
                    playable.streamStartTime?.toString("HH:mm")
                } else {
                    "--:--:--"
                }
            binding.endTime.apply {
                visibility =
                    if (isPlayerLabelVisible(playable)) View.VISIBLE else View.GONE
            }
            binding.endTime.text =
                if (isBroadcastPlayable && playable !is PvrPlayable) {
                    playable.streamEndTime?.toString("HH:mm")
                } else {
                    "--:--:--"
                }
            // The String overload of drawSeekThumbAndTime does not update lastDrawnBPositionMs, so
            // a later focus change redraws from the earlier position.
            binding.seekbar.progress = 0
            drawSeekThumbAndTime("--:--:--")
        }
    }

    private fun onSeekPlaybackChangeResolved() {
        Timber.d("#seek onSeekPlaybackChangeResolved")
        // Allows limitSeekPosition to request the next previous or next playback again.
        pendingSeekPlaybackChange = false
    }

    /**
     * Order matters: segments, the start offset, then metadata, which sets max and secondary
     * progress and calls updateUi, and only then the thumb move for the direction. Under PREVIOUS
     * the thumb lands at the end of the available range, and under NEXT it lands at the start of
     * the B scale.
     */
    private fun onSeekPlaybackChanged(seekPlaybackInfo: SeekPlaybackInfo) {
        Timber.d("#seek onSeekPlaybackChanged -> ${seekPlaybackInfo.playback?.playable?.title}")
        this.seekPlaybackInfo = seekPlaybackInfo
        setupSeekbarSegments(viewModel.seekbarSegments.value.orEmpty())
        binding.seekbar.setupBeginning(seekPlaybackInfo.playback.getActualStartTimeOffset())
        setupMetadataAndSeekbar(seekPlaybackInfo.playback)
        when (seekPlaybackInfo.direction) {
            SeekPlaybackInfo.Direction.PREVIOUS -> {
                // lastSeekBPositionMs is set to the target first, so the animator runs from that
                // point to itself and the thumb is placed there instead of sliding across.
                lastSeekBPositionMs = binding.seekbar.secondaryProgress.toLong()
                animateToSeekBPosition(binding.seekbar.secondaryProgress.toLong())
            }

            SeekPlaybackInfo.Direction.NEXT -> {
                lastSeekBPositionMs = viewModel.getSeekSegmentDifferenceMs()
                animateToSeekBPosition(viewModel.getSeekSegmentDifferenceMs())
            }

            SeekPlaybackInfo.Direction.NONE -> {
                // Animates from the current scrub target to the playback position; with no scrub
                // target, animateToSeekBPosition does nothing.
                viewModel.getCurrentMostPrecisePositionMs()?.let { animateToSeekBPosition(it) }
            }
        }
    }

    /**
     * While scrubbing, secondaryProgress only grows, so the upper clamp never shrinks under the
     * thumb: 100_000 stays when 95_000 arrives. The animated path draws the thumb at the target
     * first, then animates from lastSeekBPositionMs, which onSeekCancelled keeps until this
     * returns.
     */
    private fun updateUi(animateSeek: Boolean = false) {
        viewModel.seekPlayback.value?.playback?.let { playback ->
            val secondaryPosition = computeSecondaryPosition(playback) ?: 0L
            binding.seekbar.max = computeSeekMax(playback)?.toInt() ?: 0
            if (!seekbarMoved || secondaryPosition > binding.seekbar.secondaryProgress) {
                binding.seekbar.secondaryProgress = secondaryPosition.toInt()
            }
            updateContentDescription(playback)
        }
        if (!seekbarMoved) {
            viewModel.getCurrentMostPrecisePositionMs()?.let {
                if (animateSeek) {
                    drawSeekThumbAndTime(it)
                    animateToSeekBPosition(it)
                } else {
                    setSeekBPosition(it)
                }
            }
        }
    }

    /**
     * For non-PVR broadcasts the label is streamStartTime plus the B position: a 20:00:00 start
     * and B 90_000 give 20:01:30. Other playables print the B position as a duration. A null
     * playable gives the placeholder.
     */
    private fun drawSeekThumbAndTime(bPositionMs: Long) {
        val playable = viewModel.seekPlayback.value?.playback?.playable
        val text = when {
            playable == null -> "--:--:--"

            playable is BroadcastPlayable && playable !is PvrPlayable -> {
                // time machine
                playable.streamStartTime
                    ?.plus(bPositionMs)
                    ?.toString("HH:mm:ss")
                    ?: "--:--:--"
            }

            else -> {
                val duration = Duration.millis(bPositionMs)
                duration.print(true)
            }
        }
        drawSeekThumbAndTime(text)
        lastDrawnBPositionMs = bPositionMs
    }

    /**
     * The thumb is centred in a fresh copy of the blank template. Focused, it spans thumbSizePx +
     * 2 * thumbFocusedPaddingPx; with 20 and 4 that is the whole 28 px square, while unfocused it
     * leaves a 4 px margin. Integer division drops half a pixel for odd sizes.
     */
    private fun drawSeekThumbAndTime(thumbText: String) {
        val playable = viewModel.seekPlayback.value?.playback?.playable
        val isPlayerLabelVisible = isPlayerLabelVisible(playable)
        val bm: Bitmap = thumbBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bm)
        val (centerX, centerY) = Pair(
            canvas.width / 2,
            canvas.height / 2,
        )
        val thumbHalfSize =
            (thumbSizePx + if (binding.seekbar.isFocused) 2 * thumbFocusedPaddingPx else 0) / 2

        val thumb = if (binding.seekbar.isFocused) thumbFocusedIcon else thumbIcon
        thumb.setBounds(
            centerX - thumbHalfSize,
            centerY - thumbHalfSize,
            centerX + thumbHalfSize,
            centerY + thumbHalfSize,
        )
        thumb.draw(canvas)
        binding.seekbar.thumb = BitmapDrawable(resources, bm)
        // Alpha 0 hides the thumb for ads while the seekbar keeps its layout.
        binding.seekbar.thumb.alpha = if (isPlayerLabelVisible) 255 else 0
        binding.currentTime.apply {
            visibility = if (isPlayerLabelVisible) View.VISIBLE else View.GONE
        }
        binding.currentTime.text = thumbText
        if (binding.currentTime.visibility == View.VISIBLE) {
            val textWidth = binding.currentTime.paint.measureText(thumbText)
            // Places the centre of the text at the thumb drawable's left bound, shifted by the
            // previewLayout and seekbar x and the seekbar's start padding.
            binding.currentTime.translationX =
                binding.previewLayout.x + binding.seekbar.x +
                binding.seekbar.paddingStart + (binding.seekbar.thumb?.bounds?.left ?: 0) - textWidth / 2
        }
    }

    /**
     * Left and rewind map to LEFT, and right and fast-forward map to RIGHT. Returning false for
     * center, or for other keys, lets the view's default key handling run, which for a center
     * press triggers the click listener and onSeekbarClicked.
     */
    private fun onSeekbarKeyEvent(
        event: KeyEvent,
        keyCode: StandardKeyCode,
    ): Boolean {
        // give the view model a chance to handle the event first
        if (viewModel.onSeekbarKeyEvent(event.action, keyCode)) {
            return true
        }
        return when {
            keyCode.isLeft() || keyCode.isRewind() -> {
                moveSeekbar(event.action, SeekDirection.LEFT)
            }
            keyCode.isRight() || keyCode.isFastForward() -> {
                moveSeekbar(event.action, SeekDirection.RIGHT)
            }
            keyCode.isCenter() -> {
                false
            }
            else -> false
        }
    }

    /**
     * Keys on an unseekable playback are consumed and do nothing. Each ACTION_DOWN, including key
     * repeats, scrolls once with a speed taken from the hold time. The first press of a scrub
     * shows the preview, notifies onBeforeSeekStarted and starts from the current position.
     * ACTION_UP snaps to a 10 s boundary.
     */
    private fun moveSeekbar(action: Int, direction: SeekDirection): Boolean {
        if (!isCurrentPlaybackSeekable()) {
            return true
        }
        when (action) {
            KeyEvent.ACTION_DOWN -> {
                val currentPosition = viewModel.getCurrentMostPrecisePositionMs()
                Timber.d("#skey DOWN current BPosition $currentPosition")
                // A null current position makes ACTION_DOWN do nothing, including starting a
                // scrub.
                currentPosition?.let { currentBPosition ->
                    if (lastKeyDownTime == null || lastSeekDirection != direction) {
                        lastKeyDownTime = System.currentTimeMillis()
                        lastSeekDirection = direction
                        if (!seekbarMoved) {
                            previewManager.showPreview()
                            viewModel.onBeforeSeekStarted()
                            lastSeekBPositionMs = currentBPosition
                            seekbarMoved = true
                        }
                    }
                    scrollSeek(
                        direction,
                        getSeekSpeedMultiplier(
                            System.currentTimeMillis() - (lastKeyDownTime ?: System.currentTimeMillis()),
                        ),
                    )
                }
            }

            KeyEvent.ACTION_UP -> {
                lastKeyDownTime = null
                lastSeekDirection = null
                if (seekbarMoved) {
                    flingSeek(direction)
                }
            }
        }
        return true
    }

    /**
     * Longer holds move faster: 300 ms gives 1, 1200 gives 2, 3000 gives 6, 6000 gives 24. Shared
     * bounds go to the earlier branch, so 500 gives 1 and 1500 gives 2.
     */
    @Suppress("MagicNumber")
    private fun getSeekSpeedMultiplier(seekDurationMs: Long): Int {
        Timber.d("#seekanim Duration $seekDurationMs")
        return when {
            seekDurationMs <= 500 -> 1
            seekDurationMs in 500..1500 -> 2
            seekDurationMs in 1500..2500 -> 4
            seekDurationMs in 2500..3500 -> 6
            seekDurationMs in 3500..5000 -> 12
            else -> 24
        }
    }

    private fun mediaToBroadcastPosition(mediaPositionMs: Long): Long =
        mediaPositionMs + viewModel.getSeekSegmentDifferenceMs()

    private fun broadcastToMediaPosition(broadcastPositionMs: Long): Long =
        broadcastPositionMs - viewModel.getSeekSegmentDifferenceMs()

    // Seek to next 10s position, or previous 10s position
    private fun getNextRoundedSeekBPosition(bPositionMs: Long, direction: SeekDirection): Long {
        val mPositionMs = broadcastToMediaPosition(bPositionMs)
        Timber.d("#round mPosition to round B $bPositionMs M $mPositionMs")
        var nextSeekMPosition = when (direction) {
            SeekDirection.LEFT -> floor(mPositionMs / 10_000.0) * 10_000L
            else -> ceil(mPositionMs / 10_000.0) * 10_000L
        }.toLong()
        Timber.d(
            "#round mPosition rounded B ${mediaToBroadcastPosition(nextSeekMPosition)}" +
                " M $nextSeekMPosition",
        )
        nextSeekMPosition = mediaToBroadcastPosition(nextSeekMPosition)
        return nextSeekMPosition
    }

    /**
     * On key release the animator is cancelled and an unaligned target snaps to the next boundary
     * in the direction of the last press: M 47_300 going RIGHT becomes M 50_000. setSeekBPosition
     * still clamps the result.
     */
    private fun flingSeek(direction: SeekDirection) {
        lastSeekBPositionMs?.let { bPosition ->
            seekAnimator?.cancel()
            Timber.d(
                "#seekanim Fling bPosition -> $bPosition" +
                    " mPosition -> ${broadcastToMediaPosition(bPosition)}",
            )
            if (broadcastToMediaPosition(bPosition) % 10_000L != 0L) {
                setSeekBPosition(getNextRoundedSeekBPosition(bPosition, direction))
            }
        }
    }

    /**
     * At speed 1 the target moves on the media 10 s grid: an aligned M 40_000 going LEFT goes to
     * 30_000, while an unaligned M 47_300 first rounds to 40_000. Faster speeds step max/1000
     * times the multiplier: a max of 3_660_000 at speed 6 moves 21_960 per repeat.
     */
    @Synchronized
    private fun scrollSeek(direction: SeekDirection, multiplier: Int) {
        lastSeekBPositionMs?.let { bPosition ->
            when (multiplier) {
                1 -> {
                    val currentMPosition = broadcastToMediaPosition(bPosition)
                    val newSeekBPosition = if (currentMPosition % 10_000L == 0L) {
                        if (direction == SeekDirection.LEFT) {
                            bPosition - 10_000L
                        } else {
                            bPosition + 10_000L
                        }
                    } else {
                        getNextRoundedSeekBPosition(bPosition, direction)
                    }
                    setSeekBPosition(newSeekBPosition)
                }

                else -> {
                    val step = (binding.seekbar.max / 1000) * multiplier
                    Timber.d("#seekanim Scroll multiplied by $multiplier STEP $step")
                    setSeekBPosition(
                        if (direction == SeekDirection.LEFT) {
                            bPosition - step
                        } else {
                            bPosition + step
                        },
                    )
                }
            }
        }
    }

    /**
     * Besides clamping, crossing an edge while scrubbing asks the view model for the neighbouring
     * playback once, until pendingSeekPlaybackChange clears. With a difference of 60_000 and a
     * secondary of 500_000, 40_000 gives 60_000 plus a previous request. Animation frames outside
     * a scrub are clamped without requests.
     */
    private fun limitSeekPosition(bPositionMs: Long): Long {
        val seekSegmentDifferenceMs = viewModel.getSeekSegmentDifferenceMs()
        when {
            bPositionMs < seekSegmentDifferenceMs -> {
                if (seekbarMoved && !pendingSeekPlaybackChange) {
                    Timber.d("#seek seekToPreviousEvent pending ($bPositionMs)")
                    pendingSeekPlaybackChange = true
                    viewModel.onSeekToPreviousEvent()
                }
                return seekSegmentDifferenceMs
            }

            bPositionMs > binding.seekbar.secondaryProgress -> {
                val maxBPositionMs = binding.seekbar.secondaryProgress.toLong()
                if (seekbarMoved && !pendingSeekPlaybackChange) {
                    Timber.d("#seek seekToNextEvent pending ($bPositionMs)")
                    pendingSeekPlaybackChange = true
                    viewModel.onSeekToNextEvent()
                }
                return maxBPositionMs
            }

            else -> return bPositionMs
        }
    }

    /**
     * Every move of the thumb goes through here. Progress stays on the B scale, while the progress
     * callback receives the media position. The clamped value becomes the new scrub origin and is
     * drawn.
     */
    private fun setSeekBPosition(bPositionMs: Long) {
        val limitedBPositionMs = limitSeekPosition(bPositionMs)
        val mPositionMs = broadcastToMediaPosition(limitedBPositionMs)
        binding.seekbar.progress = limitedBPositionMs.toInt()
        // force progress change listener to broadcast progress change
        binding.seekbar.onProgressChanged(null, mPositionMs.toInt(), true)
        lastSeekBPositionMs = limitedBPositionMs
        drawSeekThumbAndTime(limitedBPositionMs)
    }

    /**
     * A 200 ms float animation from lastSeekBPositionMs to the target. Every frame goes through
     * setSeekBPosition, which clamps it and moves lastSeekBPositionMs along. With no current
     * target nothing animates.
     */
    private fun animateToSeekBPosition(newBPositionMs: Long) {
        seekAnimator?.cancel()
        seekAnimator = null
        lastSeekBPositionMs?.let { bPosition ->
            Timber.d("#seek Animate to seek position $bPosition -> $newBPositionMs")
            seekAnimator = ValueAnimator
                .ofFloat(bPosition.toFloat(), newBPositionMs.toFloat())
                .apply {
                    duration = 200L
                }
            seekAnimator?.addUpdateListener { animation ->
                setSeekBPosition((animation.animatedValue as Float).toLong())
            }
            seekAnimator?.start()
        }
    }

    /**
     * Commits a scrub; it is ignored unless the playback is seekable, the thumb was moved and a
     * target exists. Backward seeks go straight through. Blocked forward seeks cancel without
     * animation. A forward seek stops at the edge non-skippable ad block when there is one;
     * otherwise client ads in the range are resolved first.
     */
    private fun onSeekbarClicked() {
        val isCurrentPlaybackSeekable = isCurrentPlaybackSeekable()
        val hasSeekBarPositionChanged = seekbarMoved
        val bPositionMs = lastSeekBPositionMs
        val atTime = getExactSeekTimeForLive(bPositionMs)?.millis

        if (!isCurrentPlaybackSeekable || !hasSeekBarPositionChanged || bPositionMs == null) {
            return
        }

        // allow seeking backward
        val isForwardsSeekingBlocked = viewModel.seekingForwardBlocked
        val currentBPositionMs = viewModel.getCurrentMostPrecisePositionMs() ?: 0L
        if (isBackwardsSeek(bPositionMs, currentBPositionMs)) {
            processSeek(PlayerPosition(bPositionMs, atTime))
            return
        }

        // don't allow forwards seeking when it is blocked
        if (isForwardsSeekingBlocked) {
            onSeekCancelled(false)
            return
        }

        // when edge non-skippable ad block is detected don't allow seeking over it
        val edgeMidAdBlockPosition = viewModel.getEdgeNonSkippableAdBlockPositionInCurrentPlayback(
            currentBPositionMs,
            bPositionMs,
        )
        // resolve client side ads in the seek range when no edge ad block was found
        if (edgeMidAdBlockPosition == null) {
            viewModel.resolveClientAdsInSeekRange(currentBPositionMs, bPositionMs)
        }
        val finalSeekPosition = edgeMidAdBlockPosition ?: bPositionMs

        processSeek(
            PlayerPosition(finalSeekPosition, atTime),
        )
    }

    /**
     * Only for live TsPlayback: a stream starting at 20:00 and a target of 90_000 give 20:01:30,
     * passed on as epoch millis. Every other case gives null.
     */
    private fun getExactSeekTimeForLive(seekToMs: Long?) = seekToMs?.let {
        when (viewModel.isPlayingLive()) {
            true -> (viewModel.seekPlayback.value?.playback as? TsPlayback)?.playable?.streamStartTime?.plus(
                it,
            )

            false -> null
        }
    }

    /**
     * Without seek playback info, every seek counts as forward. A scrub still in the current
     * playback compares positions. Once it has crossed into another playback, a previous one is
     * always backward, a next one always forward, and an unknown type counts as forward.
     */
    private fun isBackwardsSeek(seekToMs: Long, currentBroadcastPosition: Long): Boolean {
        val info = seekPlaybackInfo ?: return false

        when (info.direction) {
            SeekPlaybackInfo.Direction.NONE -> {
                return seekToMs < currentBroadcastPosition
            }

            SeekPlaybackInfo.Direction.NEXT,
            SeekPlaybackInfo.Direction.PREVIOUS,
            -> {
                val seekPlayback = info.playback ?: return false

                return when (viewModel.getSeekPlaybackType(seekPlayback)) {
                    PlayerControlsViewModel.SeekPlaybackType.PREVIOUS -> true
                    PlayerControlsViewModel.SeekPlaybackType.NEXT -> false
                    PlayerControlsViewModel.SeekPlaybackType.CURRENT -> seekToMs < currentBroadcastPosition
                    null -> false
                }
            }
        }
    }

    /**
     * Only positionMs is converted from B to media; the live wall-clock value passes through. The
     * scrub state is reset afterwards so updateUi follows playback again.
     */
    private fun processSeek(seekTo: PlayerPosition) {
        previewManager.hidePreview()
        val seekToMediaPlayerPositionMs = broadcastToMediaPosition(seekTo.positionMs)
        val seekPlayerPosition = PlayerPosition(seekToMediaPlayerPositionMs, seekTo.broadcastPositionMs)
        viewModel.onSeek(seekPlayerPosition)
        seekbarMoved = false
        lastSeekBPositionMs = null
        pendingSeekPlaybackChange = false
    }

    /**
     * Clears scrub state, then updateUi(animate) moves the thumb back to the current playback
     * position. The scrub target is cleared after that, because the animation starts from it.
     */
    private fun onSeekCancelled(animate: Boolean) {
        previewManager.hidePreview()
        seekbarMoved = false
        pendingSeekPlaybackChange = false
        updateUi(animate)
        lastSeekBPositionMs = null
        viewModel.onSeekRestored()
    }

    /**
     * Removing before adding keeps a single registration on previewLayout's observer if this runs
     * more than once.
     */
    private fun setAdButtonSpringAnimation() {
        binding.previewLayout.viewTreeObserver.apply {
            removeOnGlobalLayoutListener(this@PlayerControlsView)
            addOnGlobalLayoutListener(this@PlayerControlsView)
        }
    }

    /**
     * Function references let the manager read the current sizes and positions each time, instead
     * of values captured at setup.
     */
    private fun setUpAdButtonAnimation() {
        vastButtonDynamicAnimationManager.setup(
            true,
            binding.adControl,
            ::isAdButtonNotHidden,
            ::getPreviewFrameWidth,
            ::getPreviewFrameX,
            ::getPreviewFrameY,
            ::getSeekBarWidth,
            ::getEndTimeWidth,
        )
    }

    fun isAdButtonNotHidden() = binding.adControl.lastState !is AdControlState.Hidden

    fun getPreviewFrameWidth() = binding.previewFrame.width

    fun getPreviewFrameX() = binding.previewFrame.x

    fun getPreviewFrameY() = binding.previewFrame.y

    fun getSeekBarWidth() = binding.seekbar.width

    fun getEndTimeWidth() = binding.endTime.width

    /**
     * Forwards every global layout pass of previewLayout's tree so the ad button follows layout
     * changes.
     */
    override fun onGlobalLayout() {
        vastButtonDynamicAnimationManager.onLayoutChange()
    }

    private enum class SeekDirection {
        LEFT,
        RIGHT,
    }

    companion object {
        /**
         * The epoch in UTC. Adding a duration and formatting HH:mm reads as elapsed time for
         * durations under a day: 5_400_000 ms gives "01:30".
         */
        private val ZERO_UTC_TIME = DateTime(0).withZone(DateTimeZone.UTC)
    }
}
