/*
 * A focusable card that shows one live channel: its logo, label, number, progress through the
 * current program and a content description. Hilt injects the position helpers, the PIN info, the
 * time source and the animations flag. The init block inflates the binding, fixes the card's size
 * and installs a focus listener. bind records the channel so that later focus changes can redraw
 * the channel number. Before the first bind, focus changes still restyle the card but leave the
 * number unchanged.
 */
package cz.garrolix.androidtv.channel.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.channel.ChannelPositionUtil
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ChannelCardViewBinding
import cz.garrolix.androidtv.testing.ContentDescription
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ChannelCardView : Hilt_ChannelCardView {

    private val binding: ChannelCardViewBinding

    /**
     * Set by bind and read by setChannelNumber. It stays null until the first bind.
     */
    private var channel: Channel? = null

    @Inject lateinit var channelPositionUtil: ChannelPositionUtil

    @Inject lateinit var channelPositions: ChannelPositions

    /**
     * The focus styling is given the negation of this flag, so true means no marquee and a plain
     * end ellipsis.
     */
    @Inject @Named("disableAnimations") @JvmField var disableAnimations = false

    @Inject lateinit var pinInfo: PinInfo

    @Inject lateinit var timeInfo: TimeInfo

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isFocusable = true
        binding = ChannelCardViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.apply {
            container.layoutParams.width = resources.getDimensionPixelSize(R.dimen.channel_grid_channel_card_width)
            // Assigning the params back, rather than only mutating width, makes the view apply the
            // new size and request a layout. The same holds for the card height below.
            container.layoutParams = container.layoutParams
            card.layoutParams.height = resources.getDimensionPixelSize(R.dimen.channel_grid_channel_card_height)
            card.layoutParams = card.layoutParams
        }
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            binding.onFocusChanged(hasFocus, !disableAnimations)
            // The displayed number depends on focus, so it is recomputed on every focus change for
            // the bound channel.
            setChannelNumber(isFocused = hasFocus)
        }
    }

    fun bind(playable: LivePlayable) {
        channel = playable.channel

        // This uses the view's current focus, so a card that is rebound while focused keeps its
        // focused number style.
        setChannelNumber(isFocused = isFocused)
        binding.bindLabel(playable, pinInfo)
        binding.bindLogo(playable)
        setupEventProgress(playable.program)

        // && binds tighter than ||, so PIN alone counts as locked, while NO_ACCESS counts only
        // when the channel is lockable.
        val isLocked = playable.channel.locked == Channel.Locked.PIN || playable.channel.locked == Channel.Locked.NO_ACCESS && playable.channel.isLockable
        ContentDescriptionBuilder()
                .add(ContentDescription.ID, playable.channel.id)
                .add(ContentDescription.IS_LOCKED, isLocked)
                .add("isPurchased", playable.channel.locked in setOf(Channel.Locked.NONE, Channel.Locked.PIN))
                .add("isLockable", playable.channel.isLockable)
                .add("channelPosition", channelPositions.getPosition(playable.channel))
                .buildTo(this)
    }

    private fun setChannelNumber(isFocused: Boolean = false) {
        channel?.let { channel ->
            binding.channelNumber.text = channelPositionUtil.getDisplayedPositionWithChannelName(isFocused, channel)
        }
    }

    private fun setupEventProgress(program: Program?) {
        // With no current program the bar is removed from layout and its old values are left in
        // place.
        binding.eventProgress.visibility = if (program != null) View.VISIBLE else View.GONE
        if (program != null) {
            val start = program.startTime.millis
            val end = program.endTime.millis
            val current = timeInfo.now.millis
            // Values are in milliseconds. For example, start 1000, end 4000 and now 2500 give max
            // 3000 and progress 1500, a half-full bar. A progress value outside 0..max is clamped
            // by ProgressBar.
            binding.eventProgress.max = (end - start).toInt()
            binding.eventProgress.progress = (current - start).toInt()
        }
    }
}
