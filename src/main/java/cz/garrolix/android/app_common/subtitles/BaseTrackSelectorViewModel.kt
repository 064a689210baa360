/*
 * Builds the option lists for a track picker from the media controller's audio and subtitle track
 * locales, and marks which entry is checked. The checked audio entry comes from the controller's
 * selected index. A subtitle entry is checked by comparing the subtitle locale saved in
 * preferences, as a string, with the controller's locales, and only while subtitles are enabled.
 * The subtitle list always starts with an "off" entry, which is checked when no saved locale
 * matches or subtitles are disabled.
 */
package cz.garrolix.android.app_common.subtitles

import android.content.Context
import androidx.lifecycle.ViewModel
import cz.garrolix.android.common.extensions.capitalized
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.preferences.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

open class BaseTrackSelectorViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val mediaController: MediaController,
    private val preferences: Preferences,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Each entry's index is its position in the controller's audio locale list, and
     * isAudioTrackActive queries that list again for every entry.
     */
    fun getAudioTracks(): List<Track.Audio> = mediaController.getAudioTrackLocales()
        .mapIndexed { i, trackLocale ->
            Track.Audio(
                index = i,
                locale = trackLocale,
                text = getTrackDisplayLanguage(trackLocale),
                isChecked = isAudioTrackActive(trackLocale),
            )
        }

    fun getSubtitleTracks(): List<Track.Subtitle> {
        val subtitleTracks = mediaController.getSubtitleTrackLocales()
            .mapIndexedTo(mutableListOf<Track.Subtitle>()) { i, trackLocale ->
                Track.Subtitle.Enabled(
                    index = i,
                    locale = trackLocale,
                    text = getTrackDisplayLanguage(trackLocale),
                    isChecked = isSubtitleTrackActive(trackLocale),
                )
            }
        // Inserting at 0 shifts list positions but not the stored index fields: the controller's
        // first locale ends up at list position 1 with index 0.
        subtitleTracks.add(
            0, Track.Subtitle.Disabled(
                text = stringProvider.tr(Translation.OFF),
                isChecked = isSubtitleOffActive(),
            )
        )

        return subtitleTracks.toList()
    }

    private fun isAudioTrackActive(locale: Locale): Boolean {
        val selectedAudioTrackLocale =
            mediaController.getSelectedAudioTrack()?.let { i ->
                mediaController.getAudioTrackLocales().getOrNull(i)
            }

        // A null selection or an index outside the list yields null, so no entry matches; locales
        // are compared by their string form.
        return locale.toString() == selectedAudioTrackLocale?.toString()
    }

    private fun isSubtitleTrackActive(locale: Locale): Boolean {
        val savedSubtitleTrack = preferences.selectedSubtitleTrack
        // Picks the first controller locale whose string form equals the saved preference string,
        // or null if none matches.
        val selectedSubtitleTrackLocale = mediaController.getSubtitleTrackLocales()
            .firstOrNull { it.toString() == savedSubtitleTrack }
        return mediaController.isSubtitlesEnabled() &&
                (mediaController.getSubtitleTrackLocales().contains(locale)) &&
                locale == selectedSubtitleTrackLocale
    }

    /**
     * When subtitles are enabled and the saved string matches a locale, this is false and the
     * matching locale's entry is checked instead.
     */
    private fun isSubtitleOffActive() =
        !mediaController.getSubtitleTrackLocales().map { it.toString() }
            .contains(preferences.selectedSubtitleTrack) ||
                !mediaController.isSubtitlesEnabled()

    private fun getTrackDisplayLanguage(locale: Locale): String {
        // Language codes used for the original audio/subtitle track
        return if (setOf("org", "qaa", "qa").contains(locale.language))
            stringProvider.tr(Translation.ORIGINAL)
        else {
            // Uses the locale's own language for its name, so Locale("cs") gives "čeština", which
            // is then capitalized to "Čeština".
            locale.getDisplayName(locale).capitalized(locale)
        }
    }

}
