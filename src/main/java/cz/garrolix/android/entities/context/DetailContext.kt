package cz.garrolix.android.entities.context

/**
 * Identifies where the detail screen was opened from.
 *
 * @param prioritizePvr Whether PVR recordings should be preferred when selecting the play source.
 */
enum class DetailContext(val prioritizePvr: Boolean) {

    BROADCAST_FROM_EPG(prioritizePvr = false),

    SERIES_FROM_EPG(prioritizePvr = false),

    EPISODE_FROM_EPG(prioritizePvr = false),

    BROADCAST_FROM_PVR(prioritizePvr = true),

    SERIES_FROM_PVR(prioritizePvr = true),

    EPISODE_FROM_PVR(prioritizePvr = true),

    VOD_FROM_CATEGORY(prioritizePvr = false),

    VOD_EPISODE(prioritizePvr = false);

    /**
     * The when must cover every PlayContext value. SERIES_FROM_EPG and SERIES_FROM_PVR are never
     * produced here, and prioritizePvr is true only for the PVR contexts.
     */
    companion object {
        /**
         * Maps a [PlayContext] to its [DetailContext].
         */
        @JvmStatic
        fun fromPlayContext(playContext: PlayContext): DetailContext = when (playContext) {
            PlayContext.BROADCAST_EVENT -> BROADCAST_FROM_EPG
            PlayContext.BROADCAST_EPISODE -> EPISODE_FROM_EPG
            PlayContext.PVR_EVENT -> BROADCAST_FROM_PVR
            PlayContext.PVR_EPISODE -> EPISODE_FROM_PVR
            PlayContext.VOD_EVENT -> VOD_FROM_CATEGORY
            PlayContext.VOD_EPISODE -> VOD_EPISODE
        }
    }
}
