/*
 * Configures a leanback list row for small backdrop cards. The init block sets the small-backdrop
 * offset and the shared poster spacing and disables rounded child corners, and the row keeps the
 * default shadow and skips update animations.
 */
package cz.garrolix.androidtv.component.catalog.poster.presenter

import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.RowPresenter
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

open class SmallBackdropListRowPresenter @Inject constructor(): ShadowableLeftEdgeListRowPresenter() {

    init {
        offsetResource = R.dimen.backdrop_small_presenter_offset
        itemSpacingResource = R.dimen.item_poster_spacing

        enableChildRoundedCorners(false)
    }

    override fun isUsingDefaultShadow(): Boolean {
        return true
    }

    override fun isUsingUpdateAnimations(): Boolean {
        return false
    }

    /**
     * Once the base bind finishes, the row's grid stops clipping its children, so cards are not
     * cut off at the grid's edges.
     */
    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        (holder.view as ListRowView).gridView.clipChildren = false
    }
}
