/*
 * Binds the cards of a leanback channel row, shows each one either as a channel card or as a
 * show-all button, and runs an autoplay countdown on a last-played item. onItemBind picks the
 * layout. bindItem fills in the label, the progress and the logo, then calls setupAutoplay.
 * setupAutoplay starts a CountDownTimer whose ticks update the overlay. When the timer finishes it
 * calls cancelAutoplayTimer and then onAutoplayTimerFinished. The adapter holds at most one timer.
 * It shares the channelAutoplayStatus flag, which cancelAutoplayTimer clears so that later binds
 * hide the countdown.
 */
package cz.garrolix.androidtv.component.catalog.channel

import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setMargins
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.common.util.getPxToDpInt
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus
import cz.garrolix.androidtv.catalog.view.category.onFocusChanged
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.channel.item.bindLabel
import cz.garrolix.androidtv.channel.item.bindLogo
import cz.garrolix.androidtv.channel.item.onFocusChanged
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.CardCountdownOverlayBinding
import cz.garrolix.androidtv.databinding.ChannelCardViewBinding
import cz.garrolix.androidtv.util.KeyCode
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.ceil
import org.joda.time.Duration

class ChannelRowAdapter @Inject constructor(
    private val stringProvider: StringProvider,
    private val cardUtils: CardUtils,
    private val pinInfo: PinInfo,
    private val channelAutoplayStatus: ChannelAutoplayStatus,
    @Named("disableAnimations")
    private val disableAnimations: Boolean,
) : BindingLeanbackArrayAdapter<CategoryItem.Channel, ChannelCardViewBinding>() {

    /**
     * Receives the item whose countdown ran out; if it is null, the countdown ends with no further
     * action.
     */
    var onAutoplayTimerFinished: ((CategoryItem.Channel) -> Unit)? = null

    /**
     * Each new countdown cancels the previous timer before replacing it, so only the latest bound
     * timer stays running.
     */
    private var autoplayTimer: CountDownTimer? = null

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChannelCardViewBinding = ChannelCardViewBinding.inflate(inflater, container, false)

    override fun onFocusChanged(
        item: CategoryItem.Channel?,
        binding: ChannelCardViewBinding,
        hasFocus: Boolean,
    ) {
        // A show-all item only changes its button's focus look; other cards use the card focus
        // effect, which is animated unless animations are disabled.
        if (item is CategoryItem.Channel.Item && item.asShowMoreView) {
            binding.showMoreButton.onFocusChanged(hasFocus)
        } else {
            binding.onFocusChanged(hasFocus, isAnimationsEnabled = !disableAnimations)
        }
    }

    override fun onBindingCreated(parent: ViewGroup, binding: ChannelCardViewBinding) {
        super.onBindingCreated(parent, binding)

        // These settings do not depend on the item, so they are applied once per created binding
        // rather than on every bind.
        binding.showMoreButton.title.text = stringProvider.tr(Translation.SHOW_ALL)
        binding.channelNumber.setGone()
        binding.primaryText.gravity = Gravity.START
    }

    override fun onItemBind(item: CategoryItem.Channel, binding: ChannelCardViewBinding) {
        // A show-all item hides the card, the primary text and the bottom margin, and shows only
        // the button.
        val asShowMoreButton = item is CategoryItem.Channel.Item && item.asShowMoreView
        binding.primaryText.isVisible = !asShowMoreButton
        binding.cardBottomMargin.isVisible = !asShowMoreButton
        binding.channelCard.isVisible = !asShowMoreButton
        binding.showMoreButton.root.isVisible = asShowMoreButton

        if (asShowMoreButton) {
            bindShowMoreItem(binding)
        } else {
            bindItem(item, binding)
        }
    }

    private fun bindItem(item: CategoryItem.Channel, binding: ChannelCardViewBinding) {
        binding.bindLabel(item.playable, pinInfo)

        // The pair is used as (current, max): second becomes the bar maximum and first becomes its
        // progress.
        val progress = cardUtils.computePlaybackProgress(item.playable)
        binding.eventProgress.max = progress.second
        binding.eventProgress.progress = progress.first

        binding.bindLogo(item.playable)

        val progressBinding = binding.countdownOverlay
        setupAutoplay(
            item = item,
            mainBinding = binding,
            countdownBinding = progressBinding
        )
    }

    private fun bindShowMoreItem(binding: ChannelCardViewBinding) {
        binding.focus.setGone()
        binding.notFocusedForeground.setGone()
    }

    private fun setupAutoplay(
        item: CategoryItem.Channel,
        mainBinding: ChannelCardViewBinding,
        countdownBinding: CardCountdownOverlayBinding
    ) {
        // Only LastPlayed items have a timeout; any other item gets null here and never shows the
        // countdown.
        val timeout = (item as? CategoryItem.Channel.LastPlayed)?.timeoutS
        val shouldShowAutoplayTimer = channelAutoplayStatus.isAllowed == true && timeout != null

        // The margin is reset to 0 when no timer shows, because a recycled view may still carry
        // the 2 dp margin from an earlier bind.
        val margin = if (shouldShowAutoplayTimer) getPxToDpInt(2) else 0
        mainBinding.channelCard.setMargins(margin, margin, margin, margin)

        countdownBinding.root.isVisible = shouldShowAutoplayTimer
        if (shouldShowAutoplayTimer && timeout != null) {
            // For example, a 10 s timeout gives a bar maximum of 10000; each tick then sets
            // progress to the remaining milliseconds, so the bar falls toward 0.
            val timeoutMs = Duration.standardSeconds(timeout.toLong()).millis

            countdownBinding.progressBar.max = timeoutMs.toInt()
            countdownBinding.progressBar.progress = 0
            val timerText = stringProvider.tr(Translation.CONTINUE_IN)
            // This shows the full timeout in seconds before the first tick runs.
            setProgressTimerText(timeout, timerText, countdownBinding)
            autoplayTimer?.cancel()
            autoplayTimer = object : CountDownTimer(timeoutMs, TIMER_PROGRESS_UPDATE_TICK) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounding up means 9001 ms remaining shows 10 and 1 ms shows 1.
                    val timeRemaining = ceil(millisUntilFinished / 1000.0).toInt()
                    setProgressTimerText(timeRemaining, timerText, countdownBinding)

                    countdownBinding.progressBar.progress = millisUntilFinished.toInt()
                }

                override fun onFinish() {
                    // Cancelling first clears the flag and rebinds the first card without its
                    // overlay before the callback runs.
                    cancelAutoplayTimer()
                    onAutoplayTimerFinished?.invoke(item)
                }
            }.also { it.start() }
        }
    }

    internal fun setProgressTimerText(timeS: Int, continueText: String, binding: CardCountdownOverlayBinding) {
        binding.progressText.text = "$continueText $timeS"
    }

    fun cancelAutoplayTimer() {
        // The first card is only rebound when autoplay was allowed and position 0 holds the
        // LastPlayed item that showed the countdown.
        val firstItemIsLastPlayed = data.firstOrNull() is CategoryItem.Channel.LastPlayed
        val isAllowed = channelAutoplayStatus.isAllowed && firstItemIsLastPlayed
        // While this flag stays false, every later bind hides the overlay and starts no timer.
        channelAutoplayStatus.isAllowed = false

        autoplayTimer?.cancel()
        autoplayTimer = null
        // Rebind the first card so that its countdown overlay gets hidden
        if (isAllowed) {
            notifyItemRangeChanged(0, 1)
        }
    }

    override fun onKeyPressed(
        item: CategoryItem.Channel?,
        binding: ChannelCardViewBinding,
        keyEvent: KeyEvent,
    ): Boolean {
        val key = KeyCode.from(keyEvent.keyCode)
        val onBackPressed = onBackPressed
        // Back is consumed on both the down and the up event, but the handler runs only on down,
        // so one press fires it once.
        if (onBackPressed != null && key.isBack()) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                onBackPressed.invoke()
            }
            return true
        }
        // Up is only diverted on the top row; on other rows, and for other keys, handling falls
        // through to the base class.
        if (rowIndex == 0) {
            val onUpPressedOnTop = onUpPressedOnTop
            if (onUpPressedOnTop != null && key.isUp() && keyEvent.action == KeyEvent.ACTION_DOWN) {
                onUpPressedOnTop.invoke()
                return true
            }
        }

        return super.onKeyPressed(item, binding, keyEvent)
    }

    override fun needsToPreserveFocusZoom(): Boolean = true

}

/**
 * A 20 ms tick keeps the bar moving smoothly; a 10 s timeout gets about 500 updates.
 */
private const val TIMER_PROGRESS_UPDATE_TICK = 20L
