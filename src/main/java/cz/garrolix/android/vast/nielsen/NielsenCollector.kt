/*
 * Declares the calls a player makes to report measurement: lifecycle, user identity, content and
 * ad changes, playback milestones, and mute and fullscreen toggles. Each implementation decides
 * what to keep or send.
 */
package cz.garrolix.android.vast.nielsen

import android.app.Activity
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.nielsen.utils.NielsenEventEnum

/**
 * Audience measurement of the played content, ads and player state.
 */
interface NielsenCollector {
    fun init(activity: Activity)
    fun release()
    fun onSessionStart()
    fun setUserData(userId: String?, deviceId: String?, profileId: String?, email: String?)
    fun onMainContentChanged(playable: BroadcastPlayable)
    /**
     * Nullable overload; the logging implementation ignores a null context.
     */
    fun onMainContentChanged(context: VastContext?)
    fun onClientAdContentChanged(playable: AdPlayable)
    fun onSendEvent(event: NielsenEventEnum)
    fun onMute()
    fun onUnMute()
    fun onFullScreenActive()
    fun onFullScreenInactive()
}
