package cz.garrolix.android.vast.eventhandler

import javax.inject.Inject
import timber.log.Timber

/**
 * Used with the custom ad definition: tracking URLs are only logged.
 */
class VastEventHandlerFakeImpl @Inject constructor() : VastEventHandler {

    override suspend fun sendEvent(url: String) {
        Timber.d("#VAST #FAKE event $url")
    }
}
