/*
 * Shows rectangle buttons as a single-column leanback grid that spans the full width, with no
 * focus zoom, no content padding and no vertical spacing between items. The generated Hilt base
 * receives the adapter type, and this class creates a plain RectangleButtonAdapter for it. The
 * progress bar is hidden once the view exists, and the StringProvider is injected to satisfy the
 * base's abstract property.
 */
package cz.garrolix.androidtv.component.button

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class RectangleButtonsFragment : Hilt_RectangleButtonsFragment<RectangleButtonAdapter>() {


    /**
     * Vertical spacing uses a zero dimension, so stacked buttons touch.
     */
    override fun getItemSpacing(): LeanbackGridItemSpacing = LeanbackGridItemSpacing(
        horizontal = R.dimen.event_detail_button_spacing,
        vertical = R.dimen.zero
    )

    override fun onGridViewBound(gridView: VerticalGridView) {
        gridView.apply {
            layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }.also {
                // Assigning the layout params back makes the grid request a new layout with the
                // full width.
                layoutParams = it
            }
        }
    }

    override fun getContentPadding(): LeanbackDimenPadding = LeanbackDimenPadding.zero()

    override fun getNumberOfColumns(): Int = 1

    /**
     * Focused buttons are not enlarged; the button views show focus through their own colours
     * instead.
     */
    override fun getItemZoomFactor(): Int = FocusHighlight.ZOOM_FACTOR_NONE

    override fun createAdapter(): RectangleButtonAdapter = RectangleButtonAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup in super, so the progress bar is hidden after that setup has
        // finished.
        progressBarManager.hide()
    }

    @Inject override lateinit var stringProvider: StringProvider
}
