/*
 * Asks the user to confirm resetting all settings. init replaces the title and description with
 * translated strings and always builds a No/Yes button pair; the remaining arguments pass through
 * unchanged. No posts a go-back message on the screen manager bus. Yes clears the preferences,
 * selects the default audio track and restarts through RestartUtil.
 */
package cz.garrolix.androidtv.dialog.reset_settings

import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.util.RestartUtil
import javax.inject.Inject

class ResetSettingsDialogViewModel @Inject constructor(
    private val preferences: Preferences,
    private val stringProvider: StringProvider,
    private val screenManagerBus: ScreenManagerBus,
    private val mediaController: MediaController,
    private val restartUtil: RestartUtil
) : BaseQuestionDialogViewModel() {

    override fun init(
        title: String?,
        buttons: List<RectangleButton>,
        description: String?,
        qrCode: String?,
        qrCodeDescription: String?,
        bottomTextData: Map<String, GeneralQuestionDialogBottomText>?,
        initSelectionButtonIndex: Int,
        disposeBackground: Boolean
    ) {
        // The title, description and buttons passed in are ignored and replaced here.
        super.init(
            title = stringProvider.tr(Translation.RESET_SETTINGS),
            buttons = getButtons(),
            description = stringProvider.tr(Translation.ALL_YOUR_SETTINGS_WILL_BE_RESET_TO_DEFAULT_VALUE),
            qrCode = qrCode,
            qrCodeDescription = qrCodeDescription,
            bottomTextData = bottomTextData,
            initSelectionButtonIndex = initSelectionButtonIndex,
            disposeBackground = disposeBackground
        )
    }

    private fun getButtons(): List<RectangleButton> {
        // No is index 0 and Yes is index 1, so initSelectionButtonIndex decides which one gets the
        // initial selection.
        return listOf(
            RectangleButton.Dynamic(stringProvider.tr(Translation.NO), null, true, {
                screenManagerBus.goBackMessage.post()
            }, textAlignment = RectangleButton.TextAlignment.CENTER),
            RectangleButton.Dynamic(stringProvider.tr(Translation.YES), null, true, {
                resetSettings()
            }, textAlignment = RectangleButton.TextAlignment.CENTER)
        )
    }

    /**
     * Preferences are reset first and the default audio track is selected next, with the restart
     * coming last after both.
     */
    private fun resetSettings() {
        preferences.apply {
            this.resetPreferences()
        }

        mediaController.selectDefaultAudioTrack()
        restartUtil.restart()
    }
}
