package cz.garrolix.androidtv.component.catalog.carousel

import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import javax.inject.Inject

/**
 * Row presenter of the carousel: one card that pages by itself, so the row keeps no shadow of its
 * own and skips the update animations.
 */
class CarouselListRowPresenter @Inject constructor() : ShadowableLeftEdgeListRowPresenter() {

    override fun isUsingDefaultShadow(): Boolean = false

    /** The one wide card starts at the row's offset (its left edge, not its centre, on the key line). */
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        (holder as ListRowPresenter.ViewHolder).gridView.itemAlignmentOffsetPercent = 0f
    }

    override fun isUsingUpdateAnimations(): Boolean = false
}
