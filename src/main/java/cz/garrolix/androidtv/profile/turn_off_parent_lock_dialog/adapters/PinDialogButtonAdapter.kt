/*
 * Binds rectangle buttons for the PIN dialog: after the shared binding it forces fixed PIN-dialog
 * dimensions, lays out text by the item's alignment, and hides the label of frozen items.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters

import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonView

class PinDialogButtonAdapter : RectangleButtonAdapter() {

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        super.onBindView(item, view)

        view.useCustomDimensions()
        view.setupDimensions(
            height = R.dimen.rectangle_button_pin_dialog_height,
            width = R.dimen.rectangle_button_pin_dialog_width
        )

        when (item.textAlignment) {
            RectangleButton.TextAlignment.CENTER -> {
                view.transformToCenteredText()
                view.transformDotsToCenter()
            }
            RectangleButton.TextAlignment.START -> {
                view.setTextIconToEndPosition()
            }
        }

        // Frozen items hide their name as invisible rather than gone, so the button keeps its
        // layout in the row.
        view.binding.name.setVisibleOrInvisible(!item.frozen)
    }
}
