package cz.garrolix.android.repository.epg2.data

/**
 * Channel positions to load and the way the EPG moved to ask for them.
 */
data class RequestDirectionY(val range: IntRange, val directionY: DirectionY)
