package cz.garrolix.android.repository.epg

import cz.garrolix.android.common.extensions.isEqualOrAfter
import cz.garrolix.android.common.extensions.isEqualOrBefore
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.epg.ChannelEpgRepository.NeedsUpdate
import java.util.TreeSet
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Mutable list of EPG items of a single channel, backed by an [ArrayList].
 */
class ChannelEpgList(
    private val playableFactory: PlayableFactory,
    private val epgEdgeInfo: EpgEdgeInfo,
    private val chunkSideSize: Int,
    underlying: ArrayList<ChannelEpgItem> = ArrayList()
) : MutableList<ChannelEpgItem> by underlying {

    /**
     * Must be set before addMissingAndHandleEdges or onChannelChanged run, otherwise reading it
     * throws. Only the internal constructor sets it.
     */
    lateinit var configuration: ChannelEpgRepository.Configuration

    var leftEdge: DateTime? = null
    var rightEdge: DateTime? = null

    internal constructor(
        playableFactory: PlayableFactory,
        initialMaxRange: EpgEdgeInfo,
        leftEdge: DateTime?,
        rightEdge: DateTime?,
        chunkSideSize: Int,
        configuration: ChannelEpgRepository.Configuration
    ) : this(playableFactory, initialMaxRange, chunkSideSize) {
        this.configuration = configuration
        this.leftEdge = leftEdge
        this.rightEdge = rightEdge
    }

    /**
     * Until an explicit edge is set, or after resetEdges, the edge from epgEdgeInfo is used.
     */
    private fun requireLeftEdge(): DateTime = leftEdge ?: epgEdgeInfo.leftEdge

    private fun requireRightEdge(): DateTime = rightEdge ?: epgEdgeInfo.rightEdge

    fun needsUpdate(currentItem: ChannelEpgItem): Boolean =
        needsUpdateLeft(currentItem) || needsUpdateRight(currentItem)

    /**
     * Each side carries the outermost contiguous program found before the chunk limit. A side
     * gives no program when its limit or edge was reached, or when that item is not Data.
     */
    fun computeUpdate(item: ChannelEpgItem): NeedsUpdate {
        val prevChunk = findLastPreviousItemInChunk(item)
        val nextChunk = findLastNextItemInChunk(item)
        Timber.d("#ChannelEpg prevChunk ${prevChunk?.debugName()} nextChunk ${nextChunk?.debugName()}")

        val hasPrev = prevChunk is ChannelEpgItem.Data
        val hasNext = nextChunk is ChannelEpgItem.Data

        return when {
            hasPrev && !hasNext -> NeedsUpdate.Left(prevChunk.program)
            !hasPrev && hasNext -> NeedsUpdate.Right(nextChunk.program)
            hasPrev && hasNext -> NeedsUpdate.Both(
                prevChunk.program, nextChunk.program
            )

            else -> NeedsUpdate.None()
        }
    }

    fun resetEdges() {
        leftEdge = null
        rightEdge = null
    }

    fun addMissingAndHandleEdges(channel: Channel, programs: TreeSet<Program>) {
        val readyForAdd: MutableList<ChannelEpgItem> = programs.map { program ->
            ChannelEpgItem.Data(playableFactory.createTsPlayable(channel, program))
        }.toMutableList()
        // Include edge mocks according to configuration
        if (configuration.includeEdgeMocks) {
            // Empty programs add no mocks because firstOrNull gives null. The left mock is only
            // added when the first program of the set reaches the left edge.
            if (programs.firstOrNull()?.startTime?.isEqualOrBefore(requireLeftEdge()) == true) {
                readyForAdd.add(ChannelEpgItem.EdgeMock.Left(channel))
            }
        }
        if (configuration.includeEdgeMocks) {
            if (programs.lastOrNull()?.endTime?.isEqualOrAfter(requireRightEdge()) == true) {
                readyForAdd.add(ChannelEpgItem.EdgeMock.Right(channel))
            }
        }

        // Add missing data
        addMissing(readyForAdd)
    }

    fun addMissing(newData: Collection<ChannelEpgItem>) {
        // Remove loading and no-data mocks
        removeAll { item -> item is ChannelEpgItem.LoadingMock || item is ChannelEpgItem.NoDataMock }
        // Add new data and sort
        addAll(newData - this)
        sort()
    }

    fun onChannelChanged(channel: Channel) {
        resetEdges()
        // The list is emptied and refilled with loadingMockCount loading mocks numbered from 1. A
        // count of 0 or less leaves it empty.
        clear()
        addAll(
            (1..configuration.loadingMockCount)
                .map { number -> ChannelEpgItem.LoadingMock(channel, number) }
        )
    }

    private fun indexOfOrNull(item: ChannelEpgItem): Int? =
        indexOf(item).takeIf { it >= 0 }

    /**
     * Gives null when item is not in the list, is first, or its neighbour is a mock other than an
     * edge mock or a Data item not directly adjacent in time. A gap therefore ends every walk.
     */
    fun previous(item: ChannelEpgItem): ChannelEpgItem? =
        indexOfOrNull(item)
            ?.let { getOrNull(it - 1) }
            ?.takeIf { nearestPrevItem ->
                nearestPrevItem is ChannelEpgItem.EdgeMock ||
                    (nearestPrevItem is ChannelEpgItem.Data && item is ChannelEpgItem.Data && nearestPrevItem.isPreviousOf(item))
            }

    fun next(item: ChannelEpgItem): ChannelEpgItem? =
        indexOfOrNull(item)
            ?.let { getOrNull(it + 1) }
            ?.takeIf { nearestNextItem ->
                nearestNextItem is ChannelEpgItem.EdgeMock ||
                    (nearestNextItem is ChannelEpgItem.Data && item is ChannelEpgItem.Data && nearestNextItem.isNextOf(item))
            }

    private fun reachedLeftEdgeProgramInChunk(counter: Int, item: ChannelEpgItem): Boolean {
        // If current is a left EdgeMock, we reached the end
        if (item is ChannelEpgItem.EdgeMock) return true
        // Loading mock is not a "reachable edge", neighbours could be still missing
        // Standard NoDataMock is the same as loading mock, next call could be still missing
        if (item !is ChannelEpgItem.Data) return false
        // Check if reached a maximum or even more - Maximum can be changed
        return counter >= chunkSideSize ||
            // If current is a left edge, we reached the end
            item.program.startTime.isEqualOrBefore(requireLeftEdge())
    }

    private fun reachedRightEdgeProgramInChunk(counter: Int, item: ChannelEpgItem): Boolean {
        // If current is a right EdgeMock, we reached the end
        if (item is ChannelEpgItem.EdgeMock) return true
        // Loading mock is not a "reachable edge", neighbours could be still missing
        // Standard NoDataMock is the same as loading mock, next call could be still missing
        if (item !is ChannelEpgItem.Data) return false
        // Check if reached a maximum or even more - Maximum can be changed
        return counter >= chunkSideSize ||
            // If current is a right edge, we reached the end
            item.program.endTime.isEqualOrAfter(requireRightEdge())
    }

    private fun needsUpdateLeft(currentItem: ChannelEpgItem): Boolean {
        // Only if current item is the real program we could do requests
        if (currentItem !is ChannelEpgItem.Data) return false
        // We don't need to include currentItem itself into the chunk
        var prevItem: ChannelEpgItem? = previous(currentItem)
        // Counts neighbours only, not currentItem. With chunkSideSize 3 and two contiguous
        // programs before a gap, the walk ends on null and an update is needed.
        var counterAcc = 0
        while (prevItem != null) {
            counterAcc++
            // Reached maximum and even more, finish and indicate that we don't need to update
            if (reachedLeftEdgeProgramInChunk(counterAcc, prevItem)) return false
            prevItem = previous(prevItem)
        }
        // Reached the start but we still don't have the maximum size, therefore we need to update
        return true
    }

    private fun needsUpdateRight(currentItem: ChannelEpgItem): Boolean {
        // Only if current item is the real program we could do requests
        if (currentItem !is ChannelEpgItem.Data) return false
        // We don't need to include currentItem itself into the chunk
        var nextItem: ChannelEpgItem? = next(currentItem)
        var counterAcc = 0
        while (nextItem != null) {
            counterAcc++
            // Reached maximum and even more, finish and indicate that we don't need to update
            if (reachedRightEdgeProgramInChunk(counterAcc, nextItem)) return false
            nextItem = next(nextItem)
        }
        // Reached the end but we still don't have the maximum size, therefore we need to update
        return true
    }

    private fun findLastPreviousItemInChunk(currentItem: ChannelEpgItem): ChannelEpgItem? {
        // Find out what is before the current Item, this marks the beginning
        var prevItem: ChannelEpgItem? = previous(currentItem)
        // Remember where we are now
        var stepItem: ChannelEpgItem = currentItem
        var counterAcc = 0
        // Navigate to left until the end, indicated by: Loading/NoData/EdgeMock
        while (prevItem is ChannelEpgItem.Data && prevItem.isPreviousOf(stepItem)) {
            counterAcc++
            // Reached maximum and even more, return null, we already have the most left item in the chunk
            if (reachedLeftEdgeProgramInChunk(counterAcc, prevItem)) return null
            // First get next then change current
            val nextPrevItem = previous(prevItem)
            stepItem = prevItem
            prevItem = nextPrevItem
        }
        // Reached the end but we still don't have the maximum size,
        // therefore the last one is the item before the loop was interrupted, if not null
        Timber.d("#ChannelEpg findPrev -> $counterAcc | ${stepItem.debugName()}")

        // Even the last collected item is dropped if it already sits on the edge. If no step was
        // taken, this checks currentItem itself with counter 0: a current item on the left edge
        // gives null, while a non-Data current item is returned and computeUpdate treats it as no
        // left update.
        return stepItem.takeUnless { reachedLeftEdgeProgramInChunk(counterAcc, it) }
    }

    private fun findLastNextItemInChunk(currentItem: ChannelEpgItem): ChannelEpgItem? {
        // Find out what is after the current Item, this marks the beginning
        var nextItem: ChannelEpgItem? = next(currentItem)
        // Remember where we are now
        var stepItem: ChannelEpgItem = currentItem
        var counterAcc = 0
        // Navigate to right until the end, indicated by: Loading/NoData/EdgeMock
        while (nextItem is ChannelEpgItem.Data && nextItem.isNextOf(stepItem)) {
            counterAcc++
            // Reached maximum and even more, return null, we already have the most right item in the chunk
            if (reachedRightEdgeProgramInChunk(counterAcc, nextItem)) return null
            // First get next then change current
            val nextNextItem = next(nextItem)
            stepItem = nextItem
            nextItem = nextNextItem
        }
        // Reached the end but we still don't have the maximum size,
        // therefore the last one is the item before the loop was interrupted, if not null
        Timber.d("#ChannelEpg findNext -> $counterAcc | ${stepItem.debugName()}")

        // Same rule to the right: a stepItem ending at or after the right edge gives null, so no
        // right request is made.
        return stepItem.takeUnless { reachedRightEdgeProgramInChunk(counterAcc, it) }
    }

    fun debugPrint() {
        Timber.d("#ChannelEpg debug print -> ${joinToString(separator = ", ") { it.debugName() }}")
    }

    private fun ChannelEpgItem.debugName(): String = when (this) {
        is ChannelEpgItem.Data -> program.startTime.toString("d. HH:mm")
        is ChannelEpgItem.EdgeMock.Left -> "* LEFT EDGE (${equalKey}) (${compareKey}) *"
        is ChannelEpgItem.EdgeMock.Right -> "* RIGHT EDGE (${equalKey}) (${compareKey}) *"
        is ChannelEpgItem.LoadingMock -> "# LOADING MOCK $mockNumber #"
        is ChannelEpgItem.NoDataMock -> "~ NO DATA MOCK ~"
    }
}
