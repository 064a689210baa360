/*
 * Shows the middle part of one channel-list row: the channel position, title and logo, and for a
 * program its title, backdrop, time range, progress and extra info. `bind` is the entry point. It
 * clears the live flag, stores the item, binds the channel, then branches on the item kind to fill
 * in program data or a loading, no-data or edge placeholder. One shared `ValueAnimator` fades from
 * the logo to the backdrop, and every bind cancels it first. `rebind` applies the stored item
 * again without animation, unless a program that was live when bound has since ended; then it asks
 * the caller to scroll instead.
 */
package cz.garrolix.androidtv.channel.list.item

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.isToday
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld
import cz.garrolix.androidtv.databinding.ChannelListMiddleViewBinding
import cz.garrolix.androidtv.testing.ContentDescriptionBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MiddleView : Hilt_MiddleView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject
    lateinit var channelPositions: ChannelPositions

    @Inject
    lateinit var playableFactory: PlayableFactory

    @Inject
    lateinit var timeInfo: TimeInfo

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var shadowOverlayUtilsOld: ShadowOverlayUtilsOld

    /**
     * The last item passed to `bind`. `rebind` reads it, and only this class can set it.
     */
    var connectedItem: ChannelEpgItem? = null
        private set

    /**
     * Reset to false at the start of each `bind` and set true only when `bindData` sees a live
     * program, so `rebind` can tell that the program ended after binding.
     */
    private var wasLiveWhenBound: Boolean = false

    internal val binding: ChannelListMiddleViewBinding =
        ChannelListMiddleViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val lockedText: String = context.getString(R.string.pin_locked_text)

    private val animator: ValueAnimator

    init {
        // Cross-fades from the channel logo to the program backdrop
        animator = ValueAnimator.ofFloat(0f, 1f)
            .also { animator ->
                animator.apply {
                    // The fade waits one second, then runs for 300 ms. At an animated fraction of
                    // 0.25 the update listener sets the logo alpha to 0.75 and the backdrop alpha
                    // to 0.25.
                    startDelay = 1000L
                    duration = 300L
                }

                animator.addUpdateListener {
                    binding.logoFrame.alpha = 1f - animator.animatedFraction
                    binding.backdrop.alpha = animator.animatedFraction
                }

                animator.addListener(object : Animator.AnimatorListener {

                    // The backdrop is made visible here while its alpha is still 0 from
                    // `showChannelLogo`, so the update listener can fade it in.
                    override fun onAnimationStart(animation: Animator) {
                        showChannelLogo()
                        binding.backdrop.setVisible()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        showProgramImage()
                    }

                    // A cancelled fade falls back to the logo rather than leaving both images half
                    // transparent.
                    override fun onAnimationCancel(animation: Animator) {
                        showChannelLogo()
                    }

                })
            }
    }

    internal fun showChannelLogo() {
        binding.logoFrame
            .apply {
                alpha = 1f
                setVisible()
            }
        binding.backdrop
            .apply {
                alpha = 0f
                setGone()
            }
    }

    internal fun showProgramImage() {
        binding.backdrop
            .apply {
                alpha = 1f
                setVisible()
            }
        binding.logoFrame
            .apply {
                alpha = 0f
                setGone()
            }
    }

    private fun bindChannel(channel: Channel, animateChannel: Boolean) {
        // Cancel first so a pending fade from the previously bound item cannot run over the new
        // content.
        animator.cancel()

        // With animation, the logo starts fully opaque and the backdrop is hidden until the fade.
        // Without animation, the backdrop shows at once and the logo is gone.
        if (animateChannel) {
            binding.logoFrame.alpha = 1f
        }

        binding.logoFrame.visibility = if (animateChannel) View.VISIBLE else View.GONE
        binding.backdrop.visibility = if (animateChannel) View.GONE else View.VISIBLE

        binding.channelNumber.text = channelPositions.getPosition(channel).toString()
        binding.channelTitle.text = channel.title
        // If Glide cannot be obtained for this context, the error is logged and the logo is not
        // loaded, instead of the bind failing.
        kotlin.runCatching { Glide.with(context) }
            .onSuccess {
                it.load(channel.logoUrl).into(binding.logo)
            }
            .onFailure {
                Timber.e(it)
            }
        // "isPurchased" is true for every `locked` value except NO_ACCESS.
        contentDescription = ContentDescriptionBuilder()
            .add("channelId", channel.id)
            .add("position", channelPositions.getPosition(channel))
            .add("isLocked", channel.isLocked(pinInfo))
            .add("isLockable", channel.isLockable)
            .add("isPurchased", channel.locked != Channel.Locked.NO_ACCESS)
            .build()
    }

    private fun bindData(item: ChannelEpgItem.Data, animateChannel: Boolean) {
        markAsReady()
        val channel = item.channel
        val program = item.program

        // Only unlocked channels fade to the backdrop. Locked ones keep showing the logo.
        if (animateChannel && !channel.isLocked(pinInfo)) {
            animator.start()
        }

        binding.eventTitle.visibility = View.VISIBLE
        // For a locked channel the program title is replaced by the locked text, no backdrop is
        // loaded, and `bindChannel(channel, true)` forces the logo view back.
        binding.eventTitle.text = if (channel.isLocked(pinInfo)) lockedText else program.title
        if (!channel.isLocked(pinInfo)) {
            val context = binding.backdrop.context
            if (context == null) {
                Timber.e("Context is null.")
            } else {
                kotlin.runCatching { Glide.with(context) }
                    .onSuccess {
                        it.load(program.backdrop).into(binding.backdrop)
                    }
                    .onFailure {
                        Timber.e(it)
                    }
            }
        } else {
            bindChannel(channel, true)
        }

        binding.time.visibility = View.VISIBLE
        binding.time.contentDescription = ContentDescriptionBuilder()
            .add("startTime", program.startTime)
            .add("endTime", program.endTime)
            .build()

        binding.moreInfo.visibility = View.VISIBLE

        if (program.isLive(timeInfo)) {
            wasLiveWhenBound = true
            binding.eventProgress.visibility = View.VISIBLE
            // The bar max is the program length in milliseconds, and progress is the time elapsed
            // since the start. For example, a program from 20:00 to 21:00 seen at 20:15 gives max
            // 3600000 and progress 900000.
            binding.eventProgress.max = (program.endTime.millis - program.startTime.millis).toInt()
            binding.eventProgress.progress =
                (timeInfo.now.millis - program.startTime.millis).toInt()
        } else {
            binding.eventProgress.visibility = View.INVISIBLE
        }

        // The date is left out when either end falls on today, giving "20:00 - 21:30". Otherwise
        // both ends carry day and month, as in "3.5. 20:00 - 3.5. 21:30".
        val timeFormat = if (program.startTime.isToday(timeInfo.now) ||
            program.endTime.isToday(timeInfo.now)
        ) {
            "HH:mm"
        } else {
            "d.M. HH:mm"
        }
        binding.time.text =
            program.startTime.toString(timeFormat) + " - " + program.endTime.toString(
                timeFormat
            )

        Timber.d("genresStr ${program.genresStr}")
        // Year and genres are joined with " · " after null or empty parts are dropped, and a space
        // is always appended. For example, "2019" and "Drama" give "2019 · Drama ", and two
        // missing parts give " ".
        binding.moreInfo.text = listOfNotNull(program.year, program.genresStr)
            .filter { it.isNotEmpty() }
            .run { joinToString(separator = " · ") }
            .run { "$this " }

        // Live programs hide the availability overlay. Other programs get an overlay set up from a
        // playable built from this channel and program.
        if (program.isLive(timeInfo)) {
            binding.viewAvailability.container.setGone()
        } else {
            val playable = playableFactory.createTsPlayable(item.channel, item.program)
            shadowOverlayUtilsOld.setupShadowOverlay(playable, binding.viewAvailability)
        }
    }

    /**
     * INVISIBLE keeps the frames' layout space, so edge rows keep the same height as filled rows.
     */
    private fun markAsEdgeMock() {
        binding.programFrame.visibility = View.INVISIBLE
        binding.progressFrame.visibility = View.INVISIBLE
    }

    /**
     * The program area stays invisible but keeps its space, while the progress frame is removed.
     * The overlay comes from the placeholder's own playable.
     */
    private fun markAsNoDataMock(item: ChannelEpgItem.NoDataMock) {
        showChannelLogo()

        binding.programFrame.visibility = View.INVISIBLE
        binding.progressFrame.setGone()

        shadowOverlayUtilsOld.setupShadowOverlay(item.playable, binding.viewAvailability)
    }

    /**
     * Loading and ready states swap the progress frame and the program frame.
     */
    private fun markAsLoading() {
        showChannelLogo()

        binding.progressFrame.setVisible()
        binding.programFrame.setGone()
    }

    private fun markAsReady() {
        binding.progressFrame.setGone()
        binding.programFrame.setVisible()
    }

    fun bind(item: ChannelEpgItem, animateChannel: Boolean) {
        Timber.d("#CL MiddleView Binding $item")
        wasLiveWhenBound = false

        connectedItem = item

        bindChannel(item.channel, animateChannel)
        // The empty `let` makes the `when` an expression, so Kotlin requires a branch for every
        // `ChannelEpgItem` subtype.
        when (item) {
            is ChannelEpgItem.Data -> bindData(item, animateChannel)
            is ChannelEpgItem.LoadingMock -> markAsLoading()
            is ChannelEpgItem.NoDataMock -> markAsNoDataMock(item)
            is ChannelEpgItem.EdgeMock -> markAsEdgeMock()
        }.let { }
    }

    /**
     * Called to refresh the row without animation. If the bound program was live and is no longer
     * live, the callback runs and nothing is bound. Nothing happens if `bind` was never called.
     */
    fun rebind(onScrollToLiveNeeded: () -> Unit) {
        connectedItem?.let {
            if (it is ChannelEpgItem.Data &&
                wasLiveWhenBound &&
                !it.program.isLive(timeInfo)
            ) {
                onScrollToLiveNeeded()
                return@rebind
            }

            bind(it, false)
        }
    }

}
