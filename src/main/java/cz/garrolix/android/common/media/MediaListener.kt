package cz.garrolix.android.common.media

/**
 * Player state changes as the player reports them.
 */
interface MediaListener {
    fun onIdle()
    fun onBuffering()
    fun onPrepared()
    fun onPlaybackStart()
    fun onPaused()
    fun onCompletion()
    fun onSessionExpired()
    fun onError(error: MediaListenerError)
}
