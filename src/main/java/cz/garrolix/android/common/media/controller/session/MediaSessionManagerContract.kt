package cz.garrolix.android.common.media.controller.session

import android.media.session.MediaSession
import cz.garrolix.android.common.media.model.Playback

interface MediaSessionManagerContract {
    var onMediaSessionTokenUpdated: ((MediaSession.Token?) -> Unit)?

    fun connectMediaComponentListener(listener: MediaSessionManager.MediaControllerListener)

    fun setup(playback: Playback, isPlayerRemote: Boolean)

    fun release()

    fun connectUI(buttonCallback: MediaSessionManager.ButtonCallback)

    fun disconnectUI()

    fun updateSessionState()
}
