/*
 * Supplies RectangleButtonViews to a leanback list of RectangleButton items. Each new view gets a
 * fixed dp size from overridable getters and then a subclass styling hook, and each bind hands the
 * item to the matching bind overload. Freezing flips the model's frozen flag and notifies that
 * row; the rebind then shows the view's loading dots, while click and pressKey ignore input.
 */
package cz.garrolix.androidtv.component.button

import android.view.ViewGroup
import cz.garrolix.androidtv.component.leanback.adapter.SingleLeanbackArrayAdapter
import cz.garrolix.androidtv.detail.wrapper.ContentActionButton

open class RectangleButtonAdapter :
    SingleLeanbackArrayAdapter<RectangleButton, RectangleButtonView>() {

    override fun onCreateView(parent: ViewGroup): RectangleButtonView {
        return RectangleButtonView(parent.context).apply {
            buttonWidthDp = getButtonWidthDp()
            buttonHeightDp = getButtonHeightDp()
            // Runs after the size is set; its return value is dropped, so an override must change
            // the view it is given.
            applyRectangleButtonViewTransformer(this)
        }
    }

    open fun applyRectangleButtonViewTransformer(rectangleButtonView: RectangleButtonView): RectangleButtonView = rectangleButtonView

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        // The is check smart-casts the item, so the first branch picks the ContentActionButton
        // overload, which also shows progress.
        when(item) {
            is ContentActionButton -> view.bind(item)
            else -> view.bind(item)
        }
    }

    open fun getButtonWidthDp() = 200

    open fun getButtonHeightDp() = 30

    override fun areContentsTheSame(
        oldItem: RectangleButton,
        newItem: RectangleButton
    ): Boolean {
        // With the default identifier, a same-class button with a new title counts as unchanged
        // content unless a subclass overrides computeContentUniqueIdentifier.
        return oldItem.computeContentUniqueIdentifier() == newItem.computeContentUniqueIdentifier()
    }

    fun freezeButton(detailButton: RectangleButton) {
        // Picks the first item equal by class, enabled state, title and id; when none matches,
        // position is null and nothing changes.
        val position = indexOf { it == detailButton && it::class.java == detailButton::class.java }
        position?.let {
            val button = get(it)
            button?.frozen = true
            notifyItemRangeChanged(it, 1)
        }
    }

    fun unfreezeButton(detailButton: RectangleButton) {
        val position = indexOf { it == detailButton && it::class.java == detailButton::class.java }
        position?.let {
            val button = get(it)
            button?.frozen = false
            notifyItemRangeChanged(it, 1)
        }
    }

    /**
     * Notifies every row, including rows that were already frozen.
     */
    fun freezeButtons() { data.forEachIndexed { index, button -> button.frozen = true; notifyItemRangeChanged(index, 1) } }

    fun unfreezeButtons() {
        // Unfreezes every frozen button.
        data.forEachIndexed { index, button ->
            if (button.frozen) {
                button.frozen = false
                // Only rows whose state changed are notified, which saves rebinding the others.
                notifyItemRangeChanged(index, 1)
            }
        }
    }

    fun notifyButtonChanged(detailButton: RectangleButton) {
        // Rebinds the matching row so that its view reads the button's current state again.
        val position = indexOf { it == detailButton }
        position?.let {
            notifyItemRangeChanged(it, 1 )
        }
    }
}
