package cz.garrolix.android.entities.playable

import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import org.joda.time.DateTime

/**
 * Gives a live playable the program its channel airs at a time.
 */
interface PlayableLiveDataProvider {
    fun getCurrentLiveProgram(channel: Channel, time: DateTime): Program?
}
