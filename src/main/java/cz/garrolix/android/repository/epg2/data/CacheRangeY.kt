package cz.garrolix.android.repository.epg2.data

/**
 * Channel positions held in the EPG cache, from and to.
 */
data class CacheRangeY(var from: Int, var to: Int)
