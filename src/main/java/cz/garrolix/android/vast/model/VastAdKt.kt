/*
 * Helpers around VastAd: a placeholder pre-roll built from wrapper data that spans epoch zero to
 * Long.MAX_VALUE, chunked debug logging of ad lists, and the skip target time, with JvmName
 * aliases for Java callers.
 */
@file:JvmName("VastAdKt")

package cz.garrolix.android.vast.model

import cz.garrolix.android.vast.xml.wrappers.ClientVastModelWrapper
import org.joda.time.DateTime
import timber.log.Timber

fun createVastAdPreRollMock(preRollWrapper: ClientVastModelWrapper): VastAd {
    return VastAd(
        id = "preroll",
        title = null,
        startTime = getPreRollStartTime(),
        endTime = getPreRollEndTime(),
        skipOffset = null,
        events = emptyList(),
        icons = emptyList(),
        videoClicks = null,
        seekOver = null,
        ignoreMode = preRollWrapper.ignoreMode.parseIgnoreMode(),
        vastMode = VastMode.PRIMA,
        vastAdTagUri = preRollWrapper.vastAdTagURI,
        eventsWrapper = preRollWrapper.eventsWrapper,
        wrapperSkipOffset = preRollWrapper.skipOffset,
        transitionWrapper = null,
        contextWrapper = preRollWrapper.contextWrapper,
        wrapperSeekOver = preRollWrapper.wrapperSeekOver,
    )
}

/**
 * Pre-rolls are recognised only by this id, so any ad whose id is "preroll" counts as one.
 */
fun VastAd.isPreRoll(): Boolean = this.id == "preroll"


fun getPreRollStartTime() = DateTime(0L)
fun getPreRollEndTime() = DateTime(Long.MAX_VALUE)

fun Collection<VastAd>?.logAdList() {
    val headerCount = 5
    if (this == null) {
        Timber.d("AD collection: null")
        return
    }

    Timber.d("AD collection size: ${this.size}")
    // Logs five ads per line; for example, 12 ads give chunks #0 and #1 of five each and #2 of
    // two.
    this.chunked(headerCount).forEachIndexed { index, chunk ->
        Timber.d("AD list chunk #$index: ${chunk.joinToString { it.toSimpleString() }}")
    }
}

/**
 * Falls back from playTo to skipTo to endTime, so the result is null only when the ad itself is
 * null.
 */
fun VastAd?.getAdSkipTimeMs(): Long? {
    return this?.seekOver?.playTo?.millis
        ?: this?.seekOver?.skipTo?.millis
        ?: this?.endTime?.millis
}

/**
 * Any value other than "live" or "non-live", including null, yields no ignore mode.
 */
private fun String?.parseIgnoreMode(): IgnoreMode? {
    return when (this) {
        "live" -> IgnoreMode.LIVE
        "non-live" -> IgnoreMode.NON_LIVE
        else -> null
    }
}

@get:JvmName("preRollEndTime")
val preRollEndTime: DateTime = getPreRollEndTime()

@get:JvmName("adSkipTimeMs")
val VastAd?.adSkipTimeMs: Long?
    get() = getAdSkipTimeMs()

@JvmName("adSkipTimeMsOf")
fun getAdSkipTimeMs(vastAd: VastAd?): Long? = vastAd.getAdSkipTimeMs()
