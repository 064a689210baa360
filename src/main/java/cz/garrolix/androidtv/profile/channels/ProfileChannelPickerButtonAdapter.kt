/*
 * Runs the default rectangle-button binding, then reshapes each picker button to the alternate
 * height and the picker width. It also centres the text and the dots.
 */
package cz.garrolix.androidtv.profile.channels

import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonView

/**
 * Adapter class for channel picker buttons. This extends the default [RectangleButtonAdapter]
 * implementation.
 */
class ProfileChannelPickerButtonAdapter : RectangleButtonAdapter() {

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        super.onBindView(item, view)
        view.setupDimensions(
            height = R.dimen.rectangle_button_alt_height,
            width = R.dimen.channel_picker_button_width,
        )
        view.transformToCenteredText()
        view.transformDotsToCenter()
        // The label is shown only while item.frozen is false.
        view.binding.name.setVisibleOrInvisible(!item.frozen)
    }
}
