package cz.garrolix.android.common.media.autostop

import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.Playable

/**
 * The platform side of autostop: its dialogs and starting playback again.
 */
interface AutostopPlaybackPlatformUtil {
    fun play(playable: Playable, playContext: PlayContext)
    fun showWarningDialog()
    fun showStoppedDialog(playableToResume: Playable)
    fun hideAllDialogs()
}
