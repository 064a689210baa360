/*
 * Maps each subtitle text size key to a dimension resource id rather than a pixel value, so
 * callers must resolve the id through resources to get a size.
 */
package cz.garrolix.androidtv.player.tracks

import cz.garrolix.android.app_common.subtitles.SubtitleTextSizeKey
import cz.garrolix.android.app_common.subtitles.SubtitleTextSizeProvider
import cz.garrolix.androidtv.R
import javax.inject.Inject

class SubtitleTextSizeProviderImpl @Inject constructor(): SubtitleTextSizeProvider {

    /**
     * Returns four pairs in the order SMALL, MEDIUM, LARGE, XXL, built fresh on each call.
     */
    override fun getTextSizes(): List<Pair<SubtitleTextSizeKey, Int>> {
        return listOf(
            SubtitleTextSizeKey.SMALL to R.dimen.player_subtitles_small,
            SubtitleTextSizeKey.MEDIUM to R.dimen.player_subtitles_medium,
            SubtitleTextSizeKey.LARGE to R.dimen.player_subtitles_large,
            SubtitleTextSizeKey.XXL to R.dimen.player_subtitles_xxl
        )
    }

}
