package cz.garrolix.android.repository.epg2.data

import cz.garrolix.android.entities.epg.EpgRange

/**
 * Range to load and the way the EPG moved to ask for it.
 */
data class RequestDirectionX(val range: EpgRange, val directionX: DirectionX)
