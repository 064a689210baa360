package cz.garrolix.android.vast

import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PvrPlayable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.vast.model.IgnoreMode

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Playable can be reused for various reasons (resuming 2nd, 3rd... time, reloading to lower quality, etc).
 * To offer same playback experience as in first try - playing pre-roll ad, let's store info about played preroll ad.
 * Can be played only if [VastFreeSeek] is not active at this moment.
 */
@Singleton
class VastPreRoll @Inject constructor(
    private val freeSeek: VastFreeSeek
) {

    private var lastPlayable: BroadcastPlayable? = null
    private var preRollPlayed = false
    private var enabled = false

    fun update(playable: BroadcastPlayable) {
        val lastPlayableLocal = lastPlayable
        // This must be computed before reactivate overwrites lastPlayable, because it compares the
        // old playable with the new one.
        val shouldDisablePreRollDuringReactivation =
            shouldDisablePreRollDuringReactivation(lastPlayableLocal, playable)

        // Every reactivation resets preRollPlayed, unless the switch is from live to timeshift or
        // PVR of the same event.
        if (lastPlayableLocal != null && playable.program != lastPlayableLocal.program) {
            /**
             * If user plays program from beginning to ending as usual TV user,
             * **playable** will be same as **lastPlayableLocal**.
             *
             * **playable** will be ALWAYS same as **lastPlayableLocal** - just with different guide
             * for "airing" guide.
             *
             * If same playable is present, VAST is not reactivated at all.
             * Playable changes only when program change + for reactivation
             * **(playable.program == null != lastPlayableLocal.program == null)** - program is starting
             * or ending.
             */
            reactivate(playable, preRollPlayedLocal = shouldDisablePreRollDuringReactivation)
        } else if (playable != lastPlayableLocal) {
            reactivate(playable, preRollPlayedLocal = shouldDisablePreRollDuringReactivation)
        }
    }

    fun setAsEnabled() {
        enabled = true
    }

    fun canBePlayed(): Boolean {
        // enabled is only ever set to true. reset does not clear it.
        return enabled && lastPlayable != null && !preRollPlayed && !freeSeek.isActive()
    }

    fun setAsPlayed() {
        preRollPlayed = true
    }

    fun wasPreRollPlayed(): Boolean {
        return preRollPlayed
    }

    /**
     * enabled is left as it is.
     */
    fun reset() {
        lastPlayable = null
        preRollPlayed = false
    }

    /**
     * Ignoring is done by marking the pre-roll as played, so the next reactivation for another
     * playable can undo it. With no lastPlayable, the NON_LIVE branch matches, because null is not
     * a LivePlayable.
     */
    fun applyIgnoreMode(ignoreMode: IgnoreMode?) {
        val lastPlayableL = lastPlayable
        when {
            (ignoreMode == IgnoreMode.LIVE && lastPlayableL is LivePlayable) -> {
                // pre-roll will be ignored for channels but played for archives (REC, CUTV)
                setAsPlayed()
            }
            (ignoreMode == IgnoreMode.NON_LIVE && lastPlayableL !is LivePlayable) -> {
                // pre-roll will be played for channels but ignored for archives (REC, CUTV)
                setAsPlayed()
            }
            else -> {}
        }
    }

    /**
     * When a [LivePlayable] changes to a timeshift or PVR playable of the same event,
     * pre-roll should not be activated again.
     */
    private fun shouldDisablePreRollDuringReactivation(lastPlayable: BroadcastPlayable?, playable: BroadcastPlayable): Boolean {
        return if (lastPlayable !is LivePlayable) {
            false
        } else if (playable !is TsPlayable && playable !is PvrPlayable) {
            false
        } else {
            // If both programs are null, both sides are null and compare equal, so the pre-roll
            // stays disabled.
            lastPlayable.program?.eventId == playable.program?.eventId
        }

    }

    private fun reactivate(playable: BroadcastPlayable, preRollPlayedLocal: Boolean = false) {
        lastPlayable = playable
        preRollPlayed = preRollPlayedLocal
    }

}
