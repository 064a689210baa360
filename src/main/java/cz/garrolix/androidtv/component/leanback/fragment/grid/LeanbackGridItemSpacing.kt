package cz.garrolix.androidtv.component.leanback.fragment.grid

import androidx.annotation.DimenRes
import cz.garrolix.androidtv.R

/**
 * Spacing between the items of a leanback grid, as dimension resource ids. The defaults are
 * leanback's browse item spacing.
 */
class LeanbackGridItemSpacing(
    @DimenRes val vertical: Int = androidx.leanback.R.dimen.lb_browse_item_vertical_spacing,
    @DimenRes val horizontal: Int = androidx.leanback.R.dimen.lb_browse_item_horizontal_spacing
) {

    companion object {

        fun zero() = LeanbackGridItemSpacing(R.dimen.zero, R.dimen.zero)
    }
}
