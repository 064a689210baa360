/*
 * Keeps an ordered list of channels shown in a Leanback grid with a fixed column count, and lets
 * the user reorder them one cell at a time. lastSelectedChannel marks the channel being moved, so
 * it must be set before move(newPosition) is called. That call compares the requested index with
 * the channel's current one to pick a direction, then swaps it into the neighbouring cell if that
 * cell lies inside the grid. Each change edits the list in place and notifies only the affected
 * range.
 */
package cz.garrolix.androidtv.channel.sort

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter

import cz.garrolix.android.common.extensions.moveItem
import cz.garrolix.android.entities.playbase.Channel

import timber.log.Timber

import kotlin.math.abs
import kotlin.math.min

class ChannelSortAdapter(
    presenter: Presenter,
    private val columns: Int,
    private val numberingOffset: Int
) : ObjectAdapter(presenter) {

    enum class Direction {
        TOP, BOTTOM, LEFT, RIGHT
    }

    private val items = mutableListOf<Channel>()

    var lastSelectedChannel: Channel? = null

    override fun size() = items.size

    fun getData() = items

    override fun get(position: Int) = items[position]

    fun setData(newData: List<Channel>) {
        items.clear()
        items.addAll(newData)
        notifyChanged()
    }

    fun indexOf(channel: Channel): Int {
        return items.indexOf(channel)
    }

    /**
     * Takes the channel number and finds position of corresponding channel model
     */
    fun indexOfModelByChannelPosition(channelPosition: Int): Int {
        // Channel number starts from 1
        val position = channelPosition - 1 - numberingOffset
        if (position < 0 || position >= items.size) {
            return -1
        }

        return position
    }

    private fun positionDiffToDirection(position: Int): Direction? {
        val lastPosition = items.indexOf(lastSelectedChannel)
        Timber.d("#Sort direction last $lastPosition new $position")

        // Only the two adjacent indexes count as sideways moves; any larger jump becomes a
        // vertical step. With lastPosition 4, index 5 is RIGHT and index 9 is BOTTOM. An equal
        // index gives null.
        return when {
            position == lastPosition - 1 -> Direction.LEFT
            position == lastPosition + 1 -> Direction.RIGHT
            position > lastPosition -> Direction.BOTTOM
            position < lastPosition -> Direction.TOP
            else -> null
        }
    }

    fun move(newPosition: Int) {
        val lastPosition = items.indexOf(lastSelectedChannel)
        if (lastPosition == -1) {
            return
        }
        val direction = positionDiffToDirection(newPosition)

        var targetPosition: Int? = null
        when (direction) {
            Direction.TOP -> {
                // The guards stop moves off the grid's edges. With 4 columns, index 7 is in the
                // last column (7 % 4 == 3), so RIGHT is ignored.
                if (lastPosition >= columns) {
                    targetPosition = lastPosition - columns
                }
            }
            Direction.RIGHT -> {
                if (lastPosition % columns != columns - 1) {
                    targetPosition = lastPosition + 1
                }
            }
            Direction.LEFT -> {
                if (lastPosition % columns != 0) {
                    targetPosition = lastPosition - 1
                }
            }
            Direction.BOTTOM -> {
                if (lastPosition + columns < items.size) {
                    targetPosition = lastPosition + columns
                }
            }
            null -> {}
        }
        Timber.d("#Sort, attempt ${lastSelectedChannel?.title} -> $direction from $lastPosition to $targetPosition")
        if (targetPosition != null) {
            move(lastPosition, targetPosition)
        }
    }

    fun move(fromPosition: Int, toPosition: Int) {
        items.moveItem(fromPosition, toPosition)
        // The items between the two indexes shift, so the whole span is redrawn. A move from 6 to
        // 2 notifies 5 rows starting at 2.
        notifyItemRangeChanged(
            min(fromPosition, toPosition),
            abs(fromPosition - toPosition) + 1
        )
    }

    fun getChannels(): List<Channel> = items

}
