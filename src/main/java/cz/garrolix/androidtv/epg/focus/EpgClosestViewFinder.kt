package cz.garrolix.androidtv.epg.focus

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.epg.item.EpgEventView
import cz.garrolix.androidtv.epg.layer.EpgViewData
import kotlin.math.abs

/**
 * Finds among laid-out event views the one closest to the point ([x], [y]), preferring views in
 * the row [channelIndex].
 */
class EpgClosestViewFinder(
    private val views: Collection<EpgViewData<EpgItem.Event, EpgEventView>>,
    private val x: Int,
    private val y: Int,
    private val channelIndex: Int
) {

    fun find(filter: (EpgViewData<EpgItem.Event, EpgEventView>) -> Boolean): EpgViewData<EpgItem.Event, EpgEventView>? =
        views.filter(filter).minWithOrNull(
            compareBy(
                { abs(it.item.channelIndex - channelIndex) },
                { distance(it.drawArea.left, it.drawArea.right, x) + distance(it.drawArea.top, it.drawArea.bottom, y) }
            )
        )

    /**
     * 0 when [point] lies within [start]..[end], otherwise its distance to the nearer end.
     */
    private fun distance(start: Int, end: Int, point: Int): Int = when {
        point < start -> start - point
        point > end -> point - end
        else -> 0
    }
}
