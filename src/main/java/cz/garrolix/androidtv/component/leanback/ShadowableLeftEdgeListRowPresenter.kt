/*
 * Sets up each row's HorizontalGridView so that the focused item lines up at a fixed pixel offset
 * from the left. It also replaces the default Leanback shadow with a two-state shadow that
 * shadowable layouts draw for themselves. Each select level change first runs the base handling
 * and only then stores the level for that holder. So while children are being updated, the map
 * still holds the previous level, and isShowing compares against it.
 */
package cz.garrolix.androidtv.component.leanback

import android.view.View
import java.util.WeakHashMap

import androidx.annotation.DimenRes
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.ShadowOverlayContainer

/**
 * ListRowPresenter, applies focused state to its children in a shadow container
 * and using windowAlignmentOffset to align the left child's edge to the left
 * of the screen
 */
open class ShadowableLeftEdgeListRowPresenter : ListRowPresenter {
    /**
     * Level from the last onSelectLevelChanged, kept for each row holder separately.
     */
    private val previousSelectLevels = WeakHashMap<RowPresenter.ViewHolder?, Float>()

    /**
     * When false, applySelectLevelToChild does nothing at all, not even the default handling.
     */
    protected open var shadowContent: Boolean = true

    /**
     * Converted to pixels on every bind and used as the grid's windowAlignmentOffset.
     */
    @DimenRes
    var offsetResource: Int = DEFAULT_OFFSET

    /**
     * Converted to pixels on every bind and used as the horizontal spacing between items.
     */
    @DimenRes
    var itemSpacingResource: Int = DEFAULT_ITEM_SPACING

    constructor() : super()
    constructor(focusZoomFactor: Int) : super(focusZoomFactor)
    constructor(focusZoomFactor: Int, useFocusDimmer: Boolean) : super(focusZoomFactor, useFocusDimmer)

    /**
     * The grid settings are applied on every bind, before super binds the row, so a recycled
     * holder picks up the current resource values.
     */
    override fun onBindRowViewHolder(holder: androidx.leanback.widget.RowPresenter.ViewHolder, item: Any) {
        val vh = holder as ListRowPresenter.ViewHolder
        val hgv = vh.gridView
        val resources = hgv.resources

        // With no edge alignment and the offset percent disabled, the focused item stays at the
        // pixel offset even at the start or end of the row.
        hgv.windowAlignment = HorizontalGridView.WINDOW_ALIGN_NO_EDGE
        hgv.horizontalSpacing = resources.getDimensionPixelOffset(itemSpacingResource)
        hgv.windowAlignmentOffset = resources.getDimensionPixelOffset(offsetResource)
        hgv.windowAlignmentOffsetPercent = HorizontalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
        hgv.setFocusScrollStrategy(HorizontalGridView.FOCUS_SCROLL_ALIGNED)
        hgv.setExtraLayoutSpace(resources.getDimensionPixelOffset(AREA_TO_CACHE))

        // Removing the item animator and turning off child layout animation drops the animations
        // when a subclass opts out.
        if (isUsingUpdateAnimations().not()) {
            hgv.itemAnimator = null
            hgv.setAnimateChildLayout(false)
        }

        super.onBindRowViewHolder(holder, item)
    }

    /**
     * Returning false turns off the default Leanback shadow for item views.
     */
    override fun isUsingDefaultShadow(): Boolean {
        return false
    }

    /**
     * A child that is not a ShadowOverlayContainer, or whose wrapped view is neither shadowable
     * layout, gets the default select level handling.
     */
    override fun applySelectLevelToChild(rowViewHolder: ListRowPresenter.ViewHolder?, childView: View?) {
        if (shadowContent) {
            val view = (childView as? ShadowOverlayContainer)?.wrappedView
            when (view) {
                is ShadowableFrameLayout -> {
                    // For example, a level rising from 0.2 to 0.6 gives isShowing true and
                    // unshadows, while a level falling from 0.6 to 0.3 shadows.
                    view.applyShadowLevel(getSelectLevel(rowViewHolder), isShowing(rowViewHolder))
                }
                is ShadowableConstraintLayout -> {
                    view.applyShadowLevel(getSelectLevel(rowViewHolder), isShowing(rowViewHolder))
                }
                else -> {
                    super.applySelectLevelToChild(rowViewHolder, childView)
                }
            }
        }
    }

    override fun onSelectLevelChanged(holder: RowPresenter.ViewHolder?) {
        super.onSelectLevelChanged(holder)
        previousSelectLevels[holder] = getSelectLevel(holder)
    }

    // The row is becoming visible when its select level grows
    private fun isShowing(holder: RowPresenter.ViewHolder?): Boolean {
        // A missing entry counts as 0, so on a holder's first change any level above 0 reads as
        // showing, and an unchanged level reads as not showing.
        return ((previousSelectLevels[holder] ?: 0f) - getSelectLevel(holder)) < 0f
    }

    /**
     * Subclasses return false to remove the item and layout animations on every bind.
     */
    open fun isUsingUpdateAnimations(): Boolean = true
}
