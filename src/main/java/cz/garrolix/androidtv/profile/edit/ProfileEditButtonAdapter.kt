/*
 * Binds profile edit buttons through the shared rectangle button binding, then resizes them to the
 * alternate height and dynamic width and centres their text and dots.
 */
package cz.garrolix.androidtv.profile.edit

import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonView

class ProfileEditButtonAdapter : RectangleButtonAdapter() {

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        super.onBindView(item, view)

        view.apply {
            setupDimensions(R.dimen.rectangle_button_alt_height)
            transformToDynamicWidth()
            transformToCenteredText()
            transformDotsToCenter()

            // Frozen items hide the name label; this step and the layout changes above run only
            // after the base binding.
            binding.name.setVisibleOrInvisible(!item.frozen)
        }
    }
}
