/*
 * Applies a track picked in the selector to the media controller and saves the choice in
 * preferences. Subtitle choices are stored as a locale string, and audio choices are stored per
 * channel. After any of the three track kinds, the view model raises closeScreenEvent so the
 * dialog closes. resetFocusEvent is only raised from outside, by the dialog's key listener.
 */
package cz.garrolix.androidtv.player.tracks

import android.content.Context
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.Track
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.repository.preferences.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class TrackSelectorViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val mediaController: MediaController,
    private val preferences: Preferences,
    stringProvider: StringProvider
) : BaseTrackSelectorViewModel(appContext, mediaController, preferences, stringProvider) {

    val closeScreenEvent = SingleLiveEvent.Empty()
    val resetFocusEvent = SingleLiveEvent.Empty()

    fun onTrackClicked(item: Track) {
        when (item) {
            is Track.Subtitle.Disabled -> {
                // Clearing the saved track means no subtitle language is remembered.
                mediaController.setSubtitlesEnabled(false)
                preferences.selectedSubtitleTrack = null
            }

            is Track.Subtitle.Enabled -> {
                mediaController.setSubtitlesEnabled(true)
                // The player selects the track by index, but the preference keeps the locale text,
                // so a later restore goes by language, not position.
                mediaController.selectSubtitleTrack(item.index)
                preferences.selectedSubtitleTrack = item.locale.toString()
            }

            is Track.Audio -> {
                val currentChannelId = mediaController.getCurrentChannelId()
                // The audio choice is saved only when a channel id is known; the track is switched
                // either way.
                if (currentChannelId != null)
                    preferences.setLocalChannelAudioTrack(currentChannelId, item.locale)
                // The first track with a matching locale is used; if none matches, indexOf gives
                // -1 and that value is passed on unchanged.
                val selectedIndex = mediaController.getAudioTrackLocales().indexOf(item.locale)
                mediaController.selectAudioTrack(selectedIndex)
            }
        }

        // Reached after every branch, so each click closes the dialog.
        closeScreenEvent.call()
    }
}
