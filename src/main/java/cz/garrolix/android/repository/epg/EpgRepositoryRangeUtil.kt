package cz.garrolix.android.repository.epg

import cz.garrolix.android.common.extensions.hourFloor
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.entities.epg.EpgRange
import org.joda.time.DateTime
import timber.log.Timber
import java.util.TreeMap
import javax.inject.Inject

class EpgRepositoryRangeUtil
    @Inject
    constructor(
        private val epgEdgeInfo: EpgEdgeInfo,
    ) {
        // Spans the EPG edges and the channel indices 0..Int.MAX_VALUE, which is all channels.
        fun getMaxRange(): EpgRange =
            EpgRange(
                epgEdgeInfo.leftEdge,
                epgEdgeInfo.rightEdge,
                0,
                Int.MAX_VALUE,
            )

        /**
         * Creates range from [startTime] to [endTime] for all channels, fitted into maximum EPG range and floored to whole hours
         */
        fun prepareRange(
            startTime: DateTime,
            endTime: DateTime,
        ): EpgRange = prepareRange(EpgRange(startTime, endTime, 0, Int.MAX_VALUE))

        // Builds a zero-length key at the hour floor: 14:37 becomes 14:00-14:00.
        fun prepareRangeAsKey(centerTime: DateTime): EpgRange = prepareRange(centerTime, centerTime)

        /**
         * Fits given [range] into maximum and minimum EPG range and floors its borders to whole hours.
         * Returns [EpgRange] object with channelFrom and channelTo of the given [range]
         */
        private fun prepareRange(range: EpgRange): EpgRange {
            Timber.d("#epg #cache Prepare cache BEFORE > $range")

            val (start, end) = range

            // Only the start is clamped to the left edge and only the end to the right edge.
            val preparedRangeStart =
                if (start.isBefore(getMaxRange().start)) {
                    getMaxRange().start
                } else {
                    start
                }
            val preparedRangeEnd =
                if (end.isAfter(getMaxRange().end)) {
                    getMaxRange().end
                } else {
                    end
                }

            // the minutes are cut off so data are always requested for whole hours
            val preparedRange =
                EpgRange(
                    preparedRangeStart.hourFloor(),
                    preparedRangeEnd.hourFloor(),
                    range.channelFrom,
                    range.channelTo,
                )

            Timber.d("#epg #cache Prepare cache AFTER > $preparedRange")

            return preparedRange
        }

        // Six hours each way, floored. 14:37 gives 08:00-20:00.
        fun getSegmentRange(dateTime: DateTime) =
            prepareRange(
                dateTime.minusMinutes(360),
                dateTime.plusMinutes(360),
            )

        /**
         * Returns date range which contains given [dateTime]
         */
        private fun getAvailableRangeFor(
            dateTime: DateTime,
            map: TreeMap<EpgRange, *>,
        ): EpgRange? {
            // checking if we are in the maximum EPG range; if not, no correct range will be found
            if (getMaxRange().isInRangeX(dateTime)) {
                // This is a point key. floorKey finds the greatest stored range ordered at or
                // below it.
                val key = EpgRange(dateTime, dateTime, 0, Int.MAX_VALUE)

                // will be null if map is empty or if there is nothing more left
                var rangeA = map.floorKey(key) ?: return null

                // if the closest search result is too far away, it means, that our time does not belong in any of the ranges now
                if (!rangeA.isInRangeX(dateTime)) {
                    return null
                }

                // set searchKey to the beginning of the range
                while (true) {
                    // Walks left through ranges that meet end-to-start exactly, and any gap stops
                    // the walk. With 08-12 and 12-16, a time of 14:00 reaches back to 08:00.
                    val candidateRangeA = map.lowerKey(rangeA)
                    if (candidateRangeA != null && candidateRangeA.end.isEqual(rangeA.start)) {
                        rangeA = candidateRangeA
                    } else {
                        break
                    }
                }
                // now we know where the range begins

                val rangeAStart = rangeA.start

                // now we search for the end
                var rangeB = map.floorKey(key)
                // The same walk to the right merges ranges whose start equals the previous end.
                while (true) {
                    val candidateRangeB = map.higherKey(rangeB)
                    if (candidateRangeB != null && candidateRangeB.start.isEqual(rangeB.end)) {
                        rangeB = candidateRangeB
                    } else {
                        break
                    }
                }
                // now we should know where the range ends

                val rangeBEnd = rangeB.end

                return if (rangeAStart != null && rangeBEnd != null) {
                    // The result is the merged contiguous block, not the single stored range.
                    EpgRange(rangeAStart, rangeBEnd, 0, Int.MAX_VALUE)
                } else {
                    null
                }
            } else {
                return null
            }
        }

        // if state map is empty, tries to load +-12 hours from given moment on ALL the channels
        /**
         * Gets the range of which data the component should load
         * @param dateTime Time around which the range is requested
         * @param location Location of the requested data, used for logging
         * @param statesMap State map from which the range must be constructed
         * @param onlyCached When true, only ranges in CACHED state are taken into account
         */
        fun getMissingRangeIn(
            dateTime: DateTime,
            location: EpgRepository.DataLocation,
            statesMap: TreeMap<EpgRange, EpgRepository.State>,
            onlyCached: Boolean = false,
        ): EpgRange? {
            // With onlyCached, ranges in any other state are treated as missing.
            val stateMap =
                if (onlyCached) statesMap.filterTo(TreeMap()) { it.value == EpgRepository.State.CACHED } else statesMap

            Timber.d("#epg #cache $location Asking for range ${dateTime.toString("d.M. HH:mm")}")

            // With nothing known, load ±12h, floored and clamped. 14:37 gives 02:00 to 02:00 of
            // the next day.
            if (stateMap.isEmpty()) {
                Timber.d("#epg #cache ${location.toString()} Generated range is ${prepareRange(dateTime.minusHours(12), dateTime.plusHours(12))}")
                return prepareRange(dateTime.minusHours(12), dateTime.plusHours(12))
            }

            // Borders onto which the cache must extend
            // target range is +- 6 hours around the requested hour
            var targetStart: DateTime? =
                dateTime.hourFloor().minusMinutes(360)
                    .let {
                        // The target window is ±6h around the floored hour, clamped to the EPG
                        // edges. 14:37 gives 08:00-20:00.
                        if (it.isBefore(getMaxRange().start)) {
                            getMaxRange().start
                        } else {
                            it
                        }
                    }
            var targetEnd: DateTime? =
                dateTime.hourFloor().plusMinutes(360)
                    .let {
                        if (it.isAfter(getMaxRange().end)) {
                            getMaxRange().end
                        } else {
                            it
                        }
                    }

            // A zero-length key at the exact time, used for the neighbour lookups below.
            val dateTimeRange = EpgRange(dateTime, dateTime, 0, Int.MAX_VALUE)
            val availableRange = getAvailableRangeFor(dateTime, stateMap)

            Timber.d("#epg #cache $location available data is $availableRange Total cache state is $stateMap")

            if (availableRange == null) {
                // we do not have any DATA right now

                // so let's search the neighbours and choose connecting range accordingly
                val lowerRange = stateMap.lowerKey(dateTimeRange)
                if (lowerRange != null && lowerRange.end != null) {
                    // lower neighbour is available, the target must not reach into it

                    targetStart =
                        if (lowerRange.end.isBefore(targetStart)) {
                            // lower neighbour ends before the target, keep target start
                            targetStart
                        } else {
                            // otherwise move left boundary to the neighbour's end
                            lowerRange.end
                        }
                }
                // The target shrinks so it does not overlap either neighbour. With a target of
                // 08-20, a lower neighbour ending at 10:00 and a higher one starting at 18:00, the
                // result is 10-18.
                val higherRange = stateMap.higherKey(dateTimeRange)
                if (higherRange != null && higherRange.start != null) {
                    // higher neighbour is available, the target must not reach into it

                    targetEnd =
                        if (higherRange.start.isAfter(targetEnd)) {
                            // higher neighbour starts after the target, keep target end
                            targetEnd
                        } else {
                            // otherwise move right boundary to the neighbour's beginning
                            higherRange.start
                        }
                }
            } else {
                // DATA are available, so search for state and extend range accordingly

                // Each extension is measured from the edge of the merged block, not from the single
                // stored range at the floor. With 12-18 stored, 04-07 below it and a target of
                // 08-20, the fetch is 07-12.
                if (availableRange.start.isAfter(targetStart)) {
                    // if available data start after target start, it means we can fetch 6 hours lower

                    val blockStartState = stateMap.keys.first { it.start.isEqual(availableRange.start) }
                    val newTargetStart = availableRange.start.minusMinutes(360)

                    targetStart =
                        stateMap.lowerKey(blockStartState)?.let {
                            if (it.end.isAfter(newTargetStart)) {
                                it.end
                            } else {
                                newTargetStart
                            }
                        } ?: newTargetStart
                    targetEnd = availableRange.start
                } else if (availableRange.end.isBefore(targetEnd)) {
                    // if available data end before target end, it means we can fetch 6 hours higher

                    val blockEndState = stateMap.keys.last { it.end.isEqual(availableRange.end) }
                    val newTargetEnd = availableRange.end.plusMinutes(360)

                    // This mirrors the lower case: from the block's end up to 6h later, stopped at
                    // the next range's start.
                    targetStart = availableRange.end
                    targetEnd =
                        stateMap.higherKey(blockEndState)?.let {
                            if (it.start.isBefore(newTargetEnd)) {
                                it.start
                            } else {
                                newTargetEnd
                            }
                        } ?: newTargetEnd
                } else {
                    // no more data can be fetched so nullify the range
                    targetStart = null
                    // Both bounds are null, so the method returns null and nothing is fetched.
                    targetEnd = null
                }
            }

            Timber.d(
                "#epg #cache $location generated range ${targetStart?.toString(
                    "d.M. HH:mm",
                )} - ${targetEnd?.toString("d.M. HH:mm")}",
            )
            return if (targetStart != null && targetEnd != null) {
                val range = prepareRange(targetStart, targetEnd)

                // Equal raw bounds, or a prepared range that is already a key, mean there is
                // nothing new to load.
                if (!targetStart.isEqual(targetEnd) && !stateMap.containsKey(range)) {
                    range
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
