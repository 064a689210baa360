package cz.garrolix.androidtv.epg.item

import cz.garrolix.android.repository.epg2.item.EpgItem

/**
 * A view of one item of an EPG layer.
 */
interface EpgItemView<I : EpgItem> {

    fun bind(item: I)

    /**
     * Called on every scroll of the EPG while the layer invalidates its views on scroll.
     */
    fun onScrollChanged()
}
