package cz.garrolix.androidtv.dialog.base

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cz.garrolix.androidtv.R

open class BaseButtonsFragment : Fragment() {

    /**
     * Sum of top and bottom margins, added once to the container height. It stays 0 unless a
     * subclass sets it before calling setButtonsContainerHeight.
     */
    protected var verticalMargins = 0

    /**
     * Sets buttonsContainer to match the number of needed buttons.
     *
     * Called by the child classes which needs this functionality.
     *
     * The container is hidden when there are no items. Its height is estimated as
     * number of items * (button height + button spacing), plus top|bottom margins,
     * up to the limit for RectangleButtons (maxHeight).
     *
     * @param buttonsContainer  is the viewGroup collecting the buttons.
     * @param itemsCount  is the number of current buttons.
     */
    protected fun setButtonsContainerHeight(buttonsContainer: FrameLayout, itemsCount: Int) {
        buttonsContainer.visibility = if (itemsCount > 0) View.VISIBLE else View.GONE

        val buttonSpacing = resources.getDimensionPixelSize(R.dimen.profiles_edit_profile_button_spacing)
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.rectangle_button_pin_dialog_height)
        val buttonsContainerMaxHeight =
            resources.getDimensionPixelSize(R.dimen.rectangle_button_base_max_height)

        // Example: margins 16, button 40, spacing 8 and 3 items give 16 + 3 * 48 = 160 px, capped
        // at the max height. With zero items the height is just the margins.
        val buttonsContainerParams = buttonsContainer.layoutParams
        // margins on top | bottom and button heights
        buttonsContainerParams.height = (verticalMargins + (itemsCount * (buttonHeight + buttonSpacing))).coerceAtMost(
                buttonsContainerMaxHeight
            )

        // The params object is assigned back so the view lays itself out again with the new
        // height.
        buttonsContainer.layoutParams = buttonsContainerParams
    }

    /**
     * Places the buttons fragment into the buttons container.
     */
    protected fun setupButtonsFragment(fragment: Fragment) {
        // Replaces any fragment already in the container. The commit won't throw after state is
        // saved, but then the change may be lost.
        childFragmentManager.beginTransaction()
                .replace(buttonsContainerId, fragment)
                .commitAllowingStateLoss()
    }

    protected fun getButtonsFragmentOrNull() =
        childFragmentManager.findFragmentById(buttonsContainerId)
}
