/*
 * Renders one row of the channel list for a live playable. bindView fills in the position number,
 * title and logo. It then writes a content description with the channel's id, position, and lock
 * and purchase flags. Finally updateProgram shows the current program's title and a progress bar,
 * or hides both when there is no program. For channels that are locked according to the PIN info,
 * the program title is replaced by a fixed locked text.
 */
package cz.garrolix.androidtv.channel.list.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ChannelListChannelViewBinding
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChannelView(context: Context) : Hilt_ChannelView(context) {

    @Inject
    lateinit var channelPositions: ChannelPositions

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var timeInfo: TimeInfo

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = ChannelListChannelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved once at construction and reused for every bind.
     */
    private val lockedText: String = context.getString(R.string.pin_locked_text)

    private fun updateProgram(model: LivePlayable) {
        val program = model.program
        when {
            program != null -> {
                binding.eventTitle.visibility = View.VISIBLE
                // On a locked channel the program's title is hidden, but its progress is still
                // shown.
                binding.eventTitle.text = if (model.channel.isLocked(pinInfo)) lockedText else program.title
                binding.eventProgress.visibility = View.VISIBLE
                // Example: a 20:00–21:00 program gives max 3,600,000 ms. At 20:15, progress is
                // 900,000, a quarter of the bar.
                binding.eventProgress.max = (program.endTime.millis - program.startTime.millis).toInt()
                binding.eventProgress.progress = (timeInfo.getNow().millis - program.startTime.millis).toInt()
            }
            else -> {
                // INVISIBLE rather than GONE keeps the row's layout space when there is no
                // program.
                binding.eventTitle.visibility = View.INVISIBLE
                binding.eventProgress.visibility = View.INVISIBLE
            }
        }
    }

    fun bindView(model: LivePlayable) {
        binding.channelNumber.text = channelPositions.getPosition(model.channel).toString()
        binding.channelTitle.text = model.channel.title
        // If obtaining Glide for this context throws, the error is logged and the logo is not
        // loaded.
        runCatching { Glide.with(context) }
                .onSuccess { it.load(model.channel.logoUrl).into(binding.logo) }
                .onFailure { Timber.e(it) }

        setContentDescription(
                ContentDescriptionBuilder()
                    .add("channelId", model.channel.id)
                    .add("position", channelPositions.getPosition(model.channel))
                    .add("isLocked", model.channel.isLocked(pinInfo))
                    .add("isLockable", model.channel.isLockable)
                    .add("isPurchased", model.channel.locked != Channel.Locked.NO_ACCESS)
                    .build()
        )

        updateProgram(model)
    }
}
