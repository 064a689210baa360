/*
 * Builds a ChannelCardView for each grid cell and fills it from a LivePlayable.
 */
package cz.garrolix.androidtv.channel.categorized.fragment.adapter

import android.view.ViewGroup
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.channel.item.ChannelCardView
import cz.garrolix.androidtv.component.leanback.adapter.SingleLeanbackArrayAdapter
import javax.inject.Inject

/**
 * Channels of the selected category as cards of the channel grid.
 */
class ChannelGridItemAdapter @Inject constructor() : SingleLeanbackArrayAdapter<LivePlayable, ChannelCardView>() {

    /**
     * Each new card gets the parent's context; onBindView only passes the item on to the card.
     */
    override fun onCreateView(parent: ViewGroup) = ChannelCardView(parent.context)

    override fun onBindView(item: LivePlayable, view: ChannelCardView) = view.bind(item)
}
