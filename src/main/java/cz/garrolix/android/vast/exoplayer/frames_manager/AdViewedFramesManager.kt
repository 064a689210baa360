/*
 * Follows the frames of the playing ad and turns them into listener callbacks for icons, rewinds,
 * the first second, progress offsets, quartiles, completion and the remaining skip time.
 * onAdFramePlayed handles icons and rewinds per frame, while checkPercentViewed, run by the base
 * class for each new broadcast time, compares viewed time from continuous segments with the
 * duration of the active client ad, or else the main ad. Flags and the list of sent progress
 * events keep each event to one firing until clear resets them.
 */
package cz.garrolix.android.vast.exoplayer.frames_manager

import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.VastEvent
import cz.garrolix.android.vast.model.VastEventType
import cz.garrolix.android.vast.model.VastIcon
import kotlin.math.abs

class AdViewedFramesManager(
    private val adViewedFramesListener: AdViewedFramesListener
) : BaseViewedFramesManager() {

    private var lastFrame: Long? = null
    private var progressEventSentList = mutableListOf<VastEvent>()
    private var firstQuartileEventSent: Boolean = false
    private var midpointEventSent: Boolean = false
    private var thirdQuartileEventSent: Boolean = false
    private var completelyPlayedEventSent: Boolean = false
    /**
     * -1.0 marks that nothing was sent yet, so the first check always reports, even a null; a
     * stored null means not skippable.
     */
    private var lastRemainingSkipTimeS: Double? = -1.0
    internal var visibleIcons = mutableListOf<VastIcon>()

    fun onAdFramePlayed(time: Long) {
        viewedFrames.add(time)
        if (lastFrame != null && lastFrame!! > time) { //rewind, restart, etc. watching stats
            adViewedFramesListener.onRewind()
        }

        // Must run before lastFrame is overwritten, since it compares the previous frame with the
        // new one.
        detectIconVisibilityChange(lastFrame, time)

        lastFrame = time
    }

    fun clear() {
        viewedFrames.clear()
        firstSecondTriggered = false
        firstQuartileEventSent = false
        midpointEventSent = false
        thirdQuartileEventSent = false
        completelyPlayedEventSent = false
        progressEventSentList.clear()
        lastRemainingSkipTimeS = -1.0

        // Iterates over a copy because setIconVisible removes from visibleIcons; each icon still
        // visible gets onIconHidden.
        val iterator = visibleIcons.toMutableList().iterator()
        while (iterator.hasNext()) {
            setIconVisible(iterator.next(), false)
        }
    }

    val remainingSkipTimeS: Double?
        get() {
            return if (lastRemainingSkipTimeS == -1.0) {
                null
            } else {
                lastRemainingSkipTimeS
            }
        }

    interface AdViewedFramesListener : BaseViewedFramesListener {
        fun onIconDisplayed(vastIcon: VastIcon)
        fun onIconHidden(vastIcon: VastIcon)
        fun onProgressDurationPlayed(event: VastEvent)
        fun onRewind()
        fun onCompletelyPlayed()
        fun onFirstQuartilePlayed()
        fun onMidpointPlayed()
        fun onThirdQuartilePlayed()
        fun onSkipTimeChanged(remainingSkipTimeS: Double?)
        fun getCurrentAd(): VastAd?
        fun getCurrentClientAdIndex(): Int?
        fun getClientAds(): MutableMap<String, List<VastClientAd>>
    }

    private fun setIconVisible(icon: VastIcon, isVisible: Boolean) {
        // Callbacks fire only on a real change, so repeating the same state does nothing.
        if (isVisible && !visibleIcons.contains(icon)) {
            visibleIcons.add(icon)
            adViewedFramesListener.onIconDisplayed(icon)
        } else if (!isVisible && visibleIcons.contains(icon)) {
            visibleIcons.remove(icon)
            adViewedFramesListener.onIconHidden(icon)
        }
    }

    private fun detectIconVisibilityChange(
        lastTime: Long?,
        newTime: Long
    ) {
        // In continuous mode an icon is shown when its start time lies between the two frames and
        // hidden when its end does; both can happen in one step. Playing from 4950 to 5000 ms
        // shows an icon starting at 5000.
        fun checkVisibilityChange(icon: VastIcon, isContinuous: Boolean) {
            if (lastTime != null && isContinuous) {
                val startTime = icon.startTime.millis
                if (lastTime <= startTime && startTime <= newTime) {
                    setIconVisible(icon, true)
                }

                val endTime = icon.endTime.millis
                if (lastTime <= endTime && endTime <= newTime) {
                    setIconVisible(icon, false)
                }
            } else {
                //no continuous playback since the last frame, set visibility from the current time
                val startTime = icon.startTime.millis
                // Bounds are inclusive: a jump from 1000 to 8000 ms shows an icon spanning 5000 to
                // 10000 directly.
                setIconVisible(icon, newTime <= icon.endTime.millis && startTime <= newTime)
            }
        }

        // Frames within 100 ms either way count as continuous; a small backward step makes every
        // lastTime..newTime range empty, so nothing changes.
        if (lastTime != null && abs(lastTime - newTime) <= 100) {
            adViewedFramesListener.getCurrentAd()?.icons?.forEach {
                checkVisibilityChange(it, true)
            }
        } else {
            adViewedFramesListener.getCurrentAd()?.icons?.forEach {
                checkVisibilityChange(it, false)
            }
        }
    }

    override fun checkPercentViewed() {
        // Nothing is reported while neither the client ad nor the main ad has a known duration.
        val totalViewedTimeMs = computeTotalViewedTimeMs() ?: return
        val percentViewed = computePercentViewed(totalViewedTimeMs) ?: return
        val remainingSkipTimeMs = computeRemainingSkipTimeMs(totalViewedTimeMs)
        sendRemainingSkipTime(remainingSkipTimeMs)

        if (totalViewedTimeMs >= 1000 && !firstSecondTriggered) {
            adViewedFramesListener.onFirstSecondPlayed()
            firstSecondTriggered = true
        }

        val unsentProgressEvents = getUnsentProgressEvents()
        unsentProgressEvents.forEach { progressEvent ->
            val progressDurationPercent = progressEvent.offsetPercent
            // Each progress event fires once, when the viewed percentage reaches its
            // offsetPercent; several can fire in one call.
            if (progressDurationPercent != null && percentViewed >= progressDurationPercent) {
                adViewedFramesListener.onProgressDurationPlayed(progressEvent)
                progressEventSentList.add(progressEvent)
            }
        }
        when {
            // Only one branch runs per call: a jump from 10 to 80 percent fires the first quartile
            // now and the midpoint and third quartile on later checks.
            firstQuartileEventSent.not() && percentViewed >= 25 -> {
                adViewedFramesListener.onFirstQuartilePlayed()
                firstQuartileEventSent = true
            }
            midpointEventSent.not() && percentViewed >= 50 -> {
                adViewedFramesListener.onMidpointPlayed()
                midpointEventSent = true
            }
            thirdQuartileEventSent.not() && percentViewed >= 75 -> {
                adViewedFramesListener.onThirdQuartilePlayed()
                thirdQuartileEventSent = true
            }
            //99 % of a main ad counts as completely played
            !isClientAdActive() && completelyPlayedEventSent.not() && percentViewed >= 99 -> {
                onCompletelyPlayedEvent()
            }
        }
    }

    fun onCompletelyPlayedEvent() {
        if (!completelyPlayedEventSent) {
            adViewedFramesListener.onCompletelyPlayed()
            completelyPlayedEventSent = true
        }
    }

    /**
     * Computes ad duration in milliseconds. If ad client is present, it has higher priority.
     */
    private fun computeAdDurationMs(): Long? {
        // Takes the client ad at the current index among the main ad's client ads; if the index,
        // list, entry or its duration is missing, the main ad's duration is used.
        val durationMs = adViewedFramesListener.getCurrentClientAdIndex()
            ?.let { getClientAdsFromCurrentMainAd()?.getOrNull(it) }
            ?.durationMs
            ?: adViewedFramesListener.getCurrentAd()?.duration?.millis
        return durationMs
    }

    private fun computePercentViewed(totalViewedTimeMs: Long): Double? {
        val adDurationMs = computeAdDurationMs() ?: return null
        // 20000 ms duration with 5000 ms viewed gives 100 / 4 = 25. Zero viewed time gives 0.0,
        // and zero duration with zero viewed time gives NaN, which passes no threshold.
        return 100 / (adDurationMs.toDouble() / totalViewedTimeMs)
    }

    // If there are discontinuities within tracking events of a single ad, we compute totalViewed per continuous segment of frames.
    override fun computeTotalViewedTimeMs(): Long? {
        val adDurationMs = computeAdDurationMs() ?: return null

        // Frames 0, 40, 80, 1000, 1040 give 80 + 40 = 120 ms.
        val totalFrames = computeContinuousSegments().sumOf { it.durationMs }

        return if (adDurationMs == 0L || totalFrames == 0L) {
            // This return exits the function with 0, not just the branch.
            return 0
        } else {
            totalFrames
        }
    }

    private fun getUnsentProgressEvents(): List<VastEvent> {
        return adViewedFramesListener.getCurrentAd()?.events?.let { currAdEvents ->
            currAdEvents.filter {
                // Relies on VastEvent equality to recognise events already sent.
                it.type == VastEventType.PROGRESS && it.offsetPercent != null && progressEventSentList.contains(
                    it
                ).not()
            }
        } ?: emptyList()
    }

    private fun computeRemainingSkipTimeMs(totalViewedTimeMs: Long): Long? {
        // Same client-first fallback as the duration; with no skip offset anywhere the ad is not
        // skippable and null is returned.
        val skippableAfterMs = adViewedFramesListener.getCurrentClientAdIndex()
            ?.let { getClientAdsFromCurrentMainAd()?.getOrNull(it) }
            ?.skippableAfterMs
            ?: adViewedFramesListener.getCurrentAd()?.skipOffset?.millis
            ?: return null
        // A 5000 ms offset after 3270 ms viewed leaves 1730 ms; after 6000 ms it leaves 0.
        return (skippableAfterMs - totalViewedTimeMs).coerceAtLeast(0L)
    }

    private fun sendRemainingSkipTime(remainingSkipTimeMs: Long?) {
        // Integer division truncates to tenths first: 1730 ms becomes 17, then 1.7 s, so the
        // listener hears at most one change per 100 ms step.
        val skipTimeS = remainingSkipTimeMs?.run { this / 100 / 10.0 }
        if (skipTimeS != lastRemainingSkipTimeS) {
            lastRemainingSkipTimeS = skipTimeS
            adViewedFramesListener.onSkipTimeChanged(skipTimeS)
        }
    }

    private fun getClientAdsFromCurrentMainAd(): List<VastClientAd>? {
        val currentAd = adViewedFramesListener.getCurrentAd() ?: return null
        // Client ads are keyed by the main ad's id.
        return adViewedFramesListener.getClientAds()[currentAd.id]
    }

    private fun isClientAdActive(): Boolean {
        return adViewedFramesListener.getCurrentClientAdIndex() != null
    }
}
