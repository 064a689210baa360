/*
 * Holds the buttons and one-shot click events for the delete-profile dialog. setupButtons
 * publishes a confirm button and a cancel button, and each one's onClick fires its own event. The
 * dialog fragment observes those events while its inner grid fragment observes the button list.
 */
package cz.garrolix.androidtv.profile.edit.deletedialog

import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.profile.edit.ProfileEditButton
import cz.garrolix.androidtv.util.StandardKeyCode
import javax.inject.Inject

class ProfileDeleteDialogViewModel @Inject constructor() : BaseViewModel() {
    /**
     * These events carry no payload: the confirm click fires the positive event and the cancel
     * click fires the negative one.
     */
    val positiveButtonClickedEvent = SingleLiveEvent.Empty()
    val negativeButtonClickedEvent = SingleLiveEvent.Empty()

    val buttons = MutableLiveData<List<RectangleButton>>()

    /**
     * Returns false for every key event and key code, and both buttons share it.
     */
    private val noKeyEvent: (KeyEvent, StandardKeyCode) -> Boolean = { _, _ -> false }

    fun setupButtons() {
        // Confirm comes first and Cancel second, so they sit side by side in one row of the
        // two-column grid.
        buttons.value = listOf(
            ProfileEditButton.Confirm(
                onClick = { positiveButtonClickedEvent.call() },
                onKeyPressed = noKeyEvent,
                buttonText = Translation.DELETE_PROFILE_ACTION,
                testingTag = TestingTag.PROFILE_DELETE_DELETE_DIALOG,
            ),
            ProfileEditButton.Cancel(
                onClick = { negativeButtonClickedEvent.call() },
                onKeyPressed = noKeyEvent,
                buttonText = Translation.KEEP_PROFILE_ACTION,
                testingTag = TestingTag.PROFILE_DELETE_KEEP_DIALOG,
            ),
        )
    }
}
