package cz.garrolix.android.vast.provider

import cz.garrolix.android.vast.TransitionJingle
import cz.garrolix.android.vast.model.VastAd
import cz.garrolix.android.vast.model.VastClientAd
import cz.garrolix.android.vast.model.VastMode
import cz.garrolix.android.vast.model.VastSeekOver
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Ads from the debug custom ad definition instead of the ad server: each character is one minute
 * from the start of the current minute, 'A' an ad block and any other character content (e.g.
 * "--A--"). A block holds the non-skippable ads (default 1) followed by the skippable ones
 * (default 0), sharing its minute equally.
 */
class VastProviderFakeImpl @Inject constructor(
    @Suppress("unused") private val blockUtil: BlockUtil,
    @Named("prefCustomAdDefinition") private val customAdDefinition: String?,
    @Named("prefCustomAdDefinitionNonSkippableCount") private val nonSkippableCount: Int?,
    @Named("prefCustomAdDefinitionSkippableCount") private val skippableCount: Int?
) : VastProvider {

    override suspend fun getAds(baseXmlUrl: String): List<VastAd> {
        val start = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
        val nonSkippable = nonSkippableCount ?: 1
        val count = nonSkippable + (skippableCount ?: 0)
        if (count <= 0) return emptyList()
        val adLengthMs = SLOT_MS / count
        val ads = mutableListOf<VastAd>()
        customAdDefinition.orEmpty().forEachIndexed { slot, c ->
            if (c != 'A') return@forEachIndexed
            for (i in 0 until count) {
                val adStart = start.plus(slot * SLOT_MS + i * adLengthMs)
                ads.add(createAd("custom-$slot-$i", adStart, adStart.plus(adLengthMs), skippable = i >= nonSkippable))
            }
        }
        return ads
    }

    override suspend fun getClientAds(mainAd: VastAd): List<VastClientAd> = emptyList()

    override fun getTransitionJingle(mainAd: VastAd): TransitionJingle = TransitionJingle.Empty

    private fun createAd(id: String, startTime: DateTime, endTime: DateTime, skippable: Boolean) = VastAd(
        id = id,
        title = id,
        startTime = startTime,
        endTime = endTime,
        skipOffset = if (skippable) Duration.ZERO else null,
        events = emptyList(),
        icons = emptyList(),
        videoClicks = null,
        seekOver = VastSeekOver(allowed = skippable, expires = null, skipTo = null, autoSkip = false, playTo = null),
        ignoreMode = null,
        vastMode = VastMode.PRIMA,
        vastAdTagUri = null,
        eventsWrapper = emptyList(),
        wrapperSkipOffset = null,
        transitionWrapper = null,
        contextWrapper = null,
        wrapperSeekOver = null,
    )

    companion object {
        private const val SLOT_MS = 60_000L
    }
}
