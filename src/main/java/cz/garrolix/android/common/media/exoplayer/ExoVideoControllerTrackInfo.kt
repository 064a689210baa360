/*
 * Lists the languages of the tracks on the first renderer of a given type, returned in track-group
 * order. It returns an empty list when no mapped track info exists yet or no renderer has the
 * type. Groups whose first format the renderer cannot handle, or that have no language, are
 * skipped.
 */
package cz.garrolix.android.common.media.exoplayer

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import java.util.Locale

class ExoVideoControllerTrackInfo(
    private val exoPlayer: ExoPlayer,
    private val defaultTrackSelector: DefaultTrackSelector
) {
    fun getLocales(trackType: TrackType): List<Locale> {
        val info = defaultTrackSelector.currentMappedTrackInfo ?: return emptyList()

        val rendererIndex = getRendererIndex(trackType) ?: return emptyList()

        val trackGroupArray = info.getTrackGroups(rendererIndex) ?: return emptyList()
        val locales = mutableListOf<Locale>()
        for (i in 0 until trackGroupArray.length) {
            // Only format 0 of each group is checked. Because of the skipping, a position in the
            // returned list can differ from the group index.
            val status = info.getTrackSupport(rendererIndex, i, 0)
            val locale =  if(status == C.FORMAT_HANDLED) {
                trackGroupArray[i].getFormat(0).language?.let { Locale(it) }
            }
            else {
                null
            }
            locale?.let {
                locales.add(it)
            }
        }
        return locales
    }

    private fun getRendererIndex(trackType: TrackType): Int? {
        val rendererCount = exoPlayer.rendererCount
        val types = (0 until rendererCount).map {
            exoPlayer.getRendererType(it)
        }
        // indexOf picks the first renderer whose type equals trackType.type and gives -1 when none
        // does.
        val index = types.indexOf(trackType.type)
        return if (index == -1) {
            null
        } else {
            index
        }
    }
}
