/*
 * Supplies the title, description and buttons for the open-app question dialog, all taken from the
 * LinkData that the fragment sets on linkData. init ignores the passed title, buttons and
 * description. It builds a translated title, plus a description and an open-button label worded
 * for either a deep link or a Play Store link. The open button fires openAppEvent for the fragment
 * to handle, and the stay button posts a go-back message.
 */
package cz.garrolix.androidtv.dialog.open_app

import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogBottomText
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.LinkData
import javax.inject.Inject

class OpenAppDialogViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val screenManagerBus: ScreenManagerBus,
) : BaseQuestionDialogViewModel() {

    /**
     * Must be set before init; while it is null, init and createButtons throw
     * IllegalStateException through error.
     */
    var linkData: LinkData? = null

    /**
     * Carries no payload; the fragment looks up the link itself when this fires.
     */
    val openAppEvent = SingleLiveEvent.Empty()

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
        // Replaces the caller's description. A null app name becomes an empty string, so the
        // translated text is formatted with nothing in its place.
        val desc = when(linkData) {
            is LinkData.DeepLink -> {
                // The explicit cast is needed because linkData is a mutable property, which Kotlin
                // does not smart-cast.
                stringProvider.translate(Translation.OPEN_APP_DESCRIPTION, (linkData as LinkData.DeepLink).appName ?: "")
            }
            is LinkData.PlayStoreLink -> {
                tr(stringProvider, Translation.OPEN_APP_GO_TO_EXTERNAL_APP, (linkData as LinkData.PlayStoreLink).appName ?: "")
            }
            else -> {
                error("No linkData in OpenAppDialogViewModel")
            }
        }
        super.init(
            tr(stringProvider, Translation.OPEN_APP_TITLE),
            createButtons(),
            desc,
            qrCode,
            qrCodeDescription,
            bottomTextData,
            initSelectionButtonIndex,
            disposeBackground
        )
    }

    private fun createButtons() : List<RectangleButton> {
        val text = when(linkData) {
            is LinkData.DeepLink -> {
                // Unlike the description, a null app name falls back to the translated APPLICATION
                // word. For example, a DeepLink without appName gets OPEN_APP_ACTION_OPEN
                // formatted with that generic text.
                val appName = (linkData as LinkData.DeepLink).appName ?: tr(stringProvider, Translation.APPLICATION)
                stringProvider.translate(Translation.OPEN_APP_ACTION_OPEN, appName)
            }
            is LinkData.PlayStoreLink -> {
                val appName = (linkData as LinkData.PlayStoreLink).appName ?: tr(stringProvider, Translation.APPLICATION)
                stringProvider.translate(Translation.OPEN_APP_ACTION_OPEN_EXTERNAL_APP, appName)
            }
            else -> {
                error("No linkData in OpenAppDialogViewModel")
            }
        }

        // Open sits at index 0 and Stay at index 1, which is the order an initSelectionButtonIndex
        // counts against.
        return listOf(
            RectangleButton.Dynamic(
                text,
                null,
                true,
                onClick = { openAppEvent.call() },
                textAlignment = RectangleButton.TextAlignment.CENTER
            ),
            RectangleButton.Dynamic(
                tr(stringProvider, Translation.OPEN_APP_ACTION_STAY),
                null,
                true,
                onClick = { screenManagerBus.goBackMessage.post() },
                textAlignment = RectangleButton.TextAlignment.CENTER
            )
        )
    }
}
