/*
 * Holds the two buttons for the turn off parental lock confirmation and the one-shot events they
 * trigger. setupButtons publishes the list. The turn off lambda calls turnOffParentalLockEvent and
 * the cancel lambda calls dismissEvent, which TurnOffParentLockFragment observes.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import javax.inject.Inject

class TurnOffParentLockViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Stays empty until setupButtons runs.
     */
    val buttons = MutableLiveData<List<RectangleButton>>()

    val turnOffParentalLockEvent = SingleLiveEvent.Empty()

    val dismissEvent = SingleLiveEvent.Empty()

    /**
     *  Called from onViewCreated of TurnOffParentLockFragment
     *  to fill viewModel.buttons
     */
    fun setupButtons() {
        // Each call builds fresh button objects and pushes them to observers again.
        buttons.value = createTurnOffParentalLockButtons()
    }

    /**
     * Method for setting up buttons for parental lock disable confirmation
     * - turn off and cancel
     */
    private fun createTurnOffParentalLockButtons() = listOf(
        RectangleButton.Static(
            Translation.TURN_OFF,
            null,
            true,
            { turnOffParentalLockEvent.call() },
            textAlignment = RectangleButton.TextAlignment.CENTER,
        ),
        RectangleButton.Static(
            Translation.CANCEL,
            null,
            true,
            { dismissEvent.call() },
            textAlignment = RectangleButton.TextAlignment.CENTER,
        )
    )
}
