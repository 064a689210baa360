/*
 * Serves EPG cards to a Leanback row from one of two sources picked by the mode: the channel EPG
 * repository in INFINITE mode or the playback queue in QUEUE mode, with no items while UNSET.
 * Size, item, id and index lookups all branch on the current mode. Switching modes disconnects the
 * other source and connects the new one with a notifier that forwards its change events to this
 * adapter's observers, so one source feeds the adapter at a time. Cleanup disconnects the active
 * source and returns to UNSET.
 */
package cz.garrolix.androidtv.player.epg

import androidx.leanback.widget.ObjectAdapter
import androidx.recyclerview.widget.ListUpdateCallback
import cz.garrolix.android.common.media.queue.Mode
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import javax.inject.Inject
import timber.log.Timber

class LocalEpgAdapter @Inject constructor(
    private val repository: ChannelEpgRepository,
    private val queue: PlaybackQueue
) : ObjectAdapter(LocalEpgCardPresenter()) {

    /**
     * Starts UNSET and changes only through setQueueMode, setInfiniteMode and cleanup; every
     * lookup reads it to choose its data source.
     */
    var mode: Mode = Mode.UNSET
        private set

    private val adapterConfiguration: ChannelEpgRepository.Configuration

    init {
        // Stable ids let Leanback keep row views across updates; getId computes them for the
        // current mode.
        setHasStableIds(true)
        mode = Mode.UNSET
        // Built once and passed to the repository on every switch into INFINITE mode.
        adapterConfiguration = ChannelEpgRepository.Configuration(true, 5, true)
    }

    override fun getId(position: Int) = when (mode) {
        // The id comes from the hash of the item's equalKey, so two items with equal keys get the
        // same id.
        Mode.INFINITE -> repository.getItemAt(position).equalKey.hashCode().toLong()
        Mode.QUEUE -> queue.getItemAt(position).hashCode().toLong()
        Mode.UNSET -> -1L
    }

    /**
     * Does nothing if already in QUEUE mode, so repeated calls do not connect the queue again.
     */
    fun setQueueMode() {
        if (mode != Mode.QUEUE) {
            Timber.d("#adapter setQueueMode")

            mode = Mode.QUEUE
            queue.connect(queueNotifier)
            repository.disconnect()
        }
    }

    /**
     * The change observer is handed over only on an actual switch; a call made while already
     * INFINITE ignores the observer it is given.
     */
    fun setInfiniteMode(changeObserver: ChannelEpgRepository.ChangeObserver) {
        if (mode != Mode.INFINITE) {
            Timber.d("#adapter setInfiniteMode")

            mode = Mode.INFINITE
            queue.disconnect()
            repository.connect(adapterConfiguration, infiniteNotifier, changeObserver)
        }
    }

    override fun size(): Int = when (mode) {
        Mode.INFINITE -> repository.getItemCount()
        Mode.QUEUE -> queue.getItemCount()
        Mode.UNSET -> 0
    }

    override fun get(position: Int): Any? = when (mode) {
        Mode.INFINITE -> repository.getItemAt(position)
        Mode.QUEUE -> queue.getItemAt(position)
        Mode.UNSET -> null
    }

    /**
     * Returns -1 for an item of the wrong type for the current mode, for a queue item whose index
     * comes back null, and in UNSET mode.
     */
    fun indexOf(item: Any?): Int = when(mode) {
        Mode.INFINITE -> when(item) {
            is TsPlayable -> repository.indexOfPlayable(item)
            is ChannelEpgItem -> repository.indexOf(item)
            else -> -1
        }
        Mode.QUEUE -> if (item is Playable) {
            queue.indexOfItem(item) ?: -1
        } else {
            -1
        }
        Mode.UNSET -> -1
    }

    /**
     * Called while UNSET it only resets the mode; afterwards size is 0 until a mode is set again.
     */
    fun cleanup() {
        when (mode) {
            Mode.INFINITE -> repository.disconnect()
            Mode.QUEUE -> queue.disconnect()
            Mode.UNSET -> { }
        }
        mode = Mode.UNSET
    }

    /**
     * Passes each queue change through unchanged to the adapter's observers; it is connected only
     * in QUEUE mode.
     */
    private val queueNotifier = object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    private val infiniteNotifier = object : ChannelEpgRepository.Notifier {
        // A change with no position or count is turned into a full notifyChanged.
        override fun onChanged() {
            Timber.d("#ChannelEpg #Notify onChanged()")
            notifyChanged()
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            Timber.d("#ChannelEpg #Notify onChanged($position, $count, $payload)")
            notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            Timber.d("#ChannelEpg #Notify onInserted($position, $count)")
            notifyItemRangeInserted(position, count)

        }

        override fun onRemoved(position: Int, count: Int) {
            Timber.d("#ChannelEpg #Notify onRemoved($position, $count)")
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            Timber.d("#ChannelEpg #Notify onMoved($fromPosition, $toPosition)")
            notifyItemMoved(fromPosition, toPosition)
        }
    }
}
