package cz.garrolix.android.entities.eventdetail

import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.series.Series

/**
 * What a detail screen shows: a single event or a whole series.
 */
sealed class DetailModel {
    class OfEvent(val playable: Playable) : DetailModel()

    class OfSeries(val series: Series<*, *>) : DetailModel()
}
