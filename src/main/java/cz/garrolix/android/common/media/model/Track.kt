/*
 * Describes selectable audio and subtitle tracks. Every track has a label and a checked flag.
 * Audio and enabled subtitles add an index and a locale, while disabled subtitles carry only the
 * label and the flag.
 */
package cz.garrolix.android.common.media.model

import java.util.Locale

sealed class Track(
    open val text: String,
    open val isChecked: Boolean
) {

    data class Audio(
        val index: Int,
        val locale: Locale,
        override val text: String,
        override val isChecked: Boolean
    ) : Track(text = text, isChecked = isChecked)

    /**
     * The nested sealed class lets subtitle handling match exhaustively on Enabled or Disabled.
     */
    sealed class Subtitle(
        override val text: String,
        override val isChecked: Boolean
    ) : Track(text = text, isChecked = isChecked) {

        data class Enabled(
            val index: Int,
            val locale: Locale,
            override val text: String,
            override val isChecked: Boolean
        ) : Subtitle(text = text, isChecked = isChecked)

        data class Disabled(
            override val text: String,
            override val isChecked: Boolean
        ) : Subtitle(text = text, isChecked = isChecked)
    }
}
