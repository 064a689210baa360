/*
 * Applies a track choice for one track type to the DefaultTrackSelector parameters. A non-negative
 * index sets a selection override and enables the renderer; a negative index disables the
 * renderer. For subtitles, the index counts only groups that are handled and carry a language, the
 * same filter getLocales uses, so a position in that list can be passed here. For other types the
 * index is used directly as the track-group index.
 */
package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

class ExoVideoControllerTrackSelector(
    private val defaultTrackSelector: DefaultTrackSelector
) {

    fun selectTrack(player: ExoPlayer, trackType: TrackType, trackIndex: Int) {
        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo ?: return

        // Does nothing when no renderer has the type.
        val rendererIndex = firstOrNull(mappedTrackInfo, player, trackType) ?: return

        // Any negative value, such as -1, switches the renderer off instead of selecting a track.
        if (trackIndex > -1) {

            var overrideTrackIndex = trackIndex
            val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)

            // just get proper track index
            if (trackType == TrackType.SUBTITLE) {
                // Counts only qualifying groups. For example, with groups [handled "en",
                // unsupported "de", handled with no language, handled "fr"], trackIndex 1 maps to
                // group 3. If nothing matches, the raw trackIndex is kept.
                var currentTrack = 0
                for (index in 0 until trackGroupArray.length) {
                    val status = mappedTrackInfo.getTrackSupport(rendererIndex, index, 0)
                    if (status == C.FORMAT_HANDLED) {
                        val language = trackGroupArray[index].getFormat(0).language

                        if (language != null) {

                            // select track
                            if (currentTrack == trackIndex) {
                                overrideTrackIndex = index
                                break
                            }
                            currentTrack++
                        }
                    }
                }
            }

            // The override always selects track 0 inside the chosen group. Enabling the renderer
            // undoes any earlier disable made by a negative index.
            defaultTrackSelector.setParameters(
                defaultTrackSelector.buildUponParameters()
                    .setSelectionOverride(
                        rendererIndex,
                        trackGroupArray,
                        DefaultTrackSelector.SelectionOverride(overrideTrackIndex, 0)
                    )
                    .setRendererDisabled(rendererIndex, false)
                    .build()
            )
        } else {
            defaultTrackSelector.setParameters(
                defaultTrackSelector.buildUponParameters()
                    .setRendererDisabled(rendererIndex, true)
                    .build()
            )
        }
    }

    /**
     * Returns the first renderer index of the given track type, or null if there is none.
     */
    private fun firstOrNull(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        exoPlayer: ExoPlayer,
        trackType: TrackType
    ) = (0 until mappedTrackInfo.rendererCount).firstOrNull { rendererIndex -> exoPlayer.getRendererType(rendererIndex) == trackType.type }
}
