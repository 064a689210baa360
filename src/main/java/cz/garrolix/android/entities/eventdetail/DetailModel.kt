package cz.garrolix.android.entities.eventdetail

import cz.garrolix.android.entities.series.Series

/**
 * What a detail screen shows when it is a whole series.
 */
sealed class DetailModel {
    class OfSeries(val series: Series<*, *>) : DetailModel()
}
