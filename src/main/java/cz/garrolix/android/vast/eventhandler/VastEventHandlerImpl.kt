package cz.garrolix.android.vast.eventhandler

import cz.garrolix.android.vast.network.VastNetworkManager
import javax.inject.Inject

/**
 * Sends each tracking URL as a GET request.
 */
class VastEventHandlerImpl @Inject constructor(
    private val networkManager: VastNetworkManager
) : VastEventHandler {

    override suspend fun sendEvent(url: String) {
        networkManager.sendEventRequest(url)
    }
}
