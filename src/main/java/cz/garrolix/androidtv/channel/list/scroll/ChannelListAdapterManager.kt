/*
 * Coordinates the channel list's four adapters. The top and bottom adapters show channels from a
 * shared index map, and the left and right adapters show EPG items held by ChannelEpgRepository.
 * setupChannelAdapters fills the map in list order. setupProgramAdapters connects the repository,
 * and its notifier then forwards every change event to both program adapters alike. Lookups by
 * position, channel number or playable read the repository's item list, and cleanup disconnects
 * the repository.
 */
package cz.garrolix.androidtv.channel.list.scroll

import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.common.extensions.findKeyByValue
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.extensions.isLive
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

class ChannelListAdapterManager @Inject constructor(
  private val timeInfo: TimeInfo,
  private val repository: ChannelEpgRepository,
  private val channelPositions: ChannelPositions,
  val leftAdapter: ChannelListProgramAdapter.Left,
  val rightAdapter: ChannelListProgramAdapter.Right,
  val topAdapter: ChannelListChannelAdapter,
  val bottomAdapter: ChannelListChannelAdapter,
) {

  /**
   * Keys are list positions 0 to n-1 in the order passed to setupChannelAdapters, and both channel
   * adapters receive this same map instance.
   */
  private val channelIndexes = linkedMapOf<Int, LivePlayable>()

  private val adapterConfiguration = ChannelEpgRepository.Configuration(false, 1, false)
  /**
   * Each callback repeats the same call on the left and right adapters, so both program adapters
   * see identical change events from the repository.
   */
  private val notifier = object : ChannelEpgRepository.Notifier {
    override fun onChanged() {
      Timber.d("#ChannelEpg #Notify onChanged()")
      onProgramAdapters { it.notifyDataSetChanged() }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
      Timber.d("#ChannelEpg #Notify onChanged($position, $count, $payload)")
      onProgramAdapters { it.notifyItemRangeChanged(position, count, payload) }
    }

    override fun onInserted(position: Int, count: Int) {
      Timber.d("#ChannelEpg #Notify onInserted($position, $count)")
      onProgramAdapters { it.notifyItemRangeInserted(position, count) }
    }

    override fun onRemoved(position: Int, count: Int) {
      Timber.d("#ChannelEpg #Notify onRemoved($position, $count)")
      onProgramAdapters { it.notifyItemRangeRemoved(position, count) }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
      Timber.d("#ChannelEpg #Notify onMoved($fromPosition, $toPosition)")
      onProgramAdapters { it.notifyItemMoved(fromPosition, toPosition) }
    }
  }

  private fun onProgramAdapters(callback: (RecyclerView.Adapter<*>) -> Unit) {
    callback(leftAdapter)
    callback(rightAdapter)
  }

  fun onDataUpdated() {
    // The range starts half the channel count before the last queried position, clamped at 0. With
    // 10 channels and lastQueriedPosition 3, startPos is max(0, 3 - 5) = 0 and count is 3 + 10 =
    // 13.
    val startPos = max(0, topAdapter.lastQueriedPosition - (channelIndexes.size / 2))
    val count = topAdapter.lastQueriedPosition + channelIndexes.size
    topAdapter.notifyItemRangeChanged(startPos, count)
    bottomAdapter.notifyItemRangeChanged(startPos, count)

    // The program adapters are refreshed over the repository's whole item count.
    onProgramAdapters { it.notifyItemRangeChanged(0, repository.getItemCount()) }
  }

  fun cleanup() {
    repository.disconnect()
  }

  fun setupChannelAdapters(channels: List<LivePlayable>) {
    // Entries are cleared first and then set by index, so no key outlives a shorter list.
    channelIndexes.clear()
    channels.forEachIndexed { index, playable -> channelIndexes[index] = playable }

    topAdapter.setup(channelIndexes)
    bottomAdapter.setup(channelIndexes)
  }

  fun getChannelByPosition(channelPosition: Int): LivePlayable? {
    return channelIndexes[channelPosition]
  }

  fun getChannelIndexByChannelNumber(channelPosition: Int): Int {
    // Returns a map key, which is a list index, whose channel has a ChannelPositions position
    // equal to the argument. Returns -1 when no channel matches.
    return channelIndexes.findKeyByValue { channelPositions.getPosition(it.channel) == channelPosition }
      ?: -1
  }

  fun setupProgramAdapters(changeObserver: ChannelEpgRepository.ChangeObserver) {
    // Hands the configuration, notifier and observer to the repository, after which repository
    // changes reach the program adapters through the notifier.
    repository.connect(adapterConfiguration, notifier, changeObserver)
  }

  fun getLiveItem(): ChannelEpgItem? {
    // A NoDataMock also counts as live, so a channel without EPG data still yields an item.
    // Returns the first match in list order, or null.
    return repository.items.find { it is ChannelEpgItem.NoDataMock || (it is ChannelEpgItem.Data && it.program.isLive(timeInfo)) }
  }

  fun getLiveItemPosition() = repository.items
    .indexOfFirst { it is ChannelEpgItem.NoDataMock || (it is ChannelEpgItem.Data && it.program.isLive(timeInfo)) }.takeIf { it >= 0 }

  fun getPlayablePosition(playable: BroadcastPlayable?): Int? {
    if (playable == null) return null
    // Matches by program equality, so null is returned when the playable's program is not among
    // the loaded items.
    return repository.items.indexOfFirst { it is ChannelEpgItem.Data && it.program == playable.program }
      .takeIf { it >= 0 }
  }

  fun getItemByPosition(position: Int): ChannelEpgItem? {
    return repository.getItemAtOrNull(position)
  }

  fun setChangeObserver(changeObserver: ChannelEpgRepository.ChangeObserver) {
    // Swaps the observer on the repository without calling connect again.
    repository.changeObserver = changeObserver
  }

  fun findLoadingMock(): ChannelEpgItem.LoadingMock? {
    // Returns the first LoadingMock in list order, or null when there is none.
    return repository.items.filterIsInstance<ChannelEpgItem.LoadingMock>()
      .firstOrNull()
  }
}
