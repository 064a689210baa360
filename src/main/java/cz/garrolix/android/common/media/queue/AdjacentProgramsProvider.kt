/*
 * Forwards the adjacent-programme lookup to ChannelEpgRepository unchanged, so callers get an
 * injectable class that adds no logic of its own.
 */
package cz.garrolix.android.common.media.queue

import cz.garrolix.android.common.model.AdjacentItems
import cz.garrolix.android.entities.playbase.Program
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The programmes before and after a programme on its channel.
 */
class AdjacentProgramsProvider @Inject constructor(
    private val channelEpgRepository: ChannelEpgRepository
) {
    /**
     * A null program goes to the repository as is, and the repository decides the result.
     */
    fun getAdjacentPrograms(program: Program?): Single<AdjacentItems<Program>> =
        channelEpgRepository.getAdjacentPrograms(program)
}
