/*
 * Background color choices for subtitles, each tied to a color resource id.
 */
package cz.garrolix.android.app_common.subtitles

import androidx.annotation.ColorRes
import cz.garrolix.android.app_common.R

enum class SubtitleBackgroundColor(@ColorRes val color: Int) {

    /**
     * SubtitleStyleableImpl picks an entry by ordinal from preferences, so order matters.
     */
    TRANSPARENT(R.color.player_subtitles_background_transparent),
    SEMI_TRANSPARENT(R.color.player_subtitles_background_semi_transparent),
    BLACK(R.color.player_subtitles_background_black),
    WHITE(R.color.player_subtitles_background_white),

}
