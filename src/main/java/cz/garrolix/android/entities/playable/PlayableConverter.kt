/*
 * Switches a playable between live and timeshift form, and turns PVR or broadcast playables into
 * one of those forms, building a new data object for the same channel. Each result gets the
 * injected timeInfo plus the provider or usesTsOverrun flag, the same extra arguments the factory
 * passes.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.playbase.Program
import javax.inject.Inject
import javax.inject.Named

/**
 * Playable entity converter.
 */
class PlayableConverter @Inject constructor(
    @Named("usesTsOverrun") private val usesTsOverrun: Boolean,
    private val timeInfo: TimeInfo,
    private val provider: PlayableLiveDataProvider
) {

    fun convertLivePlayableToTsPlayable(livePlayable: LivePlayable): TsPlayable? {
        // A timeshift playable needs a program to anchor on, so a live playable with no current
        // program yields null.
        val program: Program = livePlayable.program ?: return null
        // The new playable is passed through withClonedData on the source, unlike the broadcast
        // conversion below.
        return livePlayable.withClonedData(
            TsPlayable(
                TsPlayableData(livePlayable.channel, program),
                usesTsOverrun, timeInfo
            )
        )
    }

    fun convertTsPlayableToLivePlayable(tsPlayable: TsPlayable): LivePlayable {
        return tsPlayable.withClonedData(
            LivePlayable(
                LivePlayableData(tsPlayable.channel),
                provider, timeInfo
            )
        )
    }

    fun convertPvrPlayableToTsPlayable(pvrPlayable: PvrPlayable): TsPlayable? {
        val program: Program = pvrPlayable.program ?: return null
        return pvrPlayable.withClonedData(
            TsPlayable(
                TsPlayableData(pvrPlayable.channel, program),
                usesTsOverrun, timeInfo
            )
        )
    }

    /**
     * Builds a fresh live playable from the channel alone, with no withClonedData call, so only
     * the channel carries over from the broadcast playable.
     */
    fun convertBroadcastPlayableToLivePlayable(broadcastPlayable: BroadcastPlayable): LivePlayable {
        return LivePlayable(
            LivePlayableData(broadcastPlayable.channel),
            provider, timeInfo
        )
    }

}
