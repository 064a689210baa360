/*
 * Configures a left-edge list row presenter for person cards: the init block sets offset and
 * item-spacing dimension resources and turns off rounded child corners, and rows use the default
 * shadow without update animations.
 */
package cz.garrolix.androidtv.component.catalog.person

import androidx.leanback.widget.ListRowView
import androidx.leanback.widget.RowPresenter

import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter

import javax.inject.Inject

open class PersonListRowPresenter @Inject constructor(): ShadowableLeftEdgeListRowPresenter(0) {

    init {
        offsetResource = R.dimen.poster_small_presenter_offset
        itemSpacingResource = R.dimen.person_item_spacing
        this.enableChildRoundedCorners(false)
    }

    override fun isUsingDefaultShadow(): Boolean = true
    override fun isUsingUpdateAnimations(): Boolean = false

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        // Once the parent has bound the row, its grid view stops clipping children, so cards may
        // draw outside the grid's bounds.
        super.onBindRowViewHolder(holder, item)
        (holder.view as ListRowView).gridView.clipChildren = false
    }
}
