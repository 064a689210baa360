/*
 * Builds each kind of playable by pairing a freshly made data object with the injected timeInfo.
 * Live playables also get the live-data provider, and timeshift playables get the usesTsOverrun
 * flag. The VOD overloads all funnel into the two-argument VOD builder, and the public trailer
 * overload funnels into the private two-argument trailer builder. fromPlayableParcelable reverses
 * parceling: it picks the playable class from the data object's runtime type and gives it the same
 * dependencies the create methods use.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.entities.playbase.Record
import cz.garrolix.android.entities.vod.VodEntry
import cz.garrolix.android.entities.vod.VodEntryFull
import cz.garrolix.android.entities.vod.VodEvent
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.Duration

/**
 * Playable entity factory.
 */
class PlayableFactory @Inject constructor(
    internal val provider: PlayableLiveDataProvider,
    @Named("usesTsOverrun") val usesTsOverrun: Boolean,
    val timeInfo: TimeInfo
) {

    fun createLivePlayable(channel: Channel): LivePlayable {
        return LivePlayable(LivePlayableData(channel), provider, timeInfo)
    }

    fun createTsPlayable(channel: Channel, program: Program): TsPlayable {
        return TsPlayable(TsPlayableData(channel, program), usesTsOverrun, timeInfo)
    }

    fun createPvrPlayable(channel: Channel, record: Record): PvrPlayable {
        return PvrPlayable(PvrPlayableData(channel, record), timeInfo)
    }

    fun createVodPlayable(vodEntry: VodEntry, vodEvent: VodEvent?): VodPlayable {
        return VodPlayable(VodPlayableData(vodEntry, vodEvent), timeInfo)
    }

    /**
     * Only the first event is used, and an entry with no events gets a null event, like the
     * single-entry overload.
     */
    fun createVodPlayable(vodEntryFull: VodEntryFull): VodPlayable {
        return createVodPlayable(
            vodEntryFull.vodEntry,
            vodEntryFull.events.firstOrNull()
        )
    }

    fun createVodPlayable(vodEntry: VodEntry): VodPlayable {
        return createVodPlayable(vodEntry, null)
    }

    /**
     * This overload is private, so callers go through the full-entry overload, which derives the
     * trailer event itself.
     */
    private fun createVodTrailerPlayable(vodEntry: VodEntry, vodEvent: VodEvent?): VodTrailerPlayable {
        return VodTrailerPlayable(VodTrailerPlayableData(vodEntry, vodEvent), timeInfo)
    }

    /**
     * A trailer event, when present, is wrapped in a new VodEvent, and without one the trailer
     * playable gets a null event.
     */
    fun createVodTrailerPlayable(vodEntryFull: VodEntryFull): VodTrailerPlayable {
        return createVodTrailerPlayable(
            vodEntryFull.vodEntry,
            vodEntryFull.vodEntry.trailerEvent?.let { VodEvent(it) }
        )
    }

    fun createAdPlayable(
        id: String,
        url: String,
        title: String,
        secondaryTitle: String,
        duration: Duration,
        type: VastClientAdType,
        akaCode: String?,
        adCategory: Int?
    ): AdPlayable {
        // Arguments pass by position in AdPlayableData's constructor order, so reordering them can
        // silently swap same-typed values such as title and secondaryTitle.
        return AdPlayable(
            AdPlayableData(
                id,
                url,
                title,
                secondaryTitle,
                duration,
                type,
                akaCode,
                adCategory
            ), timeInfo
        )
    }

    /**
     * This when has no else branch, so it compiles only while these branches cover every
     * PlayableParcelable subtype, and a new subtype forces a new branch here.
     */
    fun fromPlayableParcelable(playableParcelable: PlayableParcelable): Playable {
        return when (playableParcelable) {
            is LivePlayableData -> LivePlayable(playableParcelable, provider, timeInfo)
            is TsPlayableData -> TsPlayable(playableParcelable, usesTsOverrun, timeInfo)
            is PvrPlayableData -> PvrPlayable(playableParcelable, timeInfo)
            is VodPlayableData -> VodPlayable(playableParcelable, timeInfo)
            is AdPlayableData -> AdPlayable(playableParcelable, timeInfo)
        }
    }
}
