package cz.garrolix.android.vast.provider

import cz.garrolix.android.vast.model.VastAd
import javax.inject.Inject
import org.joda.time.DateTime

class BlockUtil @Inject constructor() {

    /**
     * Ads sorted by start time are joined into one block while each starts no later than
     * MAX_GAP_MS after the previous one ends.
     */
    fun groupSortedAdsIntoBlocks(ads: Map<DateTime, VastAd>): List<AdBlockTimes> {
        val blocks = mutableListOf<AdBlockTimes>()
        ads.values.sortedBy { it.startTime }.forEach { ad ->
            val last = blocks.lastOrNull()
            if (last != null && ad.startTime.millis - last.endTime.millis <= MAX_GAP_MS) {
                if (ad.endTime.isAfter(last.endTime)) {
                    blocks[blocks.lastIndex] = last.copy(endTime = ad.endTime)
                }
            } else {
                blocks.add(AdBlockTimes(ad.startTime, ad.endTime))
            }
        }
        return blocks
    }

    companion object {
        private const val MAX_GAP_MS = 1000L
    }
}
