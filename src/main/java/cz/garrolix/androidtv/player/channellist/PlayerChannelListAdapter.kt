/*
 * Binds rows of the in-player channel list. Each row shows the channel's displayed number, its
 * title and logo, and the title and progress of its first listed event. The row's look switches
 * between focused and unfocused styling. Rows consume only left and right key presses, so other
 * keys pass on to the grid and the player.
 */
package cz.garrolix.androidtv.player.channellist

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.channel.ChannelPositionUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.PlayerChannelListItemBinding
import cz.garrolix.androidtv.util.DynamicLayoutUtil
import cz.garrolix.androidtv.util.KeyCode

import javax.inject.Inject

import timber.log.Timber

/**
 * Adapter for channel list inside player
 */
class PlayerChannelListAdapter @Inject constructor(
    private val timeInfo: TimeInfo, private val dynamicLayoutUtil: DynamicLayoutUtil,
    private val channelPositionUtil: ChannelPositionUtil
) : BindingLeanbackArrayAdapter<Content, PlayerChannelListItemBinding>() {

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): PlayerChannelListItemBinding {
        return PlayerChannelListItemBinding.inflate(inflater, container, false)
    }

    override fun onKeyPressed(item: Content?, binding: PlayerChannelListItemBinding, keyEvent: KeyEvent): Boolean {
        return KeyCode.from(keyEvent.keyCode).let { it.isLeft || it.isRight } // Intercept only left or right
    }

    /**
     * Returning false makes every adapter update rebind each row, so event titles and progress are
     * recomputed even when the Content itself is unchanged.
     */
    override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
        // change all content all the time
        return false
    }

    fun notifyDataChanged() {
        // Rebinds every row from position 0 through size(); the fragment calls this on each view
        // model update event so progress bars follow the clock.
        notifyItemRangeChanged(0, size())
    }

    override fun onItemBind(item: Content, binding: PlayerChannelListItemBinding) {
        val displayedChannelPosition = channelPositionUtil.getDisplayedPositionById(item)
        binding.channelPosition.text = displayedChannelPosition?.toString()
        binding.channelTitle.text = item.title

        // Only the first event node is shown; a channel without events gets no event title and
        // zero progress.
        val programInfo = item.events?.nodes?.firstOrNull()
        binding.eventTitle.text = programInfo?.title

        // The bar's max is 100, so the event's range progress is read as a percentage at the
        // current time, e.g. 45 fills 45% of the bar.
        val progress = programInfo?.getMetaRangeProgress(timeInfo.getNow()) ?: 0
        binding.eventProgress.max = 100
        binding.eventProgress.progress = progress

        val context = binding.channelLogo.context

        if (context == null) {
            Timber.e("Context is null.")
        } else {
            // Glide.with can throw; a failure is only logged and the logo view keeps whatever it
            // showed before.
            kotlin.runCatching {
                Glide.with(context)
            }.onSuccess {
                it.load(item.poster?.url).into(binding.channelLogo)
            }.onFailure { Timber.e(it) }
        }

        // Focus styling is reapplied on every bind because a recycled row view may still carry the
        // previous item's styling.
        onFocusChanged(item, binding, binding.root.isFocused)
    }

    override fun onFocusChanged(item: Content?, binding: PlayerChannelListItemBinding, isFocused: Boolean) {
        // Unfocused rows are dimmed: the logo to 85% opacity, the texts and bar to 90%, with the
        // focus highlight GONE and the texts in gray_200_Dark instead of gray_100_Dark.
        binding.channelLogoContainer.alpha = if (isFocused) 1f else 0.85f

        for (view: View in setOf(binding.channelTitle, binding.eventTitle, binding.eventProgress)) {
            view.alpha = if (isFocused) 1f else 0.9f
        }

        binding.focus.visibility = if (isFocused) View.VISIBLE else View.GONE

        val textColor = if (isFocused) {
            R.color.gray_100_Dark
        } else {
            R.color.gray_200_Dark
        }

        for (view: TextView in setOf(binding.channelTitle, binding.eventTitle)) {
            view.setTextColor(ContextCompat.getColor(binding.root.context, textColor))
        }
    }

    override fun onBindingCreated(parent: ViewGroup, binding: PlayerChannelListItemBinding) {
        // Applied once per created binding rather than per bind; the start padding and width come
        // from DynamicLayoutUtil, so rows match the width the fragment gives its containers.
        binding.channelListItemContainer.setPaddingRelative(dynamicLayoutUtil.channelListMarginStart, 0, 0, 0)

        val channelListItemContainerLayout = binding.channelListItemContainer
        channelListItemContainerLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = dynamicLayoutUtil.channelListWidthPx
        }
    }
}
