package cz.garrolix.android.repository.epg2

import org.joda.time.DateTime

/**
 * The part of the EPG on screen: a time span and the channel positions from and to.
 */
data class EpgRequestChunk(
    val from: DateTime,
    val to: DateTime,
    val channelIndexFrom: Int,
    val channelIndexTo: Int,
)
