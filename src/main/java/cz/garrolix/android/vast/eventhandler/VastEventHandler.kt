package cz.garrolix.android.vast.eventhandler

/**
 * Calls VAST tracking URLs.
 */
interface VastEventHandler {
    suspend fun sendEvent(url: String)
}
