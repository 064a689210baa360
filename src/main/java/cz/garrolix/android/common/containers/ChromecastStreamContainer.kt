package cz.garrolix.android.common.containers

import java.util.concurrent.ConcurrentHashMap

/**
 * Chromecast stream URLs by channel id, for channels whose cast stream differs from the main one.
 */
object ChromecastStreamContainer {
    private val chromecastStreams = ConcurrentHashMap<String, String>()

    fun getChromecastStream(channelId: String?): String? = channelId?.let { chromecastStreams[it] }
}
