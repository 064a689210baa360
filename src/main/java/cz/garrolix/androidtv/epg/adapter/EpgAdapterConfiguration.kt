/*
 * Pairs an EPG event with an optional scroll position that is null when unset.
 */
package cz.garrolix.androidtv.epg.adapter

import android.graphics.Point
import cz.garrolix.android.repository.epg2.item.EpgItem

data class EpgAdapterConfiguration(
        val event: EpgItem.Event,
        val scrollPoint: Point? = null
)
