package cz.garrolix.androidtv.detail.episode.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonView
import cz.garrolix.androidtv.component.card.AvailabilityUtils
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.EventDetailEpisodeBinding
import cz.garrolix.androidtv.databinding.ViewAvailabilityBinding
import cz.garrolix.androidtv.detail.wrapper.ListItem
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.StandardKeyCode
import javax.inject.Inject
import timber.log.Timber

/**
 * Adapter is responsible for binding data into view holder and response to focus change.
 */
class VerticalListAdapter @Inject constructor(
    private val availabilityUtils: AvailabilityUtils,
    private val timeInfo: TimeInfo
) : BindingLeanbackArrayAdapter<ListItem, EventDetailEpisodeBinding>() {

    /**
     * Tracks which item currently shows expanded action buttons.
     * Only one item can be in expanded mode at a time.
     */
    private var expandedItem: ListItem? = null

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventDetailEpisodeBinding {
        val binding = EventDetailEpisodeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onItemBind(item: ListItem, binding: EventDetailEpisodeBinding) {
        val content = item.content
        binding.title.setTextOrHide(content.anyTitle)
        // Without a description the title may use two lines instead of one.
        binding.title.maxLines = if (content.description.isNullOrEmpty()) 2 else 1
        binding.description.setTextOrHide(content.description)
        binding.seasonEpisodeNumber.setTextOrHide(item.seasonEpisodeNumber)
        binding.recordIcon.visibility = if (item.isRecorded) View.VISIBLE else View.GONE
        binding.duration.setTextOrHide(item.duration)
        binding.date.setTextOrHide(item.date)
        binding.time.setTextOrHide(item.time)
        binding.channel.setTextOrHide(content.channelTitle)

        val isProgressBarVisible = item.progress != null
        // A null progress resets the bar to 0 and hides it, so a recycled view shows no stale
        // value.
        binding.eventProgress.progress = item.progress ?: 0
        binding.eventProgress.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE

        setupButtonMode(item, binding)

        val isAvailable =
            updateAvailability(binding.availability, content, isProgressBarVisible)

        // Available items get a darker non-focused overlay (0.3) than unavailable ones (0.15).
        val overlayAlpha = 0.3f
        val nonAvailableOverlayAlpha = 0.15f
        binding.nonFocusedOverlay.alpha = if (isAvailable) overlayAlpha else nonAvailableOverlayAlpha

        binding.backdrop.context?.let { context ->
            runCatching {
                Glide.with(context)
            }.onSuccess {
                it.load(content.backdrop?.url).into(binding.backdrop)
            }.onFailure {
                Timber.e(it)
            }
        } ?: run {
            Timber.e("Context is null.")
        }

        // Runs last, so for an expanded item the focused styling from onFocusChangedLocal
        // overrides the alpha and overlay set above.
        bindShortActionsMode(item, binding)
    }

    /**
     * @param item Item of [binding], may be null.
     */
    override fun onFocusChanged(
        item: ListItem?,
        binding: EventDetailEpisodeBinding,
        isFocused: Boolean
    ) {
        onFocusChangedLocal(item, binding, isFocused)

        val isShortActionsVisible =
            isFocused && item?.canActivateShortActions() == true
        // Invisible rather than gone, so the row layout does not shift as focus moves.
        binding.dpadIcon.setVisibleOrInvisible(isShortActionsVisible)
    }

    /**
     * Applies focus dependent appearance of the item.
     *
     * @param item Item of [binding], may be null.
     * @param binding Current binding.
     * @param isFocused Flag if item is focused
     */
    private fun onFocusChangedLocal(
        item: ListItem?,
        binding: EventDetailEpisodeBinding,
        isFocused: Boolean
    ) {
        val context = binding.root.context

        // A null item or content counts as not available for playback.
        val isAvailableForPlayback = item?.content?.let { content ->
            updateAvailability(
                binding.availability,
                content,
                isProgressBarVisible = item.progress != null,
            )
        } ?: false

        binding.root.background = if (isFocused) {
            getFocusOverlay(context)
        } else {
            null
        }
        binding.title.setTextColor(
            ContextCompat.getColor(
                context,
                if (isFocused) R.color.gray_100_Dark else R.color.gray_200_Dark
            )
        )

        // Overlay is hidden only for a focused item that is not available.
        val isDarkOverlayVisible = isAvailableForPlayback || !isFocused
        binding.nonFocusedOverlay.visibility = if (isDarkOverlayVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    override fun onKeyPressed(
        item: ListItem?,
        binding: EventDetailEpisodeBinding,
        keyEvent: KeyEvent
    ): Boolean {
        if (item == null) return false

        // Only ACTION_DOWN is handled, so a press opens the buttons once and its ACTION_UP is
        // ignored.
        if (keyEvent.action != KeyEvent.ACTION_DOWN) {
            return false
        }

        if (!item.canActivateShortActions()) {
            return false
        }

        // Convert hardware key code to StandardKeyCode for type-safe comparison
        val keyCode = KeyCode.from(keyEvent.keyCode)

        return when {
            // RIGHT opens the action buttons; every other key returns false and is left to normal
            // handling.
            keyCode.isRight() -> activateButtonMode(item)
            else -> false
        }
    }

    /**
     * Updates availability overlay based on content and progress bar status.
     *
     * Liveliness check inside this method is ran ONLY if progress bar is shown.
     *
     * @param binding Binding to availability overlay view.
     * @param content Content to check availability for.
     * @param isProgressBarVisible Specifies if progress bar is visible.
     *
     * @return True if section shows available mode, else false.
     */
    private fun updateAvailability(
        binding: ViewAvailabilityBinding,
        content: Content,
        isProgressBarVisible: Boolean
    ): Boolean {
        // A live item with a visible progress bar always reports not available, so it gets the
        // 0.15 overlay alpha and, when focused, no dark overlay.
        return if (isProgressBarVisible && content.isLive(timeInfo.getNow())) {
            availabilityUtils.setLiveOverlay(binding)
            false
        } else {
            availabilityUtils.setAvailabilityOverlay(content, binding)
        }
    }

    private fun bindShortActionsMode(item: ListItem, binding: EventDetailEpisodeBinding) {
        // Matched by ListItem equality, so a rebound item equal to the expanded one stays
        // expanded.
        val isExpanded = expandedItem == item
        binding.buttonsContainer.visibility =
            if (isExpanded) View.VISIBLE else View.GONE
        binding.buttonsContainerBackground.visibility =
            if (isExpanded) View.VISIBLE else View.GONE

        if (isExpanded) {
            // Focus stays on the prolong button if it already has it; otherwise the PVR button
            // takes it.
            if (binding.prolongButton.isFocused.not()) {
                binding.pvrButton.requestFocus()
            }
            // Focus now sits on a button rather than the root, so the expanded item is styled as
            // focused explicitly.
            onFocusChangedLocal(item, binding, isFocused = true)
        }
    }

    /**
     * Activates button mode by recording which item is expanded.
     * This will naturally collapse any other expanded item on rebind.
     *
     * @return true if button mode was activated, false if item cannot use short actions
     */
    private fun activateButtonMode(item: ListItem): Boolean {
        if (!item.canActivateShortActions()) {
            return false
        }

        // Notify the previously expanded item before reassigning, so it rebinds collapsed;
        // expandedItem may be null when nothing was expanded, and may equal item.
        expandedItem?.let { notifyItemChanged(it) }
        expandedItem = item
        notifyItemChanged(item)

        return true
    }

    /**
     * Deactivates button mode by clearing the expanded item reference.
     * The binding will naturally collapse on next rebind.
     */
    private fun deactivateButtonMode() {
        val prevExpanded = expandedItem
        expandedItem = null
        // The reference is cleared before notifying, so the rebind reads null and hides the
        // buttons.
        prevExpanded?.let { notifyItemChanged(it) }
    }

    private fun setupButtonMode(item: ListItem, binding: EventDetailEpisodeBinding) {
        setupButton(binding.pvrButton, item.pvrButton)
        setupButton(binding.prolongButton, item.prolongButton)
        setupButtonKeyListeners(binding)

        // Checks the expanded item rather than the container visibility, because
        // bindShortActionsMode sets that visibility only later in onItemBind.
        if (expandedItem == item) {
            if (!binding.prolongButton.isFocused) {
                binding.pvrButton.requestFocus()
            }
        }
    }

    private fun setupButton(buttonView: RectangleButtonView, buttonConfig: RectangleButton?) {
        // A null config hides the button and leaves its earlier binding and listener in place.
        buttonView.visibility = if (buttonConfig != null) View.VISIBLE else View.GONE

        buttonConfig?.let {
            buttonView.transformIntoDetailShortActions()
            buttonView.bind(it)
            // Reassigned on every bind, so a recycled view clicks the current item's button
            // config.
            buttonView.setOnClickListener {
                // Perform the action
                buttonConfig.click()
            }
        }
    }

    /**
     * Sets key listeners on both short action buttons, which leave button mode on BACK
     * or when a DPAD key would move focus outside of the buttons.
     */
    private fun setupButtonKeyListeners(binding: EventDetailEpisodeBinding) {
        binding.pvrButton.overriddenKeyListener =
            createButtonKeyListener(
                binding,
                binding.pvrButton as ViewGroup
            )
        binding.prolongButton.overriddenKeyListener =
            createButtonKeyListener(
                binding,
                binding.prolongButton as ViewGroup
            )
    }

    /**
     * Creates a key listener for button navigation.
     *
     * BACK leaves button mode and is consumed. A DPAD key whose focus target is not one of the
     * buttons leaves button mode too; only LEFT is consumed then, other keys propagate.
     */
    private fun createButtonKeyListener(
        binding: EventDetailEpisodeBinding,
        buttonView: ViewGroup
    ): (KeyEvent) -> Boolean {
        return { keyEvent: KeyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                val key = KeyCode.from(keyEvent.keyCode)

                // BACK deactivates button mode and returns focus to the item
                if (key.isBack()) {
                    deactivateButtonMode()
                    binding.root.requestFocus()
                    // Consumed so BACK only closes the buttons and is not handled further.
                    true// Consume
                } else {
                    val direction = dpadKeyToFocusDirection(key)

                    // Focus would leave the short action buttons, so leave button mode.
                    if (direction != null && !matchesMainOrSplitButton(
                            binding,
                            buttonView.focusSearch(direction)
                        )
                    ) {
                        deactivateButtonMode()
                        binding.root.requestFocus()
                        // Only LEFT is consumed, other directions propagate
                        key.isLeft()
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    /**
     * Returns focus direction for DPAD keys, null for other keys
     */
    private fun dpadKeyToFocusDirection(key: StandardKeyCode): Int? {
        return when {
            key.isLeft() -> View.FOCUS_LEFT
            key.isRight() -> View.FOCUS_RIGHT
            key.isUp() -> View.FOCUS_UP
            key.isDown() -> View.FOCUS_DOWN
            else -> null
        }
    }

    private fun matchesMainOrSplitButton(
        binding: EventDetailEpisodeBinding,
        nextFocus: View?
    ): Boolean {
        // Only these two buttons count as staying inside button mode.
        val allowedButtons = setOf(binding.pvrButton, binding.prolongButton)
        return allowedButtons.contains(nextFocus)
    }

    private fun getFocusOverlay(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.background_focus_17)
    }
}
