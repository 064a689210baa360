package cz.garrolix.androidtv.component.leanback.fragment

import androidx.annotation.DimenRes
import cz.garrolix.androidtv.R

/**
 * Padding of a leanback grid or rows fragment, each side a dimension resource id. The defaults
 * are leanback's browse padding.
 */
class LeanbackDimenPadding(
    @DimenRes start: Int = androidx.leanback.R.dimen.lb_browse_padding_start,
    @DimenRes var top: Int = androidx.leanback.R.dimen.lb_browse_padding_top,
    @DimenRes end: Int = androidx.leanback.R.dimen.lb_browse_padding_end,
    @DimenRes var bottom: Int = androidx.leanback.R.dimen.lb_browse_padding_bottom
) {

    @DimenRes
    var left: Int = start

    @DimenRes
    var right: Int = end

    companion object {

        fun zero() = LeanbackDimenPadding(R.dimen.zero, R.dimen.zero, R.dimen.zero, R.dimen.zero)

        /**
         * Like the constructor, but a side given as 0, or not given, gets the zero dimension.
         */
        fun initFromZero(
            @DimenRes leftRes: Int = 0,
            @DimenRes topRes: Int = 0,
            @DimenRes rightRes: Int = 0,
            @DimenRes bottomRes: Int = 0
        ) = LeanbackDimenPadding(
            leftRes.orZero(),
            topRes.orZero(),
            rightRes.orZero(),
            bottomRes.orZero()
        )

        private fun Int.orZero() = if (this == 0) R.dimen.zero else this
    }
}
