/*
 * Renders one ChannelEpgItem cell of the channel list: bind picks the state from the item's kind,
 * showing a loading spinner, an invisible placeholder of normal size, or content filled from a
 * program. For data items, the channel's lock state decides between the channel logo with a locked
 * caption and the program backdrop with its title. Progress and time range are set either way, and
 * the availability overlay is built from a playable made from the channel and program.
 */
package cz.garrolix.androidtv.channel.list.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld
import cz.garrolix.androidtv.databinding.ChannelListProgramViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ProgramView(context: Context) : Hilt_ProgramView(context) {

  @Inject
  lateinit var timeInfo: TimeInfo

  @Inject
  lateinit var shadowOverlayUtilsOld: ShadowOverlayUtilsOld

  @Inject
  lateinit var playableFactory: PlayableFactory

  @Inject
  lateinit var pinInfo: PinInfo

  /**
   * Inflated with attach set to true, so the layout's views become children of this view when it
   * is constructed.
   */
  val binding = ChannelListProgramViewBinding.inflate(LayoutInflater.from(context), this, true)

  private val lockedText = context.getString(R.string.pin_locked_text)

  private fun bindData(data: ChannelEpgItem.Data) {
    // Runs first so that a view recycled from a loading or edge item shows its content frame
    // again.
    markAsReady()
    val channel = data.playable.channel
    val program = data.program

    // Both branches switch backdrop and logoFrame in opposite directions, so a recycled view never
    // keeps the other branch's visibility.
    if (channel.isLocked(pinInfo)) {
      binding.backdrop.setGone()
      binding.logoFrame.setVisible()
      binding.eventTitle.text = lockedText

      val logoContext: Context? = binding.logo.context
      if (logoContext == null) {
        Timber.e("Context is null.")
      } else {
        // only obtaining the Glide request manager is guarded, loading itself is not
        runCatching { Glide.with(logoContext) }
          .onSuccess { requestManager ->
            requestManager
              .load(channel.logoUrl)
              .centerInside()
              .into(binding.logo)
          }
          .onFailure { Timber.e(it) }
      }
    } else {
      binding.backdrop.setVisible()
      binding.logoFrame.setGone()
      binding.eventTitle.text = program.title

      val backdropContext: Context? = binding.backdrop.context
      if (backdropContext == null) {
        Timber.e("Context is null.")
      } else {
        runCatching { Glide.with(backdropContext) }
          .onSuccess { requestManager ->
            requestManager
              .load(program.backdrop)
              .into(binding.backdrop)
          }
          .onFailure { Timber.e(it) }
      }
    }

    if (program.isLive(timeInfo)) {
      binding.eventProgress.setVisible()
      // Max and progress are millisecond spans from the start time. For a 20:00 to 21:30 program
      // viewed at 20:45, max is 5,400,000 and progress is 2,700,000. The Int conversion holds for
      // spans under about 24.8 days.
      binding.eventProgress.max = (program.endTime.millis - program.startTime.millis).toInt()
      binding.eventProgress.progress = (timeInfo.now.millis - program.startTime.millis).toInt()
    } else {
      binding.eventProgress.setGone()
    }

    // Uses a 24-hour format, giving for example "20:00 - 21:30".
    binding.time.text = "${program.startTime.toString("HH:mm")} - ${program.endTime.toString("HH:mm")}"

    // The playable is used only to set up the availability overlay drawn into viewAvailability.
    val playable = playableFactory.createTsPlayable(channel, program)

    shadowOverlayUtilsOld.setupShadowOverlay(
      playable,
      binding.viewAvailability,
    )
  }

  private fun markAsEdge() {
    // we want to keep original size of this item
    binding.contentFrame.visibility = View.INVISIBLE
    // INVISIBLE, unlike gone, still takes part in layout, so both frames keep their space while
    // nothing is shown.
    binding.progressFrame.visibility = View.INVISIBLE
  }

  private fun markAsLoading() {
    // markAsLoading and markAsReady swap which of the two frames takes space, while markAsEdge
    // hides both.
    binding.progressFrame.setVisible()
    binding.contentFrame.setGone()
  }

  private fun markAsReady() {
    binding.progressFrame.setGone()
    binding.contentFrame.setVisible()
  }

  fun bind(item: ChannelEpgItem) {
    // Any other kind, such as NoDataMock, hits the empty branch and leaves the view as it was last
    // bound.
    when (item) {
      is ChannelEpgItem.Data -> bindData(item)
      is ChannelEpgItem.LoadingMock -> markAsLoading()
      is ChannelEpgItem.EdgeMock -> markAsEdge()
      else -> {}
    }
  }
}
