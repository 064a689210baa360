/*
 * Builds the choice lists for settings picker dialogs. getOptions picks a builder for each
 * SettingsActionId. Each builder reads the current value from Preferences, gathers display labels
 * from translations, app config or repositories, and gathers stored ids, mostly from string-array
 * resources. It hands both lists to getPickerOptions, which pairs them into
 * GeneralQuestionDialogOption items and marks the one whose id equals the stored value. The video
 * quality and audio language builders suspend because they fetch from repositories.
 */
package cz.garrolix.androidtv.settings.data

import android.content.Context

import androidx.annotation.ArrayRes

import cz.garrolix.android.app_common.subtitles.SubtitleTextSizeProvider
import cz.garrolix.android.common.extensions.isNotNullOrEmpty
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.entities.StreamQuality
import cz.garrolix.android.repository.SettingsRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.translations.getAutoStopEntries
import cz.garrolix.android.repository.translations.subtitleBackgroundColorEntries
import cz.garrolix.android.repository.translations.subtitleTextColorEntries
import cz.garrolix.android.repository.translations.subtitleTextPositionEntries
import cz.garrolix.android.repository.translations.subtitleTextSizeEntries
import cz.garrolix.android.repository.translations.videoFormatEntries
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import cz.garrolix.androidtv.settings.data.ids.SettingsActionId
import cz.garrolix.androidtv.settings.data.ids.SettingsActionId.*

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class PickerOptionsProvider @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val preferences: Preferences,
    private val appUpdateCheckUtil: AppUpdateCheckUtil,
    private val stringProvider: StringProvider,
    private val settingsRepository: SettingsRepository,
    private val subtitleTextSizeProvider: SubtitleTextSizeProvider,
    private val userRepository: UserRepository,
) {

    /**
     * An action with no builder gets an empty list, so its dialog offers no choices instead of
     * failing.
     */
    suspend fun getOptions(action: SettingsActionId): List<GeneralQuestionDialogOption> {
        return when (action) {
            LANGUAGE -> getPickerOptionsLanguage()
            VIDEO_QUALITY -> getPickerOptionsVideoQuality()
            VIDEO_FORMAT -> getPickerOptionsVideoFormat()
            AUTOSTOP_PLAYBACK -> getPickerOptionsAutoStopPlayback()
            TEXT_SIZE -> getPickerOptionsTextSize()
            TEXT_COLOR -> getPickerOptionsTextColor()
            BACKGROUND_COLOR -> getPickerOptionsBackgroundColor()
            SUBTITLE_POSITION -> getPickerOptionsSubtitlePosition()
            DEBUG_COLLECTOR_REPORT_PERIOD -> getPickerOptionsCollectorReportPeriod()
            DEBUG_COLLECTOR_PLAYBACK_TIMEOUT -> getPickerOptionsCollectorPlaybackTimeout()
            AUDIO_LANG_1, AUDIO_LANG_2, AUDIO_LANG_3 -> getPickerOptionsAudioLang(action)
            else -> emptyList()
        }
    }

    /**
     * When no app config is loaded, both lists are empty and so is the result.
     */
    private fun getPickerOptionsLanguage(): List<GeneralQuestionDialogOption> {
        val selected = preferences.appLang
        val keys =
            appUpdateCheckUtil.appConfig?.getLanguageSettingsEntries(stringProvider) ?: emptyList()
        val values = appUpdateCheckUtil.appConfig?.getLanguageSettingsEntryValues() ?: emptyList()
        return getPickerOptions(selected, keys, values)
    }

    private suspend fun getPickerOptionsVideoQuality(): List<GeneralQuestionDialogOption> {
        // Any Throwable from the fetch or the mapping yields an empty list instead of propagating.
        return try {
            // The repository's Rx source is awaited on the IO dispatcher and only allowed
            // qualities are kept. A fixed "10000" entry labelled with the no-limit translation is
            // then appended as the last choice.
            val qualities = withContext(Dispatchers.IO) {
                settingsRepository.getStreamQualities().await()
            }.filter { it.isAllowed() } + StreamQuality(
                "10000",
                tr(stringProvider, Translation.NO_LIMIT),
                true
            )
            // Ids are the quality ids and labels are their names, so the stored tvStreamQuality
            // must equal one of those ids to be marked.
            getPickerOptions(
                preferences.tvStreamQuality,
                qualities.map { it.name },
                qualities.map { it.id },
            )
        } catch (e: Throwable) {
            emptyList()
        }
    }

    private fun getPickerOptionsVideoFormat(): List<GeneralQuestionDialogOption> {
        val selected = preferences.videoFormat
        val keys = videoFormatEntries.map { tr(stringProvider, it) }
        // Labels come from translation entries and ids from a resource array, paired by position.
        // Here and in the other resource-backed builders, both must list the same items in the
        // same order.
        val values = getResourceEntryValues(R.array.pref_video_format_entry_values)
        return getPickerOptions(selected, keys, values)
    }

    private fun getPickerOptionsAutoStopPlayback(): List<GeneralQuestionDialogOption> {
        val selected = preferences.autostopPlaybackHoursString
        val keys = stringProvider.getAutoStopEntries()
        val values = getResourceEntryValues(R.array.pref_autostop_playback_entry_values)
        return getPickerOptions(selected, keys, values)
    }

    private suspend fun getPickerOptionsAudioLang(action: SettingsActionId): List<GeneralQuestionDialogOption> {
        // The else branch is reached only if this is called with an action other than the three
        // audio slots, which getOptions never does.
        var selectedLang = when (action) {
            AUDIO_LANG_1 -> preferences.audioLang1
            AUDIO_LANG_2 -> preferences.audioLang2
            AUDIO_LANG_3 -> preferences.audioLang3
            else -> throw IllegalStateException("Invalid settings id: $action")
        }
        val keys = userRepository.getAudioLanguagesTv()
        val values = keys.map { it.code }
        // A stored code is checked against the codes the repository currently offers before it is
        // compared. A null or empty code skips the check.
        if (selectedLang.isNotNullOrEmpty()) {
            // check the selected language against the available ones
            selectedLang = MiscUtils.getCheckDesiredAudioLangCode(selectedLang, values)
        }
        // Only the second and third slots get a not-set entry, so the first audio language cannot
        // be cleared from this picker.
        return getPickerOptions(
            selectedLang,
            keys.map { it.title },
            values,
            action != AUDIO_LANG_1
        )
    }

    private fun getPickerOptionsTextSize(): List<GeneralQuestionDialogOption> {
        val selected = preferences.subtitlesTextSize
        val keys = subtitleTextSizeEntries.map { tr(stringProvider, it) }
        val values = getResourceEntryValues(R.array.pref_subtitles_text_size_entry_values)
        val bottomText = mutableMapOf<String, GeneralQuestionDialogBottomText>()
        subtitleTextSizeProvider.getTextSizes().let { fontSizes ->
            values.forEach {
                // Each id is parsed as an integer and used as an index into getTextSizes, so every
                // id in the resource array must be a numeric, in-range index or this throws. For
                // example, id "2" is previewed with the second component of getTextSizes()[2].
                bottomText[it] = GeneralQuestionDialogBottomText(
                    tr(
                        stringProvider,
                        Translation.SAMPLE_SETTINGS_TEXT
                    ), fontSizes[it.toInt()].second
                )
            }
        }
        return getPickerOptions(selected, keys, values, bottomText = bottomText)
    }

    private fun getPickerOptionsTextColor(): List<GeneralQuestionDialogOption> {
        val selected = preferences.subtitlesColor
        val keys = subtitleTextColorEntries.map { tr(stringProvider, it) }
        val values = getResourceEntryValues(R.array.pref_subtitles_text_color_entry_values)
        return getPickerOptions(selected, keys, values)
    }

    private fun getPickerOptionsBackgroundColor(): List<GeneralQuestionDialogOption> {
        val selected = preferences.subtitlesBackgroundColor
        val keys = subtitleBackgroundColorEntries.map { tr(stringProvider, it) }
        val values =
            getResourceEntryValues(R.array.pref_subtitles_text_background_color_entry_values)
        return getPickerOptions(selected, keys, values)
    }

    private fun getPickerOptionsSubtitlePosition(): List<GeneralQuestionDialogOption> {
        val selected = preferences.subtitlesPosition
        val keys = subtitleTextPositionEntries.map { tr(stringProvider, it) }
        val values = getResourceEntryValues(R.array.pref_subtitles_text_position_entry_values)
        return getPickerOptions(selected, keys, values)
    }

    private fun getPickerOptionsCollectorReportPeriod(): List<GeneralQuestionDialogOption> {
        // The same resource list serves as both labels and ids. The stored seconds value is turned
        // into a string so that, for example, 30 matches an entry "30".
        val values = getResourceEntryValues(R.array.debug_prefs_collector_report_period_entries)
        return getPickerOptions(
            selected = preferences.debugCollectorReportPeriodS.toString(),
            keys = values,
            values = values
        )
    }

    private fun getPickerOptionsCollectorPlaybackTimeout(): List<GeneralQuestionDialogOption> {
        val values =
            getResourceEntryValues(R.array.debug_prefs_collector_playback_timeout_period_entries)
        return getPickerOptions(
            selected = preferences.debugCollectorPlaybackTimeoutPeriodS.toString(),
            keys = values,
            values = values
        )
    }

    /**
     * Callers pass display labels as the second argument and stored ids as the third, so inside,
     * the parameter named keys holds ids and values holds labels.
     */
    private fun getPickerOptions(
        selected: String?,
        values: List<String>,
        keys: List<String>,
        unsetOption: Boolean = false,
        bottomText: Map<String, GeneralQuestionDialogBottomText> = emptyMap()
    ): List<GeneralQuestionDialogOption> {
        // zip stops at the shorter list, so ids without a label are dropped. With duplicate ids,
        // toMap keeps the last label and every copy of that id is emitted with it. For example,
        // ids ["0","1","2"] with labels ["Small","Large"] give two options: "0" with Small and "1"
        // with Large.
        val map = keys.zip(values).toMap()
        // Options follow the id order. One is selected only when its id equals selected exactly,
        // so a null selection marks none.
        return keys.mapNotNull { id ->
            map[id]?.let { GeneralQuestionDialogOption(id, it, id == selected, bottomText[id]) }
        }.let { list ->
            if (unsetOption) {
                // The not-set entry is appended after all real options and is never marked
                // selected, even when nothing is chosen.
                list + GeneralQuestionDialogOption(
                    PICKER_UNSET_OPTION_ID,
                    tr(stringProvider, Translation.NOT_SET),
                    false
                )
            } else {
                list
            }
        }
    }

    private fun getResourceEntryValues(@ArrayRes id: Int): List<String> {
        // Reads the string array from the application context's resources. An unknown id throws
        // Resources.NotFoundException.
        return appContext.resources.getStringArray(id).toList()
    }

}
