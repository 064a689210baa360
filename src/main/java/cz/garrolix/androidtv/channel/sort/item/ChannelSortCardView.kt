/*
 * Focusable card for one channel on the sort screen that shows its title, displayed number and
 * logo, and writes a content description with its IDs and positions. Focus changes swap the focus
 * frame, the unfocused foreground and the title color. While the card is attached, it listens to
 * ChannelSortBus and shows the moving highlight only when the channel in the message equals the
 * one last passed to bind. Other cards hide the highlight, so one activation message switches
 * every attached card at the same time.
 */
package cz.garrolix.androidtv.channel.sort.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.plusAssign
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelPositionUtil
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.sort.ChannelSortBus
import cz.garrolix.androidtv.databinding.ChannelCardViewBinding
import cz.garrolix.androidtv.testing.ContentDescription
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChannelSortCardView : Hilt_ChannelSortCardView {

    private val binding: ChannelCardViewBinding

    /**
     * Used to determine whether indicate moving
     */
    private var boundChannel: Channel? = null

    /**
     * Holds the bus subscriptions made in onAttachedToWindow. clear disposes them but keeps the
     * container usable, so the card can subscribe again when it is reattached.
     */
    private val disposables = CompositeDisposable()

    @Inject lateinit var channelSortBus: ChannelSortBus
    @Inject lateinit var channelPositions: ChannelPositions

    @Inject
    lateinit var channelPositionUtil: ChannelPositionUtil

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isFocusable = true
        binding = ChannelCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The shared card layout also contains progress and countdown parts, which the sort card
        // never shows.
        setOf(binding.eventProgressWrapper, binding.countdownOverlay.progressContainer).setVisible(false)
        setOnFocusChangeListener { _, hasFocus ->
            binding.focus.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            binding.notFocusedForeground.visibility = if (hasFocus) View.GONE else View.VISIBLE
            binding.primaryText.setTextColor(ContextCompat.getColor(context,
                if (hasFocus) R.color.gray_100_Dark else R.color.gray_300_Dark))
        }
    }

    override fun onAttachedToWindow() {
        disposables += channelSortBus.movingDeactivatedMessage.subscribe {
            markAsNotMoving()
        }
        // Cards are compared with the channel through equality, so a card that has not been bound
        // yet, or was bound to another channel, hides its highlight.
        disposables += channelSortBus.movingActivatedMessage.subscribe { channel ->
            if (channel == boundChannel) {
                markAsMoving()
            } else {
                markAsNotMoving()
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Has to run before a moving message can match this card, because it sets boundChannel.
     * position only goes into the content description.
     */
    fun bind(channel: Channel, position: Int, forInactiveProfile: Boolean = false) {
        boundChannel = channel

        binding.primaryText.text = channel.title
        // The visible number comes from channelPositionUtil for the profile mode, not from
        // position, and it stays blank when no position is returned.
        binding.channelNumber.text = channelPositionUtil.getDisplayedPosition(channel, forInactiveProfile)?.toString()
        val context = binding.logo.context
        if (context == null) {
            Timber.e("Context is null.")
        } else {
            // If Glide.with throws, the error is logged and the logo is left as it was.
            runCatching { Glide.with(context) }
                .onSuccess { it.load(channel.logoUrl).into(binding.logo) }
                .onFailure { Timber.e(it) }
        }

        // isPurchased is true only for channels locked as NONE or PIN. formerChannelPosition holds
        // the stored position from channelPositions, and channelPosition holds the one supplied by
        // the presenter.
        ContentDescriptionBuilder()
            .add(ContentDescription.ID, channel.id)
            .add("isPurchased", channel.locked in setOf(Channel.Locked.NONE, Channel.Locked.PIN))
            .add("isLockable", channel.isLockable)
            .add("formerChannelPosition", channelPositions.getPosition(channel))
            .add("channelPosition", position)
            .buildTo(this)
    }

    /**
     * Moving highlight is shown with setVisible and hidden with setGone, so the frame takes no
     * layout space while the card is not moving.
     */
    private fun markAsMoving() {
        binding.movingHighlightFrame.setVisible()
    }

    private fun markAsNotMoving() {
        binding.movingHighlightFrame.setGone()
    }
}
