/*
 * Keeps the last reported user data, content description, mute flag and fullscreen flag in fields.
 * It writes one debug log line for each session, content, ad or milestone report, combining them.
 * The setters for user, mute and fullscreen only update state and log nothing, so their values
 * show up in the next logged event. Logging happens only between init and release, so reports made
 * before init are dropped silently.
 */
package cz.garrolix.android.vast.nielsen

import android.app.Activity
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.nielsen.utils.NielsenEventEnum
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Stand-in for the measurement SDK: keeps the measured state (user, content, ad, mute,
 * fullscreen) and logs each event locally; nothing is sent to a third party.
 */
@Singleton
class NielsenCollectorImpl @Inject constructor(
    @Named("nielsenTrackingId") private val trackingId: String
) : NielsenCollector {

    private var initialized = false
    /**
     * Holds the four values in the order passed to setUserData; each call replaces the whole list.
     */
    private var userData: List<String?> = emptyList()
    private var content: String? = null
    private var muted = false
    private var fullScreen = false

    override fun init(activity: Activity) {
        initialized = true
        Timber.d("#NIELSEN init $trackingId")
    }

    override fun release() {
        initialized = false
        // Clearing content means that after a new init, events log null until a content or ad
        // change arrives.
        content = null
    }

    override fun onSessionStart() = log("session start")

    override fun setUserData(userId: String?, deviceId: String?, profileId: String?, email: String?) {
        userData = listOf(userId, deviceId, profileId, email)
    }

    override fun onMainContentChanged(playable: BroadcastPlayable) {
        content = "channel ${playable.channel.id}, event ${playable.program?.eventId}"
        log("content")
    }

    override fun onMainContentChanged(context: VastContext?) {
        // A null context keeps the previous content and logs nothing.
        context ?: return
        content = "channel ${context.channel}, program ${context.program}, title ${context.title}"
        log("content")
    }

    override fun onClientAdContentChanged(playable: AdPlayable) {
        content = "ad ${playable.id}"
        log("ad")
    }

    override fun onSendEvent(event: NielsenEventEnum) = log(event.name)

    override fun onMute() {
        muted = true
    }

    override fun onUnMute() {
        muted = false
    }

    override fun onFullScreenActive() {
        fullScreen = true
    }

    override fun onFullScreenInactive() {
        fullScreen = false
    }

    private fun log(event: String) {
        if (initialized) {
            Timber.d("#NIELSEN $event: $content, user $userData, muted $muted, fullscreen $fullScreen")
        }
    }
}
