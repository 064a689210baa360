/*
 * Builds a ChannelStripeView for each list row and fills it from a LivePlayable.
 */
package cz.garrolix.androidtv.channel.categorized.fragment.adapter

import android.view.ViewGroup
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView
import cz.garrolix.androidtv.component.leanback.adapter.SingleLeanbackArrayAdapter
import javax.inject.Inject

/**
 * Channels of the selected category as stripes of the channel list.
 */
class ChannelListItemAdapter @Inject constructor() : SingleLeanbackArrayAdapter<LivePlayable, ChannelStripeView>() {

    /**
     * Each new stripe gets the parent's context; onBindView only hands the item to the stripe.
     */
    override fun onCreateView(parent: ViewGroup) = ChannelStripeView(parent.context)

    override fun onBindView(item: LivePlayable, view: ChannelStripeView) = view.bind(item)
}
