package cz.garrolix.android.vast

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playable.BroadcastPlayable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.joda.time.DateTime

/**
 * Playable can be reused for various reasons (resuming 2nd, 3rd... time, reloading to lower quality, etc).
 * To offer same free scrubbing experience as in first try - around 60seconds, let's store info about free seek status.
 */
@Singleton
class VastFreeSeek @Inject constructor(
    private val timeInfo: TimeInfo,
    @Named("pref_free_seek_duration_seconds") private val customDurationS: Int?
) {

    private var lastPlayable: BroadcastPlayable? = null
    private var durationS: Int? = null

    private var activeUntil: DateTime? = null

    fun update(playable: BroadcastPlayable, freeSeekSeconds: Int?) {
        val lastPlayableLocal = lastPlayable

        // The first call always falls to the else branch, because lastPlayable is null there and
        // playable is not.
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
            reactivate(playable, freeSeekSeconds = freeSeekSeconds)
        } else if (playable != lastPlayableLocal) {
            reactivate(playable, freeSeekSeconds = freeSeekSeconds)
        }
    }

    fun reset() {
        lastPlayable = null
        activeUntil = null
        durationS = null
    }

    private fun reactivate(playable: BroadcastPlayable, freeSeekSeconds: Int?) {
        lastPlayable = playable
        // An explicit 0 from the caller disables free seek even when the custom preference is set.
        // Otherwise the preference wins, then the caller's value, then 60 seconds.
        durationS = when {
            freeSeekSeconds == 0 -> 0
            customDurationS != null -> customDurationS
            freeSeekSeconds != null -> freeSeekSeconds
            else -> 60
        }
        // With a duration of 0, activeUntil is now and isEnabled is false, so free seek is never
        // active.
        activeUntil = timeInfo.now.plusSeconds(durationS ?: 0)
    }

    fun isActive(): Boolean {
        return if (isEnabled() == true) {
            activeUntil?.isAfter(timeInfo.now) ?: false
        } else false
    }

    /**
     * Null before the first reactivate or after reset. Callers compare with true, so null counts
     * as disabled.
     */
    private fun isEnabled(): Boolean? {
        return durationS?.let { return it > 0 }
    }

    fun getRemainingSeconds(): Int {
        return if (isEnabled() == true) {
            activeUntil?.let {
                // Rounded up, so 1500 ms left gives 2. The result goes negative once the end is
                // more than a second past.
                Math.ceil((it.millis - timeInfo.now.millis) / 1000.0).toInt()
            } ?: 0
        } else 0
    }

}
