/*
 * Implements the measurement interface with bodies that return Unit and touch no state. It can be
 * injected wherever a collector is required while nothing is recorded or logged. Callers need no
 * null checks and no order of calls.
 */
package cz.garrolix.android.vast.nielsen

import android.app.Activity
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.nielsen.utils.NielsenEventEnum
import javax.inject.Inject

/**
 * Measurement switched off: every call does nothing.
 */
class DummyNielsenCollectorImpl @Inject constructor() : NielsenCollector {
    /**
     * Ignores the activity. No later call depends on init having run, unlike the logging
     * implementation, which drops events until init.
     */
    override fun init(activity: Activity) = Unit
    override fun release() = Unit
    override fun onSessionStart() = Unit
    override fun setUserData(userId: String?, deviceId: String?, profileId: String?, email: String?) = Unit
    override fun onMainContentChanged(playable: BroadcastPlayable) = Unit
    override fun onMainContentChanged(context: VastContext?) = Unit
    override fun onClientAdContentChanged(playable: AdPlayable) = Unit
    override fun onSendEvent(event: NielsenEventEnum) = Unit
    override fun onMute() = Unit
    override fun onUnMute() = Unit
    override fun onFullScreenActive() = Unit
    override fun onFullScreenInactive() = Unit
}
