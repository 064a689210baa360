package cz.garrolix.androidtv.marketing_messages.adapter

import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter
import cz.garrolix.androidtv.marketing_messages.MarketingMessageWrapper

/**
 * The rows of the notifications list, each a [MessageView] bound by [MessagePresenter]. A row
 * counts as the same item while the message id stays, so marking it read rebinds it in place.
 */
class MessageListAdapter : LeanbackArrayAdapter<MarketingMessageWrapper>(MessagePresenter()) {

    override fun areItemsTheSame(oldItem: MarketingMessageWrapper, newItem: MarketingMessageWrapper) =
        oldItem.message.id == newItem.message.id
}
