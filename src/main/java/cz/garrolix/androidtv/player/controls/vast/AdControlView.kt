/*
 * Shows the skip button or a countdown for an ad, taken from the latest AdControlState.
 * onStateUpdated stores the state, sets which parts are visible, then fills the texts through the
 * injected string provider and time formatter. Callers can read the state back from lastState.
 * Focus is granted only while the predicate from setFocusRequestPredicate holds, and clicks go to
 * the listener from setClickListener.
 */
package cz.garrolix.androidtv.player.controls.vast

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.RemainingTimeFormatter
import cz.garrolix.androidtv.databinding.AdControlBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Skip button and countdown of a playing ad, drawn from the last [AdControlState].
 */
@AndroidEntryPoint
class AdControlView : Hilt_AdControlView {

    @Inject
    lateinit var remainingTimeFormatter: RemainingTimeFormatter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Inflated at construction and attached to this view, so the child views exist before init
     * runs.
     */
    private val binding = AdControlBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Allows focus until a predicate is set.
     */
    private var focusRequestPredicate: () -> Boolean = { true }

    var lastState: AdControlState = AdControlState.Hidden
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starting as Hidden reads no injected field, because the Hidden branch sets no text.
     */
    init {
        isFocusable = true
        onStateUpdated(AdControlState.Hidden)
    }

    /**
     * Focus is taken only while [predicate] holds.
     */
    fun setFocusRequestPredicate(predicate: () -> Boolean) {
        focusRequestPredicate = predicate
    }

    fun setClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    /**
     * The predicate runs first. When it is false, the superclass request is skipped and false is
     * returned.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        focusRequestPredicate() && super.requestFocus(direction, previouslyFocusedRect)

    fun onStateUpdated(state: AdControlState) {
        lastState = state
        // Visibility is set for every part before any text, so a state change never leaves the
        // previous state's part showing.
        isVisible = state !is AdControlState.Hidden
        binding.skipContainer.isVisible = state is AdControlState.SkipAd
        binding.skipIcon.isVisible = state is AdControlState.SkipAd
        binding.skipText.isVisible = state is AdControlState.SkipAd
        binding.countdownContainer.isVisible = state is AdControlState.Timed
        binding.remainingTime.isVisible = state is AdControlState.Timed
        when (state) {
            AdControlState.Hidden -> Unit
            is AdControlState.SkipAd -> {
                binding.skipText.text = stringProvider.translate(Translation.VAST_SKIP_AD)
                binding.description.text = describe(state.status)
            }
            is AdControlState.Timed.CountdownAd -> {
                binding.description.text = describe(state.status)
                binding.remainingTime.text = remainingTimeFormatter.formatTimeLeft(state.seconds.toLong())
            }
            is AdControlState.Timed.FreeSeek -> {
                // Free seek shows the ad-follows text when a pre-roll comes after it, and the
                // seek-freely text otherwise. The remaining time is shown in both cases.
                binding.description.text = stringProvider.translate(
                    if (state.hasPreRoll) Translation.AD_FOLLOWS else Translation.YOU_CAN_SEEK_FREELY
                )
                binding.remainingTime.text = remainingTimeFormatter.formatTimeLeft(state.seconds.toLong())
            }
        }
    }

    /**
     * With a status such as index 2 and count 5, the current-ad text gets both numbers. Without a
     * status, the generic ad-playing text is used.
     */
    private fun describe(status: AdControlStatus?): String =
        if (status != null) {
            stringProvider.translate(Translation.ADVERTISEMENT_CURRENT_AD, intArrayOf(status.index, status.count))
        } else {
            stringProvider.translate(Translation.VAST_AD_PLAYING)
        }
}
