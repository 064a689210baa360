package cz.garrolix.android.vast.provider

import cz.garrolix.android.vast.TransitionJingle
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd

/**
 * Supplies the ads of an event's VAST document and the client ads of a main ad.
 */
interface VastProvider {
    suspend fun getAds(baseXmlUrl: String): List<VastAd>?
    suspend fun getClientAds(mainAd: VastAd): List<VastClientAd>
    fun getTransitionJingle(mainAd: VastAd): TransitionJingle
}
