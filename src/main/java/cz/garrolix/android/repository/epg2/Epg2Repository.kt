package cz.garrolix.android.repository.epg2

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.epg2.data.EpgOutput
import io.reactivex.subjects.Subject

/**
 * EPG grid data for a list of channels. The screen posts what it shows to [input]; each time new
 * data is stored, [dataRefreshed] fires and [getLatestData] gives it.
 */
interface Epg2Repository {
    val channels: List<Channel>

    val input: Subject<EpgRequestChunk>

    val dataRefreshed: Subject<Unit>

    fun connect(channels: List<Channel>)

    /**
     * Connects only when the channel list differs from the connected one.
     */
    fun safeConnect(channels: List<Channel>)

    fun disconnect()

    fun getLatestData(): EpgOutput

    fun isLatestRangeLoaded(): Boolean
}
