/*
 * Subtitle text color choices, each tied to a color resource id.
 */
package cz.garrolix.android.app_common.subtitles

import androidx.annotation.ColorRes
import cz.garrolix.android.app_common.R

enum class SubtitleTextColor(@ColorRes val color: Int) {

    /**
     * The stored preference holds the ordinal, so reordering entries changes which color saved
     * choices select.
     */
    BLACK(R.color.player_subtitles_text_black),
    WHITE(R.color.player_subtitles_text_white),
    RED(R.color.player_subtitles_text_red),
    YELLOW(R.color.player_subtitles_text_yellow),
    GREEN(R.color.player_subtitles_text_green),
    BLUE(R.color.player_subtitles_text_blue),

}
