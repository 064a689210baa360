/*
 * Turns ad-playback callbacks into a plain-text status report. Each handled event updates the
 * loaded ads, the current and last played ad or the remaining skip time, then rebuilds the whole
 * text and passes it to the subclass through onDebugInfoChanged. Previous and next ads are found
 * by stepping lower or higher in a sorted set from the last played ad, which stays set after
 * playback stops.
 */
package cz.garrolix.android.vast.debug

import cz.garrolix.android.vast.AdPlaybackListener
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd

abstract class VastDebugInfoListener : AdPlaybackListener {

    /**
     * Ordered by VastAd's own comparison, and ads that compare equal keep only one entry.
     */
    private val loadedAds = sortedSetOf<VastAd>()
    /**
     * Anchor for the previous and next lists; unlike currentAd it survives onAdPlaybackStopped and
     * is reset only when a new ad list arrives.
     */
    private var lastKnownAd: VastAd? = null
    private var currentAd: VastAd? = null
    private var remainingSkipTime: Double? = null

    override fun onAdDataLoaded(eventId: String?, ads: List<VastAd>) {
        // Replaces the whole list; currentAd and remainingSkipTime are left as they are.
        lastKnownAd = null
        loadedAds.clear()
        loadedAds.addAll(ads)
        sendDebugInfo()
    }

    override fun onAdClientsLoaded(mainAd: VastAd, isEmpty: Boolean) {}

    override fun onAdPlaybackStarted(mainAd: VastAd, clientAd: VastClientAd?) {
        currentAd = mainAd
        lastKnownAd = mainAd
        sendDebugInfo()
    }

    override fun onAdPlaybackStopped() {
        currentAd = null
        remainingSkipTime = null
        sendDebugInfo()
    }

    override fun onAdRemainingSkipTimeChanged(timeS: Double?, clientAd: VastClientAd?) {
        remainingSkipTime = timeS
        sendDebugInfo()
    }

    /**
     * Walks up to four steps from lastKnownAd but adds nothing on the first, so the anchor itself
     * is never listed and at most three neighbours are, nearest first. With ads A < B < C, anchor
     * C and going lower, B and A are added, then lower(A) is null and the loop stops.
     */
    private fun getThreeNearbyAds(higher: Boolean): List<VastAd> {
        var ad: VastAd? = lastKnownAd
        val list = arrayListOf<VastAd>()
        for (i in 0..3) {
            if (ad == null)
                break
            if (i > 0)
                list.add(ad)

            ad = if (higher) loadedAds.higher(ad) else loadedAds.lower(ad)
        }
        return list
    }

    private fun composeDebugInfo(): String {
        return buildString {
            append("Number of ads in the stream: ")
            if (loadedAds.isEmpty()) {
                append("0")
                // Leaves only the lambda, so the text is just the count line when no ads are
                // loaded.
                return@buildString
            }
            append(loadedAds.size)
            appendLine()
            append("Current Ad: ")
            append(currentAd?.let { ">>>> ${it.printTimeMs()} <<<<" } ?: "none")
            appendLine()
            append("Remaining time to skip: ")
            // During playback a null skip time means the ad cannot be skipped; with no current ad
            // the stored time is ignored.
            append(
                when (currentAd) {
                    null -> "no ad playing"
                    else -> remainingSkipTime?.let { "$it seconds" } ?: "can't be skipped"
                }
            )
            appendLine()
            append(
                "Previous 3 ads: " + getThreeNearbyAds(higher = false).joinToString(", ") { it.printTime() }
            )
            appendLine()
            append(
                "Next 3 ads: " + getThreeNearbyAds(higher = true).joinToString(", ") { it.printTime() }
            )
            appendLine()
        }
    }

    /**
     * Resets all state without calling onDebugInfoChanged.
     */
    internal fun clear() {
        loadedAds.clear()
        lastKnownAd = null
        currentAd = null
        remainingSkipTime = null
    }

    private fun sendDebugInfo() {
        onDebugInfoChanged(composeDebugInfo())
    }

    abstract fun onDebugInfoChanged(info: String)
}
