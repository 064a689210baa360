package cz.garrolix.android.vast

import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd

/**
 * Told by VastManager (on the main thread) about loaded ads and ad playback.
 */
interface AdPlaybackListener {
    fun onAdDataLoaded(eventId: String?, ads: List<VastAd>)
    fun onAdClientsLoaded(mainAd: VastAd, isEmpty: Boolean)
    fun onAdPlaybackStarted(mainAd: VastAd, clientAd: VastClientAd?)
    fun onAdPlaybackStopped()
    fun onAdRemainingSkipTimeChanged(timeS: Double?, clientAd: VastClientAd?)
}
