package cz.garrolix.androidtv.epg.focus

import android.graphics.Rect
import android.view.View
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.item.EpgEventView
import cz.garrolix.androidtv.epg.layer.EpgViewData
import org.joda.time.DateTime

/**
 * The item a focus move leads to: [Known] when its view is laid out, [Unknown] while the EPG
 * still has to scroll to it.
 */
sealed class EpgNextFocus {

    class Known(val item: EpgItem.Event, val view: View, val area: Rect) : EpgNextFocus() {
        override fun toString() = "Known(item=$item, area=$area)"
    }

    sealed class Unknown : EpgNextFocus() {

        /**
         * Row to search in; null means the row of the last focused item.
         */
        abstract val channelIndex: Int?

        /**
         * Time to search at; null means the focused column line.
         */
        abstract val time: DateTime?

        abstract val closestViewFilter: (EpgViewData<EpgItem.Event, EpgEventView>) -> Boolean

        /**
         * The neighbour of [item] in [direction]: the next or previous event in its row, or an
         * event in the row above or below.
         */
        class Directional(val item: EpgItem.Event, val direction: EpgDirection) : Unknown() {

            override val channelIndex: Int = when (direction) {
                EpgDirection.UP -> item.channelIndex - 1
                EpgDirection.DOWN -> item.channelIndex + 1
                EpgDirection.LEFT, EpgDirection.RIGHT -> item.channelIndex
            }

            override val time: DateTime? = when (direction) {
                EpgDirection.LEFT -> item.from
                EpgDirection.RIGHT -> item.to
                EpgDirection.UP, EpgDirection.DOWN -> null
            }

            override val closestViewFilter: (EpgViewData<EpgItem.Event, EpgEventView>) -> Boolean = { viewData ->
                val candidate = viewData.item
                candidate.channelIndex == channelIndex && when (direction) {
                    EpgDirection.LEFT -> candidate.from < item.from
                    EpgDirection.RIGHT -> candidate.from > item.from
                    EpgDirection.UP, EpgDirection.DOWN -> true
                }
            }

            override fun toString() = "Directional(item=$item, direction=$direction)"
        }

        /**
         * The event at [time] in the row [channelIndex], e.g. the one to focus when the EPG opens
         * or jumps.
         */
        class At(override val channelIndex: Int, override val time: DateTime) : Unknown() {

            override val closestViewFilter: (EpgViewData<EpgItem.Event, EpgEventView>) -> Boolean = { viewData ->
                viewData.item.channelIndex == channelIndex
            }

            override fun toString() = "At(channelIndex=$channelIndex, time=$time)"
        }
    }
}
