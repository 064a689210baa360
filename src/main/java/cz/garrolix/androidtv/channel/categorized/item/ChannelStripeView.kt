/*
 * Shows one live channel as a fixed-width, focusable stripe. Every constructor inflates the row
 * layout into this view, replaces the container width with a dimension resource, and shows a focus
 * overlay while the stripe has focus. bind fills in the channel title and either the current
 * program title or a PIN-locked text. It also sets the time range, the channel position and the
 * logo, hides the next-program line, and sets a progress bar from the program's times and the
 * current time. The injected ChannelPositions, PinInfo and TimeInfo are read only inside bind and
 * its helpers.
 */
package cz.garrolix.androidtv.channel.categorized.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ItemChannelListBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ChannelStripeView : Hilt_ChannelStripeView {


    /**
     * Assigned by whichever constructor runs, and holds the row layout attached to this view.
     */
    private val binding: ItemChannelListBinding

    @Inject
    lateinit var channelPositions: ChannelPositions

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var timeInfo: TimeInfo

    constructor(context: Context) : super(context) {
        isFocusable = true
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemChannelListBinding.inflate(inflater, this, true)

        val container = binding.container
        val layoutParams = container.getLayoutParams()

        // Stripe uses its own fixed width
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.channel_categorized_channel_stripe_width)
        // Writing the params back applies the new width, because changing the object alone does
        // not request a new layout.
        container.setLayoutParams(layoutParams)

        // The overlay follows this view's own focus, which isFocusable above lets the stripe take.
        setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            binding.focusOverlay.visibility = if (hasFocus) VISIBLE else GONE
        }
    }

    /**
     * Does the same setup as the one-argument constructor, for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusable = true
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemChannelListBinding.inflate(inflater, this, true)

        val container = binding.container
        val layoutParams = container.getLayoutParams()
        // Stripe uses its own fixed width
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.channel_categorized_channel_stripe_width)
        container.setLayoutParams(layoutParams)

        setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            binding.focusOverlay.visibility = if (hasFocus) VISIBLE else GONE
        }
    }

    /**
     * Does the same setup again when a default style attribute is also given.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isFocusable = true
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemChannelListBinding.inflate(inflater, this, true)

        val container = binding.container
        val layoutParams = container.getLayoutParams()
        // Stripe uses its own fixed width
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.channel_categorized_channel_stripe_width)
        container.setLayoutParams(layoutParams)

        setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            binding.focusOverlay.visibility = if (hasFocus) VISIBLE else GONE
        }
    }

    fun bind(playable: LivePlayable) {
        with(binding) {
            channelTitle.setTextOrHide(playable.channel.title)
            // A locked channel shows the PIN text instead of its program title. With no program,
            // setTextOrHide receives null.
            channelProgram.setTextOrHide(
                if (playable.channel.isLocked(pinInfo)) getResources().getString(R.string.pin_locked_text) else playable.program?.title
            )
            timeRange.setTextOrHide(getTimeRange(playable.program))
            nextProgram.setGone()
            // getNullablePosition may return null, which passes on as a null text.
            channelNumber.setTextOrHide(
                channelPositions.getNullablePosition(playable.channel)?.toString()
            )

            val context = logo.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                // Glide.with can throw. runCatching logs the failure and skips the logo load
                // instead of failing the whole bind.
                runCatching { Glide.with(context) }
                    .onFailure { Timber.e(it) }
                    .onSuccess { glide ->
                        glide
                            .load(playable.channel.logoUrl)
                            .into(logo)
                    }
            }

            setupEventProgress(eventProgress, playable.program)
        }
    }

    /**
     * Max is the program length in milliseconds and progress is the time elapsed since its start.
     * For example, a 10:00–11:00 program seen at 10:15 gives max 3,600,000 and progress 900,000.
     * Without a program, the bar is hidden and left unchanged.
     */
    private fun setupEventProgress(eventProgressView: ProgressBar, program: Program?) {
        eventProgressView.visibility = if (program != null) VISIBLE else GONE
        if (program != null) {
            eventProgressView.max =
                (program.endTime.millis - program.startTime.millis).toInt()
            eventProgressView.progress = (timeInfo.now.millis - program.startTime.millis).toInt()
        }
    }

    /**
     * Returns null without a program. Otherwise it joins the start and end times as hours and
     * minutes with an en dash, for example 20:00–21:30.
     */
    private fun getTimeRange(program: Program?): String? {
        if (program == null) {
            return null
        }
        return program.startTime.toString("HH:mm") + "–" +
                program.endTime.toString("HH:mm")
    }

}
