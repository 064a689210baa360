/*
 * Extends the Leanback vertical grid presenter to apply optional pixel spacing before grid
 * initialization. It remembers the most recently bound view holder so callers can reach the grid
 * view, and lets subclasses round shadow corners.
 */
package cz.garrolix.androidtv.component.leanback.fragment.grid

import androidx.annotation.Px
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.ShadowOverlayHelper
import androidx.leanback.widget.VerticalGridPresenter

open class BaseVerticalGridPresenter(
    focusZoomFactor: Int,
    useFocusDimmer: Boolean,
    private val verticalSpacingPx: Int?,
    private val horizontalSpacingPx: Int?
) : VerticalGridPresenter(focusZoomFactor, useFocusDimmer) {

    var viewHolder: ViewHolder? = null
        private set

    /**
     * Spacing is set before the superclass initialization runs; null values leave it unchanged.
     */
    override fun initializeGridViewHolder(vh: ViewHolder) {
        vh.gridView.apply {
            verticalSpacingPx?.let(::setVerticalSpacing)
            horizontalSpacingPx?.let(::setHorizontalSpacing)
        }
        super.initializeGridViewHolder(vh)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        // Only one holder is tracked, and unbinding any holder clears it.
        this.viewHolder = viewHolder as ViewHolder
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        super.onUnbindViewHolder(viewHolder)
        this.viewHolder = null
    }

    @Px
    protected open fun cornerRadius(): Int? = null

    override fun createShadowOverlayOptions(): ShadowOverlayHelper.Options {
        cornerRadius()?.let {
            return ShadowOverlayHelper.Options().roundedCornerRadius(it)
        }
        return super.createShadowOverlayOptions()
    }
}
